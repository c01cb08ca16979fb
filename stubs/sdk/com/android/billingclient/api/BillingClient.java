// Stand-in for Play Billing's BillingClient: only the type and the two members overlays/PremiumDialog uses (nothing creates one).
package com.android.billingclient.api;

import android.app.Activity;

public abstract class BillingClient {
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void endConnection();
}
