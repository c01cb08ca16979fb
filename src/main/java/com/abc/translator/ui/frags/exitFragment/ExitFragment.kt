/*
 * Shows an exit screen with a horizontal row of game levels, a leaderboard with a random name and
 * bounded random scores, a native ad slot, and exit and back controls. onViewCreated sets these up
 * in a fixed order: the review manager, the list and its layout manager, the scores (which scroll
 * that layout manager), the click handlers, the native ad request and a back-press callback. Taps
 * on list items come back through itemClickResult with a tag string that picks an in-app review, a
 * scroll to that item, or a level-completed panel. Both the on-screen back button and the system
 * back key also start loading the exit interstitial when none is held or loading.
 */
package com.abc.translator.ui.frags.exitFragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.R
import com.abc.translator.adapters.ExitGiftGameA
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.FragmentExitBinding
import com.abc.translator.extras.Games
import com.abc.translator.ui.frags.BaseFragment
import com.abc.translator.utils.beInVisible
import com.abc.translator.utils.beVisible
import com.abc.translator.utils.hide
import com.abc.translator.utils.singleClick
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig
import kotlin.random.Random
import kotlin.system.exitProcess

/**
 * Serves as the native ad listener and as the click callback for the level adapter, which reports
 * a position plus a tag name.
 */
class ExitFragment : BaseFragment(),NativeAdListener,OnClick<Int> {
        /**
         * Holds the view binding only between onCreateView and onDestroyView, so the fragment
         * keeps no views after they are destroyed.
         */
        private var _binding: FragmentExitBinding? = null
        /**
         * Stays null until onViewCreated, so the review branch of itemClickResult does nothing
         * before then.
         */
        private var manager: ReviewManager? = null
        private var adapter: ExitGiftGameA? = null
        /**
         * Throws outside the view's lifetime, so every use must fall between onCreateView and
         * onDestroyView.
         */
        private val binding get() = _binding!!
        /**
         * Assigned in setupRecyclerView; setupRandomScores and itemClickResult read it, so
         * setupRecyclerView must run first or lateinit access throws.
         */
        private lateinit var layoutManager: LinearLayoutManager
        /**
         * Source for the leaderboard name; one is picked at random each time the view is created.
         */
        private val names = arrayOf("Aarav", "Aisha", "Benjamin", "Zara", "Rahul", "Sofia", "Amir", "Laila", "Oliver","Alpha")
        /**
         * Upper bound for the first score; the other two scores derive from it, so no score
         * exceeds it.
         */
        private val maxScoreFor1stPosition = 256067877

        /**
         * Inflates with attachToParent false because the fragment manager attaches the returned
         * root itself.
         */
        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View {
                // Inflate the layout for this fragment
                _binding = FragmentExitBinding.inflate(inflater, container, false)
                return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                manager = ReviewManagerFactory.create(requireContext())
                // Must precede setupRandomScores, which scrolls the layout manager created here.
                setupRecyclerView()
                setupRandomScores()
                setupClickListeners()
                // The ad listener is registered inside this call before the request, so a result
                // can reach onNativeAdLoaded.
                nativeAdCalls()
                alphaBackPress()

        }

        override fun onDestroyView() {
                super.onDestroyView()
                _binding = null
        }


        /**
         * Builds a horizontal list that user drags cannot move sideways; the code positions it
         * with scrollToPositionWithOffset instead.
         */
        private fun setupRecyclerView() {

              // Custom LayoutManager that disables horizontal scrolling
                        layoutManager=object : LinearLayoutManager(requireContext()) {
                              override fun canScrollHorizontally(): Boolean {
                                      // Disable horizontal scrolling
                                      return false
                              }
                      }
                layoutManager.apply {
                              orientation = LinearLayoutManager.HORIZONTAL

                              // Start at the first item
                              scrollToPosition(0)
                      }
                      adapter = ExitGiftGameA(this) // Initialize the adapter
                      with(binding.rvGame) {
                              // Inside with, bare adapter and layoutManager name the
                              // RecyclerView's own properties, so the fragment's fields need the
                              // this@ExitFragment qualifier.
                              adapter = this@ExitFragment.adapter // Set the adapter for the RecyclerView
                              layoutManager =
                                      this@ExitFragment.layoutManager // Set the layout manager for the RecyclerView
                        // Fills the shared level list only when it is empty, so later visits reuse
                        // it; shuffled() hands the adapter a new list in random order and leaves
                        // Games.levels unchanged.
                        if (Games.levels.isEmpty()){
                                Games().setLevels()
                        }

                      (getAdapter() as? ExitGiftGameA)?.submitList(Games.levels.shuffled()) // Submit the list to the adapter
                              // Keeps at most one recycled view of view type 0.
                              recycledViewPool.setMaxRecycledViews(0,1)
                      }


        }


        /**
         * Each score is capped by the previous ones, so score1 ≥ score2 ≥ score3; for example
         * score1 = 500 gives score2 in 0..500, say 320, then score3 in 0..min(500, 320) = 0..320.
         */
        private fun setupRandomScores() {
                binding.randomName.text = names.random()
                val score1 = generateRandomScore(maxScoreFor1stPosition)
                val score2 = generateRandomScore(score1)
                val score3 = generateRandomScore(minOf(score1, score2))
                binding.randomScore1.text = score1.toString()
                binding.randomScore2.text = score2.toString()
                // Afterwards the item at Games().level is scrolled to the start edge with no
                // offset.
                binding.randomScore3.text = score3.toString()

                // Scroll to the current level

                layoutManager.scrollToPositionWithOffset(Games().level, 0)


        }

        /**
         * Random.nextInt excludes its upper argument, hence the +1; a maxScore of 0 always yields
         * 0.
         */
        private fun generateRandomScore(maxScore: Int): Int {
                // Random score from 0 up to and including maxScore

                return Random.nextInt( 0,maxScore + 1)
        }

        private fun setupClickListeners() {
                // Finishes every activity in the task, removes the task from recents, then ends
                // the process, so nothing after exitProcess runs.
                binding.tapToExitText.setOnClickListener {
                        singleClick {
                                requireActivity().finishAffinity()

                                requireActivity().finishAndRemoveTask()

                                exitProcess(0)
                        }
                }
                binding.back.setOnClickListener {
                        // Goes through the activity's back handling, which reaches the callback
                        // registered in alphaBackPress while this view is alive.
                        requireActivity().onBackPressed()
                        // Requests the exit interstitial only when none is loading and none is
                        // held, avoiding a second concurrent request.
                        if (!InterstitialHelper.isAdLoading && InterstitialHelper.mInterstitialAd == null) {

                                InterstitialHelper.loadInterstitialAd(requireActivity(), requireActivity().resources.getString(
                                                R.string.exit_interstitial),true)

                        }



                }
        }


        /**
         * The adapter's tag string picks the action; any other tag is ignored.
         */
        override fun itemClickResult(position: Int, name: String) {
                when (name) {
                        "left" -> {
                                // Asks Play for a ReviewInfo and, on success, launches the review
                                // flow; the completion listener fires when the flow ends, which
                                // does not tell whether a review was actually given.
                                manager?.let { manager ->
                                        val request: Task<ReviewInfo> = manager.requestReviewFlow()
                                        request.addOnCompleteListener { task ->
                                                if (task.isSuccessful) {
                                                        // We can get the ReviewInfo object
                                                        val reviewInfo = task.result

                                                        val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                                                        flow.addOnCompleteListener { _ ->
                                                                // The flow has finished.
                                                                Toast.makeText(requireContext(), "Review completed", Toast.LENGTH_SHORT).show()
                                                        }
                                                } else {
                                                        // Log the error code
                                                        val error = task.exception as ReviewException
                                                        // On failure only the Play review error code is
                                                        // logged and the screen is unchanged.
                                                        Log.e("inAppReview", "Error: ${error.errorCode}")

                                                }
                                        }
                                }
                        }

                        "this" ->{
                                // Brings the tapped item to the start edge of the list.
                                layoutManager.scrollToPositionWithOffset(position, 0)
                        }

                        "right" -> {
                                // Replaces the list with the level-completed panel and shows a
                                // button that navigates to the word game screen.
                                binding.apply {
                                        levelCompletedConstraint.beVisible()
                                        rvGame.beInVisible()
                                        btnPlayMoreGames.beVisible()
                                        btnPlayMoreGames.setOnClickListener {

                                                findNavController().navigate(R.id.wordGameFragment)
                                        }
                                }

                        }
                }

        }
        /**
         * An enabled callback tied to viewLifecycleOwner takes over back presses only while the
         * view exists: it pops this fragment off the navigation back stack, then preloads the
         * interstitial under the same guard as the back button.
         */
        private fun alphaBackPress(){
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,object :
                        OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {

                                findNavController().popBackStack()

                                if (!InterstitialHelper.isAdLoading && InterstitialHelper.mInterstitialAd == null) {

                                        InterstitialHelper.loadInterstitialAd(requireActivity(), requireActivity().resources.getString(
                                                        R.string.exit_interstitial),true)

                                }
                        }

                })
        }
        /**
         * Hands the configuration to NativeAdHelper.loadOrShowNativeAd; load results return
         * through the listener methods below.
         */
        private fun nativeAdCalls() {
                NativeAdUtils.addNativeAdListener(this)
                val adHelper = NativeAdHelper(requireActivity())
                val adConfiguration = getAdConfigurations(requireActivity(), getString(R.string.native_ad_translator), getNativeAdLayout())
                adHelper.loadOrShowNativeAd(adConfiguration)
        }

        /**
         * The activity is used only to resolve colors; the ad is placed in adFrame inside the
         * binding's native ad container.
         */
        private fun getAdConfigurations(
                fragmentActivity: FragmentActivity,
                adId: String,
                nativeAdLayout: AdsLayout
        ): NativeAdConfig {

                return NativeAdConfig(
                        nativeAdContainer = binding.nativeAdContainer,
                        adFrame = binding.nativeAdContainer.adFrame,
                        adLayout =nativeAdLayout,
                        adId = adId,
                        backgroundColor = ContextCompat.getColor(
                                fragmentActivity,
                                R.color.nativeAdBgColor
                        ),
                        headlineTextColor = ContextCompat.getColor(fragmentActivity, R.color.white),
                        headlineTextSize = 20f,
                        bodyTextColor = ContextCompat.getColor(fragmentActivity, R.color.white),
                        ctaCornerRadius = 0.5f,
                        ctaBackgroundColor = ContextCompat.getColor(
                                fragmentActivity,
                                R.color.nativeAdCtaColor
                        ),
                        ctaTextColor = ContextCompat.getColor(fragmentActivity, R.color.white),

                )
        }

        /**
         * Always uses the same layout, so every config built here matches.
         */
        private fun getNativeAdLayout(): AdsLayout {
                return AdsLayout.SEVEN_A
        }

        /**
         * Fills the frame only while it has no children, so a later load does not replace an ad
         * already shown; it rebuilds the same config that nativeAdCalls used.
         */
        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                // Native ad loaded successfully
                if (binding.nativeAdContainer.adFrame.childCount == 0) {
                        // Populate the native ad view if it's not already populated
                        val nativeAdHelper = NativeAdHelper(requireActivity())
                        val adConfiguration = getAdConfigurations(requireActivity(), getString(R.string.native_ad_translator), getNativeAdLayout())

                        nativeAdHelper.populateUnifiedNativeAdView(nativeAd, adConfiguration)
                }
        }

        /**
         * Hides the whole container so no empty ad slot remains on screen.
         */
        override fun onNativeFailedToLoad() {
                // Hide the native ad container
                binding.nativeAdContainer.hide()
        }

        /**
         * Impressions need no handling here; the empty body satisfies the listener interface.
         */
        override fun onNativeAdImpression() {
        }
}
