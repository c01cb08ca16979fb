/*
 * Shows a subscription paywall where the user picks one of three plans, with prices filled in from
 * BillingUtils, and the purchase button passes that plan's number to BillingUtils.purchasePremium.
 * The user leaves through the close icon, which appears only after three seconds, or through the
 * system back button. Both go through handleBackPressed, which maps the "from" argument to a
 * destination. While the view exists, the app-open flag in InterstitialHelper is off and the
 * system bars are changed; onDestroyView and onDestroy set them back.
 */
package com.abc.translator.ui.frags.premiumFrag

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.databinding.FragmentPremiumBinding
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.setActivityRunning
import com.abc.translator.utils.setNavigationBarColor
import com.abc.translator.utils.setNavigationBarIconColor
import com.abc.translator.utils.setStatusBarTextColor
import com.abc.translator.utils.toggleNavigationBarVisibility
import com.abc.translator.utils.toggleStatusBarVisibility
import com.abc.translator.utils.toggleSystemBarsVisibility
import com.funsol.iap.billing.FunSolBillingHelper

class PremiumFragment : Fragment() {
    private var _binding: FragmentPremiumBinding? = null
    /**
     * Throws once _binding is cleared in onDestroyView, so delayed and late callbacks check
     * _binding before using it.
     */
    private val binding get() = _binding!!

    /**
     * Starts as WEEKLY and only selectPlan changes it; the purchase button reads it when clicked,
     * not when the listener is set.
     */
    private var selectedPlan = Plan.WEEKLY
    private var billingHelper: FunSolBillingHelper? = null
    private var isBack = false
    /**
     * Overwritten in initClickListeners with the "from" argument: null when there are no
     * arguments, empty when the key is missing. Either value falls through to the home
     * destination.
     */
    var from: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPremiumBinding.inflate(inflater, container, false)
        billingHelper = FunSolBillingHelper(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the status bar and shows the navigation bar while the paywall is up; onDestroyView
        // makes all system bars visible again.
        toggleStatusBarVisibility(requireActivity(), isVisible = false)
        toggleNavigationBarVisibility(requireActivity(), isVisible = true)
        setNavigationBarIconColor(requireActivity(), true)

        // Turned off here and turned back on in handleBackPressed and onDestroy, so it stays off
        // for as long as the paywall is on screen.
        InterstitialHelper.setShowAppOpen(false)

        binding.icCross.visibility = View.INVISIBLE
        // Keeps the close icon hidden for 3000 ms. The _binding check skips the update if the view
        // was destroyed before the delay ran out.
        Handler(Looper.getMainLooper()).postDelayed({
            if (_binding != null) {
                binding.icCross.visibility = View.VISIBLE
                isBack = true
            }
        }, 3000)

        // The callback is tied to viewLifecycleOwner, so it is removed together with the view.
        alphaBackPress()


        binding.privacyPloicyTxt.setOnClickListener {
            findNavController().navigate(R.id.PrivacyPolicyFragment)
        }
        binding.termServiceTxt.setOnClickListener {
            findNavController().navigate(R.id.TermTextFragment)
        }

        // initClickListeners sets from after alphaBackPress has run, which is fine because the
        // back callback reads from at press time rather than capturing it.
        setPlanClickListeners()
        setPrices()
        initClickListeners()
    }

    override fun onPause() {
        super.onPause()
        // Reports the running state to the shared flag: false on pause, true again on resume.
        setActivityRunning(false)
    }

    override fun onResume() {
        super.onResume()
        setActivityRunning(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before the bar changes below, which only need the activity, not the binding.
        _binding = null
        activity?.let {
            setStatusBarTextColor(it, true)
            toggleSystemBarsVisibility(it, true)
            setNavigationBarColor(it, ContextCompat.getColor(requireContext(), R.color.white))
            setNavigationBarIconColor(it, true)
        }
    }

    private fun setStatusBarColorStart() {
        val window = requireActivity().window
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.lighterGray)
    }

    private fun handleBackPressed(from: String?) {
        if (!isAdded) return

        // Maps the caller tag to its screen, e.g. "pdf" goes to pdfFragment. Any unmatched value,
        // including null and the empty default, goes to homeFragment.
        when (from) {
            "translate" -> safeNavigate(R.id.translatorFragment)
            "word" -> safeNavigate(R.id.wordFragment)
            "aitranslator" -> safeNavigate(R.id.aiTranslatorFragment)
            "homeScreen" -> safeNavigate(R.id.homeFragment)
            "favourite" -> safeNavigate(R.id.favouriteFragment)
            "history" -> safeNavigate(R.id.historyFragment)
            "dictionary" -> safeNavigate(R.id.dictionaryFragment)
            "chat" -> safeNavigate(R.id.chatFragment)
            "pdf" -> safeNavigate(R.id.pdfFragment)
            "game" -> safeNavigate(R.id.wordGameFragment)

            else -> safeNavigate(R.id.homeFragment)
        }
        // Runs even when safeNavigate returned early or the navigation threw, so the flag is
        // restored in every case.
        InterstitialHelper.setShowAppOpen(true)
    }

    private fun safeNavigate(destinationId: Int) {
        if (!isAdded || view == null) return

        val navController = findNavController()
        // Only navigate when there is a current destination and it differs from the target
        val currentId = navController.currentDestination?.id
        if (currentId != null && currentId != destinationId) {
            try {
                navController.navigate(destinationId)
            } catch (e: IllegalStateException) {
                Log.e("NavigationError", "Navigation failed: Fragment not attached or already navigating", e)
            }
        }
    }

    private fun alphaBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isAdded) {
                    handleBackPressed(from)
                }
            }
        })
    }

    private fun initClickListeners() {
        activity?.let { act ->
            val bundle = arguments
            // Stores the caller tag that both the close icon and the back callback pass to
            // handleBackPressed.
            from = bundle?.getString("from", "")

            binding.icCross.setOnClickListener { handleBackPressed(from) }

            binding.getPremiumBtn.setOnClickListener {
                // Passes plan number 1 for weekly, 2 for monthly and 3 for three months.
                when (selectedPlan) {
                    Plan.WEEKLY -> BillingUtils.purchasePremium(act, 1)
                    Plan.MONTHLY -> BillingUtils.purchasePremium(act, 2)
                    Plan.THREEMONTH -> BillingUtils.purchasePremium(act, 3)
                }
            }
        }
    }

    private fun setPlanClickListeners() {
        binding.weeklyPlan.setOnClickListener { selectPlan(Plan.WEEKLY) }
        binding.monthlyPlan.setOnClickListener { selectPlan(Plan.MONTHLY) }
        binding.threeMonthPlan.setOnClickListener { selectPlan(Plan.THREEMONTH) }
    }

    /**
     * Repaints all three cards on every call. The chosen card gets the selected background and
     * purple_700 text; the other two get the unselected background and white text.
     */
    private fun selectPlan(plan: Plan) {
        selectedPlan = plan

        val selectedTextColor = ResourcesCompat.getColor(resources, R.color.purple_700, null)
        val unselectedTextColor = ResourcesCompat.getColor(resources, R.color.white, null)

        when (plan) {
            Plan.WEEKLY -> {
                binding.weeklyPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.selected_plancard, null)
                binding.monthlyPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_unselected, null)
                binding.threeMonthPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_unselected, null)
                binding.tvWeeklyPrice.setTextColor(selectedTextColor)
                binding.subscriptionweekly.setTextColor(selectedTextColor)
                binding.subscriptionthreeMonth.setTextColor(unselectedTextColor)
                binding.subscriptionmonthly.setTextColor(unselectedTextColor)
                binding.monthlyPrice.setTextColor(unselectedTextColor)
                binding.threeMonthPrice.setTextColor(unselectedTextColor)
            }
            Plan.MONTHLY -> {
                binding.weeklyPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_unselected, null)
                binding.monthlyPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.selected_plancard, null)
                binding.threeMonthPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_unselected, null)
                binding.tvWeeklyPrice.setTextColor(unselectedTextColor)
                binding.subscriptionweekly.setTextColor(unselectedTextColor)
                binding.subscriptionthreeMonth.setTextColor(unselectedTextColor)
                binding.subscriptionmonthly.setTextColor(selectedTextColor)
                binding.monthlyPrice.setTextColor(selectedTextColor)
                binding.threeMonthPrice.setTextColor(unselectedTextColor)
            }
            Plan.THREEMONTH -> {
                binding.weeklyPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_unselected, null)
                binding.monthlyPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_unselected, null)
                binding.threeMonthPlan.background = ResourcesCompat.getDrawable(resources, R.drawable.selected_plancard, null)
                binding.tvWeeklyPrice.setTextColor(unselectedTextColor)
                binding.monthlyPrice.setTextColor(unselectedTextColor)
                binding.subscriptionweekly.setTextColor(unselectedTextColor)
                binding.subscriptionthreeMonth.setTextColor(selectedTextColor)
                binding.subscriptionmonthly.setTextColor(unselectedTextColor)
                binding.threeMonthPrice.setTextColor(selectedTextColor)
            }
        }
    }

    /**
     * Prices are read once, when the view is created, and are not refreshed later by this
     * fragment.
     */
    private fun setPrices() {
        activity?.let { act ->
            if (_binding != null) {
                binding.tvWeeklyPrice.text = BillingUtils.weeklySubPrice(act); Log.d("premium_check", "setPrices: ")
                binding.monthlyPrice.text = BillingUtils.monthlySubPrice(act); Log.d("premium_check", "setPrices: ")
                binding.threeMonthPrice.text = BillingUtils.threeMonthSubPrice(act); Log.d("premium_check", "setPrices: ")
            }
        }
    }

    /**
     * Turns the app-open flag back on even when the fragment is removed without going through
     * handleBackPressed.
     */
    override fun onDestroy() {
        super.onDestroy()
        InterstitialHelper.setShowAppOpen(true)
    }

    enum class Plan {
        WEEKLY, MONTHLY, THREEMONTH
    }
}
