/*
 * Function0 whose invoke returns the SharedPreferences of a fixed private file, opened through
 * AppConfig.application, which must be set before the first call.
 */
package providers;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import ruler.bubble.level3.config.AppConfig;

/**
 * Opens the app's preferences on first use (kind 0: the app configuration's file, "sp_BubbleLevel3").
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return AppConfig.application.getSharedPreferences("sp_BubbleLevel3", Context.MODE_PRIVATE);
    }
}
