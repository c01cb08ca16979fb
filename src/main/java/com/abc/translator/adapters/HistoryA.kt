/*
 * Binds saved translation History entries to RecyclerView rows through ListAdapter, which diffs
 * submitted lists with the comparator below. Each bound row shows the source and target language,
 * the text and the translation, and picks a star icon from isFavourite. Its views are wired to
 * tap.itemClickResult with a tag: "delete", "fav", or "item" for the text fields. The isFav flag
 * is shared by all rows and is read at bind time to decide whether the star is shown.
 */
package com.abc.translator.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.R
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.ItemHistoryBinding
import com.abc.translator.model.History

class HistoryA(val tap: OnClick<History>) : ListAdapter<History, HistoryA.HistoryHolder>(ADAPTER_COMPARATOR) {
    /**
     * When true, every row bound afterwards hides its star; rows already on screen keep their
     * state until they are rebound.
     */
    var isFav = false
    companion object {
        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<History>() {
            // Rows match only when they are the same instance, so a fresh History object with an
            // equal id counts as a different item.
            override fun areItemsTheSame(oldItem: History, newItem: History): Boolean {
                return oldItem === newItem
            }

            // DiffUtil calls this only for pairs that areItemsTheSame accepted; here equality is
            // decided by id alone.
            override fun areContentsTheSame(oldItem: History, newItem: History): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        context = parent.context
      return HistoryHolder(
            ItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HistoryHolder(private val itemBinding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: History) {
            itemBinding.txtLanguage.text = model.languageFrom
            itemBinding.txtLanguageTo.text = model.languageTo
            itemBinding.txtText.text = model.text
            itemBinding.txtTranslation.text = model.translation
            // Only an explicit false shows the empty star; any other value selects star_s.
            if (model.isFavourite == false){
                itemBinding.imgFav.setImageResource(R.drawable.star)
            }else{
                itemBinding.imgFav.setImageResource(R.drawable.star_s)
            }

                // Listeners are reassigned on every bind so a recycled row reports its current
                // model, not the one it held before.
                itemBinding.imgDelete.setOnClickListener {
                    tap.itemClickResult(model, "delete")
                }
                itemBinding.imgFav.setOnClickListener {
                    tap.itemClickResult(model, "fav")
                }
                itemBinding.txtLanguage.setOnClickListener {
                    tap.itemClickResult(model, "item")
                }
                itemBinding.textView17.setOnClickListener {
                    tap.itemClickResult(model, "item")
                }
                itemBinding.txtLanguageTo.setOnClickListener {
                    tap.itemClickResult(model, "item")
                }
                itemBinding.txtText.setOnClickListener {
                    tap.itemClickResult(model, "item")
                }
                itemBinding.txtTranslation.setOnClickListener {
                    tap.itemClickResult(model, "item")
                }
                if (isFav){
                    itemBinding.imgFav.visibility=View.GONE
                } else {
                    itemBinding.imgFav.visibility=View.VISIBLE
                }

        }
    }
}
