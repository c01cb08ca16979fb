package com.abc.translator.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * This class uses its own preferences file, separate from SharedPrefUtils, so the two never share
 * keys.
 */
class SharedPreferencesManager(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // Check if this is the first launch
    fun isFirstLaunch(): Boolean = prefs.getBoolean(KEY_FIRST_LAUNCH, true)
    /**
     * A missing key reads as true, so every launch counts as the first until this is set to false.
     */
    fun setFirstLaunch(value: Boolean) = prefs.edit().putBoolean(KEY_FIRST_LAUNCH, value).apply()

    // Check if onboarding is completed
    val isOnboardingCompleted: Boolean get() = prefs.getBoolean(KEY_ONBOARDING_COMPLETED, false)
    fun setOnboardingCompleted(value: Boolean) = prefs.edit().putBoolean(KEY_ONBOARDING_COMPLETED, value).apply()

    // Get or set the denial count
    fun getDenialCount(): Int = prefs.getInt(KEY_DENIAL_COUNT, 0)
    fun setDenialCount(value: Int) = prefs.edit().putInt(KEY_DENIAL_COUNT, value).apply()

    // Increment the denial count
    fun incrementDenialCount() {
        // The count has no upper bound. Past Int.MAX_VALUE, adding one wraps the value to
        // Int.MIN_VALUE.
        val currentCount = getDenialCount()
        setDenialCount(currentCount + 1)
    }

    // Reset the denial count
    fun resetDenialCount() = setDenialCount(0)

    companion object {
        private const val PREFS_NAME = "my_prefs" // Shared preferences file name
        private const val KEY_FIRST_LAUNCH = "first_launch" // Key for first launch flag
        private const val KEY_DENIAL_COUNT = "denial_count" // Key for denial count
        private const val KEY_ONBOARDING_COMPLETED = "onboarding_completed" // Key for onboarding completion status
    }
}
