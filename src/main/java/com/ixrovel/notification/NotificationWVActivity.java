/*
 * Shows a web page whose address arrives in the launching intent's "URL" extra. A progress dialog
 * stays up until a page finishes, and a retry layout replaces the WebView when a load error
 * occurs. When the screen is opened with FROM_NOTIFICATION true by a non-premium user, it logs the
 * opened URL and preloads an interstitial ad. The ad callback stores that ad both in this activity
 * and in EntryInterstitialSingletone. The toolbar icon, the home menu item and the back key all go
 * through onBackPressed, which restarts PhotoSplash as a fresh task rather than returning to the
 * previous screen.
 */
package com.ixrovel.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrovel.photosgallery.appbase.PhotoSplash;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;
import com.ixrovel.ui.R;

import ads.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NotificationWVActivity extends AppCompatActivity{

    public WebView webView;
    /**
     * Holds the progress dialog and is null whenever none is tracked, so showDialog creates at
     * most one at a time.
     */
    private AppProgressDialog mAppProgressDialog;
    private InterstitialAd mInterstitialAd;

    /**
     * Boxed flag that defaults to false and is overwritten only when the extra is present, so a
     * launch without the extra behaves like a normal open.
     */
    Boolean fromNotification = false;

    @Override
    public void onBackPressed(){

        Intent intent = new Intent(NotificationWVActivity.this, PhotoSplash.class);
        intent.putExtra("FROM_NOTIFICATION", true);
        // CLEAR_TASK together with NEW_TASK discards the current task, leaving PhotoSplash as its
        // only activity; the extra tells PhotoSplash that the user came from here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        finish();

    }

    private void loadInterstitialAdForWeb()
    {
        Log.d("NOTIFICATION_TEST", "reached function");
        // The load is asynchronous, and the callback runs later to publish the ad to the singleton
        // so another screen can show it; returning null satisfies Kotlin's Function1 returning
        // Unit.
        ThemeKt.loadInterstitialAdWithoutEntryAdsEnable(this,getResources().getString(R.string.interstitial_ad_unit_id_for_notification) , new Function1<InterstitialAd, Unit>() {
            @Override
            public Unit invoke(InterstitialAd interstitialAd) {
                mInterstitialAd =  interstitialAd;
                EntryInterstitialSingletone.getInstance().setInterstitial(mInterstitialAd);
                return null;
            }
        });

        // Records connectivity at the moment of the request as ONLINE or OFFLINE, whether or not
        // the ad load later succeeds.
        if(ThemeUtils.isDeviceOnline(this)){
            FirebaseAnalyticsUtils.sendEventWithValue(this,"NOTIFICATION_INTERSTITIAL_AD","WA","ONLINE");
        }
        else{
            FirebaseAnalyticsUtils.sendEventWithValue(this,"NOTIFICATION_INTERSTITIAL_AD","WA","OFFLINE");

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.ixrovel.photosgallery.R.layout.activity_notification_wv);
        if (getIntent().hasExtra("FROM_NOTIFICATION")) {
            fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
        }

        webView = (WebView) findViewById(com.ixrovel.photosgallery.R.id.webViewN);

        View errorLayout = findViewById(com.ixrovel.photosgallery.R.id.layout_retry);
        TextView tv_retry = findViewById(com.ixrovel.photosgallery.R.id.btn_retry);

        // The dialog is shown before any load starts and is dismissed only by onPageFinished or
        // onDestroy.
        showDialog();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissDialog();
                // Clears the reference even when dismissDialog skipped the dismiss because the
                // activity was no longer alive.
                mAppProgressDialog = null;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the WebView and shows the retry layout; the retry button reverses both
                // changes.
                errorLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        String url = getIntent().getStringExtra("URL");
        // Only http and https addresses are loaded, so any other scheme or a missing extra leaves
        // the WebView empty.
        if (isWebUrl(url))
            webView.loadUrl(url);

        // The opened event and the ad preload require both a notification launch and a non-premium
        // user.
        if(fromNotification && ThemeUtils.isNotPremiumUser())
        {
            FirebaseAnalyticsUtils.sendEventWithParameter(this,url,"URL","WV_NOTIFICATION_OPENED");
            loadInterstitialAdForWeb();
        }

        findViewById(R.id.iconToolbar).setOnClickListener(view -> {
            onBackPressed();
        });

        // Retry restores visibility and reloads the URL captured in onCreate; the ad reload here
        // checks only premium status, not fromNotification.
        tv_retry.setOnClickListener(view -> {
            errorLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            if (isWebUrl(url))
                webView.loadUrl(url);
            if(ThemeUtils.isNotPremiumUser())
            {
                loadInterstitialAdForWeb();
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After navigating, this still falls through to super, so the return value is super's.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private void showDialog() {
        // The alive check keeps a dialog from being attached to an activity that is going away.
        if (mAppProgressDialog == null && ThemeUtils.getActivityIsAlive(this)) {
            mAppProgressDialog = new AppProgressDialog(this);
            mAppProgressDialog.setCancelable(true);
            mAppProgressDialog.setCanceledOnTouchOutside(false);
            mAppProgressDialog.show();
        }
    }

    private void dismissDialog() {
        // The isShowing and alive checks make repeated calls harmless, such as onPageFinished
        // firing for more than one page.
        if (mAppProgressDialog != null
                && mAppProgressDialog.isShowing()
                && ThemeUtils.getActivityIsAlive(this)) {
            mAppProgressDialog.dismiss();
            mAppProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (mAppProgressDialog != null && mAppProgressDialog.isShowing()) {
            mAppProgressDialog.dismiss();
        }
        mAppProgressDialog = null;
        super.onDestroy();
    }
}
