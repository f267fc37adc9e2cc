/*
 * Holds the running Application in a static field for code that has no Context, and declares the
 * native key lookup and the ads switch that subclasses may override.
 */
package net.fenvaro.android.xmlparser.application;

import android.app.Application;

import adsapi.AdsKeyProvider;
import listener.IAdsApplication;

/**
 * The promotion SDK's Application base. The ad-unit keys come from the SDK's native library through
 * get(keyType, flag); no library is loaded here, so callers take their UnsatisfiedLinkError path.
 */
public abstract class AbstractApplication extends Application implements IAdsApplication, AdsKeyProvider {

    private static AbstractApplication application;

    /**
     * Returns null until onCreate has run.
     */
    public static AbstractApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    /**
     * Ads are shown unless the app says otherwise.
     */
    public boolean isAdsEnabled() {
        return true;
    }

    public native String get(int keyType, int flag);
}
