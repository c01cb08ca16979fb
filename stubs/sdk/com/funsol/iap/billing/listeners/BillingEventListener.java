// Stand-in for the Funsol billing helper's BillingEventListener: purchase events and billing errors.
package com.funsol.iap.billing.listeners;

import com.funsol.iap.billing.model.ErrorType;
import com.funsol.iap.billing.model.FunsolPurchase;
import java.util.List;

public interface BillingEventListener {
    void onPurchaseAcknowledged(FunsolPurchase purchase);

    void onPurchaseConsumed(FunsolPurchase purchase);

    void onProductsPurchased(List<FunsolPurchase> purchases);

    void onBillingError(ErrorType error);
}
