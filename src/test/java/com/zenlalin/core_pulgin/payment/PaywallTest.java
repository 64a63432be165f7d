/*
 * Opens the billing activity with the pack list read from the IapDefaultJsonData asset, then
 * checks the shown prices, a continue tap, and a purchase fed straight into the billing wrapper.
 * Setup initialises AppContextHolder before reading the asset, then polls the main looper until
 * the lifetime price fills, since prices arrive asynchronously. settle idles the looper for about
 * a second after each action, and PrefsStore is read back to tell whether any purchase was
 * recorded.
 */
package com.zenlalin.core_pulgin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingViewModel;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.PurchaseCompleteDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.premium.PremiumChecker;
import app.premium.PrefsStore;
import app.res2.ViewIds;
import app.resources2.AppContextHolder;

/** The paywall lists the billing stand-in's offers; buying answers unpaid; a purchase the test reports as paid makes the user premium. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaywallTest {
    private IapNewBillingActivity paywall;

    @Before
    public void openPaywall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppContextHolder is set before the asset read and the activity build, so code relying on
        // it has the application.
        AppContextHolder.init(app);
        String packs = PremiumChecker.INSTANCE.readAssetText(app, "IapDefaultJsonData");
        Intent intent = new Intent(app, IapNewBillingActivity.class)
                .putExtra("params", new IapNewBillingActivity.Params(packs));
        paywall = Robolectric.buildActivity(IapNewBillingActivity.class, intent).setup().get();
        TextView lifetimePrice = paywall.findViewById(ViewIds.lifetimePrice);
        // Up to 50 rounds of 100 ms, ending early once the lifetime price is non-empty; it does
        // not fail if the price never fills, which leaves that to the tests' price checks.
        for (int i = 0; i < 50 && lifetimePrice.getText().length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void settle() throws Exception {
        // Ten rounds of a 100 ms sleep plus looper idling, about one second, with no early exit.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void buyAnswersUnpaid() throws Exception {
        assertEquals("$9.99", ((TextView) paywall.findViewById(ViewIds.lifetimePrice)).getText().toString());
        assertEquals("$2.99", ((TextView) paywall.findViewById(ViewIds.yearlyPrice)).getText().toString());
        assertEquals("$2.99", ((TextView) paywall.findViewById(ViewIds.monthlyPrice)).getText().toString());

        paywall.findViewById(ViewIds.continue_btn).performClick();
        settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // A dialog may show after the tap, but not the purchase-complete one.
        assertFalse(shown instanceof PurchaseCompleteDialog);
        assertFalse(PrefsStore.INSTANCE.hasAnyPurchase(paywall));
    }

    @Test
    public void paidPurchaseMakesPremium() throws Exception {
        // ViewModelProvider on the same activity returns that activity's existing model, so the
        // purchase reaches the wrapper the screen uses.
        IapBillingViewModel model = new ViewModelProvider(paywall).get(IapBillingViewModel.class);
        // the test, not the stand-in, reports the purchase as paid
        Purchase paid = new Purchase("{\"productId\":\"lt_all_free_pp\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "");
        // An OK result carrying this one purchase is delivered as if billing had reported it.
        model.getBillingClientWrapper().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(paid));
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseCompleteDialog);
        // The product id joins the item_purchased string set, and hasAnyPurchase then turns true.
        assertTrue(PrefsStore.INSTANCE.getStringSetPref(paywall, "item_purchased").contains("lt_all_free_pp"));
        assertTrue(PrefsStore.INSTANCE.hasAnyPurchase(paywall));
    }
}
