/*
 * Runs a two-way spoken translation chat. The user picks two languages and presses one of two
 * speak buttons. The platform speech recognizer captures a phrase, and the view model translates
 * it. The result arrives through a LiveData observer, which adds a bubble to the list, reads the
 * translation aloud with TextToSpeech and saves the whole history to DataHolder. The from/to
 * codes, isSpeakingFrom and the messages list are shared by the click handlers, the two
 * activity-result callbacks and the observer, so a speak button must set the direction before
 * recognition starts. The screen also loads a native ad into its layout, and the back button
 * replaces this screen with the home screen.
 */
package com.abc.translator.ui.frags.chatTranslator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.transition.Explode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.R
import com.abc.translator.TranslatorApp
import com.abc.translator.adapters.ACDropdown
import com.abc.translator.adapters.VoiceMessageA
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentChatBinding
import com.abc.translator.extras.DataHolder
import com.abc.translator.extras.LanguagesByCountry
import com.abc.translator.extras.LocalStorage
import com.abc.translator.extras.TranslationUI
import com.abc.translator.extras.ViewUtilities
import com.abc.translator.model.Language
import com.abc.translator.model.RemoteKeys
import com.abc.translator.model.Status
import com.abc.translator.model.VoiceMessage
import com.abc.translator.ui.ChooseLanguageUIActivity
import com.abc.translator.ui.frags.NavFrag
import com.abc.translator.utils.Constants
import com.abc.translator.utils.hide
import com.abc.translator.vm.VoiceActivityVM
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Acts as the ad helper's listener and as the single click listener for the clear-history and
 * speak buttons, which onClick tells apart by comparing views.
 */
class ChatFragment : Fragment(), NativeAdListener, View.OnClickListener {

    private var _binding: FragmentChatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws.
     */
    private val binding get() = _binding!!
    private lateinit var adapterLanguage: ACDropdown
    private lateinit var adapterLanguage2: ACDropdown
    private var adapterVoiceMsg: VoiceMessageA? = null
    /**
     * myLooper() is non-null only on a looper thread, so the fragment must be constructed on the
     * main thread, where the pulse runnable then runs.
     */
    private val handlerAnimation = Handler(Looper.myLooper()!!)
    private lateinit var store: DataHolder
    private val mViewModel: VoiceActivityVM by viewModels()
    /**
     * Backs both the adapter and the stored history; it can be null if the store returns null, and
     * the observer recreates it before adding.
     */
    private var messages: ArrayList<VoiceMessage>? = arrayListOf()
    /**
     * Holds the first recognition result; while it is null, the translation observer ignores every
     * delivery.
     */
    var spokenText: String? = null
    // The last result made into a bubble; LiveData hands it again to the observer of a recreated view,
    // and to a recreated fragment, whose spokenText is still null.
    private var shownTranslation: Any? = null

    private var textToSpeech: TextToSpeech? = null
    /**
     * Language codes such as "en"; they stay empty until initViews matches the saved language
     * names.
     */
    var from = ""
    var to = ""

    /**
     * Pulse loop: in 1000 ms the image grows to 4x and fades out, then snaps back, and the
     * runnable reposts itself every 1500 ms, leaving 500 ms at normal size. Once _binding is null
     * it stops reposting.
     */
    private val runnable = object : Runnable {
        override fun run() {
            _binding?.lytContent?.let {
                it.imageView55.animate().scaleX(4f).scaleY(4f).alpha(0f).setDuration(1000)
                    .withEndAction {
                        it.imageView55.scaleX = 1f
                        it.imageView55.scaleY = 1f
                        it.imageView55.alpha = 1f
                    }
                handlerAnimation.postDelayed(this, 1500)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The status and navigation bar backgrounds are excluded so that only the content animates
        // during the window transitions.
        val explodeEnterExitTransition = Explode()
        explodeEnterExitTransition.excludeTarget(android.R.id.statusBarBackground, true)
        explodeEnterExitTransition.excludeTarget(android.R.id.navigationBarBackground, true)

        val window = activity?.window
        window?.enterTransition = explodeEnterExitTransition
        window?.exitTransition = explodeEnterExitTransition
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // translation is read with ?. below, so the observer is attached only if the view model
        // exposes it after this init.
        mViewModel.init(requireActivity().application as TranslatorApp)
        if (arguments?.containsKey("directSplash") == true && LocalStorage.ADPurchased == false) {
            if (LocalStorage.getPref(RemoteKeys.splash_inters) == "on") {
            }
        }
        // Needs the binding, because the ad config points at the ad container inside this layout.
        nativeAdCalls()
        store = DataHolder(requireContext())

        // Each dropdown gets its own adapter instance over the same language list.
        adapterLanguage = ACDropdown(requireContext(), R.layout.item_dropdown_language, LanguagesByCountry.languages)
        adapterLanguage2 = ACDropdown(requireContext(), R.layout.item_dropdown_language, LanguagesByCountry.languages)
        updateVoiceMessages()
        initViews()
        // Starts the pulse at once; onPause, onDestroyView and displaySpeechRecognizer remove it.
        runnable.run()

        messages = store.getArrayListVoice(Constants.voiceStoreHistory)

        // Detaches the adapter and stops any speech before the swap, then reattaches the same
        // adapter so every row rebinds with its flipped side.
        binding.lytContent.swapBtn.setOnClickListener {
            binding.lytContent.rvVoiceMessages.adapter = null
            textToSpeech?.stop()
            val swapData = TranslationUI.swap(
                binding.lytContent.languageOneDropDown,
                binding.lytContent.languageTwoDropDown,
                binding.lytContent.languageTwoDropDown.text.toString(),
                binding.lytContent.languageOneDropDown.text.toString(),
                to,
                from
            )
            // The codes are taken crosswise from the result: to from its languageFrom, and from
            // from its languageTo.
            to = swapData.languageFrom.toString()
            from = swapData.languageTo.toString()
            binding.lytContent.languageOneDropDown.dismissDropDown()
            binding.lytContent.languageTwoDropDown.dismissDropDown()

            // The flipped flags are not saved here; the store keeps the old values until the next
            // new bubble or clear rewrites the whole list.
            messages?.forEach {
                it?.let {
                    message -> message.let {
                        sameMessage -> sameMessage.isSpeakingFrom = !sameMessage.isSpeakingFrom
                    }
                }
            }
            binding.lytContent.rvVoiceMessages.adapter = adapterVoiceMsg
        }

        mViewModel.translation?.observe(viewLifecycleOwner) {
            // The comparison is by identity, so a new result object always makes a bubble, even if
            // its content equals the last one.
            if (it === shownTranslation || spokenText == null) return@observe
            shownTranslation = it
            val flag: String
            val language: String
            val otherLanguage: String
            // The flag and language name describe the spoken side, while otherLanguage stays a raw
            // code; for example, with from "en", to "es" and the from button pressed, they come
            // from "en" and otherLanguage is "es".
            when (isSpeakingFrom) {
                true -> {
                    flag = LanguagesByCountry.getFlag(from)
                    language = LanguagesByCountry.getLanguage(from)
                    otherLanguage = to
                }
                else -> {
                    flag = LanguagesByCountry.getFlag(to)
                    language = LanguagesByCountry.getLanguage(to)
                    otherLanguage = from
                }
            }

            // A failed or non-success result still adds a bubble, with the spoken text and an
            // empty translation. The last field is size + 1, so with 3 saved messages the new one
            // gets 4.
            val voiceMessage =
                when (it?.status) {
                    Status.SUCCESS -> VoiceMessage(
                        spokenText ?: "",
                        it.data ?: "",
                        flag,
                        language,
                        otherLanguage,
                        isSpeakingFrom,
                        (messages?.size ?: 0) + 1
                    )
                    else -> VoiceMessage(
                        spokenText ?: "",
                        "",
                        flag,
                        language,
                        otherLanguage,
                        isSpeakingFrom,
                        (messages?.size ?: 0) + 1
                    )
                }

            if (messages == null) {
                messages = arrayListOf()
            }
            messages?.add(voiceMessage)
            updateVoiceMessages()
            // QUEUE_FLUSH cuts off anything still being spoken. The engine used here was built
            // with the target locale in displaySpeechRecognizer.
            textToSpeech?.speak(voiceMessage.translation, TextToSpeech.QUEUE_FLUSH, null, null)

            // Right after an add the list is never empty, so this branch always shows the clear
            // button.
            if ((messages?.size ?: 0) > 0) {
                binding.lytContent.imageView28.visibility = View.VISIBLE
            } else {
                binding.lytContent.imageView28.visibility = View.GONE
            }

            // The entire list is rewritten after each bubble, not just the new entry.
            store.saveArrayList(messages, Constants.voiceStoreHistory)
        }

        activity?.let {
            lifecycleScope.launch {
                // The callback is bound to viewLifecycleOwner, so it is removed when the view is
                // destroyed and not stacked again when the view is recreated.
                it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    navigateBack()
                }
            }
        }
    }

    /**
     * Detaching the adapter while paused is undone in onResume, which reattaches it only if
     * updateVoiceMessages has created one.
     */
    override fun onPause() {
        super.onPause()
        binding.lytContent.rvVoiceMessages.adapter = null
        handlerAnimation.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        if (adapterVoiceMsg != null) {
            binding.lytContent.rvVoiceMessages.adapter = adapterVoiceMsg
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handlerAnimation.removeCallbacks(runnable)
        _binding = null
    }

    /**
     * The engine is shut down in onDestroy, not onDestroyView, so it lasts while the fragment's
     * view is torn down and rebuilt.
     */
    override fun onDestroy() {
        super.onDestroy()
        textToSpeech?.shutdown()
    }

    private fun navigateBack() {
        // Pops chatFragment inclusively before going home, so pressing back on the home screen
        // does not return here.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.chatFragment, true).build()
        findNavController().navigate(R.id.homeFragment, null, navOptions)
    }

    /**
     * True after the from button and false after the to button. It decides the translation
     * direction, the spoken-side flag and the TTS locale.
     */
    var isSpeakingFrom = true
    /**
     * Builds a fresh adapter and layout manager on each call and hands them the current list. It
     * then scrolls to the last row, for example position 4 for 5 messages.
     */
    private fun updateVoiceMessages() {
        adapterVoiceMsg = VoiceMessageA()
        binding.lytContent.rvVoiceMessages.adapter = adapterVoiceMsg
        binding.lytContent.rvVoiceMessages.layoutManager = LinearLayoutManager(requireContext())
        adapterVoiceMsg?.submitList(messages)
        messages?.let {
            binding.lytContent.rvVoiceMessages.scrollToPosition((messages?.size ?: 0) - 1)
        }
    }

    private fun initViews() {

        // A NavFrag restored after rotation or kept from the back stack is reused, not doubled.
        if (childFragmentManager.findFragmentById(binding.navigationContent.id) == null) {
            childFragmentManager.beginTransaction()
                .add(binding.navigationContent.id, NavFrag.newInstance(3))
                .setReorderingAllowed(true)
                .commit()
        }

        // The listeners set here for imageView30 and arrow2 are replaced below, because a view
        // keeps only one click listener.
        binding.lytContent.btnSpeakFrom.setOnClickListener(this)
        binding.lytContent.btnSpeakTo.setOnClickListener(this)
        binding.lytContent.imageView30.setOnClickListener(this)
        binding.lytContent.arrow2.setOnClickListener(this)

        binding.lytContent.languageOneDropDown.threshold = 0
        binding.lytContent.languageOneDropDown.setAdapter(adapterLanguage)
        binding.lytContent.languageTwoDropDown.threshold = 0
        binding.lytContent.languageTwoDropDown.setAdapter(adapterLanguage2)
        // first() throws when no language name matches the stored preference, such as on a first
        // run. Codes set before the throw are kept, so a matched from with an unmatched to leaves
        // to empty.
        try {
            from = LanguagesByCountry.languages.first {l->
                l.name.trim() == LocalStorage.getPref(Constants.voiceFromLanguage)?.trim()
            }.code
            to = LanguagesByCountry.languages.first { l->
                l.name.trim() == LocalStorage.getPref(Constants.voiceToLanguage)?.trim()
            }.code
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }

        binding.lytContent.languageOneDropDown.setText(LocalStorage.getPref(Constants.voiceFromLanguage))
        binding.lytContent.languageTwoDropDown.setText(LocalStorage.getPref(Constants.voiceToLanguage))
        // The English/Spanish default applies only when both codes are empty, and it is not
        // written to preferences.
        if (from.isEmpty() && to.isEmpty()) {
            from = "en"
            to = "es"
            binding.lytContent.languageOneDropDown.setText("English")
            binding.lytContent.languageTwoDropDown.setText("Spanish")
        }
        binding.lytContent.languageOneDropDown.dismissDropDown()
        binding.lytContent.languageTwoDropDown.dismissDropDown()

        binding.lytContent.imageView28.setOnClickListener(this)

        // Type 1 edits the from side and type 2 the to side. These launches do nothing while the
        // matching dropdown text is empty.
        binding.lytContent.imageView30.setOnClickListener {
            if (binding.lytContent.languageOneDropDown.text.toString() == "") return@setOnClickListener
            startForResult.launch(
                Intent(requireContext(), ChooseLanguageUIActivity::class.java).putExtra("type", 1)
            )
        }
        binding.lytContent.arrow2.setOnClickListener {
            if (binding.lytContent.languageTwoDropDown.text.toString() == "") return@setOnClickListener
            startForResult.launch(
                Intent(requireContext(), ChooseLanguageUIActivity::class.java).putExtra("type", 2)
            )
        }

        binding.lytContent.languageOneDropDown.setOnClickListener {
            if (binding.lytContent.languageOneDropDown.text.toString() == "") return@setOnClickListener
            startForResult.launch(
                Intent(requireContext(), ChooseLanguageUIActivity::class.java).putExtra("type", 1)
            )
        }
        binding.lytContent.languageTwoDropDown.setOnClickListener {
            if (binding.lytContent.languageTwoDropDown.text.toString() == "") return@setOnClickListener
            startForResult.launch(
                Intent(requireContext(), ChooseLanguageUIActivity::class.java).putExtra("type", 2)
            )
        }
        // Unlike the dropdown taps, these areas open the chooser even when no language is shown.
        binding.lytContent.lytSpeakFrom.setOnClickListener {
            startForResult.launch(
                Intent(requireContext(), ChooseLanguageUIActivity::class.java).putExtra("type", 1)
            )
        }
        binding.lytContent.lytSpeakTo.setOnClickListener {
            startForResult.launch(
                Intent(requireContext(), ChooseLanguageUIActivity::class.java).putExtra("type", 2)
            )
        }


        // Reloads the saved history and shows the clear button only when there is at least one
        // message.
        messages = store.getArrayListVoice(Constants.voiceStoreHistory)
        if ((messages?.size ?: 0) > 0) {
            binding.lytContent.imageView28.visibility = View.VISIBLE
        } else {
            binding.lytContent.imageView28.visibility = View.GONE
        }

        updateVoiceMessages()
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * result API requires. Only result code 14 is handled, and that result must carry a non-null
     * Language extra for the cast.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 14) {
                val type = result.data?.extras?.getInt("type")
                val language = result.data?.extras?.getSerializable("language") as Language
                if (type == 1) {
                    from = language.code
                    binding.lytContent.languageOneDropDown.setText(language.name)
                    ViewUtilities.hideKeyboard(requireActivity())
                    binding.lytContent.languageOneDropDown.clearFocus()
                    // The name, not the code, is stored; initViews turns it back into a code by
                    // matching names in LanguagesByCountry.
                    LocalStorage.setPref(Constants.voiceFromLanguage, language.name)
                } else if (type == 2) {
                    to = language.code
                    binding.lytContent.languageTwoDropDown.setText(language.name)
                    ViewUtilities.hideKeyboard(requireActivity())
                    binding.lytContent.languageTwoDropDown.clearFocus()
                    LocalStorage.setPref(Constants.voiceToLanguage, language.name)
                }
            }
        }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultData = result.data
                val spokenTextList =
                    resultData?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first candidate is used. It is stored before translating so that the
                // observer accepts the coming result.
                spokenText = spokenTextList?.get(0)
                lifecycleScope.launch {
                    spokenText?.let {
                        // The source is the spoken side. With from "en", to "es" and the to button
                        // pressed, this translates "es" to "en".
                        mViewModel.getTranslationAsync(
                            if (isSpeakingFrom) {
                                from
                            } else {
                                to
                            },
                            if (isSpeakingFrom) {
                                to
                            } else {
                                from
                            }, it
                        )
                    }
                }
            } else {
                Toast.makeText(requireContext(), "Try again!", Toast.LENGTH_LONG).show()
            }
        }

    /**
     * The code passed in is the spoken side's language, sent as the recognizer's language. The
     * pulse stops for as long as recognition runs.
     */
    private fun displaySpeechRecognizer(code: String) {
        try {
            handlerAnimation.removeCallbacks(runnable)
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
            )
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                code
            )
            // If no activity handles the intent, launch throws before the TTS engine below is
            // built, and the catch shows a toast.
            resultLauncher.launch(intent)

            // Speech output always uses the opposite side from the one being recognized.
            val targetLanguage = if (isSpeakingFrom) {
                to
            } else {
                from
            }
            // A new engine is built for each recognition, after the previous one is shut down. Its
            // locale and rate are set only inside the init callback, once the engine is ready.
            textToSpeech?.shutdown()
            textToSpeech = TextToSpeech(requireContext()) {
                // Locale is built from the bare language code, such as "es".
                textToSpeech?.language = Locale(targetLanguage)
                textToSpeech?.setSpeechRate(1f)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                "Google Speech Engine not supported by your device!",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onClick(v: View?) {
        // Clearing replaces the list with a new empty one, saves it and rebuilds the adapter so
        // that the shown rows empty too.
        if (v == binding.lytContent.imageView28) {
            messages = arrayListOf()
            store.saveArrayList(messages, Constants.voiceStoreHistory)
            updateVoiceMessages()
            binding.lytContent.imageView28.visibility = View.GONE
        } else if (v == binding.lytContent.btnSpeakFrom) {
            if (binding.lytContent.languageOneDropDown.text.toString() != "" && binding.lytContent.languageTwoDropDown.text.toString() != "") {
                // The direction is set before displaySpeechRecognizer, which reads isSpeakingFrom
                // to choose the TTS language. The active button is tinted pink and the other blue.
                isSpeakingFrom = true
                displaySpeechRecognizer(from)
                binding.lytContent.btnSpeakFrom.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.litePink)
                binding.lytContent.btnSpeakTo.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.liteBlue)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Enter language to translate.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (v == binding.lytContent.btnSpeakTo) {
            if (binding.lytContent.languageOneDropDown.text.toString() != "" && binding.lytContent.languageTwoDropDown.text.toString() != "") {
                isSpeakingFrom = false
                displaySpeechRecognizer(to)
                binding.lytContent.btnSpeakFrom.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.liteBlue)
                binding.lytContent.btnSpeakTo.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.litePink)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Enter language to translate.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    //ADS

    private fun nativeAdCalls() {
        // The listener is registered before loading, so onNativeAdLoaded can receive an ad that
        // arrives later.
        NativeAdUtils.addNativeAdListener(this)
        val config = getAdConfigurations(
            requireActivity(),
            getString(R.string.native_ad_translator),
            getNativeAdLayout()
        )
        NativeAdHelper(requireActivity()).loadOrShowNativeAd(config)
    }

    private fun getAdConfigurations(
        activity: FragmentActivity,
        adId: String,
        nativeAdLayout: AdsLayout
    ): NativeAdConfig {
        // Every config points at views in the current binding, so one can be built only while the
        // view exists.
        return NativeAdConfig(
            nativeAdContainer = binding.lytContent.nativeAdContainer,
            adFrame = binding.lytContent.nativeAdContainer.adFrame,
            adLayout = nativeAdLayout,
            adId = adId,
            backgroundColor = ContextCompat.getColor(activity, R.color.nativeAdBgColor),
            headlineTextSize = 20f,
            headlineTextColor = ContextCompat.getColor(activity, R.color.black),
            bodyTextColor = ContextCompat.getColor(activity, R.color.black),
            ctaCornerRadius = 0.5f,
            ctaBackgroundColor = ContextCompat.getColor(activity, R.color.nativeAdCtaColor),
            ctaTextColor = ContextCompat.getColor(activity, R.color.white)
        )
    }

    private fun getNativeAdLayout(): AdsLayout {
        return AdsLayout.SEVEN_A
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // An ad is filled in only when the frame is empty, so a later load does not replace an ad
        // already shown.
        if (binding.lytContent.nativeAdContainer.adFrame.childCount == 0) {
            val config = getAdConfigurations(
                requireActivity(),
                getString(R.string.native_ad_translator),
                getNativeAdLayout()
            )
            NativeAdHelper(requireActivity()).populateUnifiedNativeAdView(nativeAd, config)
        }
    }

    override fun onNativeFailedToLoad() {
        // On a load failure the whole ad container is hidden, leaving no empty frame.
        binding.lytContent.nativeAdContainer.hide()
    }

    override fun onNativeAdImpression() {

    }
}
