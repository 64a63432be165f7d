/*
 * Shows a web page whose URL arrives in the "URL" extra, as sent by the notification factory. A
 * progress dialog covers the page until the load finishes, and a load error swaps the WebView for
 * a retry layout. Non-premium users who came from a notification get an interstitial ad loaded,
 * which is also handed to a shared singleton. Every back path (system back, toolbar icon, home
 * menu item) starts the splash screen in a new task and closes this screen.
 */
package rocks.notification;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdUnits;

import kotlin.Unit;

import rocks.photosgallery.appbase.PhotoSplash;

public class NotificationWVActivity extends AppCompatActivity
{

    /**
     * True only when the launching intent carries FROM_NOTIFICATION set to true; it gates the
     * analytics event and the ad load in onCreate.
     */
    Boolean fromNotification=false;

    private AppProgressDialog progressDialog;
    private InterstitialAd interstitialAd;
    public WebView webView;
    String packageName = "";

    /**
     * Dismisses only while the dialog is still showing and the activity is alive, so a dialog the
     * user has already cancelled is left alone.
     */
    private void dismissProgress() {
        if(progressDialog != null && progressDialog.isShowing() && ThemeUtils.getActivityIsAlive(this))
        {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Keeps the loaded ad in this activity and also passes it to the shared entry singleton.
     */
    private Unit onInterstitialLoaded(InterstitialAd loadedAd) {
        this.interstitialAd = loadedAd;
        EntryInterstitialSingletone.getInstance().setInterstitial(interstitialAd);
        return null;
    }

    private void onToolbarBackClicked(View view)
    {
        onBackPressed();
    }

    /**
     * Restores the WebView, reloads the original URL when there is one, and requests another ad
     * for non-premium users.
     */
    private void onRetryClicked(View layoutRetry, String url, View view)
    {
        layoutRetry.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(url))
        {
            webView.loadUrl(url);
        }

        if (ThemeUtils.isNotPremiumUser()) {
            loadInterstitialAd();
        }
    }

    /**
     * The online or offline event records connectivity at the moment of the request, not whether
     * the ad loaded.
     */
    private void loadInterstitialAd() {

        Log.d("NOTIFICATION_TEST" ,"reached function");
        ThemeKt.loadInterstitialAdWithoutEntryAdsEnable(
                this,
                AdUnits.INSTANCE.getFeedAdId(packageName) ,
                ad -> onInterstitialLoaded(ad));
        if(ThemeUtils.isDeviceOnline(this))
        {
            FirebaseAnalyticsUtils.sendEventWithValue(NotificationWVActivity.this, "NOTIFICATION_INTERSTITIAL_AD" , "WA" ,"ONLINE"  );

        }else
        {
            FirebaseAnalyticsUtils.sendEventWithValue(NotificationWVActivity.this, "NOTIFICATION_INTERSTITIAL_AD" , "WA" ,"OFFLINE" );
        }
    }

    /**
     * Creates at most one dialog. Back can cancel it, but a touch outside cannot.
     */
    private void showProgress() {
        if(progressDialog == null && ThemeUtils.getActivityIsAlive(this))
        {
            progressDialog = new AppProgressDialog(this);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK throws away the whole task, so the splash screen starts
     * fresh; FROM_NOTIFICATION is passed on to it.
     */
    @Override
    public void onBackPressed() {
            Intent intent = new Intent(this, PhotoSplash.class);
            intent.putExtra("FROM_NOTIFICATION",true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_wv);

        if(getIntent().hasExtra("FROM_NOTIFICATION"))
        {
            fromNotification = getIntent().getBooleanExtra("FROM_NOTIFICATION", false);
        }
        packageName = getPackageName();

        webView = findViewById(R.id.webViewN);
        View layoutRetry = findViewById(R.id.layout_retry);
        TextView btnRetry = findViewById(R.id.btn_retry);
        showProgress();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

           }

            // Any load error hides the page and shows the retry layout. The progress dialog stays
            // until onPageFinished runs.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                layoutRetry.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The field is cleared even when dismissProgress skipped the dismiss, so no
                // reference is kept once loading ends.
                dismissProgress();
                progressDialog = null;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        String url = getIntent().getStringExtra("URL");
        if(!TextUtils.isEmpty(url))
        {
            webView.loadUrl(url);
        }


        if(fromNotification && ThemeUtils.isNotPremiumUser())
        {
            FirebaseAnalyticsUtils.sendEventWithParameter(this, url, "URL", "WV_NOTIFICATION_OPENED");
            loadInterstitialAd();
        }


        findViewById(R.id.iconToolbar).setOnClickListener((view) -> onToolbarBackClicked(view));
        btnRetry.setOnClickListener((view) -> onRetryClicked(layoutRetry, url, view));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // onBackPressed already finishes the activity; super still runs, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
