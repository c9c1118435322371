// Stand-in for Play Billing's SkuDetails: the product the stand-in store lists.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
