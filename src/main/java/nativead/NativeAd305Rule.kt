package nativead

import app.ads.BaseNativeAdProvider

/** The native rule of key 305. */
class NativeAd305Rule : BaseNativeAdProvider(7)
