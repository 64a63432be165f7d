package rocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.ixrovel.shop.ShopSyncTest;
import com.ixrovel.themelibrary.paid.PackDataHolder;
import com.ixrovel.themelibrary.paid.SubPackDataHolder;
import com.ixrovel.themelibrary.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.ProgramRunner;

/** From the Create tab's premium tile, the premium screen lists the subscription and lifetime offers with the billing stand-in's prices; Buy goes through the billing stand-in, which answers unpaid: the retry sheet shows and premium stays off; back goes home. With billing set paid by the test, the purchase fails the signature check (no key ships) and premium stays off. */
@RunWith(RobolectricTestRunner.class)
public class PremiumStaysOffTest {

    @Test
    public void buyAnswersUnpaidAndShowsRetrySheet() throws Exception {
        ShopSyncTest.deviceOnlineWithMedia();
        ProgramRunner program = ShopSyncTest.startHome();
        program.step("text:Create");
        program.step("click:premium"); // the Create tab's premium tile
        program.step("wait:1000");
        assertEquals(PremiumPackScreenNot.class, program.current().getClass());
        PremiumPackScreenNot screen = (PremiumPackScreenNot) program.current();

        RecyclerView packs = screen.findViewById(com.ixrovel.api.R.id.pack_recyclerview);
        for (int i = 0; i < 50 && (packs == null || packs.getAdapter() == null || packs.getAdapter().getItemCount() < 3); i++) {
            program.step("wait:100");
        }
        List<String> offers = new ArrayList<>();
        for (int i = 0; packs != null && i < packs.getAdapter().getItemCount(); i++) {
            packs.scrollToPosition(i); // the user swipes along the offers
            program.step("wait:100");
            View row = packs.findViewHolderForAdapterPosition(i).itemView;
            offers.add(((TextView) row.findViewById(com.ixrovel.api.R.id.packName)).getText() + " "
                    + ((TextView) row.findViewById(com.ixrovel.api.R.id.onetime_price)).getText());
        }
        // the stand-in's prices: subscriptions $2.99, the one-time lifetime pack $9.99
        assertTrue(offers.toString(), offers.contains("Monthly $2.99") && offers.contains("Yearly $2.99") && offers.contains("Lifetime $9.99"));

        program.step("text:Continue");
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("retry sheet not shown", ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ThemeUtils.isPremiumUser());
        assertFalse(PremiumPackScreenNot.Companion.isPurchased());

        ShadowDialog.getLatestDialog().dismiss();
        program.step("back");
        assertEquals(PhotoAppBaseActivity.class, program.current().getClass());
    }

    /** Test-only paid billing: the purchase flow answers OK with a purchase of every pack the premium screen asked for (signed with a signature no key verifies), and acknowledging it answers OK. */
    @Implements(BillingClient.class)
    public static class ShadowPaidBillingClient {
        @RealObject BillingClient real;
        static int purchasesReported;

        @Implementation
        protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
            JSONArray skus = new JSONArray(PackDataHolder.INSTANCE.getInAppData());
            for (String sku : SubPackDataHolder.INSTANCE.getSubData()) skus.put(sku);
            Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA.0000").put("purchaseToken", "token")
                    .put("productIds", skus).put("purchaseState", 0).put("acknowledged", false).toString(), "c2lnbmF0dXJl");
            PurchasesUpdatedListener listener = ReflectionHelpers.getField(real, "listener");
            BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
            new Handler(Looper.getMainLooper()).post(() -> {
                purchasesReported++;
                listener.onPurchasesUpdated(ok, Collections.singletonList(purchase));
            });
            return ok;
        }

        @Implementation
        protected void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAcknowledgePurchaseResponse(
                    BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()));
        }
    }

    @Test
    @Config(shadows = ShadowPaidBillingClient.class)
    public void paidPurchaseFailsTheSignatureCheck() throws Exception {
        // Buy from the premium screen with billing paid: the purchase carries no signature the app can verify, so nothing is granted.
        ShopSyncTest.deviceOnlineWithMedia();
        ProgramRunner program = ShopSyncTest.startHome();
        program.step("click:remove_ad");
        program.step("wait:1000");
        RecyclerView packs = program.current().findViewById(com.ixrovel.api.R.id.pack_recyclerview);
        for (int i = 0; i < 50 && (packs.getAdapter() == null || packs.getAdapter().getItemCount() == 0); i++) {
            program.step("wait:100");
        }

        program.step("click:btn_continue");
        program.step("wait:1000");
        assertEquals(1, ShadowPaidBillingClient.purchasesReported);
        assertFalse(ThemeUtils.isPremiumUser());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertEquals("purchase completed", PremiumPackScreenNot.class, program.current().getClass());
    }
}
