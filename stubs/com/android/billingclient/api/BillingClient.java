// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing), which is not
// served here; it answers unpaid. There is no store to pay in, so every purchase flow ends as
// ITEM_UNAVAILABLE with no purchase. Only a test's own call, confirmNextPurchaseForTest, can make
// the next flow for a product end as a confirmed purchase; the app never calls it. No product has
// details (prices, free trials). Listeners are called on the calling thread, before the call returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    // The "store", shared by every client of the process: products whose next flow a test
    // confirmed, and the purchases confirmed so far.
    private static final Set<String> confirmedNext = new HashSet<>();
    private static final List<Purchase> owned = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        connected = false;
    }

    /** No product has details here: ITEM_UNAVAILABLE, empty list. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE,
                "No such product: Google Play Billing is not served here."), new ArrayList<SkuDetails>());
    }

    /**
     * Runs the purchase flow for params' product and reports its end to the PurchasesUpdatedListener.
     * Unless a test confirmed this product's next flow, nothing is paid: ITEM_UNAVAILABLE, no
     * purchase.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result;
        List<Purchase> purchases = null;
        synchronized (BillingClient.class) {
            if (connected && confirmedNext.remove(params.getSku())) {
                Purchase purchase = new Purchase(params.getSku(), params.getSkuType(),
                        Purchase.PurchaseState.PURCHASED);
                owned.add(purchase);
                purchases = new ArrayList<>();
                purchases.add(purchase);
                result = new BillingResult(BillingResponseCode.OK, "");
            } else {
                result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE,
                        "Google Play Billing is not served here; nothing was paid.");
            }
        }
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(result, purchases);
        }
        return result;
    }

    /** The purchases of this type confirmed so far. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (purchase.getSkuType().equals(skuType)) {
                    found.add(purchase);
                }
            }
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /** Test-only: the next purchase flow for this product ends as a confirmed, paid purchase. */
    public static synchronized void confirmNextPurchaseForTest(String sku) {
        confirmedNext.add(sku);
    }

    /** Test-only: forgets every pending confirmation and purchase. */
    public static synchronized void resetForTest() {
        confirmedNext.clear();
        owned.clear();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
