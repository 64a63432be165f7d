/*
 * Hosts the three-page onboarding flow. onCreate colors the system bars, inflates the layout and
 * pads its root by the system bar insets. It then gives a MyFragmentStateAdapter to the ViewPager2
 * and binds a dots indicator and a TabLayout to that pager, so all three follow the same page.
 * Pressing back runs the default back handling and then opens AllowedPermissionScreen;
 * ThirdFragment's skip text also leads here.
 */
package com.ixrovel.photosgallery.appbase

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixrovel.photosgallery.AllowedPermissionScreen
import com.ixrovel.photosgallery.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class OnboardingActivity : AppCompatActivity() {
    /**
     * The default handling runs first, and the permission screen is started afterwards, so back
     * always leads to AllowedPermissionScreen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, AllowedPermissionScreen::class.java))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this,R.color.white)
        window.statusBarColor = Color.parseColor("#CCFBD785")
        setContentView(R.layout.activity_onboarding)
        // Pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.onbrdng)) { v, insets ->
            v.setPadding(
                insets.toWindowInsets()?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }?.getInsets(WindowInsetsCompat.Type.systemBars())?.left!!,
                insets.toWindowInsets()?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }?.getInsets(WindowInsetsCompat.Type.systemBars())?.top!!,
                insets.toWindowInsets()?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }?.getInsets(WindowInsetsCompat.Type.systemBars())?.right!!,
                insets.toWindowInsets()?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom!!
            )
            // Returning the insets unchanged passes them on, so child views still receive them
            // after the root is padded.
            insets
        }
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout_z)
        val viewPager2 = findViewById<ViewPager2>(R.id.view_pager_2)
        val dotsIndicator = findViewById<DotsIndicator>(R.id.dots_indicator)
        val adapter = MyFragmentStateAdapter(this)
        viewPager2.adapter = adapter
        // The dots take their count and current page from the pager's adapter, so this must come
        // after the adapter is set.
        dotsIndicator.setViewPager2(viewPager2)
        // attach() reads the pager's adapter and builds one tab per item, three here, so it must
        // run after the adapter is assigned.
        TabLayoutMediator(tabLayout,viewPager2) { tab, position ->
            when (position) {
                // Every tab gets an empty label, so the tab strip shows no text.
                0 -> tab.text = ""
                1 -> tab.text = ""
                2 -> tab.text = ""
            }
        }.attach()
    }
}
