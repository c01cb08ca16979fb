package com.abc.translator

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.abc.translator.ui.SplashUIActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared by the tests: the app started as the launcher does, and the main looper run. */
object AppTestSupport {

    fun startApp(): SplashUIActivity {
        val activity = Robolectric.buildActivity(SplashUIActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun navController(activity: SplashUIActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Starts the app and opens [destination] in place of the splash, as the app's own routes do. */
    fun startAt(destination: Int, args: Bundle? = null): SplashUIActivity {
        val activity = startApp()
        val nav = navController(activity)
        nav.navigate(destination, args, NavOptions.Builder().setPopUpTo(nav.graph.startDestinationId, true).build())
        idle()
        return activity
    }

    fun currentFragment(activity: SplashUIActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Runs the main looper for [millis] of its clock, giving background threads real time too. */
    fun idle(millis: Long = 0) {
        var left = millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 100)))
            Thread.sleep(5)
            left -= 100
        } while (left > 0)
    }

    /** Runs the main looper until [done] holds (background work such as network or OCR), or fails. */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
