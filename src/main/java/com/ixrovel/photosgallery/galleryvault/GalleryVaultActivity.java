/*
 * Hosts the vault screens in a single container. It first asks for a PIN through TempValFragment,
 * or through a BiometricPrompt when the fingerprint preference and the device allow it, then swaps
 * in GalleryVaultTabFragment once either check passes. Fragment callbacks drive the swaps: a
 * matched PIN, a forgotten PIN and a PIN update lead to the recovery fragment or the tab fragment,
 * and a submitted PIN can also start a pending move of images or videos into the vault. The
 * showLockScreen and fingerPrint flags decide whether pausing re-locks the screen and whether
 * resuming prompts again.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.VideoDataHolder;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import rocks.photosgallery.FullScreenPhotos;
import rocks.photosgallery.AdSupportActivity;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.VideoAlbumsActivity;
import com.ixrovel.photosgallery.appbase.PhotoAppPrefrences;
import com.ixrovel.photosgallery.photo.PhotoListFragment;
import com.ixrovel.photosgallery.utils.Constant;
import com.ixrovel.photosgallery.utils.PhotoDataHolder;
import com.ixrovel.photosgallery.videosection.VideoListFragment;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.ContextKt;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.ThemeUtils;

import org.greenrobot.eventbus.EventBus;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import toast.ToastUtils;

public class GalleryVaultActivity extends AdSupportActivity implements GalleryVaultTabFragment.OnFragmentInteractionListener,
        PhotoListFragment.OnHiddenFragmentInteractionListener,
        TempValRecoveryFragment.OnTempValRecoveryFragmentInteractionListener,
        TempValFragment.OnTempValFragmentInteractionListener, VideoListFragment.OnListFragmentInteractionListener,
        IMovedFilelistener
 {

    Toolbar toolbar;
    private BiometricPrompt biometricPrompt;
    private Executor executor;
    private AdView mAdView;
    private BiometricPrompt.PromptInfo promptInfo;
    int colum_count = 1;
    String title = "Gallery vault";
    String folderPAth;
    private String bucketId;
    /**
     * Set by onRemoveItemFromVideoList. On back it chooses RESULT_OK over RESULT_CANCELED so the
     * caller knows to refresh.
     */
    public boolean refreshBacktivity = false;
    /**
     * While true, onPause does not swap back to the PIN fragment. It is set before opening a
     * viewer or leaving, and cleared on every resume.
     */
    public boolean showLockScreen = false;
    /**
     * Stops the biometric prompt on the next onResume only. onResume clears it, so later resumes
     * prompt again.
     */
    public boolean fingerPrint = false;

    /**
     * Starts the vault for a result with request code 123 and the private album directory as its
     * path.
     */
    public static void callPrivateVideoScreen(Activity context) {
        Intent intent = new Intent(context, GalleryVaultActivity.class);
        intent.putExtra("Path", StorageUtils.getPrivateAlbumStorageDir(context).getPath());
        intent.putExtra("Title", "Gallery vault");
        context.startActivityForResult(intent, 123);
    }

    /**
     * Shows the unlocked tab fragment and an entry ad. commitAllowingStateLoss lets callbacks such
     * as the biometric result commit even after instance state has been saved.
     */
    private void loadFragment() {

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, GalleryVaultTabFragment.newInstance(false));
        fragmentTransaction.commitAllowingStateLoss();
        showLoadedEntryInstAd();
    }

    /**
     * The PIN value goes to the recovery fragment. onForgetTempval passes an empty string.
     */
    private void loadTempValEmailFragment(String tempVale) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, TempValRecoveryFragment.newInstance(tempVale));
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void loadTempValFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, TempValFragment.newInstance(false));
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The tab fragment is reloaded after a successful delete, and after any result for request
        // code 103.
        if (requestCode == VideoAlbumsActivity.Delete_Videos_Request_Code && resultCode == RESULT_OK) {
            loadFragment();
        }
        if (requestCode == 103) {
            loadFragment();
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to every attached fragment
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(getBaseContext());
        ThemeUtils.onActivityCreateSetTheme(GalleryVaultActivity.this);
        setContentView(R.layout.activity_gallery_vault);
        toolbar = findViewById(R.id.toolbar);

        // A fresh start reads the extras and a recreated activity reads the bundle. Both paths
        // open the PIN fragment, so a recreated vault starts locked.
        if (savedInstanceState == null) {
            if (getIntent() != null) {

                title = getIntent().getStringExtra("Title");
                folderPAth = getIntent().getStringExtra("Path");
                bucketId = getIntent().getStringExtra("bucket_id");
                loadTempValFragment();
            }
        } else {
            title = savedInstanceState.getString("Title");
            folderPAth = savedInstanceState.getString("Path");
            bucketId = savedInstanceState.getString("bucket_id");
            loadTempValFragment();
        }

        loadFingerPrintDialog();
        // Setting this right after the prompt keeps the onResume that follows onCreate from
        // showing a second prompt.
        fingerPrint = true;

        setToolText(GalleryVaultActivity.this, getResources().getString(R.string.gallery_vault));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.gradientShadow).setVisibility(View.GONE);
        loadAds();

    }


    @Override
    public void onListFragmentInteraction(List<VideoFileInfo> videoList, int position, boolean androidRType) {

    }

    @Override
    public void onListFragmentInteraction(VideoFileInfo videoFileInfo) {

    }


     /**
      * Both flags are set before opening the player, so its pause does not re-lock the vault and
      * the return does not prompt.
      */
     @Override
     public void onListFragmentInteraction(List<VideoFileInfo> videoList, int position) {
         showLockScreen = true;
         fingerPrint = true;
         VideoAlbumsActivity.sendData(this, videoList, position, true);
     }

     @Override
     public void onFragmentInteraction(Uri uri) {
 }


     @Override
     public void onForgetTempval() {
         loadTempValEmailFragment("");
     }

     @Override
     public void onHiddenFragmentInteraction(@Nullable ArrayList<MediaStoreData> mediaArrayList, int position, boolean fromVault) {

     }

     /**
      * The file_type extra must be present, or requireNonNull throws after the fragment reload.
      * matches needs the whole value to be "image" to pick the photo tag; any other value posts to
      * the video list.
      */
     @Override
     public void onMovedFileSuccessfully(ArrayList<Integer> selectedItemsPosition) {

         loadFragment();
         String fileType = getIntent().getStringExtra("file_type");
         Objects.requireNonNull(fileType);
         if (fileType.matches("image")) {
             EventBus.getDefault().post(new GalleryVaultEventsListDemo("Photos_Item_Fragment", selectedItemsPosition));
         } else {
             EventBus.getDefault().post(new GalleryVaultEventsListDemo("Video_List_Fragment", selectedItemsPosition));
         }
     }


     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
         int id = item.getItemId();
         if (id == android.R.id.home) {
             onBackPressed();
         }
         return super.onOptionsItemSelected(item);
     }

     /**
      * When nothing suppresses the lock and the unlocked tab fragment is showing, it swaps back to
      * the PIN fragment after 150 ms, so leaving the screen re-locks the vault.
      */
     @Override
     public void onPause() {
         super.onPause();
         if (!showLockScreen) {
             if (getCurrentFragment() instanceof GalleryVaultTabFragment) {
                 new Handler().postDelayed(new Runnable() {
                     @Override
                     public void run() {
                         loadTempValFragment();
                     }
                 }, 150);
             }
         }
     }
     @Override
     public void onRemoveItemFromVideoList() {
         refreshBacktivity = true;
     }

     @Override
     public void onResume() {
         // Clearing here means every pause after this resume re-locks the vault unless a flag is
         // set again first.
         showLockScreen = false;
         if (!fingerPrint) {
             loadFingerPrintDialog();
         }
         fingerPrint = false;
         super.onResume();
     }

     @Override
     public void onBackPressed() {
         // Setting the flag keeps the pause caused by finishing from scheduling a re-lock.
         showLockScreen = true;
         Intent returnIntent = new Intent();
         if (refreshBacktivity) {
             setResult(RESULT_OK, returnIntent);
         } else {
             setResult(RESULT_CANCELED, returnIntent);
         }
         GalleryVaultActivity.this.finish();
         overridePendingTransition(R.anim.scale_to_center, R.anim.push_down_out);
     }

     @Override
     public void onSaveInstanceState(@NonNull Bundle outState) {
         outState.putString("Path", folderPAth);
         outState.putString("Title", title);
         outState.putString("bucket_id", bucketId);
         outState.putInt("colom_count", colum_count);
         super.onSaveInstanceState(outState);
     }

     @Override
     public void onSuccessMatchingTempVal(String tempValue) {
         // A non-empty value is passed on to the recovery fragment. An empty value unlocks the
         // vault directly.
         if (!TextUtils.isEmpty(tempValue)) {
             loadTempValEmailFragment(tempValue);
         } else {
             loadFragment();
         }
     }

     @Override
     public void onTempValRecoveryFragmentInteraction() {
         loadTempValFragment();
     }

     /**
      * When a file type extra is present, it moves the items held in the data holders into the
      * vault after the PIN is entered. Images need both the list and the positions to be non-null,
      * while videos are passed on as they are. Without the extra it just unlocks. Any exception is
      * swallowed and leaves the current fragment in place.
      */
     @Override
     public void onTempValSubmitFragmentInteraction() {
         try {
             if (getIntent().hasExtra(Constant.File_Type)) {

                 if (getIntent().getStringExtra(Constant.File_Type).matches(Constant.Images)) {

                     ArrayList<MediaStoreData> moveAllImageList = (ArrayList) PhotoDataHolder.getData();
                     ArrayList<Integer> moveAllImagePositions = (ArrayList) PhotoDataHolder.getPosition();
                     if (moveAllImageList != null && moveAllImagePositions != null) {
                         MoveImageFileAsyntask moveImageFileAsyntask = new MoveImageFileAsyntask(GalleryVaultActivity.this, this, moveAllImageList, moveAllImagePositions, false, ThemeUtils.isR());
                         moveImageFileAsyntask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                     }

                 } else if (getIntent().getStringExtra(Constant.File_Type).matches(Constant.Videos)) {
                     List<VideoFileInfo> videos = VideoDataHolder.getVideos();
                     ArrayList<Integer> tempVideoPositions = (ArrayList) VideoDataHolder.getPositions();
                     // The video task reports back through onMovedFileSuccessfully, which reloads
                     // the tab fragment and posts the moved positions.
                     MoveFileAsyntask moveFileAsyntask = new MoveFileAsyntask(GalleryVaultActivity.this, this::onMovedFileSuccessfully, videos, tempVideoPositions, false, null);
                     moveFileAsyntask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                 }
             } else {
                 loadFragment();
             }
         } catch (Exception ignore) {
         }

     }

     @Override
     public void onUpdateNewPin(String mPIN) {
         // Without a stored recovery email, the new PIN first goes to the recovery fragment.
         // Otherwise a non-empty PIN is saved as TEMP_VALUE with a toast, and an empty one unlocks
         // without any change.
         if (TextUtils.isEmpty(AppThemePrefrences.GetSharedPreference(this, "PIN_RECOVERY_EMAILID"))) {
             loadTempValEmailFragment(mPIN);
         } else {
             if (!TextUtils.isEmpty(mPIN)) {
                 AppThemePrefrences.SetSharedPreference(getApplicationContext(), "TEMP_VALUE", mPIN);
                 ToastUtils.makeText(getApplicationContext(), getResources().getString(R.string.pin_modify_success_toast), Toast.LENGTH_SHORT).show();
             }
             loadFragment();
         }
     }

     /**
      * Writes the PIN and user id under u_Key_Id and then the user id in Firebase Realtime
      * Database. When newPin is empty, the stored TEMP_VALUE is used, and any exception is only
      * logged.
      */
     private void writeNewUser(String newPin, String u_Key_Id) {
         try {
             String mID = PhotoAppPrefrences.getUserIdForVault(getApplicationContext());
             String temPin = "";
             Map<String, Object> postValues = new HashMap<>();
             if (!TextUtils.isEmpty(newPin)) {
                 temPin = newPin;
             } else {
                 temPin = AppThemePrefrences.GetSharedPreference(getApplicationContext(), "TEMP_VALUE");
             }
             postValues.put("pin", temPin);
             postValues.put("u_id", mID);
             DatabaseReference database = FirebaseDatabase.getInstance().getReference();
             database.keepSynced(true);
             database.child(u_Key_Id).child(mID).setValue(postValues);

         } catch (Exception e) {
             PhotoGalleryExtensionFunctionKt.logException(new Throwable("Exception " + e));

         }
     }

     public void moveAllFile(ArrayList<MediaStoreData> imageListMediaStoreData, ArrayList<Integer> selectedItemsPosition, String destinationPath) {
     }


     /**
      * The prompt is shown only when a PIN is stored, so a vault without a PIN never gets the
      * biometric step.
      */
     public void loadFingerPrintDialog() {
         if (!TextUtils.isEmpty(AppThemePrefrences.GetSharedPreference(getApplicationContext(), "TEMP_VALUE"))) {
             showFingerprintSensor();
         }
     }

     /**
      * Returns without prompting when there is no biometric hardware. The prompt appears only when
      * the fingerprint preference is on and canAuthenticate reports success, so any other state
      * silently leaves the PIN fragment on screen.
      */
     public void showFingerprintSensor() {

         executor = ContextCompat.getMainExecutor(this);

         BiometricManager biometricManager = BiometricManager.from(this);
         int result = biometricManager.canAuthenticate(
                 BiometricManager.Authenticators.BIOMETRIC_WEAK);
         if (result == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
             return;
         }
         boolean mCheckFingerPrint = ContextKt.getCheckFingerPrint(this);

         if (mCheckFingerPrint) {
             if (result == BiometricManager.BIOMETRIC_SUCCESS) {
                 biometricPrompt = new BiometricPrompt(this, executor, new BiometricPrompt.AuthenticationCallback() {
                     // Errors, including the "Use Your PIN" button, and failed scans do nothing
                     // extra, so the PIN fragment stays on screen.
                     @Override
                     public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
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

                         // The callback runs on the main executor, so the fragment swap happens on
                         // the UI thread.
                         loadFragment();
                     }
                 });

                 promptInfo = new BiometricPrompt.PromptInfo.Builder()
                         .setTitle("Scan Your Finger")
                         .setSubtitle("Verify It is You")
                         .setNegativeButtonText("Use Your PIN")
                         .build();

                 biometricPrompt.authenticate(promptInfo);
             }
         }


     }

     /**
      * Shows the same PIN fragment as the lock screen, but with the flag set to true instead of
      * false.
      */
     public void updateOrRecreatePin() {
         FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
         fragmentTransaction.replace(R.id.container, TempValFragment.newInstance(true));
         fragmentTransaction.commitAllowingStateLoss();
     }

     /**
      * Sets both flags before opening the full-screen viewer, in the same way as the video list
      * does.
      */
     @Override
     public void onHiddenFragmentInteraction(ArrayList<MediaStoreData> mediaArrayList, int position) {
         GalleryVaultActivity.this.showLockScreen = true;
         fingerPrint = true;
         FullScreenPhotos.openPhotoViewer(this, FullScreenPhotos.class, mediaArrayList, position, true);
     }
 }
