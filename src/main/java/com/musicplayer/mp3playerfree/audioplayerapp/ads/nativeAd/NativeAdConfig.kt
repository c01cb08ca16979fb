package com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd

import android.widget.FrameLayout
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdView

/**
 * One native ad request for NativeAdHelper: where it goes, which layout and unit it uses, and how
 * it is styled. Colours are resolved colour ints, not resource ids. headlineTextSize is in sp and
 * ctaCornerRadius in dp.
 */
class NativeAdConfig(
    val nativeAdContainer: NativeAdView,
    val adFrame: FrameLayout,
    val adLayout: AdsLayout,
    val adId: String,
    val backgroundColor: Int,
    val headlineTextColor: Int,
    val headlineTextSize: Float,
    val bodyTextColor: Int,
    val ctaCornerRadius: Float,
    val ctaBackgroundColor: Int,
    val ctaTextColor: Int,
)
