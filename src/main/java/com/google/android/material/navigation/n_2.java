package com.google.android.material.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import promotion.ui.listener.ViewCallback;

import com.fenvaro.ruler.rounded.RoundedRulerView;
import com.google.android.material.internal.NavigationMenuPresenter;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

import ruler.bubble.level3.base.BaseOldActivity;
import ruler.bubble.level3.ui.activity.MainActivity;
import ruler.bubble.level3.ui.fragment.Ruler2DFragment;
import ruler.bubble.level3.ui.fragment.RulerFragment;

import util.DisplayUtils;

import web.WebViewWrapper;

/**
 * Global layout listener whose mode picks the target. Every mode except 0 unregisters itself on
 * the first callback and runs once; mode 0 stays registered and recomputes on each layout pass.
 */
public final class n_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int mode;
    public final Object target;

    public n_2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                NavigationView navigationView = (NavigationView) target;
                {
                    // e0 is reused as the output buffer: index 0 holds the screen x and index 1
                    // the screen y.
                    navigationView.getLocationOnScreen(navigationView.e0);
                    int[] location = navigationView.e0;
                    boolean atTop = location[1] == 0;
                    NavigationMenuPresenter presenter = navigationView.c0;
                    // Header padding is touched only when atTop changes. The top padding is r0
                    // only when the view is at the top and S has no children, otherwise 0.
                    if (presenter.p0 != atTop) {
                        presenter.p0 = atTop;
                        int topPadding = presenter.S.getChildCount() > 0 || !presenter.p0 ? 0 : presenter.r0;
                        View headerView = presenter.R_2;
                        headerView.setPadding(0, topPadding, 0, headerView.getPaddingBottom());
                    }
                    navigationView.setDrawTopInsetForeground(atTop && navigationView.h0);
                    int left = location[0];
                    // True at x = 0, or when the view lies wholly off the left edge; width 300 at
                    // x = -300 gives 300 + -300 = 0.
                    navigationView.setDrawLeftInsetForeground(left == 0 || navigationView.getWidth() + left == 0);
                    // unwrap the context to find the hosting activity
                    Context context = navigationView.getContext();
                    Activity activity;
                    // Walks the ContextWrapper chain to an Activity. If the chain ends in a
                    // non-wrapper context, activity is null and the bottom and right flags keep
                    // their old values.
                    while (true) {
                        if (context instanceof ContextWrapper) {
                            if (context instanceof Activity) {
                                activity = (Activity) context;
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            activity = null;
                            break;
                        }
                    }
                    if (activity != null) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        WindowManager windowManager = (WindowManager) activity.getSystemService("window");
                        Rect bounds;
                        // API 30 and later use the current window bounds. Older versions use the
                        // real display size with the origin at 0,0.
                        if (sdkInt >= 30) {
                            bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        } else {
                            Display display = windowManager.getDefaultDisplay();
                            Point size = new Point();
                            display.getRealSize(size);
                            bounds = new Rect();
                            bounds.right = size.x;
                            bounds.bottom = size.y;
                        }
                        // At the bottom when the top edge equals bounds height minus view height,
                        // e.g. 2000 - 1800 = 200.
                        boolean atBottom = bounds.height() - navigationView.getHeight() == location[1];
                        boolean hasNavigationBarColor =
                                Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
                        navigationView.setDrawBottomInsetForeground(
                                atBottom && hasNavigationBarColor && navigationView.i0);
                        // True when x equals the screen width (wholly off the right edge) or when
                        // the right edge meets the screen's right edge.
                        navigationView.setDrawRightInsetForeground(bounds.width() == location[0]
                                || bounds.width() - navigationView.getWidth() == location[0]);
                    }
                }
                break;
            case 1:
                BaseOldActivity baseActivity = (BaseOldActivity) target;
                {
                    // The listener removes itself before adjusting anything, so the adjustment
                    // runs once.
                    baseActivity.adBottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // applyDimension unit 1 is COMPLEX_UNIT_DIP, so 60 dp is converted with system
                // metrics: at density 3.0 that is 180 px.
                if (baseActivity.adBottomEmptyLayout.getHeight() > TypedValue.applyDimension(1, 60,
                        Resources.getSystem().getDisplayMetrics())) {
                    baseActivity.adBottomEmptyLayout.getLayoutParams().height =
                            baseActivity.adBottomLayout.getHeight();
                }
                break;
            case 2:
                WebViewWrapper wrapper = (WebViewWrapper) target;
                BaseOldActivity mainActivity = (MainActivity) wrapper.owner;
                {
                    mainActivity.adBottomLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                if (((MainActivity) wrapper.owner).adBottomEmptyLayout.getHeight() > TypedValue.applyDimension(1, 60,
                        Resources.getSystem().getDisplayMetrics())) {
                    ((MainActivity) wrapper.owner).adBottomEmptyLayout.getLayoutParams().height =
                            ((MainActivity) wrapper.owner).adBottomLayout.getHeight();
                }
                ((MainActivity) wrapper.owner).cycleRulerFragment.onLayoutReady();
                break;
            case 3:
                RoundedRulerView roundedRulerView = (RoundedRulerView) target;
                {
                    roundedRulerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    roundedRulerView.postDelayed(new ViewCallback(roundedRulerView, 21), 100);
                }
                break;
            case 4:
                Ruler2DFragment ruler2DFragment = (Ruler2DFragment) target;
                {
                    ruler2DFragment.rulerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Read after layout so the measured width is available. It becomes both the
                    // left and the top margin of the content.
                    ruler2DFragment.scaleBackgroundWidth = ruler2DFragment.rulerView.getScaleBackgroundWidth();
                    FrameLayout.LayoutParams params2D =
                            (FrameLayout.LayoutParams) ruler2DFragment.contentView.getLayoutParams();
                    params2D.setMargins(ruler2DFragment.scaleBackgroundWidth, ruler2DFragment.scaleBackgroundWidth,
                            0, 0);
                    ruler2DFragment.contentView.setLayoutParams(params2D);
                }
                break;
            default:
                RulerFragment rulerFragment = (RulerFragment) target;
                rulerFragment.rulerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                rulerFragment.scaleBackgroundWidth = rulerFragment.rulerView.getScaleBackgroundWidth();
                android.widget.FrameLayout.LayoutParams layoutParams =
                        (android.widget.FrameLayout.LayoutParams) rulerFragment.contentView.getLayoutParams();
                // The same scale width is used as both side margins, and the top margin is 40 dp
                // converted to pixels.
                layoutParams.setMargins(rulerFragment.scaleBackgroundWidth,
                        DisplayUtils.dpToPx(AbstractApplication.getApplication(), 40.0f),
                        rulerFragment.scaleBackgroundWidth, 0);
                rulerFragment.contentView.setLayoutParams(layoutParams);
        }

    }
}
