/*
 * Fetches Firebase Remote Config values and copies them into shared fields of Constants for other
 * code to read. remoteConfig applies fetch settings and bundled defaults, then fetches and
 * activates. Only on success are the values copied and RemoteConfigUtil's listener told. On
 * failure, Constants keeps the values it already held.
 */
package com.abc.translator.ads

import android.util.Log
import com.abc.translator.utils.Constants
import com.abc.translator.utils.remoteConfig.RemoteConfigUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.abc.translator.R

class RemoteConfig {

    /**
     * Each call repeats the settings and defaults setup and starts a new fetch. The results arrive
     * asynchronously in the completion listener below.
     */
    fun remoteConfig(){
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3)
            .build()

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // For keys the server does not supply, the getters below return these defaults from the
        // bundled XML resource.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.release_remoteapp)

        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {

                // Each Long is narrowed with toInt, which keeps only its low 32 bits.
                Constants.language_onboarding_ad_type = mFirebaseRemoteConfig.getLong("language_onboarding_ad_type").toInt()
                Constants.intro_screen = mFirebaseRemoteConfig.getLong("intro_screen").toInt()
                Constants.nativeSliderAdPosition = mFirebaseRemoteConfig.getLong("nativeSliderAdPosition").toInt()
                Constants.interstitialCount = mFirebaseRemoteConfig.getLong("interstitialCount").toInt()
                Constants.pre_dashboard_native_layout = mFirebaseRemoteConfig.getLong("pre_dashboard_native_layout").toInt()
                Constants.pre_dashboard_native_ad_placement = mFirebaseRemoteConfig.getLong("pre_dashboard_native_ad_placement").toInt()
                Constants.text_translation_ad_type = mFirebaseRemoteConfig.getLong("text_translation_ad_type").toInt()
                Constants.home_features_interstitial_capping = mFirebaseRemoteConfig.getLong("home_features_interstitial_capping").toInt()
                Constants.interstitial_time_capping = mFirebaseRemoteConfig.getLong("interstitial_time_capping").toInt()

                // Unlike the keys above, these start with a capital letter, and each must match
                // its Remote Config key exactly.
                Constants.preDashboardScreenVisibility = mFirebaseRemoteConfig.getLong("PreDashboardScreenVisibility").toInt()
                Constants.premiumScreenVisibility = mFirebaseRemoteConfig.getLong("PremiumScreenVisibility").toInt()
                Constants.languageOnboardingScreenVisibility = mFirebaseRemoteConfig.getLong("LanguageOnboardingScreenVisibility").toInt()

                Constants.showInterAd = mFirebaseRemoteConfig.getBoolean("ShowInterAd")

                // This is called after every field is assigned, so the listener sees the new
                // values. Nothing is called if the listener is null.
                RemoteConfigUtil.remoteConfigListener?.onSuccessListener()

                Log.i("remoteConfig11","" +
                        "VALUE dashboard = ${Constants.preDashboardScreenVisibility}" +
                        "\nPremiumScreenVisibility = ${Constants.premiumScreenVisibility}" +
                        "\nLanguageOnboardingScreenVisibility = ${Constants.languageOnboardingScreenVisibility}" +
                        "")
            }
        }
    }
}
