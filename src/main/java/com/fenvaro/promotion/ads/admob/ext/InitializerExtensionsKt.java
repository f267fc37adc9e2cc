package com.fenvaro.promotion.ads.admob.ext;

import android.content.Context;

import ce.g0_2;
import ce.y_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class InitializerExtensionsKt {
    /**
     * Throws on a null context. The rest of the setup lives in
     * InitializerExtensionsKt$initAdmobAds$1.
     */
    public static final void initAdmobAds(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        kotlinx.coroutines.a_2.c(g0_2.R, y_2.a, null, new InitializerExtensionsKt$initAdmobAds$1(context, null), 2);
    }
}
