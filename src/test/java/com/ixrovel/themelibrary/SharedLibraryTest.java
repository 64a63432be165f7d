/*
 * Unit tests of small shared helpers, each independent: formatting a duration in milliseconds,
 * checking for digits only, RatioFrameLayout's measure under a fixed ratio, and StateBridge's save
 * and restore through a registered handler. Only the measure and bridge tests need the Robolectric
 * application context. The bridge test shows that the state a handler writes is not kept in the
 * outgoing Bundle but is still handed back on restore.
 */
package com.ixrovel.themelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.ixrovel.themelibrary.extensions.MediaKt;
import com.ixrovel.themelibrary.ratiolayout.RatioDatumMode;
import com.ixrovel.themelibrary.ratiolayout.RatioFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import statebridge.StateBridge;
import statebridge.StateHandler;

/**
 * A plain Application replaces the app's own, so its startup code does not run for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedLibraryTest {

    @Test
    public void durationIsMinutesSecondsUnderAnHour() {
        // Input is milliseconds. 5400 ms is 5 s with the fraction dropped, giving "0:05"; 723000
        // ms is 12 min 3 s; 3601000 ms is 1 h 0 min 1 s, and hours appear only from one hour up.
        assertEquals("0:05", MediaKt.getFileDurationDetail(5_400L));
        assertEquals("12:03", MediaKt.getFileDurationDetail(723_000L));
        assertEquals("1:00:01", MediaKt.getFileDurationDetail(3_601_000L));
    }

    @Test
    public void numericMeansDigitsOnly() {
        // A leading zero still counts as digits only; the empty string and null both give false.
        assertTrue(CommonKt.isNumeric("042"));
        assertFalse(CommonKt.isNumeric("4a"));
        assertFalse(CommonKt.isNumeric(""));
        assertFalse(CommonKt.isNumeric(null));
    }

    /** RatioFrameLayout is a custom view whose one job is its measure, so its measure is what is tested. */
    @Test
    public void ratioLayoutDerivesHeightFromWidth() {
        Application app = RuntimeEnvironment.getApplication();
        RatioFrameLayout layout = new RatioFrameLayout(app);
        layout.setRatio(RatioDatumMode.DATUM_WIDTH, 16f, 9f);
        // Width is fixed at 320 and height may reach 1000. With the width as the datum, height =
        // 320 * 9 / 16 = 180.
        layout.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(320, layout.getMeasuredWidth());
        assertEquals(180, layout.getMeasuredHeight());

        // AUTO fits the largest 1:1 box inside 300x200.
        layout.setRatio(RatioDatumMode.DATUM_AUTO, 1f, 1f);
        // Both sides are limits, so a 1:1 box is bound by the smaller side: min(300, 200) = 200
        // for width and height.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        assertEquals(200, layout.getMeasuredWidth());
        assertEquals(200, layout.getMeasuredHeight());
    }

    @Test
    public void clearedRatioPassesTheSizesThrough() {
        RatioFrameLayout layout = new RatioFrameLayout(RuntimeEnvironment.getApplication());
        layout.setRatio(RatioDatumMode.DATUM_WIDTH, 16f, 9f);
        // Once the ratio is cleared, the exact 300x200 specs are measured unchanged.
        layout.clearRatio();
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(300, layout.getMeasuredWidth());
        assertEquals(200, layout.getMeasuredHeight());
    }

    @Test
    public void stateBridgeKeepsStateOutOfTheBundleAndRestoresIt() {
        // Registers the handler the bridge calls. Save writes "name" into the Bundle it is given;
        // restore writes what it gets back into the target Bundle under "restored".
        StateBridge.initialize(RuntimeEnvironment.getApplication(), new StateHandler() {
            @Override
            public void saveInstanceState(Object target, Bundle state) {
                state.putString("name", "album");
            }

            @Override
            public void restoreInstanceState(Object target, Bundle state) {
                ((Bundle) target).putString("restored", state == null ? null : state.getString("name"));
            }
        });
        Bundle target = new Bundle();
        Bundle out = new Bundle();
        StateBridge.saveInstanceState(target, out);
        // The handler's "name" is not in out, so the bridge passes the handler a Bundle of its own
        // instead of out.
        assertNull(out.getString("name"));

        Bundle other = new Bundle();
        // Restoring onto a different target with the same out still yields "album", so out alone
        // is enough for the bridge to find the saved state.
        StateBridge.restoreInstanceState(other, out);
        assertEquals("album", other.getString("restored"));
    }
}
