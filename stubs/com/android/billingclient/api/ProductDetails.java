// Stand-in for the Play Billing library: details of a product, as the stand-in client answers them
// (each asked-for product as an offer at a fixed price).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public abstract class ProductDetails {

    public abstract String getProductId();

    public abstract String getProductType();

    public abstract String getName();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();

        public abstract long getPriceAmountMicros();
    }

    public abstract static class SubscriptionOfferDetails {
        public abstract String getOfferToken();

        public abstract List<String> getOfferTags();

        public abstract PricingPhases getPricingPhases();
    }

    public abstract static class PricingPhases {
        public abstract List<PricingPhase> getPricingPhaseList();
    }

    public abstract static class PricingPhase {
        public abstract long getPriceAmountMicros();

        public abstract String getFormattedPrice();
    }

    /** The stand-in's offer for one product: a subscription at 2.99 a period, a one-time product at 9.99. */
    static ProductDetails offer(String productId, String productType) {
        boolean subs = BillingClient.ProductType.SUBS.equals(productType);
        long micros = subs ? 2_990_000L : 9_990_000L;
        String price = subs ? "$2.99" : "$9.99";
        PricingPhase phase = new PricingPhase() {
            public long getPriceAmountMicros() { return micros; }
            public String getFormattedPrice() { return price; }
        };
        SubscriptionOfferDetails subOffer = new SubscriptionOfferDetails() {
            // The offer token is built from the product id; the library's tokens come from Google
            // Play.
            public String getOfferToken() { return "offer-" + productId; }
            public List<String> getOfferTags() { return Collections.emptyList(); }
            public PricingPhases getPricingPhases() {
                return new PricingPhases() {
                    public List<PricingPhase> getPricingPhaseList() { return Collections.singletonList(phase); }
                };
            }
        };
        OneTimePurchaseOfferDetails oneTime = new OneTimePurchaseOfferDetails() {
            public String getFormattedPrice() { return price; }
            public long getPriceAmountMicros() { return micros; }
        };
        return new ProductDetails() {
            public String getProductId() { return productId; }
            public String getProductType() { return productType; }
            // The name is the product id here; the library gives the product's configured name.
            public String getName() { return productId; }
            public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return subs ? null : oneTime; }
            public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
                return subs ? Collections.singletonList(subOffer) : null;
            }
        };
    }
}
