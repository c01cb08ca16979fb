/*
 * Shows languages in a RecyclerView as rows of flag and name, and reports a row tap to tap with
 * the tag "learn_language". onCreateViewHolder stores the parent's context, which bind later uses
 * for the network check, image loading and the fragment transaction. Outside chooser mode, the row
 * with id 5 may also show an inline premium panel whose button adds a PremiumDialog inside that
 * row.
 */
package com.abc.translator.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.R
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.ItemLanguageBinding
import com.abc.translator.extras.LocalStorage
import com.abc.translator.model.Language
import com.abc.translator.model.RemoteKeys
import com.abc.translator.model.RemoteValues
import com.abc.translator.overlays.PremiumDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class DefaultLanguageA(val tap: OnClick<Language>) :
    ListAdapter<Language, DefaultLanguageA.LanguageHolder>(ADAPTER_COMPARATOR) {
    /**
     * Null until the first holder is created; bind checks it before each use.
     */
    var context: Context? = null
    /**
     * When true, bind skips the id 5 panel logic entirely.
     */
    var isChooser = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        context = parent.context
        return LanguageHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LanguageHolder(private val itemBinding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: Language) {
            // The language with id 5 carries an inline premium/ad row
            if (!isChooser && model.id == 5) {
                // The panel needs ADPurchased not to be exactly true, so null counts as not
                // purchased. The remote value for learn_lang_native must also equal
                // RemoteValues.am.
                if (LocalStorage.ADPurchased != true && LocalStorage.getPref(RemoteKeys.learn_lang_native) == RemoteValues.am
                ) {
                    // Without a network connection the panel stays hidden.
                    if (context != null && LocalStorage.isNetworkAvailable(context!!)) {
                        itemBinding.adLyt.visibility = View.VISIBLE
                        itemBinding.adProgressBar.visibility = View.GONE
                        // The cast requires the adapter's context to be an AppCompatActivity; the
                        // dialog is added as a fragment inside the row's lytBilling container.
                        itemBinding.adContent.textView24.setOnClickListener {
                            (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                                .add(
                                    itemBinding.adContent.lytBilling.id,
                                    PremiumDialog(), "CustomBottomSheetDialogFragment"
                                )
                                .setReorderingAllowed(true)
                                .commit()
                        }
                    } else itemBinding.adLyt.visibility = View.GONE

                } else itemBinding.adLyt.visibility = View.GONE
            }
            itemBinding.textView13.text = model.name
            if (context != null) {
                // The flag loads as a bitmap that is not hardware-backed, is center-cropped, then
                // gets 20-pixel rounded corners. The same drawable is shown while loading and on
                // error.
                Glide.with(context!!).asBitmap().load(model.flag).placeholder(R.drawable.ic_rate_d)
                    .disallowHardwareConfig()
                    .error(R.drawable.ic_rate_d)
                    .transform(CenterCrop(), RoundedCorners(20))
                    .into(itemBinding.imageView2)
            }
            itemBinding.lyt.setOnClickListener { tap.itemClickResult(model, "learn_language") }
        }


    }

    companion object {
        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<Language>() {
            override fun areContentsTheSame(
                oldItem: Language,
                newItem: Language
            ): Boolean {
                // Only the name is compared, so a change to the flag or id alone does not rebind
                // the row.
                return (oldItem.name == newItem.name)
            }

            override fun areItemsTheSame(
                oldItem: Language,
                newItem: Language
            ): Boolean {
                // Items match only when they are the same object, so a fresh list of equal
                // Languages is treated as all removed and re-added.
                return oldItem === newItem
            }
        }
    }
}
