// Stand-in for the Funsol billing helper's BillingClientListener: billing-client connection events.
package com.funsol.iap.billing.listeners;

public interface BillingClientListener {
    void onClientReady();

    void onClientInitError();

    void onPurchasesUpdated();
}
