/*
 * Fragment that fills its pager with a PagerA built from a fixed list of strings. The binding
 * exists from onCreateView until onDestroyView, and onViewCreated attaches the adapter in between.
 */
package com.abc.translator.ui.frags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.abc.translator.adapters.PagerA
import com.abc.translator.databinding.FragmentTutorialBinding

/**
 * "How to Use" from the drawer: the four intro pages of PagerA, one title each.
 */
class TutorialFragment : Fragment() {
    private var _binding: FragmentTutorialBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val words = listOf(
        "Type or paste text and translate it into any language",
        "Speak and chat with anyone in their own language",
        "Look up words and learn them with word games",
        "Listen to how every word is pronounced"
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With attachToParent false, the fragment manager adds the returned root to the container
        // itself.
        _binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = PagerA(requireContext(), words)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while the
        // fragment object itself is kept.
        _binding = null
    }
}
