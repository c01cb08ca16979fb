/*
 * Checks which destination the splash screen navigates to, given the remote values held in
 * Constants and the app-open count stored through SharedPrefUtils. route sets those inputs,
 * launches the app and runs the looper in 100 ms steps until the NavController leaves
 * splashFragment, then returns the new destination id. Other tests cover the offline wait, consent
 * gathering in a European time zone, a back press that is swallowed, and getRegionByTimeZone for
 * Latin American zones. Some tests change the process-wide default TimeZone, so the zone captured
 * when the test instance is built is restored after each test.
 */
package com.abc.translator.splash

import android.content.Context
import android.net.ConnectivityManager
import com.abc.translator.AppTestSupport
import com.abc.translator.R
import com.abc.translator.utils.Constants
import com.abc.translator.utils.SharedPrefUtils
import com.abc.translator.utils.SharedPreferencesManager
import com.abc.translator.utils.getRegionByTimeZone
import com.google.android.ump.UserMessagingPlatform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

/** The splash's route rules: which screen follows it by the remote values and the app-open count. */
@RunWith(RobolectricTestRunner::class)
class SplashRouteTest {

    /**
     * A getter, so each use reads the current Robolectric application and not one fixed when the
     * test instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test instance is built, before any test changes the default zone, so that
     * restoreZone can put it back.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun remoteConfigApplied() {
        // TranslatorApp.onCreate's remote config copies its defaults into Constants on the looper.
        AppTestSupport.idle()
    }

    /**
     * Without this, a zone set by one test would carry into the next, because TimeZone.setDefault
     * changes the whole process.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Sets the remote values, starts the app and returns the screen the splash routes to. */
    private fun route(language: Int = 0, intro: Int = 1, preDashboard: Int = 0, appOpens: Int = 0): Int {
        // These values are written after remoteConfigApplied has run the looper. The remote
        // config's defaults are therefore already copied in, and these values replace them.
        Constants.languageOnboardingScreenVisibility = language
        Constants.intro_screen = intro
        Constants.preDashboardScreenVisibility = preDashboard
        // An appOpens of 0 is a first open. For example, language = 1 with appOpens 0 routes to
        // LanguageOnboardingFragment, while appOpens 1 routes to FeatureOnboardingFragment.
        SharedPrefUtils.setInt(Constants.appOpenCount, appOpens)
        val nav = AppTestSupport.navController(AppTestSupport.startApp())
        // Each check first runs the looper for another 100 ms, so the splash's timed steps move
        // forward between checks. 30_000 is the limit passed to idleUntil.
        AppTestSupport.idleUntil(30_000) { AppTestSupport.idle(100); nav.currentDestination!!.id != R.id.splashFragment }
        return nav.currentDestination!!.id
    }

    /**
     * Marks the default network of the shadow ConnectivityManager inactive, the offline state that
     * the offline and back-press tests start from.
     */
    private fun goOffline() =
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)

    @Test
    fun languageOnboardingVisibility2AlwaysShowsLanguageChoice() {
        assertEquals(R.id.LanguageOnboardingFragment, route(language = 2, appOpens = 3))
    }

    @Test
    fun languageOnboardingVisibility1ShowsLanguageChoiceOnlyOnFirstOpen() {
        assertEquals(R.id.LanguageOnboardingFragment, route(language = 1, appOpens = 0))
    }

    @Test
    fun languageOnboardingVisibility1LaterOpenFollowsIntroScreen() {
        assertEquals(R.id.FeatureOnboardingFragment, route(language = 1, appOpens = 1))
    }

    @Test
    fun defaultRemoteValuesShowFeatureOnboardingOnEveryOpen() {
        // With the defaults (language 0, intro 1, preDashboard 0), the route is the same whatever
        // the open count, here 5.
        assertEquals(R.id.FeatureOnboardingFragment, route(appOpens = 5))
    }

    @Test
    fun introScreen2ShowsFeatureOnboardingUntilCompleted() {
        assertEquals(R.id.FeatureOnboardingFragment, route(intro = 2))
    }

    @Test
    fun introScreen2AfterOnboardingGoesToDashboard() {
        // Marking onboarding completed and first launch false before the app starts is what moves
        // intro 2 from feature onboarding to the dashboard.
        SharedPreferencesManager(app).apply { setOnboardingCompleted(true); setFirstLaunch(false) }
        assertEquals(R.id.dashboardFragment, route(intro = 2))
    }

    @Test
    fun noIntroWithPreDashboard0GoesHome() {
        assertEquals(R.id.homeFragment, route(intro = 0, preDashboard = 0))
    }

    @Test
    fun noIntroWithPreDashboard1ShowsDashboardOnFirstOpenOnly() {
        assertEquals(R.id.dashboardFragment, route(intro = 0, preDashboard = 1, appOpens = 0))
    }

    @Test
    fun noIntroWithPreDashboard1LaterOpenGoesHome() {
        assertEquals(R.id.homeFragment, route(intro = 0, preDashboard = 1, appOpens = 1))
    }

    @Test
    fun noIntroWithPreDashboard2GoesToDashboard() {
        assertEquals(R.id.dashboardFragment, route(intro = 0, preDashboard = 2, appOpens = 4))
    }

    @Test
    fun offlineSplashWaitsFourSecondsThenRoutes() {
        goOffline()
        val nav = AppTestSupport.navController(AppTestSupport.startApp())
        // While offline, the splash is still showing after 3 s and has moved on by 4.5 s, which
        // brackets a four-second wait.
        AppTestSupport.idle(3_000)
        assertEquals(R.id.splashFragment, nav.currentDestination!!.id)
        AppTestSupport.idle(1_500)
        assertEquals(R.id.FeatureOnboardingFragment, nav.currentDestination!!.id)
    }

    @Test
    fun europeTimeZoneGathersConsentBeforeRouting() {
        // In a European zone the splash gathers consent first. The route still ends at feature
        // onboarding, and the consent information then allows ad requests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        assertEquals(R.id.FeatureOnboardingFragment, route())
        assertTrue(UserMessagingPlatform.getConsentInformation(app).canRequestAds())
    }

    @Test
    fun backOnSplashIsSwallowed() {
        // Offline keeps the splash waiting, so the back press arrives while it is still showing.
        // The activity must neither finish nor navigate.
        goOffline()
        val activity = AppTestSupport.startApp()
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.idle()
        assertFalse(activity.isFinishing)
        assertEquals(R.id.splashFragment, AppTestSupport.navController(activity).currentDestination!!.id)
    }

    @Test
    fun latinAmericanZonesReportLatinAmerica() {
        for (id in listOf("America/Bogota", "America/Santiago", "America/Caracas", "America/Guayaquil", "America/La_Paz", "America/Montevideo")) {
            TimeZone.setDefault(TimeZone.getTimeZone(id))
            // The zone id is the assertion message, so a failure names the zone that did not map
            // to Latin America.
            assertEquals(id, "Latin America", getRegionByTimeZone())
        }
    }
}
