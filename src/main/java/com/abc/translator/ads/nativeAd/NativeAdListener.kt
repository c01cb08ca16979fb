/*
 * Native ad event callbacks with empty defaults; a successful load passes the loaded NativeAd.
 */
package com.abc.translator.ads.nativeAd

import com.google.android.gms.ads.nativead.NativeAd

interface NativeAdListener {
    fun onNativeAdLoaded(nativeAd: NativeAd) {}
    fun onNativeFailedToLoad() {}
    fun onNativeAdImpression() {}
}
