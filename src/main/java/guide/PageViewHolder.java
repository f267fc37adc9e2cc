/*
 * Caches the page's image view from an inflated page layout and keeps the owning adapter so
 * binding can look up the drawable; a layout lacking the image id fails the null check here.
 */
package guide;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import ruler.bubble.level3.R;

public final class PageViewHolder extends RecyclerView.ViewHolder {

    public final PageAdapter adapter;
    public final AppCompatImageView image;

    public PageViewHolder(PageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.item_guide_iv);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (AppCompatImageView) findViewById;
    }
}
