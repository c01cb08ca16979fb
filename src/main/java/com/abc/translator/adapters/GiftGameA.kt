/*
 * Runs a word-guessing game as a RecyclerView adapter, one level per GameGift. bind shuffles the
 * trimmed word into letter tiles and adds one empty slot per letter; tapping a tile copies its
 * letter into the first empty slot. When the slots spell the word, bind marks the model done and
 * reports "right" through tap. A wrong full answer turns the slots red and clears them.
 * onCreateViewHolder stores the parent's context, which the view factories read. onBindViewHolder
 * sets lastItem before each bind. The hint, back and next buttons report "this", "left" and
 * "right" with the holder's position.
 */
package com.abc.translator.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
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
import com.abc.translator.databinding.ItemGiftGameBinding
import com.abc.translator.model.GameGift
import com.abc.translator.utils.afterDelay
import com.abc.translator.utils.beGone
import com.abc.translator.utils.beVisible
import com.abc.translator.utils.bounce

class GiftGameA(
    val tap: OnClick<Int>,
) : ListAdapter<GameGift, GiftGameA.GiftGameHolder>(ADAPTER_COMPARATOR) {
    /**
     * Stays null until the first onCreateViewHolder. Every use goes through a safe call, so colors
     * are simply not applied while it is null.
     */
    var context: Context? = null
    var lastItem = false
    /**
     * Tiles and slots built by the latest bind, added in pairs, one of each per letter. Both lists
     * therefore have the same size, which the bounce handler relies on when it indexes the tile
     * list by the slot list's indices.
     */
    var viewCloneTextArray: ArrayList<TextView> = ArrayList()
    var viewCloneEditArray: ArrayList<EditText> = ArrayList()
    /**
     * Rises by one when a level is solved or passed with the next button, and falls by one on the
     * back button.
     */
    var levelCounter=1
    /**
     * Splitting on the empty string yields each character plus empty pieces at the ends. For
     * "cat", that is "", "c", "a", "t", "". The empty pieces add nothing when joined, so the
     * result is a permutation of the same letters.
     */
    fun shuffleString(string: String): String {
        val wordList = string.split("").toMutableList()
        wordList.shuffle()
        var shuffledWord = ""
        wordList.forEach { shuffledWord += it }
        return shuffledWord
    }
    /**
     * Joins the text of the EditText children in layout order. Empty slots add nothing, so slots
     * holding "c", "", "t" give "ct". The result reaches the word's length only once every slot
     * holds a letter.
     */
    private fun findValueEditTexts(viewGroup: LinearLayout): String {
        var value=""
        val childCount = viewGroup.childCount

        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is EditText) {
                value+=childView.text
            }
        }
        return value
    }

    private fun clearAllEditTexts(viewGroup: LinearLayout) {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is EditText) {
                // Clear the text of the EditText
                childView.setText("")
            }
        }
    }
    /**
     * Returns the first EditText in layout order whose text is empty, or null when all are filled.
     * This is why tile taps fill the slots left to right.
     */
    private fun getEmptyEditTexts(viewGroup: LinearLayout): EditText? {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is EditText && childView.text.toString()=="") {
                return childView
            }
        }
        return null
    }

    /**
     * Scans all children and keeps the last non-empty EditText in layout order, or null if none is
     * filled. This is not necessarily the most recently filled slot.
     */
    private fun getLastFilledEditTexts(viewGroup: LinearLayout): EditText? {

        var value: EditText?=null
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childView = viewGroup.getChildAt(i)
            if (childView is EditText && childView.text.toString() != "") {
                value=childView
            }
        }
        return  value
    }

    inner class GiftGameHolder(private val itemBinding: ItemGiftGameBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: GameGift) {
            // A recycled holder still has the previous word's tiles and slots; clearing first
            // keeps them, and the clone lists, from piling up.
            itemBinding.lytWordChars.removeAllViewsInLayout()
            itemBinding.lytWord.removeAllViewsInLayout()
            viewCloneTextArray.clear()
            viewCloneEditArray.clear()
           if (lastItem){
               itemBinding.lytGame.beGone()
               itemBinding.lytCongrat.beVisible()
           }else{
               itemBinding.lytGame.beVisible()
               itemBinding.lytCongrat.beGone()
           }

            itemBinding.lytHint.beGone()
            // Levels are shown one-based, so position 0 shows "1".
            itemBinding.txtlevel.text=(adapterPosition+1).toString()
            itemBinding.txtHint.text=model.hint
            val shuffledWord = shuffleString(model.word.trim())

            shuffledWord.forEachIndexed{ key,char ->
                val view=toTextview(char)

                viewCloneTextArray.add(view)
                val txtView=createEditText()
                viewCloneEditArray.add(txtView)

                view.setOnClickListener {
                    // If every slot is filled the tap is ignored, so a solved word is not reported
                    // again.
                    val emptyEditText=getEmptyEditTexts(itemBinding.lytWord) ?: return@setOnClickListener
                    context?.resources?.getColor(R.color.purple_700, context?.theme)
                        ?.let { color ->
                            emptyEditText.setTextColor(
                                color
                            )
                        }
                    emptyEditText.setText(view.text)
                    val txtWord=findValueEditTexts(itemBinding.lytWord)
                    // Compares against the trimmed word, the same string the tiles were built
                    // from. Surrounding spaces in model.word therefore never block a match.
                    if (txtWord==model.word.trim()){
                        model.done = true
                        levelCounter++
                        Toast.makeText(context, "Level Completed.", Toast.LENGTH_LONG).show()
                        // The "right" report to tap goes through afterDelay with 500 ms. This is
                        // the path that sets model.done, which later binds use to show the solved
                        // word.
                        afterDelay(500L) {  tap.itemClickResult(adapterPosition,"right")  }
                    }else{
                        // Equal length here means every slot is filled but the letters are in the
                        // wrong order. A partial answer falls through with no feedback.
                        if (txtWord.length==model.word.trim().length){
                            // The slots are tinted red at once and cleared through afterDelay
                            // after 1000 ms. A tap in between fills nothing, since no slot is
                            // empty.
                            afterDelay(1000L) { clearAllEditTexts(itemBinding.lytWord) }
                            val childCount = itemBinding.lytWord.childCount
                            for (i in 0 until childCount) {
                                val childView = itemBinding.lytWord.getChildAt(i)
                                if (childView is EditText) {
                                    childView.setTextColor(Color.parseColor("#B2FF0000"))
                                }
                            }
                            Toast.makeText(context, "Incorrect word.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                itemBinding.lytWordChars.addView(view)
                itemBinding.lytWord.addView(txtView)
            }
            // For a solved level, the empty slots are swapped for prefilled ones spelling the
            // word. The tiles stay in place, but with no empty slot a tile tap returns at once.
            if (model.done){
                val word=model.word.trim()
                itemBinding.lytWord.removeAllViewsInLayout()
                word.forEachIndexed { key,char ->
                    val txtView=createEditTextWithLetter(char.toString())
                    itemBinding.lytWord.addView(txtView)
               }
            }

            // Showing the hint reports "this" with the position, so the listener can tell a hint
            // request apart from navigation.
            itemBinding.imgHint.setOnClickListener {
                itemBinding.lytHint.beVisible()
                tap.itemClickResult(adapterPosition,"this")
            }
            // The first position has the back button disabled and greyed out; any other restores it.
            when (adapterPosition){
                0->{
                    itemBinding.imageView25.isEnabled=false
                    itemBinding.imageView25.imageTintList=context?.resources?.getColorStateList(R.color.lighterGray, context?.theme)
                }
                else->{
                    itemBinding.imageView25.isEnabled=true
                    itemBinding.imageView25.imageTintList=null
                    itemBinding.imageView25.clearColorFilter()
                }
            }

            itemBinding.imageView25.setOnClickListener {
                levelCounter--
                tap.itemClickResult(adapterPosition,"left")
            }
            // The next button checks the current slots the same way a tile tap does. It reports
            // "right" at once and does not set model.done.
            itemBinding.imageView24.setOnClickListener {
                val txtWord=findValueEditTexts(itemBinding.lytWord)
                   if (txtWord==model.word.trim()){
                       levelCounter++
                       Toast.makeText(context, "Level Completed.", Toast.LENGTH_LONG).show()
                       tap.itemClickResult(adapterPosition,"right")
                   }else{
                       Toast.makeText(context, "Please complete the level.", Toast.LENGTH_SHORT).show()
                   }
            }
           // Tapping this view makes every tile bounce.
           itemBinding.view.setOnClickListener {
               viewCloneEditArray.forEachIndexed { key, _ ->
                   val view = viewCloneTextArray[key]
                   view.bounce(700,5)
               }
           }


            // Works like backspace on the last filled slot in layout order. It does nothing when
            // all slots are empty.
            itemBinding.imageView27.setOnClickListener {
                getLastFilledEditTexts(itemBinding.lytWord)?.setText("")
               }
            itemBinding.imageView26.setOnClickListener {
                clearAllEditTexts(itemBinding.lytWord)
            }

        }


    }
    /**
     * Builds a 35 dp square tile showing one character in bold white on the dark border drawable.
     * setMargins takes raw pixels, so the 8 px margins do not scale with density the way the size
     * does.
     */
    fun toTextview(c: Char): TextView {
        val textView = TextView(context)
        textView.text = c.toString()
        textView.id = View.generateViewId()
        textView.setBackgroundResource(R.drawable.bgborderdark)
        context?.resources?.getColor(R.color.white, context?.theme)
            ?.let { textView.setTextColor(it) }
        val pixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 35f, context?.resources?.displayMetrics
        ).toInt()
        val layoutParams = LinearLayout.LayoutParams(
           pixels,pixels
        )
        textView.textSize = 18f
        textView.typeface = Typeface.DEFAULT_BOLD

        textView.gravity = Gravity.CENTER
        layoutParams.setMargins(8,8,8,8)
        textView.layoutParams = layoutParams

        return textView
    }

    /**
     * Like createEditText but prefilled with s. It is used to redraw a solved word, and the
     * one-character length filter keeps s to its first character.
     */
    fun createEditTextWithLetter(s: String): EditText {
        val editText = EditText(context)
        editText.id = View.generateViewId()
        editText.setBackgroundResource(R.drawable.edittextbggreen)
        editText.filters += InputFilter.LengthFilter(1)
        editText.setText(s)
        context?.resources?.getColor(R.color.purple_700, context?.theme)
            ?.let { editText.setTextColor(it) }
        val heightPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f,
            context?.resources?.displayMetrics
        ).toInt()
        val widthPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f,
            context?.resources?.displayMetrics
        ).toInt()
        // Set layout params for margin
        val layoutParams = LinearLayout.LayoutParams(
            widthPixels,heightPixels
        )

        editText.textSize=18F
        editText.gravity = Gravity.CENTER

        layoutParams.setMargins(8, 8, 8, 8)
        editText.layoutParams = layoutParams
        // Disabling the field and removing its key listener means the keyboard cannot edit a slot.
        // Letters arrive only through setText from tile taps and the buttons.
        editText.isEnabled=false
        editText.keyListener = null
        return editText
    }
    /**
     * Builds an empty 30 by 50 dp answer slot that holds at most one character, in the same color
     * used when a tile fills it.
     */
    fun createEditText(): EditText {
        val editText = EditText(context)
        editText.id = View.generateViewId()
        editText.setBackgroundResource(R.drawable.edittextbggreen)
        editText.filters += InputFilter.LengthFilter(1)
        context?.resources?.getColor(R.color.purple_700, context?.theme)
            ?.let { editText.setTextColor(it) }
        val heightPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 50f,
            context?.resources?.displayMetrics
        ).toInt()
        val widthPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30f,
            context?.resources?.displayMetrics
        ).toInt()
        // Set layout params for margin
        val layoutParams = LinearLayout.LayoutParams(
            widthPixels,heightPixels
        )

        editText.textSize=18F
        editText.gravity = Gravity.CENTER
        layoutParams.setMargins(8, 8, 8, 8)
        editText.layoutParams = layoutParams
        editText.isEnabled=false
        editText.keyListener=null
        return editText
    }

    /**
     * Captures the parent's context before any bind runs, so the factories that create tiles and
     * slots during bind always have one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftGameHolder {
        context = parent.context
        return GiftGameHolder(
            ItemGiftGameBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GiftGameHolder, position: Int) {

        // lastItem holds whether the position being bound is the last one, and bind reads it to
        // show the congratulation layout instead of the game.
        lastItem=position==itemCount-1
        val game = getItem(position)
        holder.bind(game)
    }



    companion object {

        private val ADAPTER_COMPARATOR = object : DiffUtil.ItemCallback<GameGift>() {
            // Items match when their ids match.
            override fun areItemsTheSame(oldItem: GameGift, newItem: GameGift): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GameGift,
                newItem: GameGift
            ): Boolean {
                // Contents count as equal when all fields match.
                return oldItem == newItem
            }

        }
    }
}
