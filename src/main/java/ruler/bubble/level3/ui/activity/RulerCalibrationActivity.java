/*
 * Lets the user calibrate the on-screen ruler in centimetres or inches and stores the result. The
 * cm and inch handlers switch RulerCalibrationView between type 1 (centimetres) and type 0
 * (inches), restyle the two buttons and reset the view. The update and reset handlers write a
 * float under a per-unit key in the inherited preferences, then send action_ruler_scale_update to
 * this app's package. findAdViews shows a bottom banner for non-VIP users, and onDestroy releases
 * it.
 */
package ruler.bubble.level3.ui.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.ContextHelpers;

import ads.BannerAdListener;

import com.fenvaro.promotion.ads.helper.AdsHelper;
import com.fenvaro.promotion.ads.helper.AdsHelperProvider;

import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseOldActivity;
import ruler.bubble.level3.config.AppConfig;
import ruler.bubble.level3.ui.custom.RulerCalibrationView;

import app.util.DateWindowUtils;

public class RulerCalibrationActivity extends BaseOldActivity {
    /**
     * resetClick writes this as the float 0 under whichever unit key is active.
     */
    public static final int DEFAULT_TYPE = 0;

    public RulerCalibrationView calibrationView;
    public TextView cmText;
    public TextView inchText;
    public TextView tipText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ruler_calibration;
    }

    @Override
    public final void findAdViews() {
        super.findAdViews();
        // The widgets are looked up here, after super.findAdViews(), so every click handler below
        // relies on this method having run first.
        calibrationView = findViewById(R.id.ruler_calibration_view);
        cmText = findViewById(R.id.ruler_calibration_cm);
        inchText = findViewById(R.id.ruler_calibration_inch);
        tipText = findViewById(R.id.ruler_calibration_tip);

        // The cm button starts highlighted; cmClick and inchClick then swap the pressed and normal
        // backgrounds between the two buttons.
        cmText.setBackground(getResources().getDrawable(R.drawable.select_ruler_calibration_bg_press));

        // adBottomLayout comes from the base class; a banner is requested only when the user is
        // not VIP and that layout exists.
        FrameLayout frameLayout = adBottomLayout;
        if (!AppConfig.isVip() && frameLayout != null) {
            try {
                Context context = frameLayout.getContext();
                Application application = ContextHelpers.application(context);
                if (application != null) {
                    AdsHelper adsHelper = AdsHelperProvider.getInstance(application);
                    Context bannerContext = frameLayout.getContext();
                    // 12: 其余参数使用默认值
                    AdsHelper.Companion.showBanner(adsHelper, bannerContext, frameLayout, new BannerAdListener(), 12);
                }
            } catch (Exception e) {
                // Any Exception or Error from the ad code is printed and swallowed, so screen
                // setup goes on without a banner.
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    public void cmClick(View view) {
        tipText.setText(R.string.ruler_calibration_cm_tip);
        cmText.setBackground(getResources().getDrawable(R.drawable.select_ruler_calibration_bg_press));
        inchText.setBackground(getResources().getDrawable(R.drawable.select_ruler_calibration_bg));
        // Type 1 means centimetres; updateClick and resetClick read it back to choose the
        // preference key.
        calibrationView.setCurrentType(1);
        calibrationView.resetCalibration();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void inchClick(View view) {
        tipText.setText(R.string.ruler_calibration_inch_tip);
        inchText.setBackground(getResources().getDrawable(R.drawable.select_ruler_calibration_bg_press));
        cmText.setBackground(getResources().getDrawable(R.drawable.select_ruler_calibration_bg));
        calibrationView.setCurrentType(0);
        calibrationView.resetCalibration();
    }

    public void quitClick(View view) {
        finish();
    }

    public void updateClick(View view) {
        // The view's current scale is saved under the key for its type: type 1 goes to
        // ruler_calibration_cm and any other type to ruler_calibration_inch.
        float value = calibrationView.getCurrentScale();
        if (calibrationView.getCurrentType() == 1) {
            preferences.edit().putFloat("ruler_calibration_cm", value).apply();
        } else {
            preferences.edit().putFloat("ruler_calibration_inch", value).apply();
        }
        Toast.makeText(this, getString(R.string.ruler_calibration_success), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setAction("action_ruler_scale_update");
        // setPackage limits delivery of the broadcast to receivers inside this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }

    /**
     * Unlike updateClick, this keeps the screen open; it overwrites only the active unit's value
     * with DEFAULT_TYPE and resets the view.
     */
    public void resetClick(View view) {
        if (calibrationView.getCurrentType() == 1) {
            preferences.edit().putFloat("ruler_calibration_cm", DEFAULT_TYPE).apply();
            Toast.makeText(this, getString(R.string.ruler_calibration_cm_success), Toast.LENGTH_SHORT).show();
        } else {
            preferences.edit().putFloat("ruler_calibration_inch", DEFAULT_TYPE).apply();
            Toast.makeText(this, getString(R.string.ruler_calibration_inch_success), Toast.LENGTH_SHORT).show();
        }
        calibrationView.resetCalibration();
        Intent intent = new Intent();
        intent.setAction("action_ruler_scale_update");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        DateWindowUtils.setFullScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The banner is released whenever the layout exists, whatever the VIP status; failures are
        // printed and ignored, as in findAdViews.
        FrameLayout frameLayout = adBottomLayout;
        if (frameLayout != null) {
            try {
                Context context = frameLayout.getContext();
                Application application = ContextHelpers.application(context);
                if (application != null) {
                    AdsHelper adsHelper = AdsHelperProvider.getInstance(application);
                    adsHelper.destroyBanner(frameLayout, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
    }
}
