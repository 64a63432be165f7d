/*
 * Shows an onboarding pager whose pages come from OnboardingPagerAdapter, with a dots indicator
 * and a tab strip both bound to the same ViewPager2. onCreate colors the system bars, pads the
 * root layout by the system-bar insets and then wires the pager. goToNextPage lets other code
 * advance the pager, and pressing back opens AllowedPermissionScreen after the default back
 * handling.
 */
package rocks.photosgallery.appbase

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
import com.ixrovel.photosgallery.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.ratingprompt.OnboardingPagerAdapter
import rocks.photosgallery.AllowedPermissionScreen

class OnboardingActivity : AppCompatActivity() {
    /**
     * Looks the pager up by id on each call, so it works only after onCreate has set the content
     * view; it moves forward exactly one page.
     */
    fun goToNextPage(){
        val viewPager= findViewById<ViewPager2>(R.id.view_pager_2)
        viewPager.currentItem = viewPager.currentItem + 1
    }
    /**
     * The default back handling runs first, and then AllowedPermissionScreen is started as a new
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, AllowedPermissionScreen::class.java))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, com.ixrovel.api.R.color.white)
        val color = Color.parseColor("#CCFBD785")
        window.statusBarColor = color
        setContentView(R.layout.activity_onboarding)


        // Pads the root view on each side by the system-bar insets so content is not drawn under
        // the status or navigation bar; the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.onbrdng)) { v, insets ->
            v.setPadding(
                insets.toWindowInsets()?.let {
                    WindowInsetsCompat.toWindowInsetsCompat(it)
                }?.getInsets(WindowInsetsCompat.Type.systemBars())!!.left,
                insets.toWindowInsets()?.let {
                    WindowInsetsCompat.toWindowInsetsCompat(it)
                }?.getInsets(WindowInsetsCompat.Type.systemBars())!!.top,
                insets.toWindowInsets()?.let {
                    WindowInsetsCompat.toWindowInsetsCompat(it)
                }?.getInsets(WindowInsetsCompat.Type.systemBars())!!.right,
                insets.toWindowInsets()?.let {
                    WindowInsetsCompat.toWindowInsetsCompat(it)
                }?.getInsets(WindowInsetsCompat.Type.systemBars())!!.bottom,
            )

            insets
        }

        val tabLayout=findViewById<TabLayout>(R.id.tab_layout_z)
        val viewPager=findViewById<ViewPager2>(R.id.view_pager_2)
        val dotIndicator=findViewById<DotsIndicator>(R.id.dots_indicator)

        // The adapter is set before TabLayoutMediator.attach, which needs the pager to have an
        // adapter already so it can build one tab per page.
        viewPager.adapter=OnboardingPagerAdapter(this)
        dotIndicator.setViewPager2(viewPager)

        // Use TabLayoutMediator to attach ViewPager with TabLayout
        try {
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                // Set titles for tabs based on position if needed
                when (position) {
                    0 -> tab.setText("")
                    1 -> tab.setText("")
                    2 -> tab.setText("")
                }
            }.attach()
        } catch (e: Exception) {
        }

    }


}
