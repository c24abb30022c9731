// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing), which
// is not served here. purchases is null when the flow ended without a purchase.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
