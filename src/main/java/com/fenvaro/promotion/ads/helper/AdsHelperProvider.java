/*
 * Returns the single AdsHelper held in AdsHelper.Companion and creates it on the first call with
 * double-checked locking. It does a fast unlocked read, then a second read under the companion's
 * monitor, before running the stored creator with the application.
 */
package com.fenvaro.promotion.ads.helper;

import android.app.Application;

import holder.SingletonHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdsHelperProvider {
    public static AdsHelper getInstance(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        SingletonHolder companion = AdsHelper.Companion;
        Object bool;
        if (companion.instance != null) {
            bool = companion.instance;
            Intrinsics.checkNotNull(bool);
            return (AdsHelper) bool;
        } else {
            synchronized (companion) {
                // The value is read again under the lock so that two threads racing past the first
                // check create only one instance.
                if (companion.instance != null) {
                    bool = companion.instance;
                    Intrinsics.checkNotNull(bool);
                    return (AdsHelper) bool;
                }
                Function1 createHolder = (Function1) companion.creator;
                Intrinsics.checkNotNull(createHolder);
                Object instance = createHolder.invoke(application);
                companion.instance = instance;
                // The creator is cleared once it has run, so from here on only the early-return
                // branches can succeed.
                companion.creator = null;
                return (AdsHelper) instance;
            }
        }
    }
}
