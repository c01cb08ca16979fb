package com.abc.translator.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import com.abc.translator.databinding.ActivityFullScreenTextBinding

class FullScreenTextUIActivity : AppCompatActivity() {
    lateinit var binding: ActivityFullScreenTextBinding

    fun dpToPx(dp: Float): Float {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 biases the value for rounding. At density 2.0, 20dp gives 40.5.
        return dp * density + 0.5f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenTextBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Retrieve text from intent
        val text = intent.extras?.getString("text", "")
        val text2 = intent.extras?.getString("text2", "")

        // text2 comes first in black, then text in blue after a blank line. Both are escaped, so
        // they show as written.
        val htmlText = "<p><font color=#FF000000>" + Html.escapeHtml(text2.orEmpty()) + "</font></p>\n \n <br /> <p><br><font color=#2196F3>" +
                Html.escapeHtml(text.orEmpty()) + "</font></br></p>"

        val styledText = Html.fromHtml(htmlText, Html.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL)
        binding.textView16.text = styledText

        // Adjust text size based on line count, once the text has been laid out
        binding.textView16.post {
            when {
                // Fewer lines get larger text. Past 10 lines no branch matches and the layout's size
                // is kept. dpToPx gives pixels, so the sizes are set in pixels.
                binding.textView16.lineCount <= 2 -> binding.textView16.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(20f))
                binding.textView16.lineCount <= 4 -> binding.textView16.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(18f))
                binding.textView16.lineCount <= 8 -> binding.textView16.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(14f))
                binding.textView16.lineCount <= 10 -> binding.textView16.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(12f))
            }
        }

        // Set click listener for copy button
        binding.btnCopyFrom.setOnClickListener {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("text", text + " \n " + text2))
        }

        // Set click listener for the image view
        binding.imageView.setOnClickListener { finish() }
    }
}
