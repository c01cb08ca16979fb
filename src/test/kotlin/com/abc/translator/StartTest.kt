/*
 * Robolectric check that launching the app by its launcher intent opens SplashUIActivity, sets
 * TranslatorApp.myApplication to the running application, and gives the nav host a graph that
 * starts at splashFragment.
 */
package com.abc.translator

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.abc.translator.ui.SplashUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherIntentStartsSplashUIActivityWithItsNavHost() {
        val app = RuntimeEnvironment.getApplication() as TranslatorApp
        // The launch intent comes from the manifest's launcher entry, and the !! makes a missing
        // entry fail the test here.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashUIActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(SplashUIActivity::class.java, launch).setup().get()
        // Idling the main looper lets posted startup work run before the nav host is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(TranslatorApp.myApplication === app)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.splashFragment, navHost.navController.graph.startDestinationId)
    }
}
