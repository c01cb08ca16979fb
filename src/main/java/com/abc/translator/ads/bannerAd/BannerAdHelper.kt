package com.abc.translator.ads.bannerAd

import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import com.abc.translator.R
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.beGone
import com.abc.translator.utils.beVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.lang.ref.WeakReference

/**
 * Preloads one banner (the language onboarding unit) so the screen can show it at once. Results
 * reach the screen through BannerAdUtils.bannerAdListener; the screen then moves exitAdView into
 * its BannerAdView.
 */
object BannerAdHelper {
    private const val TAG = "banner_ad_log"

    /** The banner being loaded or loaded; null after a failed load. */
    var exitAdView: AdView? = null
    private var isBannerLoading = false
    private var isBannerLoaded = false

    /** The container waiting for the load in flight; it is hidden if that load fails. */
    private var pendingContainer: WeakReference<BannerAdView>? = null

    fun preLoadBanner(activity: Activity) {
        if (!canRequestAd(activity) || isBannerLoading || isBannerLoaded) return
        isBannerLoading = true
        val adView = AdView(activity)
        adView.adUnitId = activity.getString(R.string.banner_ad_languageOnboarding)
        adView.setAdSize(bannerSize(activity))
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d(TAG, "banner loaded")
                isBannerLoading = false
                isBannerLoaded = true
                pendingContainer = null
                listener()?.onBannerAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "banner failed to load: ${loadAdError.message}")
                isBannerLoading = false
                isBannerLoaded = false
                if (exitAdView === adView) exitAdView = null
                adView.destroy()
                pendingContainer?.get()?.let { container ->
                    container.loadingText.beGone()
                    if (container.adFrame.childCount == 0) container.beGone()
                }
                pendingContainer = null
                listener()?.onBannerAdFailedToLoad()
            }

            override fun onAdImpression() {
                listener()?.onBannerAdImpression()
            }
        }
        exitAdView = adView
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Reports a banner already loaded at once; otherwise shows the loading text in the container
     * and loads one (or waits for the preload in flight).
     */
    fun showOrLoadBannerAd(activity: Activity, container: BannerAdView) {
        if (!canRequestAd(activity)) {
            container.beGone()
            listener()?.onBannerAdFailedToLoad()
            return
        }
        if (isBannerLoaded && exitAdView != null) {
            listener()?.onBannerAdLoaded()
            return
        }
        container.beVisible()
        container.loadingText.beVisible()
        pendingContainer = WeakReference(container)
        preLoadBanner(activity)
    }

    private fun canRequestAd(activity: Activity) =
        !BillingUtils.isPremiumUser() && InterstitialHelper.isNetworkAvailable(activity)

    /** A screen (fragment) whose view was destroyed must not be called. */
    private fun listener() = BannerAdUtils.bannerAdListener?.takeIf { (it as? Fragment)?.view != null || it !is Fragment }

    /** Anchored adaptive banner as wide as the screen. */
    private fun bannerSize(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (metrics.widthPixels / metrics.density).toInt())
    }
}
