/*
 * Supplies the guide pages, one per drawable in pageImages, inflating a page layout and showing
 * the drawable whose index equals the position.
 */
package guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ruler.bubble.level3.R;

public final class PageAdapter extends RecyclerView.Adapter {

    /**
     * Its length sets the page count, so adding or removing a drawable here changes the number of
     * pages with no other edit.
     */
    public final int[] pageImages = {
            R.drawable.bg_guide_page_01,
            R.drawable.bg_guide_page_02,
            R.drawable.bg_guide_page_03,
            R.drawable.bg_guide_page_04
    };

    @Override
    public final int getItemCount() {
        return this.pageImages.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PageViewHolder holder = (PageViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        // Position runs from 0 to length minus one, so position 2 shows the third drawable.
        int res = holder.adapter.pageImages[position];
        holder.image.setImageResource(res);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.adapter_item_start_guide, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(inflate);
        return new PageViewHolder(this, inflate);
    }
}
