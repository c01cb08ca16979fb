/*
 * Loads one anchored adaptive banner into a container and passes a "collapsible" extra to the
 * AdMob adapter with the chosen edge. The only state is the adView field, which holds the latest
 * banner. Each load first destroys the previous banner. Premium users and offline devices get the
 * root container hidden and no request. destroyBanner detaches and destroys whatever banner is
 * held.
 */
package com.abc.translator.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.beGone
import com.abc.translator.utils.beVisible
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * One collapsible banner at a time. Loading a new one, or destroyBanner, destroys the previous one.
 */
object CollapsibleBannerHelper {
    private const val TAG = "banner_ad_log"
    private var adView: AdView? = null

    /**
     * Loads a banner into adContainer, collapsible from collapsiblePos ("top" or "bottom").
     * loadingTextView shows until the banner loads; a failed load hides rootContainer.
     */
    fun loadAndShowCollapsibleBanner(
        activity: Activity,
        adUnitId: String,
        adContainer: FrameLayout,
        loadingTextView: TextView,
        rootContainer: View,
        collapsiblePos: String
    ) {
        // This runs before the premium and network check, so the old banner is removed even when
        // no new one is requested.
        destroyBanner()
        if (BillingUtils.isPremiumUser() || !InterstitialHelper.isNetworkAvailable(activity)) {
            rootContainer.beGone()
            return
        }
        rootContainer.beVisible()
        loadingTextView.beVisible()

        val banner = AdView(activity)
        banner.adUnitId = adUnitId
        // The width in dp is pixels divided by density. For example, 1080 px at density 2.625
        // gives 411.4, which toInt truncates to 411.
        val metrics = activity.resources.displayMetrics
        banner.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (metrics.widthPixels / metrics.density).toInt())
        )
        banner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d(TAG, "collapsible banner loaded")
                loadingTextView.beGone()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(TAG, "collapsible banner failed to load: ${loadAdError.message}")
                loadingTextView.beGone()
                rootContainer.beGone()
                // A failure from a banner that has since been replaced leaves the newer banner in
                // place.
                if (adView === banner) destroyBanner()
            }
        }
        adContainer.removeAllViews()
        adContainer.addView(banner)
        // The banner is stored before loadAd, so the identity check in the failure callback can
        // match it.
        adView = banner

        val extras = Bundle().apply { putString("collapsible", collapsiblePos) }
        banner.loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build())
    }

    fun destroyBanner() {
        // The banner is removed from its parent before destroy, so the container no longer holds a
        // destroyed view.
        adView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        adView = null
    }
}
