/*
 * Banner ad callback for load success or failure; both methods must be implemented.
 */
package com.abc.translator.callbacks

interface BannerCallback {
    fun onAdLoaded()
    fun onAdFailed()
}
