/*
 * context is a lateinit and throws if read before it is assigned. prefs is built on its first read
 * and kept after that.
 */
package com.fenvaro.promotion.ads.admob

import android.content.Context
import android.content.SharedPreferences

/**
 * The ad-revenue records ("AdmobAdValueCollect"), opened on first use with the context the AdMob
 * initialisation leaves here.
 */
object AdmobPrefs {
    lateinit var context: Context

    val prefs: SharedPreferences by lazy { SharedPreferencesProvider() as SharedPreferences }
}
