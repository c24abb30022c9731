// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing), which is not served
// here: one purchase the stand-in store confirmed.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    private final String sku;
    private final String skuType;
    private final int purchaseState;

    Purchase(String sku, String skuType, int purchaseState) {
        this.sku = sku;
        this.skuType = skuType;
        this.purchaseState = purchaseState;
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(sku);
        return skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    String getSkuType() {
        return skuType;
    }
}
