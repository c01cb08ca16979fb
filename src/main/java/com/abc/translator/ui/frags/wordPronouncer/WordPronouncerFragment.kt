/*
 * Lets the user type a word and hear it spoken by the device's text-to-speech engine. It also
 * hosts a child NavFrag, shows a native ad and sends back presses to the home screen. The binding
 * exists only between onCreateView and onDestroyView. The speech engine is built in onViewCreated,
 * stopped in onPause and shut down with the view. Typing changes the tint and visibility of the
 * speak and clear buttons. The ad flow goes from nativeAdCalls through the ad helper and back into
 * this fragment's listener callbacks.
 */
package com.abc.translator.ui.frags.wordPronouncer

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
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
import com.abc.translator.databinding.FragmentWordPronouncerBinding
import com.abc.translator.extras.LocalStorage
import com.abc.translator.ui.frags.NavFrag
import com.abc.translator.utils.bounceAnimation
import com.abc.translator.utils.hide
import com.abc.translator.vm.PronounceActivityVM
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Implements NativeAdListener so the ad helper can report load, failure and impression back here
 * once nativeAdCalls has registered it.
 */
class WordPronouncerFragment : Fragment(), NativeAdListener {

    private var _binding: FragmentWordPronouncerBinding? = null
    /**
     * The !! throws if the binding is used before onCreateView or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Nullable because the engine is created after the click listeners are set, so the ?. calls
     * make an early tap do nothing.
     */
    private var textToSpeech: TextToSpeech? = null
    private val mViewModel: PronounceActivityVM by viewModels()

    /**
     * Read only inside the engine's init callback, so a new value takes effect only if set before
     * that callback runs.
     */
    private var from: String = ""
    /**
     * A rate of 1.0 is the engine's normal speed; it is applied once, when the engine finishes
     * initialising.
     */
    private var speechRate: Float = 1.0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWordPronouncerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LocalStorage.setPrefs(requireContext())
        mViewModel.init(requireActivity().application as TranslatorApp)

        initViews(savedInstanceState)

        // Tapping the word row speaks only while the clear button's tint compares equal to
        // darkgray; otherwise the tap is ignored.
        binding.lytDic.lyt.setOnClickListener {
            if (binding.lytDic.btnSearch.imageTintList== ContextCompat.getColorStateList(
                    requireContext(), R.color.darkgray
                )) {
                val word: String = binding.lytDic.textFieldWord.text.toString()
                // Stopping first and then queueing with QUEUE_FLUSH cuts off any earlier
                // utterance, so repeated taps never stack up speech.
                textToSpeech?.stop()
                textToSpeech?.speak(word, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
        // The init callback ignores its status argument and always sets the language, rate and
        // progress listener.
        textToSpeech = TextToSpeech(requireContext()) {
            textToSpeech?.language = Locale(from)
            textToSpeech?.setSpeechRate(speechRate)
            textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(s: String) {}
                override fun onDone(s: String) {}
                override fun onError(s: String) {
                    // The engine reports on a thread of its own, so the toast is made on the main one.
                    activity?.let { host ->
                        host.runOnUiThread {
                            Toast.makeText(
                                host,
                                "Language not supported.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
        }
        binding.lytDic.textFieldWord.bounceAnimation(700, 5)

        binding.lytDic.textFieldWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // With text present, the clear button shows and the speak icon turns purple. With
            // empty text, the icon turns light gray and the clear button becomes INVISIBLE, which
            // keeps its space in the layout.
            override fun afterTextChanged(s: Editable) {
                if (binding.lytDic.textFieldWord.text.toString() != "") {
                    binding.lytDic.btnSearch.visibility = View.VISIBLE
                    binding.lytDic.imageView40.imageTintList= ContextCompat.getColorStateList(
                        requireContext(), R.color.purple_500)
                } else {
                    binding.lytDic.imageView40.imageTintList= ContextCompat.getColorStateList(
                        requireContext(), R.color.lighterGray)
                    binding.lytDic.btnSearch.visibility = View.INVISIBLE
                }
            }
        })

        // Unlike the row tap, this icon speaks whatever the field holds, without checking any
        // tint.
        binding.lytDic.imageView40.setOnClickListener {
            val word: String = binding.lytDic.textFieldWord.text.toString()
            textToSpeech?.stop()
            textToSpeech?.speak(word, TextToSpeech.QUEUE_FLUSH, null, null)
        }

        // Setting GONE and then clearing the text triggers afterTextChanged, which sees an empty
        // field and sets the button to INVISIBLE. The final state is therefore INVISIBLE, not
        // GONE.
        binding.lytDic.btnSearch.setOnClickListener {
            binding.lytDic.btnSearch.visibility = View.GONE
            binding.lytDic.textFieldWord.setText("")
        }
        nativeAdCalls()
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // later view does not add a second handler.
        activity?.let { fragmentActivity ->
            lifecycleScope.launch {
                fragmentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    navigateBack()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        // Speech is stopped when the fragment leaves the foreground, so it does not keep playing
        // behind other screens.
        textToSpeech?.stop()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The engine is built with each view, so it is shut down with it.
        textToSpeech?.shutdown()
        // Cleared after the engine shutdown so the binding getter fails fast if anything touches
        // views later.
        _binding = null
    }

    /**
     * Popping up to and including wordFragment before going home leaves nothing to return to here
     * when back is pressed on the home screen.
     */
    fun navigateBack() {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.wordFragment, true).build()
        findNavController().navigate(R.id.homeFragment, null, navOptions)
    }


    private fun initViews(savedInstanceState: Bundle?) {

        // On recreation the child fragment manager restores NavFrag itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(binding.navigationContent.id, NavFrag.newInstance(5))
                .setReorderingAllowed(true)
                .commit()
        }
    }


    /**
     * The listener is registered before loading, so an ad that arrives at once still reaches
     * onNativeAdLoaded.
     */
    private fun nativeAdCalls() {
        NativeAdUtils.addNativeAdListener(this)

        // Get native ad configurations
        val nativeAdConfig = getAdConfigurations(
            requireActivity(), getString(R.string.native_ad_translator),
            getNativeAdLayout()
        )

        // Load or show native ad
        NativeAdHelper(requireActivity()).loadOrShowNativeAd(nativeAdConfig)
    }

    private fun getAdConfigurations(
        fragmentActivity: FragmentActivity, adId: String, nativeAdLayout: AdsLayout
    ): NativeAdConfig {
        // The config holds views from the current binding, so it may only be built while the view
        // exists.
        return NativeAdConfig(nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adLayout = nativeAdLayout,
            adId = adId,
            backgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdBgColor),
            headlineTextSize = 20.0f,
            bodyTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            headlineTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            ctaCornerRadius = 0.5f,
            ctaBackgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdCtaColor),
            ctaTextColor = ContextCompat.getColor(fragmentActivity, R.color.white))
    }

    private fun getNativeAdLayout(): AdsLayout {
        return AdsLayout.SEVEN_A
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // An ad is placed only into an empty frame, so a second load never stacks another ad view
        // on the first.
        if (binding.nativeAdContainer.adFrame.childCount == 0) {
            NativeAdHelper(requireActivity()).populateUnifiedNativeAdView(
                nativeAd, getAdConfigurations(
                    requireActivity(), getString(R.string.native_ad_translator), getNativeAdLayout()
                )
            )
        }
    }

    override fun onNativeFailedToLoad() {
        // On failure the whole container is hidden so no empty ad space stays on screen.
        binding.nativeAdContainer.hide()
    }

    override fun onNativeAdImpression() {
    }
}
