/*
 * Keeps one shared slot each for a native and a full-screen native listener; each add call
 * replaces that slot's current listener.
 */
package com.abc.translator.ads.nativeAd

object NativeAdUtils {
    var nativeAdListener: NativeAdListener? = null
    var fullScreenNativeAdListener: FullScreenNativeAdListener? = null
    fun addNativeAdListener(listener: NativeAdListener) {
        nativeAdListener = listener
    }
    fun addFullScreenNativeAdListener(listener: FullScreenNativeAdListener) {
        fullScreenNativeAdListener = listener
    }

    /**
     * Clears only the native slot; the full-screen slot keeps its listener.
     */
    fun removeNativeAdListener() {
        nativeAdListener = null
    }
}
