/*
 * Second native ad callback, with load, failure and reload-start events.
 */
package com.abc.translator.callbacks

interface NativeAdSecondCallback {
    fun on2AdLoaded()
    fun on2AdFailed()
    fun on2AdReloadStarted()
}
