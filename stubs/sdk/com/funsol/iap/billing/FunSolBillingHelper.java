// Stand-in for the Funsol billing helper (com.funsol.iap.billing): a store that always answers unpaid.
// Its state is per process, as in the real helper (every instance shares it). initialize() reports the
// client ready and lists the registered subscriptions from a small fixed catalogue; subscribe() records
// the requested base plan and reports a billing error: no purchase ever completes here.
package com.funsol.iap.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.funsol.iap.billing.listeners.BillingClientListener;
import com.funsol.iap.billing.listeners.BillingEventListener;
import com.funsol.iap.billing.model.ErrorType;
import com.funsol.iap.billing.model.ProductPriceInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FunSolBillingHelper {
    /** { product id, base plan id, billing period, price } */
    private static final String[][] CATALOGUE = {
            {"one_week_id", "p1w", "P1W", "$2.99"},
            {"one_month_id", "p1m", "P1M", "$5.99"},
            {"three_month_id", "p3m", "P3M", "$11.99"},
    };

    /** The only premium state; nothing here sets it. */
    private static boolean premium = false;

    /** The base plan id of the last subscribe() call, or null. */
    public static volatile String lastRequestedBasePlanId;

    private static final List<String> subProductIds = new ArrayList<>();
    private static final List<String> inAppProductIds = new ArrayList<>();
    private static final List<ProductPriceInfo> products = new ArrayList<>();
    private static BillingClientListener billingClientListener;
    private static BillingEventListener billingEventListener;
    private static boolean ready;

    public FunSolBillingHelper(Context context) {}

    public FunSolBillingHelper setSubProductIds(List<String> ids) {
        synchronized (FunSolBillingHelper.class) {
            subProductIds.clear();
            subProductIds.addAll(ids);
        }
        return this;
    }

    public FunSolBillingHelper setInAppProductIds(List<String> ids) {
        synchronized (FunSolBillingHelper.class) {
            inAppProductIds.clear();
            inAppProductIds.addAll(ids);
        }
        return this;
    }

    public FunSolBillingHelper enableLogging(boolean enable) { return this; }

    public FunSolBillingHelper setBillingClientListener(BillingClientListener listener) {
        billingClientListener = listener;
        return this;
    }

    public FunSolBillingHelper setBillingEventListener(BillingEventListener listener) {
        billingEventListener = listener;
        return this;
    }

    public void initialize() {
        synchronized (FunSolBillingHelper.class) {
            products.clear();
            for (String[] p : CATALOGUE) {
                if (subProductIds.contains(p[0]) || inAppProductIds.contains(p[0])) {
                    products.add(new ProductPriceInfo(p[0], p[1], p[2], p[3]));
                }
            }
            ready = true;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            BillingClientListener listener = billingClientListener;
            if (listener != null) listener.onClientReady();
        });
    }

    public boolean isPremiumUser() { return premium; }

    public boolean isSubsPremiumUser() { return premium; }

    public boolean isInAppPremiumUser() { return premium; }

    public ProductPriceInfo getSubscriptionProductPriceById(String basePlanId) {
        synchronized (FunSolBillingHelper.class) {
            for (ProductPriceInfo p : products) {
                if (p.getBasePlanId().equals(basePlanId)) return p;
            }
        }
        return null;
    }

    /** In-app products have no base plan; none of the registered ids is an in-app product of the catalogue. */
    public ProductPriceInfo getInAppProductPriceById(String productId) {
        synchronized (FunSolBillingHelper.class) {
            for (ProductPriceInfo p : products) {
                if (inAppProductIds.contains(p.getProductId()) && p.getProductId().equals(productId)) return p;
            }
        }
        return null;
    }

    public List<ProductPriceInfo> getAllProductPrices() {
        synchronized (FunSolBillingHelper.class) {
            return Collections.unmodifiableList(new ArrayList<>(products));
        }
    }

    public void subscribe(Activity activity, String basePlanId) {
        lastRequestedBasePlanId = basePlanId;
        ErrorType error = !ready ? ErrorType.CLIENT_NOT_READY
                : getSubscriptionProductPriceById(basePlanId) == null ? ErrorType.PRODUCT_NOT_EXIST
                : ErrorType.BILLING_UNAVAILABLE;
        new Handler(Looper.getMainLooper()).post(() -> {
            BillingEventListener listener = billingEventListener;
            if (listener != null) listener.onBillingError(error);
        });
    }
}
