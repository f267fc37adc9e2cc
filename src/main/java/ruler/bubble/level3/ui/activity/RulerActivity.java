/*
 * Shows a single ruler screen set by intent extras: "type" 2 selects the 2D layout and toolbar
 * icon, and any other value, or none, selects the plain ruler. "name", "model" and "scale" set the
 * title and the ruler view. The record menu item goes back to MainActivity through an
 * interstitial, sending a type that MainActivity.onNewIntent turns into the matching tab. The gift
 * menu item works as in MoreActivity, with one reused gift view released in onDestroy.
 */
package ruler.bubble.level3.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import ads.InterstitialRunner;

import app.dispatch.MultiTaskHandler;

import app.util.DateWindowUtils;

import gift.GiftManager;

import guide.ActionListener;
import guide.InsetsListener;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseOldActivity;
import ruler.bubble.level3.ui.custom.RulerView;

import compat.LayoutParamsHelper;

import l8.TaskContinuation;

public class RulerActivity extends BaseOldActivity {
    public Toolbar toolbar;
    public boolean firstLaunch = true;
    public FrameLayout rulerContainer;
    public GiftSwitchView giftView;

    public static final int initialIndex = 0;

    @Override
    public final void initListener() {
        super.initListener();
        toolbar.setNavigationOnClickListener(new ActionListener(this, 0));
        rulerContainer.setOnClickListener(new ActionListener(this, 1));
    }

    @Override
    public final void initView() {
        super.initView();
        toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams toolbarParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
        // The window draws behind the status bar, so the toolbar is pushed down by the status bar
        // height.
        toolbarParams.setMargins(0, DateWindowUtils.getStatusBarHeight(this), 0, 0);
        toolbar.setLayoutParams(toolbarParams);
        setSupportActionBar(toolbar);
        setTitle(getIntent().getStringExtra("name"));
        ((LinearLayoutCompat) findViewById(R.id.ruler_top_menu_container)).setVisibility(View.GONE);

        rulerContainer = findViewById(R.id.ruler_container);
        RulerView rulerView = findViewById(R.id.ruler_view);
        rulerView.setView(true);
        rulerView.setDoTouch(false);
        // With no model extra the ruler uses unit type 1; otherwise the model string is applied.
        if (TextUtils.isEmpty(getIntent().getStringExtra("model"))) {
            rulerView.setUnitType(1);
        } else {
            rulerView.setModel(getIntent().getStringExtra("model"));
        }
        String scale = getIntent().getStringExtra("scale");
        if (!TextUtils.isEmpty(scale)) {
            // invalidate redraws the view with the new scale.
            rulerView.setCurrentScaleModel(getIntent().getStringExtra("scale"));
            rulerView.invalidate();
        }
        bindAdLayout();
    }

    @Override
    public final void onResume() {
        super.onResume();
        invalidateOptionsMenu();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (giftView != null) {
            giftView.release();
            giftView = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        DateWindowUtils.setTransparentNavigationBar(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Cutout mode attributes exist only from API 28, so older devices keep the attributes
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LayoutParamsHelper.applyCutoutMode(attributes);
        }
        getWindow().setAttributes(attributes);
        super.onCreate(savedInstanceState);
        int statusBarColor = Color.parseColor("#292d38");
        Window win = this.getWindow();
        // The translucent flag is cleared and the system-bar flag added, because the status bar
        // color set below takes effect only then.
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setStatusBarColor(statusBarColor);
        View rootView = findViewById(android.R.id.content);
        // Window insets on the content root are handled by InsetsListener.
        rootView.setOnApplyWindowInsetsListener(new InsetsListener(this));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.record_menu_icon) {
            Intent intent = new Intent(RulerActivity.this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity, which then receives
            // the intent in onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Type 2 sends type 2, which opens page 1 (the 2D ruler). Anything else sends 1, which
            // opens page 0. TaskContinuation records the same value.
            if (getIntent() == null || getIntent().getIntExtra("type", 1) != 2) {
                intent.putExtra("type", 1);
                TaskContinuation.setType(1);
            } else {
                intent.putExtra("type", 2);
                TaskContinuation.setType(2);
            }
            InterstitialRunner.runWithInterstitial(this, new MultiTaskHandler(20, this, intent));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_record, menu);
        MenuItem item = menu.findItem(R.id.ml_menu_gift);
        MenuItem item2 = menu.findItem(R.id.record_menu_icon);
        item2.setIcon(R.mipmap.toolbar_ruler);
        // The default ruler icon is replaced by the 2D icon only when the type is 2.
        if (getIntent() != null && getIntent().getIntExtra("type", 1) == 2) {
            item2.setIcon(R.mipmap.toolbar_ruler2d);
        }
        if (GiftManager.isGiftHidden()) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
            item.setIcon(GiftManager.getGiftIcon());
            if (giftView == null) {
                LayoutInflater inflater = LayoutInflater.from(RulerActivity.this);
                View view = inflater.inflate(net.fenvaro.promotionsdk.R.layout.layout_toolbar_gift_item, null);
                giftView = view.findViewById(net.fenvaro.promotionsdk.R.id.iv_gift_cover);
            }
            GiftManager.bindGiftMenu(this, item, giftView);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final int getLayoutId() {
        // A missing type defaults to 1, so only an explicit 2 selects the 2D layout.
        return getIntent() != null && getIntent().getIntExtra("type", 1) == 2 ? R.layout.fragment_ruler_2d : R.layout.fragment_ruler;
    }

}
