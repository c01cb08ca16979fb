/*
 * Runs a chat-style translation screen. The user types or speaks text, it goes to ChatViewModel
 * with the chosen target language, and the ViewModel's message list drives the RecyclerView, the
 * empty-state graphic and a chunked typing animation of the latest reply. Source and target codes
 * live in from and to. They are loaded from LocalStorage when the view is created, changed by a
 * language chooser screen's result or by swapping, and written back to LocalStorage each time.
 * Keyboard-versus-mic mode lives in the activity-scoped shared ViewModel, and all view access goes
 * through a binding that exists only between onCreateView and onDestroyView.
 */
package com.abc.translator.ui.frags.aitranslator

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.R
import com.abc.translator.databinding.AitranslatorDeleteDialogBinding
import com.abc.translator.databinding.FragmentAiTranslatorBinding
import com.abc.translator.extras.LocalStorage
import com.abc.translator.model.Language
import com.abc.translator.ui.frags.aitranslator.adapter.Message
import com.abc.translator.ui.frags.aitranslator.adapter.MessageType
import com.abc.translator.ui.frags.aitranslator.adapter.MessagesAdapter
import com.abc.translator.utils.hide
import com.abc.translator.utils.hideKeyboard
import com.abc.translator.utils.setOnSafeClickListener
import com.abc.translator.utils.show
import com.abc.translator.viewmodel.SharedAiTranslatorViewModel
import com.abc.translator.viewmodel.aiTranslatorViewModel.ChatViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ base class, and the fragment's view models are obtained through
 * activityViewModels and viewModels on top of it.
 */
@AndroidEntryPoint
class AiTranslatorFragment : Hilt_AiTranslatorFragment() {
    private var _binding: FragmentAiTranslatorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the coroutines that touch it run
     * in the viewLifecycleOwner scope, which is cancelled when the view is destroyed.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to the activity, so isKeyboardMode outlives this fragment's view.
     */
    private val sharedViewModel: SharedAiTranslatorViewModel by activityViewModels()
    internal val chatViewModel: ChatViewModel by viewModels()
    /**
     * Language codes used for speech input (from) and as the translation target (to); null until
     * loadStoredLanguages runs, then kept in step with LocalStorage by swapLanguages and the
     * result listener.
     */
    private var from: String? = null
    private var to: String? = null
    /**
     * Both engines stay null until setTextToSpeechLocale creates them, which is why every stop and
     * shutdown call here is null-safe.
     */
    private var textToSpeech: TextToSpeech? = null
    private var textToSpeechFrom: TextToSpeech? = null
    internal lateinit var messagesAdapter: MessagesAdapter
    /**
     * Index shared by infoHeadings and infoDescriptions for the intro panel; it runs from 0 to 2.
     */
    private var currentInfoPosition = 0
    /**
     * Holds the running typing animation so it can be cancelled before a new one starts, keeping
     * two animations from writing to the same TextView.
     */
    private var typingJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAiTranslatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the activity window when the soft keyboard opens, so the input row stays above
        // it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Order matters: ensureDefaultLanguages runs before loadStoredLanguages reads the
        // preferences, and setupRecyclerView must come before observeChatMessages because its
        // collector calls the lateinit messagesAdapter.
        manageStateMicAndEditText()
        LocalStorage.ensureDefaultLanguages()
        setupRecyclerView()
        setupListeners()
        observeChatMessages()
        setupResultListener()
        loadStoredLanguages()
        handleBackPressInfoLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained; any later binding read throws.
        _binding = null
        textToSpeechFrom?.shutdown()
        textToSpeech?.shutdown()
    }

    private fun setupRecyclerView() {
        // Starts empty; the first emission of chatResponses replaces the list.
        val messages = emptyList<Message>()
        messagesAdapter = MessagesAdapter(messages, requireContext())
        binding.recyclerView.adapter = messagesAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupListeners() {
        // The first tap installs the real intro listener through setupInfoLayout, then
        // performClick fires that new listener at once, so the panel opens on this same tap; later
        // taps go straight to the new listener.
        binding.btnfaq.setOnSafeClickListener {
            binding.editTextToTranslate.isEnabled = false
            setupInfoLayout()
            binding.btnfaq.performClick()
        }
        binding.btnback.setOnClickListener { navigateBack() }
        // Type 1 picks the source language and type 2 the target; the chooser sends the same type
        // back in language_result, so setupResultListener knows which side to update.
        binding.languageLeftDropDown.setOnSafeClickListener {
            navigateToChooseLanguageFragment(1)
        }
        binding.languageRightDropDown.setOnSafeClickListener {
            navigateToChooseLanguageFragment(2)
        }
        binding.btnSwap.setOnSafeClickListener { swapLanguages() }
        binding.btnkeyboard.setOnSafeClickListener {
            textToSpeech?.stop()
            hide(binding.btnMic)
            hide(binding.btnkeyboard)
            show(binding.chattextlayout)
            // The flag is saved so manageStateMicAndEditText can restore keyboard mode when the
            // view is recreated.
            sharedViewModel.isKeyboardMode = true
        }
        binding.btnMic.setOnSafeClickListener {
            textToSpeech?.stop()
            // Checks run in order: network first, then whether a reply is still loading, so no new
            // recognition starts while loadingState is true.
            if (LocalStorage.isNetworkAvailable(requireContext())) {
                if (chatViewModel.loadingState.value) {
                    Toast.makeText(
                        requireContext(), "Wait for the response to complete!", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    textToSpeechFrom?.stop()
                    textToSpeech?.stop()
                    // While from is null no recognizer is launched.
                    from?.let { displaySpeechRecognizer(it) }
                }
            } else {
                Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnSpecak.setOnSafeClickListener {
            textToSpeech?.stop()
            hide(binding.chattextlayout)
            show(binding.btnMic)
            show(binding.btnkeyboard)
            sharedViewModel.isKeyboardMode = false
        }
        binding.btnSend.setOnSafeClickListener {
            hideKeyboard(requireActivity())
            textToSpeech?.stop()
            if (LocalStorage.isNetworkAvailable(requireContext())) {
                if (chatViewModel.loadingState.value) {
                    Toast.makeText(
                        requireContext(), "Wait for the response to complete!", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Trimmed so input made only of whitespace counts as empty.
                    val text = binding.editTextToTranslate.text.toString().trim()
                    if (text.isNotEmpty()) {
                        processUserInput(text)
                    } else {
                        Toast.makeText(requireContext(), "Enter some text", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            } else {
                Toast.makeText(requireContext(), "No Internet", Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnDelete.setOnSafeClickListener {
                // Reads the current StateFlow value; an empty history shows a toast instead of the
                // dialog.
                viewLifecycleOwner.lifecycleScope.launch {
                    if (chatViewModel.chatResponses.value.isEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            "No chat history to delete!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showDeleteHistoryDialog()
                    }
                }
                }
    }

    private fun observeChatMessages() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous block when a new list arrives. Each emission
            // replaces the adapter data, scrolls to index size - 1, toggles the empty graphic and
            // restarts the typing animation with the newest API_RESPONSE text, even when that
            // reply is unchanged.
            chatViewModel.chatResponses.collectLatest { messagesList ->
                messagesAdapter.updateMessages(messagesList)
                binding.recyclerView.scrollToPosition(messagesList.size - 1)
                toggleViewVisibility(messagesList)
                messagesList.lastOrNull { it.messageType == MessageType.API_RESPONSE }?.text?.let {
                    setTypingAnimationTextView(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Disables send and mic while a reply loads; the click handlers also check
            // loadingState.value and show a toast.
            chatViewModel.loadingState.collectLatest { isLoading ->
                binding.btnSend.isEnabled = !isLoading
                binding.btnMic.isEnabled = !isLoading
            }
        }
    }

    private fun processUserInput(userInput: String) {
        // Falls back to en when no target is set; the input field is cleared before the request is
        // made.
        val toCode = to ?: "en"
        binding.editTextToTranslate.text.clear()
        // No source language is passed, so it is left to auto-detection
        chatViewModel.fetchChatResponse(userInput, false, true, false, null, toCode)
    }

    /**
     * An empty list shows the placeholder graphic; any message switches to the chat view.
     */
    internal fun toggleViewVisibility(messagesList: List<Message>) {
        if (messagesList.isEmpty()) {
            binding.emptyGraphic.visibility = View.VISIBLE
            binding.aiTranslatorView.visibility = View.GONE
        } else {
            binding.emptyGraphic.visibility = View.GONE
            binding.aiTranslatorView.visibility = View.VISIBLE
        }
    }

    private fun manageStateMicAndEditText() {
        // Restores the mode chosen before the view was recreated, setting the same visibilities
        // that the btnkeyboard and btnSpecak clicks set.
        if (sharedViewModel.isKeyboardMode) {
            hide(binding.btnkeyboard)
            hide(binding.btnMic)
            show(binding.chattextlayout)
        } else {
            hide(binding.chattextlayout)
            show(binding.btnMic)
            show(binding.btnkeyboard)
        }
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started; the launch itself happens later in displaySpeechRecognizer.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Only the first recognition result is used; a missing list or an empty string
                // leads to the retry toast.
                val spokenText =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                if (!spokenText.isNullOrEmpty()) {
                    processUserInput(spokenText)
                } else {
                    Toast.makeText(
                        requireContext(), 
                        "Unable to recognize speech. Try again!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                // Any result code other than RESULT_OK, such as a cancelled recognition, ends
                // here.
                Toast.makeText(
                    requireContext(), "Speech recognition failed. Try again!", Toast.LENGTH_LONG
                ).show()
            }
        }

    private fun displaySpeechRecognizer(languageCode: String) {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                // Asks the recognizer for the source language code in from; the recognized text
                // then goes through processUserInput exactly like typed text.
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            }
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                "Google Speech Engine not supported by your device!",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun navigateToChooseLanguageFragment(type: Int) {
        val navController = findNavController()
        // Navigates only while this fragment is the current destination, so a double tap or a tap
        // during a transition does not run the action from another destination.
        if (navController.currentDestination?.id == R.id.aiTranslatorFragment) {
            navController.navigate(
                R.id.action_aiTranslatorFragment_to_ChooseLanguageFragment,
                bundleOf("type" to type)
            )
        }
    }

    private fun swapLanguages() {
        // Speech is stopped first because both engines are replaced at the end by
        // setTextToSpeechLocale.
        textToSpeechFrom?.stop()
        textToSpeech?.stop()
        val tempFrom = from
        from = to
        to = tempFrom
        // The displayed names are swapped the same way as the codes.
        val tempText = binding.languageOneDropDown.text.toString()
        binding.languageOneDropDown.setText(binding.languageTwoDropDown.text)
        binding.languageTwoDropDown.setText(tempText)
        // Both flags are read before the preferences are rewritten below, so each one holds its
        // pre-swap value.
        val fromFlag = LocalStorage.getLanguagePreference(
            "ai_translate_from_language", "en", "English", "https://flagcdn.com/us.png"
        ).third
        val toFlag = LocalStorage.getLanguagePreference(
            "ai_translate_to_language", "es", "Spanish", "https://flagcdn.com/es.png"
        ).third
        // After the swap the left side shows the old "to" language, so it takes the old "to" flag
        // (toFlag), and the right side takes fromFlag.
        Glide.with(this).load(toFlag).placeholder(R.drawable.spanish).error(R.drawable.spanish)
            .into(binding.languageflagrLeft)
        Glide.with(this).load(fromFlag).placeholder(R.drawable.english).error(R.drawable.english)
            .into(binding.languageflagrright)
        // Example: from en/English and to es/Spanish become from es/Spanish with the Spanish flag
        // and to en/English with the English flag.
        LocalStorage.setLanguagePreference(
            "ai_translate_from_language", from ?: "en", binding.languageOneDropDown.text.toString(),
            toFlag
        )
        LocalStorage.setLanguagePreference(
            "ai_translate_to_language", to ?: "es", binding.languageTwoDropDown.text.toString(),
            fromFlag
        )
        // Rebuilds both speech engines for the swapped codes.
        setTextToSpeechLocale()
    }

    private fun setupResultListener() {
        // Tied to viewLifecycleOwner, so the listener is removed with the view; a missing or
        // non-Language value, or a type other than 1 or 2, is ignored.
        parentFragmentManager.setFragmentResultListener("language_result", viewLifecycleOwner) { _, bundle ->
            val language = bundle.getSerializable("language") as? Language
            val type = bundle.getInt("type", 0)
            language?.let {
                when (type) {
                    1 -> {
                        LocalStorage.setLanguagePreference(
                            "ai_translate_from_language", it.code, it.name, it.flag
                        )
                        from = it.code
                        binding.languageOneDropDown.setText(it.name)
                        Glide.with(this).load(it.flag).into(binding.languageflagrLeft)
                    }
                    2 -> {
                        LocalStorage.setLanguagePreference("ai_translate_to_language", it.code, it.name, it.flag)
                        to = it.code
                        binding.languageTwoDropDown.setText(it.name)
                        Glide.with(this).load(it.flag).into(binding.languageflagrright)
                    }
                }
            }
        }
    }

    /**
     * Runs on each view creation and sets from and to, which the mic, send and swap handlers read.
     */
    private fun loadStoredLanguages() {
        val fromPair = LocalStorage.getLanguagePreference(
            "ai_translate_from_language", "en", "English", "https://flagcdn.com/us.png"
        )
        val toPair = LocalStorage.getLanguagePreference(
            "ai_translate_to_language", "es", "Spanish", "https://flagcdn.com/es.png"
        )
        from = fromPair.first
        to = toPair.first
        binding.languageOneDropDown.setText(fromPair.second)
        // The placeholder shows while the flag image loads.
        Glide.with(this).load(fromPair.third).placeholder(R.drawable.english)
            .into(binding.languageflagrLeft)
        binding.languageTwoDropDown.setText(toPair.second)
        Glide.with(this).load(toPair.third).placeholder(R.drawable.spanish)
            .into(binding.languageflagrright)
    }

    private fun setTextToSpeechLocale() {
        // Old engines are shut down before new ones take their place in the fields.
        textToSpeechFrom?.shutdown()
        textToSpeech?.shutdown()
        if (from != null) {
            // The init lambda runs after construction and reads from at the moment it runs, not
            // when the engine was created.
            textToSpeechFrom = TextToSpeech(requireContext()) { _ ->
                textToSpeechFrom?.setLanguage(Locale(from!!))
                textToSpeechFrom?.setSpeechRate(1.0f)
            }
        }
        if (to != null) {
            textToSpeech = TextToSpeech(requireContext()) { _ ->
                textToSpeech?.setLanguage(Locale(to!!))
                // For the target code sq the engine is set to English instead.
                if (to == "sq") {
                    textToSpeech?.setLanguage(Locale.ENGLISH)
                }
                textToSpeech?.setSpeechRate(1.0f)
            }
        }
    }

    internal fun showDeleteHistoryDialog() {
        // A plain Dialog with a transparent window, so only the inflated layout's own background
        // shows.
        val dialog = android.app.Dialog(requireContext())
        val dialogBinding = AitranslatorDeleteDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogBinding.cancelBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.deleteBtn.setOnClickListener {
            // Only the delete button clears the messages; cancel just dismisses the dialog.
            chatViewModel.clearChatMessages()
            Toast.makeText(requireContext(), "Conversation Deleted", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun setupInfoLayout() {
        // Each tap on btnfaq reopens the panel at page 0 with Next visible and Get Started hidden.
        binding.btnfaq.setOnClickListener {
            show(binding.info)
            currentInfoPosition = 0
            show(binding.btnNext)
            hide(binding.getStartedBtn)
            updateInfoTexts()
        }
        binding.btnNext.setOnClickListener {
            // With 3 headings, taps move the index from 0 to 1 to 2; on reaching 2, Next is hidden
            // and Get Started is shown, and further taps change nothing.
            if (currentInfoPosition < infoHeadings.size - 1) {
                currentInfoPosition++
                updateInfoTexts()
                if (currentInfoPosition == infoHeadings.size - 1) {
                    hide(binding.btnNext)
                    show(binding.getStartedBtn)
                }
            }
        }
        // Closes the panel and re-enables the input that the btnfaq click disabled.
        binding.getStartedBtn.setOnClickListener {
            hide(binding.info)
            binding.editTextToTranslate.isEnabled = true
        }
    }

    /**
     * Must have the same length as infoDescriptions, since both arrays are indexed by
     * currentInfoPosition.
     */
    private val infoHeadings = arrayOf(
        "Hi, I\u2019m Your Personal Translator!", "I Speak Your Language!",
        "Let\u2019s Break Language Barriers Together!"
    )

    private val infoDescriptions = arrayOf(
        "Struggling with new languages? Don\u2019t worry, I\u2019m here to help you communicate, learn, and connect effortlessly.",
        "Type, talk, or snap a picture\u2014I\u2019ll translate it instantly. Learning or traveling? I\u2019ve got you covered.",
        "Start your journey to understanding new cultures and languages with me by your side."
    )

    private fun updateInfoTexts() {
        binding.aibotInfoHeading.text = infoHeadings[currentInfoPosition]
        binding.aibotInfoDes.text = infoDescriptions[currentInfoPosition]
    }

    // Typing animation: shows up to 6 words at a time, letter by letter
    internal fun setTypingAnimationTextView(fullText: String) {
        // Clears the old text, then splits on single spaces, so repeated spaces give empty words
        // that each cost one 100 ms tick.
        binding.aiBotTranslateText.text = ""
        val words = fullText.split(" ")
        var wordIndex = 0
        val chunkSize = 6
        // Cancelling first keeps an older reply from continuing to type over the new one.
        typingJob?.cancel()

        // Launched in the view lifecycle scope, so the animation stops when the view is destroyed.
        typingJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            while (wordIndex < words.size) {
                val chunk = ArrayList<String>()
                // Example: 14 words give the chunks 0 to 6, 6 to 12 and 12 to 14.
                val chunkEnd = minOf(wordIndex + chunkSize, words.size)

                // Type out the chunk letter-by-letter
                var displayedText = ""
                var wordOffset = 0
                var charIndex = 0
                // Each tick adds one letter, or, at a word's end, a space before moving to the
                // next word, then waits 100 ms; the word hi takes three ticks, 300 ms. The added
                // space only appears on screen with the next letter.
                while (wordIndex + wordOffset < chunkEnd) {
                    val word = words[wordIndex + wordOffset]
                    if (charIndex < word.length) {
                        displayedText += word[charIndex]
                        binding.aiBotTranslateText.text = displayedText
                        charIndex++
                    } else {
                        displayedText += " "
                        chunk.add(word)
                        wordOffset++
                        charIndex = 0
                    }
                    delay(100)
                }

                // Wait 1000ms before showing the next chunk
                delay(1000)

                // Clear the text and pause briefly before the next chunk
                if (chunkEnd < words.size) {
                    // Cleared only between chunks, so the last chunk stays on screen.
                    binding.aiBotTranslateText.text = ""
                    delay(500)
                }

                // Moves to the first word of the next chunk; the loop ends once chunkEnd reaches
                // words.size.
                wordIndex = chunkEnd
            }
        }
    }

    private fun handleBackPressInfoLayout() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // While the intro panel is open, back closes it; otherwise the callback disables
                // itself and goes home.
                override fun handleOnBackPressed() {
                    if (binding.info.visibility == View.VISIBLE) {
                        hide(binding.info)
                        binding.editTextToTranslate.isEnabled = true
                    } else {
                        // Disabled first so this callback stops intercepting back presses.
                        isEnabled = false
                        navigateBack()
                    }
                }
            })
    }

    private fun navigateBack() {
        // Pops this fragment off the back stack while going home, so back from home does not
        // return here.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.aiTranslatorFragment, true).build()
        findNavController().navigate(R.id.homeFragment, null, navOptions)
    }
}
