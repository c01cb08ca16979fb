/*
 * Lists the app's languages for choosing the UI language and shows the one currently chosen.
 * onViewCreated first builds the adapter, then fills it and the header from preferences on a
 * background coroutine, then wires the back button. The preference keys "en" and "English" hold
 * the chosen code and name. Picking a new language rewrites both and restarts the app from
 * SplashUIActivity. The adapter and back button are set up only when the host activity is a
 * SplashUIActivity.
 */
package com.abc.translator.ui.frags.settingLanguageFrag

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.abc.translator.R
import com.abc.translator.databinding.FragmentLanguageBinding
import com.abc.translator.ui.SplashUIActivity
import com.abc.translator.ui.frags.settingLanguageFrag.adapter.LanguagesAdapter
import com.abc.translator.utils.getLanguagelist
import com.abc.translator.utils.SharedPrefUtils

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageFragment : Fragment() {
    private var _binding: FragmentLanguageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    internal val binding get() = _binding!!
    lateinit var languagesAdapter: LanguagesAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setLanguagesList, which pushes its filtered list into languagesAdapter.
        setLanguagesAdapter()
        setLanguagesList()
        initClickListeners()
    }

    private fun setLanguagesList() {
        // Preferences are read and the list filtered off the main thread; only the view updates
        // run on Main. The view's scope ends the work when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val currentSystemCode = Locale.getDefault().language
            // With nothing stored, the device language is the default, so on a French device with
            // no saved choice this yields "fr".
            val selectedLangCode = SharedPrefUtils.getString("en", currentSystemCode)

            // The chosen language is left out of the list because the header shows it; with "fr"
            // chosen, every entry but the one coded "fr" remains.
            val filteredList = ArrayList(getLanguagelist().filterNot { it.code == selectedLangCode })

            withContext(Dispatchers.Main) {
                languagesAdapter.setList(filteredList)

                val selectedLang = getLanguagelist().find { it.code == selectedLangCode }
                if (selectedLang != null) {
                    // The stored name wins, and the list's name is used only when no name has been
                    // stored.
                    binding.SelectedLanguage.text = SharedPrefUtils.getString("English",selectedLang.name)
                    binding.SelectedFlag.setImageResource(selectedLang.flagResId)
                } else {
                    // For a code missing from the list, the name is the language's own name for
                    // itself, so "de" gives "Deutsch".
                    val displayLang = Locale(selectedLangCode).getDisplayLanguage(Locale(selectedLangCode))
                    binding.SelectedLanguage.text = SharedPrefUtils.getString("English",displayLang)
                    binding.SelectedFlag.setImageResource(R.drawable.circular_usa)// Unknown language falls back to the US flag
                }
            }
        }
    }

    private fun initClickListeners() {
        // Only a SplashUIActivity host gets a back button, which pops this screen off the
        // navigation stack.
        if(activity!=null && activity is SplashUIActivity){
            binding.backBtn.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun setLanguagesAdapter() {
        val activity = activity
        if(activity!=null && activity is SplashUIActivity){
            languagesAdapter=LanguagesAdapter(this){code,name,flagResId->
                val currentSystemCode = Locale.getDefault().language
                val selectedLangCode = SharedPrefUtils.getString("en", currentSystemCode)
                // Choosing the language already in effect does nothing, so no restart happens.
                if (code != selectedLangCode) {
                    SharedPrefUtils.setString("en",code)
                    // The name is stored as well, since the header prefers the stored name over
                    // the list's name.
                    SharedPrefUtils.setString("English",name)
                    Log.d("LanguageDebug", "Language changed to: $code")
                    // Restart from the splash screen so the new language is applied
                    activity.overridePendingTransition(0, 0)
                    activity.finish()
                    startActivity(Intent(activity,SplashUIActivity::class.java))
                }
            }
            binding.languagesRv.adapter=languagesAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
