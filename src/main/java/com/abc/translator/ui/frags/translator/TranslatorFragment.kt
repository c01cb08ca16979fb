/*
 * Runs the main translation screen. It reads the source and target language codes from stored
 * preferences or navigation arguments and shows them in the two dropdowns. When the translate
 * button is pressed, it sends the typed text to TranslationViewModel. The translationResult
 * observer writes loading, success or error text into the output field, and each successful
 * translation is appended to the history list kept through DataHolder. Language picks come back as
 * fragment results, and each change rebuilds both TextToSpeech engines so their locales follow the
 * codes. Ads are set up first in onViewCreated, and the view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.abc.translator.ui.frags.translator

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.transition.Explode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.ads.CollapsibleBannerHelper
import com.abc.translator.ads.interstitialAd.InterstitialHelper
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentTranslatorBinding
import com.abc.translator.extras.DataHolder
import com.abc.translator.extras.LanguagesByCountry
import com.abc.translator.extras.LocalStorage
import com.abc.translator.extras.ViewUtilities
import com.abc.translator.model.History
import com.abc.translator.model.Language
import com.abc.translator.model.Status
import com.abc.translator.ui.FullScreenTextUIActivity
import com.abc.translator.ui.frags.BaseFragment
import com.abc.translator.ui.frags.NavFrag
import com.abc.translator.utils.Constants
import com.abc.translator.utils.hide
import com.abc.translator.utils.navigateToFragment
import com.abc.translator.utils.show
import com.abc.translator.utils.singleClick
import com.abc.translator.viewmodel.translationViewModel.TranslationViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TranslatorFragment : Hilt_TranslatorFragment(), NativeAdListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding accessor below throws a
     * NullPointerException if a callback reaches it outside that window.
     */
    private var _binding : FragmentTranslatorBinding? = null
    private val binding get() = _binding!!

    /**
     * One engine per side so the source and translated text each speak with their own locale. Both
     * are replaced by setTextToSpeechLocale and shut down in onDestroyView.
     */
    private var textToSpeechFrom: TextToSpeech? = null
    private var textToSpeechTo: TextToSpeech? = null

    private val viewModel: TranslationViewModel by viewModels()

    /**
     * Created in onViewCreated; saveToHistory reads and writes the history list through it, so it
     * must not be used before then.
     */
    private lateinit var store: DataHolder
    /**
     * Reloaded from store at the start of every saveToHistory call before anything is appended.
     */
    private var history: ArrayList<History>? = null

    /**
     * Current codes used by the view model request, the speech recognizer and the TextToSpeech
     * locales. They are overwritten from preferences, arguments and language-pick results.
     */
    private var fromLanguageCode: String = "en" // Language Code
    private var toLanguageCode: String = "es"  // Language Code

    /**
     * Fallbacks when no code is stored; initViews also uses them when the stored value is empty.
     */
    private val defaultFromLanguageCode = "en"  // English
    private val defaultToLanguageCode = "es"    // Spanish

    // Register the launcher for speech recognition
    private val speechRecognizerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the first candidate of EXTRA_RESULTS is used. A missing or empty list gives
                // null through getOrNull, and setText(null) leaves the input empty.
                val data: Intent? = result.data
                val spokenText = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.getOrNull(0) // Get the first recognized result
                binding.lytContent.editTextToTranslate.setText(spokenText)
            } else {
                // Any result other than RESULT_OK, including the user cancelling, shows this
                // message.
                Toast.makeText(context, "Speech recognition failed, try again.", Toast.LENGTH_SHORT).show()
            }
        }

    // Launcher for captured text and language selection results
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == 12) {
                // Result code 12 carries captured text under the key text; a missing extra puts
                // the fallback message into the input instead of leaving it blank.
                val text = result.data?.extras?.getString("text") ?: "Failed to capture text."
                binding.lytContent.editTextToTranslate.setText(text)
            }

            // Result code 14 carries a language pick: type 1 sets the source side and type 2 the
            // target side. Any other type leaves the codes alone but still rebuilds the speech
            // engines. Unlike the language_result listener, this path does not save the choice to
            // preferences.
            if (result.resultCode == 14) {
                val type = result.data?.extras?.getInt("type")
                // The as? cast turns a missing or wrongly typed extra into null, which skips the
                // whole block.
                val selectedLanguage = result.data?.extras?.getSerializable("language") as? Language
                selectedLanguage?.let { language ->

                    when(type){
                        1 -> {
                            fromLanguageCode = language.code
                            binding.lytContent.languageOneDropDown.setText(language.name)
                        }
                        2 -> {
                            toLanguageCode = language.code
                            binding.lytContent.languageTwoDropDown.setText(language.name)
                        }
                    }

                    setTextToSpeechLocale()
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The Explode transition is set on the host window for both enter and exit. The status and
        // navigation bar backgrounds are excluded so those bars are not animated with the content.
        val explode = Explode()
        explode.excludeTarget(android.R.id.statusBarBackground, true)
        explode.excludeTarget(android.R.id.navigationBarBackground, true)

        activity?.window?.apply {
            enterTransition = explode
            exitTransition = explode
        }

        _binding = FragmentTranslatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ADJUST_NOTHING keeps the layout from resizing or panning when the keyboard opens. It is
        // set on the activity window, so it stays in effect for later screens of the same activity
        // unless they change it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        store = DataHolder(requireContext())

        // Handle state
        addStateHandling()

        // Order matters. The binding must exist before both calls, and initViews runs after
        // initializeLanguages, so its preference and argument values overwrite the ones set there.
        // The TextToSpeech engines are built afterwards so they start with the final codes.
        initializeLanguages() // Initialize languages from storage
        initViews(savedInstanceState) // Initialize UI components

        setupObservers() // Set up LiveData observers
        setupListeners() // Set up button click listeners

        initializeTextToSpeech() // Initialize text-to-speech
        // Text from the camera screen arrives under the camera_result key; a bundle without text
        // puts the fallback message into the input.
        setFragmentResultListener("camera_result") { _, bundle ->
            val result = bundle.getString("text", "Failed to capture text.")
            binding.lytContent.editTextToTranslate.setText(result)
        }

        setFragmentName(this::class.java.simpleName)

        // Back press leads to the home screen through navigateToFragment. The callback is tied to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        activity?.let { fragmentActivity ->
            lifecycleScope.launch {
                fragmentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    this@TranslatorFragment.navigateToFragment(R.id.translatorFragment, R.id.homeFragment)
                }
            }
        }
    }

    private fun initViews(savedInstanceState: Bundle?) {
        // Set up navigation fragment if necessary
        if (savedInstanceState == null) {
            // The child is added only on first creation. After a configuration change the child
            // fragment manager restores it, and adding it again would stack a second copy.
            childFragmentManager.beginTransaction()
                .add(binding.navigationContent.id, NavFrag.newInstance(1))
                .setReorderingAllowed(true)
                .commit()
        }

        // Initialize language dropdowns with default values
        fromLanguageCode = LocalStorage.getPref(Constants.mainFromLanguage) ?.takeIf { it.isNotEmpty() } ?: defaultFromLanguageCode
        // takeIf treats a stored empty string like a missing one, so both fall back to the
        // defaults. This pass replaces the codes set by initializeLanguages.
        toLanguageCode = LocalStorage.getPref(Constants.mainToLanguage) ?.takeIf { it.isNotEmpty() } ?: defaultToLanguageCode

        // Any arguments bundle triggers this block. A from or to value is matched by trimmed name
        // against LanguagesByCountry.languages and replaced by that entry's code. A value with no
        // match, such as a code, passes through unchanged, and an absent key keeps the current
        // code. The resolved codes are saved as preferences, so they also apply on later visits.
        arguments?.let {
            // History and Favourites pass the saved language names; a name is turned into its code.
            val code = { n: String -> LanguagesByCountry.languages.firstOrNull { l -> l.name.trim() == n.trim() }?.code ?: n }
            fromLanguageCode = code(it.getString("from", fromLanguageCode))
            toLanguageCode = code(it.getString("to", toLanguageCode))

            LocalStorage.setPref(Constants.mainFromLanguage, fromLanguageCode)
            LocalStorage.setPref(Constants.mainToLanguage, toLanguageCode)
        }

        // Locale(code).displayName gives the language name in the device's default locale.
        binding.lytContent.languageOneDropDown.setText(Locale(fromLanguageCode).displayName)
        binding.lytContent.languageTwoDropDown.setText(Locale(toLanguageCode).displayName)

        // Retrieve the text to translate from the arguments (if any)
        binding.lytContent.editTextToTranslate.setText(arguments?.getString("toTranslate") ?: "")

        // Set the translation text if it's passed through arguments
        binding.lytContent.editTextTranslation.setText(arguments?.getString("translation") ?: "")
    }

    private fun setupListeners() {
        // Set up click listeners for various buttons
        binding.lytContent.btnTranslate.setOnClickListener {

            // The counter rises on every press. Once it exceeds Constants.interstitialCount, it is
            // reset to 1, the ad is shown, and the translation runs from the ad callback; the
            // increment below then makes it 2. For example, with a limit of 3 and a start at 1,
            // presses at counts 1, 2 and 3 translate directly. The press at 4 shows the ad, and
            // ads follow every third press after that. The counter lives in the view model, so it
            // survives configuration changes.
            if(viewModel.interstitialAdCount > Constants.interstitialCount) {
                viewModel.interstitialAdCount = 1
                showInterstitialAd {
                    handleTranslation()
                }
            } else {
                handleTranslation()
            }

            viewModel.interstitialAdCount++
        }
        binding.lytContent.btnSwap.setOnClickListener {
            swapLanguages()
            setTextToSpeechLocale()
        }
        binding.lytContent.btnSpeakFrom.setOnClickListener {
            speakText(binding.lytContent.editTextToTranslate.text.toString(), textToSpeechFrom)
        }
        binding.lytContent.btnSpeakTo.setOnClickListener {
            speakText(binding.lytContent.editTextTranslation.text.toString(), textToSpeechTo)
        }
        binding.lytContent.btnMic.setOnClickListener { startSpeechRecognition() }
        binding.lytContent.btnCopyFrom.setOnClickListener {
            copyTextToClipboard(binding.lytContent.editTextToTranslate.text.toString())
        }
        binding.lytContent.btnCopyTo.setOnClickListener {
            copyTextToClipboard(binding.lytContent.editTextTranslation.text.toString())
        }
        binding.lytContent.btnClear.setOnClickListener { clearTextFields() }
        binding.lytContent.btnMaximize.setOnClickListener {
            val txt = binding.lytContent.editTextTranslation.text.toString()
            if (txt.isNotEmpty()) {
                previewTranslation(txt)
            } else {
                Toast.makeText(context, "Nothing to preview.", Toast.LENGTH_SHORT).show()
            }
        }
        // Keeps the translate button's enabled state and tint in step with whether the input is
        // empty, including text put there by setText calls.
        binding.lytContent.editTextToTranslate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateTranslateButtonState() // Update button state after text changes
            }
        })
        // Speech from both engines is stopped so it does not keep playing after moving to the
        // camera screen.
        binding.lytContent.btnCamera.setOnClickListener {
            singleClick {
                textToSpeechFrom?.stop()
                textToSpeechTo?.stop()

                findNavController().navigate(R.id.cameraFragment)
            }

        }

        // The type value 1 or 2 tells the picker which side it is choosing for, and the
        // language_result listener below reads the same key to pick the branch.
        binding.lytContent.languageOneDropDown.setOnClickListener {

            val bundle = Bundle()

            bundle.putInt("type", 1)
            findNavController().navigate(R.id.ChooseLanguageFragment, bundle)
        }
        binding.lytContent.languageTwoDropDown.setOnClickListener {
            val bundle = Bundle()

            bundle.putInt("type", 2)
            findNavController().navigate(R.id.ChooseLanguageFragment, bundle)
        }

        // A missing or wrongly typed language skips everything. Type 1 or 2 updates the matching
        // code, saves it as a preference and shows the language name. Any other type, including 0
        // from a missing key, leaves the codes alone but still rebuilds both speech engines.
        setFragmentResultListener("language_result") { _, bundle ->
            val type = bundle.getInt("type", 0)
            val selectedLanguage =
                bundle.getSerializable("language") as? Language

            selectedLanguage?.let { language ->
                when (type) {
                    1 -> {
                        fromLanguageCode = language.code
                        LocalStorage.setPref(Constants.mainFromLanguage, language.code)
                        // The dropdown now shows language.name rather than a Locale display name;
                        // validateTranslationInput checks this text and saveToHistory stores it.
                        binding.lytContent.languageOneDropDown.setText(language.name)
                    }

                    2 -> {
                        toLanguageCode = language.code
                        LocalStorage.setPref(Constants.mainToLanguage, language.code)
                        binding.lytContent.languageTwoDropDown.setText(language.name)
                    }
                }

                setTextToSpeechLocale()

            }
        }
    }

    /**
     * Each init listener runs after its engine has been constructed and assigned to the field, so
     * reading the field inside it reaches the new engine. The language code is read at that
     * moment, not when the engine was created.
     */
    private fun initializeTextToSpeech() {
        // Initialize text to speech instances for both languages
        textToSpeechFrom = TextToSpeech(requireContext()) {
            textToSpeechFrom?.language = Locale(fromLanguageCode)
        }
        textToSpeechTo = TextToSpeech(requireContext()) {
            textToSpeechTo?.language = Locale(toLanguageCode)
        }
    }

    /**
     * Reads the stored codes without the empty-string check used in initViews and shows their
     * display names. initViews runs right after this and overwrites both the codes and the
     * dropdown text.
     */
    private fun initializeLanguages() {
        // Load languages from LocalStorage or set defaults
        fromLanguageCode = LocalStorage.getPref(Constants.mainFromLanguage) ?: defaultFromLanguageCode
        toLanguageCode = LocalStorage.getPref(Constants.mainToLanguage) ?: defaultToLanguageCode

        Log.d("TranslatorFragment", "Initialized fromLanguageCode: $fromLanguageCode")
        Log.d("TranslatorFragment", "Initialized toLanguageCode: $toLanguageCode")

        binding.lytContent.languageOneDropDown.setText(Locale(fromLanguageCode).displayName)
        binding.lytContent.languageTwoDropDown.setText(Locale(toLanguageCode).displayName)
    }


    private fun swapLanguages() {
        // Swap the language codes and displayed texts
        fromLanguageCode = toLanguageCode.also { toLanguageCode = fromLanguageCode }
        val fromText = binding.lytContent.editTextToTranslate.text.toString()
        binding.lytContent.editTextToTranslate.setText(binding.lytContent.editTextTranslation.text)
        binding.lytContent.editTextTranslation.setText(fromText)

        // The dropdowns are refilled with Locale display names, so a name shown from the language
        // picker is replaced by its Locale form.
        updateLanguageDropdowns() // Update the dropdown fields
        setTextToSpeechLocale() // Set the text-to-speech locale for the new languages
    }

    private fun updateLanguageDropdowns() {
        binding.lytContent.languageOneDropDown.setText(Locale(fromLanguageCode).displayName)
        binding.lytContent.languageTwoDropDown.setText(Locale(toLanguageCode).displayName)
    }

    /**
     * The recognizer is asked for the current source code. If no activity can handle the intent,
     * launch throws ActivityNotFoundException, which the catch turns into a message.
     */
    private fun startSpeechRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLanguageCode)
        }

        try {
            speechRecognizerLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Speech recognition not supported", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing when the engine is null; QUEUE_FLUSH cuts off anything that engine is already
     * speaking.
     */
    private fun speakText(text: String, textToSpeech: TextToSpeech?) {
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * The clip label is fixed, and the toast confirms the copy even for empty text.
     */
    private fun copyTextToClipboard(text: String) {
        val clipboard = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
        Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    /**
     * setText(null) empties both fields. The watcher on the input already greys the button, and
     * the explicit call below applies the same state.
     */
    private fun clearTextFields() {
        binding.lytContent.editTextToTranslate.setText(null)
        binding.lytContent.editTextTranslation.setText(null)

        textToSpeechFrom?.stop()
        textToSpeechTo?.stop()

        updateTranslateButtonState()
    }

    /**
     * Both fields are read again, and an empty one is replaced by a placeholder before being
     * passed to FullScreenTextUIActivity under text and text2.
     */
    private fun previewTranslation(text: String) {
        val translation = binding.lytContent.editTextTranslation.text.toString()
        val original = binding.lytContent.editTextToTranslate.text.toString()

        startActivity(Intent(requireContext(), FullScreenTextUIActivity::class.java)
            .putExtra("text", if(translation.isEmpty()) "No translation available" else translation)
            .putExtra("text2", if(original.isEmpty()) "No original text available" else original)
        )
    }

    /**
     * Empty input disables the button and tints it light gray; any other input enables it with the
     * purple tint. A single space counts as input.
     */
    private fun updateTranslateButtonState() {
        // Update the translate button state based on text input
        val textToTranslate = binding.lytContent.editTextToTranslate.text.toString()

        if (textToTranslate.isEmpty()) {
            binding.lytContent.btnTranslate.isEnabled = false
            binding.lytContent.btnTranslate.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.lighterGray
            )
        } else {
            binding.lytContent.btnTranslate.isEnabled = true
            binding.lytContent.btnTranslate.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.purple_700
            )
        }
    }

    /**
     * The binding is cleared first, so nothing after super may touch binding. Both engines are
     * shut down so they release the speech service.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Clear binding reference
        // The ad listener goes with the view, unless the next screen has already taken its place.
        if (NativeAdUtils.nativeAdListener === this) NativeAdUtils.removeNativeAdListener()
        textToSpeechFrom?.shutdown()
        textToSpeechTo?.shutdown()
    }

    private fun setupObservers() {
        // Observe the translation result from the ViewModel
        viewModel.translationResult.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val translatedText = resource.data?.translatedText

                    if (!translatedText.isNullOrEmpty()) {
                        binding.lytContent.editTextTranslation.setText(translatedText)

                        // saveToHistory also reads both dropdown texts at this moment to label the
                        // entry.
                        saveToHistory(binding.lytContent.editTextToTranslate.text.toString(), translatedText)

                    } else {
                        binding.lytContent.editTextTranslation.setText("Translation unavailable.")
                    }
                }

                Status.ERROR -> {
                    binding.lytContent.editTextTranslation.setText("Error: ${resource.message}")
                    Toast.makeText(context, "Error: ${resource.message}", Toast.LENGTH_SHORT).show()
                }

                Status.LOADING -> {
                    binding.lytContent.editTextTranslation.setText("Translating...")
                }
            }
            // Re-enabled once a result or error arrives; LOADING keeps it disabled.
            if (resource.status != Status.LOADING) binding.lytContent.btnTranslate.isEnabled = true
        }
    }


    /**
     * Checks run in order: network, non-empty input, then non-empty dropdown text. Only when all
     * pass is the button disabled and greyed, the result area shown, the keyboard hidden and the
     * request started. Any speech playing is stopped first, whatever the outcome.
     */
    private fun handleTranslation() {

        textToSpeechFrom?.stop()
        textToSpeechTo?.stop()

        val ctx = requireContext()

        if (LocalStorage.isNetworkAvailable(ctx)) {

            val textToTranslate = binding.lytContent.editTextToTranslate.text.toString()

            if (textToTranslate.isNotEmpty()) {
                if(validateTranslationInput()) {
                    // Disable translation button and update UI
                    binding.lytContent.btnTranslate.isEnabled = false
                    binding.lytContent.btnTranslate.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.lighterGray
                    )
                    binding.lytContent.lytAfterTranslate.visibility = View.VISIBLE

                    ViewUtilities.hideKeyboard(requireActivity()) // Hide keyboard

                    Log.d("TranslatorFragment", "Translating from: $fromLanguageCode to: $toLanguageCode")

                    lifecycleScope.launch {
                        viewModel.translateText(fromLanguageCode, toLanguageCode, textToTranslate) // Perform translation

                    }
                }
            } else {
                Toast.makeText(ctx, "Enter text to translate.", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(ctx, "No internet access!", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Checks only that both dropdowns show some text, not that it names a known language. If
     * either is empty, it shows a toast and returns false.
     */
    private fun validateTranslationInput(): Boolean {

        val fromLanguage = binding.lytContent.languageOneDropDown.text.toString()
        val toLanguage = binding.lytContent.languageTwoDropDown.text.toString()

        return if (fromLanguage.isNotEmpty() && toLanguage.isNotEmpty()) {
            true
        } else {
            Toast.makeText(context, "Enter valid languages to translate.", Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Loads the stored list, or starts an empty one, appends an entry whose id is the old size
     * plus one, and writes the whole list back. For example, with 4 stored entries the new one
     * gets id 5. The target dropdown text is passed before the source text, and the boolean starts
     * false. A null data adds nothing but still rewrites the list, and any exception ends the save
     * without a message.
     */
    fun saveToHistory(text: String, data: String?) {

        history = store.getArrayList(Constants.dataStoreHistory)

        if(history == null) {
            history = ArrayList()
        }

        try {
            val id = history!!.size

            data?.let {
                history!!.add(History(text, data, binding.lytContent.languageTwoDropDown.text.toString(), binding.lytContent.languageOneDropDown.text.toString(), false, id + 1))
            }

            store.saveArrayList(history, Constants.dataStoreHistory)
        } catch (e: Exception) {
            return
        }

    }

    /**
     * onComplete runs for every callback value except on_impression, so the translation waits
     * until the helper reports something other than an impression.
     */
    private fun showInterstitialAd(onComplete: () -> Unit) {
        InterstitialHelper.showAndLoadInterstitial(
            activity = requireActivity(),
        ) {
            // Continue unless the callback only reports an impression
            if (it != "on_impression") {
                onComplete()
            }
        }
    }

    /**
     * The locale is set only in the init callback, so changing languages means shutting down both
     * engines and building new ones. This stops any speech in progress on either side.
     */
    private fun setTextToSpeechLocale() {
        textToSpeechFrom?.shutdown()
        textToSpeechTo?.shutdown()

        textToSpeechFrom = TextToSpeech(requireContext()) {
            textToSpeechFrom?.language = Locale(fromLanguageCode)
        }

        textToSpeechTo = TextToSpeech(requireContext()) {
            textToSpeechTo?.language = Locale(toLanguageCode)
        }
    }

    /**
     * Picks the ad format from Constants.text_translation_ad_type. Values 2 and 3 show the
     * collapsible banner, while 1 and any other value show the native ad container and start
     * native ad loading. Because onViewCreated calls this first, ad loading starts before the
     * language setup.
     */
    private fun addStateHandling() {
        when(Constants.text_translation_ad_type) {
            1 -> {

                binding.nativeAdContainer.show()

                nativeAdCalls()
            }
            2 -> {

                binding.containerCollapsable.show()

                ads()
            }
            3 -> {
                binding.containerCollapsable.show()

                ads()
            }
            else -> {

                binding.nativeAdContainer.show()

                nativeAdCalls()
            }
        }
    }

    /**
     * The fragment registers as listener before asking the helper to load or show, so an ad that
     * finishes loading later reaches onNativeAdLoaded. onDestroyView removes the listener only
     * while it still points to this fragment.
     */
    private fun nativeAdCalls() {
        NativeAdUtils.addNativeAdListener(this)

        NativeAdHelper(requireActivity()).apply {
            loadOrShowNativeAd(
                getAdConfigurations(requireActivity(), getString(R.string.native_ad_translator), getNativeAdLayout())
            )
        }
    }

    /**
     * Used for both the first request and onNativeAdLoaded, so both share this screen's container,
     * ad unit id, layout and colours.
     */
    private fun getAdConfigurations(
        fragmentActivity: FragmentActivity,
        adId: String,
        nativeAdLayout: AdsLayout,
    ): NativeAdConfig {

        return NativeAdConfig (
            nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adLayout = nativeAdLayout,
            adId = adId,
            backgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdBgColor),
            headlineTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            headlineTextSize = 20f,
            bodyTextColor = ContextCompat.getColor(fragmentActivity, R.color.black),
            ctaBackgroundColor = ContextCompat.getColor(fragmentActivity, R.color.nativeAdCtaColor),
            ctaCornerRadius = 0.5f,
            ctaTextColor = ContextCompat.getColor(fragmentActivity, R.color.white)
        )
    }

    private fun getNativeAdLayout(): AdsLayout {
        return AdsLayout.SEVEN_A
    }

    /**
     * A child already in the ad frame means an ad has been populated; later loads are ignored so
     * only one ad is placed per view.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (binding.nativeAdContainer.adFrame.childCount != 0) {
            return
        }

        NativeAdHelper(requireActivity()).apply {
            populateUnifiedNativeAdView(
                nativeAd, getAdConfigurations(requireActivity(), getString(R.string.native_ad_translator), getNativeAdLayout())
            )
        }
    }

    /**
     * On failure the whole native ad container is hidden.
     */
    override fun onNativeFailedToLoad() {
        binding.nativeAdContainer.hide()
    }

    override fun onNativeAdImpression() {

    }

    /**
     * Loads a collapsible banner into the banner container, anchored at the bottom, with the
     * loading text view and root container passed to the helper.
     */
    private fun ads() {
        CollapsibleBannerHelper.also {
            it.loadAndShowCollapsibleBanner(
                activity = requireActivity(),
                adUnitId = requireActivity().getString(R.string.collapse_banner_ad),
                adContainer = binding.admobContainerCollapsable,
                loadingTextView = binding.loadingAdCollapsable,
                rootContainer = binding.containerCollapsable,
                collapsiblePos = "bottom",
            )
        }
    }
}
