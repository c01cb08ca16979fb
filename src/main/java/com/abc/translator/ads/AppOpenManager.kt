package com.abc.translator.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.extras.LocalStorage
import com.abc.translator.model.RemoteIds
import com.abc.translator.model.RemoteKeys
import com.abc.translator.model.RemoteValues
import com.abc.translator.utils.BillingUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Calendar

/**
 * Shows an app-open ad each time the app comes back to the foreground (no activity started before,
 * one started now), unless InterstitialHelper.showAppOpen is off, another ad is on screen, the user
 * is premium or LocalStorage.showOpenAds is off. The ad is preloaded and, after it closes, loaded
 * again. The unit id and its on/off switch are remote values kept in LocalStorage (RemoteIds.open_id,
 * RemoteKeys.openad); while either is missing no ad is requested.
 */
class AppOpenManager(app: Application) : Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "app_open_log"

        /**
         * Epoch milliseconds of the last app-open ad shown or closed. InterstitialHelper shows no
         * interstitial within 10 s of it; 0 means none.
         */
        var appOpenTime: Long = 0L
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var isShowingAd = false

    private var startedActivities = 0
    private var isChangingConfigurations = false

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    private fun adUnitId(): String? =
        LocalStorage.getPref(RemoteIds.open_id)?.takeIf { it.isNotBlank() }

    private fun isEnabled() =
        LocalStorage.showOpenAds && LocalStorage.getPref(RemoteKeys.openad) == RemoteValues.am

    private fun loadAd(activity: Activity) {
        val adUnitId = adUnitId() ?: return
        if (isLoadingAd || appOpenAd != null || !isEnabled() || BillingUtils.isPremiumUser() ||
            !InterstitialHelper.isNetworkAvailable(activity)
        ) return
        isLoadingAd = true
        Log.d(TAG, "load app open called with: $adUnitId")
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d(TAG, "app open ad loaded")
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "app open ad failed to load: ${loadAdError.message}")
                    isLoadingAd = false
                }
            })
    }

    private fun showAdIfAvailable(activity: Activity) {
        if (!InterstitialHelper.showAppOpen || InterstitialHelper.alreadyShowingAd || isShowingAd ||
            BillingUtils.isPremiumUser() || !isEnabled()
        ) return
        val ad = appOpenAd
        if (ad == null) {
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
                appOpenTime = Calendar.getInstance().timeInMillis
            }

            // The 10 s interstitial gap counts again from the close.
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                appOpenTime = Calendar.getInstance().timeInMillis
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "app open ad failed to show: ${adError.message}")
                appOpenAd = null
                isShowingAd = false
                loadAd(activity)
            }
        }
        isShowingAd = true
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        // A start after a rotation is not a return to the foreground.
        if (startedActivities == 1 && !isChangingConfigurations) {
            showAdIfAvailable(activity)
        }
        isChangingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        isChangingConfigurations = activity.isChangingConfigurations
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
