// Stand-in for Play Billing's (legacy) SkuDetails: the product's JSON as the store gave it.
package com.android.billingclient.api;

public class SkuDetails {
    private final String originalJson;

    public SkuDetails(String jsonSkuDetails) { this.originalJson = jsonSkuDetails; }

    public String getOriginalJson() { return originalJson; }
}
