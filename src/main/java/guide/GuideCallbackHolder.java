/*
 * Acts as a callback whose untyped target is cast according to the callback that fires: consent
 * success treats it as an AppGuideActivity and loads a native ad into its bottom ad layout, while
 * a save treats it as a BubbleLevelFragment and stores the level model under the given name.
 */
package guide;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.promotion.ads.helper.AdsHelperProvider;

import app.ConsentRequestCallback;
import data.ruler.RulerDao;
import binding.GuideBindingBase;

import java.util.ArrayList;

import ruler.bubble.level3.App;
import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.activity.AppGuideActivity;
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment;

import ui.dialogs.SaveCallback;

public final class GuideCallbackHolder implements ConsentRequestCallback, SaveCallback {

    /**
     * Only the one-argument constructor sets this; with the no-argument one it stays null, and the
     * consent and save callbacks then throw on first use.
     */
    public Object target;

    public GuideCallbackHolder(Object target) {
        this.target = target;
    }

    public GuideCallbackHolder() {
    }

    // ── AppGuideActivity callbacks ──

    @Override
    public void onConsentInfoUpdateSuccess() {
        AppGuideActivity self = (AppGuideActivity) this.target;
        Application application = self.getApplication();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        AdsHelper helper = AdsHelperProvider.getInstance(application);
        FrameLayout bottomAdLayout = ((GuideBindingBase) self.getBinding()).bottomAdLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomAdLayout, "bottomAdLayout");
        RulerDao callback = new RulerDao((Object) self);
        helper.getClass();
        ArrayList adUnits = helper.getAdUnits();
        // No ad loads when the ad-unit list is empty; otherwise the helper gets an iterator over
        // the units and a RulerDao wrapping the activity.
        if (!adUnits.isEmpty()) {
            helper.loadNativeAd(self, adUnits.listIterator(), bottomAdLayout, "", 0, 0, callback);
        }
    }

    @Override
    public void onDismiss() {
    }

    // ── SaveCallback (BubbleLevelFragment) ──

    @Override
    public void onSave(String name) {
        BubbleLevelFragment self = (BubbleLevelFragment) this.target;
        // An existing name is updated with no toast; a new name is inserted, and the toast shows
        // only if the insert reports success.
        if (self.permissionHelper.hasModel(name)) {
            self.permissionHelper.updateModel(name, self.levelView.getSaveModel(), 3,
                    App.firstValue, App.secondValue, String.valueOf(self.levelView.getPainter().scale), "");
        } else if (self.permissionHelper.insertModel(name, self.levelView.getSaveModel(), 3,
                App.firstValue, App.secondValue, String.valueOf(self.levelView.getPainter().scale), "")) {
            Toast.makeText(self.getContext(), R.string.success, Toast.LENGTH_SHORT).show();
        }
        // Cleared whether the save updated, inserted or failed.
        self.recordSaved = false;
    }
}
