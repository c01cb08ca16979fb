/*
 * Offers an entry point for sending an event by name and status.
 */
package com.abc.translator.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytic(context: Context) {

    fun sendEventAnalytic(eventName: String, eventStatus: String) {
        val params = Bundle().apply {
        }

    }
}
