package com.ixrovel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixrovel.photosgallery.R;
import com.ixrovel.shop.activity.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import shopserver.ShopServer;
import tools.ProgramRunner;

/** From the Create tab, the shop's Sticker, Background and Neons tabs list the stored categories; the shop reopens the last tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {

    @Test
    public void createTabOpensShopWithStoredCategories() throws Exception {
        ShopServer server = new ShopServer(8090, new File("stubs/shopserver/data"));
        try {
            ShopSyncTest.deviceOnlineWithMedia();
            ProgramRunner program = ShopSyncTest.startHome();
            program.step("text:Create");
            program.step("click:shopBg");
            assertEquals(ShopActivity.class, program.current().getClass());
            ShopActivity shop = (ShopActivity) program.current();
            ViewPager tabs = shop.findViewById(R.id.m_data_type_view_pager);
            assertEquals(1, tabs.getCurrentItem());
            RecyclerView chips = null;
            for (int i = 0; i < 20 && (chips == null || chips.getAdapter() == null || chips.getAdapter().getItemCount() == 0); i++) {
                program.step("wait:300");
                for (androidx.fragment.app.Fragment f : shop.getSupportFragmentManager().getFragments()) {
                    if ("bg".equals(f.requireArguments().getString("dataType")) && f.getView() != null) chips = f.getView().findViewById(R.id.data_recycler);
                }
            }
            assertTrue("no category chips", chips != null && chips.getAdapter().getItemCount() > 0);
            tabs.setCurrentItem(2); // the user swipes to Neons
            program.step("wait:300");
            program.step("back");
            program.step("click:newShopImage");
            program.step("wait:500");
            assertEquals(2, ((ViewPager) program.current().findViewById(R.id.m_data_type_view_pager)).getCurrentItem());
        } finally {
            server.stop();
        }
    }
}
