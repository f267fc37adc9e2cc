/*
 * Serves as both the consent listener and the banner's load callback. A successful consent update
 * starts the banner load with the activity's lifecycle and passes this object in as the callback,
 * and invoke later runs with whether a banner loaded.
 */
package webview;

import com.google.android.material.navigation.n_2;

import ads.InterstitialRunner;
import app.ConsentRequestCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ruler.bubble.level3.ui.activity.MainActivity;

/**
 * The main screen's consent callback: once ads are allowed its bottom banner loads, and a loaded
 * banner has its placeholder and the protractor fitted after the next layout.
 */
public final class WebViewWrapper implements ConsentRequestCallback, Function1<Boolean, Unit> {
    public final MainActivity owner;
    public final int kind;

    public WebViewWrapper(MainActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        InterstitialRunner.loadBanner(owner.getLifecycle(), owner.adBottomLayout, this);
    }

    @Override
    public Unit invoke(Boolean loaded) {
        if (loaded) {
            // A failed load leaves the layout untouched; a loaded one registers the listener on
            // the banner container's view tree.
            owner.adBottomLayout.getViewTreeObserver().addOnGlobalLayoutListener(new n_2(this, 2));
        }
        return Unit.INSTANCE;
    }
}
