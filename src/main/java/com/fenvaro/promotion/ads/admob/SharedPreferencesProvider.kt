/*
 * Returns the private SharedPreferences file AdmobAdValueCollect from AdmobPrefs.context, typed as
 * Any.
 */
package com.fenvaro.promotion.ads.admob

import android.content.Context

object SharedPreferencesProvider : () -> Any {

    override fun invoke(): Any {
        return AdmobPrefs.context.getSharedPreferences("AdmobAdValueCollect", Context.MODE_PRIVATE)
    }
}
