package com.abc.translator.ads.bannerAd

/**
 * Holds one listener; adding another replaces the previous one.
 */
object BannerAdUtils {
    var bannerAdListener: BannerAdListener? = null

    fun addBannerAdListener(listener: BannerAdListener) {
        bannerAdListener = listener
    }

    fun removeBannerAdListener() {
        bannerAdListener = null
    }
}
