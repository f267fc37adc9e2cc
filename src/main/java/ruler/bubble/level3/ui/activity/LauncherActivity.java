/*
 * Configures the launch screen: the splash lasts 3000 ms, a first start goes to AppGuideActivity
 * instead of the main screen, and action opens PrivacyActivity with the privacy URL passed as an
 * extra.
 */
package ruler.bubble.level3.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import net.fenvaro.android.xmlparser.PrivacyActivity;
import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity;

import kotlin.jvm.internal.Intrinsics;

import ruler.bubble.level3.config.AppConfig;

public class LauncherActivity extends AbstractLaunchActivity {

    @Override
    public final void onPrepare() {
        splashDuration = 3000L;
    }

    @Override
    public final void openMainActivity() {
        Object value = AppConfig.preferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // The flag defaults to true, so a missing key counts as a first start; it is not cleared
        // here.
        if (((SharedPreferences) value).getBoolean("is_app_first_start", true)) {
            startActivity(new Intent(this, AppGuideActivity.class));
        } else {
            super.openMainActivity();
        }
    }

    @Override
    public final void action() {
        Intent intent = new Intent(this, PrivacyActivity.class);
        String str = "https://policy.app.example/privacy";
        if (!TextUtils.isEmpty(str)) {
            intent.putExtra("privacy_url", str);
        }
        startActivity(intent);
    }
}
