package rocks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrovel.themelibrary.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The premium screen lists the packs, Buy goes through the billing stand-in, which answers unpaid: the retry sheet shows and premium stays off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PremiumStaysOffTest {

    @Test
    public void buyAnswersUnpaidAndShowsRetrySheet() throws Exception {
        Activity parent = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = parent.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps); // online, as a real device
        PremiumPackScreenNot.Companion.launch(parent, false, false);
        Intent started = shadowOf(parent).getNextStartedActivity();
        assertNotNull("offline sheet instead of the premium screen", started);
        PremiumPackScreenNot screen = Robolectric.buildActivity(PremiumPackScreenNot.class, started).setup().get();

        RecyclerView packs = screen.findViewById(com.ixrovel.api.R.id.pack_recyclerview);
        for (int i = 0; i < 50 && (packs == null || packs.getAdapter() == null || packs.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no offers listed", packs != null && packs.getAdapter().getItemCount() > 0);

        screen.findViewById(com.ixrovel.api.R.id.btn_continue).performClick();
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("retry sheet not shown", ShadowDialog.getLatestDialog() instanceof BottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ThemeUtils.isPremiumUser());
        assertFalse(PremiumPackScreenNot.Companion.isPurchased());
    }
}
