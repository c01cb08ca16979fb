/*
 * Runs a subscription screen that sells weekly, monthly and three-month plans through the Play
 * Billing client and then leaves to the dashboard or back to the caller. onCreate builds the
 * billing client, starts its connection and registers observers on the three SKU LiveData fields,
 * which this activity exposes to helper listener classes by passing itself to them. A plan choice
 * goes through selectedPlan and select(), which copy one of weeklySku, monthlySku or threeMonthSku
 * into selectedSku. startPurchase() then launches the billing flow for selectedSku, and
 * closeScreen() ends the billing connection and exits.
 */
package com.abc.translator.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.y1_2
import androidx.camera.lifecycle.b_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.language.translator.golingo.memriselingo.translation.translateall.R
import com.language.translator.golingo.memriselingo.translation.translateall.databinding.ActivityPremiumBinding
import observers.WeeklySkuObserver
import ads.AdManager
import billing.BillingSetupListener
import billing.PurchaseUpdateListener
import handlers.BackClickListener
import handlers.ButtonClickListener
import handlers.SearchClickListener
import handlers.ThreeMonthClickListener
import callbacks.AdCallback
import listeners.CloseClickListener
import listeners.Constraint10ClickListener
import listeners.Constraint11ClickListener
import listeners.Constraint9ClickListener
import listeners.TextView31ClickListener
import listeners.ThreeMonthSkuObserver
import listeners.WeekClickListener
import prefs.PrefsHolder

class PremiumActivity : AppCompatActivity() {
    var selectedSku: SkuDetails? = null
    /**
     * Defaults to 2, so the monthly plan is the one select() maps to unless something changes it.
     */
    var selectedPlan: Int = 2
    var purchaseStarted: Boolean = false
    var canGoBack: Boolean = false
    lateinit var binding: ActivityPremiumBinding

    var billingClient: BillingClient? = null
    val weeklySkuLiveData: MutableLiveData<SkuDetails?> = MutableLiveData()
    val monthlySkuLiveData: MutableLiveData<SkuDetails?> = MutableLiveData()
    val threeMonthSkuLiveData: MutableLiveData<SkuDetails?> = MutableLiveData()
    var weeklySku: SkuDetails? = null
    var monthlySku: SkuDetails? = null
    var threeMonthSku: SkuDetails? = null
    /**
     * Holds the "from" extra, or an empty string when the intent has extras without that key;
     * closeScreen() branches on its value being "splash".
     */
    var sourceScreen: String? = ""
    lateinit var purchasesUpdatedListener: PurchasesUpdatedListener

    companion object {
        const val UNSET = 0
    }

    /**
     * Only the first call can open the billing flow. The flag is set even when selectedSku is
     * null, so in that case nothing is launched and the next call closes the screen instead.
     */
    fun startPurchase() {
        if (!purchaseStarted) {
            purchaseStarted = true
            selectedSku?.let {
                BillingFlowParams.newBuilder()
                    .setSkuDetails(it)
                    .build()
                    .let { flowParams ->
                        billingClient?.launchBillingFlow(this, flowParams)
                    }
            }
        } else {
            closeScreen()
        }

    }

    /**
     * The billing connection is ended before leaving, so the client is not used again after this
     * call.
     */
    fun closeScreen() {
        billingClient?.endConnection()
        // When the screen was opened from the splash, the dashboard is started with "from" set to
        // "splash". Otherwise the caller receives RESULT_OK.
        if (sourceScreen == "splash") {
            this@PremiumActivity.startActivity(
                Intent(this@PremiumActivity, DashboardActivity::class.java).putExtra(
                    "from",
                    "splash"
                )
            )
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    override fun onBackPressed() {
        // Back only leaves while canGoBack is true; until then the press has no effect, because
        // super is not called.
        if (canGoBack) {
            closeScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the shared preferences object first, before any listener created below can reach
        // PrefsHolder, under the name "<packageName>_preferences".
        PrefsHolder.preferences =
            applicationContext.getSharedPreferences(applicationContext.packageName + "_preferences", MODE_PRIVATE)
        Log.v("translator", "onCreate2")
        this.window
            .setStatusBarColor(ContextCompat.getColor(applicationContext, R.color.lighterGray))
        ActivityPremiumBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
            // Yields null when the intent has no extras at all, which closeScreen() treats the
            // same as any source other than the splash.
            sourceScreen = intent?.extras?.getString("from", "")
            if (intent.extras?.getString("from").equals("splash")) {
                AdManager.showInterstitial(
                    this,
                    object : AdCallback() {
                        override fun onAdClosed() {
                            binding.interProg.visibility = View.GONE
                        }
                    },
                    "translator_splash_inters"
                )
            }

            // Must be assigned before the builder below reads it, because the lateinit field would
            // throw if it were read while still unset.
            purchasesUpdatedListener = PurchaseUpdateListener(this)
            if (sourceScreen == "splash") {
            } else {
            }

            binding.imageView5.setOnClickListener(CloseClickListener(2, this))
            // The close icon starts hidden, and a task is posted to run on this thread's looper
            // after 3000 ms.
            binding.imageView5.visibility = View.INVISIBLE
            Handler(Looper.myLooper()!!).postDelayed(y1_2(1, this), 3000)
            billingClient = BillingClient.newBuilder(applicationContext)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

            // The setup listener gets the lifecycle scope together with this activity.
            billingClient?.startConnection(BillingSetupListener(lifecycleScope, this))

            // Each observer is tied to this activity's lifecycle, so it stops getting updates once
            // the activity is destroyed.
            weeklySkuLiveData.observe(this, WeeklySkuObserver(this))
            monthlySkuLiveData.observe(this, b_2(1, this))
            threeMonthSkuLiveData.observe(this, ThreeMonthSkuObserver(this))
            binding.txtMonth.setOnClickListener(SearchClickListener(4, this))
            binding.button4.setOnClickListener(ButtonClickListener(3, this))
            binding.textView32.setOnClickListener(BackClickListener(4, this))
            binding.txtWeek.setOnClickListener(WeekClickListener(this, 3))
            binding.textView31.setOnClickListener(TextView31ClickListener(2, this))
            binding.constraintLayout9.setOnClickListener(Constraint9ClickListener(2, this))
            binding.txtThreeMonth.setOnClickListener(ThreeMonthClickListener(3, this))
            binding.constraintLayout11.setOnClickListener(Constraint11ClickListener(this, 2))
            binding.constraintLayout10.setOnClickListener(Constraint10ClickListener(this, 3))
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Hides the ad layout every time the screen resumes.
        binding.adLyt1.visibility = View.GONE
    }


    /**
     * Plans 1, 2 and 3 map to the weekly, monthly and three-month SKUs. Any other value leaves
     * selectedSku unchanged.
     */
    fun select(v: View) {
        when (selectedPlan) {
            1 -> {
                selectedSku = weeklySku
            }
            2 -> {
                selectedSku = monthlySku
            }
            3 -> {
                selectedSku = threeMonthSku
            }
        }

        // For example, a currency code of "USD" and a price of "$4.99" are shown as "USD $4.99".
        // When the chosen SKU is still null, the previous price text stays.
        selectedSku?.let {

            binding.tctbtnprice.text =
                "${it.priceCurrencyCode} ${it.price}"
        }
        // All three plan labels are reset to white text on the unselected background before the
        // tapped one is highlighted, so at most one label is marked.
        binding.txtMonth.setTextColor(
            resources.getColor(
                R.color.white,
                theme
            )
        )
        binding.txtThreeMonth.setTextColor(
            resources.getColor(
                R.color.white,
                theme
            )
        )
        binding.txtWeek.setTextColor(
            resources.getColor(
                R.color.white,
                theme
            )
        )
        binding.txtMonth.setBackgroundResource(R.drawable.bg_unselected)
        binding.txtWeek.setBackgroundResource(R.drawable.bg_unselected)
        binding.txtThreeMonth.setBackgroundResource(R.drawable.bg_unselected)
        // The view passed in must be a TextView, because the cast on the next statement throws for
        // any other view type.
        v.setBackgroundResource(R.drawable.bg_selected)
        (v as TextView).setTextColor(
            resources.getColor(R.color.blue, theme)
        )
    }
}
