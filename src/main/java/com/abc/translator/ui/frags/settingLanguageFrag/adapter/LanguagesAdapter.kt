/*
 * Shows a list of languages, each row with its name and flag, and reports the row a user taps
 * through clickCallBack with its code, name and flag resource. setList replaces the contents of
 * the backing list and redraws every row. Each bind reads the model at the holder's current
 * adapter position, so rows only show data once setList has filled the list.
 */
package com.abc.translator.ui.frags.settingLanguageFrag.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.abc.translator.databinding.ItemLanguageOboardingBinding
import com.abc.translator.ui.frags.languageOnboarding.data.model.LanguagesModel
import com.abc.translator.ui.frags.settingLanguageFrag.LanguageFragment
import com.abc.translator.utils.SharedPrefUtils
import java.util.Locale

class LanguagesAdapter(
    val fragment: LanguageFragment,
    val clickCallBack: (code: String, name: String, flagResId: Int) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.MyViewHolder>() {

    var languagesList: ArrayList<LanguagesModel> = ArrayList()
    inner class MyViewHolder(private val binding: ItemLanguageOboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindViews() {

            // Reads bindingAdapterPosition when binding runs, so the index matches languagesList
            // as it stands at that moment.
            val model = languagesList[bindingAdapterPosition]
            binding.languageItem.text = model.name
            binding.falg.setImageResource(model.flagResId)

            binding.languageItem.setOnClickListener {
                // Marks the tapped row checked at once, before the callback receives the chosen
                // language's code, name and flag.
                binding.languageItem.isChecked = true
                Log.d("language_check", "bindViews: ${model.code} && ${model.name}")
                clickCallBack(model.code, model.name,model.flagResId)
            }

            // Check the item matching the stored language, falling back to the device language
            binding.languageItem.isChecked =
                model.code == SharedPrefUtils.getString("en", Locale.getDefault().language)


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemLanguageOboardingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindViews()
    }


    /**
     * Copies the given items into the existing list rather than swapping the reference. It then
     * signals a full data change, so every visible row rebinds and recomputes its checked state.
     */
    fun setList(list: ArrayList<LanguagesModel>) {
        languagesList.clear()
        languagesList.addAll(list)
        notifyDataSetChanged()

    }


    override fun getItemCount(): Int {
        return languagesList.size
    }


}
