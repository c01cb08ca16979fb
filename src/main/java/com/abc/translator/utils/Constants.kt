/*
 * Holds app-wide settings for screens and ads as mutable defaults, plus fixed key strings for
 * stored preferences, language choices and ad events. The only logic is the app-open counter,
 * which is kept in SharedPrefUtils under the appOpenCount key.
 */
package com.abc.translator.utils

object Constants {

    var languageOnboardingScreenVisibility: Int = 0

    var preDashboardScreenVisibility: Int = 0

    var premiumScreenVisibility: Int = 2

    var interstitialCount: Int = 3
    const val appOpenCount = "appOpenCount"
    /**
     * True only when the stored count equals count exactly, with 0 used when nothing is stored, so
     * a count already past the target returns false.
     */
    fun isAppOpenCount(count: Int): Boolean {
        return SharedPrefUtils.getInt(appOpenCount, 0) == count
    }

    fun appOpenCountPlus() {
        // Reads the stored count, using 0 when it is absent, adds one and writes it back; a stored
        // 2 becomes 3, after which isAppOpenCount(3) is true.
        SharedPrefUtils.setInt(appOpenCount, SharedPrefUtils.getInt(appOpenCount, 0) + 1)
    }

    var pre_dashboard_native_layout: Int = 1

    const val isAdsEnabled = true


    var pre_dashboard_native_ad_placement:Int = 1

    var text_translation_ad_type:Int = 2

    var language_onboarding_ad_type:Int = 2

    var showInterAd:Boolean = true

    var home_features_interstitial_capping : Int = 20


    const val toggle_collapsible_banner = true

    const val AiTranslateToLanguage = "ai_translate_to_language"
    const val AiTranslateFromLanguage = "ai_translate_from_language"

    var nativeAdCtaColor: String = ""

    const val BILLING_KEY_WEEKLY = ""
    const val BILLING_KEY_MONTHLY = ""
    const val BILLING_KEY_THREEYEARLY = ""

    var intro_screen = 1
    var nativeSliderAdPosition = 1

    // Ads Events
    const val NETWORK_ERROR = "network_error"
    const val AD_IS_NULL_LOADING = "ad_is_null_loading"
    const val ALREADY_SHOWING_AD = "already_showing_ad"
    const val AD_DISMISSED = "on_dismissed"
    const val AD_IMPRESSION = "on_impression"
    const val AD_FAILED_TO_SHOW = "on_failed_to_show"

    const val IS_PREMIUM = "is_premium"
    const val ADS_DISABLED = "ads_disabled"

    const val INTER_CAPPING = "inter_capping"
    const val APP_OPEN_CAPPING = "app_open_capping"


    /**
     * These are key strings rather than the settings themselves, and because they are vars they
     * can be reassigned at runtime.
     */
    var yourLanguage = "your_language"
    var learnLanguage = "learn_language"
    var hearAboutUs = "about_us"

    var dataStoreHistory = "history_data"
    var voiceStoreHistory = "voice_data"


    var voiceFromLanguage = "voice_from_language"
    var voiceToLanguage = "voice_to_language"
    var mainFromLanguage = "main_from_language"
    var mainToLanguage = "main_to_language"
    var pronouncerLanguage = "pronouncer_language"


    var interstitial_time_capping = 20

}
