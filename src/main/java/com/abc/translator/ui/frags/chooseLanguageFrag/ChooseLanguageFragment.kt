/*
 * Shows a searchable list of languages and returns the one the user taps to the screen that opened
 * it. The view model loads the languages and filters them, from the search button and from every
 * edit of the text field, and the observer swaps between the list and a "no language found" text.
 * A tap posts the language and the caller's "type" argument as a fragment result, then goes back.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.abc.translator.ui.frags.chooseLanguageFrag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.abc.translator.R
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.FragmentChooseLanguageBinding
import com.abc.translator.extras.ViewUtilities
import com.abc.translator.model.Language
import com.abc.translator.adapters.LanguageA
import com.abc.translator.utils.beGone
import com.abc.translator.utils.beVisible
import com.abc.translator.viewmodel.chooseLanguageViewModel.ChooseLanguageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseLanguageFragment : Hilt_ChooseLanguageFragment(), OnClick<Language> {

    private var _binding: FragmentChooseLanguageBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: ChooseLanguageViewModel by viewModels()
    private lateinit var adapter: LanguageA

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observeViewModel runs, because the observer calls
        // submitList on it.
        adapter = LanguageA(this)
        binding.rvLanguage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLanguage.adapter = adapter
        binding.backBtn.setOnClickListener {
            navigateBack()
        }
        observeViewModel()
        setupSearchFunctionality()
        // Runs after the observer is registered, so the loaded list goes straight to the adapter.
        viewModel.loadLanguages()
    }

    private fun observeViewModel() {
        // viewLifecycleOwner stops updates when the view is destroyed, before _binding is set to
        // null.
        viewModel.languages.observe(viewLifecycleOwner) { languages ->
            if (languages.isNotEmpty()) {
                binding.rvLanguage.beVisible()
                binding.noLanguageFoundText.beGone()
                adapter.submitList(languages)
            } else {
                binding.rvLanguage.beGone()
                binding.noLanguageFoundText.beVisible()
            }
        }
    }

    private fun navigateBack(){
        // Back to whichever screen opened the chooser (or out of ChooseLanguageUIActivity).
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }


    private fun setupSearchFunctionality() {
        binding.btnSearch.setOnClickListener {
            val searchQuery = binding.textFieldWord.text.toString()
            viewModel.searchLanguages(searchQuery)
        }


        // afterTextChanged fires on each edit, so typing filters the list live and the button
        // repeats the current query.
        binding.textFieldWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel.searchLanguages(s.toString())
            }
        })
    }

    override fun itemClickResult(language: Language,name: String){
        ViewUtilities.hideKeyboard(requireActivity())
        val bundle = Bundle().apply {
            putSerializable("language", language)
            // Returns the caller's "type" unchanged, so a caller that passed 2 gets 2 back. A
            // missing key or missing arguments gives 0.
            val fragmentType = arguments?.getInt("type", 0) ?: 0
            putInt("type", fragmentType)
        }
        // Set the result in the caller's FragmentManager
        parentFragmentManager.setFragmentResult("language_result", bundle)
        // Navigate back
        requireActivity().onBackPressed()
    }



    /**
     * Drops the binding because the fragment can outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
