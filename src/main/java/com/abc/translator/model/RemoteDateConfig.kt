/*
 * Gives callers a callback-based fetch of remote ad settings and one shared static settings
 * object.
 */
package com.abc.translator.model

class RemoteDateConfig {
    private val remoteTopic = "lingo_translator"

    fun getSplashRemoteConfig(listener: (RemoteAdSettings?) -> Unit) {
        // The listener runs at once, synchronously and always with null, so callers must handle a
        // null result.
        listener.invoke(null)
    }

    companion object {
        /**
         * JvmStatic lets Java code reach the shared settings as a static accessor.
         */
        @JvmStatic
        var remoteAdSettings: RemoteAdSettings = RemoteAdSettings()
    }
}
