/*
 * Shows the home screen of feature buttons and sends most taps through an inner interstitial
 * before navigating. It also hosts a navigation drawer, a native ad and a bottom collapsible
 * banner, and it replaces back handling with an exit interstitial. onCreateView sets the window
 * transitions and inflates the binding. onViewCreated then starts analytics, ads, click listeners,
 * the back callback and the drawer, in that order. Native ad results come back through the
 * NativeAdListener callbacks, which fill or hide the ad container. The binding is valid only
 * between onCreateView and onDestroyView, and onDestroyView clears it along with the banner.
 */
package com.abc.translator.ui.frags.home

import android.os.Bundle
import android.transition.Explode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ads.CollapsibleBannerHelper
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentHomeBinding
import com.abc.translator.extras.NavLeft
import com.abc.translator.ui.frags.BaseFragment
import com.abc.translator.ui.frags.DrawerFrag
import com.abc.translator.utils.AnalyticsHelper
import com.abc.translator.utils.Constants
import com.abc.translator.utils.bounceAnimation
import com.abc.translator.utils.hide
import com.abc.translator.utils.singleClick
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig

class HomeFragment : BaseFragment(), NativeAdListener {

    /**
     * Holds the view binding while the view exists; onDestroyView sets it back to null.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null view of the binding; reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The status and navigation bar backgrounds are excluded, so only the content explodes and
        // the system bars stay still during the transition.
        val explode = Explode().apply {
            excludeTarget(android.R.id.statusBarBackground, true)
            excludeTarget(android.R.id.navigationBarBackground, true)
        }

        // Sets the transitions on the host activity's window; when the fragment is not attached,
        // activity is null and nothing is set.
        activity?.window?.apply {
            enterTransition = explode
            exitTransition = explode
        }
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.postAnalytic(requireContext(),"oncreate_home_fragmrnt")

        // The gift icon animates to draw attention, and its tap handler below opens the word game
        // directly without an interstitial.
        binding.imgGift.bounceAnimation(700L, 5)
        // A global flag on InterstitialHelper is set again each time this view is created.
        InterstitialHelper.showAppOpen = true

        //native ad call
        nativeAdCalls()
        //ads call
        ads()

        //click listener
        setupClickListeners()

        //back pressed dispatcher
        alphaBackPress()

        // This runs on every view creation, including returns from other screens and rotations.
        Constants.appOpenCountPlus()
        // The child manager keeps the drawer across view re-creation and restores it after a
        // rotation, so one is added only when none is there.
        if (childFragmentManager.findFragmentById(binding.drawerContent.id) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    binding.drawerContent.id,
                    DrawerFrag.newInstance()
                )
                .commit()
        }
        // Hands the activity, the root, the content and both border views to NavLeft for layout
        // setup.
        NavLeft.setupLayoutDash(
            requireActivity(),
            binding.root,
            binding.content,
            binding.topBorder,
            binding.bottomBorder
        )
    }

    /**
     * Each feature button logs its own analytics event and then calls handleButtonClick with a
     * "from" tag and a navigation destination. Only the PDF, game and gift handlers destroy the
     * collapsible banner before leaving.
     */
    private fun setupClickListeners() {
        binding.btnTranslate.setOnClickListener {
            AnalyticsHelper.postAnalytic(requireContext(),"btn_text_translate_clicked")
            handleButtonClick("translate", R.id.translatorFragment)
        }

        binding.btnDic.setOnClickListener {
            AnalyticsHelper.postAnalytic(requireContext(),"btn_advanced_dictionary_clicked")
            handleButtonClick("dictionary", R.id.dictionaryFragment)
        }

        binding.btnVoice.setOnClickListener {
            AnalyticsHelper.postAnalytic(requireContext(),"btn_chat_translator_clicked")
            handleButtonClick("chat", R.id.chatFragment)
        }

        binding.btnPdf.setOnClickListener {
            CollapsibleBannerHelper.destroyBanner()
            AnalyticsHelper.postAnalytic(requireContext(),"btn_pdf_translator_clicked")
            handleButtonClick("pdf", R.id.pdfFragment)
        }

        binding.btnPronounce.setOnClickListener {
            AnalyticsHelper.postAnalytic(requireContext(),"btn_word_pronouncer_clicked")
            handleButtonClick("word", R.id.wordFragment)
        }

        binding.btnGame.setOnClickListener {
            CollapsibleBannerHelper.destroyBanner()
            AnalyticsHelper.postAnalytic(requireContext(),"btn_classic_word_game_clicked")
            handleButtonClick("game", R.id.wordGameFragment)
        }

        binding.btnFavourite.setOnClickListener {
            AnalyticsHelper.postAnalytic(requireContext(),"btn_favourite_clicked")
            handleButtonClick("favourite", R.id.favouriteFragment)
        }

        binding.btnHistory.setOnClickListener {
            AnalyticsHelper.postAnalytic(requireContext(),"btn_history_clicked")
            handleButtonClick("history", R.id.historyFragment)
        }

        binding.btnAiTranslate.setOnClickListener {
            AnalyticsHelper.postAnalytic(requireContext(),"btn_aitranslator_clicked")
            handleButtonClick("aitranslator", R.id.aiTranslatorFragment)
        }

        binding.imgGift.setOnClickListener {
            CollapsibleBannerHelper.destroyBanner()
            AnalyticsHelper.postAnalytic(requireContext(),"btn_word_game_clicked")
            singleClick { findNavController().navigate(R.id.wordGameFragment) }
        }

        binding.imMenu.setOnClickListener {
            AnalyticsHelper.postAnalytic(requireContext(),"btn_menu_bar_clicked")
            // The root is the drawer layout, and the menu icon slides the drawer in from the start
            // edge.
            binding.root.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Opens the premium screen with the caller's tag under the "from" key, so it knows which
     * feature led there.
     */
    private fun navigateToPremiumFragment(from: String) {
        val bundle = Bundle().apply {
            putString("from", from)
        }
        findNavController().navigate(R.id.premiumFragment, bundle)
    }

    /**
     * Shows the inner interstitial and chooses the route from the result string. A result
     * containing "ad_is_null_loading" opens premium with the tag, for example "pdf". A result of
     * exactly "on_dismissed" navigates nowhere. Any other result navigates to actionId through
     * singleClick.
     */
    private fun handleButtonClick(from: String, actionId: Int, bundle: Bundle? = null) {
        InterstitialHelper.showAndLoadInterstitial(
            requireActivity(),
            requireActivity().resources.getString(R.string.inner_interstitial),
            true
        ) { result ->
            if (result.contains("ad_is_null_loading")) {
                navigateToPremiumFragment(from)
            } else {
                if (result != "on_dismissed") singleClick { navigateToFragment(actionId, bundle) }
            }
        }
    }
    private fun navigateToFragment(actionId: Int, bundle: Bundle? = null) {
        findNavController().navigate(actionId, bundle)
    }


    /**
     * The binding is cleared after super, and the banner is destroyed so that no banner outlives
     * this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        Log.d("banner_ad_log", "onDestroyView: CALL")
        CollapsibleBannerHelper.destroyBanner()
    }

    /**
     * The listener is registered before the request is made, so a loaded ad reaches
     * onNativeAdLoaded. The same configuration is rebuilt there to populate the view.
     */
    private fun nativeAdCalls() {
        NativeAdUtils.addNativeAdListener(this)
        val adConfigurations = getAdConfigurations(
            requireActivity(),
            getString(R.string.native_ad_translator),
            getNativeAdLayout()
        )
        NativeAdHelper(requireActivity()).loadOrShowNativeAd(adConfigurations)
    }


    /**
     * Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
     * intercepts back presses only while home is on screen. It is created enabled, so the default
     * back action never runs. Instead, the exit interstitial is shown, and the exit screen opens
     * for any result other than "on_dismissed".
     */
    private fun alphaBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    InterstitialHelper.showExitInterstitial(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.exit_interstitial),
                        true,
                    ) { result ->
                        if (result != "on_dismissed") {
                            singleClick {
                                findNavController()
                                    .navigate(R.id.exitFragment)
                            }
                        }
                    }
                }
            })
    }



    /**
     * Builds the native ad styling for this screen's container and frame: a 20f headline, black
     * headline and body text, a 0.5f CTA corner radius, white CTA text, and background and CTA
     * colors from resources. Each fragmentActivity.let only resolves a color against the activity.
     */
    private fun getAdConfigurations(
        fragmentActivity: FragmentActivity,
        adId: String,
        nativeAdLayout: AdsLayout,
    ): NativeAdConfig {
        return NativeAdConfig(
            nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adLayout = nativeAdLayout,
            adId = adId,
            backgroundColor = fragmentActivity.let {
                ContextCompat.getColor(
                    it,
                    R.color.nativeAdBgColor
                )
            },
            headlineTextSize = 20f,
            headlineTextColor = fragmentActivity.let { ContextCompat.getColor(it, R.color.black) },
            bodyTextColor = fragmentActivity.let { ContextCompat.getColor(it, R.color.black) },
            ctaCornerRadius = 0.5f,
            ctaBackgroundColor = fragmentActivity.let {
                ContextCompat.getColor(
                    it,
                    R.color.nativeAdCtaColor
                )
            },
            ctaTextColor = fragmentActivity.let { ContextCompat.getColor(it, R.color.white) },
        )
    }

    /**
     * Keeps one fixed layout, so the initial request and the later populate call render with the
     * same template.
     */
    private fun getNativeAdLayout(): AdsLayout {
        return AdsLayout.SEVEN_A
    }

    /**
     * Populates the ad only when the frame has no children yet, so a second loaded ad does not
     * overwrite one already shown.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val childCount = binding.nativeAdContainer.adFrame.childCount
        if (childCount == 0) {
            val adConfigurations = getAdConfigurations(
                requireActivity(),
                getString(R.string.native_ad_translator),
                getNativeAdLayout()
            )
            NativeAdHelper(requireActivity()).populateUnifiedNativeAdView(
                nativeAd,
                adConfigurations
            )


        }
    }

    /**
     * On a failed load, the whole ad container is hidden instead of leaving an empty slot.
     */
    override fun onNativeFailedToLoad() {
        binding.nativeAdContainer.hide()
    }

    /**
     * Impressions need no handling on this screen.
     */
    override fun onNativeAdImpression() {

    }

    /**
     * Requests the collapsible banner anchored at the bottom, with a loading text view shown in
     * its container. The banner is torn down in onDestroyView and before the PDF, game and gift
     * navigations.
     */
    private fun ads(){
        CollapsibleBannerHelper.loadAndShowCollapsibleBanner(
            activity = requireActivity(),
            adUnitId = getString(R.string.collapse_banner_ad),
            adContainer = binding.admobContainerCollapsable,
            loadingTextView = binding.loadingAdCollapsable,
            rootContainer = binding.containerCollapsable,
            collapsiblePos = "bottom"
                    )
    }




}
