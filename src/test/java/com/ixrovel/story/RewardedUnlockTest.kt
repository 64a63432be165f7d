package com.ixrovel.story

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import app.ads2.AdConfig
import com.ixrovel.story.ads.RewardedVideoAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Unlocking a locked template category by a rewarded ad: the ad never fills, so the category stays locked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedUnlockTest {

    @Test
    fun unfilledAdLeavesTheCategoryLocked() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        RewardedVideoAdManager(activity, AdConfig.adUnitId, false)
            .showRewardedVideo({ calls.add("started") }, "15") { calls.add("result $it") }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("started", "result false"), calls)
        assertFalse(activity.getSharedPreferences("APP_COLLAGE_MAKER", Context.MODE_PRIVATE).getBoolean("15", false))
    }

    @Test
    fun premiumUserIsNeverShownAnAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val calls = mutableListOf<String>()
        RewardedVideoAdManager(activity, AdConfig.adUnitId, true)
            .showRewardedVideo({ calls.add("started") }, "15") { calls.add("result $it") }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), calls)
    }
}
