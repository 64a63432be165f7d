/*
 * Stores an offer in PrefsStore as Gson JSON under the offer key, opens the offer screen, and
 * checks that its title and price show and that tapping continue records no purchase.
 * AppContextHolder, GlobalContextWrapper and ProgramRunner.online are set before the offer is
 * written and the screen is built. settle polls the main looper until its condition holds.
 */
package com.zenlalin.lto

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.premium.PrefsStore
import app.res.R
import app.resources2.AppContextHolder
import com.google.gson.Gson
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.LimitedTimeOfferData
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.PurchaseCompleteDialog
import com.zenlalin.lto.limited_time_offer.limited_time_offer.LimitedTimeOfferActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import tools.ProgramRunner

/** The offer a push stored shows with the billing stand-in's price; buying it answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitedTimeOfferTest {
    /**
     * Up to 50 rounds: the condition is checked first, then a 100 ms sleep and a looper idle; with
     * the default condition all rounds run, about five seconds.
     */
    private fun settle(until: () -> Boolean = { false }) {
        for (i in 0 until 50) {
            if (until()) return
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun storedOfferShowsAndBuyingAnswersUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        GlobalContextWrapper.bindContext(app)
        ProgramRunner.online()
        val offer = LimitedTimeOfferData(title = "Spring sale", planDuration = "year",
            offerEndTime = System.currentTimeMillis() + 3_600_000, productIdPurchase = "lto_yearly")
        PrefsStore.putStringPref(PrefsStore.getLtoDataKey(), Gson().toJson(offer))

        // the paywall opens the screen by its class name
        val intent = Intent(app, Class.forName("com.zenlalin.lto.limited_time_offer.limited_time_offer.LimitedTimeOfferActivity"))
        // The Class.forName lookup above fails the test if no screen exists under that name.
        val screen = Robolectric.buildActivity(LimitedTimeOfferActivity::class.java, intent).setup().get()
        val title = screen.findViewById<TextView>(R.id.tvOfferTitle)
        settle { title.text.isNotEmpty() }
        assertEquals("Spring sale", title.text.toString())
        // The price text joins the billing price with planDuration "year": "$9.99" plus " /year".
        assertEquals("$9.99 /year", screen.findViewById<TextView>(R.id.tvPrice).text.toString())

        val now = SystemClock.uptimeMillis()
        // A lone ACTION_UP at (0, 0) is dispatched to the continue view, as the event its touch
        // handling acts on.
        screen.findViewById<TextView>(R.id.tvContinue).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        settle()
        assertFalse(ShadowDialog.getLatestDialog() is PurchaseCompleteDialog)
        assertFalse(PrefsStore.hasAnyPurchase(app))
    }
}
