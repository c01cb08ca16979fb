/*
 * Shows a Language list in which entries with isTop equal to 1 render as section headers and the
 * rest as selectable language rows. The adapter keeps the RecyclerView it is attached to. Each
 * language-row bind asks that view's layout manager for the last fully visible position and stores
 * it in lastVisibleIndex. Language rows load the flag image with Glide, using the Context captured
 * when holders are created, and report taps through tap.itemClickResult with the tag
 * "learn_language".
 */
package com.abc.translator.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.abc.translator.R
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.ItemLangHeaderBinding
import com.abc.translator.databinding.ItemLanguageBinding
import com.abc.translator.model.Language
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class LanguageA(val tap: OnClick<Language>) :
    ListAdapter<Language, LanguageA.BaseViewHolder>(ADAPTER_COMPARATOR) {

    /**
     * Set in onAttachedToRecyclerView; stays null until the adapter is attached.
     */
    var rv: RecyclerView? = null
    var lastVisibleIndex = 0

    companion object {
        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<Language>() {
            // Items match only by identity; the name comparison below runs only for pairs that
            // pass this check.
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                return oldItem.name == newItem.name
            }
        }
    }

    var isChooser = false

    // Items flagged as top are shown as headers (view type 1)
    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        val item = getItem(position)
        if (item != null) {
            if (item.isTop == 1) {
                viewType = 1
            }
        }
        return viewType
    }

    var context: Context? = null

    abstract class BaseViewHolder(itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        abstract fun bind(model: Language?, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Holders are created before they bind, so context is non-null by the time
        // LanguageHolder.bind loads images.
        context = parent.context
        return when (viewType) {
            0 -> LanguageHolder(
                ItemLanguageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> LanguageHeaderHolder(
                ItemLangHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> {
                // Any view type other than 0 or 1 falls back to a plain language row.
                LanguageHolder(
                    ItemLanguageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    inner class LanguageHolder(private val itemBinding: ItemLanguageBinding) :
        BaseViewHolder(itemBinding) {
        override fun bind(model: Language?, position: Int) {
            if (model != null) {
                if (rv != null) {
                    // lastVisibleIndex is refreshed from the attached list on every language-row
                    // bind.
                    lastVisibleIndex = getLastVisiblePosition(rv)
                }
                // The ad slot inside the row is hidden on every language-row bind.
                itemBinding.adLyt.visibility = View.GONE

                itemBinding.textView13.text = model.name
                context?.let {
                    // Glide shows ic_rate_d while loading and again if the flag fails to load.
                    // CenterCrop runs before RoundedCorners, so the 20-pixel corner radius is
                    // applied to the already cropped bitmap.
                    Glide.with(it)
                        .asBitmap()
                        .load(model.flag)
                        .placeholder(R.drawable.ic_rate_d)
                        .disallowHardwareConfig()
                        .error(R.drawable.ic_rate_d)
                        .transform(
                            CenterCrop(),
                            RoundedCorners(20)
                        )
                        .into(itemBinding.imageView2)
                }

                itemBinding.lyt.setOnClickListener {
                    tap.itemClickResult(model, "learn_language")
                }
                // A blank or null name hides both the flag card and the label. Both views are set
                // back to visible otherwise, because a recycled row may still carry the hidden
                // state.
                if (model.name == "" || model.name == null) {
                    itemBinding.cardView.visibility = View.GONE
                    itemBinding.textView13.visibility = View.GONE
                } else {
                    itemBinding.cardView.visibility = View.VISIBLE
                    itemBinding.textView13.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Only a LinearLayoutManager, or a subclass such as GridLayoutManager, is queried; any other
     * layout manager or a null view yields 0. findLastCompletelyVisibleItemPosition returns
     * RecyclerView.NO_POSITION (-1) when no item is fully visible, for example before the first
     * layout pass.
     */
    fun getLastVisiblePosition(rv: RecyclerView?): Int {
        var lastVisiblePosition = 0
        if (rv != null) {
            val layoutManager: RecyclerView.LayoutManager? = rv.layoutManager

            when (layoutManager) {
                is LinearLayoutManager -> {
                    lastVisiblePosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()

                }

            }
        }
        return lastVisiblePosition
    }

    inner class LanguageHeaderHolder(private val itemBinding: ItemLangHeaderBinding) :
        BaseViewHolder(itemBinding) {
        /**
         * Headers show only the name; a null model leaves the previous text of a recycled header
         * in place.
         */
        override fun bind(model: Language?, position: Int) {

            if (model != null) {

                itemBinding.textView45.text = model.name
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rv = recyclerView
        // The value read here may be NO_POSITION if the list has not been laid out yet; later
        // language-row binds refresh it.
        lastVisibleIndex = getLastVisiblePosition(rv)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
