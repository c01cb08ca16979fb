/*
 * Runs the main translation screen: it restores the source and target languages, sends text to
 * TranslateViewModel through translateInner, shows results, records them in history and reads
 * preference flags to decide when an interstitial or premium screen appears. Languages are kept
 * twice, as display names in the two drop-down TextViews and as codes in fromLanguageCode and
 * toLanguageCode. The codes are found by matching names against LanguageList. The
 * viewTranslateLiveData observer writes into the view translate() stores in selectedView. The
 * translateLiveData observer fills the output field, saves history and paces ads by clickCount.
 * initTextToSpeech rebuilds both speech engines after language changes.
 */
package com.abc.translator.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import ads.AdManager
import base.BaseActivity
import callbacks.AdCallback
import com.abc.translator.MyApp
import com.abc.translator.model.History
import com.abc.translator.model.Resource
import com.language.translator.golingo.memriselingo.translation.translateall.R
import databinding.ActivityMainBinding
import fragments.FragmentRegistry
import fragments.NavigationFragment
import utils.DrawerSyncListener
import utils.HistoryStore
import utils.LanguageList
import utils.PrefsHolder
import viewmodel.TranslateViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.Locale

/**
 * The base class is given ActivityMainInflater as its binding factory. The class-wide DEPRECATION
 * suppression covers calls such as ConnectivityManager.activeNetworkInfo in the connectivity
 * checks.
 */
@Suppress("DEPRECATION")
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainInflater), View.OnTouchListener {

    /**
     * Created lazily on first access and kept for the activity's lifetime across configuration
     * changes. onCreate calls initialize before any observer is registered on it.
     */
    val viewModel: TranslateViewModel by viewModels()

    /**
     * Null until the first successful translation. Each success reloads it from store, so it never
     * carries entries over between results.
     */
    private var historyList: ArrayList<History>? = null
    /**
     * Assigned in onCreate before any observer or listener that uses it is registered; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var store: HistoryStore

    /**
     * Null until initTextToSpeech runs, and replaced each time it runs. The speak buttons use safe
     * calls, so a null engine makes them do nothing.
     */
    private var toSpeech: TextToSpeech? = null
    private var fromSpeech: TextToSpeech? = null
    /**
     * Hold the prefilled text and translation from launch extras; translationText later decides
     * whether the native ad is loaded.
     */
    private var translationText: String? = null
    private var textToTranslate: String? = null
    /**
     * The codes start as empty strings rather than null, so the null checks before translateInner
     * do not stop them. onCreate replaces them from preferences, launch extras or the en and es
     * defaults.
     */
    private var fromLanguageCode: String? = ""
    private var toLanguageCode: String? = ""
    /**
     * Target for the next viewTranslateLiveData result. The observer clears it once it has
     * consumed a result, whatever the status.
     */
    private var selectedView: View? = null

    /**
     * Receives clickCount from the delayed coroutine at the end of onCreate; its observer does
     * nothing with the value.
     */
    private val counterLiveData = MutableLiveData<Int>()


    /**
     * Receives the result of SpeechToTextActivity, launched by the mic button. Only the language
     * extra is read here; the text then translated is whatever editTextToTranslate holds when the
     * result arrives.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                binding.lytContent.languageOneDropDown.text = result.data!!.getStringExtra("language")
                // Names are compared after trimming both sides. If no entry matches, firstOrNull
                // yields null, the let is skipped and fromLanguageCode keeps its previous code.
                // The drop-down can then show a name whose code was not applied.
                LanguageList.languages.firstOrNull { language ->
                    language.name.trim() == binding.lytContent.languageOneDropDown.text.toString().trim()
                }?.let { fromLanguageCode = it.code }
                // Passes the language codes, which translate() hands unchanged to translateInner.
                translate(
                    binding.lytContent.editTextToTranslate.text.toString(),
                    binding.lytContent.editTextTranslation,
                    fromLanguageCode,
                    toLanguageCode
                )
            }
        }
    /**
     * Receives the language picked in ChooseLanguageActivity. The type extra mirrors the one sent
     * by the drop-down that launched it: 1 updates the source side, 2 the target side.
     */
    private val chooseLanguageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val languageValue = result.data?.getStringExtra("language")
                // A missing type falls back to DEFAULT_INT, which is 0 and matches neither branch,
                // so such a result changes nothing.
                val typeValue = result.data?.getIntExtra("type", DEFAULT_INT)

                when (typeValue) {
                    1 -> {
                        binding.lytContent.languageOneDropDown.text = languageValue

                        LanguageList.languages.firstOrNull { language ->
                            language.name.trim() == binding.lytContent.languageOneDropDown.text.toString().trim()
                        }?.let { fromLanguageCode = it.code }

                        // Saved under main_from_language so the next onCreate restores this name.
                        // If PrefsHolder.prefs is null, the safe calls skip the save silently.
                        PrefsHolder.prefs?.edit()
                            ?.putString("main_from_language", binding.lytContent.languageOneDropDown.text.toString())
                            ?.apply()

                        translate(
                            binding.lytContent.editTextToTranslate.text.toString(),
                            binding.lytContent.editTextTranslation,
                            fromLanguageCode,
                            toLanguageCode
                        )
                        // Runs after the code has been updated, so the rebuilt engines pick up the
                        // new language.
                        initTextToSpeech()
                    }

                    2 -> {
                        binding.lytContent.languageTwoDropDown.text = languageValue
                        LanguageList.languages.firstOrNull { language ->
                            language.name.trim() == binding.lytContent.languageTwoDropDown.text.toString().trim()
                        }?.let { toLanguageCode = it.code }
                        PrefsHolder.prefs?.edit()
                            ?.putString("main_to_language", binding.lytContent.languageTwoDropDown.text.toString())
                            ?.apply()
                        translate(
                            binding.lytContent.editTextToTranslate.text.toString(),
                            binding.lytContent.editTextTranslation,
                            fromLanguageCode,
                            toLanguageCode
                        )
                        initTextToSpeech()
                    }
                }
            }
        }

    /**
     * Order matters in onCreate. binding is read right after super.onCreate, and store is set
     * before the observers and listeners that use it. The languages are settled from preferences,
     * then launch extras, then defaults, before the engines are built. The ad decision at the end
     * depends on translationText taken from the extras.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These base-class fields are filled before loadNativeAd is called at the end of onCreate.
        adContainer = binding.adLyt
        adProgressBar = binding.adProgressBar
        adLayout = binding.adContent
        // The cast requires the application class to be MyApp; any other type throws
        // ClassCastException here.
        viewModel.initialize(application as MyApp)

        // The from extra doubles as a source-language name below. The value dash triggers this
        // interstitial, and the language block below runs only when a to extra is also present.
        if (intent.extras?.getString("from") == "dash") {
            AdManager.showInterstitial(this@MainActivity,
            object : AdCallback {
                override fun onAdClosed() {
                    binding.interProg.visibility = View.GONE
                }
            }, "translator_translate_dashboard_inters")
        }

        store = HistoryStore(this.applicationContext)

        // On recreation the FragmentManager restores both fragments from saved state, and adding
        // them again would stack duplicates, so they are added only on first creation.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(binding.navigationContent.id, FragmentRegistry.newInstance(1)).setReorderingAllowed(true)
            transaction.commit()

            val fragmentManagerTwo = supportFragmentManager
            val transactionTwo = fragmentManagerTwo.beginTransaction()
            transactionTwo.add(binding.drawerContent.id, NavigationFragment())
            transactionTwo.commit()
        }
        // binding.root is the DrawerLayout. A transparent scrim and zero elevation keep the
        // content unshaded while the drawer opens, and DrawerSyncListener receives both the root
        // and the content view.
        binding.root.apply {
            val toggle =
                DrawerSyncListener(this@MainActivity, binding.root, binding.content)
            setScrimColor(Color.TRANSPARENT)
            drawerElevation = 0f
            addDrawerListener(toggle)
        }
        // first throws NoSuchElementException when no name matches, and the empty catch swallows
        // it. Both lookups share one try, so a from name that does not match also skips the to
        // lookup, leaving both codes at their earlier values. A null prefs gives a null name,
        // which matches nothing and throws the same way.
        try {
            fromLanguageCode = LanguageList.languages.first { language ->
                language.name.trim() ==
                        PrefsHolder.prefs?.getString("main_from_language", "")?.trim()
            }.code

            toLanguageCode = LanguageList.languages.first { language ->
                language.name.trim() ==
                        PrefsHolder.prefs?.getString("main_to_language", "")?.trim()
            }.code
        } catch (e: NoSuchElementException) {
        }
        // The names are shown whether or not their codes resolved. A missing preference yields
        // null, which the TextView shows as empty, and the defaults check below then applies.
        binding.lytContent.languageOneDropDown.setText(
            PrefsHolder.prefs?.getString("main_from_language", "")
        )
        binding.lytContent.languageTwoDropDown.setText(
            PrefsHolder.prefs?.getString("main_to_language", "")
        )
        // Launch extras override the saved languages only when both from and to are present; with
        // just one, the preference values stand.
        if (intent.extras?.getString("from") != null) {
            if (intent.extras?.getString("to") != null) {
                try {
                    fromLanguageCode = LanguageList.languages.first { language ->
                        language.name.trim() ==
                                intent.extras?.getString("from")?.trim()
                    }.code

                    toLanguageCode = LanguageList.languages.first { language ->
                        language.name.trim() ==
                                intent.extras?.getString("to")?.trim()
                    }.code
                } catch (e: NoSuchElementException) {
                }
                binding.lytContent.languageOneDropDown.setText(
                    intent.extras?.getString("from")
                )
                binding.lytContent.languageTwoDropDown.setText(
                    intent.extras?.getString("to")
                )
                translationText = intent.extras?.getString("translation")
                textToTranslate = intent.extras?.getString("toTranslate")
                binding.lytContent.editTextToTranslate.setText(
                    textToTranslate
                )
                binding.lytContent.editTextTranslation.setText(
                    translationText
                )
                // The bookmark icon and the after-translate area appear only for a non-empty
                // prefilled translation.
                if (translationText != null && translationText != "") {
                    binding.lytContent.imageView23.visibility = View.VISIBLE
                    binding.lytContent.lytAfterTranslate.visibility = View.VISIBLE
                }
            }
        }
        // If either name is still empty, both sides are reset. For example, a saved French source
        // with no saved target becomes English to Spanish, so neither drop-down is left blank.
        if (binding.lytContent.languageOneDropDown.text.isNullOrEmpty() || binding.lytContent.languageTwoDropDown.text.isNullOrEmpty()) {
            fromLanguageCode = "en"
            toLanguageCode = "es"
            binding.lytContent.languageOneDropDown.setText("English")
            binding.lytContent.languageTwoDropDown.setText("Spanish")
        }
        // Swaps codes and names together so the two forms stay paired. It then retranslates the
        // current text into editTextTranslation and rebuilds the engines for the swapped
        // languages.
        binding.lytContent.btnSwap.setOnClickListener {
            val tempLanguage = fromLanguageCode
            fromLanguageCode = toLanguageCode
            toLanguageCode = tempLanguage
            val fromLanguageTemp: String = binding.lytContent.languageOneDropDown.text.toString()
            binding.lytContent.languageOneDropDown.text = binding.lytContent.languageTwoDropDown.text.toString()
            binding.lytContent.languageTwoDropDown.text = fromLanguageTemp
            translate(
                binding.lytContent.editTextToTranslate.text.toString(),
                binding.lytContent.editTextTranslation,
                fromLanguageCode,
                toLanguageCode
            )
            initTextToSpeech()
        }
        // Shared by the translate result observer and the delayed counter below; drives the interstitial frequency
        var clickCount = 0
        // Acts only while a target is registered. EditText extends TextView, so for an EditText
        // target both branches run and set the same data. Statuses other than SUCCESS write
        // nothing, but the target is still cleared, so each registration takes exactly one result.
        // If viewTranslateLiveData is null, no observer is attached.
        viewModel.viewTranslateLiveData?.observe(this) { resource ->
            if (selectedView != null) {
                val view = selectedView
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        if (view is TextView) {
                            view.text = resource?.data
                        }
                        if (view is EditText) {
                            view.setText(resource?.data)
                        }
                    }

                    else -> {}
                }
                setSelectedView(null)
            }
        }

        // Paces the interstitial: on_click_translate_count sets the interval, and a missing,
        // non-numeric or 0 value counts as 1. With interval 3 and the flag on, the first success
        // (clickCount 0) shows an ad. Later successes show one when clickCount is 3, 6 and so on.
        // With interval 1, every success shows one.
        viewModel.translateLiveData?.observe(this) { resource ->
            val tempToTranslate = binding.lytContent.editTextToTranslate.text.toString()
            // Only the value on enables these interstitials. premium is handled in the last
            // branch, and any other value falls through to restoring the button.
            val adShowOne = PrefsHolder.prefs?.getString("translator_translate_button_tap_inters", "")
            val privateAnimBlue = adShowOne == "on"
            val tempText = PrefsHolder.prefs?.getString("on_click_translate_count", "")
            val perClicks = tempText?.toIntOrNull() ?: 0
            val privateAnimGreen = if (perClicks == 0) 1 else perClicks
            val privateIntValue = if (clickCount > 0) clickCount % privateAnimGreen else 0
            binding.interProg.visibility = View.GONE
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    binding.lytContent.editTextTranslation.text = resource?.data
                    // History is written only when both the result and the input are non-empty. A
                    // null result passes this check, but translation?.let then adds nothing while
                    // the unchanged list is still saved.
                    if (resource?.data != "" && tempToTranslate != "") {
                        val translation = resource?.data
                        // Reloaded from store each time, so entries added by the bookmark button
                        // are kept. The new id is size plus one: 4 stored entries give id 5.
                        // Identical translations are not merged, so repeating one adds another
                        // entry.
                        historyList = store.getHistoryList() ?: ArrayList()
                        // Any exception while adding or saving is swallowed; the translation is
                        // still displayed and the ad logic below still runs.
                        try {
                            val id = historyList!!.size + 1
                            translation?.let {
                                historyList!!.add(
                                    History(
                                        tempToTranslate,
                                        it,
                                        binding.lytContent.languageTwoDropDown.text.toString(),
                                        binding.lytContent.languageOneDropDown.text.toString(),
                                        false,
                                        id
                                    )
                                )
                            }
                            store.saveList(
                                "history_data", historyList
                            )
                        } catch (_: Exception) {
                        }
                    }
                    // The two ad branches differ only in their callback: TranslateAdCallbackOne
                    // serves the first success and TranslateAdCallbackTwo later ones on the
                    // interval. Neither branch re-enables the button here.
                    if (clickCount == 0 && privateAnimBlue) {
                        binding.interProg.visibility = View.VISIBLE
                        AdManager.showInterstitial(this@MainActivity,
                        TranslateAdCallbackOne(this@MainActivity), "translator_translate_button_tap_inters")
                    } else if (privateAnimBlue && privateIntValue == 0) {
                        binding.interProg.visibility = View.VISIBLE
                        AdManager.showInterstitial(this@MainActivity,
                        TranslateAdCallbackTwo(this@MainActivity), "translator_translate_button_tap_inters")
                    } else {
                        val adShowTwo =
                            PrefsHolder.prefs?.getString("translator_translate_button_tap_inters", "")
                        // The premium value shows no ad and restores the button. It then opens
                        // PremiumActivity when inapp_screen is subs or PremiumActivity2 when it is
                        // inapp; otherwise it only keeps the button enabled.
                        if (adShowTwo == "premium") {
                            binding.interProg.visibility = View.GONE
                            binding.lytContent.btnTranslate.backgroundTintList = resources.getColorStateList(
                                R.color.purple_700, theme
                            )
                            binding.lytContent.btnTranslate.isEnabled = true
                            val screenName = PrefsHolder.prefs?.getString("inapp_screen", "")
                            if (screenName == "subs") {
                                startActivity(
                                    Intent(applicationContext, PremiumActivity::class.java)
                                )
                            } else if (PrefsHolder.prefs?.getString("inapp_screen", "") == "inapp") {
                                startActivity(
                                    Intent(applicationContext, PremiumActivity2::class.java)
                                )
                            } else {
                                binding.lytContent.btnTranslate.isEnabled = true
                            }

                        } else {
                            binding.interProg.visibility = View.GONE
                            binding.lytContent.btnTranslate.backgroundTintList = resources.getColorStateList(
                                R.color.purple_700, theme
                            )
                            binding.lytContent.btnTranslate.isEnabled = true
                        }
                    }
                    // Counts only successful results; errors and other statuses leave the ad
                    // interval unchanged.
                    ++clickCount
                }

                // The resource's error message replaces the output text, and the button is
                // restored so another attempt can be made.
                Resource.Status.ERROR -> {
                    binding.interProg.visibility = View.GONE
                    binding.lytContent.editTextTranslation.text = resource?.message
                    binding.lytContent.btnTranslate.backgroundTintList = resources.getColorStateList(
                        R.color.purple_700, theme
                    )
                    binding.lytContent.btnTranslate.isEnabled = true
                }

                else -> {
                    // Any other status, including a null resource, shows a fixed failure text and
                    // restores the button.
                    binding.interProg.visibility = View.GONE
                    binding.lytContent.editTextTranslation.text = "Couldn't Translate!"
                    binding.lytContent.btnTranslate.backgroundTintList = resources.getColorStateList(
                        R.color.purple_700, theme
                    )
                    binding.lytContent.btnTranslate.isEnabled = true
                }
            }
            binding.interProg.visibility = View.GONE

        }

        binding.lytContent.btnTranslate.setOnClickListener {
            (this@MainActivity.currentFocus)?.let { _ ->
                val imm: InputMethodManager = ContextCompat.getSystemService(
                    this,
                    InputMethodManager::class.java
                ) as InputMethodManager
                // The keyboard is hidden only when some view has focus; the focused view's window
                // token identifies the window to hide it from.
                imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
            }
            val adShow = PrefsHolder.prefs?.getString("translator_translate_button_tap_inters", "")
            if (adShow == "on") {
                binding.lytContent.btnTranslate.backgroundTintList = resources.getColorStateList(
                    R.color.lighterGray, theme
                )
                // While the ad flag is on, the button stays gray and disabled until a result
                // arrives. The translateLiveData observer re-enables it in its non-ad branches.
                binding.lytContent.btnTranslate.isEnabled = false
            }
            // The text is captured before the coroutine starts, so edits made while it is pending
            // do not change what is sent.
            val text = binding.lytContent.editTextToTranslate.text.toString()
            lifecycleScope.launch {
                val from = fromLanguageCode
                if (from != null) {
                    val to = toLanguageCode
                    if (to != null) {
                        // The button sends the language codes, as translate() does. Empty text
                        // is not filtered here, unlike in translate().
                        viewModel.translateInner(from, to, text)
                    }
                }
            }
        }

        // With translator_translate_native set to on or inapp, a tap on the small ad swaps it for
        // the full ad container adLyt. Other values leave both as they are.
        binding.lytSmallAd.root.setOnClickListener {
            val adShow = PrefsHolder.prefs?.getString("translator_translate_native", "")
            if (adShow == "on" || adShow == "inapp") {
                binding.adLyt.visibility = View.VISIBLE
                binding.lytSmallAd.root.visibility = View.GONE
                if (adShow == "on") {
                    binding.lytSmallAd.root.visibility = View.GONE
                }
            }
        }

        // The extras carry this screen's current language pair, as both codes and display names,
        // plus all set to main.
        binding.lytContent.btnCamera.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MainActivity, CameraTextActivity::class.java)
            intent.putExtra("fromLanguageCode", fromLanguageCode)
            intent.putExtra(
                "fromLanguage",
                binding.lytContent.languageOneDropDown.text.toString()
            )
            intent.putExtra("toLanguageCode", toLanguageCode)
            intent.putExtra(
                "toLanguage",
                binding.lytContent.languageTwoDropDown.text.toString()
            )
            intent.putExtra("all", "main")
            startActivity(intent)
        }

        // QUEUE_FLUSH drops any speech still playing on that engine before speaking. Empty text is
        // not sent, and a null engine makes the tap do nothing.
        binding.lytContent.btnSpeakFrom.setOnClickListener {
            val text = binding.lytContent.editTextToTranslate.text.toString()
            if (!text.isEmpty()) {
                fromSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        }

        binding.lytContent.btnSpeakTo.setOnClickListener {
            val text = binding.lytContent.editTextTranslation.text.toString()
            if (!text.isEmpty()) {
                toSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        }

        binding.lytContent.btnCopyFrom.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText("text", binding.lytContent.editTextToTranslate.text.toString())
            )
            Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show()
        }

        binding.lytContent.btnCopyTo.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(
                ClipData.newPlainText("text", binding.lytContent.editTextTranslation.text.toString())
            )
            Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show()
        }

        // The mic screen returns through resultLauncher, which updates the source language and
        // retranslates.
        binding.lytContent.btnMic.setOnClickListener {
            val i = Intent()
            i.setClass(this, SpeechToTextActivity::class.java)
            i.putExtra("fromLanguageCode", fromLanguageCode)
            i.putExtra(
                "fromLanguage",
                binding.lytContent.languageOneDropDown.text.toString()
            )
            i.putExtra("toLanguageCode", toLanguageCode)
            i.putExtra(
                "toLanguage",
                binding.lytContent.languageTwoDropDown.text.toString()
            )
            i.putExtra("type", 1)
            resultLauncher.launch(i)
        }

        // Clearing the input also fires the text watcher below, whose empty-text branch repeats
        // this reset and stops speech. When ads are not purchased and a network is available, the
        // small ad is hidden, and adLyt is shown if the native flag is on or inapp.
        binding.lytContent.btnClear.setOnClickListener {
            binding.lytContent.editTextToTranslate.setText("")
            binding.lytContent.editTextTranslation.setText("")
            binding.lytContent.imageView23.visibility = View.GONE
            binding.lytContent.lytAfterTranslate.visibility = View.GONE
            if (PrefsHolder.isAdPurchased() != true) {
                if (PrefsHolder.isNetworkConnected(this@MainActivity)) {
                    if (PrefsHolder.getPrefValue("translator_translate_native") == "on" || PrefsHolder.getPrefValue(
                            "translator_translate_native"
                        ) == "inapp"
                    ) {
                        binding.adLyt.visibility = View.VISIBLE
                    }
                    binding.lytSmallAd.root.visibility = View.GONE
                }
            }
        }

        // Shows the full translation in a dialog; the OK button has no listener, so it only
        // dismisses the dialog.
        binding.lytContent.btnMaximize.setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage(binding.lytContent.editTextTranslation.text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        // stores the current translation as a bookmarked history entry
        binding.lytContent.imageView23.setOnClickListener {
            val translation = binding.lytContent.editTextTranslation.text.toString()
            val textToTranslate = binding.lytContent.editTextToTranslate.text.toString()
            // The target name is passed before the source name, the same order the translate
            // observer uses, but the bookmark flag is true here and false there. The id is size
            // plus one, and tapping twice stores two entries.
            val historyList: ArrayList<History> = store.getHistoryList() ?: ArrayList()
            val id = historyList.size + 1

            historyList.add(
                History(
                    textToTranslate, translation,
                    binding.lytContent.languageTwoDropDown.text.toString(),
                    binding.lytContent.languageOneDropDown.text.toString(), true, id
                )
            )
            store.saveList(
                "history_data", historyList
            )
            Toast.makeText(this, "Added to bookmarks", Toast.LENGTH_SHORT).show()
        }

        // Sets the gray tint at start because the watcher below fires only on later edits.
        if (binding.lytContent.editTextToTranslate.text.toString().isEmpty()) {
            binding.lytContent.btnTranslate.backgroundTintList = resources.getColorStateList(
                R.color.lighterGray, theme
            )
        }
        // Keeps the button tint in step with the input: gray when empty, purple otherwise. Only
        // the tint changes; the watcher never disables the button.
        binding.lytContent.editTextToTranslate.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (binding.lytContent.editTextToTranslate.text.toString().isEmpty()) {
                        binding.lytContent.btnTranslate.backgroundTintList = resources.getColorStateList(
                            R.color.lighterGray, theme
                        )
                    } else {
                        binding.lytContent.btnTranslate.backgroundTintList = resources.getColorStateList(
                            R.color.purple_700, theme
                        )
                    }
                    // Emptying the input, by typing or by btnClear, stops both engines and hides
                    // the translation area, so old output does not stay next to an empty input.
                    if (binding.lytContent.editTextToTranslate.text.toString() == "") {
                        fromSpeech?.stop()
                        toSpeech?.stop()
                        binding.lytContent.imageView23.visibility = View.GONE
                        binding.lytContent.lytAfterTranslate.visibility = View.GONE
                        binding.lytContent.editTextTranslation.text = ""
                        if (PrefsHolder.isAdPurchased() != true) {
                            if (PrefsHolder.isNetworkConnected(this@MainActivity.applicationContext)) {
                                if (PrefsHolder.getPrefValue("translator_translate_native") == "on" || PrefsHolder.getPrefValue(
                                        "translator_translate_native"
                                    ) == "inapp"
                                ) {
                                    binding.adLyt.visibility = View.VISIBLE
                                }
                                binding.lytSmallAd.root.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

            }
        )

        // Each drop-down opens the chooser with its own type, which chooseLanguageLauncher uses to
        // pick the side to update.
        binding.lytContent.languageOneDropDown.setOnClickListener {
            chooseLanguageLauncher.launch(
                Intent(
                    this@MainActivity,
                    ChooseLanguageActivity::class.java
                ).putExtra("type", 1)
            )
        }
        binding.lytContent.languageTwoDropDown.setOnClickListener {
            chooseLanguageLauncher.launch(
                Intent(
                    this@MainActivity,
                    ChooseLanguageActivity::class.java
                ).putExtra("type", 2)
            )
        }

        // Called after the language state is final, so both engines are built with the resolved
        // codes.
        initTextToSpeech()

        counterLiveData.observe(this) { }

        // advances the shared click counter twice on the main thread and reports it while the activity is started
        lifecycleScope.launch {
            // The counter runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first. Its increments feed the ad interval. If no translation succeeds within six
            // seconds, clickCount is 2 at the first result, so the clickCount == 0 branch is
            // skipped. With interval 3, 2 % 3 = 2, so no ad is shown.
            delay(3000L)
            clickCount++

            if (this@MainActivity.lifecycle.currentState == Lifecycle.State.STARTED) {
                counterLiveData.value = clickCount
            }

            delay(3000L)
            clickCount++

            if (this@MainActivity.lifecycle.currentState == Lifecycle.State.STARTED) {
                counterLiveData.value = clickCount
            }
        }

        // With a prefilled translation, no native ad is loaded. adLyt is then hidden when ads are
        // not purchased and the device is online, and a failed lookup counts as online. Without a
        // prefilled translation, loadNativeAd requests the ad under translator_translate_native.
        if (translationText != null && translationText != "") {
            if (PrefsHolder.prefs?.getBoolean("adpurchased", false) != true) {
                val isConnected: Boolean = try {
                    val connectivityManager = applicationContext
                        .getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as ConnectivityManager
                    connectivityManager.activeNetworkInfo?.isConnected == true
                } catch (e: Exception) {
                    true
                }
                if (isConnected) {
                    binding.adLyt.visibility = View.GONE
                }
            }
        } else {
            loadNativeAd(
                this@MainActivity.applicationContext, "translator_translate_native"
            )
        }


        // Back always returns to DashboardActivity. CLEAR_TOP with SINGLE_TOP brings back an
        // existing instance in the task instead of creating another, and then this activity
        // finishes. The RESULT_OK set first reaches a caller that started this screen for a
        // result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_OK, Intent())
                val i = Intent(
                    applicationContext,
                    DashboardActivity::class.java
                )
                i.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                startActivity(i)
                finish()
            }
        })


    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (binding.lytSmallAd.root.visibility != View.VISIBLE) {
        }
    }

    /**
     * Speech stops whenever the screen leaves view; the engines stay alive for reuse when it
     * returns.
     */
    override fun onStop() {
        super.onStop()
        toSpeech?.stop()
        fromSpeech?.stop()
    }

    /**
     * shutdown releases the engines, and after it they cannot speak, so this must be the last use
     * of them.
     */
    override fun onDestroy() {
        super.onDestroy()
        toSpeech?.shutdown()
        fromSpeech?.shutdown()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Opens the chooser on ACTION_DOWN only when the touched drop-down already shows a name,
        // using the same type values as the click listeners.
        if (view == binding.lytContent.languageOneDropDown) {
            val action = motionEvent.action
            if ((action == MotionEvent.ACTION_DOWN)) {
                if (binding.lytContent.languageOneDropDown.text.toString() != "") {
                    chooseLanguageLauncher.launch(
                        Intent(
                            this@MainActivity,
                            ChooseLanguageActivity::class.java
                        ).putExtra("type", 1)
                    )
                }
            }
        } else if (view == binding.lytContent.languageTwoDropDown) {
            val action = motionEvent.action
            if ((action == MotionEvent.ACTION_DOWN) &&
                binding.lytContent.languageTwoDropDown.text.toString() != ""
            ) {
                chooseLanguageLauncher.launch(
                    Intent(
                        this@MainActivity,
                        ChooseLanguageActivity::class.java
                    ).putExtra("type", 2)
                )
            }
        }
        // Returning true consumes every event, so a view using this listener does not also receive
        // its click callback from these touches.
        return true
    }

    /**
     * Shuts down and replaces both engines. The locale is applied in the init callback, which runs
     * later.
     */
    fun initTextToSpeech() {
        fromSpeech?.shutdown()
        toSpeech?.shutdown()
        if (fromLanguageCode != null) {
            fromSpeech = TextToSpeech(
                applicationContext
            ) { status: Int ->
                if (status == TextToSpeech.SUCCESS) {
                    // The code is read when the init callback runs, not when the engine is
                    // created, so a change made in between is the one applied.
                    fromLanguageCode?.let { fromSpeech?.language = Locale(it) }
                }
            }
        }
        if (toLanguageCode != null) {
            toSpeech = TextToSpeech(
                applicationContext
            ) { status: Int ->
                if (status == TextToSpeech.SUCCESS) {
                    toLanguageCode?.let { toSpeech?.language = Locale(it) }
                }
            }
        }
    }

    /**
     * Registers textView as the result target before any checks. It stays registered even when
     * offline or when text or a drop-down is empty, and the next viewTranslate result then lands
     * there. A null language code sends nothing.
     */
    fun translate(
        textToTranslate: String, textView: TextView?,
        fromLanguage: String?, toLanguage: String?
    ) {
        selectedView = textView
        // a failing connectivity lookup counts as connected
        val privateBoolean: Boolean = try {
            val connectivityManager = applicationContext
                .getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
            connectivityManager.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            true
        }

        if (privateBoolean) {
            // The emptiness checks look at the drop-down names, not at the codes passed in. An
            // empty input or a blank drop-down sends nothing.
            if (textToTranslate == "" || binding.lytContent.languageOneDropDown.text.toString() == "" || binding.lytContent.languageTwoDropDown.text.toString() == "") {
            } else {
                lifecycleScope.launch {
                    if (fromLanguage != null && toLanguage != null) {
                        viewModel.translateInner(
                            fromLanguage,
                            toLanguage,
                            textToTranslate
                        )
                    }
                }

            }
        } else {
            Toast.makeText(this, "No internet access!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The viewTranslateLiveData observer calls this with null after applying a result.
     */
    fun setSelectedView(view: View?) {
        selectedView = view
    }

    companion object {
        const val DEFAULT_INT = 0

    }


}
