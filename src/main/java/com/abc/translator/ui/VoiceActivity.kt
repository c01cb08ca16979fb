/*
 * Runs a two-way voice translator screen. The user picks two languages and taps one of two speak
 * buttons. That sets isFromSource and launches the system speech recognizer, and the first
 * recognized string is passed to the view model for translation into the other language. The
 * observer on viewModel.translation turns each result into a VoiceMessage, appends it to the
 * messages list, saves that list in the HistoryStore under "voice_data", shows it in the
 * RecyclerView and reads the translation aloud through a TextToSpeech engine rebuilt on every
 * recognition. Around this flow the screen wires the language dropdowns, a side drawer, two
 * fragments, a pulsing microphone animation and ad containers whose visibility depends on how many
 * messages exist.
 */
package com.abc.translator.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.MyApp
import com.abc.translator.model.Resource
import com.abc.translator.model.VoiceMessage
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.language.translator.golingo.memriselingo.translation.translateall.R
import adapter.LanguageAdapter
import adapter.MessageAdapter
import ads.InterstitialAdManager
import base.BaseActivity
import base.BackClickListener
import base.DeleteAllClickListener
import base.LayoutClickListener
import com.abc.translator.ui.DictionaryAdCallback
import databinding.ActivityVoiceBinding
import fragment.FragmentRegistry
import fragment.NavigationFragment
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import listener.IconClickListener
import listener.LanguageOneClickListener
import listener.LanguageTwoClickListener
import listener.SearchClickListener
import repository.TranslateRepository
import utils.DrawerSyncListener
import utils.HistoryStore
import utils.LanguageData
import utils.PrefsHolder
import viewmodel.TranslateViewModel

/**
 * Acts as its own click listener for the two speak buttons and the clear-history icon, and
 * dispatches on which view was clicked in onClick.
 */
class VoiceActivity : BaseActivity<ActivityVoiceBinding>(ActivityVoiceBinding::inflate),
    View.OnTouchListener, View.OnClickListener {

    /**
     * Scoped to the view model store, so its fields outlive recreation; onCreate fills translation
     * and repository only while translation is still null.
     */
    private val viewModel: TranslateViewModel by viewModels()
    /**
     * Language codes resolved from saved language names in onCreate; an empty string means no
     * match was found.
     */
    private var fromLanguageCode = ""
    private var toLanguageCode = ""
    private lateinit var adapterLanguage: LanguageAdapter
    private lateinit var adapterLanguage2: LanguageAdapter
    private var messageAdapter: MessageAdapter? = null
    /**
     * Replaced wholesale by store.load() and by the clear action, so any reference to the old list
     * goes stale; the observer recreates it if it is null.
     */
    private var messages: ArrayList<VoiceMessage>? = ArrayList()
    private lateinit var store: HistoryStore
    private var textToSpeech: TextToSpeech? = null

    /**
     * First candidate of the last successful recognition; while it is null the translation
     * observer ignores results.
     */
    private var recognizedText: String? = null
    /**
     * Built during construction on the main thread, so myLooper() is the main looper and the
     * non-null assertion holds there.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Reposts itself every 1500 ms until removed in startRecognition or onPause; each pass grows
     * imageView55 to 4x while fading it out over 1000 ms, then snaps it back, leaving a 500 ms
     * rest before the next pulse.
     */
    private val pulseRunnable = object : Runnable {
        override fun run() {
            binding.lytContent.imageView55.animate()
                .scaleX(4f).scaleY(4f).alpha(0f)
                .setDuration(1000)
                .withEndAction {
                    binding.lytContent.imageView55.apply {
                        scaleX = 1f
                        scaleY = 1f
                        alpha = 1f
                    }
                }
            handler.postDelayed(this, 1500)
        }
    }
    /**
     * Registered as a field so it exists before the activity is started, which the Activity Result
     * API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            recognizedText = result.data
                ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                ?.firstOrNull()
            // Translate the recognized speech into the other selected language
            lifecycleScope.launch {
                val text = recognizedText
                if (text != null) {
                    // Direction follows the button pressed: with from=en and to=es, the speak-from
                    // button translates en→es and the speak-to button translates es→en.
                    val sourceCode = if (isFromSource) fromLanguageCode else toLanguageCode
                    val targetCode = if (isFromSource) toLanguageCode else fromLanguageCode
                    viewModel.translate(sourceCode, targetCode, text)
                }
            }
        } else {
            // On cancel or missing data only a toast is shown; recognizedText keeps its previous
            // value.
            Toast.makeText(
                applicationContext,
                "Speech not recognized.",
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * Written by onClick immediately before startRecognition, and read again when the result and
     * the translation arrive.
     */
    private var isFromSource: Boolean = true
    /**
     * Takes the code of the language the user will speak and stops the pulse before handing the
     * screen to the recognizer.
     */
    private fun startRecognition(language: String) {
        try {
            handler.removeCallbacks(pulseRunnable)
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
            // If no app handles the intent, launch throws ActivityNotFoundException, so the steps
            // below are skipped and the old engine stays in place.
            resultLauncher.launch(intent)
            // Captured now, so the engine speaks the other language even if the dropdowns change
            // before the engine finishes initialising.
            val targetLanguage = if (isFromSource) toLanguageCode else fromLanguageCode
            // A new engine is created on every recognition, after the previous one is shut down,
            // and speech uses whichever instance is current when the translation arrives.
            textToSpeech?.shutdown()
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech?.language = Locale(targetLanguage)
                }
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                applicationContext,
                "Google Speech Engine not supported by your device!",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Handles the three views registered with this listener; any other view falls through without
     * effect.
     */
    override fun onClick(v: View?) {
        if (v == binding.lytContent.imageView28) {
            // Clearing saves an empty list right away, so the history is also empty after a
            // restart.
            messages = ArrayList()
            store.save("voice_data", messages)
            refreshMessages()
            binding.lytContent.imageView28.visibility = View.GONE
            // The dimension resource is converted to whole pixels for the ad container height.
            val height = resources.getDimension(R.dimen._240sdp).roundToInt()
            var layoutParams: ViewGroup.LayoutParams? = null
            if (adLayout != null) {
                layoutParams = adLayout!!.layoutParams
            }
            if (layoutParams != null) {
                layoutParams.height = height
                adLayout?.layoutParams = layoutParams
            }
            loadNativeAd(applicationContext, "translator_voice_native")
        } else if (v == binding.lytContent.btnSpeakFrom) {
            // Checks only that both dropdowns show text; the codes used come from fromLanguageCode
            // and toLanguageCode, which may still be empty.
            if (binding.lytContent.languageOneDropDown.text.toString() != "" && binding.lytContent.languageTwoDropDown.text.toString() != "") {
                isFromSource = true
                startRecognition(fromLanguageCode)
                // Pink marks the button that started the current recognition, and blue marks the
                // other one.
                binding.lytContent.btnSpeakFrom.backgroundTintList = resources.getColorStateList(
                    R.color.litePink,
                    theme
                )
                binding.lytContent.btnSpeakTo.backgroundTintList = resources.getColorStateList(
                    R.color.liteBlue,
                    theme
                )
            } else {
                Toast.makeText(this, "Enter language to translate.", Toast.LENGTH_SHORT).show()
            }
        } else if (v == binding.lytContent.btnSpeakTo) {
            if (binding.lytContent.languageOneDropDown.text.toString() != "" && binding.lytContent.languageTwoDropDown.text.toString() != "") {
                isFromSource = false
                startRecognition(toLanguageCode)
                binding.lytContent.btnSpeakFrom.backgroundTintList = resources.getColorStateList(
                    R.color.liteBlue,
                    theme
                )
                binding.lytContent.btnSpeakTo.backgroundTintList = resources.getColorStateList(
                    R.color.litePink,
                    theme
                )
            } else {
                Toast.makeText(this, "Enter language to translate.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Any return from the launched screen rebuilds the list, whatever the result code.
     */
    private val translateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        refreshMessages()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class's ad fields must be set before loadNativeAd runs later in this method and
        // in onClick.
        adLayout = binding.lytContent.adLyt
        adProgressBar = binding.lytContent.adProgressBar
        adContent = binding.lytContent.adContent
        val application = application as MyApp
        Log.v("","")
        // Runs only on the first creation; after recreation the existing LiveData is kept and the
        // new observer attaches to it.
        if (viewModel.translation == null) {
            viewModel.translation = MutableLiveData()
            viewModel.repository = TranslateRepository()
        }
        // The interstitial is shown only when the launching intent carries "from" = "dash"; its
        // completion hides the interProg indicator.
        val fromDashboard = intent.extras?.getString("from") == "dash"
        if (fromDashboard) {
            InterstitialAdManager.showAd(
                this, object: DictionaryAdCallback(){
                    override fun onComplete() {
                        binding.interProg.visibility = View.GONE
                    }

                },
                "translator_voice_dashboard_inters",
            )


        }
        store = HistoryStore(applicationContext)
        adapterLanguage = LanguageAdapter(this, LanguageData.languages)
        adapterLanguage2 = LanguageAdapter(this, LanguageData.languages)
        refreshMessages()
        supportFragmentManager.commit {
            add(binding.navigationContent.id, FragmentRegistry.newInstance(3))
        }
        supportFragmentManager.commit {
            add(binding.drawerContent.id, NavigationFragment())
        }
        val drawer: DrawerLayout = binding.root
        val content: ConstraintLayout = binding.content
        val drawerListener = DrawerSyncListener(this, drawer, content)
        // A transparent scrim and zero elevation leave the content uncovered, and
        // DrawerSyncListener is given both the drawer and the content to work with.
        drawer.setScrimColor(android.graphics.Color.TRANSPARENT)
        drawer.setDrawerElevation(0f)
        drawer.addDrawerListener(drawerListener)


        binding.lytContent.btnSpeakFrom.setOnClickListener(this)
        binding.lytContent.btnSpeakTo.setOnClickListener(this)
        binding.lytContent.imageView30.setOnClickListener(this)
        binding.lytContent.arrow2.setOnClickListener(this)
        binding.lytContent.languageOneDropDown.threshold = 0
        binding.lytContent.languageOneDropDown.setAdapter(adapterLanguage)
        binding.lytContent.languageTwoDropDown.threshold = 0
        binding.lytContent.languageTwoDropDown.setAdapter(adapterLanguage2)
        // The first call throws NoSuchElementException when no name matches, including when prefs
        // is null. If the from lookup fails, the to lookup never runs and both codes stay empty.
        // If only the to lookup fails, fromLanguageCode is set and toLanguageCode stays empty.
        try {
            fromLanguageCode =
                LanguageData.languages.first {
                    it.name.trim() == PrefsHolder.prefs?.getString("voice_from_language", "")
                        ?.trim()
                }.code
            toLanguageCode =
                LanguageData.languages.first {
                    it.name.trim() == PrefsHolder.prefs?.getString("voice_to_language", "")
                        ?.trim()
                }.code
        } catch (ignored: NoSuchElementException) {
        }

        // The dropdowns show the saved names even when no code was resolved for them.
        binding.lytContent.languageOneDropDown.setText(PrefsHolder.prefs?.getString("voice_from_language", ""))
        binding.lytContent.languageTwoDropDown.setText(PrefsHolder.prefs?.getString("voice_to_language", ""))

        // Defaults apply only when both codes are empty, for example on first launch:
        // English→Spanish with codes en and es. A partial match is left as it is.
        if (fromLanguageCode.isEmpty() && toLanguageCode.isEmpty()) {
            fromLanguageCode = "en"
            toLanguageCode = "es"
            binding.lytContent.languageOneDropDown.setText("English")
            binding.lytContent.languageTwoDropDown.setText("Spanish")
        }

        // Setting text on an AutoCompleteTextView can start filtering and open its list; these
        // calls close it again.
        binding.lytContent.languageOneDropDown.dismissDropDown()
        binding.lytContent.languageTwoDropDown.dismissDropDown()

        binding.lytContent.imageView28.setOnClickListener(this)
        binding.lytContent.imageView30.setOnClickListener(SearchClickListener(5, this));
        binding.lytContent.arrow2.setOnClickListener(BackClickListener(this, 4))
        binding.lytContent.languageOneDropDown.setOnClickListener(LanguageOneClickListener(4, this))
        binding.lytContent.languageTwoDropDown.setOnClickListener(LanguageTwoClickListener(5, this))
        binding.lytContent.lytSpeakFrom.setOnClickListener(DeleteAllClickListener(this, 4));
        binding.lytContent.lytSpeakTo.setOnClickListener(LayoutClickListener(this, 3))

        // With at least one saved message, the clear icon is shown and both ad containers are
        // hidden.
        messages = store.load()
        if ((messages?.size ?: 0) > 0) {
            binding.lytContent.imageView28.visibility = View.VISIBLE
        } else {
            binding.lytContent.imageView28.visibility = View.GONE
        }
        if ((messages?.size ?: 0) > 0) {
            binding.lytContent.adLyt.visibility = View.GONE
            binding.adLyt.visibility = View.GONE
        }
        refreshMessages()
        YoYo.with(Techniques.Wobble)
            .duration(700)
            .repeat(5)
            .playOn(binding.lytContent.btnSpeakFrom)


        // Calling run directly starts the first pulse at once; the runnable schedules every later
        // one.
        pulseRunnable.run()

        // Reloaded before the ad decision: with 0 or 1 messages the native ad is requested, and
        // with 2 or more the outer container stays hidden.
        messages = store.load()
        if ((messages?.size ?: 0) > 1) {
            binding.adLyt.visibility = View.GONE
        } else {
            loadNativeAd(applicationContext ,"translator_voice_native")
        }

        binding.lytContent.imageView54.setOnClickListener(IconClickListener(4, this))
        // Each time a result arrives, the observer builds one message, stores it, speaks it and
        // persists the whole list.
        viewModel.translation?.observe(this) { result ->
            // The retained LiveData hands its last result to a recreated activity, which has
            // recognized nothing yet; that result is already in the history.
            if (recognizedText == null) return@observe
            val fromCode: String
            val toCode: String
            val originalLang: String
            // The labels always describe the spoken language. With isFromSource and from=en,
            // fromCode and toCode come from en, and originalLang holds the target code es.
            if (isFromSource) {
                fromCode = LanguageData.nameOf(fromLanguageCode)
                toCode = LanguageData.labelOf(fromLanguageCode)
                originalLang = toLanguageCode
            } else {
                fromCode = LanguageData.nameOf(toLanguageCode)
                toCode = LanguageData.labelOf(toLanguageCode)
                originalLang = fromLanguageCode
            }

            val newMessage: VoiceMessage
            // The id is the position the message will take, counted from 1; after a clear it
            // starts again at 1.
            val id = (messages?.size ?: 0) + 1
            // Only SUCCESS keeps the translated text; ERROR and any other status still record the
            // recognized speech, with an empty translation.
            when (result?.status) {
                Resource.Status.SUCCESS -> {

                    newMessage = VoiceMessage(
                        recognizedText ?: "",
                        result?.data ?: "",
                        fromCode,
                        toCode,
                        originalLang,
                        isFromSource,
                        id
                    )
                }
                Resource.Status.ERROR -> {
                    newMessage = VoiceMessage(
                        recognizedText ?: "",
                        "",
                        fromCode,
                        toCode,
                        originalLang,
                        isFromSource,
                        id
                    )
                }
                else -> {
                    newMessage = VoiceMessage(
                        recognizedText ?: "",
                        "",
                        fromCode,
                        toCode,
                        originalLang,
                        isFromSource,
                        id
                    )

                }
            }
            // messages can be null if store.load() returned null, so the list is created before
            // the first add.
            if (messages == null) {
                messages = ArrayList()
            }
            messages?.add(newMessage)
            refreshMessages()
            // QUEUE_FLUSH drops anything still being spoken; on failure this speaks an empty
            // string.
            textToSpeech?.speak(newMessage.translatedText, TextToSpeech.QUEUE_FLUSH, null, null)

            // The clear icon appears once any message exists; only the inner ad container is
            // hidden here, while refreshMessages handles the outer one.
            if ((messages?.size ?: 0) > 0) {
                binding.lytContent.imageView28.visibility = View.VISIBLE
            } else {
                binding.lytContent.imageView28.visibility = View.GONE
            }
            if ((messages?.size ?: 0) > 0) {
                binding.lytContent.adLyt.visibility = View.GONE
            }
            // The list is saved after every message, so the history survives the activity being
            // destroyed.
            store.save("voice_data", messages)
        }
        // Back sets RESULT_OK and brings DashboardActivity forward. CLEAR_TOP|SINGLE_TOP reuses an
        // existing instance and removes the screens above it, and then this activity finishes.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val resultIntent = Intent()
                    setResult(Activity.RESULT_OK, resultIntent)
                    val dashboardIntent = Intent(
                        applicationContext,
                        DashboardActivity::class.java
                    )
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(dashboardIntent)
                    finish()
                }
            }
        )
    }

    /**
     * Detaching the adapter and stopping the pulse pairs with onResume, which reattaches the
     * current adapter; the pulse is not restarted there.
     */
    override fun onPause() {
        binding.lytContent.rvVoiceMessages.adapter = null
        handler.removeCallbacks(pulseRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (messageAdapter != null) {
            binding.lytContent.rvVoiceMessages.adapter = messageAdapter
        }
        if (binding.lytContent.adLyt.visibility == View.VISIBLE) {
            applicationContext
        }
    }

    /**
     * Releases the current speech engine, which was created in startRecognition.
     */
    override fun onDestroy() {
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return true
    }

    /**
     * Builds a new adapter and layout manager on every call, then scrolls to the last message so
     * the newest entry is visible.
     */
    private fun refreshMessages() {
        messageAdapter = MessageAdapter()
        binding.lytContent.rvVoiceMessages.adapter = messageAdapter
        binding.lytContent.rvVoiceMessages.layoutManager = LinearLayoutManager(this)
        messageAdapter?.submitList(messages)
        messages?.let {
            binding.lytContent.rvVoiceMessages.scrollToPosition(it.size - 1)
        }
        // Two or more messages hide the outer ad container; fewer leave its visibility unchanged.
        if ((messages?.size ?: 0) > 1) {
            binding.adLyt.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
