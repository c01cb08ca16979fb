package com.abc.translator.ui

import android.content.Intent
import android.os.Bundle
import com.abc.translator.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts ChooseLanguageFragment for the screens that pick a language with an activity result:
 * result code 14 with "type" (the extra it was started with) and the chosen Language under
 * "language"; back leaves it cancelled.
 */
@AndroidEntryPoint
class ChooseLanguageUIActivity : Hilt_ChooseLanguageUIActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_language)
        supportFragmentManager.setFragmentResultListener("language_result", this) { _, result ->
            setResult(14, Intent().putExtras(result).putExtra("type", intent.getIntExtra("type", 0)))
            finish()
        }
    }
}
