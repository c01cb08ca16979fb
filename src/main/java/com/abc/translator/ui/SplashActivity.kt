/*
 * Runs the app's launch screen: it sets up shared preferences, parses the built-in language list,
 * starts Firebase and a Play Billing connection, and for users who have not purchased and are
 * online, fetches remote ad settings and preloads interstitial and native ads. Every way out of
 * the screen ends in goToNextScreen: the five-second timer, the start, skip and continue buttons,
 * or the immediate call when ads are off or the device is offline. That method stops the timer,
 * ends the billing connection and picks the next activity from stored flags. AppPrefs.prefs must
 * be assigned before any other AppPrefs call, and binding must be inflated before any view is
 * touched.
 */
package com.abc.translator.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.FirstInterstitialLoadCallback
import ads.SecondInterstitialLoadCallback
import ads.ThirdInterstitialLoadCallback
import billing.BillingSetupListener
import billing.PurchasesUpdateHandler
import com.abc.translator.MyApp
import com.abc.translator.model.Language
import com.abc.translator.model.RemoteAdSettings
import com.android.billingclient.api.BillingClient
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.ActivitySplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigCompleteListener
import remoteconfig.RemoteConfigHelper
import utils.AppPrefs
import utils.languageList
import viewmodel.SplashViewModel

/**
 * The lint suppression allows a custom splash activity instead of the platform splash screen API;
 * the activity owns the timer, the billing client and the loaded native ad, and releases the timer
 * and the ad in onDestroy.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    /**
     * Stays null until the end of onCreate. When the no-ads branch navigates at once,
     * goToNextScreen runs while this is still null, so no billing connection is ended there.
     */
    private var billingClient: BillingClient? = null
    private lateinit var binding: ActivitySplashBinding
    /**
     * Assigned once the timer starts in onCreate; goToNextScreen and onDestroy both cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read and cleared in onResume; while it is true, the next resume retries the splash native ad
     * load once.
     */
    private var adPending = false
    /**
     * Set by the AdLoader callback when a splash native ad arrives, and destroyed in onDestroy so
     * the ad's resources are freed with the activity.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel by viewModels<SplashViewModel>()

    /**
     * Passed to RemoteConfigCompleteListener together with the settings callback, so the listener
     * reads values from the same helper that started the fetch.
     */
    private val remoteConfigHelper = RemoteConfigHelper()

    /**
     * Handed to the progress bar as its percentage, with 1.0 meaning one percent.
     */
    private var progressValue = 1.0

    /**
     * A companion object lives once per process, so this flag is shared by every instance of the
     * activity rather than reset on each launch.
     */
    companion object {
        var splashShown = false
    }

    /**
     * The lint suppression covers text set on views without string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because every later AppPrefs call reads this field. The file name
        // is the package name plus "_preferences", and MODE_PRIVATE limits it to this app.
        AppPrefs.prefs = applicationContext.getSharedPreferences(
            applicationContext.packageName + "_preferences", Context.MODE_PRIVATE
        )
        val splashViewModel = viewModel
        val myApp = application as MyApp

        // The binding is inflated and set as the content view before any binding access below,
        // including the no-ads branch that hides views.
        run {
            Log.v("", "")
            val binding = ActivitySplashBinding.inflate(layoutInflater, null, false)
            this.binding = binding
            setContentView(binding.root)
        }
        // The Mobile Ads SDK is initialized before any interstitial or native load starts in the
        // remote config callback.
        MobileAds.initialize(applicationContext)
        // A null result from isPurchased counts as not purchased, so ads are set up unless the
        // purchase is stored as true. The device must also be online, since the remote fetch and
        // ad loads both need the network.
        if (AppPrefs.isPurchased() != true && AppPrefs.isNetworkConnected(this)) {

            // Stores the ad settings from remote config, then preloads the enabled ads
            val onRemoteSettings: (RemoteAdSettings?) -> Unit = { settings ->
                Log.e("RemoteConfig", Gson().toJson(settings))
                AppPrefs.putString("inters_id_1", settings?.inters_id_1?.value)
                AppPrefs.putString("inters_id_2", settings?.inters_id_2?.value)
                AppPrefs.putString("inters_id_3", settings?.inters_id_3?.value)
                AppPrefs.putString("inters_id_4", settings?.inters_id_4?.value)
                AppPrefs.putString("inters_id_5", settings?.inters_id_5?.value)
                AppPrefs.putString("fb_inter_id", settings?.fb_inters_id?.value)
                AppPrefs.putString("fb_inter", settings?.fb_inters?.value)
                AppPrefs.putString("open_ad", settings?.open_ad?.value)
                AppPrefs.putString("open_ad_id", settings?.open_ad_id?.value)
                AppPrefs.putString("translator_native_id", settings?.translatorNativeId?.value)
                AppPrefs.putString("translator_native_id", settings?.translatorNativeId?.value)
                AppPrefs.putString(
                    "translator_splash_native_id", settings?.translatorSplashNativeId?.value
                )
                AppPrefs.putString("dic_button", settings?.translatorDictionarySearchInters?.value)
                AppPrefs.putString("inapp_screen", settings?.inappScreen?.value)

                AppPrefs.putString("translator_splash_native", settings?.translatorSplashNative?.value)
                AppPrefs.putString("dashboard_top_native", settings?.admobDashNative?.value)
                AppPrefs.putString(
                    "translator_translate_native", settings?.translatorTranslateNative?.value
                )
                AppPrefs.putString("translator_voice_native", settings?.translatorVoiceNative?.value)
                AppPrefs.putString(
                    "translator_pronouncer_native", settings?.translatorPronouncerNative?.value
                )
                AppPrefs.putString(
                    "translator_dictionary_native", settings?.translatorDictionaryNative?.value
                )
                AppPrefs.putString("pdf_native", settings?.pdfNative?.value)
                AppPrefs.putString("admob_dash_native", settings?.admobDashNative?.value)
                AppPrefs.putString("on_click_translate_count", settings?.onClickTranslateCount?.value)
                AppPrefs.putString("translator_splash_inters", settings?.translatorSplashInters?.value)
                AppPrefs.putString(
                    "translator_history_dashboard_inters", settings?.translatorHistoryTabInters?.value
                )
                AppPrefs.putString(
                    "translator_favourite_dashboard_inters",
                    settings?.translatorFavouriteTabInters?.value
                )
                AppPrefs.putString(
                    "translator_translate_button_tap_inters",
                    settings?.translatorTranslateButtonTapInters?.value
                )
                AppPrefs.putString("gift_native", settings?.game_native?.value)
                AppPrefs.putString("game_button_admob_inters", settings?.game_inters?.value)

                AppPrefs.putString(
                    "translator_translate_dashboard_inters",
                    settings?.translatorTranslateDashboardInters?.value
                )
                AppPrefs.putString(
                    "translator_voice_dashboard_inters",
                    settings?.translatorVoiceDashboardInters?.value
                )
                AppPrefs.putString(
                    "translator_pronouncer_dashboard_inters",
                    settings?.translatorPronouncerDashboardInters?.value
                )
                AppPrefs.putString(
                    "translator_dictionary_dashboard_inters",
                    settings?.translatorDictionaryDashboardInters?.value
                )
                AppPrefs.putString("pdf_dashboard_inters", settings?.pdfDashboardInters?.value)

                if (AppPrefs.getString("translator_splash_inters") == "on" ||
                    AppPrefs.getString("game_button_admob_inters") == "on" ||
                    AppPrefs.getString("translator_translate_dashboard_inters") == "on" ||
                    AppPrefs.getString("translator_voice_dashboard_inters") == "on" ||
                    AppPrefs.getString("translator_pronouncer_dashboard_inters") == "on" ||
                    AppPrefs.getString("translator_dictionary_dashboard_inters") == "on" ||
                    AppPrefs.getString("pdf_dashboard_inters") == "on" ||
                    AppPrefs.getString("translator_translate_button_tap_inters") == "on" ||
                    AppPrefs.getString("translator_history_dashboard_inters") == "on" ||
                    AppPrefs.getString("translator_favourite_dashboard_inters") == "on"
                ) {
                    // Reached when at least one of the ten placement flags reads "on". The ids
                    // were stored just above, so reading them back gets the values from this
                    // fetch. Only ids 1 to 3 are preloaded here, each with its own callback class;
                    // ids 4 and 5 are only stored.
                    val context = applicationContext
                    // With the default "", getString returns a non-null string whenever prefs
                    // exists, so the load is skipped only when prefs itself is null.
                    AppPrefs.prefs?.getString("inters_id_1", "")?.let {
                        InterstitialAd.load(
                            context, it, AdRequest.Builder().build(), FirstInterstitialLoadCallback()
                        )
                    }
                    AppPrefs.prefs?.getString("inters_id_2", "")?.let {
                        InterstitialAd.load(
                            context, it, AdRequest.Builder().build(), SecondInterstitialLoadCallback()
                        )
                    }
                    AppPrefs.prefs?.getString("inters_id_3", "")?.let {
                        InterstitialAd.load(
                            context, it, AdRequest.Builder().build(), ThirdInterstitialLoadCallback()
                        )
                    }
                }
                if (AppPrefs.getString("all_banner") == "on") {
                    this.applicationContext
                }
                loadSplashNativeAd()
            }
            // fetchAndActivate runs asynchronously, and onRemoteSettings goes to the completion
            // listener, so the stored keys and ad loads happen after onCreate returns. If
            // getRemoteConfig returns null, the safe calls stop the chain and nothing is fetched
            // or stored.
            remoteConfigHelper.getRemoteConfig()?.fetchAndActivate()
                ?.addOnCompleteListener(RemoteConfigCompleteListener(remoteConfigHelper, onRemoteSettings))
        } else {
            // The user has purchased or is offline, so the progress indicator and ad area are
            // hidden. The guideline moves to 36 percent of the layout, and navigation starts at
            // once without waiting for the timer.
            binding.interProg.visibility = View.GONE
            binding.guideline6.setGuidelinePercent(0.36f)
            binding.adLyt.visibility = View.GONE
            goToNextScreen()
        }

        // Hide the ad area when no ad can be shown
        if (!(AppPrefs.isNetworkConnected(applicationContext) &&
                    AppPrefs.adsEnabled(applicationContext) &&
                    AppPrefs.isPurchased() != true)
        ) {
            // This check also covers the ad path: an online non-purchaser with ads turned off in
            // AppPrefs still gets the same collapsed layout as the no-ads branch.
            binding.guideline6.setGuidelinePercent(0.36f)
            binding.adLyt.visibility = View.GONE
        }

        // A JSON array of language entries with code, flag, id and name fields; it is parsed into
        // the shared languageList on every splash launch, replacing any earlier list.
        val languagesJson =
            "[{\"code\":\"ff\",\"flag\":\"fff\",\"id\":200,\"name\":\"Popular languages\",\"isTop\":1},{\"code\":\"af\",\"flag\":\"https://flagcdn.com/w80/za.jpg\",\"id\":1,\"name\":\"Afrikaans \"},{\"code\":\"ak\",\"flag\":\"https://flagcdn.com/w80/gh.jpg\",\"id\":2,\"name\":\"Akan \"},{\"code\":\"sq\",\"flag\":\"https://flagcdn.com/w80/al.jpg\",\"id\":3,\"name\":\"Albanian \"},{\"code\":\"am\",\"flag\":\"https://flagcdn.com/w80/et.jpg\",\"id\":4,\"name\":\"Amharic \"},{\"code\":\"ar\",\"flag\":\"https://flagcdn.com/w80/sa.jpg\",\"id\":5,\"name\":\"Arabic \"},{\"code\":\"hy\",\"flag\":\"https://flagcdn.com/w80/am.jpg\",\"id\":6,\"name\":\"Armenian \"},{\"code\":\"as\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":7,\"name\":\"Assamese \"},{\"code\":\"az\",\"flag\":\"https://flagcdn.com/w80/az.jpg\",\"id\":9,\"name\":\"Azerbaijani \"},{\"code\":\"bm\",\"flag\":\"https://flagcdn.com/w80/ml.jpg\",\"id\":10,\"name\":\"Bambara \"},{\"code\":\"eu\",\"flag\":\"https://flagcdn.com/w80/es.jpg\",\"id\":11,\"name\":\"Basque \"},{\"code\":\"be\",\"flag\":\"https://flagcdn.com/w80/by.jpg\",\"id\":12,\"name\":\"Belarusian \"},{\"code\":\"bem\",\"flag\":\"https://flagcdn.com/w80/zm.jpg\",\"id\":13,\"name\":\"Bemba \"},{\"code\":\"bez\",\"flag\":\"https://flagcdn.com/w80/tz.jpg\",\"id\":14,\"name\":\"Bena \"},{\"code\":\"bn\",\"flag\":\"https://flagcdn.com/w80/bd.jpg\",\"id\":15,\"name\":\"Bengali \"},{\"code\":\"bs\",\"flag\":\"https://flagcdn.com/w80/ba.jpg\",\"id\":16,\"name\":\"Bosnian \"},{\"code\":\"bg\",\"flag\":\"https://flagcdn.com/w80/bg.jpg\",\"id\":17,\"name\":\"Bulgarian \"},{\"code\":\"my\",\"flag\":\"https://flagcdn.com/w80/mm.jpg\",\"id\":18,\"name\":\"Burmese \"},{\"code\":\"yue\",\"flag\":\"https://flagcdn.com/w80/hk.jpg\",\"id\":19,\"name\":\"Cantonese \"},{\"code\":\"ca\",\"flag\":\"https://flagcdn.com/w80/es.jpg\",\"id\":20,\"name\":\"Catalan \"},{\"code\":\"tzm\",\"flag\":\"https://flagcdn.com/w80/ma.jpg\",\"id\":21,\"name\":\"Central Morocco Tamazight \"},{\"code\":\"chr\",\"flag\":\"https://flagcdn.com/w80/us.jpg\",\"id\":22,\"name\":\"Cherokee \"},{\"code\":\"cgg\",\"flag\":\"https://flagcdn.com/w80/ug.jpg\",\"id\":23,\"name\":\"Chiga \"},{\"code\":\"zh-CN\",\"flag\":\"https://flagcdn.com/w80/cn.jpg\",\"id\":24,\"name\":\"Chinese \"},{\"code\":\"hr\",\"flag\":\"https://flagcdn.com/w80/hr.jpg\",\"id\":26,\"name\":\"Croatian \"},{\"code\":\"cs\",\"flag\":\"https://flagcdn.com/w80/cz.jpg\",\"id\":27,\"name\":\"Czech \"},{\"code\":\"da\",\"flag\":\"https://flagcdn.com/w80/dk.jpg\",\"id\":28,\"name\":\"Danish \"},{\"code\":\"nl\",\"flag\":\"https://flagcdn.com/w80/nl.jpg\",\"id\":29,\"name\":\"Dutch \"},{\"code\":\"ebu\",\"flag\":\"https://flagcdn.com/w80/ke.jpg\",\"id\":30,\"name\":\"Embu \"},{\"code\":\"en\",\"flag\":\"https://flagcdn.com/w80/us.jpg\",\"id\":31,\"name\":\"English\"},{\"code\":\"et\",\"flag\":\"https://flagcdn.com/w80/ee.jpg\",\"id\":32,\"name\":\"Estonian \"},{\"code\":\"fo\",\"flag\":\"https://flagcdn.com/w80/fo.jpg\",\"id\":34,\"name\":\"Faroese \"},{\"code\":\"fil\",\"flag\":\"https://flagcdn.com/w80/ph.jpg\",\"id\":35,\"name\":\"Filipino \"},{\"code\":\"fi\",\"flag\":\"https://flagcdn.com/w80/fi.jpg\",\"id\":36,\"name\":\"Finnish \"},{\"code\":\"fr\",\"flag\":\"https://flagcdn.com/w80/fr.jpg\",\"id\":37,\"name\":\"French \"},{\"code\":\"ka\",\"flag\":\"https://flagcdn.com/w80/ge.jpg\",\"id\":41,\"name\":\"Georgian \"},{\"code\":\"de\",\"flag\":\"https://flagcdn.com/w80/de.jpg\",\"id\":42,\"name\":\"German \"},{\"code\":\"el\",\"flag\":\"https://flagcdn.com/w80/gr.jpg\",\"id\":43,\"name\":\"Greek \"},{\"code\":\"gu\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":44,\"name\":\"Gujarati \"},{\"code\":\"haw\",\"flag\":\"https://flagcdn.com/w80/us.jpg\",\"id\":47,\"name\":\"Hawaiian \"},{\"code\":\"he\",\"flag\":\"https://flagcdn.com/w80/il.jpg\",\"id\":48,\"name\":\"Hebrew \"},{\"code\":\"hi\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":49,\"name\":\"Hindi \"},{\"code\":\"hu\",\"flag\":\"https://flagcdn.com/w80/hu.jpg\",\"id\":50,\"name\":\"Hungarian \"},{\"code\":\"is\",\"flag\":\"https://flagcdn.com/w80/is.jpg\",\"id\":51,\"name\":\"Icelandic \"},{\"code\":\"ig\",\"flag\":\"https://flagcdn.com/w80/ng.jpg\",\"id\":52,\"name\":\"Igbo \"},{\"code\":\"id\",\"flag\":\"https://flagcdn.com/w80/id.jpg\",\"id\":53,\"name\":\"Indonesian \"},{\"code\":\"ga\",\"flag\":\"https://flagcdn.com/w80/ie.jpg\",\"id\":54,\"name\":\"Irish \"},{\"code\":\"it\",\"flag\":\"https://flagcdn.com/w80/it.jpg\",\"id\":55,\"name\":\"Italian \"},{\"code\":\"ja\",\"flag\":\"https://flagcdn.com/w80/jp.jpg\",\"id\":56,\"name\":\"Japanese \"},{\"code\":\"kk\",\"flag\":\"https://flagcdn.com/w80/kz.jpg\",\"id\":63,\"name\":\"Kazakh \"},{\"code\":\"km\",\"flag\":\"https://flagcdn.com/w80/kh.jpg\",\"id\":64,\"name\":\"Khmer \"},{\"code\":\"ki\",\"flag\":\"https://flagcdn.com/w80/ke.jpg\",\"id\":65,\"name\":\"Kikuyu \"},{\"code\":\"ko\",\"flag\":\"https://flagcdn.com/w80/kr.jpg\",\"id\":68,\"name\":\"Korean \"},{\"code\":\"lv\",\"flag\":\"https://flagcdn.com/w80/lv.jpg\",\"id\":72,\"name\":\"Latvian \"},{\"code\":\"lt\",\"flag\":\"https://flagcdn.com/w80/lt.jpg\",\"id\":73,\"name\":\"Lithuanian \"},{\"code\":\"mg\",\"flag\":\"https://flagcdn.com/w80/mg.jpg\",\"id\":79,\"name\":\"Malagasy \"},{\"code\":\"ms\",\"flag\":\"https://flagcdn.com/w80/my.jpg\",\"id\":80,\"name\":\"Malay \"},{\"code\":\"ml\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":81,\"name\":\"Malayalam \"},{\"code\":\"mt\",\"flag\":\"https://flagcdn.com/w80/mt.jpg\",\"id\":82,\"name\":\"Maltese \"},{\"code\":\"gv\",\"flag\":\"https://flagcdn.com/w80/im.jpg\",\"id\":83,\"name\":\"Manx \"},{\"code\":\"mr\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":84,\"name\":\"Marathi \"},{\"code\":\"mas\",\"flag\":\"https://flagcdn.com/w80/ke.jpg\",\"id\":85,\"name\":\"Masai \"},{\"code\":\"mer\",\"flag\":\"https://flagcdn.com/w80/ke.jpg\",\"id\":86,\"name\":\"Meru \"},{\"code\":\"mfe\",\"flag\":\"https://flagcdn.com/w80/mu.jpg\",\"id\":87,\"name\":\"Morisyen \"},{\"code\":\"naq\",\"flag\":\"https://flagcdn.com/w80/na.jpg\",\"id\":88,\"name\":\"Nama \"},{\"code\":\"ne\",\"flag\":\"https://flagcdn.com/w80/np.jpg\",\"id\":89,\"name\":\"Nepali \"},{\"code\":\"nd\",\"flag\":\"https://flagcdn.com/w80/zw.jpg\",\"id\":90,\"name\":\"North Ndebele \"},{\"code\":\"nb\",\"flag\":\"https://flagcdn.com/w80/no.jpg\",\"id\":91,\"name\":\"Norwegian Bokmål \"},{\"code\":\"nn\",\"flag\":\"https://flagcdn.com/w80/no.jpg\",\"id\":92,\"name\":\"Norwegian Nynorsk \"},{\"code\":\"nyn\",\"flag\":\"https://flagcdn.com/w80/ug.jpg\",\"id\":93,\"name\":\"Nyankole \"},{\"code\":\"or\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":94,\"name\":\"Oriya \"},{\"code\":\"om\",\"flag\":\"https://flagcdn.com/w80/et.jpg\",\"id\":95,\"name\":\"Oromo \"},{\"code\":\"ps\",\"flag\":\"https://flagcdn.com/w80/af.jpg\",\"id\":96,\"name\":\"Pashto \"},{\"code\":\"fa\",\"flag\":\"https://flagcdn.com/w80/ir.jpg\",\"id\":97,\"name\":\"Persian \"},{\"code\":\"pl\",\"flag\":\"https://flagcdn.com/w80/pl.jpg\",\"id\":98,\"name\":\"Polish \"},{\"code\":\"pt\",\"flag\":\"https://flagcdn.com/w80/pt.jpg\",\"id\":99,\"name\":\"Portuguese \"},{\"code\":\"pa\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":100,\"name\":\"Punjabi \"},{\"code\":\"ro\",\"flag\":\"https://flagcdn.com/w80/ro.jpg\",\"id\":101,\"name\":\"Romanian \"},{\"code\":\"rm\",\"flag\":\"https://flagcdn.com/w80/ch.jpg\",\"id\":102,\"name\":\"Romansh \"},{\"code\":\"ru\",\"flag\":\"https://flagcdn.com/w80/ru.jpg\",\"id\":104,\"name\":\"Russian \"},{\"code\":\"sr\",\"flag\":\"https://flagcdn.com/w80/rs.jpg\",\"id\":109,\"name\":\"Serbian \"},{\"code\":\"sk\",\"flag\":\"https://flagcdn.com/w80/sk.jpg\",\"id\":113,\"name\":\"Slovak \"},{\"code\":\"sl\",\"flag\":\"https://flagcdn.com/w80/si.jpg\",\"id\":114,\"name\":\"Slovenian \"},{\"code\":\"es\",\"flag\":\"https://flagcdn.com/w80/es.jpg\",\"id\":117,\"name\":\"Spanish\"},{\"code\":\"sv\",\"flag\":\"https://flagcdn.com/w80/se.jpg\",\"id\":119,\"name\":\"Swedish \"},{\"code\":\"ta\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":123,\"name\":\"Tamil \"},{\"code\":\"te\",\"flag\":\"https://flagcdn.com/w80/in.jpg\",\"id\":124,\"name\":\"Telugu \"},{\"code\":\"th\",\"flag\":\"https://flagcdn.com/w80/th.jpg\",\"id\":126,\"name\":\"Thai \"},{\"code\":\"ti\",\"flag\":\"https://flagcdn.com/w80/et.jpg\",\"id\":128,\"name\":\"Tigrinya \"},{\"code\":\"to\",\"flag\":\"https://flagcdn.com/w80/to.jpg\",\"id\":129,\"name\":\"Tonga \"},{\"code\":\"tr\",\"flag\":\"https://flagcdn.com/w80/tr.jpg\",\"id\":130,\"name\":\"Turkish \"},{\"code\":\"uk\",\"flag\":\"https://flagcdn.com/w80/ua.jpg\",\"id\":131,\"name\":\"Ukrainian \"},{\"code\":\"ur\",\"flag\":\"https://flagcdn.com/w80/pk.jpg\",\"id\":132,\"name\":\"Urdu \"},{\"code\":\"uz\",\"flag\":\"https://flagcdn.com/w80/uz.jpg\",\"id\":133,\"name\":\"Uzbek \"},{\"code\":\"vi\",\"flag\":\"https://flagcdn.com/w80/vn.jpg\",\"id\":134,\"name\":\"Vietnamese \"},{\"code\":\"vun\",\"flag\":\"https://flagcdn.com/w80/tz.jpg\",\"id\":135,\"name\":\"Vunjo \"},{\"code\":\"cy\",\"flag\":\"https://flagcdn.com/w80/gb.jpg\",\"id\":136,\"name\":\"Welsh \"},{\"code\":\"yo\",\"flag\":\"https://flagcdn.com/w80/ng.jpg\",\"id\":137,\"name\":\"Yoruba \"},{\"code\":\"zu\",\"flag\":\"https://flagcdn.com/w80/za.jpg\",\"id\":138,\"name\":\"Zulu \"},{\"code\":\"en-gb\",\"flag\":\"https://flagcdn.com/w80/gb.jpg\",\"id\":139,\"name\":\"English UK\"}]"
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson builds
        // Language objects instead of generic maps.
        val myType = object : TypeToken<ArrayList<Language>>() {}.type
        languageList = gson.fromJson<ArrayList<Language>>(languagesJson, myType)

        // Animation length is 100 ms, and passing true animates the bar to progressValue.
        binding.roundedProgressBar.setAnimationLength(100L)
        binding.roundedProgressBar.setProgressPercentage(progressValue, true)

        // The timer runs 5000 ms in total, ticking every 1000 ms. onTick does nothing, so only
        // onFinish matters: after 5 s the app moves on unless a button already did.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // Called on the main thread once the 5000 ms have elapsed, unless goToNextScreen
            // already cancelled the timer.
            override fun onFinish() {
                goToNextScreen()
            }
        }.start()
        // The UnderlineSpan covers index 0 to content.length, which is 20 characters, so the whole
        // label is underlined; flags 0 uses the default span behavior.
        val content = SpannableString("Terms And Conditions")
        content.setSpan(UnderlineSpan(), 0, content.length, 0)

        binding.textView53.text = content


        // Tapping the terms label runs the same slide as the consent buttons, replacing the button
        // row with the start button.
        binding.textView53.setOnClickListener {

            playSlideAnimation()


        }

        // Stays true until the terms were accepted once
        var needsConsent = true
        // Only a stored int of 1 counts as checked; a missing key falls back to 0, so first
        // launches show the box unchecked and require consent.
        binding.checkBox.isChecked = AppPrefs.prefs?.getInt("checked_splash", 0) == 1
        if (AppPrefs.prefs?.getInt("checked_splash", 0) == 1) {
            needsConsent = false
        }

        // While consent is still needed, this button reveals the start button instead of leaving.
        // Once checked_splash is 1 or button8 was tapped, it navigates directly.
        binding.button6.setOnClickListener {
            if (needsConsent) {
                playSlideAnimation()
            } else {
                goToNextScreen()
            }
        }

        // Clearing the flag first means that any later tap on button6 navigates instead of
        // replaying the slide.
        binding.button8.setOnClickListener {
            needsConsent = false
            playSlideAnimation()
        }

        // The start button appears only after playSlideAnimation; tapping it leaves the splash.
        binding.btnStart.setOnClickListener {

            goToNextScreen()

        }
        // These two text views navigate directly without touching the consent flag.
        binding.textView2.setOnClickListener {

            goToNextScreen()

        }
        binding.textView.setOnClickListener {

            goToNextScreen()

        }

        // This scope is not tied to the activity lifecycle, so the work runs on an IO thread even
        // if the activity has already finished. The device subscribes to a messaging topic named
        // after the package, and the empty completion listener ignores the result.
        CoroutineScope(Dispatchers.IO).launch {
            FirebaseApp.initializeApp(this@SplashActivity.applicationContext)
            FirebaseMessaging.getInstance().subscribeToTopic(this@SplashActivity.packageName)
                .addOnCompleteListener { }
        }
        // PurchasesUpdateHandler receives purchase updates for this activity; Play Billing
        // requires enablePendingPurchases when the client is built.
        val client = BillingClient.newBuilder(applicationContext)
            .setListener(PurchasesUpdateHandler(this))
            .enablePendingPurchases()
            .build()
        billingClient = client
        // The connection is asynchronous. BillingSetupListener gets lifecycleScope, so coroutines
        // it launches are cancelled when the activity is destroyed, which also happens when
        // goToNextScreen ends the connection early.
        client.startConnection(BillingSetupListener(lifecycleScope, this))
        // Both ad keys are reset to empty on every splash launch, before any later screen reads
        // them.
        AppPrefs.setString("admob_native", "")
        AppPrefs.setString("admob_inters", "")


    }

    /**
     * Loads the splash native ad only when ads are enabled, the device is online, the user has not
     * purchased, an id is stored and the placement flag is "on". Failing any check returns
     * silently. A loaded ad is only kept in nativeAd and not shown here; a failed load hides the
     * ad area.
     */
    private fun loadSplashNativeAd() {
        val nativeId: String? =
            AppPrefs.getString("translator_splash_native_id")
        if (AppPrefs.adsEnabled(applicationContext)) {
            if (AppPrefs.isNetworkConnected(applicationContext)) {
                if (AppPrefs.isPurchased() != true) {
                    if (!nativeId.isNullOrEmpty()) {
                        if (AppPrefs.getString("translator_splash_native") == "on") {
                            val adLoader = AdLoader.Builder(applicationContext, nativeId)
                                .forNativeAd { ad ->
                                    nativeAd = ad
                                }
                                .withAdListener(object : AdListener() {
                                    // Hiding adLyt means a failed load leaves no empty placeholder
                                    // on the splash screen.
                                    override fun onAdFailedToLoad(error: LoadAdError) {
                                        binding.adLyt.visibility = View.GONE
                                    }
                                })
                                .withNativeAdOptions(NativeAdOptions.Builder().build())
                                .build()
                            adLoader.loadAd(AdRequest.Builder().build())

                        }

                    }
                }
            }
        }
    }

    /**
     * Resuming with a pending request retries the native ad load once, and the flag is cleared
     * first so a later resume does not load it again.
     */
    override fun onResume() {
        super.onResume()
        if (adPending) {
            adPending = false

            loadSplashNativeAd()


        }
    }

    override fun onStart() {

        super.onStart()
    }

    /**
     * Swaps the consent button row for the start button. Each YoYo animation runs 700 ms with
     * repeat(0), so it plays once. btns is set GONE right after its slide-out starts, and btnStart
     * is made visible before its slide-in so the animation has a visible view.
     */
    private fun playSlideAnimation() {

        YoYo.with(Techniques.SlideOutLeft).duration(700).repeat(0).playOn(
            this.binding.btns
        )
        this.binding.btnStart.visibility = View.VISIBLE


        YoYo.with(Techniques.SlideInRight).duration(700).repeat(0).playOn(this.binding.btnStart)


        this.binding.btns.visibility = View.GONE


    }

    /**
     * Picks the next activity and finishes the splash. If adpurchased is true, it opens
     * DashboardActivity. Otherwise, when online, inapp_screen "subs" opens PremiumActivity,
     * "inapp" opens PremiumActivity2, and any other value opens DashboardActivity with from
     * "splash1". When offline, it opens DashboardActivity without extras.
     */
    private fun goToNextScreen() {
        // A tap before the five seconds end stops the timer, so it does not navigate again.
        countDownTimer?.cancel()
        // Ends the billing connection started in onCreate, if the client exists yet.
        billingClient?.endConnection()
        run {

            // This reads the raw adpurchased boolean with default false, so a missing key counts
            // as not purchased.
            if (AppPrefs.prefs?.getBoolean("adpurchased", false) == true) {
                val intent = Intent(this, DashboardActivity::class.java)
                startActivity(intent)
                finishAfterTransition()
            } else {
                // If reading connectivity throws, the catch counts the device as online, which
                // leads to the premium-screen branch.
                val isNetworkConnected = try {
                    val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val info = cm.activeNetworkInfo
                    info != null && info.isConnected
                } catch (e: Exception) {
                    true
                }
                if (isNetworkConnected) {
                    // The elvis fallback "subs" is used only when prefs is null. With prefs
                    // present and the key missing, the default "" goes to the else branch, so the
                    // dashboard opens with from "splash1".
                    when (AppPrefs.prefs?.getString("inapp_screen", "") ?: "subs") {
                        "subs" -> startActivity(
                            Intent(
                                this, PremiumActivity::class.java
                            ).putExtra("from", "splash")
                        )

                        "inapp" -> startActivity(
                            Intent(this, PremiumActivity2::class.java).putExtra("from", "splash")
                        )

                        else -> startActivity(
                            Intent(this, DashboardActivity::class.java).putExtra("from", "splash1")
                        )
                    }
                    // finishAfterTransition removes the splash from the back stack, so Back from
                    // the next screen does not return here.
                    finishAfterTransition()
                } else {
                    val intent = Intent(this, DashboardActivity::class.java)
                    startActivity(intent)
                    finishAfterTransition()
                }
            }
        }

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Runs when the activity is destroyed after navigation or on its own, and releases the timer
     * and the loaded native ad before the superclass call.
     */
    override fun onDestroy() {
        Log.v("translator", "onCreate")
        // The no-ads path navigates before the timer is made, so the timer is stopped here too.
        countDownTimer?.cancel()
        // Releases the native ad's resources; if no ad was loaded, the safe call does nothing.
        nativeAd?.destroy()
        super.onDestroy()
    }


}
