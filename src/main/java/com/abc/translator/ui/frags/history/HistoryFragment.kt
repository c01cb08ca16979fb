/*
 * Shows the stored translation history as a list with the largest id first, and lets the user
 * reopen, favourite or delete entries. On view creation the list is read from DataHolder into the
 * history field. Every edit changes that field, saves it back under the same key and calls
 * refresh, which builds a new adapter. The exit button and the system back action both go to the
 * home screen and remove this screen from the back stack. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.abc.translator.ui.frags.history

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
import com.abc.translator.databinding.FragmentHistoryBinding
import com.abc.translator.extras.DataHolder
import com.abc.translator.model.History
import com.abc.translator.ui.frags.BaseFragment
import com.abc.translator.utils.Constants
import com.abc.translator.utils.bounceAnimation
import kotlinx.coroutines.launch

class HistoryFragment : BaseFragment(), OnClick<History> {
    private lateinit var store: DataHolder
    /**
     * In-memory copy of the stored list; the favourite and delete paths edit it and save it whole,
     * so it must stay the list that refresh is given.
     */
    private var history: ArrayList<History>? = null
    var adapter: HistoryA? = null
    private var _binding: FragmentHistoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view access belongs only in
     * the view lifecycle.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        store = DataHolder(requireContext())
        history = store.getArrayList(Constants.dataStoreHistory)
        // A missing stored list becomes an empty one, so the empty-state text shows and later
        // edits have a list to change.
        if (history == null) {
            history = ArrayList<History>()
        }

        refresh(history)

        binding.imageView.setOnClickListener {
            navigateBack()
        }

        binding.imgGift.bounceAnimation(700, 5)
        binding.imgGift.setOnClickListener {
            // Popping historyFragment inclusively takes this screen off the back stack, so going
            // back from the word game skips it.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.historyFragment, inclusive = true)
                .build()
            findNavController().navigate(
                R.id.wordGameFragment,
                null,
                navOptions
            )
        }

        activity?.let {
            lifecycleScope.launch {
                // Bound to viewLifecycleOwner, so the callback is removed with the view and not
                // stacked again when the view is recreated.
                it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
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

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun navigateBack() {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.historyFragment, inclusive = true)
            .build()
        findNavController().navigate(
            R.id.homeFragment,
            null,
            navOptions
        )
    }

    private fun refresh(entries: ArrayList<History>?) {
        // A sorted copy; the stored order is left as it is. For example, ids 3, 7, 5 are shown as
        // 7, 5, 3.
        val list = entries?.sortedByDescending { it.id }
        // A fresh adapter on every call means each refresh replaces the whole list instead of
        // comparing it with the previous one.
        adapter = HistoryA(this)
        binding.rvLanguage.adapter = adapter
        binding.rvLanguage.layoutManager = LinearLayoutManager(requireContext())
        adapter!!.submitList(list)
        // The empty-state text shows for both a null list and an empty one.
        if (list?.isEmpty() == true || list == null) {
            binding.textView22.visibility = View.VISIBLE
        } else {
            binding.textView22.visibility = View.GONE
        }
    }

    override fun itemClickResult(entry: History, name: String) {
        // The name is a tag sent by the adapter; only "item", "fav" and "delete" do anything, and
        // any other value is ignored.
        when (name) {
            "item" -> {
                openInTranslator(entry)
            }

            "fav" -> {
                // The entry's position is looked up before its flag is flipped, and the same
                // object is then written back at that position.
                val index = history?.indexOf(entry)

                entry.isFavourite = !entry.isFavourite
                if (index != null) {
                    history?.set(index, entry)
                }
                store.saveArrayList(history, Constants.dataStoreHistory)
                if (history == null) {
                    history = ArrayList<History>()
                }
                refresh(history)
            }

            "delete" -> {
                val dialog = AlertDialog.Builder(
                    requireContext()
                ).setNegativeButton("Cancel") { d, _ ->
                    d.dismiss()
                }.setPositiveButton("Confirm") { d, _ ->
                    history?.remove(entry)
                    // Removal and saving happen only on Confirm; Cancel leaves the list and
                    // storage unchanged.
                    store.saveArrayList(history, Constants.dataStoreHistory)
                    if (history == null) {
                        history = ArrayList<History>()
                    }
                    refresh(history)
                    d.dismiss()
                }.create()
                dialog.setTitle("Are you sure you want to delete?")
                dialog.show()
            }
        }
    }


    /**
     * Unlike the other exits, no pop-up option is set, so this screen stays on the back stack
     * beneath the translator.
     */
    fun openInTranslator(entry: History) {
        val bundle = Bundle()
        bundle.putString("from", entry.languageFrom)
        bundle.putString("to", entry.languageTo)
        bundle.putString("toTranslate", entry.text)
        bundle.putString("translation", entry.translation)
        findNavController().navigate(
            R.id.translatorFragment,
            bundle
        )
    }

}
