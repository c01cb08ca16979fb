/*
 * Hosts the app's navigation graph behind a splash layout. attachBaseContext runs before onCreate
 * and hands super the context that LocaleHelper returns, so resources load through it. onCreate
 * then inflates the layout, sets a white navigation bar, pads the root for the system bars and
 * starts billing. Only after that does it look up the NavHostFragment and keep its NavController.
 */
package com.abc.translator.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.abc.translator.R
import com.abc.translator.databinding.ActivitySplashBinding
import com.abc.translator.utils.BillingUtils
import com.abc.translator.utils.SharedPrefUtils
import com.abc.translator.utils.setNavigationBarColor
import com.torrovel.languagetranslate.common.utils.locale.LocaleHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashUIActivity : Hilt_SplashUIActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Stays null if the NavHostFragment lookup in onCreate fails.
     */
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()

        // Both branches set a white bar: Q and above use Color.WHITE and also enforce contrast,
        // while older releases read the R.color.white resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = true
            // Set white nav bar
            setNavigationBarColor(this, Color.WHITE)

        }else {
            setNavigationBarColor(this, ContextCompat.getColor(this, R.color.white))
        }

        // Apply window insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom are padded, so under edge-to-edge the content clears the status
            // and navigation bars; left and right insets are ignored.
            v.setPadding(
                0,
                systemBars.top,
                0,
                systemBars.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Copies the configuration's direction onto the window, e.g. RTL for a right-to-left
        // locale; DrawerFrag later forces LTR on the same decor view.
        window.decorView.layoutDirection = resources.configuration.layoutDirection

        // Initialize Billing
        BillingUtils.initFunsolBilling(this)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment

        // Without the host fragment, onCreate returns here and navController keeps its null value.
        if (navHostFragment == null) {
            Log.e("MainActivity", "NavHostFragment is null. Check activity_main.xml")
            return
        }
        navController = navHostFragment.navController

    }
    override fun attachBaseContext(newBase: Context?) {
        // When newBase is null, LocaleHelper is skipped and null is passed to super.
        val localizedBase = newBase?.let {
            Log.d("LanguageOnboarding", "attachBaseContext called. Current language: ${SharedPrefUtils.getString("en", "en")}")
            LocaleHelper.onAttach(it)
        }
        super.attachBaseContext(localizedBase)
    }
}
