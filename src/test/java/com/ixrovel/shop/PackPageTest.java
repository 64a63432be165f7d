/*
 * Both tests start the shop server, open the shop on one tab, and poll up to 30 times at 300 ms
 * each (about 9 s). The grid, page text and downloaded files appear asynchronously, so each is
 * waited for. The first test opens the Background grid's first pack, downloads it and reads the
 * result the page returns. The second opens the Sticker grid's second pack, visits the premium
 * screen, comes back and takes the watch-ad path. firstItem is the shared depth-first search for a
 * visible list's first row.
 */
package com.ixrovel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.photosgallery.R;
import com.ixrovel.shop.activity.ShopActivity;
import com.ixrovel.shop.activity.UnlockCategoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import tools.ProgramRunner;
import tools.ShopServerRule;

/** From the Create tab's background shop, a pack of the category grid opens its page, which lists its items; Download stores the pack's files and Use hands the pack back; a premium pack offers premium (the premium screen) or watching an ad, which never fills, so the pack downloads without it. */
@RunWith(RobolectricTestRunner.class)
public class PackPageTest {

    /**
     * Each test gets a new rule and calls up() before opening the shop.
     */
    @Rule public ShopServerRule shop = new ShopServerRule();

    @Test
    public void gridPackDownloadsAndIsUsed() throws Exception {
        shop.up();
        ProgramRunner program = ShopServerRule.openShop("shopBg");
        View pack = null;
        // The fragments are scanned again on each pass because the bg fragment's view may not
        // exist yet. The loop stops at the first row found or after 30 passes.
        for (int i = 0; i < 30 && pack == null; i++) {
            program.step("wait:300");
            for (androidx.fragment.app.Fragment f : ((ShopActivity) program.current()).getSupportFragmentManager().getFragments()) {
                // requireArguments throws for a fragment without arguments, so every fragment the
                // manager holds must carry them.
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
            // Looked up afresh on each pass until the loaded page has the view.
            count = page.findViewById(R.id.sticker_count);
        }
        // The two items counted here match the two files checked after the download.
        assertEquals("2 Background", String.valueOf(count.getText()));

        program.step("text:Download"); // the pack is free
        TextView label = page.findViewById(R.id.m_text);
        // Stops when the page is the current activity again and its m_text button reads Use, or
        // after 30 passes.
        for (int i = 0; i < 30 && (program.current() != page || !"Use".contentEquals(label.getText())); i++) program.step("wait:300");
        File pictures = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // length() is 0 for a missing file, so > 0 checks that the file exists and that it has
        // content.
        assertTrue(new File(pictures, "bg/Nature/Sky/1.png").length() > 0);
        assertTrue(new File(pictures, "bg/Nature/Sky/2.png").length() > 0);

        program.step("text:Use");
        // Use finishes the page. The shadow still holds the result code and intent that were set.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("129496", shadowOf(page).getResultIntent().getStringExtra("category_id"));
    }

    @Test
    public void premiumPackOffersWatchAdOrPremium() throws Exception {
        shop.up();
        ProgramRunner program = ShopServerRule.openShop("shopSticker");
        RecyclerView grid = null;
        // Waits for at least two rows because the pack under test is the second one.
        for (int i = 0; i < 30 && (grid == null || grid.getChildCount() < 2); i++) {
            program.step("wait:300");
            for (androidx.fragment.app.Fragment f : ((ShopActivity) program.current()).getSupportFragmentManager().getFragments()) {
                if ("sticker".equals(f.requireArguments().getString("dataType")) && f.getView() != null) {
                    View row = firstItem(f.getView(), R.id.category_recycler);
                    // The row's parent is the grid itself. It is kept so that a row can be picked
                    // by index below.
                    if (row != null) grid = (RecyclerView) row.getParent();
                }
            }
        }
        assertTrue("the sticker grid shows no packs", grid != null && grid.getChildCount() >= 2);
        grid.getChildAt(1).performClick(); // Emoji / Hearts, a premium pack
        program.step("wait:1000");
        assertEquals(UnlockCategoryActivity.class, program.current().getClass());
        Activity page = program.current();
        // Polls until the page's texts include the watch-ad offer.
        for (int i = 0; i < 30 && program.texts().indexOf("Free Unlock") < 0; i++) program.step("wait:300");
        assertTrue("no watch-an-ad offer", program.texts().contains("Free Unlock"));

        program.step("text:Premium");
        // Premium opens rocks.PremiumPackScreenNot.
        assertEquals(rocks.PremiumPackScreenNot.class, program.current().getClass());
        // its loading spinners go once the billing stand-in's offers are listed (before that a
        // device's back key would cancel them first)
        for (int i = 0; i < 30 && !program.texts().contains("$9.99"); i++) program.step("wait:300");
        // Back must return to the same page object, and no dialog the test run has shown may still
        // be showing.
        program.step("back");
        assertEquals(page, program.current());
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse("a dialog stays over the pack page", d.isShowing());

        program.step("text:Free Unlock"); // the ad never fills: the pack downloads without it
        File pictures = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File sticker = new File(pictures, "sticker/Emoji/Hearts/1.png");
        File second = new File(pictures, "sticker/Emoji/Hearts/2.png");
        // Waits until both sticker files have content, checking every 300 ms for up to 30 passes.
        for (int i = 0; i < 30 && (sticker.length() == 0 || second.length() == 0); i++) program.step("wait:300");
        assertTrue(sticker.length() > 0);
        assertTrue(second.length() > 0);
    }

    /** The first row of the first shown list with the given id. */
    static View firstItem(View v, int id) {
        // A view that is not VISIBLE ends the search for its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return null;
        // A match needs the id, the RecyclerView type and at least one laid-out child. A matching
        // list with no children has nothing below it to search, so that branch returns null.
        if (v.getId() == id && v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) return ((RecyclerView) v).getChildAt(0);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Depth-first in child order, so the first hit wins.
                View found = firstItem(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
