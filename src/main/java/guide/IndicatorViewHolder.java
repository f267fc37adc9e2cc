/*
 * Holds the dot image from an inflated indicator row, plus a back-reference to the adapter so
 * binding can read its selected position.
 */
package guide;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ruler.bubble.level3.R;

public final class IndicatorViewHolder extends RecyclerView.ViewHolder {

    public final IndicatorAdapter adapter;
    public final AppCompatImageView indicator;

    public IndicatorViewHolder(IndicatorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.adapter_shooting_indicator_img);
        this.indicator = (AppCompatImageView) findViewById;
    }
}
