package com.abc.translator.ads.nativeAd

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.abc.translator.R
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.beGone
import com.abc.translator.utils.beVisible
import com.abc.translator.utils.modifyAdPlaceHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig
import com.google.android.gms.ads.nativead.NativeAdView as GmaNativeAdView

/**
 * Loads native ads and fills them into the app's NativeAdView containers. Results reach the screens
 * through NativeAdUtils.nativeAdListener / fullScreenNativeAdListener; the screen then calls
 * populateUnifiedNativeAdView. Instances are cheap and made per call, so all ad state lives in the
 * companion.
 */
class NativeAdHelper(private val activity: Activity) {

    companion object {
        private const val TAG = "native_ad_log"

        /** The full-screen (onboarding slider) ad once loaded; it stays until the process ends. */
        var fullScreenNativeAd: NativeAd? = null
        var isFullNativeLoading = false

        /** Waits for the full-screen load in flight, so its result goes to that page. */
        private var fullScreenPendingConfig: NativeAdConfig? = null

        /** One preloaded native ad and the unit it came from (see loadNativeAd). */
        private var preloadedNativeAd: NativeAd? = null
        private var preloadedAdId: String? = null
        private var isNativePreloading = false

        /** Waits for the preload in flight, so its result goes to that screen. */
        private var pendingConfig: NativeAdConfig? = null
    }

    /**
     * Shows the preloaded ad for config.adId if there is one, waits for a preload of that unit
     * still in flight, or loads a new ad. With preloadNext, using up a preloaded ad starts the
     * preload of the next one for the same unit.
     */
    fun loadOrShowNativeAd(config: NativeAdConfig, preloadNext: Boolean = true) {
        if (!canRequestAd()) {
            onNativeFailed(config)
            return
        }
        showLoading(config)
        val cached = preloadedNativeAd
        when {
            cached != null && preloadedAdId == config.adId -> {
                preloadedNativeAd = null
                preloadedAdId = null
                deliverNativeAd(cached, config.adId)
                if (preloadNext) loadNativeAd(config.adId)
            }

            isNativePreloading && preloadedAdId == config.adId -> pendingConfig = config

            else -> requestNativeAd(config.adId,
                onLoaded = { deliverNativeAd(it, config.adId) },
                onFailed = { onNativeFailed(config) },
                onImpression = { NativeAdUtils.nativeAdListener?.onNativeAdImpression() })
        }
    }

    /**
     * Preloads one native ad for a later loadOrShowNativeAd with the same unit.
     */
    fun loadNativeAd(adId: String) {
        if (!canRequestAd() || isNativePreloading || preloadedNativeAd != null) return
        isNativePreloading = true
        preloadedAdId = adId
        requestNativeAd(adId,
            onLoaded = { ad ->
                isNativePreloading = false
                val config = pendingConfig
                pendingConfig = null
                if (config != null) {
                    preloadedAdId = null
                    deliverNativeAd(ad, adId)
                } else {
                    preloadedNativeAd = ad
                }
            },
            onFailed = {
                isNativePreloading = false
                preloadedAdId = null
                val config = pendingConfig
                pendingConfig = null
                config?.let { onNativeFailed(it) }
            },
            onImpression = { NativeAdUtils.nativeAdListener?.onNativeAdImpression() })
    }

    /**
     * Preloads the full-screen ad into fullScreenNativeAd. Only one is loaded or held at a time.
     */
    fun loadFullScreenNativeAd(adId: String) {
        if (!canRequestAd() || isFullNativeLoading || NativeAdHelper.fullScreenNativeAd != null) return
        isFullNativeLoading = true
        requestNativeAd(adId,
            onLoaded = { ad ->
                isFullNativeLoading = false
                NativeAdHelper.fullScreenNativeAd = ad
                val config = fullScreenPendingConfig
                fullScreenPendingConfig = null
                if (config != null) deliverFullScreenNativeAd(ad)
            },
            onFailed = {
                isFullNativeLoading = false
                // Only a page that is waiting hears of the failure, so it is reported once.
                val config = fullScreenPendingConfig
                fullScreenPendingConfig = null
                config?.let { onFullScreenNativeFailed(it) }
            },
            onImpression = {
                NativeAdUtils.fullScreenNativeAdListener?.onFullScreenNativeAdImpression()
            })
    }

    /**
     * Shows the held full-screen ad, waits for the load in flight, or starts one.
     */
    fun loadOrShowFullScreenNativeAd(config: NativeAdConfig) {
        if (!canRequestAd()) {
            onFullScreenNativeFailed(config)
            return
        }
        showLoading(config)
        val cached = NativeAdHelper.fullScreenNativeAd
        if (cached != null) {
            deliverFullScreenNativeAd(cached)
        } else {
            fullScreenPendingConfig = config
            if (!isFullNativeLoading) loadFullScreenNativeAd(config.adId)
        }
    }

    /**
     * Inflates the layout for config.adLayout, binds the ad's assets to it and puts it in
     * config.adFrame in place of the loading state.
     */
    fun populateUnifiedNativeAdView(nativeAd: NativeAd, config: NativeAdConfig) {
        val inflated = activity.layoutInflater.inflate(adLayoutRes(config.adLayout), config.adFrame, false)
        val adView = inflated as? GmaNativeAdView
            ?: GmaNativeAdView(activity).apply { addView(inflated) }
        val density = activity.resources.displayMetrics.density

        adView.findViewById<TextView?>(R.id.ad_headline)?.let {
            it.text = nativeAd.headline
            it.setTextColor(config.headlineTextColor)
            it.textSize = config.headlineTextSize
            adView.headlineView = it
        }
        adView.findViewById<TextView?>(R.id.ad_body)?.let {
            it.text = nativeAd.body
            it.setTextColor(config.bodyTextColor)
            it.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
            adView.bodyView = it
        }
        adView.findViewById<TextView?>(R.id.ad_call_to_action)?.let {
            it.text = nativeAd.callToAction
            it.setTextColor(config.ctaTextColor)
            it.background = GradientDrawable().apply {
                setColor(config.ctaBackgroundColor)
                cornerRadius = config.ctaCornerRadius * density
            }
            it.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
            adView.callToActionView = it
        }
        adView.findViewById<ImageView?>(R.id.ad_app_icon)?.let {
            val icon = nativeAd.icon
            if (icon == null) it.beGone() else it.setImageDrawable(icon.drawable)
            adView.iconView = it
        }
        adView.findViewById<TextView?>(R.id.advertiser_textView)?.let {
            it.text = nativeAd.advertiser
            it.setTextColor(config.bodyTextColor)
            if (nativeAd.advertiser == null) it.beGone()
            adView.advertiserView = it
        }
        adView.findViewById<MediaView?>(R.id.ad_media)?.let {
            it.mediaContent = nativeAd.mediaContent
            it.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.mediaView = it
        }
        adView.setNativeAd(nativeAd)

        config.adFrame.removeAllViews()
        config.adFrame.addView(adView)
        config.adFrame.beVisible()
        config.nativeAdContainer.apply {
            nativeShimmer.stopShimmer()
            nativeShimmer.beGone()
            loadingText.beGone()
            beVisible()
        }
    }

    private fun canRequestAd() =
        !BillingUtils.isPremiumUser() && InterstitialHelper.isNetworkAvailable(activity)

    /**
     * The container shows the layout's shimmer and the loading text at the layout's height until
     * the ad is populated or the load fails.
     */
    private fun showLoading(config: NativeAdConfig) {
        config.nativeAdContainer.apply {
            beVisible()
            adPlaceHolder.modifyAdPlaceHolder(config.adLayout, config.backgroundColor, 0f)
            config.adFrame.removeAllViews()
            nativeShimmer.removeAllViews()
            shimmerLayoutRes(config.adLayout)?.let {
                activity.layoutInflater.inflate(it, nativeShimmer, true)
            }
            nativeShimmer.beVisible()
            nativeShimmer.startShimmer()
            loadingText.beVisible()
        }
    }

    private fun hideContainer(config: NativeAdConfig) {
        config.nativeAdContainer.apply {
            nativeShimmer.stopShimmer()
            loadingText.beGone()
            beGone()
        }
    }

    private fun onNativeFailed(config: NativeAdConfig) {
        hideContainer(config)
        NativeAdUtils.nativeAdListener?.takeIf { it.isAlive() }?.onNativeFailedToLoad()
    }

    private fun onFullScreenNativeFailed(config: NativeAdConfig) {
        hideContainer(config)
        NativeAdUtils.fullScreenNativeAdListener?.takeIf { it.isAlive() }?.onFullScreenNativeFailedToLoad()
    }

    /**
     * A screen whose view is gone gets nothing; the ad is kept for the next request instead.
     */
    private fun deliverNativeAd(ad: NativeAd, adId: String) {
        val listener = NativeAdUtils.nativeAdListener
        if (listener != null && listener.isAlive()) {
            listener.onNativeAdLoaded(ad)
        } else if (preloadedNativeAd == null && !isNativePreloading) {
            preloadedNativeAd = ad
            preloadedAdId = adId
        }
    }

    private fun deliverFullScreenNativeAd(ad: NativeAd) {
        NativeAdUtils.fullScreenNativeAdListener?.takeIf { it.isAlive() }?.onFullScreenNativeAdLoaded(ad)
    }

    /** Listeners are screens (fragments); one whose view was destroyed must not be called. */
    private fun Any.isAlive() = (this as? Fragment)?.let { it.view != null } ?: true

    private fun requestNativeAd(
        adId: String,
        onLoaded: (NativeAd) -> Unit,
        onFailed: () -> Unit,
        onImpression: () -> Unit
    ) {
        Log.d(TAG, "load native called with: $adId")
        AdLoader.Builder(activity, adId)
            .forNativeAd { ad ->
                Log.d(TAG, "native ad loaded: $adId")
                onLoaded(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "native ad failed to load: ${loadAdError.message}")
                    onFailed()
                }

                override fun onAdImpression() {
                    onImpression()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun adLayoutRes(layout: AdsLayout): Int = when (layout) {
        AdsLayout.ONE_A -> R.layout.admob_native_1_a
        AdsLayout.ONE_B -> R.layout.admob_native_1_b
        AdsLayout.ONE_C -> R.layout.admob_native_1_c
        AdsLayout.ONE_D -> R.layout.admob_native_1_d
        AdsLayout.TWO_A -> R.layout.admob_native_2_a
        AdsLayout.TWO_B -> R.layout.admob_native_2_b
        AdsLayout.THREE_A -> R.layout.admob_native_3_a
        AdsLayout.THREE_B -> R.layout.admob_native_3_b
        AdsLayout.FOUR_A -> R.layout.admob_native_4_a
        AdsLayout.FIVE_A -> R.layout.admob_native_5_a
        AdsLayout.SIX_A -> R.layout.admob_native_6_a
        AdsLayout.SIX_B -> R.layout.admob_native_6_b
        AdsLayout.SEVEN_A -> R.layout.admob_native_7_a
        AdsLayout.SEVEN_B -> R.layout.admob_native_7_b
        AdsLayout.SEVEN_C -> R.layout.admob_native_7_c
        AdsLayout.NATIVE_SLIDER -> R.layout.admob_native_slider_ad
        AdsLayout.CUSTOM -> R.layout.admob_new_layout_dash_without_media
    }

    /** TWO_B has no shimmer layout; it shows the loading text alone. */
    private fun shimmerLayoutRes(layout: AdsLayout): Int? = when (layout) {
        AdsLayout.ONE_A -> R.layout.admob_native_1_a_shimmer
        AdsLayout.ONE_B -> R.layout.admob_native_1_b_shimmer
        AdsLayout.ONE_C -> R.layout.admob_native_1_c_shimmer
        AdsLayout.ONE_D -> R.layout.admob_native_1_d_shimmer
        AdsLayout.TWO_A -> R.layout.admob_native_2_a_shimmer
        AdsLayout.TWO_B -> null
        AdsLayout.THREE_A -> R.layout.admob_native_3_a_shimmer
        AdsLayout.THREE_B -> R.layout.admob_native_3_b_shimmer
        AdsLayout.FOUR_A -> R.layout.admob_native_4_a_shimmer
        AdsLayout.FIVE_A -> R.layout.admob_native_5_a_shimmer
        AdsLayout.SIX_A -> R.layout.admob_native_6_a_shimmer
        AdsLayout.SIX_B -> R.layout.admob_native_6_b_shimmer
        AdsLayout.SEVEN_A -> R.layout.admob_native_7_a_shimmer
        AdsLayout.SEVEN_B -> R.layout.admob_native_7_b_shimmer
        AdsLayout.SEVEN_C -> R.layout.admob_native_7_c_shimmer
        AdsLayout.NATIVE_SLIDER -> R.layout.admob_native_slider_shimmer
        AdsLayout.CUSTOM -> R.layout.native_shimmer_layout_without_media
    }
}
