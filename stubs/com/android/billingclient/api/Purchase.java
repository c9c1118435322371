// Stand-in for Play Billing's Purchase: state and token; a new purchase is not yet acknowledged.
package com.android.billingclient.api;

public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final int purchaseState;
    private final String purchaseToken;

    Purchase(int purchaseState, String purchaseToken) {
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return false;
    }
}
