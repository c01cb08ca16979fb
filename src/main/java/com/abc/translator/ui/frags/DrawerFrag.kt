/*
 * Shows the drawer menu. onViewCreated registers the fragment itself as the click listener on each
 * menu button and hides the premium and remove-ads entries for premium users. onClick matches the
 * clicked view by identity against the binding's views. Depending on the match, it navigates to a
 * destination, opens a feedback or rating dialog, or shows an exit interstitial before moving to
 * the exit screen. The binding is set in onCreateView, and both later methods depend on it being
 * there.
 */
package com.abc.translator.ui.frags

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.databinding.FragmentDrawerBinding
import com.abc.translator.overlays.OpinionDialog
import com.abc.translator.overlays.RatingDialog
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.hide
import com.abc.translator.utils.show
import com.abc.translator.utils.singleClick
import java.util.Objects

class DrawerFrag : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentDrawerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forces left-to-right on the hosting activity's window, overriding whatever direction the
        // activity set; nothing here restores it when the fragment goes away.
        requireActivity().window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR


        binding.btnFeedback.setOnClickListener(this)
        binding.btnQuit.setOnClickListener(this)
        binding.btnRate.setOnClickListener(this)
        binding.btnPremium.setOnClickListener(this)
        binding.btnRemoveAds.setOnClickListener(this)
        binding.LanguageTxt.setOnClickListener(this)
        binding.btnPrivacy.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnHistory.setOnClickListener(this)
        binding.btnPrivacy2.setOnClickListener(this)

        // Checked once per view creation, so a purchase made while the drawer is open leaves these
        // views visible until the view is recreated.
        if (BillingUtils.isPremiumUser()) {
            hide(binding.btnPremium)
            hide(binding.btnRemoveAds)
            hide(binding.imageView7)
        } else {
            show(binding.btnPremium)
            show(binding.btnRemoveAds)
            show(binding.imageView7)
        }
    }

    override fun onClick(v: View?) {
        // These are independent ifs rather than else-if; because each compared view is a distinct
        // object, at most one branch runs per click.
        if (v === binding.btnPrivacy2) {
            findNavController().navigate(R.id.TutorialFragment)
        }
        if (v === binding.btnShare) {
            findNavController().navigate(R.id.ShareFragment)
        }
        if (v === binding.btnHistory) {
            val args = bundleOf("from" to "dash")
            findNavController().navigate(R.id.historyFragment, args)
        }
        if (v === binding.btnPrivacy) {
            findNavController().navigate(R.id.PrivacyPolicyFragment)
        }

        if (v === binding.btnPremium) {
            findNavController().navigate(R.id.premiumFragment)
        }

        if (v === binding.LanguageTxt) {
            findNavController().navigate(R.id.LanguageFargment)
        }

        if (v === binding.btnRemoveAds) {
            // Premium status is checked again at click time, because the button's visibility was
            // decided only in onViewCreated.
            if (!BillingUtils.isPremiumUser()) {
                findNavController().navigate(R.id.premiumFragment)
            } else {
                Toast.makeText(context, "Already purchased!", Toast.LENGTH_LONG).show()
            }
        }

        if (v === binding.btnFeedback) {
            val opinionDialog = activity?.let { OpinionDialog(it) }
            // A transparent window background leaves only the dialog layout's own drawing visible.
            Objects.requireNonNull(opinionDialog?.window)
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            opinionDialog?.setCanceledOnTouchOutside(true)
            opinionDialog?.show()
            // The dialog spans the width and fits its content's height; it is applied after
            // show().
            opinionDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        if (v === binding.btnRate) {
            // Built the same way as the feedback dialog, differing only in the final layout size.
            val ratingDialog = activity?.let { RatingDialog(it) }
            Objects.requireNonNull(ratingDialog?.window)
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            ratingDialog?.setCanceledOnTouchOutside(true)
            ratingDialog?.show()
            // Both MATCH_PARENT, so the rating dialog fills the screen.
            ratingDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        if (v === binding.btnQuit) {

            // The activity and the exit_interstitial string are passed to InterstitialHelper, and
            // the lambda receives a status string when the ad flow reports back.
            InterstitialHelper.showAndLoadInterstitial(
                requireActivity(),
                requireActivity().resources.getString(R.string.exit_interstitial),
            ) {
                // Every reported status except "on_dismissed" leads to exitFragment.
                if (it != "on_dismissed") {
                    singleClick {
                        findNavController().navigate(R.id.exitFragment)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new instance with no arguments bundle.
         */
        fun newInstance(): DrawerFrag {
            return DrawerFrag()
        }
    }
}
