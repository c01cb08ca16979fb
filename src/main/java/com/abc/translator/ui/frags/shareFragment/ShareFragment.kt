/*
 * Shows a share screen that sends a link to the app's store page through a general chooser, a mail
 * app or a Twitter app, and also hosts a native ad. onViewCreated wires the buttons, starts the ad
 * request and registers a back handler that navigates home while dropping this screen from the
 * back stack. The fragment registers itself as the NativeAdUtils listener, and ad results arrive
 * through onNativeAdLoaded or onNativeFailedToLoad, which fill or hide the ad container. The
 * binding exists only between onCreateView and onDestroyView, where it is cleared along with the
 * listener if this fragment still holds it.
 */
package com.abc.translator.ui.frags.shareFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentShareBinding
import com.abc.translator.utils.hide
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig
import kotlinx.coroutines.launch

class ShareFragment : Fragment(), NativeAdListener {

    private var _binding: FragmentShareBinding? = null
    /**
     * Non-null accessor for the view binding. It is valid only while the view exists and throws
     * once onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShareBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All button wiring and the ad request sit inside this block, so none of it is set up when
        // the fragment has no host activity.
        activity?.let { fragmentActivity ->
            fragmentActivity.window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.blackish)
            // Goes through the activity's back handling, so the dispatcher callback added below
            // runs and navigates home.
            binding.close.setOnClickListener {
                requireActivity().onBackPressed()
            }

            binding.btnShare.setOnClickListener {
                // Builds a plain-text link from the package name and opens a chooser. If no
                // activity can take it, the catch shows a toast instead.
                try {

                    ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain")
                        .setChooserTitle("Share App")
                        .setText("http://play.google.com/store/apps/details?id=" + fragmentActivity.packageName)
                        .startChooser()
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "No app to open.", Toast.LENGTH_LONG).show()
                }
            }
            // Uses the same chooser and text as btnShare, with no package set, so any app
            // accepting text/plain may appear.
            binding.btnWtsapp.setOnClickListener {
                try {
                    ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain")
                        .setChooserTitle("Share App")
                        .setText("http://play.google.com/store/apps/details?id=" + fragmentActivity.packageName)
                        .startChooser()
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "No app to open.", Toast.LENGTH_LONG).show()
                }
            }

            binding.btnGmail.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Translator")
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "http://play.google.com/store/apps/details?id=" + fragmentActivity.packageName
                    )
                    intent.type = "message/rfc822"
                    // Limits the intent to that package, so startActivity throws
                    // ActivityNotFoundException when the app is absent, and the catch turns that
                    // into a toast.
                    intent.setPackage("com.google.android.gm")
                    fragmentActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "No app to open.", Toast.LENGTH_LONG).show()
                }
            }

            binding.btnTwitter.setOnClickListener {
                try {

                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage("com.twitter.android")
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "http://play.google.com/store/apps/details?id=" + fragmentActivity.packageName
                    )
                    fragmentActivity.startActivity(Intent.createChooser(intent, "Share to"))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "No app to open.", Toast.LENGTH_LONG).show()
                }
            }
            // Called after the buttons are wired and still inside the activity check, so the
            // requireActivity calls in the ad code have a host.
            nativeAdCalls()
        }

        // System back returns to the home screen
        activity?.let { activity ->
            lifecycleScope.launch {
                // Tied to viewLifecycleOwner, so the callback is removed with this view, and a
                // re-created view adds a fresh one instead of stacking callbacks.
                activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    navigateBack()
                }
            }
        }

    }


    fun navigateBack() {
        // popUpTo ShareFragment with inclusive true removes this screen from the back stack before
        // home is shown, so back from home does not return here.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.ShareFragment, true).build()
        findNavController().navigate(R.id.homeFragment, null, navOptions)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Lets go of the ad listener too, unless the next screen has already taken its place.
        if (NativeAdUtils.nativeAdListener === this) NativeAdUtils.removeNativeAdListener()
    }

    private fun nativeAdCalls() {
        // Registers before the load starts, so results from the request below have a listener to
        // reach.
        NativeAdUtils.addNativeAdListener(this)
        NativeAdHelper(requireActivity()).loadOrShowNativeAd(
            getAdConfigurations(
                requireActivity(), getString(R.string.native_ad_translator), getNativeAdLayout()
            )
        )
    }

    /**
     * Reads nativeAdContainer from the current binding, so this may only be called while the view
     * exists.
     */
    private fun getAdConfigurations(
        fragmentActivity: FragmentActivity, adId: String, nativeAdLayout: AdsLayout
    ): NativeAdConfig {
        return NativeAdConfig(
            nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adLayout = nativeAdLayout,
            adId = adId,
            backgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdBgColor),
            headlineTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            headlineTextSize = 20f,
            bodyTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            ctaCornerRadius = 0.5f,
            ctaBackgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdCtaColor),
            ctaTextColor = ContextCompat.getColor(fragmentActivity, R.color.white),
        )
    }

    private fun getNativeAdLayout(): AdsLayout = AdsLayout.SEVEN_A

    override fun onNativeAdLoaded(nativeAd: NativeAd) {

        // Fills only an empty frame, so a further loaded callback does not add a second ad view
        // over the one already shown.
        if (binding.nativeAdContainer.adFrame.childCount == 0) {
            NativeAdHelper(requireActivity()).populateUnifiedNativeAdView(
                nativeAd, getAdConfigurations(
                    requireActivity(),
                    getString(R.string.native_ad_translator),
                    getNativeAdLayout()
                )
            )
        }


    }

    override fun onNativeFailedToLoad() {
        // Hides the whole ad container so no blank ad space stays on screen when loading fails.
        binding.nativeAdContainer.hide()
    }

    /**
     * Impressions need no handling here; the empty body only satisfies NativeAdListener.
     */
    override fun onNativeAdImpression() {

    }

}
