/*
 * Banner container that inflates banner_ad_layout into itself at construction and exposes its ad
 * frame and loading text.
 */
package com.abc.translator.ads.bannerAd

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.abc.translator.R

class BannerAdView(
    context: Context, attr: AttributeSet
) : ConstraintLayout(context, attr) {
    init {
        inflate(context, R.layout.banner_ad_layout, this)
    }

    /**
     * Lazy lookups run after init, so the inflated children exist.
     */
    val adFrame: FrameLayout by lazy { findViewById(R.id.adContainerView) }
    val loadingText: TextView by lazy { findViewById(R.id.loadingBannerTv) }

}
