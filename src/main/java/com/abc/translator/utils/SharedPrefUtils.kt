/*
 * Process-wide store over one private preferences file, with typed getters and setters. init must
 * run with the Application before any other call, because the lateinit field throws until it is
 * assigned. The setters use apply, so a value can be read back at once while the disk write
 * happens later.
 */
package com.abc.translator.utils

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

object SharedPrefUtils {

    private lateinit var sharedPreferences: SharedPreferences

    const val lang = "en"
    const val langName = "English"
    const val splashCount = "splashCount"
    const val appOpenCount = "appOpenCount"
    const val sun = "sun"

    fun init(app: Application) {
        sharedPreferences = app.getSharedPreferences("VTK_PREFS", MODE_PRIVATE)
    }

    fun setInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()

    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun setBool(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Reads an Int exactly as getInt does; the key comes from the caller, not from a fixed name.
     */
    fun getHomeCount(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getBool(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getSplashCount(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }


    fun setString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()

    }

    fun getString(key: String, defaultValue: String): String {
        // The platform call returns a nullable String, and toString turns it into a non-null
        // result; the default is returned when the key is absent.
        return sharedPreferences.getString(key, defaultValue).toString()
    }

    fun setLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()

    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }
}
