/*
 * Full-screen native ad event callbacks; each has an empty default, and a successful load hands
 * over the ad.
 */
package com.abc.translator.ads.nativeAd

import com.google.android.gms.ads.nativead.NativeAd

interface FullScreenNativeAdListener {
    fun onFullScreenNativeAdImpression() {}
    fun onFullScreenNativeAdLoaded(nativeAd: NativeAd) {}
    fun onFullScreenNativeFailedToLoad() {}
}
