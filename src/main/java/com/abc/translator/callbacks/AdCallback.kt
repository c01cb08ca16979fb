/*
 * Callback reporting that an ad was closed or failed; both methods are required.
 */
package com.abc.translator.callbacks

interface AdCallback {
    fun onAdClosed()
    fun onAdFailed()
}
