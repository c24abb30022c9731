// Stand-in for com.android.billingclient.api.SkuDetails (Google Play Billing), which is not served
// here: a product's store details. The stand-in store has no products, so none is ever made.
package com.android.billingclient.api;

public interface SkuDetails {
    String getSku();

    /** The formatted price, for example "$4.99". */
    String getPrice();

    /** ISO 8601 period such as "P7D", or "" when the product has no free trial. */
    String getFreeTrialPeriod();
}
