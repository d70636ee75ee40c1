// Stand-in for Google Play Billing's com.android.billingclient.api.ConsumeParams.
package com.android.billingclient.api;

public final class ConsumeParams {
    private final String purchaseToken;

    private ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            // An unset token stays null here, where Play Billing's build() throws
            // IllegalArgumentException.
            return new ConsumeParams(purchaseToken);
        }
    }
}
