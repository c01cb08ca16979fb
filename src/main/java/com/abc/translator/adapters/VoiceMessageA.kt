/*
 * Shows voice translation messages in a RecyclerView, choosing a left or right row layout for each
 * message, loading its flag image and giving each row a text-to-speech engine that reads the
 * translation aloud. onCreateViewHolder stores the parent's context in the shared `context` field,
 * and both holders read that field at bind time for Glide, the engine and the premium sheet. Each
 * holder owns one engine: bind stops it and, when the message has a language code, shuts it down
 * and builds a new one. Detaching a row stops speech, and recycling it shuts the engine down and
 * clears it. Rows whose id is a multiple of 3 may also show an ad area that opens a PremiumDialog
 * when tapped.
 */
package com.abc.translator.adapters

import android.content.Context
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.abc.translator.R
import com.abc.translator.databinding.ItemVoiceMessageBinding
import com.abc.translator.databinding.ItemVoiceMessageRightBinding
import com.abc.translator.extras.LocalStorage
import com.abc.translator.model.RemoteKeys
import com.abc.translator.model.RemoteValues
import com.abc.translator.model.VoiceMessage
import com.abc.translator.overlays.PremiumDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale

class VoiceMessageA : ListAdapter<VoiceMessage, VoiceMessageA.BaseViewHolder>(ADAPTER_COMPARATOR) {
    var isVisible: Boolean = false
    fun updateVisibility(newValue: Boolean) {
        isVisible = newValue
    }

    /**
     * Null until the first holder is created; after that it holds the context of the most recent
     * parent, and every holder reads it when bound rather than keeping its own.
     */
    var context: Context? = null

    // Messages spoken from the source side use the left layout (0), the rest the right layout (1)
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isSpeakingFrom) 0 else 1
    }

    abstract class BaseViewHolder(itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Internal so the adapter's detach and recycle hooks can stop or shut down the engine of a
         * holder they are given.
         */
        internal var textToSpeech: TextToSpeech? = null
        abstract fun bind(model: VoiceMessage)
    }

    inner class VoiceMessageHolder(private val itemBinding: ItemVoiceMessageBinding) :
        BaseViewHolder(itemBinding) {
        override fun bind(model: VoiceMessage) {
            itemBinding.txtText.text = model.text
            itemBinding.txtTranslation.text = model.translation
            itemBinding.txtLanguage.text = model.language
            // A reused row can still be speaking the previous message, so speech stops before the
            // new text is shown.
            textToSpeech?.stop()

            context?.let {
                // Placeholder and error use the same drawable, and CenterCrop runs before
                // RoundedCorners(20). If context is null, nothing is loaded and the image view
                // keeps whatever it showed before.
                Glide.with(it)
                    .asBitmap()
                    .load(model.flag)
                    .placeholder(R.drawable.ic_rate_d)
                    .disallowHardwareConfig()
                    .error(R.drawable.ic_rate_d)
                    .transform(CenterCrop(), RoundedCorners(20))
                    .into(itemBinding.imgFlag)
            }

            // The listener captures this bind's model, so a tap speaks this row's translation;
            // QUEUE_FLUSH drops anything still queued on the engine.
            itemBinding.imgPronouncer.setOnClickListener {
                textToSpeech?.speak(model.translation, TextToSpeech.QUEUE_FLUSH, null, null)
            }

            // The engine is built on the application context, so it is not tied to the activity
            // that hosts the list.
            if (model.languageCode != "") {
                if (context?.applicationContext != null) {
                    try {
                        // The engine of the item bound before is shut down, not only stopped.
                        textToSpeech?.shutdown()
                        textToSpeech =
                            TextToSpeech(context?.applicationContext) {
                                // The init callback ignores the status it receives. The null check
                                // skips setup if onViewRecycled has cleared the field before the
                                // callback runs. For example, a language code of "fr" gives
                                // Locale("fr"), and a rate of 1.0 is normal speed.
                                if (textToSpeech != null) {
                                    textToSpeech?.language = Locale(model.languageCode)
                                    textToSpeech?.setSpeechRate(1.0f)
                                }
                            }

                    } catch (_: NullPointerException) {

                    }
                }
            }
            // Worked example: ids 0, 3 and 6 reach the ad check, while 4 does not. Rows that skip
            // it leave the ad views as the layout or an earlier bind left them.
            if (model.id % 3 == 0 || model.id == 0) {
                // All four conditions must hold: ADPurchased not true (null counts as not
                // purchased), the voice_native pref equal to RemoteValues.am, a context, and
                // network access. The null check runs before context!!, because && evaluates left
                // to right.
                if (LocalStorage.ADPurchased != true && LocalStorage.getPref(RemoteKeys.voice_native) == RemoteValues.am && context != null && LocalStorage.isNetworkAvailable(
                        context!!
                    )
                ) {
                    itemBinding.adContent.root.visibility = View.VISIBLE
                    // The cast requires the host context to be an AppCompatActivity. The sheet is
                    // added into the ad root's own container id under a fixed tag.
                    itemBinding.adContent.root.setOnClickListener {
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                            itemBinding.adContent.root.id, PremiumDialog(),
                            "CustomBottomSheetDialogFragment"
                        ).setReorderingAllowed(true).commit()
                    }
                    itemBinding.adLyt.visibility = View.VISIBLE
                } else {
                    itemBinding.adLyt.visibility = View.GONE
                }
            }
        }
    }

    inner class RightVoiceMessageHolder(private val itemBinding: ItemVoiceMessageRightBinding) :
        BaseViewHolder(itemBinding) {
        override fun bind(model: VoiceMessage) {
            itemBinding.txtText.text = model.text
            itemBinding.txtTranslation.text = model.translation
            itemBinding.txtLanguage.text = model.language
            textToSpeech?.stop()

            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .load(model.flag)
                    .placeholder(R.drawable.ic_rate_d)
                    .disallowHardwareConfig()
                    .error(R.drawable.ic_rate_d)
                    .transform(CenterCrop(), RoundedCorners(20))
                    .into(itemBinding.imgFlag)
            }

            itemBinding.imgPronouncer.setOnClickListener {
                try {
                    // Here a NullPointerException from speak is caught and ignored, so a tap does
                    // nothing instead of throwing.
                    textToSpeech?.speak(model.translation, TextToSpeech.QUEUE_FLUSH, null, null)
                } catch (_: NullPointerException) {

                }

            }

            if (model.languageCode != "") {
                if (context?.applicationContext != null) {
                    try {
                        textToSpeech?.shutdown()
                        textToSpeech =
                            TextToSpeech(context?.applicationContext) {
                                if (textToSpeech != null) {
                                    textToSpeech?.language = Locale(model.languageCode)
                                    textToSpeech?.setSpeechRate(1.0f)
                                }
                            }

                    } catch (_: NullPointerException) {
                    }
                }
            }
            if (model.id % 3 == 0 || model.id == 0) {
                if (LocalStorage.ADPurchased != true && LocalStorage.getPref(RemoteKeys.voice_native) == RemoteValues.am && context != null && LocalStorage.isNetworkAvailable(
                        context!!
                    )
                ) {
                    itemBinding.adContent.root.visibility = View.VISIBLE
                    itemBinding.adContent.root.setOnClickListener {
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction().add(
                            itemBinding.adContent.root.id, PremiumDialog(),
                            "CustomBottomSheetDialogFragment"
                        ).setReorderingAllowed(true).commit()
                    }
                    itemBinding.adLyt.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Items match only when they are the same object, so a copy with the same id counts as a
         * removal plus an insertion. Contents are compared by id alone.
         */
        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<VoiceMessage>() {
            override fun areItemsTheSame(
                oldItem: VoiceMessage,
                newItem: VoiceMessage
            ): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: VoiceMessage,
                newItem: VoiceMessage
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * The context is refreshed on every creation. View type 0 gives the left layout, 1 the right
     * one, and any other value falls back to the left layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        return when (viewType) {
            0 -> {
                VoiceMessageHolder(
                    ItemVoiceMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            1 -> {
                RightVoiceMessageHolder(
                    ItemVoiceMessageRightBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                VoiceMessageHolder(
                    ItemVoiceMessageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The position is resolved against the list currently submitted to the ListAdapter.
        holder.bind(getItem(position))
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only speech is stopped, so the engine survives a row scrolling out of view and back in.
        holder.textToSpeech?.stop()

    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // A recycled row may be dropped from the pool or its adapter replaced, so its engine is
        // shut down here; the next bind builds a new one.
        holder.textToSpeech?.shutdown()
        // Clearing the field lets the next bind skip shutdown on an engine that is already dead
        // and build a new one instead.
        holder.textToSpeech = null
    }
}
