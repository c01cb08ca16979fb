/*
 * Runs the splash screen: a progress bar counts down while a splash interstitial loads, and then
 * the fragment navigates to the next screen chosen from Constants flags and stored onboarding
 * state. Ad loading and the timer start in one of two ways. Users with a network whose time-zone
 * region is "Europe" go through the consent form first. Everyone else starts at once.
 * SplashViewModel holds the progress values and the shouldLoadAd flag, so both survive the
 * fragment being paused and resumed. The consent callback and the remote-config success callback
 * both read and set shouldLoadAd. If the flag starts false, the banner or native preload runs only
 * on whichever of the two events arrives second.
 */
package com.abc.translator.ui.frags.splashfragment

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ads.GoogleMobileAdsConsentManager
import com.abc.translator.ads.bannerAd.BannerAdHelper
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.databinding.FragmentSplashBinding
import com.abc.translator.extras.LanguagesByCountry
import com.abc.translator.utils.AnalyticsHelper
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.Constants
import com.abc.translator.utils.isNetworkAvailable
import com.abc.translator.utils.logD
import com.abc.translator.utils.getRegionByTimeZone
import com.abc.translator.utils.SharedPreferencesManager
import com.abc.translator.utils.toggleSystemBarsVisibility
import com.abc.translator.utils.setNavigationBarColor
import com.abc.translator.utils.setNavigationBarIconColor
import com.abc.translator.utils.isInFront
import com.abc.translator.utils.remoteConfig.RemoteConfigListener
import com.abc.translator.utils.remoteConfig.RemoteConfigUtil
import com.abc.translator.viewmodel.splashViewModel.SplashViewModel
import com.google.android.ump.FormError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements RemoteConfigListener so that the remote-config success callback can trigger the
 * banner or native preload.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment(),
    RemoteConfigListener {

    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * Stays false until consent is handled or skipped, so onResume does not start the timer before
     * ads have been requested.
     */
    private var consentResponseReceived: Boolean = false
    private var _binding: FragmentSplashBinding? = null
    /**
     * Throws if it is used outside the window between onCreateView and onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Kept so that onPause, onDestroyView and a restart can cancel the running countdown.
     */
    private var splashTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().toggleSystemBarsVisibility(false)
        // The listener is removed again only in onSuccessListener.
        RemoteConfigUtil.addRemoteConfigListener(this)
        sharedPreferencesManager = SharedPreferencesManager(requireContext())
        // Consent is gathered only when all three checks pass. Otherwise the else branch does the
        // same ad and timer setup straight away, without the consent form.
        if (activity != null && isNetworkAvailable(requireActivity()) && getRegionByTimeZone() == "Europe") {
            // Tied to viewLifecycleOwner, so the coroutine is cancelled if the view is destroyed
            // before it runs.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val consentManager = GoogleMobileAdsConsentManager.getInstance(requireContext())
                consentManager.gatherConsent(requireActivity()) { consentError: FormError? ->
                    val consentErrorCode = consentError?.errorCode
                    val consentErrorMessage = consentError?.message
                    logD(
                        this@launch,
                        "consentError: $consentErrorCode & consentErrorMessage: $consentErrorMessage"
                    )
                    // The interstitial is requested whether or not consent returned an error. The
                    // error is only logged.
                    adMobCalls()
                    // If onSuccessListener has already run and set the flag, the preload happens
                    // here. Otherwise setting the flag below leaves the preload to
                    // onSuccessListener.
                    if (splashViewModel.shouldLoadAd)
                    {
                        bannerOrNativeAdCalls()
                    }
                    splashViewModel.shouldLoadAd = true

                    consentResponseReceived = true
                    initSplashTimer()
                }
            }
        } else {
            adMobCalls()
            // This path sets the flag without preloading, so here the preload comes only from
            // onSuccessListener.
            splashViewModel.shouldLoadAd = true
            consentResponseReceived = true
            // onResume will call initSplashTimer again right after this. The cancel at the start
            // of initSplashTimer keeps two timers from running at once.
            initSplashTimer()
        }

        initComponents()
        initClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // On resume the countdown restarts from the remainingProgress saved in the view model, not
        // from the beginning.
        if (consentResponseReceived) {
            initSplashTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the screen is in the background. Progress is not lost, because
        // each tick stores the remaining time in the view model.
        splashTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cancelling here stops later ticks from calling navigateForward after the view is gone.
        splashTimer?.cancel()
        dismissFullscreen()
        // Restores the system bars hidden in onViewCreated and sets a white navigation bar for the
        // next screen.
        activity?.toggleSystemBarsVisibility(true)
        activity?.setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.white))
        activity?.setNavigationBarIconColor(true)
    }

    /**
     * Starts the splash interstitial and, in some cases, the full-screen onboarding native ad. It
     * does nothing when the fragment has no activity. The reset and setShowAppOpen(false) calls
     * come before the load, so the splash ad starts from a fresh helper state.
     */
    private fun adMobCalls() {
        activity?.let { activity ->
            AnalyticsHelper.postAnalytic(requireContext(), "splash_ad_load_called")
            InterstitialHelper.reset()
            InterstitialHelper.setShowAppOpen(false)
            InterstitialHelper.resetInterHandler()
            InterstitialHelper.loadInterstitialAd(activity, activity.resources.getString(R.string.splash_interstitial), true)

            // The native-ad conditions mirror the routes to FeatureOnboardingFragment in
            // navigateForward and remoteNavigationOffScenario. For example, visibility 1 with
            // isAppOpenCount(0) false and intro_screen 1 leads to FeatureOnboardingFragment, so
            // the ad is loaded for that screen.
            when (Constants.languageOnboardingScreenVisibility) {
                0 -> {
                    if (Constants.intro_screen == 1) {
                        NativeAdHelper(activity).loadFullScreenNativeAd(activity.resources.getString(R.string.native_on_boarding))
                    }
                    else if (Constants.intro_screen == 2)
                    {
                        if (sharedPreferencesManager.isFirstLaunch() || !sharedPreferencesManager.isOnboardingCompleted)
                        {
                            NativeAdHelper(activity).loadFullScreenNativeAd(activity.resources.getString(R.string.native_on_boarding))
                        }
                    }
                }

                1 -> {
                    if (!Constants.isAppOpenCount(0) && Constants.intro_screen == 1) {
                        NativeAdHelper(activity).loadFullScreenNativeAd(activity.resources.getString(R.string.native_on_boarding))
                    }
                }
            }
        }
    }

    /**
     * Picks the preload for the language onboarding screen: 0 gives native; 1 gives banner when
     * isAppOpenCount(0) holds, and native otherwise; 2 gives banner. Any other value preloads
     * nothing.
     */
    private fun bannerOrNativeAdCalls() {

        when (Constants.languageOnboardingScreenVisibility) {
            0 -> {
                preLoadNativeAd()
            }


            1 -> {
                if (Constants.isAppOpenCount(0)) {
                    preLoadBannerAd()
                } else {
                    preLoadNativeAd()
                }
            }

            2 -> {
                preLoadBannerAd()
            }
        }
    }

    /**
     * Returns null and does nothing when the fragment has no activity.
     */
    private fun initSplashTimer() = activity?.let { activity ->
        binding.apply {

            splashTimer?.cancel()
            roundedProgressBar.max = splashViewModel.maxProgress.toInt()
            roundedProgressBar.progress = splashViewModel.currentProgress().toInt()
            // When no time is left, for example after an early finish set remainingProgress to 0,
            // the fragment navigates at once without a timer.
            if (splashViewModel.remainingProgress.toInt() != 0)
            {
                // The timer counts down from the saved remainingProgress in steps of
                // timerCountInterval. For example, 3000 and 100 give about 30 ticks before
                // onFinish.
                splashTimer = object : CountDownTimer(splashViewModel.remainingProgress, splashViewModel.timerCountInterval) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Read before remainingProgress is updated, so the bar shows the value
                        // from before this tick's time is stored.
                        val currentProgress = splashViewModel.currentProgress().toInt()
                        splashViewModel.remainingProgress = millisUntilFinished

                        if (isInFront()) {
                            roundedProgressBar.progress = currentProgress
                            val indicatorColors = intArrayOf(requireContext().getColor(R.color.purple_700))
                            roundedProgressBar.setIndicatorColor(*indicatorColors)
                        }
                        // Finish early once the interstitial is ready or no longer loading
                        if (isNetworkAvailable(activity)) {
                            // Without a network this check is skipped, and the bar runs until
                            // onFinish fires naturally.
                            if (InterstitialHelper.mInterstitialAd != null || !InterstitialHelper.isAdLoading) {
                                splashViewModel.remainingProgress = 0

                                if (isInFront()) {
                                    roundedProgressBar.progress = splashViewModel.maxProgress.toInt()
                                    val indicatorColors = intArrayOf(requireContext().getColor(R.color.purple_700))
                                    roundedProgressBar.setIndicatorColor(*indicatorColors)
                                }
                                Log.d("viewpager"," on finish call : $currentProgress")
                                // Calling onFinish directly navigates now. The cancel inside
                                // onFinish then stops the remaining ticks.
                                this.onFinish()
                            }
                        }
                    }

                    override fun onFinish() {
                        Log.d("viewpager"," on finish call for navigation")
                        logD(this, "splashTimer onFinish")
                        navigateForward()
                        splashTimer?.cancel()
                    }
                }.start()
            }
            else
            {
                Log.d("viewpager"," on finish call navigation ")
                navigateForward()
            }

        }
    }

    /**
     * Public entry point for leaving the splash. The isAdded check skips everything once the
     * fragment is detached, because requireActivity and findNavController would throw.
     */
    fun navigateForward()
    {
        if (isAdded)
        {
            // Navigation happens only when InterstitialHelper invokes this callback.
            InterstitialHelper.showAndLoadInterstitial(requireActivity()) {
                Log.i("onBoardingNaviogationCheck", "navigateForward: called ${Constants.languageOnboardingScreenVisibility}")

                // Pops splashFragment inclusively, so pressing back on the next screen does not
                // return to the splash.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.splashFragment, true)
                    .build()

                // Value 0 uses the remote-config route. Value 1 opens language onboarding only
                // when isAppOpenCount(0) holds, and uses the remote-config route otherwise. Value
                // 2 and every other value open language onboarding.
                when (Constants.languageOnboardingScreenVisibility) {
                    0 -> {
                        remoteNavigationOffScenario()
                    }
                    1 -> {
                        if (Constants.isAppOpenCount(0)) {
                            findNavController().navigate(
                                R.id.LanguageOnboardingFragment,
                                null,
                                navOptions
                            )
                        } else {
                            remoteNavigationOffScenario()
                        }
                    }
                    2 -> {
                        findNavController().navigate(
                            R.id.LanguageOnboardingFragment,
                            null,
                            navOptions
                        )
                    }
                    else -> {
                        findNavController().navigate(
                            R.id.LanguageOnboardingFragment,
                            null,
                            navOptions
                        )
                    }
                }
            }
        }
    }

    /**
     * Chooses the screen when language onboarding is skipped. intro_screen 1 always opens
     * FeatureOnboardingFragment. intro_screen 2 opens it only on first launch or while onboarding
     * is incomplete, and opens dashboardFragment otherwise. Other intro_screen values fall through
     * to preDashboardScreenVisibility.
     */
    private fun remoteNavigationOffScenario() {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.splashFragment, true)
            .build()
        if (Constants.intro_screen == 1) {
            Log.i("navCheck", "remoteNavigationOffScenario: called 1")
            findNavController().navigate(
                R.id.FeatureOnboardingFragment,
                null,
                navOptions
            )
        }
        else if (Constants.intro_screen == 2)
        {
            if (sharedPreferencesManager.isFirstLaunch() || !sharedPreferencesManager.isOnboardingCompleted)
            {
                Log.i("navCheck", "remoteNavigationOffScenario: called 2")
                findNavController().navigate(
                    R.id.FeatureOnboardingFragment,
                    null,
                    navOptions
                )
            }
            else
            {
                findNavController().navigate(
                    R.id.dashboardFragment,
                    null,
                    navOptions
                )
            }
        }
        else
        {
            // 0 opens home; 1 opens dashboard when isAppOpenCount(0) holds, and home otherwise; 2
            // and any other value open dashboard.
            when (Constants.preDashboardScreenVisibility)
            {
                0 -> {
                    findNavController().navigate(
                        R.id.homeFragment,
                        null,
                        navOptions
                    )
                }
                1 -> {
                    if (Constants.isAppOpenCount(0)) {
                        findNavController().navigate(
                            R.id.dashboardFragment,
                            null,
                            navOptions
                        )
                    } else {
                        findNavController().navigate(
                            R.id.homeFragment,
                            null,
                            navOptions
                        )
                    }
                }
                2 -> {
                    findNavController().navigate(
                        R.id.dashboardFragment,
                        null,
                        navOptions
                    )
                }
                else -> {
                    findNavController().navigate(
                        R.id.dashboardFragment,
                        null,
                        navOptions
                    )
                }
            }
        }
    }

    private fun preLoadBannerAd()
    {
        activity?.let {
            // Premium users get no preload. language_onboarding_ad_type 1 hands off to
            // preLoadNativeAd, 2 preloads a banner, and other values do nothing.
            if (!BillingUtils.isPremiumUser())
            {
                when (Constants.language_onboarding_ad_type)
                {
                    1 -> {
                        preLoadNativeAd()
                    }
                    2 -> {
                        BannerAdHelper.preLoadBanner(it)
                    }
                }
            }
        }
    }

    private fun preLoadNativeAd()
    {
        activity?.let {
            // Loads only on first launch with ad type 1. So a type-1 call from preLoadBannerAd on
            // a later launch loads nothing.
            if (sharedPreferencesManager.isFirstLaunch() && Constants.language_onboarding_ad_type == 1)
            {
                NativeAdHelper(it).loadNativeAd(it.resources.getString(R.string.language_onboarding_native_id))
            }
        }
    }

    private fun initClickListeners() {
        // An enabled callback with an empty body, bound to the view lifecycle, consumes back
        // presses while the splash is shown.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    private fun initComponents() {
        LanguagesByCountry.setLanguages()
    }

    /**
     * Undoes full-screen window settings. Below API 28 only FLAG_FULLSCREEN is cleared. From API
     * 30 the system bars are also shown through insetsController.
     */
    private fun dismissFullscreen() = activity?.let { activity ->
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                activity.window.insetsController?.show(WindowInsets.Type.systemBars())

            }
            // Resets every legacy system UI visibility flag and the display cutout mode to their
            // defaults.
            activity.window.decorView.systemUiVisibility = 0
            activity.window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
        }
    }


    override fun onSuccessListener() {
        // Unregisters first, so later remote-config successes do not repeat the preload.
        RemoteConfigUtil.removeRemoteConfigListener()
        // Mirrors the consent callback. Whichever of the two runs second, after the other has set
        // the flag, performs bannerOrNativeAdCalls.
        if (splashViewModel.shouldLoadAd)
        {
            bannerOrNativeAdCalls()
        }
        splashViewModel.shouldLoadAd = true
    }
}
