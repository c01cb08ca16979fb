// Stand-in for the Funsol billing helper's FunsolPurchase: a completed purchase. This stand-in never completes one, so none is made.
package com.funsol.iap.billing.model;

public final class FunsolPurchase {
    private final String productId;

    public FunsolPurchase(String productId) { this.productId = productId; }

    public String getProductId() { return productId; }
}
