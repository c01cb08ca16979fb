/*
 * Picks the app's UI locale from the language code stored in SharedPrefUtils under the key "en",
 * falling back to the device language and then English, and wraps a Context so its resources use
 * it. onAttach resolves and normalizes the code, then hands it to setLocale, which builds a
 * Locale, sets it as the default and applies it through updateResources on API 24+ or
 * updateResourcesLegacy below.
 */
package com.torrovel.languagetranslate.common.utils.locale

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.Log
import com.abc.translator.utils.languagelist
import com.abc.translator.utils.SharedPrefUtils
import java.util.Locale

object LocaleHelper {

    fun onAttach(context: Context): Context {
        var tempLanguageCode = SharedPrefUtils.getString(
            "en",
            Locale.getDefault().language
        )


        Log.d("LanguageOnboarding", "onAttach: $tempLanguageCode")

        // No stored value on an English device re-checks the device language against
        // languagelist. The stored value ends as the matching code if one exists, otherwise "en".
        // A stored "en" is the user's choice and is kept.
        if (tempLanguageCode == "en" && SharedPrefUtils.getString("en", "").isEmpty()) {

            for (i in languagelist.indices) {

                if (languagelist[i].code == Locale.getDefault().language) {

                    SharedPrefUtils.setString("en", languagelist[i].code)
                    break
                }

                SharedPrefUtils.setString("en",  "en")
            }

        }

        // Re-read after the possible write above, so the code used is what was just stored.
        tempLanguageCode = SharedPrefUtils.getString("en", Locale.getDefault().language)

        Log.d("LanguageOnboarding", "tempLanguageCode: $tempLanguageCode")

        // A stored code not in languagelist becomes "en"; e.g. a stored "xx" gives a null model
        // and locale "en".
        val model = languagelist.firstOrNull { it.code == tempLanguageCode }
        val locale = model?.code ?: "en"
        // Codes containing "jw" are rewritten to "jv" before a Locale is built, e.g. "jw" becomes
        // "jv".
        val localeSpec = locale.replace("jw", "jv")


        Log.d("LanguageOnboarding", "locale: $localeSpec")



        return when {
            localeSpec.isNotEmpty() -> setLocale(context, localeSpec)
            else -> setLocale(context, "en")
        }
    }


    @SuppressLint("ObsoleteSdkInt")
    fun setLocale(context: Context, localeSpec: String): Context {

        val locale: Locale
        // "system" takes the first locale of the system-wide configuration rather than the app's.
        if (localeSpec == "system") {
            Log.d("LanguageOnboarding", "setLocale: $localeSpec ")

            locale = if (Build.VERSION.SDK_INT >= 24) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale  // Old method
            }

        } else {
            // The contains checks map tags such as "zh-TW" to the Chinese constants; any other
            // string goes to Locale(language) unchanged.
            locale = if (localeSpec.contains("zh-TW")) {
                Locale.TRADITIONAL_CHINESE
            } else if (localeSpec.contains("zh-CN")) {
                Locale.SIMPLIFIED_CHINESE
            } else {
                Locale(localeSpec)
            }
        }

        Locale.setDefault(locale)

        return if (Build.VERSION.SDK_INT >= 24) {
            updateResources(context, locale)
        } else {
            updateResourcesLegacy(context, locale)
        }
    }


    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        // Returns a new Context carrying the configuration; callers must use the returned value
        // for the locale to apply.
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        // Below API 24 the existing resources are updated in place and the same context is
        // returned.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
