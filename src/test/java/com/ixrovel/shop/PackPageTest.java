package com.ixrovel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.R;
import com.ixrovel.shop.activity.ShopActivity;
import com.ixrovel.shop.activity.UnlockCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import shopserver.ShopServer;
import tools.ProgramRunner;

/** From the Create tab's background shop, a pack of the category grid opens its page, which lists its items; Download stores the pack's files and Use hands the pack back. */
@RunWith(RobolectricTestRunner.class)
public class PackPageTest {

    @Test
    public void gridPackDownloadsAndIsUsed() throws Exception {
        ShopServer server = new ShopServer(8090, new File("stubs/shopserver/data"));
        try {
            ShopSyncTest.deviceOnlineWithMedia();
            ProgramRunner program = ShopSyncTest.startHome();
            program.step("text:Create");
            program.step("click:shopBg");
            assertEquals(ShopActivity.class, program.current().getClass());
            View pack = null;
            for (int i = 0; i < 30 && pack == null; i++) {
                program.step("wait:300");
                for (androidx.fragment.app.Fragment f : ((ShopActivity) program.current()).getSupportFragmentManager().getFragments()) {
                    if ("bg".equals(f.requireArguments().getString("dataType")) && f.getView() != null) pack = firstItem(f.getView(), R.id.category_recycler);
                }
            }
            assertTrue("the category grid shows no packs", pack != null);
            pack.performClick();
            program.step("wait:1000");
            assertEquals(UnlockCategoryActivity.class, program.current().getClass());
            Activity page = program.current();
            TextView count = null;
            for (int i = 0; i < 30 && count == null; i++) {
                program.step("wait:300");
                count = page.findViewById(R.id.sticker_count);
            }
            assertEquals("2 Background", String.valueOf(count.getText()));

            program.step("text:Download"); // the pack is free
            TextView label = page.findViewById(R.id.m_text);
            for (int i = 0; i < 30 && (program.current() != page || !"Use".contentEquals(label.getText())); i++) program.step("wait:300");
            File pictures = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            assertTrue(new File(pictures, "bg/Nature/Sky/1.png").length() > 0);
            assertTrue(new File(pictures, "bg/Nature/Sky/2.png").length() > 0);

            program.step("text:Use");
            assertTrue(page.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
            assertEquals("129496", shadowOf(page).getResultIntent().getStringExtra("category_id"));
        } finally {
            server.stop();
        }
    }

    /** The first row of the first shown list with the given id. */
    static View firstItem(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id && v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return ((RecyclerView) v).getChildAt(0);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstItem(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
