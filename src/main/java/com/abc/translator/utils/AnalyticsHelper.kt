/*
 * Sends named events to Firebase Analytics: init stores the shared instance, and postAnalytic
 * normalises an event string and logs it on the main thread. Until init has run, postAnalytic
 * writes a debug message instead and the event is dropped.
 */
package com.abc.translator.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AnalyticsHelper {

    private const val TAG = "AnalyticsHelper"
    /**
     * Null until init runs; postAnalytic reads it for each event.
     */
    internal var myFirebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        myFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun postAnalytic(context: Context, event: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val bundle = Bundle()
            val eventName = event.configureStringForAnalytics(context)
            if (eventName != null) {
                // The bundle carries one parameter whose key and value are both the normalised
                // event name.
                bundle.putString(eventName, eventName)
                myFirebaseAnalytics?.let {
                    it.logEvent(eventName, bundle)
                } ?: run {
                    Log.d(TAG, "Exception: FirebaseAnalytics not initialized")
                }
            }
        }
    }

    // Spaces become underscores; the result is cut to 40 characters and lowercased
    private fun String.configureStringForAnalytics(context: Context): String {
        // Example: "Home Screen" becomes "home_screen".
        var eventName = replace(" ", "_")
        if (eventName.length > 40)
            eventName = eventName.substring(0, 40).lowercase(Locale.ROOT)
        else
            eventName = eventName.lowercase(Locale.ROOT)
        return eventName
    }

}
