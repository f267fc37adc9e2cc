/*
 * Both callbacks are empty, so loads and failures are ignored; use it wherever a
 * BannerLoadListener is required.
 */
package ads;

import android.view.View;

import listener.BannerLoadListener;

/** A banner listener for screens that only show the banner and need no news of it. */
public final class BannerAdListener implements BannerLoadListener {
    @Override
    public void onAdLoaded(View view) {
    }

    @Override
    public void onAdFailedToLoad(String errorMsg) {
    }
}
