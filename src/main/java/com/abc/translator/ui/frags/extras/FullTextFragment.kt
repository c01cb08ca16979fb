package com.abc.translator.ui.frags.extras

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.abc.translator.databinding.FragmentFullTextBinding

/**
 * Shows text2 above text as one styled block, with a button that copies both and an image that
 * pops back.
 */
class FullTextFragment : Fragment() {
    companion object {
        private const val UI_ANIMATION_DELAY = 300
        private const val AUTO_HIDE = true
        private const val AUTO_HIDE_DELAY_MILLIS = 3000
    }
    private var _binding: FragmentFullTextBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding !!

    private fun Float.getDp(): Float{
        val scale = Resources.getSystem().displayMetrics.density
        // A density of 2.0 turns 8F into 8 * 2 + 0.5 = 16.5.
        return (this * scale + 0.5f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFullTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key yields the empty default; only a missing arguments bundle yields null.
        val text = arguments?.getString("text", "")
        val text2 = arguments?.getString("text2", "")

        // text2 goes first in black and text below in blue. Both are escaped, so they show as
        // written.
        val htmlText = "<p><font color=#FF000000>"+Html.escapeHtml(text2.orEmpty())+"</font></p>\n \n <br /> <p><br><font color=#2196F3>"+Html.escapeHtml(text.orEmpty())+"</font></br></p>"
        binding.textView16.text = Html.fromHtml(htmlText, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

        // Every branch sets the same size, in pixels as getDp gives; a count above 10 keeps the
        // layout's own size.
        if (binding.textView16.lineCount <= 2) {
            binding.textView16.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8F.getDp())
        } else if (binding.textView16.lineCount <= 4) {
            binding.textView16.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8F.getDp())
        } else if (binding.textView16.lineCount <= 8) {
            binding.textView16.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8F.getDp())
        } else if (binding.textView16.lineCount <= 10) {
            binding.textView16.setTextSize(TypedValue.COMPLEX_UNIT_PX, 8F.getDp())
        }

        // The copy holds text before text2, the reverse of the display order.
        binding.btnCopyFrom.setOnClickListener {
            // Get the clipboard manager
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Create a ClipData object with the text to copy
           val clip = ClipData.newPlainText("copied text", text+" \n "+text2)

            // Set the clip data to the clipboard
            clipboard.setPrimaryClip(clip)

            // Show a toast to indicate that the text has been copied
            Toast.makeText(requireContext(), "Text copied.", Toast.LENGTH_SHORT).show()
        }

        binding.imageView.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment holding a destroyed view tree while it
        // stays on the back stack.
        super.onDestroyView()
        _binding = null
    }

}
