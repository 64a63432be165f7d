package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation

import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenlalin.core_pulgin.core.base.CoreDatabase
import database.DatabaseProvider

/**
 * Base of the billing screens in place of the Hilt_ classes: the default ViewModel factory builds
 * IapBillingViewModel on the app's one CoreDatabase.
 */
abstract class GeneratedIapBillingActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass == IapBillingViewModel::class.java) IapBillingViewModel(application, coreDatabase()) as T
                else modelClass.getDeclaredConstructor().newInstance()
        }

    private fun coreDatabase(): CoreDatabase = synchronized(GeneratedIapBillingActivity::class.java) {
        database ?: DatabaseProvider.createDatabase(application).also { database = it }
    }

    /** The members come through the ViewModel factory: nothing to inject (as the app component's inject). */
    protected fun inject() {}

    protected fun lockScreenToPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    companion object {
        private var database: CoreDatabase? = null
    }
}

abstract class GeneratedIapNewBillingActivity : GeneratedIapBillingActivity()

abstract class GeneratedIapPurchaseRestoreActivity : GeneratedIapBillingActivity()
