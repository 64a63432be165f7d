package com.zenlalin.core_pulgin.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingPurchaseRestoreActivity;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.premium.PremiumChecker;
import app.res2.StringResources;
import app.res2.ViewIds;
import app.resources2.AppContextHolder;

/** Restore asks the billing stand-in for owned purchases, finds none, shows the error state, and "Go premium" opens the paywall. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RestorePurchasesTest {

    @Test
    public void restoreFindsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        String packs = PremiumChecker.INSTANCE.readAssetText(app, "IapDefaultJsonData");
        Intent intent = new Intent(app, IapBillingPurchaseRestoreActivity.class)
                .putExtra("params", new IapBillingPurchaseRestoreActivity.Params(packs, false, null));
        IapBillingPurchaseRestoreActivity restore =
                Robolectric.buildActivity(IapBillingPurchaseRestoreActivity.class, intent).setup().get();
        TextView message = restore.findViewById(ViewIds.tvMsg);
        String error = app.getString(StringResources.restore_purchase_error);
        for (int i = 0; i < 60 && !error.contentEquals(message.getText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        assertEquals(error, message.getText().toString());

        restore.findViewById(ViewIds.btnDone).performClick();
        Intent next = shadowOf(restore).getNextStartedActivity();
        assertEquals(IapNewBillingActivity.class.getName(), next.getComponent().getClassName());
    }
}
