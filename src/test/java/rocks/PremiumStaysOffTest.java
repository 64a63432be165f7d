package rocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrovel.shop.ShopSyncTest;
import com.ixrovel.themelibrary.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import tools.ProgramRunner;

/** From the drawer's remove-ads entry, the premium screen lists the packs, Buy goes through the billing stand-in, which answers unpaid: the retry sheet shows and premium stays off; back goes home. */
@RunWith(RobolectricTestRunner.class)
public class PremiumStaysOffTest {

    @Test
    public void buyAnswersUnpaidAndShowsRetrySheet() throws Exception {
        ShopSyncTest.deviceOnlineWithMedia();
        ProgramRunner program = ShopSyncTest.startHome();
        program.step("click:remove_ad");
        program.step("wait:1000");
        assertEquals(PremiumPackScreenNot.class, program.current().getClass());
        PremiumPackScreenNot screen = (PremiumPackScreenNot) program.current();

        RecyclerView packs = screen.findViewById(com.ixrovel.api.R.id.pack_recyclerview);
        for (int i = 0; i < 50 && (packs == null || packs.getAdapter() == null || packs.getAdapter().getItemCount() == 0); i++) {
            program.step("wait:100");
        }
        assertTrue("no offers listed", packs != null && packs.getAdapter().getItemCount() > 0);

        program.step("click:btn_continue");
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
}
