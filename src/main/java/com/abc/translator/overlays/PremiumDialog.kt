/*
 * A fragment that shows the billing layout and, through startPurchase, launches a Play Billing
 * purchase flow for a given SkuDetails using the billingClient field. The host adds it under TAG,
 * and dismiss looks it up by that same tag to remove it, so adding it under another tag leaves
 * dismiss with no effect. Tapping the root view dismisses it, and destroying the view ends the
 * billing client's connection.
 */
package com.abc.translator.overlays

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.abc.translator.databinding.BillingDialogBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails

class PremiumDialog  : Fragment() {
    companion object{
        const val TAG = "CustomBottomSheetDialogFragment"
    }

    lateinit var binding :BillingDialogBinding
    var from: String? = ""
    var billingClient: BillingClient? = null
    var selectedSku: SkuDetails? = null

    fun startPurchase(Sku: SkuDetails) {
        selectedSku = Sku
        // The flow is launched only while the fragment is attached to an activity, since
        // requireActivity throws otherwise.
        val isActivityExists = activity != null
        val billingFlowParams = if (Sku != null) {
            BillingFlowParams.newBuilder()
                .setSkuDetails(selectedSku!!)
                .build()
        } else null

        if (billingFlowParams != null && isActivityExists) {
            // Nothing is launched when billingClient is null, because the safe call stops there.
            val responseCode = billingClient?.launchBillingFlow(requireActivity(), billingFlowParams)
                ?.responseCode
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BillingDialogBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener { this.dismiss() }
    }

    fun dismiss() {
        val manager= this.activity?.supportFragmentManager
        manager?.findFragmentByTag(TAG)?.let {
            this.activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commit()
        }
    }

    override fun onDestroyView() {
        // The connection is ended before the view is torn down; a null client is skipped.
        billingClient?.endConnection()

        super.onDestroyView()
    }

}
