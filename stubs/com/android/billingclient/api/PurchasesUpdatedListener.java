// Stand-in for Google Play Billing: where the outcome of a purchase flow is reported.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(i0_2 result, List<Purchase> purchases);
}
