/*
 * Shows a purchase screen that hosts NewMakePurchaseFragment, and is launched only when the device
 * is online; offline callers get a connection bottom sheet instead. The caller's boolean extra
 * decides what back does. When it is set, back leads to PhotoAppBaseActivity, after an
 * interstitial closes if one is loaded. Otherwise back just closes the screen.
 */
package com.ixrovel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.InterstitialAdClosedListener
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.ui.R
import app.premium2.PremiumPackListener
import com.ixrovel.uifragment.NewMakePurchaseFragment
import io.github.inflationx.viewpump.ViewPumpContextWrapper

const val OPEN_MAIN_ACTIVITY="OPEN_MAIN_ACTIVITY"
class PremiumPackScreenNot  : AppCompatActivity(),PremiumPackListener{

    /**
     * Filled from the launch intent in onCreate, and false when the extra is absent; onBackPressed
     * reads it.
     */
    var openMainActivity : Boolean = false
    companion object {
        /**
         * When offline, no activity starts. When online, the screen is started for a result with
         * request code 532.
         */
        fun openPremiumScreen(activityParent: Activity , open: Boolean) {
            if (ThemeUtils.isDeviceOnline(activityParent)) {
                val aIntent = Intent(activityParent, PremiumPackScreenNot::class.java)
                aIntent.putExtra(OPEN_MAIN_ACTIVITY,open)
                activityParent.startActivityForResult(aIntent, 532)
            } else {
                ThemeUtils.showConnectionBottomSheet(activityParent)
            }
        }
    }
    private fun changeNavigationBarColorBasedOnTheme() {
        val typedValue = TypedValue()
        theme.resolveAttribute(android.R.attr.isLightTheme, typedValue, true)
        // A nonzero resolved value means the current theme is light.
        val isLightTheme = typedValue.data != 0
        val navigationBarColor = if (isLightTheme) {
            ContextCompat.getColor(this, R.color.semi_transparent)
        } else {
            ContextCompat.getColor(this, R.color.semi_transparent)
        }
        window.navigationBarColor = navigationBarColor
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is inflated.
        ThemeUtils.setLanguage(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_pack_screen)
        if(intent != null){
            openMainActivity =intent.getBooleanExtra(OPEN_MAIN_ACTIVITY,false)
        }

        setPremiumUserFragment()
        changeNavigationBarColorBasedOnTheme()
    }

    private fun setPremiumUserFragment() {
        val beginTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace with the "Billing" tag removes whatever fragment the container holds, including
        // one restored after re-creation, so only one copy is shown.
        beginTransaction.replace(
            com.ixrovel.ai.R.id.container,
            NewMakePurchaseFragment.newInstance(),
            "Billing"
        )
        // Does not throw if state was already saved, but the change can then be lost on restore.
        beginTransaction.commitAllowingStateLoss()
    }

    override fun premiumCallback(flag: Boolean) {

    }

    override fun attachBaseContext(newBase: Context?) {
        // Routes view inflation through ViewPump; newBase!! throws if the context is null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onBackPressed() {
        if (openMainActivity) {
            // With an ad loaded, super.onBackPressed finishes this screen at once, and the ad's
            // close callback later starts PhotoAppBaseActivity.
            if (EntryInterstitialSingletone.mInterstitialAd != null) {
                EntryInterstitialSingletone.showInterstitialAd(
                    this,
                    object : InterstitialAdClosedListener() {
                        override fun onAdClosed() {
                            super.onAdClosed()
                            val aIntent = Intent(this@PremiumPackScreenNot,
                                PhotoAppBaseActivity::class.java)
                            startActivity(aIntent)
                        }
                    })
                super.onBackPressed()
            } else {
               startActivity(Intent(this, PhotoAppBaseActivity::class.java))
                finish()
            }
        }else{
            super.onBackPressed()
        }
    }

}
