/*
 * Holds one shared interstitial listener slot; adding replaces any earlier listener, and removing
 * sets it to null.
 */
package com.abc.translator.ads.interstitialAd

object InterstitialAdUtils {
    var interstitialAdListener: InterstitialAdListener? = null

    fun addInterstitialAdListener(listener: InterstitialAdListener) {
        interstitialAdListener = listener
    }

    fun removeInterstitialAdListener() {
        interstitialAdListener = null
    }
}
