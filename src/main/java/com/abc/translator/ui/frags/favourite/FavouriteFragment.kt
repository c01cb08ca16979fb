/*
 * Shows the favourite entries from the stored translation history and lets the user open,
 * unfavourite or delete them. On view creation the whole history list is loaded into the history
 * field, and refresh filters it down to favourites and rebuilds the list. The adapter reports taps
 * through itemClickResult with a name, and the "fav" and "delete" paths change flags on that
 * shared list, save all of it back under the same key, then call refresh. Both ways out, back and
 * the gift icon, pop this screen off the stack before navigating.
 */
package com.abc.translator.ui.frags.favourite

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.abc.translator.R
import com.abc.translator.adapters.HistoryA
import com.abc.translator.callbacks.OnClick
import com.abc.translator.databinding.FragmentFavouriteBinding
import com.abc.translator.extras.DataHolder
import com.abc.translator.model.History
import com.abc.translator.ui.frags.BaseFragment
import com.abc.translator.utils.Constants
import com.abc.translator.utils.bounceAnimation

import kotlinx.coroutines.launch

class FavouriteFragment : BaseFragment(), OnClick<History> {
    private var _binding: FragmentFavouriteBinding? = null
    /**
     * Holds every history entry, not just favourites, because it is saved back whole.
     */
    private var history: ArrayList<History>? = null
    var adapter: HistoryA? = null
    private lateinit var store: DataHolder

    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFavouriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        store = DataHolder(requireContext())
        // The list may be null; refresh still runs and then shows the empty state.
        history =  store.getArrayList(Constants.dataStoreHistory)
        refresh(history)
        binding.imageView.setOnClickListener {
            navigateBack()
        }


        binding.imgGift.bounceAnimation(700, 5)
        binding.imgGift.setOnClickListener {
            // Popping favouriteFragment inclusively means back from the word game does not return
            // here.
            val navOptions = NavOptions.Builder().setPopUpTo(R.id.favouriteFragment, true, false).build()
            findNavController().navigate(R.id.wordGameFragment, null, navOptions)
        }
//        ads
        showNativeAd()


        // back pressed
        activity?.let { activity ->
            lifecycleScope.launch{
                activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
                    navigateBack()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no view work may run once the view is gone.
        _binding = null
    }

    private fun navigateBack() {
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.favouriteFragment, true, false).build()
        findNavController().navigate(R.id.homeFragment, null, navOptions)
    }

    /**
     * Filters the argument, not the field, so a null argument gives an empty list even though the
     * field is then set.
     */
    private fun refresh(entries: ArrayList<History>?) {
        if(history == null) history = ArrayList()

            // filter keeps the same objects as history, so a flag changed on a shown item is
            // changed in the stored list too.
            val list = entries?.filter {
                it != null && it.isFavourite
            } ?: listOf()
        // A fresh adapter is built on every refresh; isFav tells it this is the favourites list.
        adapter = HistoryA(this).apply {
            isFav = true
        }
        binding.rvLanguage.adapter = adapter
        binding.rvLanguage.layoutManager = LinearLayoutManager(requireContext())
        adapter!!.submitList(list)

        if (list.isEmpty()) {
            binding.textView22.visibility = View.VISIBLE
        } else binding.textView22.visibility = View.GONE
    }

    override fun itemClickResult(entry: History, name: String) {
        when (name) {
            "item" -> openInTranslator(entry)
            "fav" -> {
                // The index is taken before the flag flips, so an equality check that includes
                // isFavourite still finds the entry.
                val index = history?.indexOf(entry)
                entry.isFavourite = !entry.isFavourite

                if (index != null) history?.set(index, entry)
                // The whole history list is written back, not only the changed entry.
                store.saveArrayList(history, Constants.dataStoreHistory)
                if(history == null) history = ArrayList()
                refresh(history)
            }
            "delete" -> {
                val dialog = AlertDialog.Builder(requireContext(),)
                    .setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton("Confirm") { dialog, _ ->
                        val index = history?.indexOf(entry)
                        // Delete only clears the favourite flag; the entry stays in history and
                        // just leaves this list.
                        if (index != null && index>=0) history?.get(index)?.isFavourite = false

                        store.saveArrayList(history, Constants.dataStoreHistory)
                        if(history == null) history = ArrayList()
                        refresh(history)
                        dialog.dismiss()
                    }
                    .create()
                dialog.setTitle("Are you sure you want to delete?")
                dialog.show()
            }
        }
    }
    /**
     * No pop options are given, so back from the translator returns to this screen.
     */
    fun openInTranslator(entry: History) {
        val bundle = Bundle().apply {
            putString("from", entry.languageFrom)
            putString("to", entry.languageTo)
            putString("toTranslate", entry.text)
            putString("translation", entry.translation)
        }
        findNavController().navigate(R.id.translatorFragment, bundle)
    }
    private fun showNativeAd() {
    }






}
