// Stand-in for the Play Billing library: names the purchase token of the call.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {

    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Nothing is checked here, while the library's build() throws when no purchase token was
         * set.
         */
        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
