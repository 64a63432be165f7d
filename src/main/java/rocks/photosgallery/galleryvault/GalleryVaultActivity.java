/*
 * Keeps the vault behind a PIN lock screen. After unlock it shows the tabbed vault, or finishes a
 * move of selected photos or videos into it when the launching intent carries a file type. Every
 * creation, fresh or restored, starts on the PIN lock fragment, and a biometric prompt is offered
 * when a PIN is stored under TEMP_VALUE. The PIN, recovery and biometric callbacks swap the single
 * fragment in the container. The navigatingAway flag stops onPause from relocking while the
 * activity deliberately leaves, and suppressReload stops the next onResume from prompting again.
 */
package rocks.photosgallery.galleryvault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrovel.api.R;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.media3.PrefKeys;
import app.mediafiles.FileUtils;
import app.mediafiles.IndexSelection;
import app.mediafiles.MediaMoveTask;
import app.mediafiles.MoveFilesTask;
import app.mediafiles.SelectionListener;
import app.videolist.VideoListFragment;

import rocks.photosgallery.AdSupportActivity;
import rocks.photosgallery.FullScreenPhotos;
import rocks.photosgallery.VideoAlbumsActivity;
import rocks.photosgallery.photo.PhotoListFragment;
import rocks.photosgallery.utils.PhotoDataHolder;

public class GalleryVaultActivity extends AdSupportActivity implements GalleryVaultTabFragment.GalleryVaultTabListener, PhotoListFragment.PhotoListListener, com.ixrovel.photosgallery.photo.PhotoListFragment.OnHiddenFragmentInteractionListener, PinRecoveryFragment.PinRecoveryFragmentListener, PinLockFragment.PinLockFragmentListener, VideoListFragment.VideoListHost, SelectionListener {

	int columnCount = 1;
	/**
	 * These defaults are replaced in onCreate by the intent extras or the saved state, so a
	 * missing extra leaves the field null.
	 */
	String title = "Gallery vault";
	String path;

    /**
     * Set by notifyListChanged. onBackPressed reads it to choose between RESULT_OK and
     * RESULT_CANCELED.
     */
    public boolean resultChanged = false;
	/**
	 * Stays true while the activity leaves on purpose (back press, photo viewer, video list), so
	 * onPause does not put the lock screen back. onResume clears it.
	 */
	public boolean navigatingAway = false;
	/**
	 * Skips exactly one biometric check in the next onResume and is then cleared. onCreate sets it
	 * because it has already run that check itself.
	 */
	public boolean suppressReload = false;

    /*
	 * biometric prompt
	 */
	private BiometricPrompt biometricPrompt;
	private BiometricPrompt.PromptInfo promptInfo;

	/**
	 * Set to the main executor in authenticateWithFingerprint, so biometric callbacks run on the
	 * UI thread and may replace fragments.
	 */
	private Executor executor;
	
	/*
	 * Toolbar bar
	 */
	Toolbar toolbar;
    private String bucketId;

    /**
     * Launches with request code 123 and the private videos directory as Path. The caller learns
     * from the result code, set in onBackPressed, whether anything changed.
     */
    public static void start(Activity activity) {
		Intent intent = new Intent(activity, GalleryVaultActivity.class);
		intent.putExtra("Path", FileUtils.getVideosPrivateDir(activity).getPath());
		intent.putExtra("Title", "Gallery vault");
		activity.startActivityForResult(intent, 123);
	}

	/**
	 * commitAllowingStateLoss lets this run from async or result callbacks even after state was
	 * saved. The already loaded entry ad is shown after the tabs.
	 */
	private void showTabsFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.container, GalleryVaultTabFragment.newInstance(false));
		fragmentTransaction.commitAllowingStateLoss();
		showLoadedEntryInstAd();
	}

	/**
	 * Replaces the container with the PIN recovery screen, passing the given PIN along. An empty
	 * string is passed when the user forgot the PIN.
	 */
	private void showAlbumFragment(String currentPin) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.container, PinRecoveryFragment.newInstance(currentPin));
		fragmentTransaction.commitAllowingStateLoss();

	}

	/**
	 * The PIN lock screen with its flag false. It is used on creation, after a recovery request
	 * and when the tabs are relocked from onPause.
	 */
	private void showMediaFragment() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.container, PinLockFragment.newInstance(false));
		fragmentTransaction.commitAllowingStateLoss();

	}

	@Override
	public void onPinEntered(String currentPin) {

		// If no recovery email is saved, the entered PIN first goes to the recovery screen.
		// Otherwise a non-empty PIN is stored as TEMP_VALUE with a success toast and the tabs
		// open. An empty PIN just opens the tabs.
		String emailId = AppThemePrefrences.GetSharedPreference(this,"PIN_RECOVERY_EMAILID");

		if (TextUtils.isEmpty(emailId)) {
			showAlbumFragment(currentPin);
		} else {
			if (!TextUtils.isEmpty(currentPin)) {
				AppThemePrefrences.SetSharedPreference(getApplicationContext(), "TEMP_VALUE", currentPin);
				ToastUtils.success(getApplicationContext(), getResources().getString(R.string.pin_modify_success_toast), 0).show();
			}
			showTabsFragment();
		}
	}

	@Override
	public void onRecoveryRequestSent() {
		// Once a recovery request is sent, the user returns to the lock screen to unlock.
		showMediaFragment();
	}

	@Override
	public void playVideos(List<VideoFileInfo> videoList, int position, boolean fromPrivate) {

	}

	@Override
	public void onProcessingDone(ArrayList<Integer> selectedItemsIndex) {
		// The tabs are shown before the selection event is posted, so the event goes to whichever
		// list fragments are subscribed at that moment.
		showTabsFragment();
		String tp = getIntent().getStringExtra("file_type");
		Objects.requireNonNull(tp);
		// matches compares the whole string as a regex, so only exactly "image" goes to the photo
		// list. Any other value goes to the video list, and a missing extra throws from
		// requireNonNull after the tabs are already shown.
		if(tp.matches("image")){
			EventBus.getDefault().post(new IndexSelection("Photos_Item_Fragment",selectedItemsIndex));

		}
		else {
			EventBus.getDefault().post(new IndexSelection("Video_List_Fragment",selectedItemsIndex));
		}
		// The handed-over move is done: a later unlock of this screen (it locks again when left)
		// shows the tabs instead of moving the same selection again.
		getIntent().removeExtra(PrefKeys.fileTypeKey);
	}

	@Override
	public void openVideo(VideoFileInfo videoFileInfo) {

	}

	@Override
	public void onPhotoListUpdated(@Nullable ArrayList<MediaStoreData> videoFileInfos, int position, boolean isFromPrivate) {

	}

	@Override
	public void notifyListChanged() {
		// Only marks the result. Nothing is sent back until onBackPressed.
		resultChanged = true;
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// The wrapped base context lets ViewPump intercept view inflation for every layout of this
		// activity.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}


	@Override
	public void onPinChecked(String oldPin) {
		// A non-empty old PIN leads to the recovery screen; an empty one (the saved PIN matched)
		// goes on as a saved PIN does: to the pending move, else the tabs.
		if (!TextUtils.isEmpty(oldPin))
			showAlbumFragment(oldPin);
		else
			onPinSaved();
	}

	public void checkPinAndAuthenticate()
	{
		// Biometrics are offered only once a PIN is stored. With none, the lock fragment alone
		// handles entry.
		String pin = AppThemePrefrences.GetSharedPreference(getApplicationContext(),"TEMP_VALUE");
		if(!TextUtils.isEmpty(pin))
			authenticateWithFingerprint();
	}

	@Override
	public void onPinSaved() {
		// Any exception from the branches below is dropped, and the current fragment stays in
		// place.
		try {
			if (getIntent().hasExtra(PrefKeys.fileTypeKey)) {
				if (getIntent().getStringExtra(PrefKeys.fileTypeKey).matches(PrefKeys.imageType)) {
					// The selection comes from PhotoDataHolder, filled before this activity was
					// launched. Both the photos and their positions must be present, or no move
					// starts.
					ArrayList<MediaStoreData> selectedPhotos = (ArrayList<MediaStoreData>) PhotoDataHolder.getPhotos();
					ArrayList<Integer> positions = (ArrayList<Integer>) PhotoDataHolder.getPositions();
					if (selectedPhotos != null && positions != null) {
						new MediaMoveTask(this, this, selectedPhotos, positions, false, ThemeUtils.isR()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				} else {
					String tp = getIntent().getStringExtra(PrefKeys.fileTypeKey);
					Objects.requireNonNull(tp);
					if (tp.matches(PrefKeys.videosFolder)) {
						List<VideoFileInfo> selectedVideos = VideoDataHolder.getVideos();
						ArrayList<Integer> positions = (ArrayList<Integer>) VideoDataHolder.getPositions();
						// The video move runs on the thread pool and calls onProcessingDone with
						// the moved positions, which shows the tabs and notifies the video list.
						new MoveFilesTask(this, this::onProcessingDone, selectedVideos, positions, false, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				}
			} else {
				// Without a pending file type, unlocking simply opens the vault tabs.
				showTabsFragment();
			}
		}
		catch (Exception e){

		}
	}


	public void authenticateWithFingerprint() {

		executor = ContextCompat.getMainExecutor(this);

		// The prompt appears only when three things hold: the hardware exists, the fingerprint
		// setting in ContextKt is on, and weak biometrics are ready to use. Otherwise nothing
		// happens and the PIN screen stays.
		int canAuthenticate = BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);

		if(canAuthenticate != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {

			if(ContextKt.getCheckFingerPrint(this)) {
				if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
							biometricPrompt = new BiometricPrompt(this,
									executor, new BiometricPrompt.AuthenticationCallback() {
						// Errors and failed scans leave the PIN screen in place; only success
						// goes on, as the PIN does.
						@Override
						public void onAuthenticationError(int errorCode,
												   @NonNull CharSequence errString) {
							super.onAuthenticationError(errorCode, errString);
						}

						@Override
						public void onAuthenticationFailed() {
							super.onAuthenticationFailed();
						}

						@Override
						public void onAuthenticationSucceeded(
								@NonNull BiometricPrompt.AuthenticationResult result) {
							super.onAuthenticationSucceeded(result);
							onPinSaved();

						}
					});

					// BiometricPrompt needs a negative button here. Pressing it ends the prompt
					// with an error, which leaves the user on the PIN screen.
					promptInfo = new BiometricPrompt.PromptInfo.Builder()
							.setTitle("Scan Your Finger")
							.setSubtitle("Verify It is You")
							.setNegativeButtonText("Use Your PIN")
							.build();

					biometricPrompt.authenticate(promptInfo);
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Returning from the full screen viewer with RESULT_OK shows the tabs. Request 103 shows
		// them whatever the result code.
		if (requestCode == VideoAlbumsActivity.fullScreenRequestCode && resultCode ==RESULT_OK) {
			showTabsFragment();
		}

		if (requestCode == 103){
			showTabsFragment();
		}

		super.onActivityResult(requestCode, resultCode, data);

		// Every attached fragment also receives the result, so the tab fragment can pass it on to
		// its pages.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Set first so the onPause triggered by finishing does not schedule a relock.
		navigatingAway = true;

		Intent activityResultIntent = new Intent();
		if (resultChanged) {
			setResult(Activity.RESULT_OK, activityResultIntent);
		} else {
			setResult(Activity.RESULT_CANCELED, activityResultIntent);
		}
		super.onBackPressed();
		finish();
		overridePendingTransition(com.ixrovel.photosgallery.R.anim.scale_to_center, R.anim.push_down_out);
	}
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both the fresh and the restored path show the lock screen, so the vault is never shown
		// straight after creation.
		super.onCreate(savedInstanceState);

		ThemeUtils.setLanguage(getBaseContext());
		ThemeUtils.onActivityCreateSetTheme(this);
		setContentView(com.ixrovel.photosgallery.R.layout.activity_gallery_vault);

		toolbar = findViewById(R.id.toolbar);

		if (savedInstanceState == null)
		{
			if (getIntent() != null) {
				title = getIntent().getStringExtra("Title");
				path = getIntent().getStringExtra("Path");
                bucketId = getIntent().getStringExtra("bucket_id");
				showMediaFragment();
			}
		}
		else
		{
			title = savedInstanceState.getString("Title");
			path = savedInstanceState.getString("Path");
            bucketId = savedInstanceState.getString("bucket_id");
			showMediaFragment();
		}

		checkPinAndAuthenticate();
		// onCreate already ran the check above, so the onResume that follows skips it once.
		suppressReload = true;

		setToolText(this,getResources().getString(R.string.gallery_vault));
		setSupportActionBar(toolbar);

		// hide the default title, the toolbar text is set above
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		View gradientShadow = findViewById(R.id.gradientShadow);
		gradientShadow.setVisibility(View.GONE);

		loadAds();
	}
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Home behaves like back: it sets the result and finishes the activity.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Only the tabs are relocked. The delay of 150 ms posts the swap on the main thread after
		// the pause completes. The lock and recovery screens are left as they are.
		if (!navigatingAway && getCurrentFragment() instanceof GalleryVaultTabFragment) {

			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					showMediaFragment();
				}
			}, 150);
		}
	}

	@Override
	public void onResume()
	{
		navigatingAway = false;
		// The flag is cleared after the check, so only one resume is skipped. For example, after
		// the viewer returns the prompt is skipped once, and it shows again on the next resume.
		if (!suppressReload) {
			checkPinAndAuthenticate();
		}
		suppressReload = false;
		super.onResume();
	}

    @Override
    public void onSaveInstanceState(Bundle bundle){
        // The Path, Title and bucket_id keys are read back in onCreate when the activity is
        // recreated.
        bundle.putString("Path", path);
        bundle.putString("Title", title);
        bundle.putString("bucket_id", bucketId);
        bundle.putInt("colom_count", columnCount);
        super.onSaveInstanceState(bundle);
    }
    public void showSecondaryMediaFragment()
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same as showMediaFragment, but with the lock fragment's flag set to true.
        fragmentTransaction.replace(R.id.container, PinLockFragment.newInstance(true));
        fragmentTransaction.commitAllowingStateLoss();

    }

	// The vault's photo page (MediaPagerAdapter) is the com.ixrovel PhotoListFragment: its taps open the viewer too.
	@Override
	public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> itemList, int position) {
		onPhotoOpened(itemList, position);
	}

	@Override
	public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> itemList, int position, boolean androidType) {
		// The androidType flag is ignored, so both overloads open the same viewer.
		onPhotoOpened(itemList, position);
	}

	@Override
	public void onPhotoOpened(ArrayList<MediaStoreData> galleryList, int position) {
		// Both flags are set so that leaving for the viewer does not relock the tabs, and
		// returning does not ask for the fingerprint again.
		navigatingAway = true;
		suppressReload = true;
		FullScreenPhotos.openPhotoViewer(this, FullScreenPhotos.class, galleryList, position, true);
	}

	@Override
	public void onForgotPinClicked() {
		// An empty PIN is passed to the recovery screen when the user has forgotten theirs.
		showAlbumFragment("");
	}

	@Override
	public void showVideoList(List<VideoFileInfo> videos, int selectedIndex) {
		// As with photos, the flags keep the tabs unlocked while the video player is in front.
		navigatingAway = true;
		suppressReload = true;
		VideoAlbumsActivity.open(this, videos, selectedIndex, true);
	}
}
