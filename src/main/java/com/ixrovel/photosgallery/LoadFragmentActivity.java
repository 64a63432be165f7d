/*
 * An activity that hosts one list screen, chosen by a string extra that openLoadFragmentActviity
 * puts in its intent. onCreate matches that extra against the constants without regard to case,
 * puts the matching video, photo or status fragment into R.id.content, sets the toolbar text and
 * loads ads. The fragment callbacks open the full-screen photo viewer or VideoAlbumsActivity,
 * passing along whether this screen lists hidden items. A successful delete result from the video
 * screen reloads the video or status fragment.
 */
package com.ixrovel.photosgallery;

import rocks.photosgallery.AdSupportActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import app.photogallery.ui.PhotoListFragment2;
import rocks.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultTabFragment;
import com.ixrovel.photosgallery.photo.PhotoListFragment;
import com.ixrovel.photosgallery.videosection.VideoListFragment;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadFragmentActivity extends AdSupportActivity implements
		GalleryVaultTabFragment.OnFragmentInteractionListener, PhotoListFragment2.OnListFragmentInteractionListener,
		PhotoListFragment.OnHiddenFragmentInteractionListener, VideoListFragment.OnListFragmentInteractionListener
{

	/**
	 * This is the extra key that openLoadFragmentActviity writes and onCreate reads. The public
	 * constants below are its accepted values.
	 */
	private static final String FRAGMENT = "FRAGMENT";
	public static final String ALL_VIDEOS = "ALL_VIDEOS";
	public static final String STATUSES_VIDEOS = "STATUSES_VIDEOS";
	public static final String HIDDEN_VIDEOS = "HIDDEN_VIDEOS";
	public static final String ALL_PHOTOS = "ALL_PHOTOS";
	public static final String HIDDEN_IMAGES = "HIDDEN_IMAGES";

	public static final String VIDEOS_FROM_FOLDER = "VIDEOS_FROM_FOLDER";
	private String fragment;
	private Toolbar toolbar;
	/**
	 * Only the HIDDEN_IMAGES branch sets this to true. It is passed to the photo viewer with every
	 * photo it opens.
	 */
	private boolean isPrivateImage;
	/**
	 * Only the HIDDEN_VIDEOS branch sets this to true. It is passed to VideoAlbumsActivity
	 * together with the video list.
	 */
	private boolean isPrivateVideo;

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wrapping the base context lets ViewPump intercept view inflation for this activity.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	@Override
	public void onFragmentInteraction(Uri uri) {

	}

	@Override
	public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> item, int position) {

	}

	@Override
	public void onListFragmentInteraction(VideoFileInfo item) {

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Handles the toolbar's up arrow the same way as the back button.
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The theme must be set before super.onCreate and setContentView so the layout is inflated
		// with it.
		ThemeUtils.onActivityCreateSetTheme(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_album_detail);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		findViewById(R.id.gradientShadow).setVisibility(View.GONE);
		// With a null or empty extra, or a value that matches no branch, the content area stays
		// empty, but ads still load.
		fragment=getIntent().getStringExtra(LoadFragmentActivity.FRAGMENT);

		if (!TextUtils.isEmpty(fragment)) {

			if(fragment.equalsIgnoreCase(ALL_VIDEOS)){

				File file = Environment.getExternalStorageDirectory();


				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				int flag = 1;
				transaction.replace(
						R.id.content,
						VideoListFragment.newInstance(flag, file.getPath(), null, true, false,false),
						ALL_VIDEOS
				);
				// Allowing state loss keeps the commit from throwing if the state has already been
				// saved, at the risk of the transaction being lost.
				transaction.commitAllowingStateLoss();
				setToolText(this,getResources().getString(R.string.ham_all_video));

			}

			else if(fragment.equalsIgnoreCase(VIDEOS_FROM_FOLDER)){

				// This branch adds the same fragment, arguments and tag as ALL_VIDEOS. Only the
				// toolbar text differs.
				File file = Environment.getExternalStorageDirectory();


				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				int flag = 1;
				transaction.replace(
						R.id.content,
						VideoListFragment.newInstance(flag, file.getPath(), null, true, false,false),
						ALL_VIDEOS
				);
				transaction.commitAllowingStateLoss();
				setToolText(this,"All vidoes");

			}

			else if(fragment.equalsIgnoreCase(HIDDEN_IMAGES)){

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				int flag = 0;
				transaction.replace(
						R.id.content,
						PhotoListFragment.newInstance(null,flag,false,null,false),
						"Hidden photos"
				);
				transaction.commitAllowingStateLoss();
				setToolText(this,"Hidden photos");
				// Set right after the commit, so it is in place before the fragment can report any
				// clicks.
				isPrivateImage=true;


			}


			else if(fragment.equalsIgnoreCase(ALL_PHOTOS)){

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				int flag = 3;
				transaction.replace(
						R.id.content,
						PhotoListFragment2.newInstance(flag,null,false),
						ALL_PHOTOS
				);
				transaction.commitAllowingStateLoss();
				setToolText(this,"All photos");


			}


			else if(fragment.equalsIgnoreCase(HIDDEN_VIDEOS)){

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				int flag = 1;
				// Unlike ALL_VIDEOS, this passes a null path and false as the fourth argument, and
				// uses a different tag.
				transaction.replace(
						R.id.content,
						VideoListFragment.newInstance(flag, null, null, false, false,false),
						"HIDDEN_VIDEOS"
				);
				transaction.commitAllowingStateLoss();
				setToolText(this,"Hidden vidoes");
				isPrivateVideo=true;


			}

			else if (fragment.equalsIgnoreCase(STATUSES_VIDEOS)) {

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				transaction.replace(
						R.id.content,
						GalleryVaultTabFragment.newInstance(true),
						"Statuses"
				);
				transaction.commitAllowingStateLoss();
				setToolText(this,getResources().getString(R.string.status));

			}

		}

		// Runs whichever branch was taken, including none.
		loadAds();

	}

	/**
	 * The fragment argument should be one of the public constants above. Any other value opens an
	 * empty screen.
	 */
	public static void openLoadFragmentActviity(Activity activity, String fragment)
	{
		Intent intent = new Intent(activity, LoadFragmentActivity.class);
		intent.putExtra(LoadFragmentActivity.FRAGMENT, fragment);
		activity.startActivity(intent);
	}


	/**
	 * Rebuilds only the ALL_VIDEOS and STATUSES_VIDEOS screens by replacing them with new fragment
	 * instances. For other screens it does nothing.
	 */
	private void loadVideoFragment()
	{
		if(!TextUtils.isEmpty(fragment)){
			if(fragment.equalsIgnoreCase(ALL_VIDEOS)){

				File file = Environment.getExternalStorageDirectory();


				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				int flag = 1;
				transaction.replace(
						R.id.content,
						VideoListFragment.newInstance(flag, file.getPath(), null, true, false,false),
						ALL_VIDEOS
				);
				transaction.commitAllowingStateLoss();
				setToolText(this,getResources().getString(R.string.ham_all_video));

			}

			else if (fragment.equalsIgnoreCase(STATUSES_VIDEOS)) {

				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				transaction.replace(
						R.id.content,
						GalleryVaultTabFragment.newInstance(true),
						"Statuses"
				);
				transaction.commitAllowingStateLoss();
				setToolText(this,getResources().getString(R.string.status));

			}

		}

	}

	/**
	 * A null list is ignored. Otherwise the clicked index and isPrivateImage are passed to
	 * FullScreenPhotos.
	 */
	public void onPhotoItemListFragmentInteraction(ArrayList<MediaStoreData> list, int clickedItemIndex) {
		if (list != null) {
			FullScreenPhotos.openPhotoViewer(this, FullScreenPhotos.class, list, clickedItemIndex,isPrivateImage);
		}
	}

	@Override
	public void onRemoveItemFromVideoList() {

	}

	@Override
	public void onHiddenFragmentInteraction(@Nullable ArrayList<MediaStoreData> mFilesList, int index, boolean isLongPressEnable) {
		if (mFilesList != null) {
			// Unlike the method above, this one also passes the fragment's long-press flag on to
			// the viewer.
			FullScreenPhotos.openPhotoViewerWithType(this, FullScreenPhotos.class, mFilesList, index,isPrivateImage,isLongPressEnable);
		}
	}

	@Override
	public void onListFragmentInteraction(List<VideoFileInfo> item, int clickedItemIndex) {

	}

	@Override
	public void onListFragmentInteraction(List<VideoFileInfo> videoList, int index, boolean isLongPressEnable) {
		if (videoList != null) {
			// isPrivateVideo tells the video screen whether these items came from the hidden list.
			VideoAlbumsActivity.sendData(this, videoList, index, isPrivateVideo, isLongPressEnable);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful result for the delete-videos request triggers a reload. Cancelled or
		// other results leave the list as it is.
		if (requestCode == VideoAlbumsActivity.Delete_Videos_Request_Code && resultCode == RESULT_OK) {
			loadVideoFragment();
		}
	}
}
