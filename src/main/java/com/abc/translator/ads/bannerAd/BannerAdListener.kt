/*
 * Banner load callbacks; every method does nothing unless overridden.
 */
package com.abc.translator.ads.bannerAd

interface BannerAdListener {
    fun onBannerAdLoaded() {}
    fun onBannerAdFailedToLoad() {}
    fun onBannerAdImpression() {}
}
