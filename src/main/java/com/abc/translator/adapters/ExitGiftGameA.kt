/*
 * Backs a list of word-unscramble puzzle rows, one GameGift per row. Each word is shuffled into
 * tappable letter tiles above a row of empty single-letter slots. Tapping a tile copies its letter
 * into the first empty slot, and once every slot is filled the joined letters are compared with
 * the trimmed word. A match marks the model done and reports "right" through tap. The context
 * captured in onCreateViewHolder must be set before bind runs, because every tile and slot is
 * built from it, and the clone lists and levelCounter live on the adapter, shared by all holders.
 */
package com.abc.translator.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.R
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.ItemExitGiftGameBinding
import com.abc.translator.model.GameGift
import com.abc.translator.utils.afterDelay
import com.abc.translator.utils.beInVisible
import com.abc.translator.utils.beVisible
import com.abc.translator.utils.bounce

/**
 * tap receives the row position plus a tag: "right" after a solve, "this" after the hint is
 * opened.
 */
class ExitGiftGameA(val tap: OnClick<Int>) : ListAdapter<GameGift, ExitGiftGameA.GiftGameHolder>(ADAPTER_COMPARATOR) {
    /**
     * Null until the first onCreateViewHolder; the view factories read colors through safe calls,
     * so those colors are skipped while it is null.
     */
    var context: Context? = null
    /**
     * Becomes true once the final position is bound; nothing shown here sets it back to false.
     */
    var lastItem = false
    /**
     * Parallel to viewCloneEditArray: index i holds the tile built for the i-th shuffled letter.
     * Each bind rebuilds both lists, so they hold the most recently bound row's views.
     */
    var viewCloneTextArray = ArrayList<TextView>()
    var viewCloneEditArray = ArrayList<EditText>()
    /**
     * Starts at 1 and rises by one for each solved word.
     */
    var levelCounter = 1
    inner class GiftGameHolder(private val itemBinding: ItemExitGiftGameBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: GameGift) {
            // A recycled holder still carries the previous word's tiles and slots, so both rows
            // and both clone lists are emptied before the new word is built.
            itemBinding.lytWordChars.removeAllViewsInLayout()
            itemBinding.lytWord.removeAllViewsInLayout()
            viewCloneTextArray.clear()
            viewCloneEditArray.clear()
                itemBinding.lytHint.beInVisible()
                itemBinding.txtHint.text=model.hint
            // The trimmed word is shuffled, then one tile and one empty slot are made per letter,
            // so a word of length n always gets n tiles and n slots; "cat" might become "tac".
            shuffleString(model.word.trim())?.forEach { character ->
                val viewClone=toTextview(character)
                viewCloneTextArray.add(viewClone)
                val editClone=createEditText()
                viewCloneEditArray.add(editClone)
                viewClone.setOnClickListener {
                    // Slots fill left to right: the first empty slot takes the tapped letter. With
                    // none empty the tap is ignored, so a solved word is not reported again.
                    val text=getEmptyEditTexts(itemBinding.lytWord) ?: return@setOnClickListener
                    context?.resources?.getColor(R.color.purple_700,context?.theme)?.let { text.setTextColor(it) }
                    text.setText(viewClone.text)
                    // Empty slots add nothing to the joined text, so with "cat" and slots "c", "a"
                    // and empty, this gives "ca", whose length 2 is below 3 and triggers no check.
                    val selectedWord= findValueEditTexts(itemBinding.lytWord)
                    if (selectedWord==model.word.trim()){
                        model.done=true
                        levelCounter++
                        Toast.makeText(context,"Level Completed.",Toast.LENGTH_LONG).show()
                        // adapterPosition is read when the delayed block runs, not at tap time.
                        afterDelay(500L) {
                            tap.itemClickResult(adapterPosition, "right")
                        }
                    }else if (selectedWord.length==model.word.trim().length){
                        // The clear is delayed so the tinted wrong letters stay visible for a
                        // second before the slots empty.
                        afterDelay(1000L) {
                            clearAllEditTexts(itemBinding.lytWord)
                        }
                        for (i in 0 until itemBinding.lytWord.childCount){
                            if (itemBinding.lytWord.getChildAt(i) is EditText){
                                (itemBinding.lytWord.getChildAt(i) as EditText).setTextColor(
                                    Color.parseColor("#B2FF0000"))
                            }
                        }
                        Toast.makeText(context,"Incorrect word.",Toast.LENGTH_SHORT).show()
                    }
                }
                itemBinding.lytWordChars.addView(viewClone)
                itemBinding.lytWord.addView(editClone)
            }
            // A solved row is redrawn with its slots already holding the word's letters. With no
            // empty slot left, getEmptyEditTexts returns null and further tile taps do nothing.
            if (model.done){
                val showWord= model.word.trim()
                itemBinding.lytWord.removeAllViewsInLayout()
                showWord.forEach {
                    val showEdit= createEditTextWithLetter(it.toString())
                    itemBinding.lytWord.addView(showEdit)
                }
            }
            // Bounces every tile, pairing each slot index with the tile at the same index.
            itemBinding.view.setOnClickListener {
                viewCloneEditArray.forEachIndexed { index, view ->
                    val clone=viewCloneTextArray[index]
                    clone.bounce(700,5)
                }
            }
            itemBinding.imgHint.setOnClickListener {
                itemBinding.lytHint.beVisible()
                tap.itemClickResult(adapterPosition, "this")
            }
            // Removes only the rightmost filled letter, undoing the most recent tap when slots
            // were filled left to right.
            itemBinding.imageView28.setOnClickListener {
                val lastFilled= getLastFilledEditTexts(itemBinding.lytWord)
                lastFilled?.setText("")
            }
            // Empties every slot, including any letters already correct.
            itemBinding.imageView26.setOnClickListener {
                clearAllEditTexts(itemBinding.lytWord)
            }
        }
    }
    /**
     * split("") yields each character plus an empty string at both ends; the empties add nothing
     * when joined, so the result is a permutation of the input and is never null.
     */
    fun shuffleString(string: String): String? {
        var s=""
        val parts: MutableList<String> = string.split("").toMutableList()
        parts.shuffle()
        for (part in parts) {
            s+=part
        }
        return s
    }
    /**
     * Joins slot texts in layout order, skipping any child that is not an EditText.
     */
    private fun findValueEditTexts(viewGroup: LinearLayout): String {
        val childCount = viewGroup.childCount
        var chosenWord = ""
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is EditText) {
                chosenWord += child.text
            }
        }
        return chosenWord

    }
    private fun clearAllEditTexts(viewGroup: LinearLayout){
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is EditText) {
                child.setText("")
            }
        }
    }
    /**
     * Returns the leftmost slot whose text is empty, or null when all are filled or the row has no
     * slots.
     */
    private fun getEmptyEditTexts(viewGroup: LinearLayout): EditText? {
        val childCount = viewGroup.childCount
        var emptyEditText : EditText?=null
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is EditText) {
                if (child.text.toString()=="") {
                    emptyEditText= child
                    return emptyEditText
                }
            }
        }
        return emptyEditText
    }
    /**
     * Scans the whole row and keeps the last non-empty slot, so it returns the rightmost filled
     * one, or null if none is filled.
     */
    private fun getLastFilledEditTexts(viewGroup: LinearLayout): EditText? {
        val childCount = viewGroup.childCount
        var lastEditText : EditText?=null
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is EditText) {
                if (child.text.toString()!="") {
                    lastEditText= child
                }
            }
        }
        return lastEditText
    }
    /**
     * Builds one square letter tile, 35dp on each side.
     */
    fun toTextview(c: Char): TextView {
        val tv = TextView(context)
        tv.text=c.toString()
        tv.id= View.generateViewId()
        tv.setBackgroundResource(R.drawable.bgborderdark)
        context?.resources?.getColor(R.color.white,context?.theme)?.let { tv.setTextColor(it) }
        val sizeInDp = 35f
        val metrics: DisplayMetrics? = context?.resources?.displayMetrics
        // Converts dp to pixels with the screen density, so at density 2.0 the 35dp side becomes
        // 70px.
        val dpAsPixels: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, metrics).toInt()
        val params = LinearLayout.LayoutParams(
            dpAsPixels,dpAsPixels
        )
        tv.textSize=18f
        tv.typeface = Typeface.DEFAULT_BOLD
        tv.gravity= Gravity.CENTER
        // setMargins takes raw pixels, so this margin does not scale with density.
        params.setMargins(8,8,8,8)
        tv.layoutParams=params
        return tv
    }
    /**
     * Same slot as createEditText, but pre-filled; used to show a solved word.
     */
    fun createEditTextWithLetter(s: String):EditText{
        val et = EditText(context)
        et.id = View.generateViewId()
        et.setBackgroundResource(R.drawable.edittextbggreen)
        // Appends a one-character limit to the existing filters instead of replacing them.
        et.filters = et.filters + InputFilter.LengthFilter(1)
        et.setText(s)
        context?.resources?.getColor(R.color.purple_700,context?.theme)?.let { et.setTextColor(it) }
        val heightInDp = 50f
        val widthInDp = 30f
        val heightInPixels: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, context?.resources?.displayMetrics).toInt()
        val widthInPixels: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthInDp, context?.resources?.displayMetrics).toInt()
        val params = LinearLayout.LayoutParams(
            widthInPixels,heightInPixels
        )
        et.textSize=18f
        et.gravity= Gravity.CENTER
        params.setMargins(8,8,8,8)
        et.layoutParams=params
        // Disabled with no key listener, the slot cannot be typed into, and its text changes only
        // through code.
        et.isEnabled=false
        et.keyListener = null
        return et
    }
    /**
     * Builds an empty 30dp by 50dp slot that only tile taps and the clear buttons change.
     */
    fun createEditText():EditText{
        val et = EditText(context)
        et.id = View.generateViewId()
        et.setBackgroundResource(R.drawable.edittextbggreen)
        et.filters = et.filters + InputFilter.LengthFilter(1)
        context?.resources?.getColor(R.color.purple_700,context?.theme)?.let { et.setTextColor(it) }
        val heightInDp = 50f
        val widthInDp = 30f
        val heightInPixels: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightInDp, context?.resources?.displayMetrics).toInt()
        val widthInPixels: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthInDp, context?.resources?.displayMetrics).toInt()
        val params = LinearLayout.LayoutParams(
            widthInPixels,heightInPixels
        )
        et.textSize=18f
        et.gravity= Gravity.CENTER
        params.setMargins(8,8,8,8)
        et.layoutParams=params
        et.isEnabled=false
        et.keyListener = null
        return et
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftGameHolder {
        // Stored here so the view factories, called later from bind, have a context to build views
        // with.
        context=parent.context
        return GiftGameHolder(
            ItemExitGiftGameBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),parent,false
            )
        )
    }

    override fun onBindViewHolder(holder: GiftGameHolder, position: Int) {
        // Flags the final row once it is bound.
        if (position == itemCount - 1)
            lastItem = true
        val current = getItem(position)
        holder.bind(current)
    }
 companion object
 {
     // Lets ListAdapter diff a newly submitted list against the current one: ids decide identity,
     // and full equality decides whether a row is redrawn.
     private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<GameGift>() {
         override fun areContentsTheSame(
             oldItem: GameGift,
             newItem: GameGift
         ): Boolean {
             // Two items count as having the same contents when all their fields match.
             return oldItem == newItem
         }

         override fun areItemsTheSame(
             oldItem: GameGift,
             newItem: GameGift
         ): Boolean {
             // Two items count as the same item when their ids match.
             return oldItem.id == newItem.id
         }
     }
 }
}
