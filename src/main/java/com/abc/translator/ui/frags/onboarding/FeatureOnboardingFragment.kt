/*
 * Runs the feature onboarding slider: a ViewPager2 of feature pages that may hold one native ad
 * page, with a bottom panel of dot indicators, title, description, Next and Skip, and routes the
 * user onward when onboarding ends. The page-scroll callback repaints that panel for each
 * position, using the adapter's item count (4 means the ad page is in the slider) and
 * nativeAdPosition to tell the ad page from a feature page. When the adapter hands over the ad
 * page binding through onSliderNativeAd, the fragment asks NativeAdHelper to load or show a
 * full-screen native ad there, and the FullScreenNativeAdListener callbacks fill the ad or drop
 * the page and repaint the panel. Next on the last page, Skip, and back on the last or ad page all
 * lead to moveNext, which picks a destination from Constants flags and records onboarding as done.
 * The fragment registers as NativeAdUtils's listener in onViewCreated and clears that registration
 * in onDestroyView.
 */
package com.abc.translator.ui.frags.onboarding

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.abc.translator.R
import com.abc.translator.ads.SliderNativeListener
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.FullScreenNativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentFeatureOnboardingBinding
import com.abc.translator.databinding.ViewPagerNativeViewBinding
import com.abc.translator.ui.frags.onboarding.adapter.FeatureSliderAdapter
import com.abc.translator.utils.AnalyticsHelper
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.Constants
import com.abc.translator.utils.SharedPreferencesManager
import com.abc.translator.utils.findNavControllerSafely
import com.abc.translator.utils.hide
import com.abc.translator.utils.isNetworkAvailable
import com.abc.translator.utils.setNavigationBarColor
import com.abc.translator.utils.setNavigationBarIconColor
import com.abc.translator.utils.show
import com.abc.translator.utils.toggleSystemBarsVisibility
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig

class FeatureOnboardingFragment : Fragment(), FullScreenNativeAdListener, SliderNativeListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the click handlers and the back
     * callback use binding!!, and they live on views of this binding or on viewLifecycleOwner.
     */
    private var binding: FragmentFeatureOnboardingBinding? = null
    /**
     * Built in initViewpager. Its itemCount is read throughout: 4 is the four-page layout with the
     * ad page, and any other count is painted as the three-page layout in which ivDot2 is hidden.
     */
    private var featureSliderAdapter: FeatureSliderAdapter? = null
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Ad page binding passed in by the adapter through onSliderNativeAd; nativeAdCalls and
     * onFullScreenNativeAdLoaded build the ad config from its container and adFrame.
     */
    private var sliderNativeAdBinding: ViewPagerNativeViewBinding? = null

    /**
     * Inflates with the fragment's own layoutInflater and keeps the binding so later callbacks can
     * reach the views.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentFeatureOnboardingBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    // Slider position of the native ad page
    private var nativeAdPosition = 1
    /**
     * nativeAdPosition is copied from Constants once, at creation, and the scroll callback and
     * failure handler read this copy; the back handler reads Constants.nativeSliderAdPosition
     * directly each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nativeAdPosition = Constants.nativeSliderAdPosition
    }

    /**
     * Registers for full-screen native ad callbacks, builds the slider, paints page 0, then wires
     * the click handlers and the back handler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.postAnalytic(requireContext(), "oncreateview_feature_oboarding_frag")
        activity?.toggleSystemBarsVisibility(true)
        activity?.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.white))
        activity?.setNavigationBarIconColor(true)
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        NativeAdUtils.addFullScreenNativeAdListener(this)
        initViewpager()
        binding?.let { binding ->
            binding.viewPager.setCurrentItem(0)
            // Both branches paint the same dots: page 0 is selected whether or not the ad page is
            // present, and the scroll callback hides ivDot2 later for the three-page layout.
            if (featureSliderAdapter?.itemCount == 4) {
                binding.ivDot1.setImageResource(R.drawable.ic_slider_selected)
                binding.ivDot2.setImageResource(R.drawable.slider_dot_icon)
                binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                binding.ivDot4.setImageResource(R.drawable.slider_dot_icon)
            } else {
                binding.ivDot1.setImageResource(R.drawable.ic_slider_selected)
                binding.ivDot2.setImageResource(R.drawable.slider_dot_icon)
                binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                binding.ivDot4.setImageResource(R.drawable.slider_dot_icon)

            }
        }

        initClickListener()

        alphaBackPress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The ad page's views go with the view, and the helper no longer holds this fragment.
        sliderNativeAdBinding = null
        // The identity check clears the shared listener only while it still points to this
        // fragment, so a listener registered by another screen in the meantime is left in place.
        if (NativeAdUtils.fullScreenNativeAdListener === this) NativeAdUtils.fullScreenNativeAdListener = null

    }

    /**
     * Nothing is wired if the fragment has no activity at this point.
     */
    private fun initClickListener() {
        activity?.let {
            binding?.apply {
                btnNext.setOnClickListener{
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.FeatureOnboardingFragment, inclusive = true)
                        .build()
                    findNavController().navigate(R.id.dashboardFragment, null, options)
                }
                btnSkip.setOnClickListener {
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.FeatureOnboardingFragment, inclusive = true)
                        .build()
                    findNavController().navigate(R.id.dashboardFragment, null, options)
                }
                // Next decides by its own label: the scroll callback writes R.string.finish into
                // textView14 on the last feature page, so that label leads out of onboarding and
                // any other label moves one page on.
                btnNext.setOnClickListener {
                    AnalyticsHelper.postAnalytic(requireContext(), "btn_next_feature")
                    if (binding!!.btnNext.findViewById<TextView>(R.id.textView14).text.toString() == getString(R.string.finish)) {
                        navigateForward()
                    } else {

                        moveToNextPage()

                    }
                }
                // Skip leaves onboarding at once from whatever page is showing.
                btnSkip.setOnClickListener {
                    AnalyticsHelper.postAnalytic(requireContext(), "btn_skip_feature")
                    navigateForward()
                }

            }
        }
    }


    /**
     * Premium and non-premium users both reach moveNext from here, so the result does not depend
     * on BillingUtils.isPremiumUser.
     */
    private fun navigateForward() {
        Bundle().putString("fromSplash", "true")
        if (!BillingUtils.isPremiumUser()) {
            moveNext()
        } else {
            moveNext()
        }

    }
    /**
     * Chooses the next screen from Constants.preDashboardScreenVisibility and
     * Constants.premiumScreenVisibility. Calls that pass options pop this fragment off the back
     * stack, so back from home or dashboard does not return here; the premiumFragment calls pass
     * no options, so onboarding stays below the premium screen.
     */
    private fun moveNext() {
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.FeatureOnboardingFragment, inclusive = true)
            .build()
        Log.i("premiumRemoteVaLUEcHECK","moveNext: ${Constants.preDashboardScreenVisibility} AND ${Constants.premiumScreenVisibility} ")
        // Trace with preDashboard 0: premium 1 goes to premiumFragment when isAppOpenCount(0) is
        // true and to homeFragment otherwise; premium 2, or any value other than 0 or 1, goes to
        // premiumFragment; premium 0 goes to homeFragment.
        when (Constants.preDashboardScreenVisibility) {
            0 -> {


                when (Constants.premiumScreenVisibility) {
                    1 -> {
                        if (Constants.isAppOpenCount(0)) {
                            findNavController().navigate(R.id.premiumFragment)

                        } else {
                            findNavController().navigate(R.id.homeFragment, null, options)

                        }
                    }
                    2 -> {
                        findNavController().navigate(R.id.premiumFragment)

                    }
                    0 -> {
                        findNavController().navigate(R.id.homeFragment, null, options)
                    }

                    else -> {
                        findNavController().navigate(R.id.premiumFragment)

                    }
                }
                // The app-open count is advanced after navigating in this branch and in branch 1's
                // non-first path, but not in branch 2 or the else branch.
                Constants.appOpenCountPlus()
            }
            // Branch 1: when isAppOpenCount(0) is true, the dashboard is opened through
            // navigateFrag; otherwise the same premium switch as branch 0 runs.
            1 -> {

                if (Constants.isAppOpenCount(0)) {

                    navigateFrag()

                } else {
                    when (Constants.premiumScreenVisibility) {
                        1 -> {
                            if (Constants.isAppOpenCount(0)) {
                                findNavController().navigate(R.id.premiumFragment)

                            } else {
                                findNavController().navigate(R.id.homeFragment, null, options)

                            }
                        }
                        2 -> {
                            findNavController().navigate(R.id.premiumFragment)

                        }
                        0 -> {
                            findNavController().navigate(R.id.homeFragment, null, options)
                        }

                        else -> {
                            findNavController().navigate(R.id.premiumFragment)

                        }
                    }
                    Constants.appOpenCountPlus()
                }

            }
            2 -> {

                // Branch 2 opens the dashboard directly, without the current-destination check
                // that navigateFrag makes.
                findNavController().navigate(R.id.dashboardFragment, null, options)

            }
            else->{
                // Any other preDashboard value goes through navigateFrag.
                navigateFrag()
            }
        }

        // navigate does not end this method, so both preferences are written after every branch
        // above, whichever screen was chosen.
        sharedPreferencesManager.setOnboardingCompleted(true)
        sharedPreferencesManager.setFirstLaunch(false)
    }

    /**
     * Navigates only while the current destination is still this fragment, so a repeated call
     * after leaving does nothing; a null controller from findNavControllerSafely also skips the
     * call.
     */
    private fun navigateFrag() {
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.FeatureOnboardingFragment, inclusive = true)
            .build()

        if (this@FeatureOnboardingFragment.findNavControllerSafely()?.currentDestination?.id == R.id.FeatureOnboardingFragment) {
            this@FeatureOnboardingFragment.findNavControllerSafely()?.navigate(R.id.dashboardFragment, null, options)

        }
    }

    /**
     * The callback is bound to viewLifecycleOwner, so it is removed with the view, and it is
     * created enabled, so system back never pops this fragment by default. With
     * nativeSliderAdPosition 1, back on page 0 moves to page 1 and back on page 1 leaves; with 2,
     * back on page 0 jumps to page 2, on page 1 moves to 2, and on page 2 leaves.
     */
    private fun alphaBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    val currentItem = binding?.viewPager?.currentItem

                    // Only the branches that call moveNext return; the other cases, and any page
                    // beyond 2, fall through to the ad check at the end of this handler.
                    when (currentItem) {
                        0 -> {
                            if (Constants.nativeSliderAdPosition == 1) {
                                // Worked bound: with 4 items, 0 < 3 holds and back moves to page
                                // 1; with 3 items, 0 < 2 holds as well.
                                if (binding!!.viewPager.currentItem < featureSliderAdapter?.itemCount!! - 1) {
                                    binding!!.viewPager.setCurrentItem(
                                        binding!!.viewPager.currentItem + 1,
                                        true
                                    )
                                }
                            } else if (Constants.nativeSliderAdPosition == 2) {
                                // Skips one page at a time: with 4 items, 0 < 2 moves to page 2;
                                // with 3 items, 0 < 1 also moves to page 2.
                                if (binding!!.viewPager.currentItem < featureSliderAdapter?.itemCount!! - 2) {
                                    binding!!.viewPager.setCurrentItem(
                                        binding!!.viewPager.currentItem + 2,
                                        true
                                    )
                                }
                            }
                        }

                        1 -> {
                            if (Constants.nativeSliderAdPosition == 1) {
                                moveNext()
                                // Returning here keeps the trailing check from calling moveNext a
                                // second time.
                                return
                            } else if (Constants.nativeSliderAdPosition == 2) {

                                if (binding!!.viewPager.currentItem < featureSliderAdapter?.itemCount!! - 1) {
                                    binding!!.viewPager.setCurrentItem(
                                        binding!!.viewPager.currentItem + 1,
                                        true
                                    )
                                }
                            }
                        }

                        2 -> {
                            if (Constants.nativeSliderAdPosition == 2) {
                                moveNext()
                                // Same early return as on page 1, for the case where the ad slot
                                // is page 2.
                                return
                            }
                        }
                    }




                // On any page not left above, if no full-screen native ad is loaded or loading,
                // back leaves onboarding.
                if (NativeAdHelper.fullScreenNativeAd == null && !NativeAdHelper.isFullNativeLoading) {
                    moveNext()
                }
                }
            })
    }





    /**
     * The adapter gets the activity and this fragment, which serves as its SliderNativeListener so
     * it can hand back the ad page binding. Without an activity the adapter stays null and the
     * pager gets no adapter.
     */
    private fun initViewpager() {
        binding?.let { binding ->
            featureSliderAdapter = activity?.let { FeatureSliderAdapter(it, this@FeatureOnboardingFragment) }
            binding.viewPager.adapter = featureSliderAdapter
            // Keeps one page on each side of the current one built ahead of time.
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.setCurrentItem(0)
            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Log.d("position", "onPageSelected")

                }

                // All panel repainting happens here. The callback fires repeatedly during a drag,
                // with position as the left page of the pair on screen, so the panel keeps showing
                // the left page until the scroll settles on the next one.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    Log.d("position", "onPageScrolled")
                    // Worked layouts. With 4 items and nativeAdPosition 1: 0 first feature, 1 ad,
                    // 2 learn, 3 understand with Finish. With 4 items and nativeAdPosition 2: 0
                    // first, 1 learn, 2 ad, 3 understand. With any other count: 0 first, 1 learn,
                    // 2 understand with Finish.
                    when (position) {
                        0 -> {
                            showView()
                            // Skip is hidden on the first page.
                            binding.btnSkip.hide()
                            binding.btnNext.findViewById<TextView>(R.id.textView14)
                                .setText(getString(R.string.next))
                            binding.titleTextView.setText(getString(R.string.breaking_language_barrier))
                            binding.descriptionTextView.setText(getString(R.string.translate_converstaion))

                            if (featureSliderAdapter?.itemCount == 4) {
                                binding.ivDot1.setImageResource(R.drawable.ic_slider_selected)
                                binding.ivDot2.setImageResource(R.drawable.slider_dot_icon)
                                binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                                binding.ivDot4.setImageResource(R.drawable.slider_dot_icon)
                            } else {
                                binding.ivDot1.setImageResource(R.drawable.ic_slider_selected)
                                // In the three-page layout ivDot2 is hidden, and ivDot1, ivDot3
                                // and ivDot4 stand for pages 0, 1 and 2.
                                binding.ivDot2.hide()
                                binding.ivDot4.setImageResource(R.drawable.slider_dot_icon)
                                binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                            }
                        }

                        1 -> {
                            Log.d("position", "item count  ${featureSliderAdapter?.itemCount}")
                            // Page 1 is the ad page only in the four-page layout with the ad in
                            // slot 1; every other case paints the learn page.
                            if (featureSliderAdapter?.itemCount == 4 && nativeAdPosition == 1) {
                                Log.d("position", "1")
                                showAd()
                            } else {
                                showView()
                                binding.btnNext.findViewById<TextView>(R.id.textView14)
                                    .setText(getString(R.string.next))
                                binding.titleTextView.setText(getString(R.string.learn_language))
                                binding.descriptionTextView.setText(getString(R.string.master_new_language))
                                Log.d("position", "2")
                                if (featureSliderAdapter?.itemCount == 4) {
                                    Log.d("position", "3")
                                    binding.ivDot2.setImageResource(R.drawable.ic_slider_selected)
                                    binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                                    binding.ivDot4.setImageResource(R.drawable.slider_dot_icon)
                                    binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                                } else {
                                    // In the three-page layout Skip appears from page 1 on, and
                                    // the third visible dot marks this page.
                                    binding.btnSkip.show()
                                    binding.ivDot2.hide()
                                    Log.d("position", "4")
                                    binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                                    binding.ivDot4.setImageResource(R.drawable.slider_dot_icon)
                                    binding.ivDot3.setImageResource(R.drawable.ic_slider_selected)
                                }
                            }
                        }

                        // With the ad in slot 1, page 2 is the learn page in the four-page layout
                        // or the final Finish page in the three-page layout. With the ad in slot
                        // 2, it is the ad page when 4 items exist and the final page otherwise.
                        2 -> {
                            if (nativeAdPosition == 1) {
                                showView()
                                binding.btnSkip.show()
                                binding.btnNext.findViewById<TextView>(R.id.textView14)
                                    .setText(getString(R.string.next))
                                binding.titleTextView.setText(getString(R.string.learn_language))
                                binding.descriptionTextView.setText(getString(R.string.master_new_language))
                                if (featureSliderAdapter?.itemCount == 4) {
                                    binding.btnNext.findViewById<TextView>(R.id.textView14)
                                        .setText(getString(R.string.next))
                                    binding.titleTextView.setText(getString(R.string.learn_language))
                                    binding.descriptionTextView.setText(getString(R.string.master_new_language))

                                    binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                                    binding.ivDot2.setImageResource(R.drawable.slider_dot_icon)
                                    binding.ivDot4.setImageResource(R.drawable.slider_dot_icon)
                                    binding.ivDot3.setImageResource(R.drawable.ic_slider_selected)
                                } else {
                                    // This label is what the Next listener compares against
                                    // R.string.finish to leave onboarding.
                                    binding.btnNext.findViewById<TextView>(R.id.textView14)
                                        .setText(getString(R.string.finish))
                                    binding.titleTextView.setText(getString(R.string.understand_language))
                                    binding.descriptionTextView.setText(getString(R.string.translate_perserving))
                                    binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                                    binding.btnSkip.hide()
                                    binding.ivDot2.hide()
                                    binding.ivDot4.setImageResource(R.drawable.ic_slider_selected)
                                    binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                                }

                            } else {
                                if (featureSliderAdapter?.itemCount == 4) {
                                    showAd()
                                } else {
                                    showView()
                                    binding.btnSkip.hide()
                                    binding.btnNext.findViewById<TextView>(R.id.textView14)
                                        .setText(getString(R.string.finish))
                                    binding.titleTextView.setText(getString(R.string.understand_language))
                                    binding.descriptionTextView.setText(getString(R.string.translate_perserving))

                                    if (featureSliderAdapter?.itemCount == 4) {
                                        binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                                        binding.ivDot2.setImageResource(R.drawable.slider_dot_icon)
                                        binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                                        binding.ivDot4.setImageResource(R.drawable.ic_slider_selected)
                                    } else {
                                        binding.btnSkip.hide()
                                        binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                                        binding.ivDot2.setImageResource(R.drawable.slider_dot_icon)
                                        binding.ivDot4.setImageResource(R.drawable.ic_slider_selected)
                                        binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)

                                    }
                                }
                            }
                        }

                        // Page 3 is only reached in the four-page layout. It is always the last
                        // feature page, so it sets Finish and hides Skip.
                        3 -> {
                            showView()
                            binding.btnSkip.hide()
                            binding.btnNext.findViewById<TextView>(R.id.textView14)
                                .setText(getString(R.string.finish))
                            binding.titleTextView.setText(getString(R.string.understand_language))
                            binding.descriptionTextView.setText(getString(R.string.translate_perserving))
                            if (featureSliderAdapter?.itemCount == 4) {
                                binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                                binding.ivDot2.setImageResource(R.drawable.slider_dot_icon)
                                binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                                binding.ivDot4.setImageResource(R.drawable.ic_slider_selected)
                            } else {
                                binding.btnSkip.hide()
                                binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                                binding.ivDot2.setImageResource(R.drawable.slider_dot_icon)
                                binding.ivDot4.setImageResource(R.drawable.ic_slider_selected)
                                binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)

                            }
                        }

                    }
                }


                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    Log.d("position", "onPageScrollStateChanged")
                }
            })

            // Runs after the page callback is registered, so the adapter rebinds its pages with
            // the callback already in place.
            featureSliderAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Hides the whole bottom panel so the ad page fills the screen. showView does not bring Skip
     * back, so each page branch sets Skip itself.
     */
    fun showAd() {
        binding?.apply {
            llDots.hide()
            btnSkip.hide()
            btnNext.hide()
            btnNext.hide()
            titleTextView.hide()
            descriptionTextView.hide()
            constraint.hide()
        }

    }

    /**
     * Restores the panel hidden by showAd, except Skip, which the caller handles.
     */
    fun showView() {
        binding?.apply {
            llDots.show()
            btnNext.show()
            titleTextView.show()
            descriptionTextView.show()
            constraint.show()
        }
    }

    /**
     * ViewPager2.setCurrentItem with one argument scrolls smoothly. On the last page nothing
     * happens: with 4 items and currentItem 3, 3 < 3 fails.
     */
    private fun moveToNextPage() {


        if (binding!!.viewPager.currentItem < featureSliderAdapter?.itemCount!! - 1) {
            binding!!.viewPager.setCurrentItem(
                binding!!.viewPager.currentItem + 1
            )
        }


    }

    /**
     * Called from onSliderNativeAd once the adapter supplies the ad page. Premium users, or users
     * with no network, get the ad page removed; otherwise a full-screen native ad is loaded or
     * shown into the page.
     */
    private fun nativeAdCalls(nativeBinding: ViewPagerNativeViewBinding) {
        Log.i("nativefullscreencheck","onFullScreenNativeAdLoaded: called nativeAdCalls")
        if (activity != null) {


            if (!BillingUtils.isPremiumUser()) {
                if (activity != null && isNetworkAvailable(requireActivity())) {

                    // The config reads sliderNativeAdBinding, which onSliderNativeAd sets to the
                    // same binding just before this call.
                    val nativeConfig = NativeAdConfig(
                        nativeAdContainer = sliderNativeAdBinding!!.sliderNativeAdContainer,
                        adFrame = sliderNativeAdBinding!!.sliderNativeAdContainer.adFrame,
                        adLayout = AdsLayout.NATIVE_SLIDER,
                        adId = getString(R.string.native_on_boarding),
                        // Background Color for Native Ad
                        backgroundColor = ContextCompat.getColor(
                            requireActivity(),
                            R.color.nativeAdBgColor
                        ),
                        headlineTextSize = 20f,
                        // Ad Text Colors and Properties
                        headlineTextColor = ContextCompat.getColor(requireActivity(), R.color.black),
                        bodyTextColor = ContextCompat.getColor(
                            requireActivity(),
                            R.color.black
                        ),
                        ctaCornerRadius = 0.5f,
                        ctaBackgroundColor = ContextCompat.getColor(
                            requireActivity(),
                            R.color.nativeAdCtaColor
                        ),
                        ctaTextColor = ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        ),
                    )
                    // Loads only into an empty frame, so binding the ad page again while an ad is
                    // already shown does not request another one.
                    if (nativeBinding.sliderNativeAdContainer.adFrame.childCount==0) {
                        Log.i("nativefullscreencheck","onFullScreenNativeAdLoaded: called iffff")
                        NativeAdHelper(requireActivity()).loadOrShowFullScreenNativeAd(nativeConfig)

                    }
                } else {
                    // The removal is posted to the pager's queue, so it runs after this call
                    // returns rather than while the adapter is still calling in.
                    binding?.viewPager?.post {
                        featureSliderAdapter?.removeAdView()

                    }
                }
            } else {
                binding?.viewPager?.post {
                    featureSliderAdapter?.removeAdView()

                }
            }
        }
    }



    /**
     * Builds the same config as nativeAdCalls, but only while an activity and the ad page
     * container exist; otherwise the config is null and the ad is not shown.
     */
    override fun onFullScreenNativeAdLoaded(nativeAd: NativeAd) {
        val nativeConfig = if (activity != null && sliderNativeAdBinding?.sliderNativeAdContainer != null) {
            NativeAdConfig(
                nativeAdContainer = sliderNativeAdBinding!!.sliderNativeAdContainer,
                adFrame = sliderNativeAdBinding!!.sliderNativeAdContainer.adFrame,
                adLayout = AdsLayout.NATIVE_SLIDER,
                adId = getString(R.string.native_on_boarding),
                // Background Color for Native Ad
                backgroundColor = ContextCompat.getColor(
                    requireActivity(),
                    R.color.nativeAdBgColor
                ),
                headlineTextSize = 20f,
                // Ad Text Colors and Properties
                headlineTextColor = ContextCompat.getColor(requireActivity(), R.color.black),
                bodyTextColor = ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                ),
                ctaCornerRadius = 0.5f,
                ctaBackgroundColor = ContextCompat.getColor(
                    requireActivity(),
                    R.color.nativeAdCtaColor
                ),
                ctaTextColor = ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                ),
            )
        } else null
        if (activity != null) {
            // An ad frame that already has a child keeps its content, and this ad is not placed.
            if (sliderNativeAdBinding != null && sliderNativeAdBinding?.sliderNativeAdContainer?.adFrame?.childCount == 0) {
                nativeConfig?.let {
                    NativeAdHelper(requireActivity()).populateUnifiedNativeAdView(nativeAd, it)
                }
            }
        }
    }

    /**
     * Once the ad has been seen, the listener is handed to NativeAdUtils.removeNativeAdListener.
     */
    override fun onFullScreenNativeAdImpression() {
        NativeAdUtils.removeNativeAdListener()
    }

    /**
     * Drops the ad page and repaints the panel as the three-page layout. With the ad in slot 1,
     * the pager moves to page 1 and shows the learn page with the third dot selected. Otherwise
     * the final page with Finish is painted without changing pages.
     */
    override fun onFullScreenNativeFailedToLoad() {
        featureSliderAdapter?.removeAdView()
        if (nativeAdPosition == 1) {
            showView()
            binding?.let { binding ->

                binding.viewPager.setCurrentItem(1, true)

                binding.ivDot2.hide()
                Log.d("position", "4")
                binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                binding.ivDot4.setImageResource(R.drawable.slider_dot_icon)
                binding.ivDot3.setImageResource(R.drawable.ic_slider_selected)
                binding.btnNext.findViewById<TextView>(R.id.textView14)
                    .setText(getString(R.string.next))
                binding.titleTextView.setText(getString(R.string.learn_language))
                binding.descriptionTextView.setText(getString(R.string.master_new_language))
            }
        } else {
            showView()
            binding?.let { binding ->
                binding.ivDot1.setImageResource(R.drawable.slider_dot_icon)
                binding.ivDot2.hide()
                binding.ivDot3.setImageResource(R.drawable.slider_dot_icon)
                binding.ivDot4.setImageResource(R.drawable.ic_slider_selected)
                binding.btnNext.findViewById<TextView>(R.id.textView14)
                    .setText(getString(R.string.finish))
                binding.titleTextView.setText(getString(R.string.understand_language))
                binding.descriptionTextView.setText(getString(R.string.translate_perserving))
            }
        }
    }

    /**
     * The field is stored before nativeAdCalls runs, because the ad config is read from the field,
     * not from the parameter.
     */
    override fun onSliderNativeAd(itemView: ViewPagerNativeViewBinding) {
        sliderNativeAdBinding = itemView
        nativeAdCalls(itemView)


    }

}
