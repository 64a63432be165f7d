/*
 * Shows a download screen for one data type and category, both read from the launching intent's
 * "DataType" and "Category" extras. The toolbar text is the data type in lowercase with its first
 * letter capitalized, and a DownloadCategoryDataFragment built from the same two extras fills the
 * fragment container.
 */
package com.ixrovel.api.activity

import android.os.Bundle
import com.ixrovel.api.base.BaseActivity
import com.ixrovel.api.databinding.ActivityDownloadApiDataAcivityBinding
import com.ixrovel.api.fragment.DownloadCategoryDataFragment
import java.util.Locale

class DownloadApiDataActivity : BaseActivity() {

    private val binding by lazy {
        ActivityDownloadApiDataAcivityBinding.inflate(layoutInflater)
    }

    private fun setFragment(fragment: androidx.fragment.app.Fragment?) {
        fragment?.let {
            // A null fragment is ignored. The state-loss variant still commits after the activity
            // state has been saved, at the cost of that change possibly not surviving a state
            // restore.
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, it, fragment.tag).commitAllowingStateLoss()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A "WALLPAPER" extra becomes "Wallpaper". If the extra is missing, the safe-call chain
        // passes null to setToolText.
        setToolText(intent?.getStringExtra("DataType")?.lowercase(Locale.getDefault())?.capitalize())

        val dataType  = intent?.getStringExtra("DataType")
        val category  = intent?.getStringExtra("Category")

        setFragment(DownloadCategoryDataFragment.getInstance(dataType,category))


    }
}
