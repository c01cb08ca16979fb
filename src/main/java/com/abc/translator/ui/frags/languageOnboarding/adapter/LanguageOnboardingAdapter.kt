/*
 * Lists selectable languages for onboarding and keeps one checked row. Each holder binds a
 * LanguagesModel; a click that changes the selection redraws the old and new rows, reports the
 * pick through clickCallBack and saves it with SharedPrefUtils. The click also mirrors whether
 * English was picked onto the fragment's default-language row. setList replaces the data and
 * deselectAll clears the checked row.
 */
package com.abc.translator.ui.frags.languageOnboarding.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.databinding.ItemLanguageOboardingBinding
import com.abc.translator.ui.frags.languageOnboarding.data.model.LanguagesModel
import com.abc.translator.ui.frags.languageOnboarding.ui.LanguageOnboardingFragment
import com.abc.translator.utils.SharedPrefUtils

class LanguageOnboardingAdapter(
    private val context: Context,
    val fragment: LanguageOnboardingFragment,
    var clickCallBack: (code: String, languageName: String, flagResId: Int) -> Unit
) :
    RecyclerView.Adapter<LanguageOnboardingAdapter.MyViewHolder>() {

    var languagesList = arrayListOf<LanguagesModel>()

    /**
     * Index of the checked row; -1, the same as RecyclerView.NO_POSITION, means none, and setList
     * leaves it unchanged.
     */
    var selectedPosition = -1
    fun deselectAll() {
        val previousPosition = selectedPosition
        selectedPosition = RecyclerView.NO_POSITION
        notifyItemChanged(previousPosition)
    }


    inner class MyViewHolder(private val binding: ItemLanguageOboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews() {
            // The position comes from the holder rather than a parameter, so it is the slot the
            // holder is bound to now.
            val model = languagesList[bindingAdapterPosition]
            binding.languageItem.text = model.name
            binding.falg.setImageResource(model.flagResId)
            binding.languageItem.isChecked = bindingAdapterPosition == selectedPosition


            binding.languageItem.setOnClickListener {
                binding.languageItem.isChecked = true
               // Checks the fragment's default-language row only for code "en", so that row shows
               // whether English is the pick.
               if(model.code=="en"){
                   fragment.binding.DefaultlanguageItem.isChecked=true
               }else{
                   fragment.binding.DefaultlanguageItem.isChecked=false
               }
                // A click on the already selected row stops here, with no callback and no save;
                // otherwise the old row is redrawn unchecked before the new index is stored.
                if (selectedPosition != bindingAdapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = bindingAdapterPosition
                    notifyItemChanged(selectedPosition)
                    clickCallBack(model.code, model.name, model.flagResId)
                    // Stores the code under key "en" and the name under key "English".
                    SharedPrefUtils.setString("en", model.code)
                    SharedPrefUtils.setString("English", model.name)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageOnboardingAdapter.MyViewHolder {
        return MyViewHolder(ItemLanguageOboardingBinding.inflate(LayoutInflater.from(parent.context),
            parent,false))
    }

    override fun onBindViewHolder(holder: LanguageOnboardingAdapter.MyViewHolder, position: Int) {
        holder.bindViews()
    }

    fun setList(list: ArrayList<LanguagesModel>) {
        languagesList.clear()
        languagesList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return languagesList.size
    }
}
