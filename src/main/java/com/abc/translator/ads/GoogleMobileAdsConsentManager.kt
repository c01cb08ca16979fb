/*
 * Gathers ad consent through the User Messaging Platform and exposes the resulting status. A
 * single shared instance from getInstance holds the ConsentInformation. gatherConsent refreshes
 * that information and shows the consent form when one is required. canRequestAds and
 * isPrivacyOptionsRequired then read the refreshed status, and showPrivacyOptionsForm reopens the
 * user's choices.
 */
package com.abc.translator.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Wrapper to handle User Messaging Platform (UMP). */
class GoogleMobileAdsConsentManager(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * Gets one call per gatherConsent run: either the request error, or the form result, which is
     * null when no error was reported.
     */
    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // No test devices or debug geography are added, so the request carries default debug
        // settings.
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // This runs only after the consent info update has succeeded, so the decision to
                // show the form uses fresh status.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity
                ) { loadAndShowError ->
                    onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError)
                }
            },
            { requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError) })
    }

    fun showPrivacyOptionsForm( activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener ) { UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener) }



    companion object {

        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * The second null check inside synchronized, together with the volatile field, stops two
         * threads from each building an instance. Only the first caller's context is used.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
    }
}
