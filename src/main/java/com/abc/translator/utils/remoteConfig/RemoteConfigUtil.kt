/*
 * Holds a single process-wide RemoteConfigListener; adding one replaces any earlier listener
 * instead of keeping both.
 */
package com.abc.translator.utils.remoteConfig

object RemoteConfigUtil {
    var remoteConfigListener: RemoteConfigListener? = null

    fun addRemoteConfigListener(listener: RemoteConfigListener) {
        remoteConfigListener = listener
    }

    /**
     * Clears whichever listener is set, even one added by other code.
     */
    fun removeRemoteConfigListener() {
        remoteConfigListener = null
    }
}
