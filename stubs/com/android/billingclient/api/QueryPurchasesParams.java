// Stand-in for Google Play Billing's com.android.billingclient.api.QueryPurchasesParams.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            // An unset type stays null here; Play Billing's build() throws
            // IllegalArgumentException.
            return new QueryPurchasesParams(productType);
        }
    }
}
