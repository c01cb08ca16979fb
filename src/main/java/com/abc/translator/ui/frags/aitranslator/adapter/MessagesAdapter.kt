/*
 * Shows a list of Message rows, one row layout for each MessageType. Each type's enum ordinal is
 * its view type, and onCreateViewHolder maps it back to the enum. updateMessages swaps in a new
 * list and redraws every row. onBindViewHolder fills each row and sets its copy and speak buttons,
 * which call copy and speak with that row's text. The adapter keeps one TextToSpeech field that
 * speak replaces on each call.
 */
package com.abc.translator.ui.frags.aitranslator.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.databinding.ItemApiMessageBinding
import com.abc.translator.databinding.ItemLoadingLottieBinding
import com.abc.translator.databinding.ItemUserMessageBinding
import java.util.Locale

/**
 * Rows of the AI chat: the user's question, a loading row while the reply is pending, and the
 * reply with its translation. Copy puts a row's text on the clipboard; speak reads it aloud.
 */
class MessagesAdapter(private var messages: List<Message>, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first speak call. Each later call shuts down the previous engine before
     * creating the next one.
     */
    private var tts: TextToSpeech? = null

    class UserHolder(val binding: ItemUserMessageBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Keeps no binding because onBindViewHolder sets nothing on loading rows.
     */
    class LoadingHolder(binding: ItemLoadingLottieBinding) : RecyclerView.ViewHolder(binding.root)
    class ApiHolder(val binding: ItemApiMessageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * No diffing is done, so callers pass the full current list each time and every visible row is
     * rebound.
     */
    fun updateMessages(newMessages: List<Message>) {
        messages = newMessages
        notifyDataSetChanged()
    }

    /**
     * Example: an API_RESPONSE row gives 2, and values()[2] in onCreateViewHolder gives
     * API_RESPONSE back. Because both sides use the same enum order, reordering the enum stays
     * consistent.
     */
    override fun getItemViewType(position: Int) = messages[position].messageType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when covers every MessageType, so a new enum constant needs its own branch here
        // before the code compiles.
        return when (MessageType.values()[viewType]) {
            MessageType.USER_MESSAGE -> UserHolder(ItemUserMessageBinding.inflate(inflater, parent, false))
            MessageType.LOADING -> LoadingHolder(ItemLoadingLottieBinding.inflate(inflater, parent, false))
            MessageType.API_RESPONSE -> ApiHolder(ItemApiMessageBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = messages[position]
        // LoadingHolder matches neither branch, so loading rows get no text or listeners.
        when (holder) {
            is UserHolder -> with(holder.binding) {
                userSentMessage.text = message.text
                // Listeners are set again on every bind, so a recycled holder acts on the message
                // it now shows and not on its earlier one.
                copyTxt.setOnClickListener { copy(message.text) }
                // User rows are always spoken with the "en" locale.
                speakTxt.setOnClickListener { speak(message.text, "en") }
            }
            is ApiHolder -> with(holder.binding) {
                apiResponseMsg.text = message.text
                // orEmpty clears a translation left on a recycled view when this reply has none.
                translateMsg.text = message.translatedText.orEmpty()
                // Copy and speak both use the translation if there is one, else the reply itself.
                // Example: translatedText null and text "Hola" means "Hola" is copied and spoken
                // in toLanguageCode, or in "en" if that is null.
                val spoken = message.translatedText ?: message.text
                copyTxt.setOnClickListener { copy(spoken) }
                speakTxt.setOnClickListener { speak(spoken, message.toLanguageCode ?: "en") }
            }
        }
    }

    override fun getItemCount() = messages.size

    private fun copy(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text))
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
    }

    private fun speak(text: String, languageCode: String) {
        tts?.shutdown()
        // The engine starts up asynchronously. Language and speech are set only in the init
        // callback, and only when it reports SUCCESS. On any other status nothing is said.
        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts?.language = Locale(languageCode)
                // QUEUE_FLUSH drops anything still queued on this engine before speaking.
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "message")
            }
        }
    }
}
