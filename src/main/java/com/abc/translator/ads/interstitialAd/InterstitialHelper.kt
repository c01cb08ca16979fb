/*
 * Keeps one cached interstitial ad in a shared singleton, loads it and shows it only when every
 * gate passes: the user is not premium, a Wi-Fi, cellular or Ethernet network is active, enough
 * seconds have passed since the last interstitial and since the app-open time, and no ad is
 * already showing. A show puts up a loading dialog, posts a 600 ms delayed show on the main
 * looper, and relies on the full-screen callback to clear the cached ad, record the time and
 * report a status string to the caller. Loads are guarded by isAdLoading, so a non-forced request
 * starts only when no ad is cached and none is in flight.
 */
package com.abc.translator.ads.interstitialAd

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.abc.translator.R
import com.abc.translator.ads.AppOpenManager
import com.abc.translator.ads.LoadingDialog
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.Constants
import com.abc.translator.utils.logIA
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Calendar
import java.util.concurrent.TimeUnit

object InterstitialHelper {


    /**
     * Capping in seconds, read from Constants when the object is created; it is the default
     * capping argument and is compared with timeDifference results.
     */
    private var CAPPING_DELAY = Constants.interstitial_time_capping
    /**
     * The single ready ad: onAdLoaded sets it, while an impression, a dismissal, a load failure
     * and reset clear it, so a non-null value means an ad can be shown now.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * True while a load request is in flight; it stops a second non-forced load and is cleared by
     * either load callback or by reset.
     */
    var isAdLoading = false
    /**
     * Set before the delayed show is posted, so a second call made during the 600 ms wait or while
     * the ad is on screen is rejected with already_showing_ad.
     */
    var alreadyShowingAd = false
    /**
     * When a load fails, its onFinish is called directly if it is set.
     */
    private var timer: CountDownTimer? = null
    /**
     * Started after an ad is dismissed; reset cancels it and sets it to null, so later dismissals
     * start nothing until it is assigned again.
     */
    var countDownTimer: CountDownTimer? = null
    var countInterval: Long = 1000

    /**
     * Epoch milliseconds of the last impression or dismissal. A value of 0 (after force or reset)
     * makes timeDifference return the whole epoch in seconds, which passes any capping check.
     */
    var interstitialTimeElapsed: Long = 0
    var splashShown: Boolean = false

    /**
     * Holds the delayed show, so resetInterHandler can drop a show that is still pending.
     */
    private var interstitialHandler: Handler? = null
    @JvmField
    var showAppOpen: Boolean = true

    fun setShowAppOpen(show: Boolean) {
        showAppOpen = show
    }



    /**
     * The caller's callback receives a reason string. A successful show calls it twice, first with
     * on_impression and then with on_dismissed; a blocked or failed call reports why.
     */
    fun showAndLoadInterstitial(
        activity: Activity,
        admobId: String = activity.resources.getString(R.string.inner_interstitial),
        force: Boolean = false,
        showInterstitial: Boolean = false,
        showInterAd: Boolean = Constants.showInterAd,
        capping: Int = CAPPING_DELAY,
        dismissCallback: (String) -> Unit = {}
    ) {
        // Either flag enables the show, so showInterstitial = true overrides a disabled global
        // showInterAd.
        if (!showInterstitial && !showInterAd) {
            dismissCallback.invoke("ads_disabled")
            return
        }
        // Forcing sets both timestamps to 0, so both time gates pass; the premium, network and
        // already-showing checks still apply.
        if (force) {
            AppOpenManager.appOpenTime = 0L
            interstitialTimeElapsed = 0L
        }

        // Example: with capping 30 and the last interstitial 25 s ago, 25 > 30 is false, so the
        // else branch reports inter_capping. An app-open time within the last 10 s blocks the show
        // in the same way.
        if (!BillingUtils.isPremiumUser() && isNetworkAvailable(activity) && (timeDifference(
                interstitialTimeElapsed
            ) > capping) && !alreadyShowingAd && (timeDifference(
                AppOpenManager.appOpenTime
            ) > 10)
        ) {
            if (mInterstitialAd != null) {
                LoadingDialog.showLoadingDialog(activity)
                interstitialHandler = Handler(Looper.getMainLooper())
                // Set before posting, not in the callback, to close the 600 ms window in which a
                // repeated call could show the ad twice.
                alreadyShowingAd = true
                // The show runs 600 ms later, while the loading dialog is visible; the content
                // callback is attached within the same runnable, right after show().
                interstitialHandler?.postDelayed({
                    mInterstitialAd?.show(activity)
                    mInterstitialAd?.fullScreenContentCallback = object :
                        FullScreenContentCallback() {
                        // Clearing the cached ad here means a later call finds it null and
                        // triggers a fresh load, and the capping time starts at the impression.
                        override fun onAdImpression() {
                            super.onAdImpression()
                            alreadyShowingAd = true
                            mInterstitialAd = null
                            interstitialTimeElapsed = Calendar.getInstance().timeInMillis
                            logIA("onAdImpression: called")
                            InterstitialAdUtils.interstitialAdListener?.onInterstitialAdImpression()
                            dismissCallback.invoke("on_impression")
                            LoadingDialog.hideLoadingDialog()
                        }
                        // Records the time again so capping counts from when the ad closed. The
                        // next ad is preloaded only if no load is running and the showInterAd
                        // argument is true, so a show enabled only through showInterstitial does
                        // not preload.
                        override fun onAdDismissedFullScreenContent() {
                            alreadyShowingAd = false
                            super.onAdDismissedFullScreenContent()
                            logIA("onAdDismissedFullScreenContent: called")

                            mInterstitialAd = null
                            interstitialTimeElapsed = Calendar.getInstance().timeInMillis
                            LoadingDialog.hideLoadingDialog()
                            if (!isAdLoading && showInterAd) {
                                loadInterstitialAd(activity, admobId)
                            }
                            countDownTimer?.start()
                            dismissCallback.invoke("on_dismissed")
                            InterstitialAdUtils.interstitialAdListener?.onInterstitialAdDismissed()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            alreadyShowingAd = true
                            logIA("onAdShowedFullScreenContent: called")

                        }

                        // reset sets both timestamps to 0 and clears the shared state, so the next
                        // call is not capped. resetInterHandler hides the dialog and drops pending
                        // posts.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            reset()
                            resetInterHandler()
                            LoadingDialog.hideLoadingDialog()
                            logIA("onAdFailedToShowFullScreenContent: called with error: ${adError.message}")
                            dismissCallback.invoke("on_failed_to_show")

                        }

                    }
                }, 600)

            } else {
                // No ad is ready. The caller gets a string such as ad_is_null_loading_false and
                // carries on without an ad, while a load starts if none is running.
                dismissCallback.invoke("ad_is_null_loading_$isAdLoading")
                if (!isAdLoading) {
                    loadInterstitialAd(activity, admobId)
                }
                LoadingDialog.hideLoadingDialog()
                alreadyShowingAd = false
            }
        } else {
            // Reports the first failed gate in this order: network, premium, interstitial capping,
            // already showing, app-open capping. This is not the order in which the gate above
            // checks them.
            if (!isNetworkAvailable(activity)) {
                logIA("network_error")
                dismissCallback.invoke("network_error")
            } else if (BillingUtils.isPremiumUser()) {
                logIA("is_premium")
                dismissCallback.invoke("is_premium")
            } else if (timeDifference(interstitialTimeElapsed) <= capping) {
                logIA("inter_capping")
                dismissCallback.invoke("inter_capping")
            } else if (alreadyShowingAd) {
                logIA("already_showing_ad")
                dismissCallback.invoke("already_showing_ad")
            } else if (timeDifference(AppOpenManager.appOpenTime) <= 10) {
                logIA("app_open_capping")
                dismissCallback.invoke("app_open_capping")
            }
        }


    }

    /**
     * Same gates and callback flow as showAndLoadInterstitial, except that only showInterAd
     * enables it and a dismissal does not preload the next ad.
     */
    fun showExitInterstitial(
        activity: Activity,
        admobId: String = activity.resources.getString(R.string.inner_interstitial),
        force: Boolean = false,
        showInterAd: Boolean = Constants.showInterAd,
        customCappingDelay: Int = CAPPING_DELAY,
        dismissCallback: (String) -> Unit = {}
    ) {
        if (!showInterAd) {
            dismissCallback.invoke("ads_disabled")
            return
        }
        if (force) {
            AppOpenManager.appOpenTime = 0L
            interstitialTimeElapsed = 0L
        }

        if (!BillingUtils.isPremiumUser() && isNetworkAvailable(activity) && (timeDifference(
                interstitialTimeElapsed
            ) > customCappingDelay) && !alreadyShowingAd && (timeDifference(
                AppOpenManager.appOpenTime
            ) > 10)
        ) {
            if (mInterstitialAd != null) {
                LoadingDialog.showLoadingDialog(activity)
                interstitialHandler = Handler(Looper.getMainLooper())
                alreadyShowingAd = true
                interstitialHandler?.postDelayed({
                    mInterstitialAd?.show(activity)
                    mInterstitialAd?.fullScreenContentCallback = object :
                        FullScreenContentCallback() {
                        override fun onAdImpression() {
                            super.onAdImpression()
                            alreadyShowingAd = true
                            mInterstitialAd = null
                            interstitialTimeElapsed = Calendar.getInstance().timeInMillis
                            logIA("onAdImpression: called")
                            InterstitialAdUtils.interstitialAdListener?.onInterstitialAdImpression()
                            dismissCallback.invoke("on_impression")
                            LoadingDialog.hideLoadingDialog()
                        }
                        // No preload here, unlike the dismissal handler in
                        // showAndLoadInterstitial; only the countdown timer and the callbacks run.
                        override fun onAdDismissedFullScreenContent() {
                            alreadyShowingAd = false
                            super.onAdDismissedFullScreenContent()
                            logIA("onAdDismissedFullScreenContent: called")

                            mInterstitialAd = null
                            interstitialTimeElapsed = Calendar.getInstance().timeInMillis
                            LoadingDialog.hideLoadingDialog()

                            countDownTimer?.start()
                            dismissCallback.invoke("on_dismissed")
                            InterstitialAdUtils.interstitialAdListener?.onInterstitialAdDismissed()
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            alreadyShowingAd = true
                            logIA("onAdShowedFullScreenContent: called")

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            reset()
                            resetInterHandler()
                            LoadingDialog.hideLoadingDialog()
                            logIA("onAdFailedToShowFullScreenContent: called with error: ${adError.message}")
                            dismissCallback.invoke("on_failed_to_show")

                        }

                    }
                }, 600)

            } else {
                // Even on this exit path, a missing ad starts a load when none is in flight.
                dismissCallback.invoke("ad_is_null_loading_$isAdLoading")
                if (!isAdLoading) {
                    loadInterstitialAd(activity, admobId)
                }
                LoadingDialog.hideLoadingDialog()
                alreadyShowingAd = false
            }
        } else {
            if (!isNetworkAvailable(activity)) {
                logIA("network_error")
                dismissCallback.invoke("network_error")
            } else if (BillingUtils.isPremiumUser()) {
                logIA("is_premium")
                dismissCallback.invoke("is_premium")
            } else if (timeDifference(interstitialTimeElapsed) <= customCappingDelay) {
                logIA("inter_capping")
                dismissCallback.invoke("inter_capping")
            } else if (alreadyShowingAd) {
                logIA("already_showing_ad")
                dismissCallback.invoke("already_showing_ad")
            } else if (timeDifference(AppOpenManager.appOpenTime) <= 10) {
                logIA("app_open_capping")
                dismissCallback.invoke("app_open_capping")
            }
        }

    }

    /**
     * Clamps the capping to at least 10 seconds: 5 becomes 10, while 30 stays 30.
     */
    private fun getCappingValue() {
        CAPPING_DELAY =
            if (Constants.interstitial_time_capping >= 10) Constants.interstitial_time_capping else 10
    }

    /**
     * Returns without doing anything for premium users or when offline. force skips the cached-ad
     * and in-flight checks, so it can start a second request and replace a ready ad when that
     * request loads.
     */
    fun loadInterstitialAd(
        activity: Activity,
        admobId: String,
        force: Boolean = false,
    ) {

        if (!BillingUtils.isPremiumUser()) {
            if (isNetworkAvailable(activity)) {
                if (force) {
                    logIA("Load interstitial called with: $admobId")
                    isAdLoading = true
                    InterstitialAd.load(activity,
                        admobId,
                        AdRequest.Builder().build(),
                        object : InterstitialAdLoadCallback() {
                            // Clearing both fields lets a later non-forced call retry the load.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                mInterstitialAd = null
                                isAdLoading = false
                                Log.d("viewpager", " onfinish call 1 ")
                                timer?.onFinish()
                                logIA("Ad failed to load due to: ${adError.message}")

                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                logIA("Ad is loaded.")
                                mInterstitialAd = interstitialAd
                                isAdLoading = false

                            }
                        })
                } else {
                    // Non-forced loads run only when no ad is cached and none is loading, so
                    // repeated calls do not stack requests.
                    if (mInterstitialAd == null && !isAdLoading) {
                        logIA("Load interstitial called with: $admobId")
                        isAdLoading = true
                        InterstitialAd.load(activity,
                            admobId,
                            AdRequest.Builder().build(),
                            object : InterstitialAdLoadCallback() {
                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                    mInterstitialAd = null
                                    isAdLoading = false
                                    Log.d("viewpager", " onfinish call 2 ")
                                    timer?.onFinish()
                                    logIA("Ad failed to load due to: ${adError.message}")

                                }

                                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                    logIA("Ad is loaded.")
                                    mInterstitialAd = interstitialAd
                                    isAdLoading = false

                                }
                            })
                    }
                }

            }
        }

    }


    /**
     * Whole seconds since an epoch-millisecond time, truncated: a difference of 45,500 ms gives
     * 45. With 0, the result is the current epoch in seconds.
     */
    fun timeDifference(times: Long): Int {
        val difference = Calendar.getInstance().timeInMillis - times
        return TimeUnit.MILLISECONDS.toSeconds(difference).toInt()
    }

    /**
     * Counts as online only when the active network has a Wi-Fi, cellular or Ethernet transport.
     * Other transports, or a missing network or missing capabilities, return false; whether the
     * connection actually reaches the internet is not checked.
     */
    fun isNetworkAvailable(context: Context): Boolean {

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =  connectivityManager.getNetworkCapabilities(activeNetwork)
        return if (capabilities == null) {
            false
        }else {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }

    }

    /**
     * Returns the shared state to its start: no cached ad, no load in flight, not showing, and
     * both timestamps at 0 so the next show passes the time gates. The countdown timer is
     * cancelled and dropped.
     */
    fun reset() {
        interstitialTimeElapsed = 0L
        AppOpenManager.appOpenTime = 0L
        mInterstitialAd = null
        isAdLoading = false
        alreadyShowingAd = false
        showAppOpen = true
        countDownTimer?.cancel()
        countDownTimer = null

    }

    /**
     * A null token removes every callback and message posted to the handler, which cancels a
     * delayed show that has not yet run.
     */
    fun resetInterHandler() {
        LoadingDialog.hideLoadingDialog()
        interstitialHandler?.removeCallbacksAndMessages(null)
    }


}
