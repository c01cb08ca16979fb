/*
 * Activity screen with a source text field, a translation field and two language pickers; it turns
 * ViewModel translation results into on-screen text, history entries and interstitial ads.
 * onCreate resolves the language pair from saved preferences, then from intent extras, and falls
 * back to English to Spanish. It then wires the pickers and buttons and observes two LiveData
 * results. translate() records the target view in selectedView before asking the ViewModel, and
 * the viewTranslationResult observer writes into that view. fromLanguage and toLanguage are shared
 * with the listeners and with translateCoroutine, and resetSpeech rebuilds the speech engines
 * whenever a picker returns a language.
 */
package com.abc.translator.ui

import adapters.LanguageAdapter
import ads.AdManager
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import callbacks.AdCallback
import com.abc.translator.MyApp
import com.abc.translator.model.History
import com.abc.translator.model.Language
import com.abc.translator.model.Resource.Status
import com.language.translator.golingo.memriselingo.translation.translateall.R
import common.BackClickListener3
import common.BaseActivity
import common.CameraClickListener
import common.FocusChangeListener
import common.FromLanguageItemClickListener
import common.FromSpeechInitListener
import common.ImageView20ClickListener
import common.ImageView23ClickListener
import common.LocaleChangeObserver
import common.MaximizeClickListener
import common.MicClickListener
import common.SpeakToClickListener
import common.SwapClickListener
import common.ToLanguageItemClickListener
import common.ToSpeechInitListener
import common.TranslateClickListener
import databinding.ActivityPdfBinding
import kotlinx.coroutines.launch
import listeners.BackClickListener
import listeners.FocusClickListener
import listeners.SearchClickListener
import listeners.SpeakClickListener
import utils.HistoryStore
import utils.LanguageRepository
import utils.PrefsHolder
import viewmodel.TranslatorViewModel
import java.util.ArrayList
import java.util.NoSuchElementException

/**
 * Implements View.OnTouchListener so that touching either language field opens
 * ChooseLanguageActivity instead of the field's own dropdown.
 */
class PdfActivity :
    BaseActivity<ActivityPdfBinding>({ ActivityPdfBinding.inflate(it) }),
    View.OnTouchListener {

    companion object {
        /**
         * translateCount starts at DEFAULT_MODE + 1, which is 1.
         */
        const val DEFAULT_MODE = 0
    }

    // Each dropdown has its own adapter, so clearing the filter on one list leaves the other list
    // as it is.
    lateinit var adapterLanguage: LanguageAdapter
    lateinit var adapterLanguage2: LanguageAdapter
    // Null until resetSpeech creates them; stopped in onStop and shut down in onDestroy and
    // resetSpeech.
    private var toSpeech: TextToSpeech? = null
    private var fromSpeech: TextToSpeech? = null
    lateinit var store: HistoryStore
    // Reloaded from the store on every successful translation before a new entry is appended.
    private var historyList: ArrayList<History>? = null
    // Holds language codes such as "en"; the display names live only in the dropdown text.
    var fromLanguage: String? = ""
    var toLanguage: String? = ""
    // Target of the next viewTranslationResult; the observer writes to it once and then clears it
    // back to null.
    var selectedView: View? = null
    private var intentTranslation: String? = null
    private var intentToTranslate: String? = null

    val viewModel: TranslatorViewModel by viewModels()

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    // ChooseLanguageActivity returns a Language under "language" and echoes "type": 1 sets the
    // source side and 2 sets the target side. A missing type reads as 0, which changes neither
    // side, but the speech engines are still rebuilt.
    private val languageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.data != null) {
                val language = it.data?.getParcelableExtra<Language>("language")

                if (language != null) {
                    if (it.data?.getIntExtra("type", 0) == 1) {
                        fromLanguage = language.code

                        binding.languageOneDropDown.setText(language.name)
                    }

                    // if to text view has a language selected
                    else if (it.data?.getIntExtra("type", 0) == 2) {
                        toLanguage = language.code
                        binding.languageTwoDropDown.setText(language.name)

                    }

                    resetSpeech()
                }
            }
        }



    private val refreshSignal = MutableLiveData<Int>()
    private var translateCount = DEFAULT_MODE + 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The ad views are handed to BaseActivity before loadNativeAd runs further down.
        adLayout = binding.adLyt
        adProgressBar = binding.adProgressBar
        adContent = binding.adContent

        // Runs before the result LiveData below are observed.
        viewModel.initialize(application as MyApp)

        // The same "from" extra is also read as a source language name below when a "to" extra is
        // present.
        intent.extras?.getString("from")?.let {
            if (it == "dash") {
                AdManager.loadInterstitial(this, object :
                    AdCallback {

                    override fun onAdClosed() {
                        binding.interProg.visibility = View.GONE
                    }

                }, "pdf_dashboard_inters")
            }
        }
        // Resolve the language codes from the saved display names
        try {
            // first{} throws NoSuchElementException when no name matches; the catch keeps the
            // earlier codes. If prefs is null, every name is compared with null and the lookup
            // throws. If the from lookup succeeds but the to lookup fails, only fromLanguage
            // changes.
            fromLanguage = LanguageRepository.languages.first() { it.name.trim()==(PrefsHolder.prefs?.getString("main_from_language", "")?.trim()) }.code
            toLanguage = LanguageRepository.languages.first() { it.name.trim()==(PrefsHolder.prefs?.getString("main_to_language", "")?.trim()) }.code
        } catch (e: NoSuchElementException) {
        }
        // The saved names are shown even when the code lookup failed, so the displayed name and
        // the stored code can disagree.
        binding.languageOneDropDown.setText(PrefsHolder.prefs?.getString("main_from_language", ""))
        binding.languageTwoDropDown.setText(PrefsHolder.prefs?.getString("main_to_language", ""))
        // Extras replace the saved pair only when both "from" and "to" are present.
        if (intent.extras?.getString("from") != null) {
            if (intent.extras?.getString("to") != null){
                try {
                    fromLanguage = LanguageRepository.languages.first() { it.name.trim()==(intent.extras?.getString("from")?.trim()) }.code
                    toLanguage = LanguageRepository.languages.first() { it.name.trim()==(intent.extras?.getString("to")?.trim()) }.code
                } catch (e: NoSuchElementException) {
                }
                binding.languageOneDropDown.setText(intent.extras?.getString("from"))
                binding.languageTwoDropDown.setText(intent.extras?.getString("to"))
                intentTranslation = intent.extras?.getString("translation")
                intentToTranslate = intent.extras?.getString("toTranslate")

            }
        }
        // If either field is empty, both sides are reset to English and Spanish, even when one
        // side was already set.
        if (binding.languageOneDropDown.text.isNullOrEmpty() || binding.languageTwoDropDown.text.isNullOrEmpty())
        {
            fromLanguage = "en"
            toLanguage = "es"
            binding.languageOneDropDown.setText("English")
            binding.languageTwoDropDown.setText("Spanish")
        }

        // Selection goes through ChooseLanguageActivity from onTouch, not through the suggestion
        // list.
        binding.languageOneDropDown.dismissDropDown()
        binding.languageTwoDropDown.dismissDropDown()
        refreshSignal.observe(this, LocaleChangeObserver(this))
        loadNativeAd(applicationContext, "pdf_native")
        store = HistoryStore(applicationContext)
        adapterLanguage = LanguageAdapter(this, LanguageRepository.languages)
        adapterLanguage2 = LanguageAdapter(this, LanguageRepository.languages)

        binding.languageOneDropDown.threshold = 0
        binding.languageOneDropDown.setAdapter(adapterLanguage)
        binding.languageOneDropDown.setOnTouchListener(this)
        binding.languageOneDropDown.setOnItemClickListener(FromLanguageItemClickListener(this))


        binding.languageTwoDropDown.threshold = 0
        binding.languageTwoDropDown.setAdapter(adapterLanguage2)
        binding.languageTwoDropDown.setOnTouchListener(this)
        binding.languageTwoDropDown.setOnItemClickListener(ToLanguageItemClickListener(this))

        binding.btnCamera.setOnClickListener(SearchClickListener(3, this))
        binding.btnSwap.setOnClickListener(SwapClickListener(this, 2))
        binding.btnTranslate.setOnClickListener(SpeakClickListener(2, this))
        binding.btnMic.setOnClickListener(BackClickListener(3, this))
        binding.btnSpeakTo.setOnClickListener(MaximizeClickListener(this, 2))
        binding.btnCopyTo.setOnClickListener(MicClickListener(this, 1))
        binding.btnClear.setOnClickListener(TranslateClickListener(this))
        binding.btnMaximize.setOnClickListener(SpeakToClickListener(this, 0))
        binding.lytSmallAd.root.setOnClickListener(CameraClickListener(1, this))
        binding.imageView23.setOnClickListener(ImageView23ClickListener(1, this))
        binding.imageView20.setOnClickListener(ImageView20ClickListener(this, 1))
        binding.imageView.setOnClickListener(BackClickListener3(this, 2))



        // Gray tint when the source field is empty at startup, purple otherwise.
        if (binding.editTextToTranslate.text.toString().length == 0) {
            val colorStateList = resources.getColorStateList(R.color.lighterGray, theme)
            binding.btnTranslate.backgroundTintList = colorStateList
        } else {
            val colorStateList = resources.getColorStateList(R.color.purple_700, theme)
            binding.btnTranslate.backgroundTintList = colorStateList
        }

        binding.editTextToTranslate.onFocusChangeListener = FocusChangeListener(this)



        binding.editTextToTranslate.setOnClickListener(FocusClickListener(3, this))

        // Results are applied only while a target view is recorded. An EditText is also a
        // TextView, so for an EditText both branches run and it ends up with the same text.
        // Non-success results still clear the target.
        viewModel.viewTranslationResult?.observe(this) { resource ->
            if (selectedView != null) {
                when (resource?.status) {
                    Status.SUCCESS -> {

                        if (selectedView is TextView) {
                            (selectedView as TextView).text = resource!!.data
                        }
                        if (selectedView is EditText) {
                            (selectedView as EditText).setText(resource!!.data)
                        }

                    }
                    else -> {}
                }
                selectedView = null
            }


        }
        // The source text is read when the result arrives, not when the request was made.
        viewModel.translationResult?.observe(this) { resource ->
            val translateTap =
                binding.editTextToTranslate.text.toString()
            var intersRemoteCount : Int
            try {
                // An empty or non-numeric setting throws NumberFormatException and becomes 0. A 0
                // is then raised to 1, so the modulus below never divides by zero; for example,
                // "3" stays 3.
                intersRemoteCount = PrefsHolder.prefs?.getString("on_click_translate_count", "")?.toInt() ?: 0
            }catch (e : NumberFormatException){
                intersRemoteCount = 0

            }
            if (intersRemoteCount == 0){
                intersRemoteCount = 1
            }
            // This is true only when the setting equals "on". With null prefs, the comparison null
            // == "on" gives false, so the value is never null and the !! below cannot throw.
            val translateTapInters: Boolean? = PrefsHolder.prefs?.getString("translator_translate_button_tap_inters", "") == "on"
            // An interstitial is shown on every intersRemoteCount-th translation
            var remainder = 0
            // Example with intersRemoteCount 3: a translateCount of 1 or 2 leaves a remainder and
            // shows no ad, while 3 gives remainder 0 and loads the interstitial.
            if (translateCount > 0) {
                remainder = translateCount % intersRemoteCount
            }
            when (resource?.status) {
                Status.SUCCESS -> {
                    binding.editTextTranslation.text = resource!!.data
                    // History is written only when both the source text and the translation are
                    // non-empty.
                    if (resource.data != "" && translateTap != "") {
                        val translation = resource.data
                        historyList = store.getHistoryList()
                        if (historyList == null) {
                            historyList = ArrayList()
                        }

                        try {
                            // The index is one-based from the current list size; for example, 4
                            // stored entries give index 5.
                            val index = historyList!!.size + 1
                            if (translation != null) {
                                val item = History(
                                    translateTap,
                                    translation,
                                    binding.languageTwoDropDown.text.toString(),
                                    binding.languageOneDropDown.text.toString(),
                                    false,
                                    index
                                )
                                historyList!!.add(item)
                            }
                            // The whole list is rewritten under "history_data". Any exception is
                            // swallowed, so a failed save drops the entry silently.
                            store.saveList("history_data", historyList)
                        } catch (e: Exception) {
                        }
                    }
                    if (translateCount == 0 && translateTapInters!!){

                        binding.interProg.visibility = View.VISIBLE
                        AdManager.loadInterstitial(
                            this@PdfActivity,
                            FirstTranslateAdCallback(this@PdfActivity),
                            "translator_translate_button_tap_inters"
                        )
                    } else if (translateTapInters!!){
                        // In both ad branches the translate button is not re-enabled here.
                        if (remainder == 0){
                            binding.interProg.visibility = View.VISIBLE
                            AdManager.loadInterstitial(this@PdfActivity, TranslateAdCallback(this@PdfActivity), "translator_translate_button_tap_inters")
                        }
                        else{
                            // Without an ad, the progress indicator is hidden and the translate
                            // button is restored to purple and enabled.
                            binding.interProg.visibility = View.GONE
                            val colorStateList = resources.getColorStateList(R.color.purple_700, theme)
                            binding.btnTranslate.backgroundTintList = colorStateList
                            binding.btnTranslate.isEnabled = true
                        }

                    }else{
                        binding.interProg.visibility = View.GONE
                        val colorStateList = resources.getColorStateList(R.color.purple_700, theme)
                        binding.btnTranslate.backgroundTintList = colorStateList
                        binding.btnTranslate.isEnabled = true
                    }

                    // Only successes advance the count, so errors do not move the ad cycle
                    // forward.
                    translateCount++
                }
                Status.ERROR ->{
                    binding.interProg.visibility = View.GONE
                    // The error message is shown as it is, even if it is null.
                    binding.editTextTranslation.text = resource!!.message
                    val colorStateList = resources.getColorStateList(R.color.purple_700, theme)
                    binding.btnTranslate.backgroundTintList = colorStateList
                    binding.btnTranslate.isEnabled = true
                }
                else -> {
                    // Covers every other status, including a null resource.
                    binding.interProg.visibility = View.GONE
                    binding.editTextTranslation.text = "Couldn't Translate!"
                    val colorStateList = resources.getColorStateList(R.color.purple_700, theme)
                    binding.btnTranslate.backgroundTintList = colorStateList
                    binding.btnTranslate.isEnabled = true
                }
            }
            if (resource == null){
                binding.interProg.visibility = View.GONE
            }
        }


        // Runs after the language pair is settled, so the engines start with the final codes.
        resetSpeech()

        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent()
                setResult(Activity.RESULT_OK, intent)
                val intentDash = Intent(applicationContext, DashboardActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings an existing DashboardActivity forward and
                // clears the activities above it, instead of stacking a new copy.
                intentDash.flags =  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                this@PdfActivity.startActivity(intentDash)
                finish()
            }
        })

    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Hidden again on every resume.
        binding.adLyt1.visibility = View.GONE

    }


    override fun onStop() {
        super.onStop()
        // Stopping only halts speech; the engines stay alive until onDestroy or resetSpeech.
        toSpeech?.stop()
        fromSpeech?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        toSpeech?.shutdown()
        fromSpeech?.shutdown()
    }


    // Acts on ACTION_DOWN only. It returns true for every event, so the field's default touch
    // handling never runs.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {



        if (view === binding.languageOneDropDown) {
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {

                if (binding.languageOneDropDown.text.toString() != "") {
                    // Filtering with null resets the adapter to the full language list when the
                    // field already has text.
                    adapterLanguage.filter.filter(null)
                }

                languageLauncher.launch(
                    Intent(
                        this@PdfActivity,
                        ChooseLanguageActivity::class.java
                    ).putExtra("type", 1)
                )

            }
        } else if (view === binding.languageTwoDropDown) {
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {

                if (binding.languageTwoDropDown.text.toString() != "") {
                    adapterLanguage2.filter.filter(null)
                }
                languageLauncher.launch(
                    Intent(
                        this@PdfActivity,
                        ChooseLanguageActivity::class.java
                    ).putExtra("type", 2)
                )
            }
        }
        return true
    }


    // The old engines are shut down before new ones are created, so a language change never
    // leaves both speaking nor keeps the old engine's connection.
    fun resetSpeech() {
        fromSpeech?.shutdown()
        toSpeech?.shutdown()

        // These checks pass for the empty string, so an engine is created even when no code was
        // resolved.
        if (fromLanguage != null) {
            fromSpeech = TextToSpeech(applicationContext, FromSpeechInitListener(this))
        }

        if (toLanguage != null) {
            toSpeech = TextToSpeech(applicationContext, ToSpeechInitListener(this))
        }
    }

    fun translate(toTranslate: String, view: TextView?, from: String?, to: String) {
        // This is set before the connectivity and input checks, so it stays set even when no
        // request is sent.
        selectedView = view

        // Any failure while checking the network counts as connected
        val connected: Boolean = try {
            val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null activeNetworkInfo counts as offline and leads to the toast.
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        } catch (e: Exception) {
            true
        }

        if (connected) {
            // A request is sent only when the text and both displayed language names are
            // non-empty; the from code itself may still be null.
            if (toTranslate != "" && binding.languageOneDropDown.text.toString() != "" && binding.languageTwoDropDown.text.toString() != "") {
                val colorStateList = resources.getColorStateList(R.color.purple_700, theme)
                binding.btnTranslate.backgroundTintList = colorStateList

                // Launched in lifecycleScope, so the request is cancelled if the activity is
                // destroyed.
                lifecycleScope.launch {
                    viewModel.translateForView(from, to, toTranslate)
                }
            }
        } else{
            Toast.makeText(this@PdfActivity,"No internet access!" , Toast.LENGTH_SHORT).show()
        }

    }


}
