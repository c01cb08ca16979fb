/*
 * A ConstraintLayout that inflates a container layout into itself when created and exposes that
 * layout's placeholder, ad frame, shimmer and loading-text children as views.
 */
package com.abc.translator.ads.nativeAd

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.abc.translator.R
import com.facebook.shimmer.ShimmerFrameLayout

class NativeAdView(
    context: Context, attr: AttributeSet
) : ConstraintLayout(context, attr) {
    init {
        inflate(context, R.layout.dummy_container, this)
    }

    /**
     * Each lookup runs on first access, after init has inflated the layout, and its result is then
     * cached.
     */
    val adPlaceHolder: ConstraintLayout by lazy { findViewById(R.id.parent_native_container) }
    val adFrame: FrameLayout by lazy { findViewById(R.id.admob_native_container) }
    val nativeShimmer: ShimmerFrameLayout by lazy { findViewById(R.id.native_shimmer) }
    val loadingText: TextView by lazy { findViewById(R.id.loading_ad) }

}
