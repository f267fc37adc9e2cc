/*
 * Shows a MorePreferences fragment under a toolbar that carries a gift menu item driven by
 * GiftManager. onResume rebuilds the menu every time. The gift view is inflated once, reused on
 * each rebuild, and released in onDestroy. refreshPreferences replaces the content with a fresh
 * MorePreferences.
 */
package ruler.bubble.level3.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.ScreenClickListener;

import app.util.DateWindowUtils;

import gift.GiftManager;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseOldActivity;
import ruler.bubble.level3.ui.fragment.MorePreferences;

public class MoreActivity extends BaseOldActivity {

    public Toolbar toolbar;
    public MorePreferences morePreferences;
    public GiftSwitchView giftView;

    public static final int initialIndex = 0;

    @Override
    public final void initListener() {
        super.initListener();
        toolbar.setNavigationOnClickListener(new ScreenClickListener(this, 12));
    }

    @Override
    public final void initView() {
        super.initView();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The morePreferences field is not set here, so refreshPreferences removes only instances
        // it created itself. Its replace call clears the container either way.
        getFragmentManager().beginTransaction().replace(R.id.content_layout, new MorePreferences()).commit();
        bindAdLayout();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Forces onCreateOptionsMenu again so the gift item matches the current GiftManager state
        // after returning to this screen.
        invalidateOptionsMenu();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gift, menu);
        MenuItem item = menu.findItem(R.id.ml_menu_gift);
        if (GiftManager.isGiftHidden()) {
            item.setVisible(false);
        } else {
            item.setVisible(true);
            item.setIcon(GiftManager.getGiftIcon());
            // Inflated with no parent, and only the iv_gift_cover view is kept. Later menu
            // rebuilds bind that same view.
            if (giftView == null) {
                LayoutInflater inflater = LayoutInflater.from(MoreActivity.this);
                View view = inflater.inflate(net.fenvaro.promotionsdk.R.layout.layout_toolbar_gift_item, null);
                giftView = view.findViewById(net.fenvaro.promotionsdk.R.id.iv_gift_cover);
            }
            GiftManager.bindGiftMenu(this, item, giftView);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both bars are made transparent before super.onCreate runs.
        DateWindowUtils.setTransparentStatusBar(this);
        DateWindowUtils.setTransparentNavigationBar(this);
        super.onCreate(savedInstanceState);
    }

    public final void refreshPreferences() {
        if (morePreferences != null) {
            getFragmentManager().beginTransaction().remove(morePreferences).commit();
        }
        morePreferences = new MorePreferences();
        getFragmentManager().beginTransaction().replace(R.id.content_layout, morePreferences).commit();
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
    public final int getLayoutId() {
        return R.layout.activity_more;
    }

}
