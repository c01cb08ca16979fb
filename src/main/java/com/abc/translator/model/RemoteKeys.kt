/*
 * Holds string keys as mutable properties of one companion object, so callers read them through
 * RemoteKeys with no instance and all see one shared set of values. The class only stores these
 * strings; nothing here reads or checks them. Because each is a var, reassigning one changes it
 * for every later reader.
 */
package com.abc.translator.model

class RemoteKeys {

    companion object{

        var admob_dash_native: String = "admob_dash_native"
        /**
         * Many values add a translator_ prefix that the property names drop, while others, such as
         * dic_button, repeat the name exactly.
         */
        var splash_native : String = "translator_splash_native"
        var pre_dash_native: String = "pre_dash_native"
        var learn_lang_native: String = "translator_learnlanguage_yourlanguage_native"
        var hearaboutus_native: String = "translator_hearaboutus_native"

        var dictionary_native: String = "translator_dictionary_native"
        var pronouncer_native: String = "translator_pronouncer_native"


        var dic_button: String = "dic_button"

        var dashboard_native: String = "dashboard_top_native"
        /**
         * The value medium_rect does not repeat the property name, so a search by name or by value
         * finds only one of them.
         */
        var dashboard_native_bottom: String = "medium_rect"
        var home_native: String = "translator_translate_native"
        var voice_native: String = "translator_voice_native"
        var share_native: String = "translator_share_native"
        var gift_native: String = "gift_native"
        var quit_native: String = "translator_quit_native"
        var rate_native: String = "translator_rate_native"
        var pdf_native: String = "pdf_native"

        var splash_inters: String = "translator_splash_inters"
        var prem_inters: String = "translator_premium_back_inters"
        var prem_splash_inters: String = "translator_premium_splash_inters"
        var history_tab_inters: String = "translator_history_dashboard_inters"
        var fav_tab_inters: String = "translator_favourite_dashboard_inters"
        var home_dash_inters: String = "translator_translate_dashboard_inters"
        var voice_dash_inters: String = "translator_voice_dashboard_inters"
        var pronouncer_dash_inters: String = "translator_pronouncer_dashboard_inters"
        var dic_dash_inters: String = "translator_dictionary_dashboard_inters"
        var translate_button_inters: String = "translator_translate_button_tap_inters"
        var pdf_dashboard_inters: String = "pdf_dashboard_inters"
        /**
         * The string on_click_translate_count shares no words with the property name, so renaming
         * either one leaves the other unchanged.
         */
        var number_of_times_translate_inters_show: String = "on_click_translate_count"

        var openad: String = "open_ad"
        var inapp_screen: String = "inapp_screen"

        var game_inters: String = "game_button_admob_inters"

        var dash_lottie_delay: String = "dash_lottie_delay"

        /**
         * In these four, each value equals its property name.
         */
        var dash_collapsible:String = "dash_collapsible"
        var pdf_collapsible:String = "pdf_collapsible"
        var game_collapsible:String = "game_collapsible"
        var pronounce_collapsible:String = "pronounce_collapsible"

        var admob_exit_inter: String = "admob_exit_inter"
        var admob_exit_native: String = "admob_exit_native"

    }


}
