/*
 * Drives the paywall's BillingViewModel against the billing client available in tests. The product
 * ids are set on the pack holders first, then the test waits until the model publishes in-app
 * offers. It buys the first offer and waits for the UI listener's retry callback. Finally it
 * checks that ThemeUtils still reports no premium user.
 */
package com.ixrovel.themelibrary.paid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails;
import com.ixrovel.themelibrary.paid.viewmodel.BillingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The paywall's billing model lists the offers of the billing stand-in; buying one answers unpaid, asks for a retry, and premium stays off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingUnpaidTest {

    @Test
    public void buyingAnswersUnpaidAndAsksForRetry() throws Exception {
        // The in-app and subscription ids are set before the model is built, so its product query
        // uses them.
        PackDataHolder.INSTANCE.setInAppData(Collections.singletonList("premium_lifetime"));
        SubPackDataHolder.INSTANCE.setSubData(Collections.singletonList("premium_monthly"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BillingViewModel model = new BillingViewModel(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous listener record the callback, because captured
        // locals must be effectively final.
        boolean[] retry = {false};
        model.setBillingUiListener(new BillingUiListener() {
            @Override public void transactionCompleted(Purchase purchase) { }
            @Override public void pendingTransaction(Purchase purchase) { }
            @Override public void retryBilling() { retry[0] = true; }
            @Override public void billingUnspecified() { }
        });
        // An observer that stays registered keeps the LiveData active, so the offer list gets a
        // value to read.
        model.getInappSkuDetailsListLiveData().observeForever(list -> { });
        List<AugmentedSkuDetails> offers = null;
        // Polls up to 50 times, sleeping 100 ms and idling the main looper each time, and stops
        // once the list is non-empty.
        for (int i = 0; i < 50 && (offers == null || offers.isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            offers = model.getInappSkuDetailsListLiveData().getValue();
        }
        assertNotNull(offers);
        // The first offer must be non-empty and carry its original JSON before it is bought.
        assertTrue("no offer from the billing stand-in", !offers.isEmpty() && offers.get(0).getOriginalJson() != null);

        model.makePurchase(activity, offers.get(0));
        // Waits up to 20 rounds of 50 ms for retryBilling; no other listener callback is recorded.
        for (int i = 0; i < 20 && !retry[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("retry not offered", retry[0]);
        // An unpaid answer must leave the premium check off.
        assertFalse(ThemeUtils.isPremiumUser());
    }
}
