/*
 * Supplies the four fixed pages of an intro pager. Each page shows words[position] as its title
 * and a position-specific illustration. It also shows four indicator dots, of which only the
 * current page's dot uses the large circle drawable. Each bind posts the bound position to
 * pageChanged for observers.
 */
package com.abc.translator.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.R

class PagerA(private val context: Context, private val words: List<String>)

    : RecyclerView.Adapter<PagerA.PageHolder>() {

    /**
     * postValue delivers on the main thread, and if several positions are posted before delivery
     * only the last one reaches observers.
     */
    var pageChanged = MutableLiveData<Int>()

    inner class PageHolder(view: View) : RecyclerView.ViewHolder(view) {

        val textView: TextView = view.findViewById(R.id.txtTitleIntro)
            val img: ImageView = view.findViewById(R.id.imgIntro)
        val dot1: ImageView = view.findViewById(R.id.textView5)
        val dot2: ImageView = view.findViewById(R.id.textView8)
        val dot3: ImageView = view.findViewById(R.id.textView6)
        val dot4: ImageView = view.findViewById(R.id.textView7)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.intro_page_layout, parent, false)
        return PageHolder(view)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        pageChanged.postValue(position)
        // Holders are recycled between pages, so all dots are reset before the current one is
        // enlarged; without this a reused page could show two highlighted dots.
        clearDots(holder)
        try {
            when (position) {
                0 -> {
                    holder.dot1.setImageResource(R.drawable.ciclebig)
                    holder.img.setImageResource(R.drawable.image)
                }
                1 -> {
                    holder.dot2.setImageResource(R.drawable.ciclebig)
                    holder.img.setImageResource(R.drawable.owl)
                }
                2 -> {
                    holder.dot3.setImageResource(R.drawable.ciclebig)
                    holder.img.setImageResource(R.drawable.smallowl)
                }
                3 -> {
                    holder.dot4.setImageResource(R.drawable.ciclebig)
                    holder.img.setImageResource(R.drawable.speakert)
                }
            }
        } catch (it: Resources.NotFoundException) {
        }
       // A missing drawable is ignored and the title is still set. words must hold at least four
       // entries, since position runs from 0 to 3 and a shorter list throws
       // IndexOutOfBoundsException here.
       holder.textView.text = words[position]
    }


    private fun clearDots(holder: PageHolder) {
        holder.dot1.setImageResource(R.drawable.circle)
        holder.dot2.setImageResource(R.drawable.circle)
        holder.dot3.setImageResource(R.drawable.circle)
        holder.dot4.setImageResource(R.drawable.circle)
    }

    /**
     * The page count is fixed at 4 regardless of how many words are passed.
     */
    override fun getItemCount(): Int {
        return 4
    }
}
