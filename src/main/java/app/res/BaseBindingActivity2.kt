/*
 * Base activity that shows a subclass-supplied data binding as its content and forwards results
 * from activities started through its launcher to onActivityResultReceived.
 */
package app.res

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

abstract class BaseBindingActivity2<B : ViewDataBinding> : AppCompatActivity() {

    private var adView: AdView? = null
    private var adContainer: FrameLayout? = null
    /**
     * Registered in the field initializer, which runs during construction and so before the
     * activity is started, as registerForActivityResult requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResultReceived(it)
    }

    abstract fun onActivityResultReceived(activityResult: ActivityResult)
    abstract val binding: B

    abstract fun initView(savedInstanceState: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is read here, before initView, so a subclass must be able to produce it by the
        // time onCreate runs; initView then works on views that are already attached.
        setContentView(binding.root)
        initView(savedInstanceState)
    }

    private class BannerAdListener(private val activity: BaseBindingActivity2<*>) : AdListener() {
        override fun onAdClosed() {
        }

        override fun onAdFailedToLoad(errorCode: LoadAdError) {
        }

        override fun onAdLoaded() {
        }

        override fun onAdOpened() {
        }
    }

    fun loadAds() {
    }

    fun loadBannerAdView() {
    }
}
