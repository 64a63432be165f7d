/*
 * Shows the result of an image edit. startWithUri launches this screen with a file path in the
 * editor's EXTRA_PATH extra. onCreate stores that path in uri and loads the file into a zoomable
 * PhotoView. The info button reads the stored path to open a property dialog, and the share button
 * reads it to send a file Uri through a chooser. A banner ad is loaded or hidden according to a
 * remote-config flag. The up button routes to onBackPressed.
 */
package com.ixrovel.photosgallery.photo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelin.imageeditor.EditImageActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.ui.DialogUtils;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;

import com.google.android.gms.ads.AdRequest;

import java.io.File;

import toast.ToastUtils;

public class AfterEditResult extends AppCompatActivity implements View.OnClickListener {

    private static final String LIST = "LIST";
    private static final String POS = "POS";
    private static final int EDIT_REQUEST_CODE = 2345;
    private Toolbar toolbar;
    /**
     * Holds the file path from the launching intent. It stays null when the extra is absent, and
     * then the info button does nothing.
     */
    private String uri;

    private void loadAds() {
        AdView adView = findViewById(R.id.adView);

        // Any exception while reading the flag or loading the ad hides the banner instead of
        // crashing the screen.
        try {

            // banner ad, shown only when ads are enabled
            if (RemotConfigUtils.getAdsEnableValue(this)) {
                adView.setVisibility(View.VISIBLE);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.d("Add  Exception", e.toString());
            adView.setVisibility(View.GONE);
        }
    }

    private void showPhotoInfo() {
        try {
            // TextUtils.isEmpty covers both null and empty, so no dialog opens when onCreate
            // received no path.
            if (!TextUtils.isEmpty(uri)) {
                DialogUtils.showPhotoPropertyDialog(this, uri);
            }
        } catch (Exception e) {
            // Failures while opening the dialog are reported through logException rather than
            // thrown.
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Error in FullScreen Photo", e));
        }

    }

    public static void startWithUri(@NonNull Context context,
                                    @NonNull String uri) {
        Intent intent = new Intent(context, AfterEditResult.class);
        // Uses the editor's own EXTRA_PATH key, which onCreate reads back.
        intent.putExtra(EditImageActivity.EXTRA_PATH, uri);
        context.startActivity(intent);
    }


    @Override
    public void onClick(View view) {

        int i = view.getId();
        if (i == R.id.imageButtonInfo) {
            showPhotoInfo();

        } else if (i == R.id.imageButtonshare) {
            shareImage();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme and language are applied before setContentView so that the layout is inflated with
        // them.
        ThemeUtils.onActivityCreateSetTheme(this);
        ThemeUtils.setLanguage(this);

        setContentView(R.layout.activity_after_edit_result);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      findViewById(R.id.gradientShadow).setVisibility(View.GONE);


        Intent intent = getIntent();
        String mediaData = intent.getStringExtra(EditImageActivity.EXTRA_PATH);
        if (mediaData != null) {
            uri = mediaData;

            try {

                PhotoView photoView = findViewById(R.id.imageView);
                // The raw path is wrapped with Uri.fromFile. A failure here shows an error toast
                // and leaves the view without the image.
                photoView.setImageURI(Uri.fromFile(new File(uri)));

            }

            catch (Exception e) {
                ToastUtils.error(AfterEditResult.this, getResources().getString(R.string.err_try_again_toast), Toast.LENGTH_LONG).show();
            }
        }

        toolbar.setTitle(getResources().getString(R.string.edit_result));
        findViewById(R.id.imageButtonInfo).setOnClickListener(this);
        findViewById(R.id.imageButtonshare).setOnClickListener(this);
        // Ads load last, once the layout and button listeners are in place.
        loadAds();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {

            this.onBackPressed();
        }
        // Home is handled above, but the call still falls through to super.
        return super.onOptionsItemSelected(item);
    }



    public void shareImage() {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        Uri pictureUri = Uri.parse("file:///" + uri);

        shareIntent.putExtra(Intent.EXTRA_STREAM, pictureUri);
        // The chooser lets the user pick the receiving app; its title is fixed text rather than a
        // string resource.
        startActivity(Intent.createChooser(shareIntent, "Share photo(s)"));


    }


}
