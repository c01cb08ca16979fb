/*
 * Holds a set of remote settings parsed from JSON with Gson, with one RemoteAdDetails entry per
 * JSON key, including keys such as the counter, screen and delay keys that share the same type.
 * Each @SerializedName string ties a property to its JSON key, so a Kotlin property can be renamed
 * without changing parsing, but changing a key string changes which JSON field fills it. Every
 * property is a var with a default instance, so callers can read any entry without null checks on
 * an object built in code, and can replace entries after parsing.
 */
package com.abc.translator.model

import com.google.gson.annotations.SerializedName

data class RemoteAdSettings(
    @SerializedName("open_ad")
    var open_ad: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("open_ad_id")
    var open_ad_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_game_inter")
    var game_inters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_game_screen_native")
    var game_native: RemoteAdDetails = RemoteAdDetails(),

    @SerializedName("admob_dash_native")
    var admobDashNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_splash_native")
    var translatorSplashNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_dic_screen_native")
    var translatorDictionaryNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_pronounce_screen_native")
    var translatorPronouncerNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_translate_screen_native")
    var translatorTranslateNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_chat_screen_native")
    var translatorVoiceNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_pdf_screen_native")
    var pdfNative: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_splash_inter")
    var translatorSplashInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_history_inter")
    var translatorHistoryTabInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_favourite_inter")
    var translatorFavouriteTabInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_translate_inter")
    var translatorTranslateDashboardInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_chat_inter")
    var translatorVoiceDashboardInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_pronouncer_inter")
    var translatorPronouncerDashboardInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_dic_inter")
    var translatorDictionaryDashboardInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_translate_button_screen_inter")
    var translatorTranslateButtonTapInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_dic_screen_inter")
    var translatorDictionarySearchInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_pdf_inter")
    var pdfDashboardInters: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("translate_counter")
    var onClickTranslateCount: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("inapp_screen")
    var inappScreen: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_native_id")
    var translatorSplashNativeId: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("native_id")
    var translatorNativeId: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_inter_id_1")
    var splash_inter_id_1: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("inner_inter_id")
    var inner_inter_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dash_lottie_delay")
    var dash_lottie_delay: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_collapsible_id")
    var admob_collapsible_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dash_collapsible")
    var dash_collapsible: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("pdf_collapsible")
    var pdf_collapsible: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("game_collapsible")
    var game_collapsible: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("pronounce_collapsible")
    var pronounce_collapsible: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_exit_native")
    var admob_exit_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_exit_inter")
    var admob_exit_inter: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("pre_dash_native")
    var pre_dash_native: RemoteAdDetails = RemoteAdDetails(),

)
