// Stand-in for the Play Billing library: connects at once and answers unpaid: no purchases; each asked-for
// product (SkuDetails or ProductDetails) comes back as an offer at a fixed price; launching a purchase flow answers SERVICE_UNAVAILABLE and the flow reports USER_CANCELED.
// It never reports a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, and build() skips the library's checks: the library throws when no
     * listener was set or pending purchases were not enabled.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        later(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Every feature counts as supported while connected, whereas the library answers according to
     * the device's Play Store.
     */
    public BillingResult isFeatureSupported(String feature) {
        return ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        later(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), Collections.emptyList()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        java.util.List<SkuDetails> offers = new java.util.ArrayList<>();
        for (String sku : params.getSkusList()) {
            try {
                offers.add(new SkuDetails(new org.json.JSONObject().put("productId", sku).put("type", params.getSkuType())
                        .put("price", SkuType.SUBS.equals(params.getSkuType()) ? "$2.99" : "$9.99").put("title", sku).toString()));
            } catch (org.json.JSONException ignored) {
            }
        }
        later(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), offers));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        java.util.List<ProductDetails> offers = new java.util.ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) offers.add(ProductDetails.offer(p.productId, p.productType));
        later(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), offers));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Any token gets ITEM_NOT_OWNED, since no purchase exists in this stub; the library
        // acknowledges owned purchases.
        later(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        later(() -> responseListener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase"),
                params.getPurchaseToken()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (listener != null)
            later(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No billing service"), null));
        return result(BillingResponseCode.SERVICE_UNAVAILABLE, "No billing service");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
