// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing), which is not served
// here: a product a test registered with BillingClient.addProductForTest.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String type, String price, String freeTrialPeriod) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    public String getSku() {
        return sku;
    }

    String getType() {
        return type;
    }

    /** The formatted price, for example "$4.99". */
    public String getPrice() {
        return price;
    }

    /** ISO 8601 period such as "P7D", or "" when the product has no free trial. */
    public String getFreeTrialPeriod() {
        return freeTrialPeriod == null ? "" : freeTrialPeriod;
    }
}
