package listener

import adlistener.AdLoadListener

/**
 * Told when every source failed to load an interstitial.
 */
interface InterstitialLoadListener : AdLoadListener
