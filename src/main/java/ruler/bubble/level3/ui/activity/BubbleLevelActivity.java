/*
 * Shows the bubble level screen: it places the toolbar under a transparent status bar, and when
 * opened for a saved record it locks the level view and prints that record's X and Y in the unit
 * it was saved with. onResume registers a one-shot global layout listener on the level container;
 * onGlobalLayout lifts the bottom ad layout above a navigation bar and then unregisters itself, so
 * each resume measures once. The toolbar menu carries a gift entry and a shortcut back to
 * MainActivity that goes through an interstitial step.
 */
package ruler.bubble.level3.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.dispatch.MultiTaskHandler;

import com.fenvaro.levellibrary.config.DisplayType;
import com.google.android.material.datepicker.ScreenClickListener;

import app.util.DateWindowUtils;

import java.text.DecimalFormat;

import l8.TaskContinuation;

import ads.InterstitialRunner;

import gift.GiftManager;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseOldActivity;
import ruler.bubble.level3.ui.custom.LevelView;

public class BubbleLevelActivity extends BaseOldActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    public LinearLayoutCompat levelContainer;
    public LevelView levelView;
    public Toolbar toolbar;
    public AppCompatTextView xValueText;
    public AppCompatTextView yValueText;
    public GiftSwitchView giftView;
    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bubble_level;
    }

    @Override
    public final void loadAds() {
        super.loadAds();
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 11));
    }

    @Override
    public final void findAdViews() {
        super.findAdViews();
        toolbar =  findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        // With the status bar made transparent in onCreate the content starts at the top of the
        // screen, so a top margin equal to the status bar height keeps the toolbar below it.
        lp.setMargins(0, DateWindowUtils.getStatusBarHeight(this), 0, 0);
        toolbar.setLayoutParams(lp);

        setSupportActionBar(toolbar);
        // The screen title is the record name passed in the model_name extra.
        setTitle(getIntent().getStringExtra("model_name"));

        levelContainer =  findViewById(R.id.bubble_level_container);

        levelView =  findViewById(R.id.level_view);
        xValueText =  findViewById(R.id.bubble_level_x);
        yValueText =  findViewById(R.id.bubble_level_y);

        // The emm extra marks a saved record: the level view shows that model and is locked, and
        // the stored X and Y, which default to 0 when missing, are printed.
        if (getIntent().hasExtra("emm")) {
            levelView.setModel(getIntent().getStringExtra("emm"));
            levelView.setLockStatu(true);
            float x = getIntent().getFloatExtra("model_x", 0);
            float y = getIntent().getFloatExtra("model_y", 0);
            String unit = getIntent().getStringExtra("model_unit");

            // Angles are stored in degrees; convert them to the unit the record was saved with
            DisplayType displayType = DisplayType.valueOf("ANGLE");
            // A missing or unrecognised unit leaves the values in degrees with the ANGLE format.
            if ("ANGLE".equals(unit)) {
                displayType = DisplayType.valueOf("ANGLE");
            } else if ("INCLINATION".equals(unit)) {
                // Inclination is a linear percentage where 45 degrees is 100: x = 9 gives 100 * 9
                // / 45 = 20, and x = -45 gives -100.
                x = 100 * x / 45f;
                y = 100 * y / 45f;
                displayType = DisplayType.valueOf("INCLINATION");
            } else if ("ROOF_PITCH".equals(unit)) {
                // Roof pitch is the rise over a 12-unit run, 12 times the tangent: 45 degrees
                // gives 12, and about 26.57 degrees gives 6.
                x = (float) Math.tan(Math.toRadians(x)) * 12;
                y = (float) Math.tan(Math.toRadians(y)) * 12;
                displayType = DisplayType.valueOf("ROOF_PITCH");
            }
            DecimalFormat xDf = new DecimalFormat(displayType.getDisplayFormat());
            String xValue = xDf.format(x);
            String yValue = xDf.format(y);
            // Only an angle is in degrees; a percentage or a rise per 12 takes no sign.
            String sign = displayType == DisplayType.ANGLE ? "°" : "";
            xValueText.setText("X:" + xValue + sign);
            yValueText.setText("Y:" + yValue + sign);

        }
        bindAdLayout();

        Display display = getWindowManager().getDefaultDisplay();
        int y = display.getHeight();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        DateWindowUtils.setTransparentStatusBar(this);
        DateWindowUtils.setTransparentNavigationBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_record, menu);
        MenuItem giftItem = menu.findItem(R.id.ml_menu_gift);
        MenuItem menuItem = menu.findItem(R.id.record_menu_icon);
        menuItem.setIcon(R.mipmap.toolbar_level);

        if (GiftManager.isGiftHidden()) {
            giftItem.setVisible(false);
        } else {
            giftItem.setVisible(true);
            giftItem.setIcon(GiftManager.getGiftIcon());

            // The gift view is inflated once and reused, because onResume invalidates the menu and
            // this method runs again on each resume; onDestroy releases it.
            if (giftView == null) {
                View giftItemView = LayoutInflater.from(this).inflate(net.fenvaro.promotionsdk.R.layout.layout_toolbar_gift_item, null);
                giftView = giftItemView.findViewById(net.fenvaro.promotionsdk.R.id.iv_gift_cover);
            }
            GiftManager.bindGiftMenu(this, giftItem, giftView);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        levelContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (giftView != null) {
            giftView.release();
            giftView = null;
        }
    }

    @Override
    public final void onGlobalLayout() {
        Resources resources = this.getResources();
        // The system navigation_bar_height dimension is looked up by name; an id of 0 means it is
        // absent and the margin falls back to 0.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;

        Display display = getWindowManager().getDefaultDisplay();
        // Físico
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        int realWidth = metrics.widthPixels;
        // Utilizável
        DisplayMetrics metrics2 = new DisplayMetrics();
        display.getMetrics(metrics2);
        int usableHeight = metrics2.heightPixels;
        int usableWidth = metrics2.widthPixels;
        // Barra de navegação
        boolean hasNavMenu = realHeight - usableHeight > 0
                || realWidth - usableWidth > 0;

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) adBottomLayout.getLayoutParams();
        if (hasNavMenu) {
            // This bottom margin moves the ad layout up by the navigation bar height; the else
            // branch resets a margin left by an earlier pass.
            lp.bottomMargin = height;
        } else {
            lp.bottomMargin = 0;
        }
        adBottomLayout.setLayoutParams(lp);

        // The margin does not depend on the ad's height, so one pass places it; waiting for an ad
        // that never comes (none loaded, or VIP) would relayout the window on every frame.
        levelContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.record_menu_icon) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and drops the
            // activities above it instead of stacking a new one; type 4 is both put in the intent
            // and stored through TaskContinuation.setType.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("type", 4);
            TaskContinuation.setType(4);
            // The start is not immediate: the intent is wrapped in a MultiTaskHandler and handed
            // to InterstitialRunner.runWithInterstitial.
            InterstitialRunner.runWithInterstitial(this, new MultiTaskHandler(19, this, intent));
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilding the menu on each resume refreshes the gift entry's visibility and icon.
        invalidateOptionsMenu();
        // Registered again on every resume because onGlobalLayout removes the listener after its
        // single pass.
        levelContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
