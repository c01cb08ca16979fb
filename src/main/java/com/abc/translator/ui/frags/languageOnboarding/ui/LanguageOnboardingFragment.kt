/*
 * Runs the first-run language picker inside SplashUIActivity. The user checks either a Default
 * (English) item or a row in the list. The pending code and name are kept in two fields, and Done
 * writes them to preferences and navigates onward. onViewCreated applies system-bar styling,
 * preloads a full-screen native ad, picks a native or banner footer, builds and fills the adapter,
 * then wires clicks, so the adapter and preferences manager exist before the handlers use them.
 * Native and banner loading can fall back to each other through listener callbacks registered on
 * shared ad utilities, and onDestroyView detaches this fragment from them.
 */
package com.abc.translator.ui.frags.languageOnboarding.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.R
import com.abc.translator.ads.bannerAd.BannerAdHelper
import com.abc.translator.ads.bannerAd.BannerAdListener
import com.abc.translator.ads.bannerAd.BannerAdUtils
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentLanguageOnboardingBinding
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.ui.frags.languageOnboarding.adapter.LanguageOnboardingAdapter
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.Constants
import com.abc.translator.utils.SharedPrefUtils
import com.abc.translator.utils.SharedPreferencesManager
import com.abc.translator.utils.hide
import com.abc.translator.utils.show
import com.abc.translator.utils.isNetworkAvailable
import com.abc.translator.utils.isInFront
import com.abc.translator.utils.languagelist
import com.abc.translator.utils.setNavigationBarColor
import com.abc.translator.utils.setNavigationBarIconColor
import com.abc.translator.utils.toggleSystemBarsVisibility
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig

class LanguageOnboardingFragment : Fragment(), BannerAdListener, NativeAdListener {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentLanguageOnboardingBinding? = null

    /**
     * Throws a NullPointerException when read while _binding is null, that is, before onCreateView
     * or after onDestroyView.
     */
    val binding: FragmentLanguageOnboardingBinding get() = _binding!!

    /**
     * Assigned in setLanguagesAdapter, which must run before setLanguagesList and
     * initClickListeners read it.
     */
    private lateinit var languagesAdapter: LanguageOnboardingAdapter



    /**
     * Pending selection, written by the row callback, by the Default item handler or by restoring
     * the saved code. Done persists it only when both code and name are non-null.
     */
    private var selectedLanguageCode: String? = null
    private var selectedLanguageName: String? = null // Track selected name
    /**
     * Created in onViewCreated before preLoadFullScreen and moveNext read its first-launch and
     * onboarding flags.
     */
    private lateinit var sharedPreferencesManager: SharedPreferencesManager


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentLanguageOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.apply {
            toggleSystemBarsVisibility(true)
            setNavigationBarColor(color = ContextCompat.getColor(requireContext(), R.color.white))
            setNavigationBarIconColor(true)
        }

        // Forces left-to-right layout on the whole window whatever the device locale is.
        requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        sharedPreferencesManager = SharedPreferencesManager(requireContext())


        preLoadFullScreen()

        showBannerOrNative()

        setLanguagesAdapter()

        setLanguagesList()

        initClickListeners()

        // Load the saved language and check the "Default" item if it is "en" (English)
        val savedLanguage = SharedPrefUtils.getString("en", "")
        // The item is checked only when the stored code is exactly "en". With nothing stored, the
        // empty default leaves it unchecked, so Done then needs a row selection.
        binding.DefaultlanguageItem.isChecked = savedLanguage == "en"


    }


    private fun setLanguagesList() {
        // ArrayList(languagelist) gives the adapter its own list instance, separate from the
        // shared languagelist.
        languagesAdapter.setList(ArrayList(languagelist))
    }

    /**
     * Handlers are installed only when the host is SplashUIActivity; with any other host, Done,
     * the Default item and back keep their default behaviour.
     */
    private fun initClickListeners() = with(binding) {
        activity?.let { activity ->
            if (activity is SplashUIActivity) {
                // Done button
                btnDone.setOnClickListener {

                    // Done is blocked only when neither a row nor the Default item is selected.
                    // For example, a fresh install has no stored code, so the position is
                    // NO_POSITION, the item is unchecked, and the toast shows.
                    if (languagesAdapter.selectedPosition == RecyclerView.NO_POSITION && !binding.DefaultlanguageItem.isChecked) {
                        Toast.makeText(requireContext(), "Please select a language before proceeding.", Toast.LENGTH_SHORT).show()
                    } else {
                        // If either pending field is null, nothing is written here, but moveNext
                        // still runs.
                        selectedLanguageCode?.let { code ->
                            selectedLanguageName?.let { name ->
                                // Save the language setting
                                SharedPrefUtils.setString("en", code) // Language code
                                // Preference key "en" stores the language code and key "English"
                                // stores its display name. onViewCreated and setLanguagesAdapter
                                // read back key "en".
                                SharedPrefUtils.setString("English", name) // Language name
                            }
                        }
                        moveNext(activity)
                    }
                }

                // Default language item click handler
                binding.DefaultlanguageItem.setOnClickListener {
                    // Acts only when the item reads as checked at the moment the listener runs.
                    // Unchecking it does not restore a previous row selection.
                    if (binding.DefaultlanguageItem.isChecked) {

                            // The three calls clear every row highlight and reset the position to
                            // NO_POSITION, so the Done check sees no row selected. They then
                            // rebind all rows.
                            languagesAdapter.deselectAll()
                            languagesAdapter.selectedPosition = RecyclerView.NO_POSITION
                            languagesAdapter.notifyDataSetChanged()

                            // Update the shared preferences and UI for default language
                            selectedLanguageCode = "en"  // "en" for English
                            selectedLanguageName = "English"

                            // Unlike a row pick, this choice is written to preferences at once
                            // instead of waiting for Done.
                            SharedPrefUtils.setString("en", "en")  // Set default as English
                            SharedPrefUtils.setString("English", "English")  // Set default language name

                            // Show a confirmation message
                            Log.d("LanguageOnboarding", "Default language selected: English")
                            Toast.makeText(requireContext(), "Default language selected: English", Toast.LENGTH_SHORT).show()

                    }
                }

                // Swallow back button presses on this screen
                activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    // The empty body with the callback enabled consumes every back press. Because
                    // it is registered with viewLifecycleOwner, it is removed when this view is
                    // destroyed.
                    override fun handleOnBackPressed() {
                    }
                })
            }
        }
    }




    /**
     * Builds the adapter whose row callback fills the pending fields, then restores any saved
     * selection before attaching the adapter to the list.
     */
    private fun setLanguagesAdapter() {
        // Ensure we're working with the correct activity
        activity?.let { activity ->
            if (activity is SplashUIActivity) {
                // The row callback updates only the pending code and name; the flag is ignored and
                // the Default item is not unchecked here.
                languagesAdapter = LanguageOnboardingAdapter(activity, this) { code, name, flagResId ->
                    selectedLanguageCode = code
                    selectedLanguageName = name
                }

                // Retrieve the saved language from shared preferences
                val savedLanguage = SharedPrefUtils.getString("en", "")

                // Find the index of the saved language in the languagelist using the language code
                val selectedIndex = languagelist.indexOfFirst { it.code == savedLanguage }

                // If a valid index is found, set the selectedPosition
                if (selectedIndex != -1) {
                    // Example: if the saved code matches the third entry, selectedPosition becomes
                    // 2 and both fields are filled, so Done re-saves the same values without a new
                    // tap.
                    languagesAdapter.selectedPosition = selectedIndex
                    selectedLanguageCode = languagelist[selectedIndex].code
                    selectedLanguageName = languagelist[selectedIndex].name
                }

                // Set the adapter to the RecyclerView
                binding.languagesRv.adapter = languagesAdapter
            }
        }
    }





    /**
     * intro_screen 1 always preloads, 2 preloads only on first launch or unfinished onboarding,
     * and any other value preloads nothing. These are the same conditions under which moveNext
     * goes to FeatureOnboardingFragment.
     */
    private fun preLoadFullScreen() {
        if (Constants.intro_screen == 1) {
            NativeAdHelper(requireActivity()).loadFullScreenNativeAd(requireActivity().resources.getString(R.string.native_on_boarding))
        } else if (Constants.intro_screen == 2) {
            if (sharedPreferencesManager.isFirstLaunch() || !sharedPreferencesManager.isOnboardingCompleted) {
                NativeAdHelper(requireActivity()).loadFullScreenNativeAd(requireActivity().resources.getString(R.string.native_on_boarding))

            }
        }
    }


    private fun moveNext(fragmentActivity: SplashUIActivity) {

        // Popping up to and including this fragment removes it from the back stack, so back from
        // the next screen does not return here.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.LanguageOnboardingFragment, true)  // Pop up to this fragment and remove it
            .build()

        // intro_screen 1 always leads to FeatureOnboardingFragment. Value 2 leads there on first
        // launch or unfinished onboarding, otherwise to the dashboard.
        if (Constants.intro_screen == 1) {
            findNavController().navigate(R.id.FeatureOnboardingFragment, null, navOptions)
        } else if (Constants.intro_screen == 2) {
            if (sharedPreferencesManager.isFirstLaunch() || !sharedPreferencesManager.isOnboardingCompleted) {
                findNavController().navigate(R.id.FeatureOnboardingFragment, null, navOptions)
            } else {
                findNavController().navigate(R.id.dashboardFragment, null, navOptions)

            }
        } else {

            // For any other intro_screen value: 0 goes home, and 1 goes to the dashboard when
            // Constants.isAppOpenCount(0) is true, otherwise home. 2 and all remaining values go
            // to the dashboard.
            when (Constants.preDashboardScreenVisibility) {

                0 -> {
                    findNavController().navigate(R.id.homeFragment, null, navOptions)
                }

                2 -> {
                    findNavController().navigate(R.id.dashboardFragment, null, navOptions)
                }

                1 -> {
                    if (Constants.isAppOpenCount(0)) {
                        findNavController().navigate(R.id.dashboardFragment, null, navOptions)
                    } else {
                        findNavController().navigate(R.id.homeFragment, null, navOptions)
                    }
                }

                else -> {
                    findNavController().navigate(R.id.dashboardFragment, null, navOptions)
                }
            }
        }
        // Called after navigate has been requested; it rebuilds the host activity and its views.
        requireActivity().recreate()
    }

    private fun showBannerOrNative() {

        // Type 1 shows the native container, 2 and any unlisted value show the banner, and 3 hides
        // both. Only one loader is started per path.
        when (Constants.language_onboarding_ad_type) {
            1 -> {
                binding.nativeAdContainer.show()
                binding.bannerAdContainer.hide()
                nativeAdCalls()
            }

            2 -> {
                binding.nativeAdContainer.hide()
                binding.bannerAdContainer.show()
                loadBannerAd()
            }

            3 -> {
                binding.nativeAdContainer.hide()
                binding.bannerAdContainer.hide()
            }

            else -> {
                binding.nativeAdContainer.hide()
                binding.bannerAdContainer.show()
                loadBannerAd()
            }
        }
    }


    /**
     * The listener is registered before the premium and network check, so it is added even when no
     * ad is requested.
     */
    private fun nativeAdCalls() {
        // Exit if activity is null (e.g., fragment is detached)
        val activity = activity ?: return

        // Register listener for native ad updates
        NativeAdUtils.addNativeAdListener(this)

        // Check if the user is premium or has no network connection
        if (BillingUtils.isPremiumUser || !activity.isNetworkAvailable()) {
            binding.nativeAdContainer.hide() // Hide ad container for premium users or when offline
        } else {
            // Retrieve the ad ID and create configuration based on conditions
            val adID = activity.getString(R.string.language_onboarding_native_id)
            val adsLayout = getNativeAdLayout()
            val adConfiguration = getAdConfigurations(activity, adID, adsLayout)

            // Request to show or reload the native ad
            NativeAdHelper(activity).loadOrShowNativeAd(adConfiguration, false)
        }
    }

    /**
     * Uses fixed colours, text size and corner radius. onNativeAdLoaded builds the same
     * configuration again, so a loaded ad is rendered with the style that was requested.
     */
    private fun getAdConfigurations(
        fragmentActivity: FragmentActivity,
        adID: String,
        adsLayout: AdsLayout,
    ): NativeAdConfig {
        return NativeAdConfig(
            nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adLayout = adsLayout,
            adId = adID,
            backgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdBgColor),
            headlineTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            bodyTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            ctaBackgroundColor = ContextCompat.getColor(
                fragmentActivity,
                R.color.nativeAdCtaColor
            ),
            ctaTextColor = ContextCompat.getColor(fragmentActivity, R.color.white),
            headlineTextSize = 20f,
            ctaCornerRadius = 0.5f

        )
    }


    /**
     * Always returns AdsLayout.SEVEN_A, shared by the request and the population path.
     */
    private fun getNativeAdLayout(): AdsLayout {
        return AdsLayout.SEVEN_A
    }


    /**
     * Returns silently if the fragment is detached; otherwise it hands the ad to a new
     * NativeAdHelper for rendering into the native container.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val activity = activity ?: return
        val adID = activity.getString(R.string.language_onboarding_native_id)
        val adsLayout = getNativeAdLayout()
        val adConfiguration = getAdConfigurations(activity, adID, adsLayout)
        NativeAdHelper(activity).populateUnifiedNativeAdView(nativeAd, adConfiguration)
    }


    /**
     * Only type 1 falls back to a banner. For other types the native container is just hidden.
     */
    override fun onNativeFailedToLoad() {
        when (Constants.language_onboarding_ad_type) {
            1 -> {
                binding.bannerAdContainer.show()
                loadBannerAd() // Fall back to a banner ad for case 1
            }
            // No banner ad load for case 2
        }

        // Remove listener and hide ad container
        NativeAdUtils.removeNativeAdListener()
        binding.nativeAdContainer.hide()
    }

    /**
     * Dropping the listener after the first impression stops later native events from reaching
     * this fragment.
     */
    override fun onNativeAdImpression() {
        NativeAdUtils.removeNativeAdListener()
    }





    /**
     * Returns without registering the listener when the fragment has no activity.
     */
    private fun loadBannerAd() {
        // Retrieve the activity or return early if it's null
        val activity = activity ?: return

        // Add banner ad listener
        BannerAdUtils.addBannerAdListener(this)

        // Show or load the banner ad
        BannerAdHelper.showOrLoadBannerAd(activity, binding.bannerAdContainer)

    }


    override fun onBannerAdLoaded() {
        populateBannerAd()
    }

    /**
     * Only type 2 falls back to a native ad. The banner container stays visible if a view was
     * already placed into its frame.
     */
    override fun onBannerAdFailedToLoad() {
        when (Constants.language_onboarding_ad_type) {
            2 -> {
                binding.nativeAdContainer.show()
                nativeAdCalls() // Load native ad if banner fails for case 2
            }
        }

        // Remove banner ad listener
        BannerAdUtils.removeBannerAdListener()

        // Hide banner ad container if it contains no children
        if (binding.bannerAdContainer.adFrame.childCount == 0) {
            binding.bannerAdContainer.hide()
        }
    }

    /**
     * Dropping the listener after the first impression stops later banner events from reaching
     * this fragment.
     */
    override fun onBannerAdImpression() {
        BannerAdUtils.removeBannerAdListener()
    }

    /**
     * Fills the frame only when the fragment is in front and the frame is empty. It also requires
     * the shared ad view to have no parent, since a View can have only one parent and adding an
     * attached view throws IllegalStateException.
     */
    private fun populateBannerAd() {
        if (isInFront() && binding.bannerAdContainer.adFrame.childCount == 0) {
            val adView = BannerAdHelper.exitAdView
            if (adView?.parent == null) {
                binding.bannerAdContainer.show()
                binding.bannerAdContainer.loadingText.hide()
                binding.bannerAdContainer.adFrame.removeAllViews()
                binding.bannerAdContainer.adFrame.addView(BannerAdHelper.exitAdView)
                // Reassigning the params with a WRAP_CONTENT height makes the container resize to
                // the banner's own height.
                binding.bannerAdContainer.layoutParams =
                    binding.bannerAdContainer.layoutParams.apply {
                        height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy; later reads of binding throw.
        _binding = null
        // The shared ad utilities no longer hold this fragment once its view is gone.
        if (NativeAdUtils.nativeAdListener === this) NativeAdUtils.removeNativeAdListener()
        if (BannerAdUtils.bannerAdListener === this) BannerAdUtils.removeBannerAdListener()
    }


}
