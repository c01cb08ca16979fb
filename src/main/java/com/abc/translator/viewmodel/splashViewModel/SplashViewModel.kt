/*
 * Supplies splash progress values from a countdown that starts at 4000 for premium users or when
 * offline, and at 20000 otherwise.
 */
package com.abc.translator.viewmodel.splashViewModel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.isNetworkAvailable

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(context: Context) : ViewModel() {

    val timerCountInterval = 1L
    var maxProgress: Long = if (BillingUtils.isPremiumUser()) 4000 else if (isNetworkAvailable(context)) 20000 else 4000
    var remainingProgress: Long = if (BillingUtils.isPremiumUser()) 4000 else if (isNetworkAvailable(context)) 20000 else 4000
    var shouldLoadAd = false

    /**
     * Elapsed progress is how far remainingProgress has fallen below maxProgress.
     */
    fun currentProgress(): Long {
        return maxProgress - remainingProgress
    }

    /**
     * Example: max 4000 and remaining 1000 give 3000 elapsed, so 75 percent, with integer division
     * dropping any remainder.
     */
    fun progressPercentage(): Long {
        return (currentProgress() * 100 / maxProgress)
    }
}
