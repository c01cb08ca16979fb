/*
 * Displays a list of page Bitmaps, each loaded into its row's image with Glide and captioned "Page
 * pageNo of numPages". The caption reads the adapter-wide pageNo and numPages at bind time, so
 * every row bound under the same values shows the same text. Tapping a page image sends its Bitmap
 * to tap.itemClickResult with an empty tag.
 */
package com.abc.translator.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.ItemPagePdfBinding
import com.bumptech.glide.Glide

class PagesA(val tap: OnClick<Bitmap>) : ListAdapter<Bitmap, PagesA.PageHolder>(ADAPTER_COMPARATOR) {
 var pageNo = 1
 var numPages = 1
    companion object {
        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<Bitmap>() {
            override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
                // sameAs compares dimensions, config and pixel data, so two separate bitmaps with
                // identical pixels count as the same content.
                return oldItem.sameAs(newItem)
            }
        }
    }

    var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        context = parent.context
        return PageHolder(
            ItemPagePdfBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PageHolder(private val itemBinding: ItemPagePdfBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: Bitmap) {
            context?.let {
                Glide.with(it)
                    .asBitmap()
                    .load(model)
                    .disallowHardwareConfig()
                    .into(itemBinding.imageView48)
            }

            itemBinding.imageView48.setOnClickListener {

                    tap.itemClickResult(model, "")

            }
            // A pageNo of 0 is changed to 1 in the shared field before use, so pageNo 0 with
            // numPages 3 renders "Page 1 of 3".
            if (pageNo == 0){
                pageNo = 1
            }
            itemBinding.textView48.text = "Page $pageNo of $numPages"
        }
    }
}
