package com.ixrovel.themelibrary

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * The theme picker started for a result (ThemeUtils.THEME_ACTIVITY_REQUEST_CODE from the dialog,
 * the settings' own code): a chosen theme ends it with RESULT_OK, on which the caller restarts.
 */
class ThemeActivity : AppCompatActivity(), ThemeFragment.OnFragmentInteractionListener,
    GradiantThemeFragment.OnGradiantFragmentInteractionListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.onActivityCreateSetTheme(this)
        setContentView(R.layout.theme_page)
        val pager = findViewById<ViewPager>(R.id.theme_viewpager)
        pager!!.adapter = ThemeTabsPagerAdapter(supportFragmentManager, arrayOf("Flat", "Gradient"))
        findViewById<TabLayout>(R.id.tab)!!.setupWithViewPager(pager)
    }

    override fun onThemeChangeRestartApp() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onGradiantThemeChangeRestartApp() = onThemeChangeRestartApp()
}

/** Tabs of the theme picker: the flat themes, then the gradient ones, titled by tabNames. */
class ThemeTabsPagerAdapter(fm: FragmentManager, private val tabNames: Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = tabNames.size
    override fun getItem(position: Int): Fragment = if (position == 0) ThemeFragment() else GradiantThemeFragment()
    override fun getPageTitle(position: Int): CharSequence = tabNames[position]
}
