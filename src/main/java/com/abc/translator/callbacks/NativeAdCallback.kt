/*
 * Native ad callback; onAdLoaded is overloaded, and one form takes an isShrink flag.
 */
package com.abc.translator.callbacks

interface NativeAdCallback {
    fun onAdLoaded()
    fun onAdLoaded(isShrink: Boolean)
    fun onAdFailed()
    fun onSecondaryAdLoaded()
    fun onAdReloadStarted()
}
