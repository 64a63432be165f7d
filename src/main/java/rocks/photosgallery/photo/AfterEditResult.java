/*
 * Shows an edited image from the file path passed under EditImageActivity.EXTRA_PATH in a zoomable
 * PhotoView, with toolbar buttons for file details and sharing. onCreate stores the path in
 * imagePath, and showImageInfo and shareImage later read it when onClick routes a button press by
 * view id. The toolbar's up arrow acts as the back button.
 */
package rocks.photosgallery.photo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorrelin.imageeditor.EditImageActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeUtils;

import java.io.File;

import toast.ToastUtils;

import display.FileInfoDialogs;

public class AfterEditResult extends AppCompatActivity implements View.OnClickListener
{
    private Toolbar toolbar;
    private String imagePath;

    private void showImageInfo()
    {
        try
        {
            // A missing or empty path opens no dialog.
            if (!TextUtils.isEmpty(imagePath))
            {
                FileInfoDialogs.showFileInfo(this, imagePath);
            }
        }
        catch (Exception e)
        {
            // Failures are logged only; the user sees nothing.
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Error in FullScreen Photo", e));
        }
    }

    private void loadAds()
    {

    }

    public void shareImage()
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The stream is a plain file URI built from the stored path, and the chooser lets the user
        // pick the receiving app.
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///"+imagePath));
        startActivity(Intent.createChooser(share, "Share photo(s)"));
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.imageButtonInfo)
        {
            showImageInfo();
        }
        else if (id == R.id.imageButtonshare)
        {
            shareImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Theme and language are applied before setContentView so the inflated layout uses them.
        ThemeUtils.onActivityCreateSetTheme(this);
        ThemeUtils.setLanguage(this);
        setContentView(R.layout.activity_after_edit_result);
        toolbar = findViewById(com.ixrovel.api.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(com.ixrovel.api.R.id.gradientShadow).setVisibility(View.GONE);
        // The path may be null; then no image is loaded, and showImageInfo does nothing.
        imagePath = getIntent().getStringExtra(EditImageActivity.EXTRA_PATH);
        if (imagePath != null) {
            try {
                PhotoView photoView=findViewById(R.id.full_image);
                photoView.setImageURI(Uri.fromFile(new File(imagePath)));
            }
            catch (Exception e)
            {
                // A failure to load the image is reported with a long error toast, and the screen
                // stays open.
                ToastUtils.error(this, getResources().getString(com.ixrovel.api.R.string.err_try_again_toast), Toast.LENGTH_LONG).show();
            }
        }

        toolbar.setTitle(getResources().getString(com.ixrovel.api.R.string.edit_result));

        // The activity itself handles both buttons; onClick tells them apart by view id.
        findViewById(R.id.imageButtonInfo).setOnClickListener(this);
        findViewById(R.id.imageButtonshare).setOnClickListener(this);

        loadAds();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // The result of the superclass is still returned after going back.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
