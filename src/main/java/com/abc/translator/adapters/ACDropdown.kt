package com.abc.translator.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.abc.translator.model.Language
import java.util.Locale

class ACDropdown(context: Context, private val layoutResource: Int, private val aPos: List<Language>) :
    ArrayAdapter<Language>(context, layoutResource, aPos), Filterable {

    /**
     * List currently shown. It starts as the full aPos and is replaced by each filter result; aPos
     * itself is never changed.
     */
    private var mPos: List<Language> = aPos

    override fun getCount(): Int {
        return mPos.size
    }

    override fun getItem(position: Int): Language {
        return mPos[position]
    }

    override fun getItemId(position: Int): Long {
        return mPos[position].id.toLong()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            convertView = layoutInflater.inflate(layoutResource, parent, false)
        }
            // The cast assumes the root of layoutResource is a TextView; any other root throws
            // ClassCastException.
            convertView as TextView
            convertView.text = mPos[position].name
        return convertView
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Swapping mPos here keeps getCount, getItem and getView in step with the newly
                // published list.
                mPos = results.values as List<Language>
                notifyDataSetChanged()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val queryString = constraint?.toString()?.lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                // A null or empty query restores the full list. Otherwise matching is a
                // case-insensitive substring test, e.g. "en" matches both "English" and "French".
                filterResults.values = if (queryString != null && queryString.isNotEmpty()) aPos.filter {
                    it.name.lowercase(Locale.getDefault())
                        .contains(queryString)
                } else aPos
                return filterResults
            }
        }
    }
}
