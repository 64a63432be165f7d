/*
 * Opens ShopActivity through ShopServerRule.openShop and reads its ViewPager and each tab
 * fragment's view. The tests check which tab shows, and whether the Background tab shows its
 * categories or its retry page. bgPage finds the fragment whose dataType argument is bg, and
 * bgChipsShown polls it up to 20 times at 300 ms each. The last test builds CategoryListAdapter
 * alone in a plain activity, with no server and no shop.
 */
package com.ixrovel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixrovel.photosgallery.R;
import com.ixrovel.shop.activity.ShopActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import shop.adapters.CategoryListAdapter;

import tools.ProgramRunner;
import tools.ShopServerRule;

/** From the Create tab, the shop's Sticker, Background and Neons tabs list the stored categories; the shop reopens the last tab; with the server down the tab shows its retry page, and retry loads the categories once the server is back; the category list's All row reports no category. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {
    /**
     * A new rule for each test. The retry test opens the shop before calling up().
     */
    @Rule public ShopServerRule shop = new ShopServerRule();

    @Test
    public void createTabOpensShopWithStoredCategories() throws Exception {
        shop.up();
        ProgramRunner program = ShopServerRule.openShop("shopBg");
        ShopActivity activity = (ShopActivity) program.current();
        ViewPager tabs = activity.findViewById(R.id.m_data_type_view_pager);
        // Opening with shopBg lands on pager index 1, the Background tab, which sits between
        // Sticker and Neons.
        assertEquals(1, tabs.getCurrentItem());
        assertTrue("no category chips", bgChipsShown(program));
        program.step("text:Neons");
        program.step("wait:300");
        program.step("back");
        program.step("click:newShopImage");
        program.step("wait:500");
        // After choosing Neons, leaving and reopening through newShopImage, the pager must be back
        // at index 2.
        assertEquals(2, ((ViewPager) program.current().findViewById(R.id.m_data_type_view_pager)).getCurrentItem());
    }

    @Test
    public void serverDownShowsRetryAndRetryLoadsCategories() throws Exception {
        ProgramRunner program = ShopServerRule.openShop("shopBg"); // the shop server is down
        View page = null;
        // The page is fetched again on each pass because the fragment's view can appear late. The
        // loop ends once zero_page is visible or after 20 passes.
        for (int i = 0; i < 20 && (page == null || page.findViewById(R.id.zero_page).getVisibility() != View.VISIBLE); i++) {
            program.step("wait:300");
            page = bgPage(program);
        }
        assertEquals(View.VISIBLE, page.findViewById(R.id.zero_page).getVisibility());
        // The data container stays hidden while the retry page shows.
        assertEquals(View.GONE, page.findViewById(R.id.data_container).getVisibility());

        // The server comes up before the retry click, so the load the click starts can reach it.
        shop.up();
        page.findViewById(R.id.retry_button).performClick();
        assertTrue("retry loaded no categories", bgChipsShown(program));
        assertEquals(View.GONE, page.findViewById(R.id.zero_page).getVisibility());
    }

    @Test
    public void allRowReportsNoCategoryWhileListEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> tapped = new ArrayList<>();
        // The callback records the data it gets and returns Unit.INSTANCE to satisfy the Kotlin
        // function type.
        CategoryListAdapter adapter = new CategoryListAdapter((data, position) -> { tapped.add(data); return Unit.INSTANCE; });
        // Even with an empty list, child 0 below must exist: the All row.
        adapter.submitList(Collections.emptyList());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Measuring and laying out by hand makes the RecyclerView create its rows. Without this,
        // getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 480);
        list.getChildAt(0).performClick();
        // Exactly one tap, and it carries null as its data.
        assertEquals(Collections.singletonList(null), tapped);
    }

    /** The Background tab's page, once made. */
    private static View bgPage(ProgramRunner program) {
        for (androidx.fragment.app.Fragment f : ((ShopActivity) program.current()).getSupportFragmentManager().getFragments()) {
            // The first fragment with dataType bg and a created view is returned. Before that view
            // exists, the method returns null.
            if ("bg".equals(f.requireArguments().getString("dataType")) && f.getView() != null) return f.getView();
        }
        return null;
    }

    /** Waits until the Background tab shows its category chips. */
    private static boolean bgChipsShown(ProgramRunner program) throws Exception {
        for (int i = 0; i < 20; i++) {
            program.step("wait:300");
            View page = bgPage(program);
            RecyclerView chips = page == null ? null : page.findViewById(R.id.data_recycler);
            // Both conditions must hold: the adapter has items and the data container is visible.
            if (chips != null && chips.getAdapter() != null && chips.getAdapter().getItemCount() > 0
                    && page.findViewById(R.id.data_container).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }
}
