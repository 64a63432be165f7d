package com.zenlalin.core_pulgin.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrovel.shop.ShopSyncTest;
import com.ixrovel.themelibrary.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rocks.PremiumPackScreenNot;
import tools.ProgramRunner;

/** From the drawer's remove-ads entry, the premium screen's Restore asks the billing stand-in for owned purchases, finds none, says "Not Premium" and stays on the screen; premium stays off. */
@RunWith(RobolectricTestRunner.class)
public class RestorePurchasesTest {

    @Test
    public void restoreFindsNothing() throws Exception {
        ShopSyncTest.deviceOnlineWithMedia();
        ProgramRunner program = ShopSyncTest.startHome();
        program.step("click:remove_ad");
        program.step("wait:1000");
        assertEquals(PremiumPackScreenNot.class, program.current().getClass());

        program.step("click:restoreBtn");
        for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Not Premium", ShadowToast.getTextOfLatestToast());
        assertFalse(ThemeUtils.isPremiumUser());
        assertEquals(PremiumPackScreenNot.class, program.current().getClass());
    }
}
