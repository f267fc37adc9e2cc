/*
 * Static entry points for the VIP features and shared settings: a lazily created preferences
 * holder, a VIP check that reads the billing library's singleton, a pass-through that subscribes
 * an activity to VIP-state changes, and a launcher for the billing screen.
 */
package ruler.bubble.level3.config;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import fenvaro.iab.lib.vip.VipConfig;
import fenvaro.iab.lib.vip.activity.KuxunVipBillingActivity2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import providers.LazyInitializer;

import ruler.bubble.level3.R;

public abstract class AppConfig {
    public static Application application;
    public static final Lazy preferences = LazyKt.lazy(new LazyInitializer(0));

    public static final boolean isVip() {
        VipConfig vipConfig = VipConfig.instance;
        if (vipConfig != null) {
            return vipConfig.isVip();
        }
        // VipConfig.instance must be set before any call; if it is null this throws
        // UninitializedPropertyAccessException, so the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    public static final void registerVipState(AppCompatActivity appCompatActivity, Function1<? super Boolean, ?> callback) {
        RegisterVipStateKt.registerVipState(appCompatActivity, callback);
    }

    public static final void startVipActivity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, KuxunVipBillingActivity2.class);
        intent.putExtra("background_p", R.drawable.bg_vip_v);
        intent.putExtra("title", "");
        context.startActivity(intent);
    }
}
