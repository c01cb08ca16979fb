/*
 * Wraps a billing helper to set up the billing client, read prices, start subscriptions and keep a
 * cached premium flag. initFunsolBilling registers the product ids and the listeners that keep the
 * flag current. Every premium check goes through isPremium, which asks the helper, stores the
 * answer in isPremiumUser and mirrors it to LocalStorage. When a purchase is acknowledged, or
 * acknowledging fails, the flag is refreshed and the app restarts from the splash screen.
 */
package com.abc.translator.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.abc.translator.extras.LocalStorage
import com.abc.translator.ui.SplashUIActivity
import com.funsol.iap.billing.FunSolBillingHelper
import com.funsol.iap.billing.listeners.BillingClientListener
import com.funsol.iap.billing.listeners.BillingEventListener
import com.funsol.iap.billing.model.ErrorType
import com.funsol.iap.billing.model.FunsolPurchase
import kotlin.system.exitProcess

object BillingUtils {

    private const val TAG = "Billing_log"

    private fun logBilling(message: String) = Log.d(TAG, message)

    @JvmField
    var isPremiumUser = false

    /**
     * Returns the cached value without asking the billing helper again.
     */
    fun isPremiumUser() = isPremiumUser

    const val MONTHLY_PRODUCT_ID = "one_month_id"
    const val MONTHLY_BASE_PLAN_ID = "p1m"

    const val THREE_MONTHLY_PRODUCT_ID = "three_month_id"
    const val THREE_MONTHLY_BASE_PLAN_ID = "p3m"

    const val WEEKLY_PRODUCT_ID = "one_week_id"
    const val WEEKLY_BASE_PLAN_ID = "p1w"

    const val YEARLY_PRODUCT_ID = "main_yearly_plan"
    const val YEARLY_BASE_PLAN_ID = "main-yearly-plan"
    const val YEARLY_OFFER_ID = "yearlytrail"

    const val LIFETIME_KEY = "lifetime_musicplayer"

    /**
     * Refreshes the cache: the helper's answer overwrites isPremiumUser and is written to
     * LocalStorage before it is returned.
     */
    internal fun isPremium(context: Context): Boolean {
        isPremiumUser = FunSolBillingHelper(context).isPremiumUser()
        logBilling("Billing value : isPremiumUser = $isPremiumUser")
        LocalStorage.setADPurchased(isPremiumUser)
        return isPremiumUser
    }

    fun lifetimePrice(context: Context): String? {
        return FunSolBillingHelper(context).getInAppProductPriceById(LIFETIME_KEY)?.price
    }

    fun monthlySubPrice(context: Context): String? {
        // Subscription prices are looked up by base plan id, not product id, and the result is
        // null when no price is found.
        return FunSolBillingHelper(context).getSubscriptionProductPriceById(MONTHLY_BASE_PLAN_ID)?.price
    }

    fun threeMonthSubPrice(context: Context): String? {
        return FunSolBillingHelper(context).getSubscriptionProductPriceById(THREE_MONTHLY_BASE_PLAN_ID)?.price
    }

    fun weeklySubPrice(context: Context): String? {
        return FunSolBillingHelper(context).getSubscriptionProductPriceById(WEEKLY_BASE_PLAN_ID)?.price
    }

    fun getAllProducts(context: Context) {
        for (i in FunSolBillingHelper(context).getAllProductPrices()) {
            logBilling("Product = $i")
        }
    }

    fun initFunsolBilling(activity: Activity) {
        // Sets the flag from the helper before the client is ready, so callers get its answer
        // instead of the default false until onClientReady fires.
        isPremium(activity)

        // Only the weekly, monthly and three-month products are registered, and the in-app list is
        // empty.
        FunSolBillingHelper(activity)
            .setSubProductIds(
                mutableListOf(
                    WEEKLY_PRODUCT_ID,
                    MONTHLY_PRODUCT_ID,
                    THREE_MONTHLY_PRODUCT_ID
                )
            )
            .setInAppProductIds(ArrayList())
            .enableLogging(true)
            .setBillingClientListener(object : BillingClientListener {
                override fun onClientReady() {
                    logBilling("onClientReady")
                    // Refreshes the flag once the client can answer, then logs every product
                    // price.
                    isPremium(activity)
                    getAllProducts(activity)

                    logBilling(
                        "checkStatus : ${FunSolBillingHelper(activity).isPremiumUser()}, " +
                                "${FunSolBillingHelper(activity).isSubsPremiumUser()}, " +
                                "${FunSolBillingHelper(activity).isInAppPremiumUser()}"
                    )
                }

                override fun onClientInitError() {
                    logBilling("onClientInitError")
                }

                override fun onPurchasesUpdated() {
                    // Any change to purchases refreshes both the cached flag and LocalStorage.
                    isPremium(activity)
                    logBilling("checkStatus : ${FunSolBillingHelper(activity).isPremiumUser()}")
                }
            })
            .initialize()

        FunSolBillingHelper(activity)
            .setBillingEventListener(object : BillingEventListener {
                override fun onPurchaseAcknowledged(purchase: FunsolPurchase) {
                    logBilling("billingonPurchaseAcknowledged ")

                    // Refreshing first writes the new state to LocalStorage while this process is
                    // still running.
                    isPremium(activity)

                    restartApp(activity)

                }
                override fun onPurchaseConsumed(purchase: FunsolPurchase) {
                }

                override fun onProductsPurchased(purchases: List<FunsolPurchase>) {
                }

                override fun onBillingError(error: ErrorType) {
                    handleBillingError(error, activity)
                }
            })
    }

    private fun handleBillingError(error: ErrorType, activity: Activity) {
        logBilling("Billing error: error.name = ${error.name}")

        // Only an acknowledge failure refreshes the flag and restarts the app; every other error
        // is just logged.
        when (error) {
            ErrorType.ACKNOWLEDGE_ERROR -> {
                logBilling("billingonAcknowlegeeror ")
                isPremium(activity)
                restartApp(activity)
            }
            else -> {
                logBilling("Billing error: ${error.name}")
            }
        }
    }

    private fun restartApp(activity: Activity) {
        val intent = Intent(activity, SplashUIActivity::class.java)
        // NEW_TASK together with CLEAR_TASK drops the current back stack, so the splash screen
        // starts in a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        // Ends the process after the start request, so in-memory state such as isPremiumUser is
        // rebuilt when the app relaunches.
        exitProcess(0)
    }

    fun purchasePremium(activity: Activity, plan: Int) {
        // Plan 1 subscribes weekly, 2 monthly and 3 three-monthly, each by base plan id; any other
        // number starts no purchase.
        when (plan) {
            1 -> {
                FunSolBillingHelper(activity).subscribe(activity, WEEKLY_BASE_PLAN_ID)
            }

            2 -> {
                FunSolBillingHelper(activity).subscribe(activity, MONTHLY_BASE_PLAN_ID)
            }

            3 -> {
                FunSolBillingHelper(activity).subscribe(activity, THREE_MONTHLY_BASE_PLAN_ID)
            }
        }
    }

}
