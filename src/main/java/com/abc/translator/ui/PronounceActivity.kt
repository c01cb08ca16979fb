/*
 * Runs a screen where the user types a word into a field and taps a button to have it handled by
 * listener objects built around this activity, together with a text-to-speech engine. onCreate
 * does the setup: it wires up ad views and preferences, shows an interstitial when opened from the
 * dashboard, adds the navigation and drawer fragments, and syncs the drawer. It then creates the
 * engine and attaches the field and button listeners. The engine lives in the tts field, is
 * stopped in onPause and shut down in onDestroy. Back navigation returns to DashboardActivity
 * instead of simply popping the screen.
 */
package com.abc.translator.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.abc.translator.MyApp
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.language.translator.golingo.memriselingo.translation.translateall.R
import common.BaseActivity
import common.BackClickListener
import common.TtsInitListener
import common.ClearClickListener
import common.SpeakClickListener
import utils.DrawerSyncListener
import utils.PrefsHolder
import viewmodel.PronounceViewModel
import databinding.PronounceBinding
import fragments.NavigationFragment
import fragments.NavBarFragment
import ads.AdManager
import listeners.AdCallback

class PronounceActivity : BaseActivity<PronounceBinding>(PronounceBinding::inflate) {


    private val viewModel: PronounceViewModel by viewModels()
    var tts: TextToSpeech? = null
    val searchText: String = ""
    val speechRate = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These ad view fields are not declared here; they are filled in before loadNativeAd is
        // called at the end of onCreate.
        adLyt = binding.adLyt
        adProgressBar = binding.adProgressBar
        adContent = binding.adContent

        // The file name, package name plus "_preferences", is the one Android's default shared
        // preferences use, so both read the same store.
        PrefsHolder.prefs = applicationContext.getSharedPreferences(
            applicationContext.packageName + "_preferences",
            MODE_PRIVATE
        )


        viewModel.apply {
            val myApp = application as MyApp
            Log.v("", "")

        }
        // The interstitial is shown only when the launching intent carries "from" equal to "dash".
        // Closing it hides the interProg overlay.
        intent?.extras?.let {
            if (it.getString("from") == "dash") {
                AdManager.showInterstitial(this, object : AdCallback {
                    override fun onAdClosed() {
                        binding.interProg.visibility = View.GONE
                    }
                }, "translator_pronouncer_dashboard_inters")
            }
        }


        // Fragments are added only on a fresh start, because after recreation the FragmentManager
        // restores them itself and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(
                    binding.navigationContent.id,
                    NavBarFragment.newInstance(5),
                    null
                )

            }
            supportFragmentManager.commit {
                add(binding.drawerContent.id, NavigationFragment(), null)
            }
        }

        val drawer = binding.root
        val contentView = binding.content
        val listener = DrawerSyncListener(this@PronounceActivity, drawer, contentView)
        // A transparent scrim and zero elevation keep the drawer from dimming or shadowing the
        // content that DrawerSyncListener moves with it.
        drawer.scrimColor = Color.TRANSPARENT
        drawer.drawerElevation = 0f
        drawer.addDrawerListener(listener)

        binding.lytDic.lyt.setOnClickListener(BackClickListener(this, 1))
        // Engine setup is asynchronous. TtsInitListener receives the result later, so the engine
        // may not be ready right after this line.
        tts = TextToSpeech(applicationContext, TtsInitListener(this))




        // Bounces the word field for 700 ms, repeated 5 times, to draw attention to it.
        YoYo.with(Techniques.Bounce).duration(700)
            .repeat(5).playOn(binding.lytDic.textFieldWord)

        binding.lytDic.textFieldWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any non-empty text shows the search button and tints the clear icon purple_500.
            // Empty text greys the icon and makes the button INVISIBLE, which keeps its layout
            // space so nothing shifts.
            override fun afterTextChanged(s: Editable?) {
                if (binding.lytDic.textFieldWord.text.toString() != "") {
                    binding.lytDic.btnSearch.visibility = View.VISIBLE
                    binding.lytDic.imageView40.imageTintList = this@PronounceActivity.resources.getColorStateList(
                        R.color.purple_500,this@PronounceActivity.theme)
                } else {
                    binding.lytDic.imageView40.imageTintList = this@PronounceActivity.resources.getColorStateList(
                        R.color.lighterGray,this@PronounceActivity.theme)
                    binding.lytDic.btnSearch.visibility = View.INVISIBLE

                }
            }
        })

        binding.lytDic.imageView40.setOnClickListener(ClearClickListener(this, 2))
        binding.lytDic.btnSearch.setOnClickListener(SpeakClickListener(3, this))

        loadNativeAd(applicationContext, "translator_pronouncer_native")

        // Back sets RESULT_OK and opens DashboardActivity with CLEAR_TOP and SINGLE_TOP, so an
        // existing dashboard is reused and screens above it are cleared, then this one finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val returnIntent = Intent()
                setResult(RESULT_OK, returnIntent)
                startActivity(Intent(applicationContext, DashboardActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
                finish()
            }

        })

    }

    companion object {
        const val IDLE_STATE = 0
    }

    /**
     * Only errors produce feedback: a short "Language not supported." toast. Start and done events
     * are ignored.
     */
    class TtsProgressListener(private val activity: PronounceActivity) :
        UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
        }

        override fun onDone(utteranceId: String?) {
        }

        override fun onError(utteranceId: String?) {
            // The engine reports on a thread of its own, so the toast is made on the main one.
            activity.runOnUiThread {
                Toast.makeText(activity, "Language not supported.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()


        // Stops any speech in progress when the screen leaves the foreground. The engine itself
        // stays alive for onResume.
        tts?.stop()

    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        // Shutting the engine down before super.onDestroy releases its connection. The field still
        // holds the shut-down instance afterwards.
        tts?.shutdown()
        super.onDestroy()
    }

}
