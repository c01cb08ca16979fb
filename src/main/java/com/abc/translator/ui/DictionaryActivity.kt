/*
 * Runs the dictionary screen. The user types a word and the search button's listener starts a
 * lookup. The result arrives through the view model's LiveData, whose observer either renders the
 * returned HTML in a WebView or clears the screen and shows a toast. On first creation the
 * activity adds the navigation and drawer fragments, wires a drawer listener that gets both the
 * drawer and the main content layout, and may show an interstitial when opened from the dashboard.
 * wordLookup runs the fetch task on the IO dispatcher, and back navigation always returns to
 * DashboardActivity and finishes this activity.
 */
package com.abc.translator.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import com.abc.translator.MyApp
import com.abc.translator.model.Resource
import j3.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l3.DictionaryBinding
import m3.SearchClickListener
import n3.AdCallback
import p3.DictionaryRepository
import q3.BackClickListener
import q3.BaseActivity
import r3.FragmentRegistry
import r3.NavigationFragment
import s3.DictionaryWebViewClient
import s3.DrawerSyncListener
import t3.DictionaryFetchTask
import t3.DictionaryViewModel

class DictionaryActivity : BaseActivity<DictionaryBinding>(
    DictionaryBindingInflater
) {

    companion object {
        const val initialState = 0
    }
    /**
     * Scoped by viewModels(), so the same instance, with the LiveData and repository stored on it,
     * outlives configuration changes of this activity.
     */
    private val viewModel: DictionaryViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad views go into inherited fields at the start of onCreate, before loadNativeAd is
        // called near its end.
        adContent = binding.adContent
        adLayout = binding.adLyt
        adProgress = binding.adProgressBar
        val translatorModel = viewModel
        val app = application as MyApp

        Log.v("", "")
        // First start: create the result holder and its data source
        if (translatorModel.lookupResult == null) {
            translatorModel.lookupResult = MutableLiveData()
            translatorModel.repository = DictionaryRepository()
        }


        // The safe call means a launch without extras, or without a "from" value, skips the
        // interstitial; its callback hides interProg only once the ad closes.
        if (intent.extras?.getString("from") == "dash") {
            AdManager.showInterstitial(
                this,
                object : AdCallback {
                    override fun onAdClosed() {
                        binding.interProg.visibility= View.GONE
                    }

                },
                "translator_dictionary_dashboard_inters"
            )

        }


        // Each add goes in its own transaction. commit() is asynchronous, so the fragments are not
        // attached when it returns. After recreation the fragment manager restores both itself.
        if (savedInstanceState == null) supportFragmentManager.apply {
            beginTransaction().add(
                binding.navigationContent.id,
                FragmentRegistry.create(2),
                null
            ).commit()

            beginTransaction().add(
                binding.drawerContent.id,
                NavigationFragment(),
                null
            ).commit()

        }

        // The binding's root is the DrawerLayout itself, as cast in DictionaryBindingInflater.
        val drawerLayout: DrawerLayout = binding.root
        val mainLayout: ConstraintLayout = binding.content

        val drawerListener = DrawerSyncListener(this, drawerLayout, mainLayout)
        // A transparent scrim and zero elevation keep the drawer from dimming or shadowing the
        // content while it is open.
        drawerLayout.scrimColor = (Color.TRANSPARENT)
        drawerLayout.drawerElevation = 0F

        drawerLayout.addDrawerListener(drawerListener)


        binding.lytDic.dicText.setBackgroundColor(Color.TRANSPARENT)


        binding.lytDic.textFieldWord.requestFocus()
        binding.lytDic.textFieldWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Any edit makes the search button visible, including the clearing done in
            // resetDictionaryView.
            override fun afterTextChanged(s: Editable?) {
                binding.lytDic.btnSearch.visibility = View.VISIBLE
            }
        })


        binding.lytDic.btnSearch.setOnClickListener(SearchClickListener(1,this))


        binding.lytDic.imageView23.setOnClickListener(BackClickListener(this,initialState))


        viewModel.lookupResult?.observe(this) {
            // A null resource gives a null status, which falls to the else branch and is handled
            // like an error.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // Null or empty data counts as a failed lookup. For data such as <p>x</p>, the
                    // WebView gets <link rel="stylesheet" type="text/css" href="style.css"
                    // /><p>x</p>, and the asset base URL makes style.css load from the app's
                    // assets folder.
                    if (it.data != "" && it.data != null) {
                        AdManager.showInterstitial(this, DictionaryAdCallback(this), "dic_button")

                        binding.lytDic.dicText.apply {
                            val html: String = it.data!!
                            val mimeType = "text/html; charset=utf-8"
                            val encoding = "utf-8"
                            var cssFile = "style.css"
                            cssFile =
                                "<link rel=\"stylesheet\" type=\"text/css\" href=\"$cssFile\" />"
                            val htmlHead = cssFile
                            loadDataWithBaseURL(
                                "file:///android_asset/",
                                htmlHead + html,
                                mimeType,
                                encoding,
                                null
                            )
                            webViewClient = DictionaryWebViewClient()
                        }

                    } else {
                        // interProg is hidden here and in the two branches below, but not on the
                        // success branch.
                        binding.interProg.visibility = View.GONE
                        resetDictionaryView()
                        Toast.makeText(this, "Invalid word!", Toast.LENGTH_SHORT).show()
                    }
                }
                Resource.Status.ERROR -> {
                    binding.interProg.visibility = View.GONE
                    resetDictionaryView()
                    Toast.makeText(this, "Invalid word!", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    binding.interProg.visibility = View.GONE
                    resetDictionaryView()
                    Toast.makeText(this,"Invalid word!",Toast.LENGTH_SHORT).show()
                }
            }

            // Runs after every status, so the search button is usable again and its spinner is
            // gone whatever the outcome.
            binding.lytDic.btnSearch.isEnabled = true
            binding.lytDic.progressBar.visibility = View.GONE

            Unit
        }



      loadNativeAd(applicationContext, "translator_dictionary_native")

        // back button on pressed
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Registered with this activity as lifecycle owner. It sets RESULT_OK with an empty
            // intent for any caller that started this screen for a result. It then opens
            // DashboardActivity with CLEAR_TOP and SINGLE_TOP, which reuse a dashboard already in
            // the task and remove the activities above it instead of stacking a new copy.
            override fun handleOnBackPressed() {
                val resultIntent = Intent()

                setResult(Activity.RESULT_OK, resultIntent)
                val intent = Intent(applicationContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * Hides the meaning section, search button and spinner, clears the word, and loads a page
     * holding only the stylesheet link, which blanks any earlier result in the WebView.
     */
    private fun resetDictionaryView() {
        binding.lytDic.lytMeaning.visibility = View.GONE
        // Clearing the word fires the watcher, which shows the button; it is hidden afterwards.
        binding.lytDic.textFieldWord.setText("")
        binding.lytDic.btnSearch.visibility = View.INVISIBLE
        binding.lytDic.progressBar.visibility = View.GONE
        binding.lytDic.dicText.apply {
            val html: String = ""
            val mimeType = "text/html; charset=utf-8"
            val encoding = "utf-8"
            var cssFile = "style.css"
            cssFile =
                "<link rel=\"stylesheet\" type=\"text/css\" href=\"$cssFile\" />"
            val htmlHead = cssFile
            loadDataWithBaseURL(
                "file:///android_asset/",
                htmlHead + html,
                mimeType,
                encoding,
                null
            )
            webViewClient = DictionaryWebViewClient()
        }
    }

    // Looks the word up on the IO dispatcher
    suspend fun wordLookup(word: String) {
        // DictionaryFetchTask, built with the view model and the word, is the suspend block. The
        // caller suspends until it finishes on an IO thread and then resumes in its own context.
        withContext(Dispatchers.IO, DictionaryFetchTask(viewModel, word, null))
    }

    override fun onResume() {
        super.onResume()
    }


}
