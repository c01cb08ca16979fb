/*
 * Supplies the onboarding feature slider: three image pages plus an optional full-screen native ad
 * page. The page order is set once in init from Constants.nativeSliderAdPosition and
 * NativeAdHelper's ad state, and is stored as view-type ints that getItemViewType returns
 * directly. Feature pages share one layout and differ only by drawable, while the ad page hands
 * its binding to the SliderNativeListener to fill. removeAdView later drops the ad page by the
 * index init placed it at, so it relies on that order.
 */
package com.abc.translator.ui.frags.onboarding.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.R
import com.abc.translator.ads.SliderNativeListener
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.databinding.FeaturesliderBinding
import com.abc.translator.databinding.ViewPagerNativeViewBinding
import com.abc.translator.utils.Constants

class FeatureSliderAdapter(private val context: Context,
                           private val sliderListener: SliderNativeListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Page order as view-type constants, one entry per page; the values are also the types
     * returned by getItemViewType.
     */
    private val items: MutableList<Int> = mutableListOf()

    companion object {
        const val VIEW_TYPE_FEATURE_ONE = 0
        const val VIEW_TYPE_NATIVE_AD = 1
        const val VIEW_TYPE_FEATURE_TWO = 2
        const val VIEW_TYPE_FEATURE_THREE = 3
    }
    init {
        // With position 1 the ad is second whatever its load state: [0, 1, 2, 3] gives feature
        // one, ad, feature two, feature three.
        if (Constants.nativeSliderAdPosition == 1) {
            Log.d("adapterCheck", "adapter called 1: ${NativeAdHelper.fullScreenNativeAd} and ${NativeAdHelper.isFullNativeLoading}")
                items.add(VIEW_TYPE_FEATURE_ONE)
                items.add(VIEW_TYPE_NATIVE_AD)
                items.add(VIEW_TYPE_FEATURE_TWO)
                items.add(VIEW_TYPE_FEATURE_THREE)
                Log.d("viewpager", "viewpagerPosition : 1")
        }else{
            Log.d("adapterCheck", "adapter called 4: ")
            items.add(VIEW_TYPE_FEATURE_ONE)
            items.add(VIEW_TYPE_FEATURE_TWO)
            Log.d("viewpager", "viewpagerPosition : 2")

            // The ad page is only added while the ad is loading or already loaded
            when {
                NativeAdHelper.fullScreenNativeAd == null &&
                        NativeAdHelper.isFullNativeLoading -> {
                    Log.d("adapterCheck", "adapter called 5: ")

                    items.add(VIEW_TYPE_NATIVE_AD)
                    items.add(VIEW_TYPE_FEATURE_THREE)
                }
                NativeAdHelper.fullScreenNativeAd != null -> {
                    Log.d("adapterCheck", "adapter called 6: ")

                    items.add(VIEW_TYPE_NATIVE_AD)
                    items.add(VIEW_TYPE_FEATURE_THREE)
                }
                else -> {
                    items.add(VIEW_TYPE_FEATURE_THREE)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            // All three feature types inflate the same layout; onBindViewHolder picks the image.
            VIEW_TYPE_FEATURE_ONE, VIEW_TYPE_FEATURE_TWO, VIEW_TYPE_FEATURE_THREE -> {
                val binding = FeaturesliderBinding.inflate(inflater, parent, false)
                FeatureViewHolder(binding)
            }

            VIEW_TYPE_NATIVE_AD -> {
                val binding = ViewPagerNativeViewBinding.inflate(inflater, parent, false)
                NativeAdViewHolder(binding)
            }

            else -> throw IllegalStateException("Unexpected view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeatureViewHolder -> {
                // The holder class alone can't tell which feature it shows, so the stored view
                // type for this position selects the drawable.
                when (getItemViewType(position)) {
                    VIEW_TYPE_FEATURE_ONE -> holder.bind(R.drawable.feature_one)
                    VIEW_TYPE_FEATURE_TWO -> holder.bind(R.drawable.feature_two)
                    VIEW_TYPE_FEATURE_THREE -> holder.bind(R.drawable.feature_three)
                }
            }

            is NativeAdViewHolder -> {
                // Filling the ad is left to the listener, which receives this page's binding each
                // time it is bound.
                sliderListener.onSliderNativeAd(holder.binding)
            }
        }
    }

    /**
     * Removes index 1 or index 2 to match where init put the ad page, then redraws the whole list.
     */
    fun removeAdView() {
        Log.d("item", "removeAdView: ${items} ")

        if (Constants.nativeSliderAdPosition == 1) {
            items.removeAt(1)
            notifyDataSetChanged()

        } else {
            items.removeAt(2)
            notifyDataSetChanged()

        }
    }

    inner class FeatureViewHolder(private val binding: FeaturesliderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(imageRes: Int) {
            binding.featureItem.setImageResource(imageRes)
        }
    }

    inner class NativeAdViewHolder(val binding: ViewPagerNativeViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
