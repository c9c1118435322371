// Stand-in Play Store behind the billing stand-in: it lists every requested product and answers every purchase flow unpaid (the sheet closes with USER_CANCELED).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class StandInStore {
    private static volatile boolean purchasedForTest;

    private StandInStore() {}

    /** TEST-ONLY: makes the following purchase flows report the product as PURCHASED; false restores the unpaid answer. */
    public static void setPurchasedForTest(boolean purchased) {
        purchasedForTest = purchased;
    }

    static List<SkuDetails> skuDetails(SkuDetailsParams params) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) {
            list.add(new SkuDetails(sku));
        }
        return list;
    }

    // The purchase a finished flow reports, or null when the flow ends unpaid.
    static Purchase purchase(SkuDetails sku) {
        return purchasedForTest ? new Purchase(Purchase.PurchaseState.PURCHASED, "test-purchase-token") : null;
    }
}
