/*
 * One-shot global-layout callback that sets up the rounded ruler after it has been laid out.
 * Without a "rulerType" extra it only sets the value to 90. Otherwise it opens a saved record: it
 * locks the bound ruler, shows an optional image, switches to the full-circle ruler for type 6,
 * restores the saved value and applies the saved style. The extra keys match those that
 * RecordOpenAction's default branch puts on the intent.
 */
package guide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenvaro.ruler.rounded.RoundedRulerView;

import binding.RulerBinding;
import ruler.bubble.level3.ui.activity.CycleRulerActivity;

public final class CycleRulerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{

    public final CycleRulerActivity activity;

    public final RoundedRulerView rulerView;

    public CycleRulerLayoutListener(RoundedRulerView roundedRulerView, CycleRulerActivity cycleRulerActivity) {
        this.rulerView = roundedRulerView;
        this.activity = cycleRulerActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RoundedRulerView view = this.rulerView;
        CycleRulerActivity cycleRulerActivity = this.activity;
        // Unregistering first makes the setup run only once, because global layout fires on every
        // layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (!cycleRulerActivity.getIntent().hasExtra("rulerType")) {
            view.setValue(90.0f);
            return;
        }
        ((RulerBinding) cycleRulerActivity.getBinding()).rulerView.setLocked(true);
        String stringExtra = cycleRulerActivity.getIntent().getStringExtra("imagePath");
        // Glide runs only for a non-null, non-empty path; with a null or empty path the image
        // view's visibility is left as it was.
        if (stringExtra != null && stringExtra.length() > 0) {
            com.bumptech.glide.Glide.with(cycleRulerActivity).load(stringExtra).fitCenter()
                    .into(((RulerBinding) cycleRulerActivity.getBinding()).imageView);
            ((RulerBinding) cycleRulerActivity.getBinding()).imageView.setVisibility(View.VISIBLE);
        }
        // The -1 default cannot apply here, because a missing "rulerType" already returned above;
        // only type 6 switches to CircleType.ALL.
        if (cycleRulerActivity.getIntent().getIntExtra("rulerType", -1) == 6) {
            view.setRuler(RoundedRulerView.CircleType.ALL);
        }
        // A missing "scaleValue" extra restores the value 0.
        view.setValue(cycleRulerActivity.getIntent().getFloatExtra("scaleValue", 0.0f));
        String stringExtra2 = cycleRulerActivity.getIntent().getStringExtra("rulerStyle");
        // A null style leaves the ruler's style unchanged; any string other than TRANSPARENT's
        // string form gets the normal style.
        if (stringExtra2 != null) {
            if (stringExtra2.equals(RoundedRulerView.Style.TRANSPARENT.toString())) {
                ((RulerBinding) cycleRulerActivity.getBinding()).rulerView.applyTransparentStyle();
            }
            else {
                ((RulerBinding) cycleRulerActivity.getBinding()).rulerView.applyNormalStyle();
            }
        }
    }
}
