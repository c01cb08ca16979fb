/*
 * Builds the dashboard screen: six feature buttons fade in one after another, every feature button
 * and the back key first pass a premium check, and a native ad is shown in a slot whose layout and
 * position come from Constants. onViewCreated sets the system bars, registers this fragment as the
 * native ad listener, wires the buttons, places the ad slot and then requests the ad. A
 * non-premium tap goes through navigateToPremiumFragment, which either opens the premium screen
 * with a "from" key or goes straight to the feature through handleNextClicked. A premium tap
 * stores its key in whichBtnClicked, and startNextAction then logs an analytics event and
 * navigates. The ad callbacks fill the ad frame or hide the ad container.
 */
package com.abc.translator.ui.frags.dashboard

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentDashboardBinding
import com.abc.translator.extras.LanguagesByCountry
import com.abc.translator.extras.LocalStorage
import com.abc.translator.utils.AnalyticsHelper
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.Constants
import com.abc.translator.utils.SharedPrefUtils
import com.abc.translator.utils.afterDelay
import com.abc.translator.utils.hide
import com.abc.translator.utils.setActivityRunning
import com.abc.translator.utils.setNavigationBarColor
import com.abc.translator.utils.setNavigationBarIconColor
import com.abc.translator.utils.singleClick
import com.abc.translator.utils.toggleSystemBarsVisibility
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point. Implementing NativeAdListener lets NativeAdUtils deliver the load, impression
 * and failure callbacks to this fragment.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(), NativeAdListener {

    /**
     * Set in onCreateView. Reading binding before that point throws from the !! on the next line.
     */
    private var _binding: FragmentDashboardBinding? = null
    private val binding get() = _binding!!
    private var sharedPreference: SharedPrefUtils? = null

    /**
     * The key lives in the companion object, so it is shared by every instance and outlives a
     * recreated fragment. Its default "dash" matches no branch in startNextAction, which therefore
     * falls back to the home screen.
     */
    companion object {
        var whichBtnClicked = "dash"
    }

    /**
     * Paired with onPause, which clears the flag, so the flag is true only while this screen is in
     * the resumed state.
     */
    override fun onResume() {
        super.onResume()
        setActivityRunning(true)  // Pass true to indicate the app is running

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        // Preferences are initialised before the view is returned, so everything run from
        // onViewCreated can rely on them.
        LocalStorage.setPrefs(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.postAnalytic(requireContext(), "oncreateview_dashboardfragment")
        sharedPreference = SharedPrefUtils
        activity?.toggleSystemBarsVisibility(true)
        activity?.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.white))
        activity?.setNavigationBarIconColor(true)
        // nativeAdCalls registers this listener again before it loads the ad.
        NativeAdUtils.addNativeAdListener(this)
        InterstitialHelper.setShowAppOpen(true)
        initComponents()
        // The back callback is tied to viewLifecycleOwner, so it is removed together with this
        // view.
        alphaBackPress()


        // List of views to animate with their respective delays
        val viewsToAnimateWithDelay = listOf(
            binding.btnTranslate to 5L,
            binding.btnVoice to 500L,
            binding.btnPdf to 1000L,
            binding.btnPronounce to 1500L,
            binding.btnGame to 2000L,
            binding.btnDic to 2500L
        )

        // Iterate through the list and apply the fadeIn animation with the respective delay
        viewsToAnimateWithDelay.forEach { (view, delay) ->
            fadeInWithDelay(view, delay)
        }
        // The translate listener is attached only after 2500 ms, the same time the last button
        // starts fading in, so this code gives the translate button no click handler before then.
        // btnAiTranslate is not in the fade list and is wired at once.
        afterDelay(2500L) {


            // Every button follows the same pattern: non-premium users go through the premium
            // route with the button's key, and premium users store the key and navigate. Some keys
            // differ from the button names: btnVoice uses "chat", btnPronounce uses "word" and
            // btnDic uses "dictionary".
            binding.btnTranslate.setOnClickListener {
                singleClick {
                    if (!BillingUtils.isPremiumUser()) {
                        navigateToPremiumFragment("translate")
                    } else {
                        whichBtnClicked = "translate"
                        startNextAction()
                    }
                }
            }
        }
        binding.btnVoice.setOnClickListener {
            singleClick {

                if (!BillingUtils.isPremiumUser()) {
                    navigateToPremiumFragment("chat")
                } else {
                    whichBtnClicked = "chat"
                    startNextAction()
                }
            }
        }

        binding.btnPdf.setOnClickListener {
            singleClick {

                if (!BillingUtils.isPremiumUser()) {
                    navigateToPremiumFragment("pdf")
                } else {
                    whichBtnClicked = "pdf"
                    startNextAction()
                }
            }
        }
        binding.btnPronounce.setOnClickListener {
            singleClick {

                if (!BillingUtils.isPremiumUser()) {
                    navigateToPremiumFragment("word")
                } else {
                    whichBtnClicked = "word"
                    startNextAction()
                }
            }
        }
        binding.btnGame.setOnClickListener {
            singleClick {

                if (!BillingUtils.isPremiumUser()) {
                    navigateToPremiumFragment("game")
                } else {
                    whichBtnClicked = "game"
                    startNextAction()
                }
            }
        }
        binding.btnAiTranslate.setOnClickListener {
            singleClick {

                if (!BillingUtils.isPremiumUser()) {
                    navigateToPremiumFragment("aitranslator")
                } else {
                    whichBtnClicked = "aitranslator"
                    startNextAction()
                }
            }
        }
        binding.btnDic.setOnClickListener {

            singleClick {

                if (!BillingUtils.isPremiumUser()) {
                    navigateToPremiumFragment("dictionary")
                } else {
                    whichBtnClicked = "dictionary"
                    startNextAction()
                }
            }
        }


        // Runs before nativeAdCalls, so the ad slot is already placed when the ad is filled in.
        setupNativeAdConstraints()
        nativeAdCalls()


    }

    /**
     * The "from" key goes into the bundle so the premium screen knows which feature the user asked
     * for. whichBtnClicked is not updated on this path.
     */
    private fun navigateToPremiumFragment(from: String) {
        val bundle = Bundle().apply {
            putString("from", from)
        }
        // Visibility 0 never shows the premium screen. Visibility 1 shows it only when
        // Constants.isAppOpenCount(0) is true and otherwise goes straight to the feature.
        // Visibility 2 and any other value always show it.
        when (Constants.premiumScreenVisibility) {
            0 -> handleNextClicked(from)
            1 -> if (Constants.isAppOpenCount(0)) {
                findNavController().navigate(R.id.premiumFragment, bundle)
            } else handleNextClicked(from)
            2 -> findNavController().navigate(R.id.premiumFragment, bundle)
            else -> findNavController().navigate(R.id.premiumFragment, bundle)
        }
        // The counter is increased after every call, whichever branch was taken, including the
        // back key path with "homeScreen".
        Constants.appOpenCountPlus()
    }

    /**
     * Maps a key to its destination without logging analytics. "history" and "favourite" are
     * handled here but no button in this file sends them. A null or unknown key opens the home
     * screen.
     */
    private fun handleNextClicked(from: String?) {
        when (from) {
            "dictionary" -> findNavController().navigate(R.id.dictionaryFragment)
            "pdf" -> findNavController().navigate(R.id.pdfFragment)
            "chat" -> findNavController().navigate(R.id.chatFragment)
            "game" -> findNavController().navigate(R.id.wordGameFragment)
            "word" -> findNavController().navigate(R.id.wordFragment)
            "history" -> findNavController().navigate(R.id.historyFragment)
            "favourite" -> findNavController().navigate(R.id.favouriteFragment)
            "translate" -> findNavController().navigate(R.id.translatorFragment)
            "aitranslator" -> findNavController().navigate(R.id.aiTranslatorFragment)
            "homeScreen" -> findNavController().navigate(R.id.homeFragment)
            else -> findNavController().navigate(R.id.homeFragment)
        }

    }

    /**
     * Reads the shared whichBtnClicked rather than taking a parameter. The also block navigates
     * after the analytics call returns. "homeScreen" and the fallback both log the same event, and
     * there are no branches for "history" or "favourite".
     */
    private fun startNextAction() {
        when (whichBtnClicked) {
            "dictionary" -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_modern_dictionary_clicked").also {
                    findNavController().navigate(R.id.dictionaryFragment)
                }
            }

            "pdf" -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_pdf_translation_clicked").also {
                    findNavController().navigate(R.id.pdfFragment)
                }
            }

            "chat" -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_chat_translate_clicked").also {
                    findNavController().navigate(R.id.chatFragment)
                }
            }

            "game" -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_word_game_clicked").also {
                    findNavController().navigate(R.id.wordGameFragment)
                }
            }

            "word" -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_word_pronouncer_clicked").also {
                    findNavController().navigate(R.id.wordFragment)
                }
            }

            "translate" -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_translate_now_clicked").also {
                    findNavController().navigate(R.id.translatorFragment)
                }
            }

            "aitranslator" -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_aitranslator_clicked").also {
                    findNavController().navigate(R.id.aiTranslatorFragment)
                }
            }

            "homeScreen" -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_homescreen_clicked").also {
                    findNavController().navigate(R.id.homeFragment)
                }
            }

            else -> {
                AnalyticsHelper.postAnalytic(requireContext(), "btn_homescreen_clicked").also {
                    findNavController().navigate(R.id.homeFragment)
                }
            }
        }

    }

    /**
     * Because the animator has an explicit start value of 0, alpha jumps to 0 when the delay ends
     * and then rises to 1 over 1000 ms. Until then the view keeps the alpha set in its layout. For
     * example, btnDic starts at 2500 ms and is fully visible at 3500 ms.
     */
    private fun fadeInWithDelay(view: View, delay: Long) {
        afterDelay(delay) {
            val animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
            }
            animator.start()
        }
    }

    override fun onPause() {
        super.onPause()
        setActivityRunning(false)

    }


    /**
     * Fills the LanguagesByCountry data each time the view is created.
     */
    private fun initComponents() {
        LanguagesByCountry.setLanguages()
    }



    /**
     * Builds a config from the pre-dashboard ad unit string and the configured layout, and hands
     * it to NativeAdHelper to load or show.
     */
    private fun nativeAdCalls() {
        NativeAdUtils.addNativeAdListener(this)

        val nativeAdConfig = getAdConfigurations(
            requireActivity(),
            getString(R.string.native_ad_predashboard),
            getNativeAdLayout()
        )
        val nativeAdHelper = NativeAdHelper(requireActivity())
        nativeAdHelper.loadOrShowNativeAd(nativeAdConfig)

    }

    /**
     * The config points at this binding's container and frame, so it is valid only while the view
     * exists. Colours are resolved from the activity passed in, and the fragmentActivity parameter
     * is used only for those colours.
     */
    private fun getAdConfigurations(fragmentActivity: FragmentActivity, id: String, nativeAdLayout: AdsLayout): NativeAdConfig {
        return NativeAdConfig(
            nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adId = id,
            adLayout = nativeAdLayout,
            backgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdBgColor),
            headlineTextSize = 20f,
            headlineTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            bodyTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            ctaCornerRadius = 0.5f,
            ctaBackgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdCtaColor),
            ctaTextColor = ContextCompat.getColor(fragmentActivity, R.color.white)
        )
    }

    /**
     * Values 1 to 4 select a layout. Any other value, including 0, falls back to SEVEN_A, the same
     * as 1.
     */
    private fun getNativeAdLayout(): AdsLayout {
        return when (Constants.pre_dashboard_native_layout) {
            1 -> AdsLayout.SEVEN_A
            2 -> AdsLayout.SEVEN_B
            3 -> AdsLayout.TWO_A
            4 -> AdsLayout.TWO_B
            else -> {
                AdsLayout.SEVEN_A
            }
        }
    }

    override fun onNativeAdImpression() {

    }

    /**
     * A new ad is used only when the frame has no children, so a second load callback does not
     * replace an ad that is already shown. The helper and the config are built fresh on each call.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (binding.nativeAdContainer.adFrame.childCount == 0) {
            NativeAdHelper(requireActivity()).populateUnifiedNativeAdView(
                nativeAd, getAdConfigurations(
                    requireActivity(),
                    getString(R.string.native_ad_predashboard),
                    getNativeAdLayout()
                )
            )
        }

    }

    /**
     * Hides the whole container so that no empty ad slot is left on the dashboard.
     */
    override fun onNativeFailedToLoad() {
        binding.nativeAdContainer.hide()


    }

    /**
     * Premium users go straight to the home screen. Everyone else goes through
     * navigateToPremiumFragment with "homeScreen", which may show the premium screen and always
     * increases the app-open count. The callback is created enabled, so it handles every back
     * press on this screen.
     */
    private fun alphaBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (BillingUtils.isPremiumUser()) {
                    findNavController().navigate(R.id.homeFragment)
                } else {
                    navigateToPremiumFragment("homeScreen")
                }
            }

        })
    }

    /**
     * Starts from a copy of the inflated layout's constraints. Placement 1 pins the ad container
     * to the bottom of the parent across its full width and clears its top. Placement 2 places it
     * below contentAfter and clears its bottom. Any other value changes nothing, and applyTo
     * writes the constraints back unchanged, so the XML constraints remain.
     */
    private fun setupNativeAdConstraints() {
        val constraintSet = ConstraintSet()
        val constraintLayout: ConstraintLayout = binding.root

        constraintSet.clone(constraintLayout)

        when (Constants.pre_dashboard_native_ad_placement) {
            1 -> {
                constraintSet.connect(R.id.nativeAdContainer, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.nativeAdContainer, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(R.id.nativeAdContainer, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // Clear the previous TOP connection if it exists
                constraintSet.clear(R.id.nativeAdContainer, ConstraintSet.TOP)
            }

            2 -> {
                constraintSet.connect(R.id.nativeAdContainer, ConstraintSet.TOP, R.id.contentAfter, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.nativeAdContainer, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(R.id.nativeAdContainer, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                // Clear the previous BOTTOM connection if it exists
                constraintSet.clear(R.id.nativeAdContainer, ConstraintSet.BOTTOM)
            }
        }

        // Applying the copy back to the same root commits the changes. Nothing is applied to the
        // layout until this call.
        constraintSet.applyTo(binding.root)
    }


}
