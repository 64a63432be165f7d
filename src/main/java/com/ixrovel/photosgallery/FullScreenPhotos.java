/*
 * Shows a list of gallery photos one per page in a swipeable pager and lets the user act on the
 * current page. The actions are share, set as, crop, edit, resize, rename, move, copy, lock or
 * unlock, delete to trash or permanently, show details, and a slideshow from the current photo
 * onward. The list arrives through the static PhotoDataHolder, which the startFullScreenActivity
 * helpers fill before launch; only the start index and flags travel in the intent. Actions read
 * the current page through getCurrentItem, and removal paths then call updateCount and the
 * adapter's updateList so the counter and pages match the list. Some actions on newer Android
 * finish in onActivityResult under fixed request codes.
 */
package com.ixrovel.photosgallery;

import rocks.photosgallery.AdSupportActivity;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.dorrelin.crop.CropImageViewActivity;
import com.dorrelin.imageeditor.EditImageActivity;
import com.ixrovel.DatabaseforTrash;
import com.ixrovel.DeleteDialog;
import com.ixrovel.DeleteDialogListener;
import com.ixrovel.TrashDatabase;
import com.ixrovel.datalibrary.Activicty.MoveToAndCopyToActivity;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.mediadatastore.RootHelper;
import com.ixrovel.datalibrary.utils.DataLibararyExt;
import com.ixrovel.datalibrary.utils.DataLibararyExtKt;
import com.ixrovel.fullscreenphoto.ImageViewerStateAdapter;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import rocks.photosgallery.appbase.PhotoSplash;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultActivity;
import com.ixrovel.photosgallery.galleryvault.GalleryVaultUtils;
import com.ixrovel.photosgallery.galleryvault.IMovedFilelistener;
import com.ixrovel.photosgallery.galleryvault.MoveImageFileAsyntask;
import com.ixrovel.photosgallery.galleryvault.StorageUtils;
import com.ixrovel.photosgallery.ui.DialogUtils;
import com.ixrovel.datalibrary.fullscreenphoto.HackyViewPager;
import com.ixrovel.photosgallery.utils.Constant;
import com.ixrovel.photosgallery.utils.PhotoDataHolder;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.slideshdow.PhotoSlideShow;
import com.ixrovel.themelibrary.AndroidRKt;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.EntryInterstitialSingletone;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.MediaScanner;
import com.ixrovel.themelibrary.PhotoGalleryExtensionFunctionKt;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.adapter.FullScreenButtonAdapter;
import com.ixrovel.themelibrary.adapter.FullScreenType;
import com.ixrovel.themelibrary.coroutines.Presenter;
import com.ixrovel.themelibrary.extensions.RecyclerViewKt;
import com.ixrovel.themelibrary.ui.AppProgressDialog;
import com.ixrovel.themelibrary.ui.TheameDialogUtility;

import id.zelory.compressor.ResizeActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import toast.ToastUtils;

import ads.InterstitialAd;

/**
 * The activity is also the adapter's OnChangeViewerStateListener, so the adapter can ask for a
 * redraw through onRefreshViewPager. It is the click listener for the rotate and back-arrow views
 * wired in onCreate.
 */
public class FullScreenPhotos extends AdSupportActivity implements View.OnClickListener, ImageViewerStateAdapter.OnChangeViewerStateListener
{
    /**
     * Intent extra key for the start page index; the start helpers write it and onCreate reads it
     * with 0 as default.
     */
    public static final String POS = "POS";
    /**
     * Request code for EditImageActivity; a RESULT_OK under it sends the user to the home screen
     * through startMainActivityAfterEdit.
     */
    static final int EDIT_REQUEST_CODE = 2345;
    /**
     * Intent extra key for the private flag; when true on Android R, the stored uri goes through
     * RootHelper.getPathFromUri to get a file path before delete, detail and trash work.
     */
    public static final String PRIVATE = "private";
    /**
     * Request code for GalleryVaultActivity; on return the current entry is dropped if its file no
     * longer exists, whatever the result code.
     */
    private final int GALLERY_WALLET_RQ = 45;
    /**
     * Request code for the crop screen, handled like EDIT_REQUEST_CODE on RESULT_OK.
     */
    private static final int CROP_REQUEST = 54;
    static final String LIST = "LIST";
    private static final int FINAL_SAVING_REQUEST = 56;

    private View photoView;
    /**
     * Set once a delete through the delete dialog ran; onBackPressed then returns RESULT_OK and
     * broadcasts instead of RESULT_CANCELED.
     */
    private boolean deleted = false;
    private boolean isPrivate;
    private HackyViewPager mViewPager;
    /**
     * Start page from the POS extra, set only in onCreate; it does not follow swipes, so code that
     * needs the shown page uses getCurrentItem.
     */
    private int position = 0;
    private ImageViewerStateAdapter mSectionsPagerAdapter;
    private RecyclerView fullScreenButton;
    /**
     * Working list behind the pager, taken from PhotoDataHolder; each removal must be followed by
     * updateCount and the adapter's updateList, or the counter and pages drift from the list.
     */
    private ArrayList<MediaStoreData> mediaStoreDataArrayList;
    private View bottomView;
    private View toolBar;
    /**
     * Page counter in current/total form, shown and hidden together with the toolbar and bottom
     * bar in toolbarVisibiltychange.
     */
    private TextView textViewPageCOunt;
    private View flSlideShow;
    /**
     * Made fresh on every SLIDESHOW tap and held so loadSlideFragment and onBackPressed add and
     * remove the same instance.
     */
    private PhotoSlideShow slideShowFt;

    // edit image operation
    private AppProgressDialog mEditImageDialog;
    /**
     * Set when the progress dialog is shown before launching crop or edit, so onStop knows to
     * dismiss it once the launched screen covers this one.
     */
    private boolean isShowEditImageDialog = false;

    private InterstitialAd mInterstitialAd;
    /**
     * True when the COMING_FROM extra equals COMING_FROM_NOTIFICATION; it routes back presses and
     * emptied lists to a fresh splash screen and picks the notification ad unit.
     */
    private boolean fromNotification;
    private ImageView scrollButton;
    /**
     * Direction for scrollButton: false pages the action row forward, true backward; onScrolled
     * flips it when either end of the row is fully in view.
     */
    private boolean isReverse = false;
    /**
     * From the "type" extra; when true, stored strings are parsed as Uris and handled through
     * DocumentFile or shared directly instead of as file paths.
     */
    private boolean androidType= false;
    /**
     * From the DEEPLINK_AD extra; when true, neither the entry interstitial in onCreate nor the
     * exit interstitial in onBackPressed is shown.
     */
    private boolean fromDeepLink= false;

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context with ViewPump routes every view inflation in this activity
        // through ViewPump's interceptors; it must happen here, before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /*
      This is used for delete
     * */
    private void deletePhoto()
    {
        // Both guards cover onCreate having returned early with no data and a page index outside
        // the list, such as after the last entry was removed; no dialog is shown then.
        if (this.mediaStoreDataArrayList == null || mViewPager == null)
        {
            return;
        }
        if (getCurrentItem() >= this.mediaStoreDataArrayList.size() || getCurrentItem() <= -1)
        {
            return;
        }
        MediaStoreData filePath = this.mediaStoreDataArrayList.get(getCurrentItem());
        showDeleteDialog(FullScreenPhotos.this, filePath, getCurrentItem());
    }

    private int getCurrentItem()
    {
        // Falls back to 0 when onCreate returned before finding the pager, so callers still need
        // their own bounds check against the list.
        return mViewPager != null ? mViewPager.getCurrentItem() : 0;
    }

    private void loadInterstitialAdForNotification()
    {
        Log.d("NOTIFICATION_TEST", "reached function");
        // Loads the notification ad unit without the connectivity check loadInterstitialAd makes.
        // The callback is a Kotlin function type, so Java returns null for its Unit result; the ad
        // goes into the field and EntryInterstitialSingletone, where showLoadedInstAd looks for
        // it.
        ThemeKt.loadInterstitialAdWithoutEntryAdsEnable(FullScreenPhotos.this, getResources().getString(R.string.interstitial_ad_unit_id_for_notification), interstitialAd -> {
            mInterstitialAd = interstitialAd;
            EntryInterstitialSingletone.getInstance().setInterstitial(mInterstitialAd);
            return null;
        });
    }

    public static void sendBroadCastForDataChanged(String val, Context context)
    {
        // Sends a bare broadcast whose action is the given string through the application context,
        // so it still goes out while this activity finishes; setResultOK and onBackPressed pass
        // "2031".
        Intent i = new Intent(val);
        context.getApplicationContext().sendBroadcast(i);
    }

    private void loadSlideFragment()
    {
        // Swaps the pager for the slideshow container, then adds the fragment only when it is not
        // yet added, so a repeat call from onShowFragment adds nothing twice.
        flSlideShow.setVisibility(View.VISIBLE);
        photoView.setVisibility(View.GONE);
        Fragment slideShowFt = this.slideShowFt;
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        if (slideShowFt != null && !slideShowFt.isAdded())
        {
            fragmentTransaction.replace(flSlideShow.getId(), slideShowFt, slideShowFt.getTag());
            // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
            // the activity state was saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void lockImagesButtonClicked()
    {
        // Returns when the activity is no longer alive, because neither a dialog nor a new screen
        // can be shown then.
        if (!ThemeUtils.getActivityIsAlive(this))
            return;

        // With an existing vault account, the current photo and its index list are parked in
        // PhotoDataHolder and the vault opens for a result; without one, a lock or unlock dialog
        // opens whose confirm runs lockSelectedItems.
        if (GalleryVaultUtils.userAlreadyHasAccount(FullScreenPhotos.this))
        {
            Intent intent = new Intent(FullScreenPhotos.this, GalleryVaultActivity.class);
            Bundle bundle = new Bundle();
            //Hold array list
            ArrayList<MediaStoreData> strings = getAllSelectedItem();
            ArrayList<Integer> integers = selectedItemPosition(strings);
            PhotoDataHolder.setData(strings);
            PhotoDataHolder.setPosition(integers);
            bundle.putString(Constant.File_Type, Constant.Images);
            intent.putExtras(bundle);
            startActivityForResult(intent, GALLERY_WALLET_RQ);
        }
        else
        {
            String message = getResources().getString(R.string.lockDialogMsgImage);
            String buttonText = getResources().getString(R.string.lock);
            if (isPrivate)
            {
                message = getResources().getString(R.string.unlockDialogMsgImage);
                buttonText = getResources().getString(R.string.unlock);
            }
            // The dialog title joins the button text, the digit 1 and the photos suffix, since
            // getAllSelectedItem never holds more than the one current photo.
            TheameDialogUtility.showLockDialog(FullScreenPhotos.this, this::lockSelectedItems, buttonText + 1 + getResources().getString(R.string.photos_unlock), message, isPrivate);
        }
    }


    private void lockSelectedItems()
    {
        // Indexes run over the selected list, not the pager: with the single current photo this is
        // [0]. Sorting then reversing puts them highest first.
        ArrayList<Integer> selectedpos = new ArrayList<>();
        for (int i = 0; i < getAllSelectedItem().size(); i++)
        {
            selectedpos.add(i);
        }
        Collections.sort(selectedpos);
        Collections.reverse(selectedpos);

        // Runs after MoveImageFileAsyntask finishes, with the positions it reports as moved; any
        // exception inside is printed and swallowed so a failed list update cannot crash the
        // screen.
        IMovedFilelistener iMovedFilelistener = new IMovedFilelistener() {
            @Override
            public void onMovedFileSuccessfully(ArrayList<Integer> removedPos)
            {
                try
                {
                    ArrayList<MediaStoreData> fileList = new ArrayList<>();
                    for (int i = 0; i < removedPos.size(); i++)
                    {
                        int position = removedPos.get(i);
                        // The bound check keeps a reported index past the end of the list from
                        // throwing.
                        if(position < mediaStoreDataArrayList.size())
                        {
                            fileList.add(mediaStoreDataArrayList.get(position));
                        }
                    }
                    // refresh() drops the current page only when some position was reported as
                    // moved. The toast count comes from removedPos.size().
                    if (!removedPos.isEmpty())
                    {
                        refresh();
                    }
                    String toastString = removedPos.size() + " " + (getResources().getString(R.string.successful_file_moved_toast));
                    ToastUtils.successWithDuration(getApplicationContext(), toastString, Toast.LENGTH_SHORT).show();
                    // Tells other screens to reload through the com.gallery.updateVideoAlbum
                    // broadcast, which goes out only while this activity is alive.
                    sendUpdateBackActivityBroadcast();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };

        // The task gets the current photo, its index list and isPrivate, and runs on the shared
        // thread pool so the file move stays off the main thread.
        MoveImageFileAsyntask moveImageFileAsyntask = new MoveImageFileAsyntask(FullScreenPhotos.this, iMovedFilelistener, getAllSelectedItem(), selectedpos, isPrivate, false);
        moveImageFileAsyntask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void movieFile()
    {
        // Moves the current photo through the move/copy screen with first argument 3; the COPY
        // button opens the same screen with 1.
        if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0)
        {
            String filePath = (mediaStoreDataArrayList.get(getCurrentItem()).uri);
            MoveToAndCopyToActivity.Companion.openActivity(FullScreenPhotos.this, 3,filePath);
        }
    }
    private void openCropViewActivity()
    {
        int currentItem = getCurrentItem();

        // Guards against a missing list or an index past its end; the uri read next may still be
        // null, and then no image extra is added.
        if (mediaStoreDataArrayList == null || currentItem >= mediaStoreDataArrayList.size())
            return;

        String photoPath = mediaStoreDataArrayList.get(currentItem).uri;
        Intent resIntent = new Intent(getApplicationContext(), CropImageViewActivity.class);

        if (photoPath != null)
            resIntent.putExtra(EditImageActivity.EXTRA_IMAGE, photoPath);

        resIntent.putExtra("fromfs", true);

        // The result comes back in onActivityResult under CROP_REQUEST, where only RESULT_OK
        // triggers startMainActivityAfterEdit.
        startActivityForResult(resIntent, CROP_REQUEST);
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_IMAGE_SCREEN","CROP_CLICK");
    }

    private void openEditActivity()
    {
        try {
            // Any failure while building or starting the intent is logged instead of thrown; the
            // progress dialog shown by the EDIT button stays up until onStop.
            if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0) {
                String filePath = mediaStoreDataArrayList.get(getCurrentItem()).uri;
                Intent intent = new Intent(FullScreenPhotos.this, EditImageActivity.class);
                intent.putExtra(EditImageActivity.EXTRA_PATH, filePath);
                startActivityForResult(intent, EDIT_REQUEST_CODE);
            }
        }
        catch (Exception e)
        {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Error in edit photo",e));
        }
    }

    /**
     * Replaces the current entry with one for path, keeping the old rowId, mime type, dates,
     * orientation and date format and reading the size from the new file, then redraws through
     * updateItems. The list must have an entry at the current index.
     */
    private void refreshWithNewPath(ArrayList<MediaStoreData> listOfFiles, String path)
    {
        MediaStoreData oldFile = listOfFiles.get(getCurrentItem());
        listOfFiles.set(getCurrentItem(), new MediaStoreData(oldFile.rowId, path, new File(path).length(), oldFile.mimeType, oldFile.dateTaken, oldFile.getCreatedTime(), oldFile.orientation, oldFile.dateForamt));
        updateItems(listOfFiles);
    }

    /**
     * Inserts an entry for path at the current index, shifting the old entry one place right: with
     * the pager on 3, the new file takes index 3 and the old one moves to 4. setCurrentItem then
     * keeps the pager on 3, now showing the new file.
     */
    private void refreshWithIndex(ArrayList<MediaStoreData> listOfFiles, String path)
    {
        MediaStoreData oldFile = listOfFiles.get(getCurrentItem());
        listOfFiles.add(getCurrentItem(),
                new MediaStoreData(oldFile.rowId, path, new File(path).length(), oldFile.mimeType, oldFile.dateTaken, oldFile.getCreatedTime(), oldFile.orientation, oldFile.dateForamt));
        updateItems(listOfFiles);
        mViewPager.setCurrentItem(getCurrentItem());
    }

    private void updateItems(ArrayList<MediaStoreData> listOfFiles)
    {
        // A null list leaves counter and pages unchanged; otherwise both are refreshed from the
        // same list, counter first.
        if (listOfFiles == null)
        {
            return;
        }
        updateCount();
        mSectionsPagerAdapter.updateList(listOfFiles, this);
    }

    private void renameFile()
    {
        // The File and the item are both taken from the current page before the dialog opens, so
        // the rename applies to that photo even if the user swipes meanwhile.
        File selectedFile = new File(mediaStoreDataArrayList.get(getCurrentItem()).uri);
        MediaStoreData renamedItem = mediaStoreDataArrayList.get(getCurrentItem());
        if (selectedFile.exists())
        {
            DataLibararyExtKt.showRenameDialog(this, mediaStoreDataArrayList.get(getCurrentItem()).uri, new DataLibararyExt.OnRenameListener() {
                @Override
                public void onClickRename(String s)
                {
                    // The new path keeps folder and extension and swaps only the base name:
                    // /photos/a.jpg renamed to b becomes /photos/b.jpg.
                    final String newPath = selectedFile.getParent() + "/" + s + "." + DataLibararyExtKt.getFileExtensionForJavaClass(selectedFile);
                    // Presenter runs the file rename in doInBackground and the list update in
                    // onPostExeCute, so the list is touched only after the rename has returned.
                    new Presenter(new Presenter.OnCoroutineScope() {
                        @Override
                        public void doInBackground()
                        {
                            // The source is the photo that was shown when the dialog was opened,
                            // whichever page the pager is on now.
                            StorageUtils.rename(renamedItem.uri, newPath);
                        }

                        @Override
                        public void onPostExeCute()
                        {
                            // Scanning the new path lets the media store index the renamed file.
                            new MediaScanner(FullScreenPhotos.this.getBaseContext()).scan(newPath);
                            // The renamed photo's entry is replaced where it now is in the list.
                            // rowId, mime type and dates are kept, and the size is read again
                            // from the new file.
                            int index = mediaStoreDataArrayList.indexOf(renamedItem);
                            // indexOf gives -1 when the item left the list while the rename ran;
                            // the list is then left alone.
                            if (index > -1)
                            {
                                mediaStoreDataArrayList.set(index, new MediaStoreData(renamedItem.rowId, newPath, new File(newPath).length(), renamedItem.mimeType, renamedItem.dateTaken, renamedItem.getCreatedTime(), renamedItem.orientation, renamedItem.dateForamt));
                                updateItems(mediaStoreDataArrayList);
                            }
                        }

                        @Override
                        public void onPreExeCute()
                        {

                        }
                    }).startTask();
                }

                @Override
                public void onClickCancel()
                {

                }
            });
        } else
        {
            // Shown when the current path does not exist as a file, for example when it is a Uri
            // string; no dialog opens.
            ToastUtils.error(FullScreenPhotos.this, "File is Not exists").show();
        }
    }

    /**
     * Writes the bitmap as PNG to outFilePath and returns its absolute path, or null on failure.
     * The whole image is compressed into memory first and written in one call; PNG is lossless, so
     * quality 100 has no effect.
     */
    public String createNewFileFromBimap(Bitmap bitmap, String outFilePath)
    {

        try {
            File dest = new File(outFilePath);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            File imagePath = new File(outFilePath);
            FileOutputStream fos = null;
            try {
                // write the bytes in file
                fos = new FileOutputStream(imagePath);
                fos.write(stream.toByteArray());
                // remember close de FileOutput
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Closing here releases the file when write or flush failed after the stream had
                // opened.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                return null;
            }
            // The path is returned only when the inner write succeeds. A failed write, or an
            // exception outside that inner try such as a null bitmap, returns null.
            return dest.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }

    }

    /*
     * This is used to delete a file in gallery
     * */
    public void deleteFile(MediaStoreData filepath)
    {
        // Permanent delete, routed by SDK level and flags. Below Q, a nonzero rowId deletes
        // through the content resolver, while 0 deletes by path and rescans it.
        long rowId = filepath.rowId;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            if (rowId != 0)
            {
                // The entry leaves the list before the resolver call, so the page disappears even
                // if the row delete fails.
                mediaStoreDataArrayList.remove(filepath);
                mSectionsPagerAdapter.notifyDataSetChanged();
                Utils.deleteSinglePhotoUsingContentResolver(getApplicationContext(), filepath.rowId);
            } else
            {
                Utils.deleteSinglePhotos(filepath.uri);
                new MediaScanner(getApplicationContext()).scan(filepath.uri);
                mediaStoreDataArrayList.remove(filepath);
                mSectionsPagerAdapter.notifyDataSetChanged();
            }
            updateCount();
            if (mSectionsPagerAdapter != null)
            {
                mSectionsPagerAdapter.updateList(mediaStoreDataArrayList, this);
            }
        }
        else
        {
            // On R for ordinary photos the delete goes to
            // AndroidRKt.deleteSingleItemFromPathRImage; this branch changes neither the list nor
            // the counter.
            if (AndroidRKt.isR() && !androidType && !isPrivate)
            {
                Log.d("kdjfkdskds","1045");
                AndroidRKt.deleteSingleItemFromPathRImage(filepath.uri,this);
            } else
                {
                    if(androidType)
                    {
                        // With androidType the string is a Uri, so it is deleted as a single
                        // document.
                        DocumentFile df = DocumentFile.fromSingleUri(this, Uri.parse(filepath.uri));
                        df.delete();
                    }
                    else
                    {
                        Log.d("kdjfkdskds","1051");

                        boolean isDeleted;
                        // Private photos on R hold a Uri string, which RootHelper turns into a
                        // file path before the plain file delete.
                        if (isPrivate && AndroidRKt.isR())
                        {
                            String uri = RootHelper.getPathFromUri(this, Uri.parse(filepath.uri));
                            isDeleted = Utils.deleteSinglePhotos(uri);
                        }
                        else
                        {
                            isDeleted = Utils.deleteSinglePhotos(filepath.uri);
                        }

                        // When the file delete reports failure, DocumentFile removes it through
                        // its Uri instead.
                        if (!isDeleted)
                        {
                            DocumentFile df = DocumentFile.fromSingleUri(this, Uri.parse(filepath.uri));
                            df.delete();
                        }
                    }
                    // Rescanning the old path lets the media store drop its entry; the list,
                    // counter and pages are then updated as in the pre-Q branch.
                    new MediaScanner(getApplicationContext()).scan(filepath.uri);
                    mediaStoreDataArrayList.remove(filepath);
                    mSectionsPagerAdapter.notifyDataSetChanged();
                    updateCount();
                    if (mSectionsPagerAdapter != null)
                    {
                        mSectionsPagerAdapter.updateList(mediaStoreDataArrayList, this);
                    }
                }
        }
    }

    /**
     * Returns a new list holding only the current photo, or an empty list when there is no list or
     * the page index is out of range.
     */
    public ArrayList<MediaStoreData> getAllSelectedItem()

    {
        ArrayList<MediaStoreData> ls = new ArrayList<>();
        if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > getCurrentItem() && getCurrentItem() > -1)
        {
            ls.add(mediaStoreDataArrayList.get(getCurrentItem()));
        }
        return ls;
    }
    /**
     * Returns 0 to size minus 1, indexes into the given list and not pager positions: for one
     * photo it returns [0].
     */
    public ArrayList<Integer> selectedItemPosition(ArrayList<MediaStoreData> allImagesSelected)
    {
        ArrayList<Integer> positionSelected = new ArrayList<>();
        for (int i = 0; i < allImagesSelected.size(); i++)
        {
            positionSelected.add(i);
        }
        return positionSelected;
    }

    /**
     * Loads the exit interstitial only when the device is online; the ad is stored in the field
     * and in EntryInterstitialSingletone, where a later showLoadedInstAd call finds it.
     */
    protected void loadInterstitialAd()
    {
        if (ThemeUtils.isDeviceOnline(getApplicationContext()))
        {
            ThemeKt.loadInterstitialAdWithoutEntryAdsEnable(FullScreenPhotos.this, getResources().getString(R.string.photo_full_screen_interstitial_exit_ad_unit_id), interstitialAd -> {
                mInterstitialAd = interstitialAd;
                EntryInterstitialSingletone.getInstance().setInterstitial(mInterstitialAd);
                return null;
            });

        }
    }

    /**
     * One page showing an image loaded by path with Glide; path and page number travel in the
     * arguments bundle written by newInstance, so they are back after the fragment is recreated.
     */
    public static class PlaceholderFragment extends BridgeBaseFragment
    {
        private String imagePath;

        /**
         * The framework needs a public no-argument constructor to recreate the fragment, which is
         * why data goes through arguments and not the constructor.
         */
        public PlaceholderFragment()
        {
        }

        public static PlaceholderFragment newInstance(int sectionNumber, String imagePath)
        {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            args.putString(ARG_IMAGE_PATH, imagePath);
            fragment.setArguments(args);
            return fragment;
        }

        private int position;
        private static final String ARG_SECTION_NUMBER = "section_number";
        private static final String ARG_IMAGE_PATH = "ARG_IMAGE_PATH";

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // Reading arguments here relies on the fragment having been built by newInstance; the
            // framework restores the same bundle on recreation.
            position = getArguments().getInt(ARG_SECTION_NUMBER, 0);
            imagePath = getArguments().getString(ARG_IMAGE_PATH);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            View rootView = inflater.inflate(R.layout.fragment_full_screen_photos, container, false);
            ImageView imageView = rootView.findViewById(R.id.im_photo);

            // An empty or null path leaves the ImageView blank instead of asking Glide to load
            // nothing.
            if (!TextUtils.isEmpty(imagePath))
            {
                Glide.with(this).load(imagePath).transition(GenericTransitionOptions.with(R.anim.fade_in)).into(imageView);
            }


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    // The host is checked to be a live FullScreenPhotos before the cast, so a tap
                    // during teardown or in another host does nothing; otherwise it toggles the
                    // toolbar, bottom bar and counter.
                    if (getActivity() != null && !getActivity().isDestroyed() && getActivity() instanceof FullScreenPhotos)
                    {
                        ((FullScreenPhotos) getActivity()).toolbarVisibiltychange();
                    }
                }
            });

            return rootView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme is applied before super.onCreate so inflated views pick it up; the language is
        // set before setContentView for the same reason.
        ThemeUtils.onActivityCreateSetTheme(this);
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        setContentView(R.layout.activity_full_screen_photos);
        // The status bar colour depends on the API level: gray_50_light_color from M on,
        // edit_bototm_bg before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            getWindow().setStatusBarColor(getResources().getColor(R.color.gray_50_light_color));
        } else
        {
            getWindow().setStatusBarColor(getResources().getColor(R.color.edit_bototm_bg));
        }
        getWindow().setNavigationBarColor(getResources().getColor(R.color.edit_bototm_bg));
        String comingFrom = getIntent().getStringExtra("COMING_FROM");
        
        fromDeepLink = getIntent().getBooleanExtra("DEEPLINK_AD",false);
        
        if (comingFrom != null && comingFrom.equals("COMING_FROM_NOTIFICATION"))
        {
            fromNotification = true;
        }

        // The list comes from PhotoDataHolder, not the intent, so one of the start helpers must
        // have set it before launch.
        this.mediaStoreDataArrayList = (ArrayList<MediaStoreData>) PhotoDataHolder.getData();
        Log.d("23sep","206");
        // A notification launch with no data opens the album detail screen for the recent bucket
        // and finishes; the empty check below then returns, so no setup runs on the missing list.
        if (fromNotification)
        {
            if (mediaStoreDataArrayList == null || mediaStoreDataArrayList.size() < 1)
            {
                Intent intent = new Intent(FullScreenPhotos.this, PhotoAlbumDetailActivity.class);
                intent.putExtra("BUCKET_NAME", "Recent added");
                intent.putExtra("COMING_FROM", "COMING_FROM_NOTIFICATION");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }

        // With no data the method returns before any view lookup, leaving pager, adapter and
        // counter null; getCurrentItem, updateCount and toolbarVisibiltychange check for that.
        if (this.mediaStoreDataArrayList == null || mediaStoreDataArrayList.size() < 1)
        {
            return;
        }

        position = getIntent().getIntExtra(POS, 0);
        isPrivate = getIntent().getBooleanExtra(PRIVATE, false);
        androidType = getIntent().getBooleanExtra("type",false);

        mViewPager = findViewById(R.id.container);
        fullScreenButton = findViewById(R.id.rvFullScreenImage);
        bottomView = findViewById(R.id.bottomview_holder);
        toolBar = findViewById(R.id.toolbar);
        flSlideShow = findViewById(R.id.flSlideShow);
        photoView = findViewById(R.id.photoView_layout);
        scrollButton = findViewById(R.id.scrollButton);
        textViewPageCOunt = findViewById(R.id.textcount);

        mSectionsPagerAdapter = new ImageViewerStateAdapter(FullScreenPhotos.this, mediaStoreDataArrayList);

        // The adapter is set before setCurrentItem so the start page exists when the pager moves
        // to it.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(position);

        // updateCount reads the pager, so it runs after setCurrentItem: start index 4 of 12 photos
        // shows 5/12.
        updateCount();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                if (textViewPageCOunt != null && mediaStoreDataArrayList != null)
                {
                    // The counter shows the selected position 1-based: page 0 of 12 shows 1/12.
                    textViewPageCOunt.setText((position + 1) + "/" + mediaStoreDataArrayList.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        findViewById(R.id.back_arrow).setOnClickListener(this);
        findViewById(R.id.rotate).setOnClickListener(this);

        // One progress dialog, shown by the CROP and EDIT buttons and dismissed in onStop.
        mEditImageDialog =new AppProgressDialog(this);

        // Set adapter for the action buttons below the photo
        fullScreenButton.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The button adapter gets isPrivate and androidType, and its callback receives the tapped
        // FullScreenType; the lambda returns that same type.
        fullScreenButton.setAdapter(new FullScreenButtonAdapter(this, isPrivate,androidType,true,(fullScreenType) -> {

            switch (fullScreenType)
            {
                case MOVE:
                    // On R the move goes through AndroidRKt.moveFileImage, otherwise through
                    // movieFile; request 1877 in onActivityResult also calls movieFile.
                    if(AndroidRKt.isR())
                    {
                        if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0)
                        {
                            String filePath = (mediaStoreDataArrayList.get(getCurrentItem()).uri);
                             AndroidRKt.moveFileImage(filePath, this);
                        }
                    }
                    else
                    {
                        movieFile();
                    }
                    break;
                case DETAIL:
                {
                    if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0 && getCurrentItem() > -1)
                    {
                        // Private photos on R resolve the stored Uri to a file path first, so the
                        // details dialog gets a real path and name; the other arguments are the
                        // same in both branches.
                        if (isPrivate && AndroidRKt.isR())
                        {
                            String path = RootHelper.getPathFromUri(this, Uri.parse(mediaStoreDataArrayList.get(getCurrentItem()).uri));
                            PhotoGalleryExtensionFunctionKt.showFileDetails(this, path, "0", new File(path).getName(),mediaStoreDataArrayList.get(getCurrentItem()).getCreatedTime(), mediaStoreDataArrayList.get(getCurrentItem()).getStringSizeLengthFile(), true,isPrivate,androidType);
                        }
                        else
                            {
                            String path = mediaStoreDataArrayList.get(getCurrentItem()).uri;
                            String name = new File(mediaStoreDataArrayList.get(getCurrentItem()).uri).getName();
                            PhotoGalleryExtensionFunctionKt.showFileDetails(this, path, "0", name,mediaStoreDataArrayList.get(getCurrentItem()).getCreatedTime(), mediaStoreDataArrayList.get(getCurrentItem()).getStringSizeLengthFile(), true,isPrivate,androidType);
                        }
                    }
                    FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_IMAGE_SCREEN","SHOW_INFO");
                    break;
                }
                case SLIDESHOW:
                    // The slideshow runs from the current page to the end, skipping null entries:
                    // with 10 photos and page 7 it gets 3 photos.
                    ArrayList<MediaStoreData> selectedMediaStore = new ArrayList<>();
                    if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0)
                    {
                        for (int i = getCurrentItem(); i < mediaStoreDataArrayList.size(); i++)
                        {
                            if (mediaStoreDataArrayList.get(i) != null)
                            {
                                selectedMediaStore.add(mediaStoreDataArrayList.get(i));
                            }
                        }
                    }
                    slideShowFt = PhotoSlideShow.newInstance(selectedMediaStore);
                    slideShowFt.setSlideShowFragmentListener(new PhotoSlideShow.OnSlideShowFragmentListener() {
                        @Override
                        public void onHideFragment(boolean finishFullScreenActivity)
                        {
                            // With false, onBackPressed runs, which, while the slideshow container
                            // is visible, removes the fragment and shows the pager without
                            // finishing. With true the container is only hidden and the fragment
                            // stays added. The system UI is made visible in both cases.
                            if (!finishFullScreenActivity)
                            {
                                onBackPressed();
                            } else
                            {
                                flSlideShow.setVisibility(View.GONE);
                                photoView.setVisibility(View.VISIBLE);
                            }
                            showSystemUI();
                        }

                        @Override
                        public void onShowFragment(boolean visible)
                        {
                            // false goes through loadSlideFragment, which adds the fragment only
                            // if it is not yet added; true just swaps the two views.
                            if (!visible)
                                loadSlideFragment();
                            else
                            {
                                flSlideShow.setVisibility(View.VISIBLE);
                                photoView.setVisibility(View.GONE);
                            }
                        }
                    });
                    loadSlideFragment();
                    break;
                case RESIZE:
                    FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_IMAGE_SCREEN","RESIZE");
                    // A failure to start the resize screen, such as a bad index, is swallowed.
                    try {
                        ResizeActivity.Companion.start(FullScreenPhotos.this,mediaStoreDataArrayList.get(getCurrentItem()).uri);
                    }
                    catch (Exception e)
                    {
                    }
                    break;
                case RENAME:
                    FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_IMAGE_SCREEN","RENAME");

                    // On R the rename goes through AndroidRKt.renameFileImage, otherwise through
                    // renameFile; request 1878 in onActivityResult also calls renameFile.
                    if(AndroidRKt.isR())
                    {
                        if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0 && getCurrentItem() > -1)
                            AndroidRKt.renameFileImage(mediaStoreDataArrayList.get(getCurrentItem()).uri, this);

                    }
                    else
                    {
                        if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0 && getCurrentItem() > -1)
                            renameFile();

                    }
                    break;
                case SET_AS:
                {
                    try
                    {
                        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_IMAGE_SCREEN","SET_AS");

                        if (mediaStoreDataArrayList.size() != 0)
                        {
                            ArrayList<MediaStoreData> imagessss = mediaStoreDataArrayList;
                            // Set as works from the stored path string, which setAs turns into a
                            // file Uri.
                            String photoSelect = imagessss.get(getCurrentItem()).uri;
                            if (photoSelect != null)
                                setAs(FullScreenPhotos.this, photoSelect);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
                }
                case SHARE:
                    shareImage();
                    FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_IMAGE_SCREEN","SHARE_PHOTO");

                    break;
                case CROP:
                {
                    // Crop shows the progress dialog and records whether it really showed, sends
                    // the crop screen view, then opens the crop activity for CROP_REQUEST.
                    if (mEditImageDialog != null)
                    {
                        mEditImageDialog.show();
                        isShowEditImageDialog = mEditImageDialog.isShowing();
                    }
                    FirebaseAnalyticsUtils.sendScreen(FullScreenPhotos.this, "CROP_RESULT_SCREEN");
                    openCropViewActivity();
                    break;
                }
                case EDIT:
                    if (mEditImageDialog != null)
                    {
                        mEditImageDialog.show();
                        isShowEditImageDialog = mEditImageDialog.isShowing();
                    }
                    openEditActivity();
                    FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_IMAGE_SCREEN","EDIT_PHOTO");

                    break;
                case COPY:
                    if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0)
                    {
                        String filePath = (mediaStoreDataArrayList.get(getCurrentItem()).uri);
                        // Copy opens the same screen as movieFile, with first argument 1 instead
                        // of 3.
                        MoveToAndCopyToActivity.Companion.openActivity(this, 1,filePath);                    }
                    break;
                case DELETE:
                    // deletePhoto only opens the confirm dialog; the analytics event is sent
                    // whether or not the user goes on to delete.
                    deletePhoto();
                    FirebaseAnalyticsUtils.sendEvent(getApplicationContext(), "FULL_IMAGE_SCREEN","DELETE_PHOTO");
                    break;
                case LOCK:
                // Lock and unlock share one handler; isPrivate picks the dialog text and is passed
                // on to MoveImageFileAsyntask.
                case UNLOCK:
                    Log.d("konsaAdapterhai","full screen photos 289");
                    lockImagesButtonClicked();
                    break;

                default:
                    break;
            }
            return fullScreenType;
        }));

        if (isPrivate)
        {
            scrollButton.setVisibility(View.VISIBLE);
        }
        else
        {
            scrollButton.setVisibility(View.VISIBLE);
        }
        scrollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                //Scroll RecyclerView

                int scrollPosition = isReverse?RecyclerViewKt.getFirstVisibleItemPosition(fullScreenButton)-1:RecyclerViewKt.getLastVisibleItemPosition(fullScreenButton)+1;
                // Pages the action row one item past the visible range: going forward with items 0
                // to 4 showing it scrolls to 5; in reverse with 6 to 10 showing it scrolls to 5.
                RecyclerViewKt.setScrollPositionOfRecyclerView(fullScreenButton,scrollPosition);
            }
        });

        fullScreenButton.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {

                if (RecyclerViewKt.getFirstCompletelyVisibleItemPosition(recyclerView) == 0)
                {
                    //Holds the Forward Scrolling
                    isReverse = false;
                    scrollButton.setRotation(0f);

                }

                // Reaching the last item sets reverse mode with the arrow turned 180 degrees; when
                // every item fits on screen both checks pass in one call and this later one wins.
                if (RecyclerViewKt.getLastCompletelyVisibleItemPosition(recyclerView) >= recyclerView.getAdapter().getItemCount()-1)
                {
                    //Holds the Backward Scrolling
                    isReverse = true;
                    scrollButton.setRotation(180f);

                }
            }
        });

        //Showing Interstitial ad for Notification opened user
        if (fromNotification && ThemeUtils.isNotPremiumUser())
        {
            // Notification launches with data load the notification ad unit; other launches,
            // except deep links, show a loaded entry ad or start loading one when the remote
            // config flag allows it. Premium users get neither.
            if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0)
            {
                FirebaseAnalyticsUtils.sendEventWithParameter(this, "PHOTO_VIEWER", "TYPE", "RECENT_NOTIFICATION_OPENED");
                loadInterstitialAdForNotification();
            }
        }
        else if(!fromNotification && !fromDeepLink)
        {
            if (RemotConfigUtils.getInterstitialFullScreenAdsEnableValue(this))
            {
                showLoadedInstAd(true);
            }
        }

        loadAds();
    }

    private void showPhotoInfo()
    {
        try
        {
            // Reads the entry at position, the start index from the intent; an exception such as
            // an index out of range is logged.
            DialogUtils.showPhotoDialog(this, mediaStoreDataArrayList.get(position));
        }
        catch (Exception e)
        {
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Error in FullScreen Photo",e));
        }
    }

    private void showSystemUI() {
        // SYSTEM_UI_FLAG_VISIBLE clears the other system UI flags, bringing back the status and
        // navigation bars after the slideshow.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Launches the viewer for a result under request code 201 with the list placed in
     * PhotoDataHolder; an empty list launches nothing.
     */
    public static void startFullScreenActivity(Activity context, Class<?> cls, List<MediaStoreData> files,int startPos,boolean isPrivate)
    {
        if (files.size() > 0)
        {
            Log.d("konsaAdapterhai","full screen photos sandy");
            Log.d("konsaAdapterhai", String.valueOf(context));
            Log.d("konsaAdapterhai", String.valueOf(cls));
            Intent intent = new Intent(context, cls);
            intent.putExtra(POS, startPos);
            intent.putExtra(PRIVATE, isPrivate);
            PhotoDataHolder.setData(files);
            context.startActivityForResult(intent, 201);
        }
    }

    /**
     * Same as the overload above, plus the "type" extra that onCreate reads into androidType.
     */
    public static void startFullScreenActivity(Activity context, Class<?> cls, List<MediaStoreData> files,int startPos,boolean isPrivate,boolean androidType)
    {
        if (files.size() > 0)
        {
            Intent intent = new Intent(context, cls);
            intent.putExtra(POS, startPos);
            intent.putExtra(PRIVATE, isPrivate);
            intent.putExtra("type", androidType);
            PhotoDataHolder.setData(files);
            context.startActivityForResult(intent, 201);
        }
    }

    /**
     * Adds DEEPLINK_AD, which stops both the entry and the exit interstitial for this launch.
     */
    public static void startFullScreenActivityFromDeepLink(Activity context, Class<?> cls, List<MediaStoreData> imageUriList,int startPosition,boolean isPrivate)
    {
        if (imageUriList.size() > 0)
        {
            Intent intent = new Intent(context, cls);
            intent.putExtra(POS, startPosition);
            intent.putExtra(PRIVATE, isPrivate);
            intent.putExtra("DEEPLINK_AD",true);
            PhotoDataHolder.setData(imageUriList);
            context.startActivityForResult(intent, 201);
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        // Rotate asks the adapter to turn the image; back goes through onBackPressed so slideshow
        // closing and result handling apply.
        if (id == R.id.rotate)
        {
            // Rotate Image Right
            mSectionsPagerAdapter.setDegree();
            FirebaseAnalyticsUtils.sendEvent(this, "MORE_FULL_SCREEN_IMAGE", "VIEW_ALL");
        }
        else if (id == R.id.back_arrow)
        {
            onBackPressed();
        }
    }

    public void toolbarVisibiltychange()
    {
        // The counter's visibility is the toggle state and the three views always change together;
        // a null counter means onCreate returned early and there is nothing to toggle.
        if (textViewPageCOunt == null)
        {
            return;
        }

        if (textViewPageCOunt.getVisibility() == View.VISIBLE)
        {
            textViewPageCOunt.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            toolBar.setVisibility(View.GONE);
        } else
        {
            textViewPageCOunt.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            toolBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Main Function After Edit , Back click on Home Activity
     */
    public void startMainActivityAfterEdit()
    {
        // CLEAR_TOP with NEW_TASK brings the home activity forward and clears activities above it
        // in its task; RESULT_OK is also set for a caller still waiting.
        Intent mainIntent = new Intent(getApplicationContext(), PhotoAppBaseActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setResult(Activity.RESULT_OK, mainIntent);
        startActivity(mainIntent);
    }


    @Override
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Edit or crop returning RESULT_OK both send the user to the home screen.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            startMainActivityAfterEdit();
        }
        if (requestCode == CROP_REQUEST && resultCode != 0 && resultCode == Activity.RESULT_OK)
        {
            startMainActivityAfterEdit();
        }
        // Under request 312, result 10 shows the moved toast and calls refresh, which drops the
        // current page; result 20 only shows the copied toast and keeps the list.
        if (resultCode == 10 && requestCode == 312)
        {
            ToastUtils.success(FullScreenPhotos.this, "File have been moved successfully").show();
            refresh();
        } else if (resultCode == 20 && requestCode == 312)
        {
            ToastUtils.success(FullScreenPhotos.this, "File have been copied successfully").show();
        }

        // The vault result is judged by file existence, not result code: if the current photo's
        // file is gone it leaves the list; an existing file or an empty path keeps it.
        if (requestCode == GALLERY_WALLET_RQ)
        {
            try
            {
                if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > getCurrentItem() && getCurrentItem() > -1)
                {
                    MediaStoreData imageMediaData = mediaStoreDataArrayList.get(getCurrentItem());
                    String filePath = imageMediaData.uri;
                    if (!TextUtils.isEmpty(filePath) && !new File(filePath).exists())
                    {
                        mediaStoreDataArrayList.remove(imageMediaData);
                        mSectionsPagerAdapter.notifyDataSetChanged();
                        updateCount();
                        if (mSectionsPagerAdapter != null)
                        {
                            mSectionsPagerAdapter.updateList(mediaStoreDataArrayList, this);
                        }
                    }
                }
            }
            catch (Exception e)
            {

            }
        }

        // Request 1880 with RESULT_OK writes a trash record first, then moves the file into the
        // trash folder; only if that move returns non-null is its media store row deleted and
        // rescanned.
        if (requestCode == 1880  && resultCode == Activity.RESULT_OK)
        {
            try
            {
                if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > getCurrentItem() && getCurrentItem() > -1)
                {
                    String pathInTrashDithering = com.ixrovel.datalibrary.utils.StorageUtils.getTrashPath(this) + "/" + new File(mediaStoreDataArrayList.get(getCurrentItem()).uri).getName();
                    TrashDatabase t = new TrashDatabase(pathInTrashDithering, mediaStoreDataArrayList.get(getCurrentItem()).uri, System.currentTimeMillis(), "", "", "");
                    DatabaseforTrash.Companion.getInstance(this).trashDatabaseDao().insertTrashResult(t);
                    File trashFile = new File(mediaStoreDataArrayList.get(getCurrentItem()).uri);
                    if (StorageUtils.moveHiddenVideoHider(this, Uri.fromFile(trashFile), com.ixrovel.datalibrary.utils.StorageUtils.getTrashPath(this) + "/" + com.ixrovel.datalibrary.utils.StorageUtils.getFileNameFromPath(mediaStoreDataArrayList.get(getCurrentItem()).uri)) != null)
                    {
                        Uri audioMediaItemUri = Utils.getImageContentUri(this, trashFile);
                        getContentResolver().delete(audioMediaItemUri, null, null);
                        Utils.scanMediaFile(this, audioMediaItemUri.getPath());
                    }
                    //update to media store
                    getContentResolver().notifyChange(Uri.parse("content://media"), null);
                    mediaStoreDataArrayList.remove(mediaStoreDataArrayList.get(getCurrentItem()));
                    mSectionsPagerAdapter.notifyDataSetChanged();
                }

                updateCount();

                if (mSectionsPagerAdapter != null)
                {
                    mSectionsPagerAdapter.updateList(mediaStoreDataArrayList, this);
                }

                // An emptied list ends the screen, through the splash for notification launches
                // and through setResultOK otherwise.
                if (mediaStoreDataArrayList.size() == 0)
                {
                    if (fromNotification)
                    {
                        startSplashAndFinish();
                    }
                    else
                        setResultOK();
                }
            } catch (Exception e)
            {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete file android R issue",e));
            }
        }


        // Request 1875 with RESULT_OK only drops the current entry from the list; this block does
        // not touch the file.
        if (requestCode == 1875 && resultCode == Activity.RESULT_OK)
        {
            try
            {
                if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > getCurrentItem() && getCurrentItem() > -1)
                {
                    mediaStoreDataArrayList.remove(mediaStoreDataArrayList.get(getCurrentItem()));
                    if (mSectionsPagerAdapter != null)
                    {
                        mSectionsPagerAdapter.notifyDataSetChanged();
                    }
                }
                updateCount();
                if (mSectionsPagerAdapter != null)
                {
                    mSectionsPagerAdapter.updateList(mediaStoreDataArrayList, this);
                }
                if (mediaStoreDataArrayList.size() == 0)
                {
                    if (fromNotification)
                    {
                        startSplashAndFinish();
                    }
                    else
                        setResultOK();
                }
            } catch (Exception ee)
            {
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete file android R issue",ee));
            }
        }

        // Requests 1877 and 1878 repeat the move or rename of the current photo after RESULT_OK.
        if (requestCode == 1877 && resultCode == Activity.RESULT_OK)
        {
            movieFile();
        }

        if(requestCode == 1878 && resultCode == Activity.RESULT_OK)
        {
            if (mediaStoreDataArrayList != null && mediaStoreDataArrayList.size() > 0 && getCurrentItem() > -1)
                 renameFile();
        }
    }


    private void startSplashAndFinish()
    {
        // NEW_TASK with CLEAR_TASK empties the whole task before the splash starts, so back from
        // it cannot return here.
        Intent intent = new Intent(FullScreenPhotos.this, PhotoSplash.class);
        intent.putExtra("FROM_NOTIFICATION", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void shareImage()
    {
        // Returns without sharing when there is no list, no pager, or the index is past the end.
        if (mediaStoreDataArrayList == null || mViewPager == null || getCurrentItem() >= mediaStoreDataArrayList.size())
        {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        String imagesss = mediaStoreDataArrayList.get(getCurrentItem()).uri;

        Uri photoUri = null;

        // With androidType the stored string is parsed and shared as a Uri; otherwise an existing
        // file is wrapped by FileProvider, whose authority must match a provider the app declares.
        if (androidType)
        {
            photoUri = Uri.parse(imagesss);
        }
        else
            {
            File photofile = new File(imagesss);
            // If the file does not exist, photoUri stays null and the chooser still opens with a
            // null stream.
            if (photofile.exists())
            {
                try
                {
                    photoUri = FileProvider.getUriForFile(getApplicationContext(), "com.ixrovel.photosgallery.provider", photofile);
                } catch (IllegalArgumentException ille)
                {
                    // FileProvider throws IllegalArgumentException for a file outside its
                    // configured paths; the user gets the protected-photo toast and nothing is
                    // shared.
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.protected_photos_cannot_share_troast), Toast.LENGTH_LONG).show();
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("Sharing issue",ille));
                    return;
                }
            }
        }

        try
        {
            share.putExtra(Intent.EXTRA_STREAM, photoUri);
            // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content Uri.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share photo(s)"));
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.protected_photos_cannot_share_troast), Toast.LENGTH_LONG).show();
            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Sharing issue",e));
        }
    }

    public void setAs(AppCompatActivity activact, String imagePath)
    {
        try
        {
            StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
            StrictMode.setVmPolicy(vmPolicy);
            if (imagePath == null)
            {
                return;
            }
            Uri newuri = Uri.fromFile(new File(imagePath));
            Intent setAs = new Intent(Intent.ACTION_ATTACH_DATA);
            // The mime type is always image/jpg, whatever the file's format; the chooser result
            // comes back under request 200.
            setAs.setDataAndType(newuri, "image/jpg");
            setAs.putExtra("mimeType", "image/jpg");
            activact.startActivityForResult(Intent.createChooser(setAs, "Set As"), 200);

        } catch (Exception ignored)
        {

        }

    }

    @Override
    public void onRefreshViewPager()
    {
        // Called by ImageViewerStateAdapter through OnChangeViewerStateListener; it redraws only
        // while the activity is alive and the pager has its adapter.
        if (ThemeUtils.getActivityIsAlive(this) && mViewPager != null && mViewPager.getAdapter() != null)
        {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /*
     * this is used for to change view Pager item if not exceeds
     * */
    void refresh()
    {
        try
        {
            if (mediaStoreDataArrayList != null)
            {
                // Removes by index, so the entry at the current page goes; an empty list throws
                // here and the catch ignores it. When the last photo goes, the activity finishes
                // without setting a result.
                mediaStoreDataArrayList.remove(getCurrentItem());
                mSectionsPagerAdapter.notifyDataSetChanged();
                mSectionsPagerAdapter.updateList(mediaStoreDataArrayList, this);

                if ((mediaStoreDataArrayList.size()) > 0)
                {
                    updateCount();
                } else
                {
                    finish();
                }
            }
        } catch (Exception ignored)
        {
        }
    }


    @Override
    protected void onStop()
    {
        // Dismisses the crop or edit progress dialog once this screen stops; a dismiss error is
        // printed so super.onStop still runs.
        if (isShowEditImageDialog)
        {
            try
            {
                if (mEditImageDialog != null)
                {
                    mEditImageDialog.dismiss();
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        super.onStop();
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    private void showDeleteDialog(final Activity context, final MediaStoreData filePath, int itemPosition)
    {
        // A true result deletes for good through deleteFile; false moves the photo to the trash
        // instead.
        DeleteDialog mDeleteDialog = new DeleteDialog(context, getResources().getString(R.string.delte_photo), getResources().getString(R.string.delete_full_screen_alert_content), new DeleteDialogListener()
        {
            @Override
            public void deleteClicked(Boolean isClicked)
            {
                if (isClicked)
                {
                    // deleteFile updates the list first, so the empty check below sees the new
                    // size.
                    deleteFile(filePath);
                    deleted = true;
                    if (mediaStoreDataArrayList.size() == 0)
                    {
                        if (fromNotification)
                            startSplashAndFinish();
                        else
                            setResultOK();
                    }
                } else {
                    // On R for ordinary photos the trash move goes to
                    // AndroidRKt.trashMultipleItemsFromFileRImage with the file in a one-item
                    // list; the list and the deleted flag are not changed here.
                    if (AndroidRKt.isR() && !androidType && !isPrivate)
                    {
                        ArrayList<File> selectedItem1 = new ArrayList<>();
                        selectedItem1.add(new File(filePath.uri));
                        com.ixrovel.datalibrary.utils.StorageUtils.getTrashPath(FullScreenPhotos.this);
                        File oldfile = new File(filePath.uri);
                        String name = oldfile.getName();
                        AndroidRKt.trashMultipleItemsFromFileRImage(FullScreenPhotos.this,selectedItem1);
                    } else
                    {
                        String imageUri = "";

                        if (isPrivate && AndroidRKt.isR())
                        {

                            imageUri = RootHelper.getPathFromUri(FullScreenPhotos.this, Uri.parse(filePath.uri));
                        } else
                            {
                            imageUri = filePath.uri;
                        }
                        // The trash record holds the trash path, the source path and the current
                        // time, and is written before the move is tried.
                        String pathInTrashDithering = com.ixrovel.datalibrary.utils.StorageUtils.getTrashPath(context) + "/" + new File(imageUri).getName();
                        TrashDatabase trashlist = new TrashDatabase(pathInTrashDithering, imageUri, System.currentTimeMillis(), "", "", "");
                        DatabaseforTrash.Companion.getInstance(context).trashDatabaseDao().insertTrashResult(trashlist);
                        String trashTo = com.ixrovel.datalibrary.utils.StorageUtils.getTrashPath(FullScreenPhotos.this) + "/" + new File(imageUri).getName();
                        // StorageUtils.move reports whether the plain move worked; false starts
                        // the copy-through-Uri step below.
                        boolean isDeleted = StorageUtils.move(context, imageUri, trashTo);

                        // If the plain move fails, the file is copied through its content Uri to
                        // the trash folder, using a name from StorageUtils.decode. The source
                        // document is then deleted once the copy succeeded.
                        if (!isDeleted)
                        {
                            String trashTof = com.ixrovel.datalibrary.utils.StorageUtils.getTrashPath(FullScreenPhotos.this) + "/" + StorageUtils.decode(new File(imageUri).getName(), 17);

                            if (com.ixrovel.datalibrary.utils.StorageUtils.moveHiddenVideoHider(FullScreenPhotos.this, Uri.parse(filePath.uri), trashTof) != null)
                            {
                                DocumentFile df = DocumentFile.fromSingleUri(FullScreenPhotos.this, Uri.parse(filePath.uri));
                                df.delete();
                            }
                        }

                        // Rescanning the source path drops it from the media store; the list then
                        // loses this exact entry, found by object and not by page index.
                        new MediaScanner(getApplicationContext()).scan(imageUri);
                        mediaStoreDataArrayList.remove(filePath);
                        mSectionsPagerAdapter.notifyDataSetChanged();
                        updateCount();

                        if (mSectionsPagerAdapter != null)
                        {
                            mSectionsPagerAdapter.updateList(mediaStoreDataArrayList, FullScreenPhotos.this);
                        }

                        deleted = true;
                        if (mediaStoreDataArrayList.size() == 0)
                        {
                            if (fromNotification)
                            {
                                startSplashAndFinish();
                            }
                            else
                                setResultOK();

                        }
                    }


                }
            }
        });
    }

    public void setResultOK()
    {
        // Returns RESULT_OK, broadcasts "2031" so listening screens reload, and finishes.
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        sendBroadCastForDataChanged("2031", getApplicationContext());
        finish();
    }

    private void updateCount()
    {
        // Shows the 1-based current page over the list size, so index 4 of 12 gives 5/12; skipped
        // when onCreate returned early.
        if (textViewPageCOunt != null && mediaStoreDataArrayList != null)
        {
            textViewPageCOunt.setText((getCurrentItem() + 1) + "/" + mediaStoreDataArrayList.size());
        }
    }

    private void sendUpdateBackActivityBroadcast()
    {
        if (ThemeUtils.getActivityIsAlive(this))
        {
            Intent intent = new Intent();
            intent.setAction("com.gallery.updateVideoAlbum");
            sendBroadcast(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The home arrow and the share menu item reuse onBackPressed and shareImage.
        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_share)
        {
            shareImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void showLoadedInstAd(boolean fromLoad)
    {
        // Shows an ad already held by EntryInterstitialSingletone; if none is loaded and fromLoad
        // is true, starts a load for a later call. Back press passes false, so leaving the screen
        // never starts a new load.
        if (ThemeUtils.isPremiumUser())
        {
            return;
        }

        if(EntryInterstitialSingletone.getInstance()!=null && EntryInterstitialSingletone.mInterstitialAd!=null)
        {
            EntryInterstitialSingletone.showInterstitialAd(this);
        }
        else if (ThemeUtils.isNotPremiumUser() && fromLoad)
        {
            loadInterstitialAd();
        }
    }

    @Override
    public void onBackPressed()
    {
        // While the slideshow is up, back only removes its fragment and shows the pager again.
        if (flSlideShow != null && flSlideShow.getVisibility() == View.VISIBLE)
        {
            final Fragment slideShowFragment = slideShowFt;
            if (slideShowFragment != null && slideShowFragment.isAdded())
            {
                getSupportFragmentManager().beginTransaction().remove(slideShowFragment).commitAllowingStateLoss();
            }

            flSlideShow.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            return;
        }
        else if (fromNotification)
        {
            // Notification launches go to a fresh splash task instead of returning to a caller.
            startSplashAndFinish();
        }
        else
            {
            if (RemotConfigUtils.getInterstitialFullScreenAdsEnableValue(this) && !fromDeepLink)
            {
                showLoadedInstAd(false);
            }

            Intent intent = new Intent();
            // DELETED is true in every result intent; the result code tells the caller what
            // happened, RESULT_OK with the "2031" broadcast after a dialog delete, RESULT_CANCELED
            // otherwise.
            intent.putExtra("DELETED", true);

            if (deleted)
            {
                setResult(Activity.RESULT_OK, intent);
                sendBroadCastForDataChanged("2031", getApplicationContext());
            } else
            {
                setResult(Activity.RESULT_CANCELED, intent);
            }

            finish();
        }
    }
}
