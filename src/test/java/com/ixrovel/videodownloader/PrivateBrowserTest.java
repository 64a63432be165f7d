package com.ixrovel.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.ixrovel.videodownloader.privatetab.PrivateTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tools.ProgramRunner;

/** From the program's start, the Tools tab opens the private browser, where a typed address opens in a browser window. */
@RunWith(RobolectricTestRunner.class)
public class PrivateBrowserTest {

    private static WebView webView(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void typedAddressOpensInABrowserWindow() throws Exception {
        ProgramRunner.grantMediaAccess();
        ProgramRunner program = new ProgramRunner();
        program.startHome();
        program.step("text:Tools");
        program.step("click:m_tv_open");
        assertEquals(PrivateTabActivity.class, program.current().getClass());

        program.step("type:web_search=example.com/page");
        EditText search = program.current().findViewById(R.id.web_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        program.step("wait:500");
        WebView window = webView(program.current().getWindow().getDecorView());
        assertEquals("http://example.com/page", shadowOf(window).getLastLoadedUrl());
    }
}
