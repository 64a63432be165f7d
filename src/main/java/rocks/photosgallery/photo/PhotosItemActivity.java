package rocks.photosgallery.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ixrovel.api.R;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.ratingprompt.PrefsUtils;

import app.photogallery.ui.PhotoListFragment2;

/**
 * Hosts a PhotoListFragment2, titled from the "TITLE" extra, or "Photos" without one.
 */
public class PhotosItemActivity extends AppCompatActivity implements PhotoListFragment2.OnListFragmentInteractionListener
{
    private Toolbar toolbar;

    /**
     * commitAllowingStateLoss lets the replace run even after state was saved. This runs last in
     * onCreate; "Photos" is the title only when the intent carries none, and "HOME" is stored as
     * "PHOTOS".
     */
    private void showPhotosFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        PhotoListFragment2 photosFragment = PhotoListFragment2.newInstance(3,null,false);
        transaction.replace(R.id.container, photosFragment, "Photos");
        transaction.commitAllowingStateLoss();
        if (TextUtils.isEmpty(getIntent().getStringExtra("TITLE"))) {
            getSupportActionBar().setTitle("Photos");
        }
        PrefsUtils.setStringPreference(this, "HOME", "PHOTOS");
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate and setContentView to apply to this
        // activity.
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(com.ixrovel.photosgallery.R.layout.activity_photo_album_detail);
        toolbar = findViewById(R.id.toolbar);
        Intent intent = getIntent();
        String albumName = intent.getStringExtra("TITLE");
        setSupportActionBar(toolbar);
        if (!TextUtils.isEmpty(albumName)) {
            toolbar.setTitle(albumName);
        }
        // A null or empty title is still set here; showPhotosFragment then sets "Photos".
        getSupportActionBar().setTitle(albumName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);
        showPhotosFragment();
    }
}
