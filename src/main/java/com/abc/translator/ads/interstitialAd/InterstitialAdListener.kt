/*
 * Interstitial ad event callbacks; empty defaults let implementers override only one.
 */
package com.abc.translator.ads.interstitialAd

interface InterstitialAdListener {
    fun onInterstitialAdImpression() {}
    fun onInterstitialAdDismissed() {}
}
