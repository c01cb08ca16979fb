/*
 * Shows text taken from a PDF page, translates it between two chosen languages, and lets the user
 * hear, copy, enlarge or clear the result. Scanned text arrives through the "pdfScanResult"
 * fragment result (or an activity result) and is placed in editTextToTranslate. The translate
 * button then asks MainActivityVM for a translation, and the translation LiveData observer writes
 * the output, saves history and decides whether to re-enable the button. The language codes live
 * in the from and to fields: initViews sets them from stored preferences or arguments, the chooser
 * activity launched from onTouch changes them, and btnSwap exchanges them. Each such change is
 * followed by setTextToSpeechLocale so the two TextToSpeech engines match. The translate button's
 * tint and enabled state are shared state toggled by text edits, scan results and translation
 * results, while native and collapsible banner ads are loaded in initViews and torn down when the
 * view or screen goes away.
 */
package com.abc.translator.ui.frags.pdfTranslator

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.abc.translator.R
import com.abc.translator.TranslatorApp
import com.abc.translator.adapters.ACDropdown
import com.abc.translator.ads.CollapsibleBannerHelper
import com.abc.translator.ads.nativeAd.AdsLayout
import com.abc.translator.ads.nativeAd.NativeAdHelper
import com.abc.translator.ads.nativeAd.NativeAdListener
import com.abc.translator.ads.nativeAd.NativeAdUtils
import com.abc.translator.databinding.FragmentPdfTranslatorBinding
import com.abc.translator.extras.DataHolder
import com.abc.translator.extras.LanguagesByCountry
import com.abc.translator.extras.LocalStorage
import com.abc.translator.extras.TranslationUI
import com.abc.translator.extras.ViewUtilities
import com.abc.translator.model.History
import com.abc.translator.model.Language
import com.abc.translator.model.RemoteKeys
import com.abc.translator.model.RemoteValues
import com.abc.translator.model.Status
import com.abc.translator.ui.ChooseLanguageUIActivity
import com.abc.translator.ui.FullScreenTextUIActivity
import com.abc.translator.ui.frags.BaseFragment
import com.abc.translator.utils.Constants
import com.abc.translator.utils.beGone
import com.abc.translator.utils.beInVisible
import com.abc.translator.utils.beVisible
import com.abc.translator.utils.bounceAnimation
import com.abc.translator.utils.hide
import com.abc.translator.utils.navigateToFragment
import com.abc.translator.vm.MainActivityVM
import com.google.android.gms.ads.nativead.NativeAd
import com.musicplayer.mp3playerfree.audioplayerapp.ads.nativeAd.NativeAdConfig
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Implements OnTouchListener so touching either language field opens the chooser activity instead
 * of typing, and NativeAdListener so native ad callbacks registered through NativeAdUtils reach
 * this screen.
 */
class PdfTranslatorFragment : BaseFragment(), View.OnTouchListener, NativeAdListener {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null before and
     * after that window.
     */
    private var _binding: FragmentPdfTranslatorBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, so callbacks must only touch binding
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared with the fragment.
     */
    internal val mViewModel: MainActivityVM by viewModels()
    /**
     * Snapshots of the two text fields, captured on swap and translate and filled from the
     * "toTranslate" and "translation" arguments in initViews.
     */
    var toTranslate: String? = null
    var translation: String? = null

    /**
     * Language codes such as "en", not display names; the names are shown in the two dropdown
     * fields. initViews replaces the empty defaults.
     */
    internal var from: String? = ""
    internal var to: String? = ""
    /**
     * Target of the next translationMini result; translateText sets it and the observer clears it
     * after one result, so later emissions with no target are ignored.
     */
    var selectedView: View?=null
    private lateinit var adapterLanguage: ACDropdown
    private lateinit var adapterLanguage2: ACDropdown
    /**
     * textToSpeech speaks the translation in the to language and textToSpeechFrom speaks the
     * source text in the from language; setTextToSpeechLocale rebuilds both.
     */
    private var textToSpeech: TextToSpeech? = null
    private var textToSpeechFrom: TextToSpeech? = null
    /**
     * Reloaded from the store at the start of every saveToHistory call, so it never serves as a
     * cache between saves.
     */
    private var history: ArrayList<History>? = null
    private lateinit var store: DataHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        _binding = FragmentPdfTranslatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageGift.bounceAnimation(700L, 5)
        // Called here because the listener is tied to viewLifecycleOwner, which exists only once
        // the view is created; it is removed automatically when the view is destroyed.
        setTextResult()

        binding.editTextToTranslate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Fires for programmatic setText as well as typing. For example, the setText("") calls
            // in btnClear run this, which is why that handler disables the button only after
            // clearing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnTranslate.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.purple_700
                )
                binding.btnTranslate.isEnabled = true
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Runs before translation and translationMini are observed further down in this method.
        mViewModel.init((requireActivity().application as TranslatorApp))


        // Sets from and to before setTextToSpeechLocale uses them at the end of this method, and
        // also starts loading the ads.
        initViews()
        store = DataHolder(requireContext())

        // Each dropdown gets its own adapter so their filters are independent; onTouch resets each
        // one with filter(null).
        adapterLanguage = ACDropdown(
            requireContext(), R.layout.item_dropdown_language,
            LanguagesByCountry.languages
        )
        adapterLanguage2 = ACDropdown(
            requireContext(), R.layout.item_dropdown_language,
            LanguagesByCountry.languages
        )
        binding.languageOneDropDown.threshold = 0
        binding.languageOneDropDown.setAdapter(adapterLanguage)
        // Touches are routed to onTouch, which launches ChooseLanguageUIActivity and consumes the
        // event.
        binding.languageOneDropDown.setOnTouchListener(this)
        // Stores the picked item's code in from and shows its name. The cast assumes the adapter
        // holds Language items.
        binding.languageOneDropDown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, pos, id ->
                val selected = parent.getItemAtPosition(pos) as Language
                from = selected.code
                binding.languageOneDropDown.setText(selected.name)
                ViewUtilities.hideKeyboard(requireActivity())
                binding.languageOneDropDown.clearFocus()
            }

        binding.languageTwoDropDown.threshold = 0
        binding.languageTwoDropDown.setAdapter(adapterLanguage2)
        binding.languageTwoDropDown.setOnTouchListener(this)
        binding.languageTwoDropDown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, pos, id ->
                val selected = parent.getItemAtPosition(pos) as Language
                to = selected.code
                binding.languageTwoDropDown.setText(selected.name)
                ViewUtilities.hideKeyboard(requireActivity())
                binding.languageTwoDropDown.clearFocus()
            }


        // Clears the screen through btnClear first, then opens the page picker with the current
        // source code under "lang"; bundleOf stores a null from as a null value.
        binding.btnCamera.setOnClickListener {
            binding.btnClear.performClick()

            val bundle = bundleOf("lang" to from )
            findNavController().navigate(R.id.pdfPagesFragment, bundle)
        }

        binding.btnSwap.setOnClickListener {

            // Speech is stopped first so neither engine keeps reading text that is about to move
            // to the other field.
            textToSpeechFrom?.stop()
            textToSpeech?.stop()

            val result = TranslationUI.swap(
                binding.languageOneDropDown, binding.languageTwoDropDown,
                binding.languageTwoDropDown.text.toString(),
                binding.languageOneDropDown.text.toString(), to, from,
            )
            to = result.languageFrom.toString()
            from = result.languageTo.toString()

            // translation and toTranslate act as temporaries, so the two text fields exchange
            // contents. For example, source "hola" and output "hello" become source "hello" and
            // output "hola".
            translation = binding.editTextTranslation.text.toString()
            toTranslate = binding.editTextToTranslate.text.toString()
            binding.editTextToTranslate.setText(translation)
            binding.editTextTranslation.setText(toTranslate)

            // Rebuilds both engines so each speaks in the language now attached to its field.
            setTextToSpeechLocale()
        }

        binding.btnTranslate.setOnClickListener {

            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            // The network check comes first; with no connection only a toast is shown and nothing
            // is captured.
            if (LocalStorage.isNetworkAvailable(requireContext())){
                val text = binding.editTextToTranslate.text.toString()
                // All three must be non-empty: the source text and both language labels. Otherwise
                // a toast asks for input.
                if (text != "" && binding.languageOneDropDown.text.toString() != ""
                    && binding.languageTwoDropDown.text.toString() != ""
                ) {
                    // The close icon and result layout appear before the result arrives; the
                    // observer fills the output later.
                    binding.imageView23.beVisible()
                    binding.lytAfterTranslate.beVisible()

                    // Check AM value once
                    val AM =
                        LocalStorage.getPref(RemoteKeys.translate_button_inters) == RemoteValues.am

                    if (count==0 && AM && LocalStorage.ADPurchased != true){
                    }

                    // Disabled while the request is in flight so repeated taps cannot send
                    // duplicate requests. The translation observer or a text edit turns it back
                    // on.
                    binding.btnTranslate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.lighterGray)
                    binding.btnTranslate.isEnabled = false

                    ViewUtilities.hideKeyboard(requireActivity())

                    // Launch translation in lifecycleScope
                    lifecycleScope.launch {
                        // Runs only when both codes are non-null. Nothing is returned here; the
                        // screen reacts to mViewModel.translation in the observer below.
                        from?.let { from -> to?.let{ to -> mViewModel.getTranslationAsync(from, to, text) } }
                    }


                } else {
                    Toast.makeText(
                        requireContext(),
                        "Enter text/language to translate.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                // Captured right after the request is launched, so translation may still hold the
                // previous output rather than the new one.
                translation = binding.editTextTranslation.text.toString()
                toTranslate = binding.editTextToTranslate.text.toString()
            }
            else {
                Toast.
                makeText(requireContext(), "No internet access!", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.btnMic.setOnClickListener {
            // Reads the source text aloud; QUEUE_FLUSH drops anything already queued. The null
            // bundle and utterance id mean no extra parameters and no progress tracking.
            textToSpeechFrom?.speak(
                binding.editTextToTranslate.text.toString(),
                TextToSpeech.QUEUE_FLUSH, null, null
            )
        }


        binding.btnSpeakTo.setOnClickListener {

            textToSpeech?.speak(
                binding.editTextTranslation.text.toString(),
                TextToSpeech.QUEUE_FLUSH, null, null
            )
        }

        // Copies only the translation, as plain text labelled "copied text".
        binding.btnCopyTo.setOnClickListener {
            val myClipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val text = binding.editTextTranslation.text.toString()
            val myClip = ClipData.newPlainText("copied text", text)

            myClipboard.setPrimaryClip(myClip)
            Toast.makeText(requireContext(), "Text copied.", Toast.LENGTH_SHORT).show()
        }

        binding.btnClear.setOnClickListener {
            if (LocalStorage.ADPurchased != true && LocalStorage.getPref(RemoteKeys.pdf_native) == RemoteValues.am) LocalStorage.isNetworkAvailable(requireContext())

            // Returns the screen to its initial state: speech stopped, both fields empty, results
            // hidden and the PDF picker shown again.
            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            binding.editTextTranslation.setText("")
            binding.editTextToTranslate.setText("")

            binding.lytAfterTranslate.beGone()
            binding.editTextToTranslate.beInVisible()
            binding.selectPdf.beVisible()

            // Must come after the setText("") calls, whose onTextChanged would otherwise leave the
            // button purple and enabled.
            binding.btnTranslate.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.lighterGray
            )
            binding.btnTranslate.isEnabled = false
        }

        binding.btnMaximize.setOnClickListener {
            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            // Passes the translation under "text" and the source text under "text2".
            val intent = Intent(requireContext(), FullScreenTextUIActivity::class.java)
            intent.putExtra("text", binding.editTextTranslation.text.toString())
            intent.putExtra("text2", binding.editTextToTranslate.text.toString())

            startActivity(intent)
        }

        binding.imageView23.setOnClickListener {
            if (LocalStorage.ADPurchased != true && LocalStorage.getPref(RemoteKeys.pdf_native) == RemoteValues.am) LocalStorage.isNetworkAvailable(requireContext())

            textToSpeechFrom?.stop()
            textToSpeech?.stop()
            // Ends by triggering btnClear, so the final state is the same as pressing clear, with
            // the close icon also hidden.
            binding.imageView23.beGone()
            binding.lytAfterTranslate.beGone()
            binding.editTextTranslation.setText("")
            binding.editTextToTranslate.setText("")

            binding.btnClear.performClick()

        }

        binding.imageGift.setOnClickListener {
            // The banner is destroyed before leaving. The NavOptions pop wordGameFragment and
            // everything above it, if it is on the back stack, before showing home.
            CollapsibleBannerHelper.destroyBanner()
            findNavController().navigate(
                R.id.homeFragment, null, NavOptions.Builder()
                    .setPopUpTo(
                        R.id.wordGameFragment, true
                    ).build()
            )
        }

        binding.imageView.setOnClickListener {
            // The banner is destroyed before navigating away, as in every path that leaves this
            // screen.
            CollapsibleBannerHelper.destroyBanner()
           navigateToFragment(R.id.pdfFragment,R.id.homeFragment)
        }

        // Sets only the initial tint; isEnabled is left as the layout defines it.
        if (binding.editTextToTranslate.text.toString().isEmpty()) {

            binding.btnTranslate.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.lighterGray)

        } else {
            binding.btnTranslate.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.purple_700)

        }

        // Gaining focus on an empty field navigates to the page picker.
        binding.editTextToTranslate.setOnFocusChangeListener { v, hasFocus ->

            if (binding.editTextToTranslate.text.toString().isEmpty()) {

                // The tint is recalculated on every focus gain or loss from the current text.
                binding.btnTranslate.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.lighterGray)

            } else {
                binding.btnTranslate.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.purple_700)

            }
            if (hasFocus && binding.editTextToTranslate.text.toString().isEmpty()) {
                // The keyboard is hidden so it does not stay open over the page picker.
                ViewUtilities.hideKeyboard(requireActivity())
                val bundle = bundleOf("lang" to from )
                findNavController().navigate(R.id.pdfPagesFragment, bundle)
            }

        }

        // Opens the same page picker as btnCamera, but without clearing the current fields first.
        binding.selectPdf.setOnClickListener {
            ViewUtilities.hideKeyboard(requireActivity())
            val bundle = bundleOf("lang" to from )
            findNavController().navigate(R.id.pdfPagesFragment, bundle)
        }

//      **************   Translation Live Data Response   **************

        mViewModel.translationMini?.observe(viewLifecycleOwner) {

            // Acts only while a target view is set. On SUCCESS the data is written into it; any
            // other status is dropped, and the target is cleared in both cases.
            if (selectedView != null) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        val view = selectedView
                        // EditText is a subclass of TextView, so for an EditText both checks pass
                        // and the text is set twice with the same data.
                        if (view is TextView) {
                            view.text = it?.data
                        }
                        if (view is EditText) {
                            view.setText(it?.data)
                        }
                    }

                    else -> {

                    }
                }
                selectedView = null
            }
        }


        mViewModel.translation?.observe(viewLifecycleOwner) {
            // Reads the source field when the result arrives, so history stores the field's text
            // at that moment.
            val text = binding.editTextToTranslate.text.toString()

            val intervalSetting = LocalStorage.getPref(
                RemoteKeys.number_of_times_translate_inters_show
            )

            val configuredInterval = intervalSetting?.toIntOrNull() ?: 0
            // A missing, non-numeric or zero setting falls back to 1, so the modulo above never
            // divides by zero. With 1, intervalPosition is always 0.
            val number = if (configuredInterval == 0) 1 else configuredInterval

            val AM = LocalStorage.getPref(
                RemoteKeys.translate_button_inters
            ) == RemoteValues.am


            // intervalPosition is count modulo the configured interval. count starts at 1, so with
            // number 3 the values run 1, 2, 0, 1, 2, 0 across successive successes. When AM is set
            // and intervalPosition is 0, the button is left gray and disabled. Typing re-enables it
            // through onTextChanged.
            val intervalPosition = if (count>0) {
                count % number
                   } else{0}

            when (it?.status) {
                Status.SUCCESS -> {

                    // On SUCCESS the output is always shown, even when it is empty.
                    binding.editTextTranslation.setText(it?.data)
                    // History is written only when both the source and output are non-empty; a
                    // success with empty data just clears the output field.
                    if (it?.data != "" && text != ""){
                        saveToHistory(text,it?.data)

                    }
                    if ((count==0 && AM) || (AM && intervalPosition == 0 )){}
                    else{
                        binding.btnTranslate.backgroundTintList =
                            ContextCompat.getColorStateList(requireContext(), R.color.purple_700)
                        binding.btnTranslate.isEnabled = true
                    }

                    // Only successes advance count; ERROR and other results leave it unchanged, so
                    // failed attempts do not move the interval.
                    count +=1

                }
                Status.ERROR ->{
                    // Shows the error message in the output field and always re-enables the
                    // button, whatever the interval.
                    binding.editTextTranslation.setText(it?.message)
                    binding.btnTranslate.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.purple_700)
                    binding.btnTranslate.isEnabled = true
                }

                else -> {
                    // Covers a null emission and any status other than SUCCESS and ERROR.
                    binding.editTextTranslation.setText("Couldn't Translate!")
                    binding.btnTranslate.backgroundTintList =
                        ContextCompat.getColorStateList(requireContext(), R.color.purple_700)
                    binding.btnTranslate.isEnabled = true

                }


            }
        }


        // Builds the engines after initViews and the arguments have set from and to.
        setTextToSpeechLocale()


        activity?.let {
            lifecycleScope.launch {
                //For back press
                it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    CollapsibleBannerHelper.destroyBanner()
                    navigateBack()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, any use of binding throws.
        _binding = null
        CollapsibleBannerHelper.destroyBanner()
        // shutdown releases the engines. onStop only stops them, so they stay usable when the
        // screen returns.
        textToSpeechFrom?.shutdown()
        textToSpeech?.shutdown()
    }

    override fun onStop() {
        super.onStop()
        // Stops speech when the screen is no longer visible but keeps both engines alive.
        textToSpeech?.stop()
        textToSpeechFrom?.stop()
    }

    /**
     * Receives the scanned text under "text" from a result set with key "pdfScanResult" on
     * parentFragmentManager. Non-null text is shown and makes translation available; null restores
     * the picker, disables the button and shows a toast.
     */
    private fun setTextResult() {
        parentFragmentManager.setFragmentResultListener(
            "pdfScanResult", viewLifecycleOwner
        ) { key, bundle ->
            val result = bundle.getString("text")
            if (result!=null){
                binding.editTextToTranslate.beVisible()
                binding.editTextToTranslate.setText(result)
                binding.btnTranslate.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.purple_700)
                binding.btnTranslate.isEnabled = true
                binding.selectPdf.beGone()
            }else{
                binding.selectPdf.beVisible()
                binding.editTextToTranslate.beInVisible()
                binding.btnTranslate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.lighterGray)
                binding.btnTranslate.isEnabled = false
                Toast.makeText(requireContext(), "Couldn't Scan! Try another file.", Toast.LENGTH_SHORT ).show()
            }
        }
    }
    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. Only RESULT_OK is handled, with the same UI updates as
     * setTextResult; other result codes are ignored.
     */
    private val startForResult3 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val text = intent?.extras?.getString("text")
            if (text!=null){
                binding.editTextToTranslate.beVisible()
                binding.editTextToTranslate.setText(text)
                binding.btnTranslate.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.purple_700)
                binding.btnTranslate.isEnabled = true
                binding.selectPdf.beGone()
            }else{
                binding.selectPdf.beVisible()
                binding.editTextToTranslate.beInVisible()
                binding.btnTranslate.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.lighterGray)
                binding.btnTranslate.isEnabled = false
                Toast.makeText(requireContext(), "Couldn't Scan! Try another file.", Toast.LENGTH_SHORT ).show()
            }
        }

    }

    val change = MutableLiveData<Int>()
    /**
     * Fragment field shared by the translate button handler and the translation observer; it
     * outlives view recreation for as long as the fragment instance lives.
     */
    var count = 1
    /**
     * Requests a one-off translation whose result lands in view through the translationMini
     * observer. fromLang and toLang are passed explicitly, so startForResult can translate
     * existing text with the old code before from or to changes.
     */
    fun translateText(text: String, view: View, fromLang:String, toLang:String) {
        selectedView = view
        if (LocalStorage.isNetworkAvailable(requireContext())) {
            // Empty text or an empty language label sends no request.
            if (text != "" && binding.languageOneDropDown.text.toString() != ""
                && binding.languageTwoDropDown.text.toString() != ""
            ) {
                binding.btnTranslate.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.purple_700)

                lifecycleScope.launch {
                    mViewModel.getTranslationMini(fromLang, toLang, text)
                }
            }
        } else {
            Toast.makeText(requireContext(), "No internet access!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setTextToSpeechLocale() {
        // Old engines are shut down before new ones are created, so each field has only one live
        // engine at a time.
        textToSpeechFrom?.shutdown()
        textToSpeech?.shutdown()
        if (from !=null){
            // The language and rate are set inside the init callback because the engine can be
            // configured only after it has bound. The status value is passed in but not read.
            textToSpeechFrom = TextToSpeech(
                requireContext()
            ) { status ->
                textToSpeechFrom?.setLanguage(Locale(from!!))
                textToSpeechFrom?.setSpeechRate(1.0f)
            }
        }
        if (to!=null){
            textToSpeech = TextToSpeech(
                requireContext()
            ) {
                textToSpeech?.setLanguage(Locale(to!!))
                // For "sq" the locale is first set from the code and then replaced with English,
                // so the translation is read with an English voice.
                if (to=="sq"){
                    textToSpeech?.setLanguage(Locale.ENGLISH)
                }
                textToSpeech?.setSpeechRate(1.0f)
            }
        }

    }

    /**
     * Appends one entry to the stored history list and writes the whole list back. A missing list
     * starts empty.
     */
    fun saveToHistory(text: String, data: String?) {

        val tempArray: ArrayList<History>? =
            store.getArrayList(Constants.dataStoreHistory)
        if (tempArray == null) {
            history = ArrayList()
        } else history = tempArray
        try {
            // The index is one more than the current size; for example, with 4 saved entries the
            // new one gets 5.
            val index = history!!.size + 1
            // With null data nothing is appended, but the list is still saved back unchanged.
            data?.let {
                History(
                    text, data, binding.languageTwoDropDown.text.toString(),
                    binding.languageOneDropDown.text.toString(), false, index
                )
            }?.let {
                history!!.add(
                    it
                )
            }
            store.saveArrayList(history, Constants.dataStoreHistory)
        } catch (e: Exception) {
        }
    }

    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 12) {
            val intent = result.data
            val text = intent?.extras?.getString("text")

            if (text!=null){
                binding.editTextToTranslate.beVisible()
                binding.editTextToTranslate.setText(text)
            }
        }
        if (result.resultCode == 14) {
            val intent = result.data
            val type = intent?.extras?.getInt("type")

            val language = intent?.extras?.getSerializable("language") as Language
            if (type == 1) {

                // The name is saved so initViews restores this choice next time.
                LocalStorage.setPref(Constants.mainFromLanguage,language.name)

                // The existing source text is re-translated from the old code into the new one and
                // written back into the same field, before from is updated.
                from?.let {
                    binding.editTextToTranslate.text.toString().let { text ->

                        translateText(text, binding.editTextToTranslate,
                            it, language.code)
                    }
                }
                from = language.code
                binding.languageOneDropDown.setText(language.name)
                binding.languageOneDropDown.clearFocus()

            } else if (type == 2) {

                LocalStorage.setPref(Constants.mainToLanguage,language.name)

                // The existing output text is re-translated from the old target code into the new
                // one, in place.
                to?.let {
                    binding.editTextTranslation.text.toString().let { text ->
                        translateText(text, binding.editTextTranslation,
                            it, language.code)
                    }
                }

                to = language.code
                binding.languageTwoDropDown.setText(language.name)

                binding.languageTwoDropDown.clearFocus()

            }
            // Rebuilds the speech engines for the updated codes after either kind of language
            // change.
            setTextToSpeechLocale()
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (view) {
            binding.languageOneDropDown -> {
                // Acts only on ACTION_DOWN, so one tap launches the chooser once.
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    if (binding.languageOneDropDown.text.toString() != "")
                        // filter(null) clears any filtering left by the displayed text.
                        adapterLanguage.filter.filter(null)
                    startForResult.launch(
                        Intent(
                            requireContext(),
                            ChooseLanguageUIActivity::class.java
                        ).putExtra("type", 1)
                    )
                }
            }
            binding.languageTwoDropDown -> {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    if (binding.languageTwoDropDown.text.toString() != "")
                        adapterLanguage2.filter.filter(null)
                    startForResult.launch(
                        Intent(
                            requireContext(),
                            ChooseLanguageUIActivity::class.java
                        ).putExtra("type", 2)
                    )

                }
            }
        }
        // Returning true consumes every touch, so the field's own touch handling never runs.
        return true
    }

    private fun initViews() {
        try {

            // first throws NoSuchElementException when no language matches the stored name. The
            // catch keeps whatever was already set; for example, if the source name matches but
            // the target does not, from gets the new code and to keeps its old value.
            from = LanguagesByCountry.languages.first {language->
                language.name.trim() == LocalStorage.getPref(Constants.mainFromLanguage)?.trim()
            }.code

            to = LanguagesByCountry.languages.first {language->
                language.name.trim() == LocalStorage.getPref(Constants.mainToLanguage)?.trim()
            }.code
        }catch (e:NoSuchElementException){

        }

        binding.languageOneDropDown.setText(LocalStorage.getPref(Constants.mainFromLanguage))
        binding.languageTwoDropDown.setText(LocalStorage.getPref(Constants.mainToLanguage))

        // Arguments override the stored choice only when both "from" and "to" are non-empty. The
        // local from and to here are display names, which is why the fields are assigned through
        // this.
        arguments?.let {
            val from = it.getString("from")
            val to = it.getString("to")

            if (!from.isNullOrEmpty() && !to.isNullOrEmpty()) {
                try {

                    this.from = LanguagesByCountry.languages.first {language->
                        language.name.trim() == from.trim()
                    }.code

                    this.to = LanguagesByCountry.languages.first {language->
                        language.name.trim() == to.trim()
                    }.code
                }
                catch (e:NoSuchElementException){

                }


                // The argument names are shown even if no code matched them in the lookup above.
                binding.languageOneDropDown.setText(from)
                binding.languageTwoDropDown.setText(to)

                translation = it.getString("translation")
                toTranslate = it.getString("toTranslate")
            }

        }

        val fromLabel = binding.languageOneDropDown.text
        val toLabel = binding.languageTwoDropDown.text
        // If either label is empty, both sides fall back together to English and Spanish, codes
        // and labels alike.
        if (fromLabel == null || fromLabel.isEmpty() || toLabel == null || toLabel.isEmpty()) {

            from = "en"
            to = "es"
            binding.languageOneDropDown.setText("English")
            binding.languageTwoDropDown.setText("Spanish")
        }

        // Closes any dropdown the setText calls above may have opened through filtering.
        binding.languageOneDropDown.dismissDropDown()
        binding.languageTwoDropDown.dismissDropDown()

        nativeAdCalls()
        ads()


    }


    private fun nativeAdCalls() {
        // Registers this fragment as the listener, then asks the helper to load or show the ad
        // using the shared configuration.
        NativeAdUtils.addNativeAdListener(this)
        NativeAdHelper(requireActivity()).loadOrShowNativeAd(
            getAdConfigurations(
                requireActivity(),
                getString(R.string.native_ad_translator),
                nativeAdLayout
            )
        )
    }

    private fun getAdConfigurations(
        activity: FragmentActivity,
        adId: String,
        nativeAdLayout: AdsLayout,
    ): NativeAdConfig {
        // Binds to views in binding, so it must only be built while the view exists.
        return NativeAdConfig(
            nativeAdContainer = binding.nativeAdContainer,
            adFrame = binding.nativeAdContainer.adFrame,
            adLayout = nativeAdLayout,
            adId = adId,
            backgroundColor = ContextCompat.getColor(activity, R.color.nativeAdBgColor),
            headlineTextSize = 20f,
            headlineTextColor = ContextCompat.getColor(activity, R.color.black), // all fonts colors will be black
            bodyTextColor = ContextCompat.getColor(activity, R.color.black),
            ctaCornerRadius = 0.5f,
            ctaBackgroundColor = ContextCompat.getColor(activity, R.color.nativeAdCtaColor),
            ctaTextColor = ContextCompat.getColor(activity, R.color.white)
        )
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Population is skipped when the ad frame already has a child.
        if (binding.nativeAdContainer.adFrame.childCount == 0) {
            NativeAdHelper(requireActivity()).populateUnifiedNativeAdView(
                nativeAd = nativeAd,
                getAdConfigurations(
                    requireActivity(),
                    getString(R.string.native_ad_translator),
                    nativeAdLayout
                )
            )
        }
    }

    override fun onNativeAdImpression() {
        // if you want to do anything after native ad is shown
    }

    override fun onNativeFailedToLoad() {
        // On failure the whole ad container is hidden.
        binding.nativeAdContainer.hide()
    }

    private val nativeAdLayout: AdsLayout
        get() = AdsLayout.SEVEN_A


    private fun ads() {
        // Loads a banner that collapses from the bottom into the screen's collapsible container,
        // with a loading label shown there.
        CollapsibleBannerHelper.loadAndShowCollapsibleBanner(
            activity = requireActivity(),
            adUnitId = getString(R.string.collapse_banner_ad),
            adContainer = binding.admobContainerCollapsable,
            loadingTextView = binding.loadingAdCollapsable,
            rootContainer = binding.containerCollapsable,
            collapsiblePos = "bottom",
        )

    }
     internal fun navigateBack() {
        // Goes home and pops pdfFragment and everything above it from the back stack.
        findNavController().navigate(R.id.homeFragment, null, NavOptions.Builder().setPopUpTo(R.id.pdfFragment, true).build())
    }

}
