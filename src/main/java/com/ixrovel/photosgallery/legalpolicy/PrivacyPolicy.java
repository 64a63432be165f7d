/*
 * Shows a web page inside this screen by loading the URL returned from
 * RemotConfigUtils.getPrivacyPolicyUrl into a WebView with JavaScript enabled. onCreate applies
 * the theme and requests the window progress feature, then sets the layout and a toolbar with an
 * up button. A WebChromeClient forwards page-load progress to the window's progress bar. A
 * WebViewClient turns load errors into toasts. Pressing the up button routes to onBackPressed.
 */
package com.ixrovel.photosgallery.legalpolicy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class PrivacyPolicy extends AppCompatActivity {


    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        ThemeUtils.onActivityCreateSetTheme(this);
        // Window features must be requested before any content is added, so this has to stay ahead
        // of setContentView or requestFeature throws.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Privacy policy");

  final Activity activity=this;

      findViewById(R.id.gradientShadow).setVisibility(View.GONE);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                // Each progress update the WebView reports is multiplied by 1000 and passed to the
                // progress bar requested in onCreate.
                activity.setProgress(progress * 1000);
            }
        });

        webView.setWebViewClient(new WebViewClient()
        {
          @Override
          public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // The error description the WebView supplies is shown in a short toast, and the
                // WebView keeps whatever it has rendered.
                Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
            }
        });



      webView.loadUrl(RemotConfigUtils.getPrivacyPolicyUrl(getApplicationContext()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {

            this.onBackPressed();
        }

        // Home is handled above, but the call still falls through to super, so the framework
        // receives super's return value.
        return super.onOptionsItemSelected(item);
    }




}
