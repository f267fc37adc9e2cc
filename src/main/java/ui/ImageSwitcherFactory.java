/*
 * Builds each view the switcher asks for: a new image view made from the fragment's context,
 * scaled to fit and centred, filling the switcher's frame. kind is stored, but makeView does not
 * read it.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

/** Makes the star images of the exit dialog's image switcher (kind 1). */
public final class ImageSwitcherFactory implements ViewSwitcher.ViewFactory {
    public final Fragment fragment;
    public final int kind;

    public ImageSwitcherFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public View makeView() {
        // requireContext throws if the fragment is not attached, so the switcher must create its
        // views while the fragment is attached.
        ImageView imageView = new AppCompatImageView(fragment.requireContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // FrameLayout parameters are used because ViewSwitcher is a FrameLayout.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
