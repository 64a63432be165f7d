/*
 * Shows a toolbar screen that hosts a PhotosItemFragment. onCreate applies the app theme before
 * the activity is created, then sets the toolbar as the action bar with the intent's TITLE extra.
 * It then hides the gradient shadow and loads the fragment. The fragment's list-interaction
 * callback is empty, so item taps reported through it have no effect here.
 */
package com.ixrovel.photosgallery.photo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.appbase.PhotoAppPrefrences;
import com.ixrovel.photosgallery.fragments.PhotosItemFragment;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class PhotosItemActivity extends AppCompatActivity implements PhotosItemFragment.OnListFragmentInteractionListener {
    private Toolbar toolbar;

    private void loadVideoFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replaces whatever is in R.id.container with a PhotosItemFragment tagged "Photos".
        // commitAllowingStateLoss also commits after the state is saved, and that change can be
        // lost on restore.
        fragmentTransaction.replace(R.id.container, PhotosItemFragment.newInstance(3, null, false), "Photos");
        fragmentTransaction.commitAllowingStateLoss();
        if (TextUtils.isEmpty(getIntent().getStringExtra("TITLE"))) {
            getSupportActionBar().setTitle("Photos");
        }
        // Each load stores "PHOTOS" under the HOME preference key.
        PhotoAppPrefrences.SetSharedPreference(this, "HOME", "PHOTOS");
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with ViewPumpContextWrapper so view inflation in this activity
        // goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.b(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be applied before super.onCreate and setContentView so that the inflated
        // views use it.
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_album_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        String message = getIntent().getStringExtra("TITLE");
        setSupportActionBar(toolbar);
        if (!TextUtils.isEmpty(message)) {
            toolbar.setTitle(message);
        }
        getSupportActionBar().setTitle(message);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);
        // This runs last; its "Photos" title is used only when the intent carries no title.
        loadVideoFragment();

    }

    @Override
    public void onPhotoItemListFragmentInteraction(ArrayList<MediaStoreData> list, int position) {

    }
}
