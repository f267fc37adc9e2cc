/*
 * Drives a fixed row of four indicator dots, marking as selected only the dot whose position
 * equals selectedPosition.
 */
package guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ruler.bubble.level3.R;

public final class IndicatorAdapter extends RecyclerView.Adapter {

    public final int itemCount = 4;
    /**
     * Starts at -1, which matches no position, so no dot is selected until a caller sets it; a new
     * value shows only after the rows are bound again.
     */
    public int selectedPosition = -1;

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IndicatorViewHolder holder = (IndicatorViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads the flag through the holder's adapter reference, which is this adapter.
        boolean isSelected = holder.adapter.selectedPosition == position;
        holder.indicator.setSelected(isSelected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.adapter_item_gudie_indicator, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        return new IndicatorViewHolder(this, inflate);
    }
}
