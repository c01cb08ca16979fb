/*
 * Keeps app settings as strings, ints and booleans in one private SharedPreferences file, held in
 * the static sp field, and adds a few device checks. setPrefs must run first: until it does, sp is
 * null, every getter returns null and every setter quietly does nothing. setLanguagePreference
 * stores a language choice as one "code|name|flagUrl" string, and getLanguagePreference splits it
 * back. ensureDefaultLanguages uses these two helpers to seed the translate-from and translate-to
 * keys.
 */
package com.abc.translator.extras

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager

class LocalStorage {

    companion object {
        var sp: SharedPreferences? = null
        private var spEditor: SharedPreferences.Editor? = null

        fun setPrefs(ctx: Context) {
            // The file name is the package name plus "_preferences", for example
            // com.abc.translator_preferences.
            sp = ctx.getSharedPreferences(ctx.packageName + "_preferences", Context.MODE_PRIVATE)
        }

        fun getPref(key: String?): String? {
            // Null comes back only when setPrefs has not run, because a missing key yields the
            // given default instead.
            return sp?.getString(key, "")
        }

        fun setPrefRemote(key: String?, value: String?) {
            spEditor = sp?.edit()
            spEditor?.putString(key, value)
            spEditor?.apply()
            spEditor?.commit()
        }

        fun setPref(key: String?, value: String?) {
            spEditor = sp?.edit()
            spEditor?.putString(key, value)
            spEditor?.apply()
            spEditor?.commit()
        }

        fun setPref(key: String?, value: Int) {
            spEditor = sp?.edit()
            spEditor?.putInt(key, value)
            spEditor?.apply()
            spEditor?.commit()
        }

        fun getIntPref(key: String?): Int? {
            // A missing key reads as 0, so a stored 0 cannot be told apart from a value that was
            // never set.
            return sp?.getInt(key, 0)
        }

        var showOpenAds = true


        /**
         * Get current level setting
         */
        fun getLevel(): Int? {
            return sp?.getInt("level", 0)
        }

        /**
         * Store current level setting
         */
        fun setLevel(value: Int) {
            spEditor = sp?.edit()
            spEditor?.putInt("level", value)
            spEditor?.apply()
            spEditor?.commit()
        }

        fun isNetworkAvailable(context: Context): Boolean {
            return try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetworkInfo
                // True only when an active network exists and also reports itself connected.
                activeNetwork != null && activeNetwork.isConnected
            } catch (e: Exception) {
                // Assume a connection when the network state can't be read
                true
            }
        }

        /**
         * Check if the ad purchase was done.
         */
        val ADPurchased: Boolean?
            get() = sp?.getBoolean("adpurchased", false)

        /**
         * Store if the ad purchase was done.
         */
        fun setADPurchased(purchased: Boolean) {
            spEditor = sp?.edit()
            spEditor?.putBoolean("adpurchased", purchased)
            spEditor?.apply()
            spEditor?.commit()
        }

        /**
         * Returns false when the package manager reports no installer, or when the installer is
         * neither of the two listed package names.
         */
        fun verifyInstallerId(context: Context): Boolean {
            // A list with valid installers package name
            val validInstallers = listOf("com.android.vending", "com.google.android.feedback")

            // The package name of the app that has installed your app
            val installer = context.packageManager.getInstallerPackageName(context.packageName)

            // true if your app has been installed by one of the valid installers
            return installer != null && validInstallers.contains(installer)
        }

        fun setLanguagePreference(key: String, code: String, name: String, flagUrl: String) {
            // The parts are joined with '|', so a code, name or URL that itself contains '|' will
            // not split back into exactly three parts.
            setPref(key, "$code|$name|$flagUrl")
        }

        fun getLanguagePreference(
            key: String,
            defaultCode: String,
            defaultName: String,
            defaultFlag: String
        ): Triple<String, String, String> {
            // This default path is taken only when sp is null, since getPref otherwise returns the
            // string default.
            val result = getPref(key) ?: return Triple(defaultCode, defaultName, defaultFlag)

            val parts = result.split("|")
            // For example "en|English|<flag url>" splits into three parts; any other count, such
            // as four from a name containing '|', returns the defaults.
            return if (parts.size == 3) {
                Triple(parts[0], parts[1], parts[2])
            } else {
                Triple(defaultCode, defaultName, defaultFlag)
            }
        }

        fun ensureDefaultLanguages() {
            // isNullOrEmpty also covers a key that was never written, so defaults are seeded once
            // and later user choices are left alone.
            if (getPref("ai_translate_from_language").isNullOrEmpty()) {
                setLanguagePreference("ai_translate_from_language", "en", "English", "https://flagcdn.com/us.png")
            }

            if (getPref("ai_translate_to_language").isNullOrEmpty()) {
                setLanguagePreference("ai_translate_to_language", "es", "Spanish", "https://flagcdn.com/es.png")
            }
        }

    }

    fun init() {

    }
}
