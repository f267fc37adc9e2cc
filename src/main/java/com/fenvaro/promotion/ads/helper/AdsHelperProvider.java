package com.fenvaro.promotion.ads.helper;

import android.app.Application;

import app.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.AdConfigKey;

public abstract class AdsHelperProvider {
    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a helper.
     */
    public static AdsHelper getInstance(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        AdConfigKey companion = AdsHelper.Companion;
        Object bool;
        if (companion.instance != null) {
            bool = companion.instance;
            Intrinsics.checkNotNull(bool);
            return (AdsHelper) bool;
        } else {
            synchronized (companion) {
                if (companion.instance != null) {
                    bool = companion.instance;
                    Intrinsics.checkNotNull(bool);
                    return (AdsHelper) bool;
                }
                // The creator is cleared after one use, so it runs at most once. A null creator
                // with no instance throws here.
                Function1 createHolder = (Function1) companion.creator;
                Intrinsics.checkNotNull(createHolder);
                Object instance = ((AdsHelper$Companion$holder$1) createHolder).invoke(application);
                companion.instance = instance;
                companion.creator = null;
                return (AdsHelper) instance;
            }
        }
    }
}
