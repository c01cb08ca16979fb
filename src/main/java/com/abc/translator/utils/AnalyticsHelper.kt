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
     * Stays null until init runs; events posted before that are dropped with only a debug log.
     */
    internal var myFirebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        myFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun postAnalytic(context: Context, event: String) {
        // Each call builds a new main-thread scope, so this returns before logEvent runs.
        CoroutineScope(Dispatchers.Main).launch {
            val bundle = Bundle()
            val tempString = event.configureStringForAnalytics(context)
            if (tempString != null) {
                // The event's only parameter uses the cleaned name as both key and value.
                bundle.putString(tempString, tempString)
                myFirebaseAnalytics?.let {
                    it.logEvent(tempString, bundle)
                } ?: run {
                    Log.d(TAG, "Exception: FirebaseAnalytics not initialized")
                }
            }
        }
    }

    // Spaces become underscores; the result is cut to 40 characters and lowercased
    private fun String.configureStringForAnalytics(context: Context): String {
        var tempString = replace(" ", "_")
        if (tempString.length > 40)
            // Locale.ROOT keeps casing independent of the device language; a 45-character name
            // keeps its first 40.
            tempString = tempString.substring(0, 40).lowercase(Locale.ROOT)
        else
            tempString = tempString.lowercase(Locale.ROOT)
        return tempString
    }

}
