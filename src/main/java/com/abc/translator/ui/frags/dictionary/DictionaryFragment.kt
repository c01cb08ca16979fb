/*
 * Runs a word-lookup screen: the user types a word, the search button sends it to the view model's
 * getMeaning in a coroutine, and the observed meaning result is either rendered into a web view or
 * clears the screen with a toast. The click handler sets the button's visibility, turns off its
 * enabled state to block repeat searches, and shows the two progress indicators; the observer and
 * clear reset them. The fragment also hosts a child NavFrag, loads a native ad through
 * NativeAdHelper while acting as its listener, and sends the back press to the home destination.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.abc.translator.ui.frags.dictionary

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.abc.translator.R
import com.abc.translator.TranslatorApp
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentDictionaryBinding
import com.abc.translator.extras.LocalStorage
import com.abc.translator.extras.ViewUtilities
import com.abc.translator.model.RemoteKeys
import com.abc.translator.model.Status
import com.abc.translator.ui.frags.BaseFragment
import com.abc.translator.ui.frags.NavFrag
import com.abc.translator.utils.beGone
import com.abc.translator.utils.beInVisible
import com.abc.translator.utils.beVisible
import com.abc.translator.utils.hide
import com.abc.translator.vm.DictionaryActivityVM
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig

import kotlinx.coroutines.launch

/**
 * Implements NativeAdListener so ad load results come back here after nativeAdCalls registers this
 * instance with NativeAdUtils.
 */
class DictionaryFragment : BaseFragment(), NativeAdListener {

    private var _binding: FragmentDictionaryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null; the ad
     * callbacks and the observer read it too.
     */
    private val binding get() = _binding!!
    private val mViewModel: DictionaryActivityVM by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentDictionaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before meaning is observed below; since that observe goes through a safe call, a
        // null meaning at that point would leave no observer attached.
        mViewModel.init(requireActivity().application as TranslatorApp)


        //Initial view calls
        initViews()

        //request focus
        binding.lytDic.textFieldWord.requestFocus()

        //textWatcher
        binding.lytDic.textFieldWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Any edit, including the one clear makes, reveals the search button.
            override fun afterTextChanged(s: Editable) {
                binding.lytDic.btnSearch.beVisible()
            }
        })

        binding.lytDic.btnSearch.setOnClickListener {
            // Takes this path only when the remote switch reads "on", the network is up and
            // ADPurchased is false; otherwise control falls through to the general search below.
            // This path shows neither progress indicator.
            if (LocalStorage.getPref(RemoteKeys.dic_button) == "on") {
                if (LocalStorage.isNetworkAvailable(requireContext()) && LocalStorage.ADPurchased == false) {
                    if (LocalStorage.isNetworkAvailable(requireContext())) {
                        val word = binding.lytDic.textFieldWord.text.toString()

                        // An empty field does nothing: no layout change, no toast, and the button
                        // stays enabled.
                        if (word != "") {
                            //Show meaning layout
                            binding.lytDic.lytMeaning.beVisible()

                            //Hide keyboard
                            ViewUtilities.hideKeyboard(requireActivity())

                            //Prevent consecutive clicks
                            binding.lytDic.btnSearch.isEnabled = false

                            //Get meaning
                            lifecycleScope.launch {
                                mViewModel.getMeaning(word)
                            }
                        }
                    } else {
                        clear()
                        Toast.makeText(requireContext(), "No internet access!", Toast.LENGTH_SHORT).show()
                    }
                    // Returns so the general search below does not run a second lookup for the
                    // same click.
                    return@setOnClickListener
                }
            }

            // Reached when the switch is not "on", the network is down, or ADPurchased is not
            // false; a missing network here clears the screen and shows a toast.
            if (LocalStorage.isNetworkAvailable(requireContext())) {
                val word = binding.lytDic.textFieldWord.text.toString()

                if (word != "") {
                    //Show meaning layout
                    binding.lytDic.lytMeaning.beVisible()
                    binding.lytDic.progressBar.beVisible()

                    //Hide keyboard
                    ViewUtilities.hideKeyboard(requireActivity())

                    //Prevent consecutive clicks
                    binding.lytDic.btnSearch.isEnabled = false
                    // This indicator and progressBar stay up until the meaning observer hides them
                    // on any result.
                    binding.searchingProgress.beVisible()

                    //Get meaning
                    lifecycleScope.launch {
                        mViewModel.getMeaning(word)
                    }
                }
            } else {
                clear()
                Toast.makeText(requireContext(), "No internet access!", Toast.LENGTH_SHORT).show()
            }
        }

        binding.lytDic.imageView23.setOnClickListener {
            clear()
        }


        // Each emission, whatever its status, ends by re-enabling the button and hiding the
        // progress bar, undoing the lock set by the click handler.
        mViewModel.meaning?.observe(viewLifecycleOwner) {
            when (it?.status) {
                Status.SUCCESS -> {

                    binding.searchingProgress.beGone()
                    val text = it.data
                     // Both null and empty data count as no meaning and take the same path as an
                     // error.
                     if (text!= "" && text != null) {
                        ViewUtilities.setWebView(text, binding.lytDic.dicText)
                    } else {
                        clear()
                        Toast.makeText(requireContext(), "Invalid word!", Toast.LENGTH_SHORT).show()
                    }
                }

                Status.ERROR -> {
                    binding.searchingProgress.beGone()
                    clear()
                    Toast.makeText(requireContext(), "Invalid word!", Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // Covers a null item or any status other than SUCCESS and ERROR.
                    binding.searchingProgress.beGone()
                    clear()
                    Toast.makeText(requireContext(), "Invalid word!", Toast.LENGTH_SHORT).show()
                }
            }
            binding.lytDic.btnSearch.isEnabled = true
            binding.lytDic.progressBar.beGone()
        }

        //--------------------Ad event calls-------------------------------------
        nativeAdCalls()


        activity?.let { fragmentActivity ->
            lifecycleScope.launch {
                // Tied to viewLifecycleOwner, so the callback is removed when the view is
                // destroyed and a recreated view adds a fresh one.
                fragmentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    navigateBack()
                }
            }
        }}

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Pops dictionaryFragment off the stack inclusively before navigating, so going home does not
     * leave this screen beneath it.
     */
    private fun navigateBack() {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.dictionaryFragment, true)
                .build()

            findNavController().navigate(R.id.homeFragment, null, navOptions)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references when the view is torn down, since the fragment instance can
        // outlive its view on the back stack.
        _binding = null
    }


    /**
     * Resets the screen to its empty state: meaning hidden, field emptied, search button invisible
     * but still taking space, progress bar gone and web view blanked. Runs on the clear icon, on a
     * missing network and on a failed or empty lookup.
     */
    fun clear() {
        binding.lytDic.lytMeaning.beGone()
        // Emptying the field fires the watcher, which shows the button; it is hidden afterwards.
        binding.lytDic.textFieldWord.setText("")
        binding.lytDic.btnSearch.beInVisible()
        binding.lytDic.progressBar.beGone()
        ViewUtilities.setWebView("", binding.lytDic.dicText)
    }

    private fun initViews() {

        // A NavFrag restored after rotation or kept from the back stack is reused, not doubled.
        if (childFragmentManager.findFragmentById(binding.navigationContent.id) == null) {
            childFragmentManager.beginTransaction()
                .add(binding.navigationContent.id, NavFrag.newInstance(2))
                .setReorderingAllowed(true)
                .commit()
        }

        // A transparent background lets the layout behind show through the rendered meaning.
        binding.lytDic.dicText.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun nativeAdCalls() {
        // Registers this fragment before the load request so that load results have a listener to
        // reach.
        NativeAdUtils.addNativeAdListener(this)
        val adConfigurations = getAdConfigurations(
            requireActivity(),
            getString(R.string.native_ad_translator),
            getNativeAdLayout(),
        )
        NativeAdHelper(requireActivity())
            .loadOrShowNativeAd(adConfigurations)
    }

    /**
     * Builds the target views and styling for the ad; both the load request and the later populate
     * step call it, so they share the same container, layout and colours.
     */
    private fun getAdConfigurations(
        fragmentActivity: FragmentActivity, adId: String, nativeAdLayout: AdsLayout
    ): NativeAdConfig =
        NativeAdConfig(
            nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adLayout = nativeAdLayout,
            adId = adId,
            backgroundColor = ContextCompat.getColor(
                fragmentActivity, R.color.nativeAdBgColor
            ),
            headlineTextSize = 20f,
            headlineTextColor = ContextCompat.getColor(
                fragmentActivity, R.color.black
            ),
            bodyTextColor = ContextCompat.getColor(
                fragmentActivity, R.color.black
            ),
            ctaCornerRadius = 0.5f,
            ctaBackgroundColor = ContextCompat.getColor(
                fragmentActivity, R.color.nativeAdCtaColor
            ),
            ctaTextColor = ContextCompat.getColor(
                fragmentActivity, R.color.white
            ),
        )

    private fun getNativeAdLayout() = AdsLayout.SEVEN_A

    /** Native Ad event calls */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Populates only an empty frame, so a later load result does not overwrite an ad already
        // shown.
        if (binding.nativeAdContainer.adFrame.childCount == 0) {
            val adConfigurations = getAdConfigurations(
                requireActivity(),
                getString(R.string.native_ad_translator),
                getNativeAdLayout(),
            )
            NativeAdHelper(
                requireActivity()
            ).populateUnifiedNativeAdView(
                nativeAd,
                adConfigurations
            )
        }
    }

    override fun onNativeAdImpression() {}
    override fun onNativeFailedToLoad() {
        // On failure the whole container is hidden rather than left as an empty space.
        binding.nativeAdContainer.hide()
    }


}
