/*
 * Drives the private browser from the home screen under Robolectric and checks the addresses
 * loaded into its WebView, its stored history, and what leaving clears. browse does the shared
 * path: grant media access, start home, open Tools and the private tab, type an address and submit
 * it with the search action, then find the shown WebView in the window's view tree. titled loads a
 * URL and hands the page title to the window's chrome client; after that, HistoryDataBase holds
 * the entry the history checks read.
 */
package com.ixrovel.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.videodownloader.privatetab.HistoryDataBase;
import com.ixrovel.videodownloader.privatetab.PrivateTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.ProgramRunner;

/** From the program's start, the Tools tab opens the private browser: a typed address opens in a browser window, its history list deletes entries, leaving clears cookies and history. */
@RunWith(RobolectricTestRunner.class)
public class PrivateBrowserTest {

    /**
     * Depth-first search for the first WebView that is shown. A hidden WebView is passed over, but
     * its children are still searched; the result is null when none is found.
     */
    private static WebView webView(View v) {
        // isShown needs the view and all its ancestors to be visible, so only a window on screen
        // qualifies.
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** From the start: the Tools tab opens the private browser and a typed address opens in its window. */
    private static WebView browse(ProgramRunner program, String address) throws Exception {
        ProgramRunner.grantMediaAccess();
        program.startHome();
        program.step("text:Tools");
        program.step("click:m_tv_open");
        assertEquals(PrivateTabActivity.class, program.current().getClass());

        program.step("type:web_search=" + address);
        EditText search = program.current().findViewById(R.id.web_search);
        // onEditorAction with the search action fires the field's editor action listener, as the
        // keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        program.step("wait:500");
        // Can return null when no WebView is shown; callers then fail on their first use of it.
        return webView(program.current().getWindow().getDecorView());
    }

    /** The page's title arrives, as a loaded page's does, and the window keeps the page in history. */
    private static void titled(ProgramRunner program, WebView window, String url, String title) throws Exception {
        window.loadUrl(url);
        // onReceivedTitle is called directly through the shadow, because no page actually loads
        // under Robolectric.
        shadowOf(window).getWebChromeClient().onReceivedTitle(window, title);
        program.step("wait:500");
    }

    @Test
    public void typedAddressOpensInABrowserWindow() throws Exception {
        WebView window = browse(new ProgramRunner(), "example.com/page");
        assertEquals("http://example.com/page", shadowOf(window).getLastLoadedUrl());
    }

    @Test
    public void toolsTabSearchOpensInABrowserWindow() throws Exception {
        // The same search typed into the Tools tab itself, without opening the private tab, must
        // also end in a browser window.
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Tools");
        program.step("type:web_search=example.com/page");
        ((EditText) program.current().findViewById(R.id.web_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        program.step("wait:500");
        assertEquals("http://example.com/page", shadowOf(webView(program.current().getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void historyListDeletesOneEntryThenAll() throws Exception {
        ProgramRunner program = new ProgramRunner();
        WebView window = browse(program, "example.com/a");
        titled(program, window, "http://example.com/a", "Page A");
        titled(program, window, "http://example.com/b", "Page B");
        // Two titled pages give two stored entries.
        assertEquals(2, HistoryDataBase.Companion.loadHistory(program.current()).getAllHistory().size());
        program.step("click:home"); // the pages are made anew: the history page reads the stored list
        program.step("click:history");
        program.step("wait:300");
        RecyclerView list = program.current().findViewById(R.id.history_list);
        assertEquals(2, list.getChildCount());
        // Newest comes first: Page B, titled last, heads the list.
        assertEquals("Page B", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // Deleting the top row removes only Page B, both from the list and from the store.
        list.getChildAt(0).findViewById(R.id.visited_page_delete).performClick();
        program.step("wait:500");
        assertEquals(1, list.getChildCount());
        assertEquals("Page A", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals(1, HistoryDataBase.Companion.loadHistory(program.current()).getAllHistory().size());

        // Deleting everything takes the ok confirmation before the list is cleared.
        program.step("click:delete");
        program.step("click:ok");
        program.step("wait:500");
        assertEquals(0, list.getChildCount());
        // zero_page shows once the list is empty.
        assertEquals(View.VISIBLE, program.current().findViewById(R.id.zero_page).getVisibility());
        assertEquals(0, HistoryDataBase.Companion.loadHistory(program.current()).getAllHistory().size());
    }

    @Test
    public void leavingClearsCookiesAndHistory() throws Exception {
        ProgramRunner program = new ProgramRunner();
        WebView window = browse(program, "example.com/a");
        titled(program, window, "http://example.com/a", "Page A");
        // A cookie is set here so the clear can be checked afterwards.
        CookieManager.getInstance().setCookie("http://example.com", "seen=1");
        assertEquals(1, HistoryDataBase.Companion.loadHistory(program.current()).getAllHistory().size());

        // The browser activity is kept so it can still be checked after leaving.
        Activity browser = program.current();
        program.step("back"); // the window has nothing to go back to: the home page
        program.step("back"); // the home page asks what to clear
        program.step("click:clear_data");
        program.step("wait:500");
        // Finishing, a null cookie and an empty store together show that clear_data wiped both as
        // the browser closed.
        assertTrue(browser.isFinishing());
        assertNull(CookieManager.getInstance().getCookie("http://example.com"));
        assertEquals(0, HistoryDataBase.Companion.loadHistory(browser).getAllHistory().size());
    }

    @Test
    public void recreatedBrowserOpensItsHistoryPage() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Tools");
        program.step("click:m_tv_open");
        program.current().recreate(); // as on a rotation: the view-modal is kept
        program.step("wait:500");
        program.step("click:history");
        // With nothing browsed, the history page shows its empty message, which shows the
        // recreated screen still handles the history click.
        assertTrue(program.texts().contains("No pages visited yet."));
    }
}
