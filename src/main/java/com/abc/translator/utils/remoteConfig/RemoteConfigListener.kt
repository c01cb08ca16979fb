/*
 * One-method callback; RemoteConfigUtil keeps at most one instance at a time.
 */
package com.abc.translator.utils.remoteConfig

interface RemoteConfigListener {
    fun onSuccessListener()
}
