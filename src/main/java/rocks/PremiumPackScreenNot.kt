/*
 * Shows a premium purchase screen that hosts NewMakePurchaseFragment and decides where Back leads.
 * launch starts it for a result only when the device is online and passes two flags as extras.
 * onCreate copies them into the instance field and the shared companion field. When
 * OPEN_MAIN_ACTIVITY is set, Back routes to PhotoAppBaseActivity, behind an interstitial ad if one
 * is loaded.
 */
package rocks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.premium2.PremiumPackListener
import com.ixrovel.api.R
import com.ixrovel.themelibrary.EntryInterstitialSingletone
import com.ixrovel.themelibrary.ThemeUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rocks.photosgallery.appbase.PhotoAppBaseActivity
import rocks.uifragment.NewMakePurchaseFragment
import com.ixrovel.themelibrary.InterstitialAdClosedListener

    class PremiumPackScreenNot : AppCompatActivity(), PremiumPackListener {
        private var openMainActivity = false

        /**
         * Wraps the base context with ViewPump so views inflated in this activity pass through its
         * interceptors; a null newBase throws.
         */
        override fun attachBaseContext(newBase: Context?) {
            super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
        }

        override fun onBackPressed() {
            if (openMainActivity) {
                // With an ad loaded, the main screen starts only from onAdClosed, while
                // super.onBackPressed runs as soon as showInterstitialAd returns, without waiting
                // for the ad.
                if (EntryInterstitialSingletone.mInterstitialAd != null) {
                    EntryInterstitialSingletone.showInterstitialAd(
                        this,
                        object : InterstitialAdClosedListener() {
                            override fun onAdClosed() {
                                super.onAdClosed()

                                val intent =
                                    Intent(this@PremiumPackScreenNot, PhotoAppBaseActivity::class.java)
                                startActivity(intent)
                            }
                        })
                    super.onBackPressed()
                } else {
                    // Without a loaded ad, the main screen starts and this activity finishes
                    // straight away.
                    startActivity(Intent(this, PhotoAppBaseActivity::class.java))
                    finish()
                }
            } else {
                super.onBackPressed()
            }

        }


        override fun onCreate(savedInstanceState: Bundle?) {
            // The language is applied before super.onCreate so resources loaded during creation
            // use it.
            ThemeUtils.setLanguage(this)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_premium_pack_screen)

            if (intent != null) {
                openMainActivity = intent.getBooleanExtra("OPEN_MAIN_ACTIVITY", false)
                // Stored in the companion object, so isFromSplash reports the flag of the most
                // recently created instance.
                fromSplash = intent.getBooleanExtra("FROM_SPLASH", false)
            }

            showBillingFragment()

            applyNavigationBarColor()

        }

        private fun applyNavigationBarColor() {
            val typedValue = TypedValue()
            theme.resolveAttribute(
                android.R.attr.isLightTheme,
                typedValue,
                true
            )
            // A nonzero data value means the isLightTheme attribute resolved to true.
            val navigationBarColor = if (typedValue.data != 0) {
                ContextCompat.getColor(this, R.color.semi_transparent)
            } else {
                ContextCompat.getColor(this, R.color.semi_transparent)
            }
            window.navigationBarColor = navigationBarColor
        }

        private fun showBillingFragment() {
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.container,
                    NewMakePurchaseFragment.newInstance(),
                    "Billing"
                )
                // Allows the commit even after state is saved; the tag "Billing" lets the fragment
                // be found later by tag.
                commitAllowingStateLoss()
            }
        }




        companion object {
            private var fromSplash = false
            /**
             * Offline, only the connection bottom sheet is shown; online, the result returns to
             * activityParent under request code 532.
             */
            fun launch(activityParent: Activity, open: Boolean, fromSplash: Boolean = false) {
                if (ThemeUtils.isDeviceOnline(activityParent)) {
                    val intent = Intent(activityParent, PremiumPackScreenNot::class.java)
                    intent.putExtra("OPEN_MAIN_ACTIVITY", open)
                    intent.putExtra("FROM_SPLASH",fromSplash)
                    activityParent.startActivityForResult(intent, 532)
                } else {
                    ThemeUtils.showConnectionBottomSheet(activityParent)
                }
            }
            fun isFromSplash():Boolean{
                return fromSplash
            }

            /** Whether a purchase has stored the premium state. */
            fun isPurchased(): Boolean = ThemeUtils.isPremiumUser()
        }


}
