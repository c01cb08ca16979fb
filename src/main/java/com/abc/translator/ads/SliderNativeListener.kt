/*
 * A callback that passes a slider page's native ad view binding to its receiver.
 */
package com.abc.translator.ads

import com.abc.translator.databinding.ViewPagerNativeViewBinding

interface SliderNativeListener {
    fun onSliderNativeAd(itemView: ViewPagerNativeViewBinding)
}
