/*
 * Sets up process-wide services when the app starts: the ads SDK, analytics, preference stores,
 * the app-open ad manager, push messaging and remote config. It keeps itself and that manager in
 * companion fields for global access.
 */
package com.abc.translator

import com.abc.translator.ads.AppOpenManager
import com.abc.translator.ads.RemoteConfig
import com.abc.translator.extras.LocalStorage
import com.abc.translator.repos.PdfRep
import com.abc.translator.utils.AnalyticsHelper
import com.abc.translator.utils.SharedPrefUtils
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class TranslatorApp : Hilt_TranslatorApp() {

    companion object {
        /**
         * Assigned in onCreate, so it is null before the application has been created.
         */
        var myApplication: TranslatorApp? = null

        var appOpenManager: AppOpenManager? = null
    }

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        myApplication = this
        AnalyticsHelper.init(this)
        SharedPrefUtils.init(this)
        LocalStorage.setPrefs(this)

        appOpenManager = AppOpenManager(this)
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")
        RemoteConfig().remoteConfig()
    }

    /**
     * Built on first access rather than in onCreate.
     */
    val repositoryPdf by lazy { PdfRep(applicationContext) }



}
