/*
 * Runs the home screen: each dashboard button opens a feature screen, while ad and purchase flags
 * read through PrefsHolder decide whether interstitial dialogs, the subscription icon and a native
 * ad appear. onCreate wires the buttons, the drawer and the navigation fragment, then calls
 * loadNativeAd; onResume and onNewIntent later revisit the ad and progress views. The native ad
 * and its loaded flag live in the companion object, so a later instance of this screen can redraw
 * the cached ad instead of requesting another.
 */
package com.abc.translator.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import androidx.fragment.app.commit

import ads.AdManager
import ads.NativeAdRenderer

import base.BaseActivity

import callbacks.AdCallback

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.internal.ads.e40
import com.google.android.gms.internal.ads.h10
import com.google.android.gms.internal.ads.ra0
import com.language.translator.golingo.memriselingo.translation.translateall.R

import databinding.ActivityDashboardBinding

import dialogs.ExitDialog

import f6.a3_2
import f6.b3_2
import f6.g0_2
import f6.p_2
import f6.s3_2

import fragments.NavigationFragment

import m6.b_2

import utils.DrawerToggle
import utils.PrefsHolder

import y5.c_2
import y5.d_2
import y5.e_2
import y5.j_2

import z6.n_2

class DashboardActivity : BaseActivity<ActivityDashboardBinding>(ActivityDashboardBinding::inflate) {

    // The activity result is not handled
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Reads the active network's connection state, but only when ads are not purchased and the
     * medium_rect preference is "on"; any exception from the system service is swallowed.
     */
    fun checkConnectivity() {
        var activeNetworkInfo: NetworkInfo?

        if (PrefsHolder.prefs?.getBoolean("adpurchased", false) != true) {
            if (PrefsHolder.prefs?.getString("medium_rect", "") == "on") {
                try {
                    val connectivityManager =
                        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    activeNetworkInfo = connectivityManager.activeNetworkInfo
                    activeNetworkInfo?.isConnected
                } catch (_: Exception) {

                }
            }
        }
    }

    /**
     * Back presses never finish the screen directly; they always go through the exit dialog.
     */
    override fun onBackPressed() {
        showExitDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arriving with from = "splash1" shows the interstitial under the key
        // "translator_splash_inters"; interProg is hidden only once that ad is dismissed.
        if (intent.extras?.getString("from") == "splash1") {
            AdManager.showInterstitial(
                this,
                object : AdCallback() {
                    override fun onAdDismissed() {
                        binding.interProg.visibility = View.GONE
                    }
                },
                "translator_splash_inters"
            )
        }

        if (intent.extras?.getString("from") == "splash") {
            // Arriving with from = "splash" bounces the translate button for 700 ms per bounce,
            // with a repeat count of 10.
            YoYo.with(Techniques.Bounce).duration(700).repeat(10).playOn(
                binding.btnTranslate
            )
        }

        binding.btnTranslate.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }

        binding.btnDic.setOnClickListener {
            // Until GlobalData.isloaded is true, a tap on the dictionary button does nothing.
            if (GlobalData.isloaded)
                startActivity(
                    Intent(
                        this,
                        DictionaryActivity::class.java
                    )
                )
        }

        binding.btnGame.setOnClickListener {
            startActivity(Intent(this, GameTabActivity::class.java))
        }

        binding.btnHistory.setOnClickListener {
            // History goes through resultLauncher rather than startActivity.
            resultLauncher.launch(
                Intent(this, HistoryActivity::class.java)
            )
        }

        binding.btnPdf.setOnClickListener {
            // BMIDialog opens only when Enough is true and every ad condition holds:
            // interstitialvalue is not "0", an interstitial id is set, its enabled flag is "on",
            // the device is online and allowed, and nothing is purchased. If any check fails, the
            // tap has no effect.
            if (Enough) {

                if (PrefsHolder.getValue("interstitialvalue") != "0"
                    && PrefsHolder.getValue("admob_translatorall_interstital") != "" && !PrefsHolder.getValue(
                        "admob_translatorall_interstital"
                    ).isNullOrEmpty()
                    && PrefsHolder.getValue("admob_translatorall_interstital_enabled") == "on"
                    && PrefsHolder.isOnline(this)
                    && PrefsHolder.isAllowed(this)
                    && PrefsHolder.purchased() != true
                ) {
                    BMIDialog(this)
                }
            }
        }

        binding.btnPronounce.setOnClickListener {
            startActivity(Intent(this, TextToPdfTranslatorActivity::class.java))
        }
        binding.btnFavourite.setOnClickListener {
            startActivity(Intent(this, FavouriteActivity::class.java))
        }

        binding.btnVoice.setOnClickListener {
            startActivity(Intent(this, ConversationActivity::class.java))
        }

        binding.imgGift.setOnClickListener {
            // Uses the same checks as the PDF button, except that the purchase check is not
            // included.
            if (PrefsHolder.getValue("interstitialvalue") != "0"
                && PrefsHolder.getValue("admob_translatorall_interstital") != "" && !PrefsHolder.getValue(
                    "admob_translatorall_interstital"
                ).isNullOrEmpty()
                && PrefsHolder.getValue("admob_translatorall_interstital_enabled") == "on"
                && PrefsHolder.isOnline(this)
                && PrefsHolder.isAllowed(this)


            ) {
                InterDialog(this)
            }
        }



        binding.imMenu.setOnClickListener {
            // The drawer is attached at the end edge, so the menu opens it from that side.
            binding.root.openDrawer(GravityCompat.END)
        }

        // imageView47 stays visible only when inapp_screen is "subs" or "inapp"; for any other
        // value, including a missing one, it is removed from the layout.
        if (PrefsHolder.prefs?.getString("inapp_screen", "") == "subs"
            || PrefsHolder.prefs?.getString("inapp_screen", "") == "inapp"
        ) {
        } else {
            binding.imageView47.visibility = View.GONE
        }

        // The click listener is set even when the icon is hidden, so it only matters while the
        // icon is visible.
        binding.imageView47.setOnClickListener {
            show(this)
        }

        val fragment = NavigationFragment()

        // The navigation menu is placed inside the drawer's content container.
        supportFragmentManager.commit {
            add(binding.drawerContent.id, fragment)
        }

        val toggle =
            DrawerToggle(this, binding.root, binding.content)
        binding.root.apply {
            // A transparent scrim and zero elevation mean the main content is neither dimmed nor
            // shadowed while the drawer is open.
            setScrimColor(Color.TRANSPARENT)
            drawerElevation = 0f
            addDrawerListener(toggle)
        }

        // Purchasers get INVISIBLE rather than GONE, so the icon's space stays in the layout.
        if (PrefsHolder.prefs?.getBoolean("adpurchased", false) == true
        ) {
            binding.imageView47.visibility = View.INVISIBLE
        }

        loadNativeAd()
        // After the splash screen has been shown, the first and fifth cards swap to the gift and
        // translator artwork and titles.
        if (SplashActivity.splashShown) {
            binding.img.setImageResource(R.drawable.gift)
            binding.title.setText(R.string.classic_word_ngame)
            binding.img5.setImageResource(R.drawable.ic_translator_123_01)
            binding.title5.setText(R.string.text_ntranslator)
        }
    }

    /**
     * The transparent window background lets the dialog's own layout shape show through; the
     * dialog then fills the screen width, with its height fitted to its content.
     */
    fun showExitDialog(activity: Activity) {
        val dialog: Dialog = ExitDialog(activity)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent clears the splash interstitial progress, because no dismissal callback will
        // hide it in that path.
        binding.interProg.visibility = View.GONE
        checkConnectivity()
    }

    override fun onResume() {
        super.onResume()
        // adLyt1 is always hidden on resume; only adLyt2 carries the native ad.
        binding.adLyt1.visibility = View.GONE
        if (nativeAdLoaded) {
            loadNativeAd()
        }
    }

    fun loadNativeAd() {
        val amId = PrefsHolder.getValue("translator_native_id")
        // All five conditions must hold; otherwise the ad container is hidden and nothing is
        // requested.
        if (PrefsHolder.isOnline(applicationContext) &&
            PrefsHolder.isAllowed(applicationContext) &&
            PrefsHolder.purchased() != true &&
            PrefsHolder.getValue("admob_dash_native") == "on" &&
            !amId.isNullOrEmpty()
        ) {
            // The cached ad is redrawn without a request only when it exists, its e() is non-null
            // and the loaded flag is still false.
            if (nativeAd != null && nativeAd!!.e() != null && !nativeAdLoaded) {
                binding.adLyt2.visibility = View.VISIBLE
                binding.adContent2.root.visibility = View.GONE
                binding.adProgressBar2.visibility = View.VISIBLE
                binding.progressBar5.visibility = View.GONE

                val inflater =
                    getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                NativeAdRenderer.populate(nativeAd, inflater, binding.adProgressBar2)
            } else {
                nativeAdLoaded = false
                n_2.i(applicationContext, "context cannot be null")
                val clientApi = p_2.f.b
                val adapterCreator = h10()
                val adLoaderBuilder =
                    f6.j_2(clientApi, applicationContext, amId, adapterCreator)
                        .d(applicationContext, false) as g0_2
                try {
                    // A delivered ad is stored in the companion object before it is drawn, which
                    // lets later instances of the screen reuse it.
                    adLoaderBuilder.e2(
                        e40 { ad ->
                            nativeAd = ad
                            // A new ad is drawn as a cached one is above.
                            binding.adLyt2.visibility = View.VISIBLE
                            binding.adContent2.root.visibility = View.GONE
                            binding.adProgressBar2.visibility = View.VISIBLE
                            binding.progressBar5.visibility = View.GONE
                            NativeAdRenderer.populate(ad, getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater, binding.adProgressBar2)
                        }
                    )
                } catch (e: RemoteException) {
                    ra0.h("Failed to add google native ad listener", e)
                }
                try {
                    adLoaderBuilder.u2(s3_2(object : c_2() {
                        override fun c(error: j_2) {
                            nativeAd = null
                            binding.adLyt2.visibility = View.GONE
                        }

                        override fun I() {
                            nativeAdLoaded = true
                        }
                    }))
                } catch (e: RemoteException) {
                    ra0.h("Failed to set AdListener.", e)
                }
                // If building the loader fails, a loader is still created from a fallback, so the
                // a call below always has a target.
                val adLoader = try {
                    d_2(applicationContext, adLoaderBuilder.c())
                } catch (e: RemoteException) {
                    ra0.e("Failed to build AdLoader.", e)
                    d_2(applicationContext, a3_2(b3_2()))
                }
                // Starts the request; the callbacks registered above run when it completes.
                adLoader.a(e_2(e_2.a_2()))
            }
        } else {
            binding.adLyt2.visibility = View.GONE
        }
    }


    /**
     * Shared by every instance of this activity, so the cached ad and its flag outlive any single
     * screen.
     */
    companion object {
        var nativeAd: b_2? = null
        var nativeAdLoaded = false
    }

}
