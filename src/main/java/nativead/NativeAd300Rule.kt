package nativead

import app.ads.BaseNativeAdProvider

/** The native rule of key 300. */
class NativeAd300Rule : BaseNativeAdProvider(6)
