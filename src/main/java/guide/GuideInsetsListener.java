package guide;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import binding.GuideBindingBase;
import ruler.bubble.level3.ui.activity.AppGuideActivity;

/**
 * Applies the window insets to the guide activity's status-bar and
 * navigation-bar placeholder views.
 */
public final class GuideInsetsListener implements View.OnApplyWindowInsetsListener {

    public final AppGuideActivity activity;

    public GuideInsetsListener(AppGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View unused, WindowInsets insets) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unused, "<unused var>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");

        // On API 30 and above the height is bottom minus top of the rectangle from k1.SystemBarInsets.statusBarRect; older
        // releases use the system window top inset.
        int statusHeight = Build.VERSION.SDK_INT >= 30
                ? k1.SystemBarInsets.statusBarRect(insets).bottom - k1.SystemBarInsets.statusBarRect(insets).top
                : insets.getSystemWindowInsetTop();
        // The height is written back through setLayoutParams so the placeholder is laid out again.
        ViewGroup.LayoutParams statusLp = ((GuideBindingBase) activity.getBinding()).statusLayout.getLayoutParams();
        statusLp.height = statusHeight;
        ((GuideBindingBase) activity.getBinding()).statusLayout.setLayoutParams(statusLp);

        int navHeight = Build.VERSION.SDK_INT >= 30
                ? k1.SystemBarInsets.navigationBarRect(insets).bottom - k1.SystemBarInsets.navigationBarRect(insets).top
                : insets.getSystemWindowInsetBottom();
        ViewGroup.LayoutParams navLp = ((GuideBindingBase) activity.getBinding()).navigationLayout.getLayoutParams();
        navLp.height = navHeight;
        ((GuideBindingBase) activity.getBinding()).navigationLayout.setLayoutParams(navLp);

        // The insets are passed on as received, not consumed.
        return insets;
    }
}
