// Stand-in for the Play Billing library: the product ids and type a product-details query asks for.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {

    private List<String> skus;
    private String type;

    public List<String> getSkusList() {
        return skus;
    }

    public String getSkuType() {
        return type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            // A null type or list passes here; the library's build throws for either.
            return params;
        }
    }
}
