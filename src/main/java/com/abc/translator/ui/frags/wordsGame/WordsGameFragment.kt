/*
 * Shows a word game as a horizontal list of shuffled levels that the user moves through only by
 * tapping, framed by a native ad and a collapsible bottom banner. onViewCreated builds a layout
 * manager that blocks swiping and fills the adapter from the shared Games.levels list, filling
 * that list first if it is empty. It then wires the navigation buttons and the back handler and
 * starts both ad loads. Taps come back through itemClickResult, which scrolls the list, and native
 * ad results arrive through the NativeAdListener callbacks.
 */
package com.abc.translator.ui.frags.wordsGame

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.abc.translator.R
import com.abc.translator.adapters.GiftGameA
import com.abc.translator.ads.CollapsibleBannerHelper
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.FragmentWordsGameBinding
import com.abc.translator.extras.Games
import com.abc.translator.ui.frags.BaseFragment
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.hide
import com.abc.translator.utils.navigateToFragment
import com.abc.translator.utils.show
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig

import kotlinx.coroutines.launch

class WordsGameFragment : BaseFragment(), NativeAdListener, OnClick<Int>{
    private var _binding: FragmentWordsGameBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets the backing
     * field to null and this getter then throws.
     */
    private val binding get() = _binding!!
    var adapter: GiftGameA? = null
    /**
     * Assigned in onViewCreated; itemClickResult relies on it, so taps can only be handled after
     * the view is created.
     */
    lateinit var layoutManager: LinearLayoutManager


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWordsGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Swiping is disabled; levels are changed only through item clicks
        layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }.apply {
            orientation = LinearLayoutManager.HORIZONTAL
            scrollToPosition(0)
        }

        adapter = GiftGameA(this)
        binding.rvGame.adapter = adapter
        binding.rvGame.layoutManager = layoutManager

        // Games.levels is shared state, so it is filled on the first visit and reused on later
        // ones.
        if (Games.levels.size <= 0)
            Games().setLevels()
        // Each view creation submits a new shuffled copy, so the order of levels changes every
        // time the screen is shown.
        adapter?.submitList(Games.levels.shuffled())

        binding.rvGame.recycledViewPool.setMaxRecycledViews(0, 1)
        // Games().level is used as a position in the shuffled list, not in the original level
        // order, so the level shown there can differ between visits.
        layoutManager.scrollToPositionWithOffset(Games().level, 0)

        binding.imageView.setOnClickListener {
            CollapsibleBannerHelper.destroyBanner()
            navigateToFragment(R.id.wordGameFragment , R.id.homeFragment)
        }
        binding.premiumBtn.setOnClickListener {
            CollapsibleBannerHelper.destroyBanner()
            // Premium users only have the button hidden. Other users also go to the premium
            // screen.
            if (BillingUtils.isPremiumUser()) {
                binding.premiumBtn.hide()
            } else {
                binding.premiumBtn.show()
                navigateToFragment(R.id.wordGameFragment , R.id.premiumFragment)
            }
        }

        nativeAdCalls()
        ads()
        activity?.let {
            lifecycleScope.launch {
                // The callback is tied to viewLifecycleOwner, so it is removed together with the
                // view.
                it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                    CollapsibleBannerHelper.destroyBanner()
                    navigateToFragment(R.id.wordGameFragment , R.id.homeFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Runs after the binding is cleared; the banner helper is static, so it is torn down here
        // to avoid leaving a banner from a destroyed view.
        CollapsibleBannerHelper.destroyBanner()
    }

    /**
     * The adapter passes its own position and a tag. For example, pos 3 with "left" scrolls to 2,
     * with "right" scrolls to 4, and with "this" stays on 3.
     */
    override fun itemClickResult(pos: Int, name: String) {
        if (name == "this") {
            layoutManager.scrollToPositionWithOffset(pos, 0)
        }
        if (name == "left") {
            layoutManager.scrollToPositionWithOffset(pos - 1, 0)
        }
        if (name == "right") {
            layoutManager.scrollToPositionWithOffset(pos + 1, 0)
        }
    }

    override fun onNativeAdImpression() {

    }

    private fun nativeAdCalls() {
        // The listener is registered before loading, so onNativeAdLoaded can receive an ad that is
        // ready at once.
        NativeAdUtils.addNativeAdListener(this)

        NativeAdHelper(requireActivity()).loadOrShowNativeAd(
            getAdConfigurations(requireActivity() ,
                getString(R.string.native_ad_translator), getNativeAdLayout()))
    }
    /**
     * The same config is built for loading and for populating, so the ad is shown in the
     * container, layout and colours it was requested with.
     */
    private fun getAdConfigurations(fragmentActivity: FragmentActivity, nativeAdId: String, adLayout: AdsLayout): NativeAdConfig {
        return NativeAdConfig(
            nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adLayout = adLayout,
            adId = nativeAdId,
            backgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdBgColor),
            headlineTextColor =  ContextCompat.getColor(fragmentActivity, R.color.black),
            bodyTextColor =  ContextCompat.getColor(fragmentActivity, R.color.black),
            ctaBackgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdCtaColor),
            ctaTextColor =  ContextCompat.getColor(fragmentActivity, R.color.white),
            headlineTextSize = 20f,
            ctaCornerRadius = 0.5f,
        )
    }


    private fun getNativeAdLayout(): AdsLayout {
        return AdsLayout.SEVEN_A
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        // The ad is populated only when the frame is empty, so a later loaded callback does not
        // render a second ad over one already shown.
        if (binding.nativeAdContainer.adFrame.childCount == 0) {
            NativeAdHelper(requireActivity()).populateUnifiedNativeAdView(
                nativeAd = ad,
                getAdConfigurations(requireActivity() , getString(R.string.native_ad_translator) , getNativeAdLayout())
            )
        }
    }

    override fun onNativeFailedToLoad() {
        // The whole container is hidden, so no empty ad space is left on screen.
        binding.nativeAdContainer.hide()
    }


    private fun ads() {
        val fragmentActivity = requireActivity()
        // The banner is anchored at the bottom, and the loading text view is passed in for the
        // helper to use while the ad loads.
        CollapsibleBannerHelper.loadAndShowCollapsibleBanner(
            activity = fragmentActivity,
            adUnitId = getString(R.string.collapse_banner_ad),
            adContainer = binding.admobContainerCollapsable,
            loadingTextView = binding.loadingAdCollapsable,
            rootContainer = binding.containerCollapsable,
            collapsiblePos = "bottom"
        )
    }
}
