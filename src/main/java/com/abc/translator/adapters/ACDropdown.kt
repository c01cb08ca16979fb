/*
 * Adapts a list of languages for an autocomplete dropdown, showing each name in a TextView row.
 * The filter matches names by case-insensitive substring against the full list and publishes the
 * result into shownLanguages. Every count, item and view lookup reads shownLanguages, so the
 * visible rows always follow the last published filter result.
 */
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

class ACDropdown(context: Context, private val layoutResource: Int, private val allLanguages: List<Language>) :
    ArrayAdapter<Language>(context, layoutResource, allLanguages), Filterable {

    /**
     * List currently shown. It starts as the full allLanguages and is replaced by each filter
     * result; allLanguages itself is never changed.
     */
    private var shownLanguages: List<Language> = allLanguages

    override fun getCount(): Int {
        return shownLanguages.size
    }

    override fun getItem(position: Int): Language {
        return shownLanguages[position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the language itself, not the position, so a language keeps the same id
        // as the filtered list changes.
        return shownLanguages[position].id.toLong()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // A recycled row is reused; a new one is inflated only when none is offered.
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            convertView = layoutInflater.inflate(layoutResource, parent, false)
        }
            // The root of the inflated layout must be a TextView for this cast to succeed.
            convertView as TextView
            convertView.text = shownLanguages[position].name
        return convertView
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Swapping shownLanguages here keeps getCount, getItem and getView in step with the
                // newly published list.
                shownLanguages = results.values as List<Language>
                notifyDataSetChanged()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Both the query and the names are lowercased with the default locale, so for
                // example "fr" matches "French".
                val queryString = constraint?.toString()?.lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                // A null or empty query yields the whole list, so clearing the text restores every
                // language.
                filterResults.values = if (queryString != null && queryString.isNotEmpty()) allLanguages.filter {
                    it.name.lowercase(Locale.getDefault())
                        .contains(queryString)
                } else allLanguages
                return filterResults
            }
        }
    }
}
