/*
 * Checks ThemeUtils's premium flags with empty preferences and with a pending purchase stored, and
 * checks InputFilterMinMax's handling of input inside and above its range. Before each test the
 * application context is bound to GlobalContextWrapper, because the ThemeUtils checks take no
 * Context argument.
 */
package com.ixrovel.themelibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableString;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import android.app.Application;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeUtilsTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Bound again before every test, so each test reads preferences through the current
        // application.
        GlobalContextWrapper.bindContext(context);
    }

    @Test
    public void nothingBoughtIsNotPremium() {
        assertTrue(ThemeUtils.isNotPremiumUser());
        assertFalse(ThemeUtils.isPremiumAllAccess());
        assertFalse(ThemeUtils.isPremiumAdFreeUser());
    }

    @Test
    public void pendingPurchaseIsNotPremium() {
        // The purchase flow stores the state it got; 2 is a pending purchase, not a paid one.
        AppThemePrefrences.SetBooleanSharedPreference(context, AppThemePrefrences.PYO_USER, true);
        AppThemePrefrences.SetIntSharedPreference(context, AppThemePrefrences.PYO_STATE, 2);
        assertTrue(ThemeUtils.isNotPremiumUser());
    }

    @Test
    public void numberFilterRejectsValuesAboveMax() {
        int[] reported = {-1};
        // The range is 1 to 10; the callback stores each rejected value in a one-element array,
        // because a lambda can only write to an effectively final holder. The initial -1 shows
        // whether the callback ran.
        InputFilterMinMax filter = new InputFilterMinMax(1, 10, input -> reported[0] = input);
        SpannableString empty = new SpannableString("");
        // A null result from an InputFilter keeps the typed text as it is.
        assertEquals(null, filter.filter("7", 0, 1, empty, 0, 0));
        // An empty result drops "12", which is above the maximum of 10 and is reported through the
        // callback.
        assertEquals("", filter.filter("12", 0, 2, empty, 0, 0));
        assertEquals(12, reported[0]);
    }
}
