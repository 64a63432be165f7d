/*
 * Full-screen photo viewer that pages through a media list handed over via PhotoDataHolder and
 * offers per-photo actions from a horizontal button bar. onCreate binds mediaList to a
 * FullScreenPagerAdapter inside a ViewPager, and every action works on the item at the pager's
 * current index. mediaList is shared mutable state: delete, lock, move, trash and rename paths
 * remove or replace entries in it, then refresh the page counter and the adapter. Results of
 * launched screens come back through onActivityResult by request code. When the list empties, the
 * viewer finishes, or reopens the splash screen if it was opened from a notification; back first
 * closes a visible slideshow overlay.
 */
package rocks.photosgallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrelin.crop.CropImageViewActivity;
import com.dorrelin.imageeditor.EditImageActivity;
import com.ixrovel.DatabaseforTrash;
import com.ixrovel.DeleteDialog;
import com.ixrovel.api.R;
import com.ixrovel.datalibrary.Activicty.MoveToAndCopyToActivity;
import com.ixrovel.datalibrary.fullscreenphoto.HackyViewPager;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.themelibrary.AndroidRKt;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import app.ads.AdUnits;
import callbacks.DeleteCallback;
import dialogs.DialogUtils;
import dialogs.FileRenameListener;
import dialogs.FileUtils;
import app.folders.MediaPathResolver;
import app.fullscreen.FullScreenPagerAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.media3.MediaUtils;
import app.media3.PrefKeys;
import app.mediafiles.MediaMoveTask;
import app.mediafiles.SelectionListener;
import app.mediafiles.TempValueChecker;
import app.slideshow.SlideShowFragment;
import app.state2.TrashEntry;
import toast.ToastUtils;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import rocks.photosgallery.appbase.PhotoSplash;
import rocks.photosgallery.galleryvault.GalleryVaultActivity;
import rocks.photosgallery.utils.PhotoDataHolder;

/**
 * Implements OnViewerStateListener, whose onItemsUpdated callback re-notifies the pager's adapter,
 * and View.OnClickListener for the back arrow and rotate buttons registered in onCreate.
 */
public class FullScreenPhotos extends AdSupportActivity implements View.OnClickListener, FullScreenPagerAdapter.OnViewerStateListener
{
    /**
     * Page index read from the "POS" extra, default 0; it is used only once, for the pager's
     * initial page.
     */
    private int startPosition = 0;

    /**
     * From the "private" extra; it switches the delete, trash, detail and share paths and flips
     * the lock dialog to its unlock wording.
     */
    private boolean isPrivate;
    /**
     * Set true after any delete here; onBackPressed then returns RESULT_OK and sends the "2031"
     * broadcast instead of RESULT_CANCELED.
     */
    private boolean isDeleted = false;
    /**
     * Records whether edit or crop actually showed the progress dialog, so onStop knows to dismiss
     * it.
     */
    private boolean progressShowing;
    /**
     * Maintained by the button bar's scroll listener: true once the last button is fully visible,
     * false once the first is; it decides the scroll button's direction and arrow rotation.
     */
    private boolean isScrolledToEnd = false;

    /**
     * Obtained by casting PhotoDataHolder's list in onCreate, so it must be an ArrayList; list
     * indices line up with pager pages.
     */
    private ArrayList<MediaStoreData> mediaList;
    /**
     * Set by the interstitial callbacks, which also hand the same ad to
     * EntryInterstitialSingletone.
     */
    private InterstitialAd interstitialAd;

    private HackyViewPager viewPager;
    private View toolbar;
    private ImageView scrollButton;
    private RecyclerView recyclerView;
    private TextView pageCountView;
    private View bottomViewHolder;
    View photoViewLayout;

    /**
     * Created in onCreate only when the list is non-empty; methods that dereference it rely on
     * onCreate having got that far.
     */
    private FullScreenPagerAdapter adapter;
    private AppProgressDialog progressDialog;
    /**
     * From the "type" extra; when true, each item's uri is treated as a content URI, parsed
     * directly for sharing and deleted through DocumentFile.
     */
    private boolean isDocumentUri = false;
    /**
     * True when the "COMING_FROM" extra equals "COMING_FROM_NOTIFICATION"; back and an emptied
     * list then open PhotoSplash instead of returning a result.
     */
    private boolean fromNotification = false;
    /**
     * From the "DEEPLINK_AD" extra set by openPhotoViewerDeepLink; it suppresses the interstitial
     * on open and back and changes where back navigates.
     */
    private boolean isDeepLinkAd = false;

    /**
     * Rebuilt on every slideshowAction call, so each slideshow starts from the page shown at that
     * moment.
     */
    private SlideShowFragment slideShowFragment;
    View slideShowContainer;
    /**
     * Request code for GalleryVaultActivity; on its result onActivityResult drops the current item
     * if its file no longer exists.
     */
    private final int vaultRequestCode = 45;
    /**
     * Filled from getPackageName in onCreate; it selects the ad unit and the FileProvider
     * authority.
     */
    private String appPackage = "";
    /**
     * The bounds check matters because removals can leave the pager index equal to the list size;
     * the item and its index are passed on to the confirmation dialog.
     */
    private void deleteCurrentPhoto()
    {
        if (mediaList != null && viewPager != null && getCurrentPosition() < mediaList.size() && getCurrentPosition() > -1)
        {
            showDeleteDialog(this, mediaList.get(getCurrentPosition()), getCurrentPosition());
        }
    }


    /**
     * Falls back to 0 when the pager is not bound, so callers indexing mediaList still need a size
     * check, since index 0 of an empty list throws.
     */
    private int getCurrentPosition()
    {
        if (viewPager != null)
            return viewPager.getCurrentItem();
        return 0;
    }


    /**
     * Stores the ad and publishes it to the shared singleton; returning null satisfies the Kotlin
     * Unit callback type.
     */
    private Unit onInterstitialLoaded(InterstitialAd ad) {
        interstitialAd=ad;
        EntryInterstitialSingletone.getInstance().setInterstitial(interstitialAd);
        return null;
    }


    /**
     * Callback given to loadInterstitialAdForNotification; it keeps the loaded ad both here and in
     * EntryInterstitialSingletone.
     */
    private Unit onInterstitialReady(InterstitialAd ad) {
        this.interstitialAd=ad;
        EntryInterstitialSingletone.getInstance().setInterstitial(interstitialAd);
        return null;
    }

    /**
     * Dispatches a button-bar tap to its action. LOCK and UNLOCK share lockAction because
     * lockOrUnlockPhotos picks the direction from isPrivate; unmatched types do nothing. The type
     * is returned unchanged to the adapter's lambda.
     */
    private FullScreenType onFullScreenButtonClick(FullScreenType fullScreenType) {

        switch (fullScreenType)
        {
            case EDIT:
                editAction();
                break;
            case LOCK:
            case UNLOCK:
                lockAction();
                break;
            case DELETE:
                deleteAction();
                break;
            case SHARE:
                shareAction();
                break;
            case SLIDESHOW:
                slideshowAction();
                break;
            case MOVE:
                moveAction();
                break;
            case COPY:
                copyAction();
                break;
            case SET_AS:
                setAsAction();
                break;
            case RENAME:
                rename();
                break;
            case DETAIL:
                detailAction();
                break;
            case CROP:
                cropAction();
                break;
            case RESIZE:
                resize();
                break;
            default:
        }

        return fullScreenType;
    }

    /**
     * The ad unit comes from AdUnits keyed by appPackage, and the loaded ad is stored through
     * onInterstitialReady.
     */
    private void loadInterstitialAdForNotification() {
        Log.d("NOTIFICATION_TEST","reached function");

        ThemeKt.loadInterstitialAdWithoutEntryAdsEnable(this, AdUnits.INSTANCE.getFeedAdId(appPackage),(ad)->{return onInterstitialReady(ad);});
    }

    /**
     * Any exception, including an index error on an empty list, is swallowed, so the tap simply
     * does nothing.
     */
    private void resize() {
        Log.d("resizeCase","case - 1");
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"FULL_IMAGE_SCREEN","RESIZE");
        try{
            ResizeActivity.Companion.start(this,mediaList.get(getCurrentPosition()).uri);
        }catch (Exception e){}
    }

    /**
     * The progress dialog is shown before the crop screen starts and is dismissed only in onStop
     * when progressShowing is set.
     */
    private void cropAction() {
        if (progressDialog!=null){
            progressDialog.show();
            progressShowing=progressDialog.isShowing();
        }
        FirebaseAnalyticsUtils.sendScreen(FullScreenPhotos.this,"CROP_RESULT_SCREEN");
        cropCurrentPhoto();
    }

    /**
     * Visibility is swapped first, and the fragment is placed only when not already added, so a
     * repeat call from SlideshowListener does not replace it twice; commitAllowingStateLoss lets
     * the transaction run even after state has been saved.
     */
    void showSlideshowFragment()
    {
        slideShowContainer.setVisibility(View.VISIBLE);
        photoViewLayout.setVisibility(View.GONE);
        Fragment fragment = slideShowFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragment != null && !fragment.isAdded())
        {
            fragmentTransaction.replace(slideShowContainer.getId(), fragment, fragment.getTag());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void lockAction()
    {  Log.d("konsaAdapterhai","full screen photos 289");
        lockOrUnlockPhotos();
    }

    /**
     * Takes one of two paths. When TempValueChecker reports an empty value, the current photo goes
     * to GalleryVaultActivity through PhotoDataHolder. Otherwise a lock or unlock confirmation
     * dialog runs moveAllPhotos when confirmed.
     */
    private void lockOrUnlockPhotos()
    {
        // Nothing is started from an activity that ThemeUtils reports as not alive.
        if (!ThemeUtils.getActivityIsAlive(this)) {
            return;
        }
        if (TempValueChecker.isTempValueEmpty(this))
        {
            Intent intent = new Intent(this, GalleryVaultActivity.class);
            Bundle bundle = new Bundle();
            ArrayList<MediaStoreData> photoPath = getCurrentPhotoList();
            ArrayList<Integer> positions = buildPositionList(photoPath);

            // This replaces the list PhotoDataHolder holds with a one-item list; this activity's
            // mediaList keeps the reference it took in onCreate.
            PhotoDataHolder.setMediaList(photoPath);
            PhotoDataHolder.setPositionList(positions);
            bundle.putString(PrefKeys.fileTypeKey, PrefKeys.imageType);

            intent.putExtras(bundle);
            startActivityForResult(intent, vaultRequestCode);

        }
        else
        {
            String dialogMsg= getResources().getString(R.string.lockDialogMsgImage);
            String title= getResources().getString(R.string.lock);
            if (isPrivate){
                dialogMsg=getResources().getString(R.string.unlockDialogMsgImage);
                title=getResources().getString(R.string.unlock);
            }
            TheameDialogUtility.showLockDialog(this, () -> moveAllPhotos(),
                    title+"1"+getResources().getString(R.string.photos_unlock),dialogMsg,isPrivate);
        }
    }

    /**
     * getCurrentPhotoList holds at most the current photo, so positions is [0] or empty; sorting
     * then reversing leaves them in descending order before they go to MediaMoveTask together with
     * isPrivate.
     */
    private void moveAllPhotos() {

        ArrayList<Integer> positions= new ArrayList<>();
        for (int i = 0; i < getCurrentPhotoList().size() ; i++) {

            positions.add(i);
        }

        Collections.sort(positions);
        Collections.reverse(positions);
        // The move runs on the AsyncTask thread pool; onProcessingDone receives the indices that
        // succeeded.
        new MediaMoveTask(this, new SelectionListener() {
            @Override
            public void onProcessingDone(ArrayList<Integer> successList)
            {
                try {
                    ArrayList<MediaStoreData> successData = new ArrayList<>();
                    for (int i = 0; i < successList.size(); i++) {
                        int successPosition = successList.get(i);
                        // Success indices beyond mediaList are skipped, so a stale index cannot
                        // throw here.
                        if (successPosition < mediaList.size()) {
                            successData.add(mediaList.get(successPosition));
                        }
                    }

                    // Any success removes whatever item sits at the pager's current position,
                    // which then updates the counter or finishes on an empty list.
                    if (!successList.isEmpty()) {
                        removeCurrentPhoto();
                    }
                    // The toast shows the success count before the string, for example "1 "
                    // followed by the moved-file message.
                    ToastUtils.makeToast(getApplicationContext(), successList.size()+" "+getResources().getString(R.string.successful_file_moved_toast), Toast.LENGTH_SHORT).show();
                    sendVideoAlbumUpdate();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, getCurrentPhotoList(), positions, isPrivate,false)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }

    /**
     * When isPrivate and AndroidRKt.isR() are both true, the stored uri is resolved through
     * MediaPathResolver to a file path before taking its name; otherwise the uri string is used as
     * the path. The analytics event is sent even when no dialog was shown.
     */
    private void detailAction()
    {
        if (mediaList != null && mediaList.size() > 0 && getCurrentPosition() > -1)
        {
            String path="";
            String name="";
            if (isPrivate && AndroidRKt.isR()) {
                path = MediaPathResolver.getPathFromUri(this, android.net.Uri.parse(mediaList.get(getCurrentPosition()).uri));
                name = new File(path).getName();
            } else {
                path = mediaList.get(getCurrentPosition()).uri;
                name = new File(mediaList.get(getCurrentPosition()).uri).getName();
            }

            PhotoGalleryExtensionFunctionKt.showFileDetails(this,path,"0",name,mediaList.get(getCurrentPosition()).getDateModified(),mediaList.get(getCurrentPosition()).formatSize(),true,isPrivate,isDocumentUri);

        }

        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"FULL_IMAGE_SCREEN","SHOW_INFO");

    }
    /**
     * When AndroidRKt.isR() is true the rename goes to AndroidRKt.renameFileImage; otherwise the
     * local rename dialog runs. A 1878 result in onActivityResult also leads to
     * renameCurrentPhoto.
     */
    private void rename() {

        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"FULL_IMAGE_SCREEN","RENAME");
        if(AndroidRKt.isR()){

            if (mediaList != null && mediaList.size() > 0 && getCurrentPosition() > -1)
            {
                AndroidRKt.renameFileImage(mediaList.get(getCurrentPosition()).uri,this);
            }
        }else {
            if (mediaList != null && mediaList.size() > 0 && getCurrentPosition() > -1)
            {
                renameCurrentPhoto();
            }
        }



    }

    /**
     * Null paths are skipped and any exception is only printed, so a failed chooser launch leaves
     * the viewer unchanged.
     */
    private void setAsAction() {
        try {
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"FULL_IMAGE_SCREEN","SET_AS");
            if (mediaList.size() != 0) {
                String setPath = mediaList.get(getCurrentPosition()).uri;
                if (setPath != null) {
                    openSetAsChooser(this, setPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When AndroidRKt.isR() is true the move is delegated to AndroidRKt.moveFileImage; otherwise
     * the picker screen opens directly. A 1877 result in onActivityResult also calls
     * moveCurrentPhoto.
     */
    private void moveAction() {
        if(AndroidRKt.isR()){
            if (mediaList != null && mediaList.size() > 0) {
                AndroidRKt.moveFileImage(mediaList.get(getCurrentPosition()).uri,this);
            }
        }else {
            moveCurrentPhoto();
        }

    }

    private void moveCurrentPhoto()
    {
        if (mediaList != null && mediaList.size() > 0) {
            // The integer 3 distinguishes this launch from copyAction, which passes 1 with the
            // same uri.
            MoveToAndCopyToActivity.Companion.launch(this, 3,mediaList.get(getCurrentPosition()).uri);
        }

    }

    private void copyAction() {
        if (mediaList != null && mediaList.size() > 0)
        {
            MoveToAndCopyToActivity.Companion.launch(this, 1,mediaList.get(getCurrentPosition()).uri);
        }
    }

    private void shareAction() {
        sharePhoto();
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"FULL_IMAGE_SCREEN","SHARE_PHOTO");
    }

    /**
     * Builds the slideshow list from the current page to the end, skipping nulls. For example, 10
     * items viewed at index 7 give items 7, 8 and 9. An empty or null mediaList still opens the
     * slideshow, with an empty list.
     */
    private void slideshowAction()
    {
        Log.d("cassddsf","onCreate: slideShow case 1");
        ArrayList<MediaStoreData> time = new ArrayList<>();
        if (mediaList!=null && mediaList.size()>0){

            for (int i = getCurrentPosition(); i < mediaList.size() ; i++) {
                if (mediaList.get(i)!=null) {
                        time.add(mediaList.get(i));
                }

            }

        }

        // SlideshowListener routes the fragment's start and pause events back to this activity's
        // views.
        slideShowFragment = SlideShowFragment.newInstance(time);
        slideShowFragment.setOnSlideShowFragmentListener(new SlideshowListener(this));
        showSlideshowFragment();
    }

    private void deleteAction() {
        deleteCurrentPhoto();
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"FULL_IMAGE_SCREEN","DELETE_PHOTO");
    }

    /**
     * The progress dialog is shown before the editor starts with request code 2345; an OK result
     * for that code sends the user to the home screen.
     */
    private void editAction() {

        if (progressDialog!=null){
            progressDialog.show();
            progressShowing=progressDialog.isShowing();
        }
        editCurrentPhoto();
        FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"FULL_IMAGE_SCREEN","EDIT_PHOTO");
    }

    /**
     * The path goes under EditImageActivity.EXTRA_IMAGE along with "fromfs" = true, and request
     * code 54 is matched in onActivityResult, where an OK result returns home.
     */
    private void cropCurrentPhoto()
    {
        int position = getCurrentPosition();
        if (mediaList != null && position < mediaList.size())
        {
            String path = mediaList.get(position).uri;
            Intent intent = new Intent(getApplicationContext(), CropImageViewActivity.class);
            if (path != null)
            {
                intent.putExtra(EditImageActivity.EXTRA_IMAGE, path);
            }
            intent.putExtra("fromfs", true);

            startActivityForResult(intent,54);
            FirebaseAnalyticsUtils.sendEvent(getApplicationContext(),"FULL_IMAGE_SCREEN","CROP_CLICK");
        }
    }

    /**
     * Failures are wrapped in a Throwable and passed to logException instead of being raised.
     */
    private void editCurrentPhoto()
    {
        try {
            if (mediaList != null && mediaList.size() > 0)  {

                String editPath = mediaList.get(getCurrentPosition()).uri;
                Intent intent = new Intent(this, EditImageActivity.class);
                intent.putExtra(EditImageActivity.EXTRA_PATH, editPath);
                startActivityForResult(intent, 2345);
            }

        } catch (Exception e) {

            PhotoGalleryExtensionFunctionKt.logException(new Throwable("Error in edit photo",e));

        }
    }

    /**
     * Swaps the current entry for a copy that keeps every field except uri and size; size is the
     * new file's length, which File.length reports as 0 when the file is missing.
     */
    private void replaceMediaItem(ArrayList<MediaStoreData> mediaList,String newPath)
    {
        mediaList.set(getCurrentPosition(),new MediaStoreData(mediaList.get(getCurrentPosition()).rowId,newPath,new File(newPath).length(),mediaList.get(getCurrentPosition()).mimeType,mediaList.get(getCurrentPosition()).dateTaken,mediaList.get(getCurrentPosition()).getDateModified(),mediaList.get(getCurrentPosition()).orientation,mediaList.get(getCurrentPosition()).thumbnailPath));
        updateCounterAndRefresh(mediaList);
    }

    /**
     * The file and item are captured before the dialog opens, so the callback renames the original
     * item even if the user pages away meanwhile.
     */
    private void renameCurrentPhoto()
    {       File file = new File(mediaList.get(getCurrentPosition()).uri);
        MediaStoreData renamedItem = mediaList.get(getCurrentPosition());

        if (file.exists()) {
            DialogUtils.showRenameDialog(this, mediaList.get(getCurrentPosition()).uri, new FileRenameListener() {
                @Override
                public void onFileRenamed(String newFileName) {
                    // New path is the parent folder, "/", the typed name, "." and the extension
                    // DialogUtils.getFileExtension returns; with an extension of "jpg", renaming
                    // /a/b/x.jpg to "y" gives /a/b/y.jpg.
                    String newPath = file.getParent() + "/"+ newFileName +"." + DialogUtils.getFileExtension(file);
                    // The rename runs in doInBackground; scanning and the list update wait for
                    // onPostExeCute, so they happen only after the rename call has returned.
                    Presenter presenter = new Presenter(new Presenter.OnCoroutineScope() {
                        @Override
                        public void onPreExeCute() {

                        }
                        @Override
                        public void doInBackground() {
                            app.mediafiles.FileUtils.renameFile(renamedItem.uri, newPath);
                        }
                        @Override
                        public void onPostExeCute() {
                            MediaScanner mediaScanner = new MediaScanner(getBaseContext());
                            mediaScanner.scan(newPath);
                            // The item is found by indexOf, not by pager index; if it was removed
                            // meanwhile the index is -1 and the list is left untouched.
                            int index = mediaList.indexOf(renamedItem);
                            if (index > -1) {
                                mediaList.set(index, new MediaStoreData(renamedItem.rowId,newPath,new File(newPath).length(),renamedItem.mimeType,renamedItem.dateTaken,renamedItem.getDateModified(),renamedItem.orientation,renamedItem.thumbnailPath));
                                updateCounterAndRefresh(mediaList);
                            }
                        }
                    });

                    presenter.startTask();


                }
                @Override
                public void onClickCancel() {
                }
            });
        } else {
            ToastUtils.error(this, "File is Not exists").show();
        }
    }

     /**
      * The broadcast carries only the action string and is sent through the application context.
      */
     public static void sendBroadcastAction(String action, Context context) {
        Intent intent = new Intent(action);
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Skips the broadcast when the activity is not alive; otherwise sends the
     * "com.gallery.updateVideoAlbum" action.
     */
    private void sendVideoAlbumUpdate() {
        if (!ThemeUtils.getActivityIsAlive(this)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.gallery.updateVideoAlbum");
        this.sendBroadcast(intent);
    }



    /**
     * The dialog's callback has three outcomes. A permanent delete goes to deletePhoto. When
     * AndroidRKt.isR() is true and the item is neither a document URI nor private, trashing is
     * delegated to AndroidRKt.trashMultipleItemsFromFileRImage. Otherwise the file is moved into
     * the trash folder here and the list is updated.
     */
    private void showDeleteDialog(Activity activity, MediaStoreData item, int position)
    {

        new DeleteDialog(activity, getResources().getString(R.string.delte_photo), getResources().getString(R.string.delete_full_screen_alert_content), new DeleteCallback() {
            @Override
            public void onResult(Boolean isDeletePermanent) {
                if (isDeletePermanent) {
                    deletePhoto(item);
                    isDeleted = true;
                    // An emptied list leaves the viewer: to the splash screen when opened from a
                    // notification, otherwise with RESULT_OK.
                    if (mediaList.size() == 0) {
                        if (fromNotification) {
                            openSplashFromNotification();
                        } else {
                            finishWithResult();
                        }

                    }
                } else if (AndroidRKt.isR() && !isDocumentUri && !isPrivate) {
                    ArrayList<File> files = new ArrayList<>();
                    files.add(new File(item.uri));
                    String outName = FileUtils.getTrashDir(FullScreenPhotos.this);
                    String name = new File(item.uri).getName();
                    AndroidRKt.trashMultipleItemsFromFileRImage(FullScreenPhotos.this,files);
                } else {
                    String renamed = "";
                    if (isPrivate && AndroidRKt.isR()) {
                        // Private items under AndroidRKt.isR() hold content URIs, so they are
                        // resolved to a file path to get a usable file name and original location.
                        renamed = MediaPathResolver.getPathFromUri(FullScreenPhotos.this, android.net.Uri.parse(item.uri));
                    } else {
                        renamed = item.uri;
                    }

                    String trashPath = FileUtils.getTrashDir(FullScreenPhotos.this) + "/" + new File(renamed).getName();
                    // The trash record stores the destination, the original path and the current
                    // time; it is inserted before the move is attempted, so it exists even if the
                    // move later fails.
                    TrashEntry trashEntry = new TrashEntry(trashPath, renamed, System.currentTimeMillis(), "", "", "");
                    DatabaseforTrash.Companion.getInstance(FullScreenPhotos.this).trashDao().insert(trashEntry);

                    // Same destination as trashPath: for example an original named a.jpg goes to
                    // the trash folder as a.jpg.
                    String newName = FileUtils.getTrashDir(FullScreenPhotos.this) + "/" + new File(renamed).getName();
                    String fileName = renamed;
                    String newDir = newName;
                    boolean success = app.mediafiles.FileUtils.moveVideoAndUpdateMedia(FullScreenPhotos.this, fileName, newDir);
                    // If the move fails, the content is copied under a name rewritten by
                    // reverseRotateLetters, and the source is then deleted through DocumentFile
                    // once the copy exists.
                    if (!success) {
                        // Moving failed, so copy the content into the trash folder and delete the original
                        String trashDir = FileUtils.getTrashDir(FullScreenPhotos.this);
                        String reverseName = app.mediafiles.FileUtils.reverseRotateLetters(new File(renamed).getName(), 17);
                        String newPath = trashDir + "/" + reverseName;
                        FileUtils.copyUriToFile(FullScreenPhotos.this, android.net.Uri.parse(item.uri), newPath);
                        Uri uri = android.net.Uri.parse(item.uri);
                        DocumentFile documentFile = DocumentFile.fromSingleUri(FullScreenPhotos.this, uri);
                        if (new File(newPath).exists()) {
                            documentFile.delete();
                        }
                    }
                    // The original path is scanned so the media store reflects that the file has
                    // left its old location.
                    MediaScanner mediaScanner = new MediaScanner(getApplicationContext());
                    mediaScanner.scan(fileName);

                    // The item is removed by identity, not by pager index, and the adapter is
                    // refreshed before the counter.
                    mediaList.remove(item);
                    adapter.notifyDataSetChanged();
                    updateCounter();


                    if (adapter != null) {
                        adapter.updateItems(mediaList, FullScreenPhotos.this);
                    }
                    isDeleted = true;
                    if (mediaList.size() == 0) {
                        if (fromNotification) {
                            openSplashFromNotification();
                        } else {
                            finishWithResult();
                        }

                    }
                }

            }
        });
    }




    /**
     * Setting SYSTEM_UI_FLAG_VISIBLE clears any hide flags on the decor view; SlideshowListener
     * calls it after a slideshow pause.
     */
    final void showSystemUi()
    {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Static launcher: the list travels through PhotoDataHolder rather than the intent, with "POS"
     * and "private" extras, and request code 201. An empty list starts nothing; a null list throws
     * on size().
     */
    public static void openPhotoViewer(Activity activity, Class c, List<MediaStoreData> mediaList, int position,boolean isPrivateTab)
    {
        if (mediaList.size() > 0)
        {
            Log.d("konsaAdapterhai","full screen photos robin");
            Log.d("konsaAdapterhai",String.valueOf(activity));
            Log.d("konsaAdapterhai",String.valueOf(c));

            Intent intent = new Intent(activity, c);
            intent.putExtra("POS", position);
            intent.putExtra("private",isPrivateTab);
            PhotoDataHolder.setMediaList(mediaList);
            activity.startActivityForResult(intent,201);


        }
    }

    /**
     * Same as openPhotoViewer, plus the "type" extra that onCreate reads into isDocumentUri.
     */
    public static void openPhotoViewerWithType(Activity activity, Class c, List<MediaStoreData> mediaList, int position,boolean isPrivateTab,boolean documentType)
    {
        if (mediaList.size() > 0)
        {
            Intent intent = new Intent(activity, c);
            intent.putExtra("POS", position);
            intent.putExtra("private",isPrivateTab);
            intent.putExtra("type",documentType);
            PhotoDataHolder.setMediaList(mediaList);
            activity.startActivityForResult(intent,201);
        }
    }

    /**
     * Same as openPhotoViewer, plus "DEEPLINK_AD" = true, which disables the interstitial and
     * changes back navigation.
     */
    public static void openPhotoViewerDeepLink(Activity activity, Class c, List<MediaStoreData> mediaList, int position,boolean isPrivateTab)
    {
        if (mediaList.size() > 0)
        {
            Intent intent = new Intent(activity, c);
            intent.putExtra("POS", position);
            intent.putExtra("private",isPrivateTab);
            intent.putExtra("DEEPLINK_AD", true);

            PhotoDataHolder.setMediaList(mediaList);
            activity.startActivityForResult(intent,201);


        }
    }

    /**
     * NEW_TASK with CLEAR_TASK discards the current task, so back from the splash cannot return to
     * this viewer.
     */
    private void openSplashFromNotification()
    {
        Intent intent = new Intent(this, PhotoSplash.class);
        intent.putExtra("FROM_NOTIFICATION", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }




    /**
     * Shows a 1-based position over the list size: index 0 of 5 items reads "1/5".
     */
    @SuppressLint("SetTextI18n")
    private void updateCounter() {
        if (pageCountView!=null && mediaList!=null) {
            pageCountView.setText(getCurrentPosition() + 1 + "/" + mediaList.size());
        }
    }

    /**
     * The parameter shadows the field: the counter is computed from the field and the adapter gets
     * the argument.
     */
    private void updateCounterAndRefresh(ArrayList<MediaStoreData> mediaList)
    {
        if (mediaList!=null) {
            updateCounter();
            adapter.updateItems(mediaList, this);

        }
    }

    /**
     * The path depends on SDK level and flags. From Q on, when AndroidRKt.isR() is true and the
     * item is neither a document URI nor private, deletion goes to
     * AndroidRKt.deleteSingleItemFromPathRImage and the list is left as is. Otherwise the file is
     * deleted here, falling back to DocumentFile when a path delete fails, then scanned and
     * dropped from the list.
     */
    public void deletePhoto(MediaStoreData item)
    {
        long id = item.rowId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (AndroidRKt.isR() && !isDocumentUri && !isPrivate) {
                AndroidRKt.deleteSingleItemFromPathRImage(item.uri,this);
            }else{

                if (isDocumentUri) {
                    DocumentFile file = DocumentFile.fromSingleUri(this, Uri.parse(item.uri));
                    file.delete();
                } else if (isPrivate && AndroidRKt.isR()) {
                    boolean deleted = MediaUtils.deleteFile(MediaPathResolver.getPathFromUri(this, Uri.parse(item.uri)));
                    if (!deleted)
                    {
                        DocumentFile file = DocumentFile.fromSingleUri(this, Uri.parse(item.uri));
                        file.delete();
                    }
                } else {
                    boolean deleted = MediaUtils.deleteFile(item.uri);
                    if (!deleted)
                    {
                        DocumentFile file = DocumentFile.fromSingleUri(this, Uri.parse(item.uri));
                        file.delete();
                    }

                }
                MediaScanner mediaScanner = new MediaScanner(getApplicationContext());
                mediaScanner.scan(item.uri);
                mediaList.remove(item);
                adapter.notifyDataSetChanged();

                updateCounter();
                if (adapter != null) {
                    adapter.updateItems(mediaList, this);
                }
            }

        }  else {
            // Below Q, a non-zero rowId is deleted through MediaUtils.deleteImageById; a zero
            // rowId falls back to deleting the file by path and scanning it.
            if (id != 0) {
                mediaList.remove(item);
                adapter.notifyDataSetChanged();

                MediaUtils.deleteImageById(getApplicationContext(),item.rowId);

            } else {
                MediaUtils.deleteFile(item.uri);
                MediaScanner mediaScanner = new MediaScanner(getApplicationContext());
                mediaScanner.scan(item.uri);
                mediaList.remove(item);
                adapter.notifyDataSetChanged();

            }

            updateCounter();
            if (adapter != null) {
                adapter.updateItems(mediaList, this);
            }
        }
    }

    /**
     * Called through OnViewerStateListener; it re-notifies the pager's adapter unless the activity
     * is no longer alive.
     */
    @Override
    public void onItemsUpdated() {
        if (!ThemeUtils.getActivityIsAlive(this)) {
            return;
        }
        if (viewPager!=null && viewPager.getAdapter()!=null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * Returns a new list holding only the current photo, or an empty list when the index is out of
     * range or mediaList is null.
     */
    public ArrayList<MediaStoreData> getCurrentPhotoList()
    {
        ArrayList<MediaStoreData> paths = new ArrayList<>();
        if (mediaList != null && mediaList.size() > getCurrentPosition() && getCurrentPosition() > -1)
            paths.add(mediaList.get(getCurrentPosition()));
        return paths;
    }


    /**
     * Removes by pager index rather than by item. An emptied list calls finish without setting a
     * result, and any exception is silently ignored.
     */
    void removeCurrentPhoto()
    {
        try {
            if (mediaList != null) {
                mediaList.remove(getCurrentPosition());
                adapter.notifyDataSetChanged();
                adapter.updateItems(mediaList, this);
                if (mediaList.size() > 0)
                {
                    updateCounter();
                }
                else
                {
                    finish();
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Produces 0 to size-1 in order: a list of 3 items gives [0, 1, 2].
     */
    public ArrayList<Integer> buildPositionList(ArrayList<MediaStoreData> path)
    {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
                positions.add(i);

        }
        return positions;
    }

    public void openSetAsChooser(AppCompatActivity activity, String path) {
        try {
            StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
            StrictMode.setVmPolicy(vmPolicy);
            if (path == null) {
                return;
            }
            File file = new File(path);
            Uri uri= null;
            uri= Uri.fromFile(file);

            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(uri, "image/jpg");
            intent.putExtra("mimeType", "image/jpg");

            activity.startActivityForResult(Intent.createChooser(intent,"Set As"), 200);
        } catch (Exception e) {

        }
    }


    /**
     * Sets RESULT_OK with an empty intent, sends the "2031" broadcast, then finishes.
     */
    public void finishWithResult() {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        sendBroadcastAction("2031",getApplicationContext());
        finish();
    }


    /**
     * Wrapping the base context with ViewPump lets its interceptors act on every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Document URIs are shared as parsed. File paths must exist and go through FileProvider;
     * getUriForFile throws IllegalArgumentException for a path its configuration does not cover,
     * which shows a toast and stops. The read-permission flag lets the receiving app open the
     * content URI.
     */
    public void sharePhoto() {
        if (mediaList != null && viewPager != null && getCurrentPosition() < mediaList.size()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            String sharePath = mediaList.get(getCurrentPosition()).uri;
            Uri uriToImage = null;

            if (isDocumentUri) {
                uriToImage = android.net.Uri.parse(sharePath);
            } else {
                File imageFileToShare = new File(sharePath);
                if (imageFileToShare.exists()) {
                    try {

                        // One fixed package name gets its own matching provider authority; every
                        // other package uses the other fixed authority.
                        if(Objects.equals(appPackage,"collagemaker.photoeditor.postcreator")) {
                            uriToImage = FileProvider.getUriForFile(getApplicationContext(), "collagemaker.photoeditor.postcreator.provider", imageFileToShare);
                        }else {
                            uriToImage = FileProvider.getUriForFile(getApplicationContext(),"com.ixrovel.photosgallery.provider", imageFileToShare);

                        }
                    }catch (IllegalArgumentException e)
                    {
                        Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.protected_photos_cannot_share_troast), Toast.LENGTH_LONG).show();
                        PhotoGalleryExtensionFunctionKt.logException(new Throwable("Sharing issue",e));

                        return;
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.protected_photos_cannot_share_troast), Toast.LENGTH_LONG).show();
                    return;
                }
            }


            try {
                shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share photo(s)"));
            }catch (Exception e) {
                Toast.makeText(getApplicationContext(), getApplicationContext().getResources().getString(R.string.protected_photos_cannot_share_troast), Toast.LENGTH_LONG).show();
                PhotoGalleryExtensionFunctionKt.logException(new Throwable("Sharing issue",e));

            }


        }

    }



    /**
     * Does nothing here; showInterstitial calls it only from onCreate when no ad is cached.
     */
    protected void loadInterstitialAd() {

    }

    /**
     * Premium users never see an ad. A cached ad in EntryInterstitialSingletone is shown at once;
     * otherwise a load is requested only for the onCreate call.
     */
    protected void showInterstitial(boolean isInterFromOnCreate)
    {
        if(ThemeUtils.isPremiumUser())
        {
            return;
        }
        if(EntryInterstitialSingletone.getInstance().mInterstitialAd != null)
        {

                EntryInterstitialSingletone.showInterstitialAd(this);


        }
        else
        {
            if (ThemeUtils.isNotPremiumUser() && isInterFromOnCreate)
            {
                loadInterstitialAd();
            }
        }

    }


    /**
     * Also sets RESULT_OK with the same intent. With CLEAR_TOP, if PhotoAppBaseActivity is already
     * in the task, the activities above it, this one included, are finished.
     */
    public void returnToHome()
    {
        Intent intent = new Intent(getApplicationContext(), PhotoAppBaseActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        setResult(RESULT_OK, intent);
        startActivity(intent);
    }

    /**
     * pageCountView's visibility is the only state consulted, and the bottom bar and toolbar
     * follow it; a null pageCountView means onCreate returned early, so nothing is toggled.
     */
    public void toggleControls()
    {
        if (pageCountView==null)
        {
            return;
        }
        if (pageCountView.getVisibility() == View.VISIBLE)
        {
            pageCountView.setVisibility(View.GONE);
            bottomViewHolder.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);

        }
        else
        {
            pageCountView.setVisibility(View.VISIBLE);
            bottomViewHolder.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Each request code is checked with a separate if, not else-if, so every matching block runs
     * for a given result.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2345 && resultCode == RESULT_OK) {
            returnToHome();
        }
        if (requestCode == 54 && resultCode == RESULT_OK)
        {
            returnToHome();
        }
        // For 312, result code 10 removes the current photo after a success toast, result code 20
        // only shows a toast, and any other code does nothing.
        if (requestCode == 312)
        {
            if (resultCode==10) {
                ToastUtils.success(this, "File have been moved successfully").show();
                removeCurrentPhoto();
            }
            else if (resultCode==20) {
                ToastUtils.success(this, "File have been copied successfully").show();

            }

        }

        // The current item is dropped if its path no longer exists as a file; any exception is
        // ignored and the list is left as it was.
        if (requestCode == vaultRequestCode)
        {
            try {
                    if (mediaList != null && mediaList.size() > getCurrentPosition() && getCurrentPosition() > -1) {
                        MediaStoreData item = mediaList.get(getCurrentPosition());
                        String path = item.uri;
                        if (!TextUtils.isEmpty(path) && !new File(path).exists()) {

                            mediaList.remove(item);
                            adapter.notifyDataSetChanged();
                            updateCounter();

                            if (adapter != null) {
                                adapter.updateItems(mediaList, this);
                            }
                        }
                    }

            }catch (Exception e)
            {

            }

        }

        if(requestCode==1880 && resultCode==RESULT_OK){

                try{
                    if (mediaList!=null && mediaList.size()>getCurrentPosition() && getCurrentPosition()>-1) {
                        String oldNew = FileUtils.getTrashDir(this) + "/" + new File(mediaList.get(getCurrentPosition()).uri).getName();
                        TrashEntry e = new TrashEntry(oldNew, mediaList.get(getCurrentPosition()).uri, System.currentTimeMillis(), "", "", "");
                        DatabaseforTrash.Companion.getInstance(this).trashDao().insert(e);
                        File file = new File(mediaList.get(getCurrentPosition()).uri);
                        File outUri = app.mediafiles.FileUtils.copyUriToFile(this, Uri.fromFile(file), FileUtils.getTrashDir(this) + "/" + FileUtils.getFileName(mediaList.get(getCurrentPosition()).uri));
                        if (outUri != null) {
                            // The copy is in the trash folder, so remove the original from the media store
                            Uri uri = MediaUtils.getImageUri(this, file);
                            getContentResolver().delete(uri, null, null);
                            MediaUtils.scanFile(this, uri.getPath());

                        }
                        getContentResolver().notifyChange(Uri.parse("content://media"), null);
                        mediaList.remove(mediaList.get(getCurrentPosition()));

                        adapter.notifyDataSetChanged();
                    }

                    updateCounter();
                    if (adapter != null) {
                        adapter.updateItems(mediaList, this);
                    }
                    if (mediaList.size() == 0) {
                        if (fromNotification) {
                            openSplashFromNotification();
                        } else {
                            finishWithResult();
                        }

                    }



                }catch (Exception e){
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete file android R issue",e));


                }
        }

        // Only drops the current item and refreshes the views; the file itself is not touched
        // here. An emptied list leaves the viewer as in the other delete paths.
        if(requestCode==1875 && resultCode==RESULT_OK){

                try{

                    if (mediaList!=null && mediaList.size()>getCurrentPosition() && getCurrentPosition()>-1) {

                        mediaList.remove(mediaList.get(getCurrentPosition()));
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    }

                    updateCounter();
                    if (adapter != null) {
                        adapter.updateItems(mediaList, this);
                    }
                    if (mediaList.size() == 0) {
                        if (fromNotification) {
                            openSplashFromNotification();
                        } else {
                            finishWithResult();
                        }

                    }



                }catch (Exception e){
                    PhotoGalleryExtensionFunctionKt.logException(new Throwable("delete file android R issue",e));


                }
        }

        if(requestCode==1877 && resultCode==RESULT_OK){

            moveCurrentPhoto();

        }

        // The guard prevents renameCurrentPhoto from indexing an empty or null list.
        if(requestCode==1878 && resultCode==RESULT_OK){

            if (mediaList != null && mediaList.size() > 0 && getCurrentPosition() > -1)
            {
                renameCurrentPhoto();
            }
        }
    }

    /**
     * A visible slideshow is closed first and nothing else happens. A viewer opened from a
     * notification goes to the splash screen. Otherwise an interstitial may show, and then the
     * result reports whether anything was deleted before the activity finishes.
     */
    @Override
    public void onBackPressed() {

        if (slideShowContainer != null && slideShowContainer.getVisibility() == View.VISIBLE)
        {
            Fragment fragment = slideShowFragment;
            if (fragment != null && fragment.isAdded())
            {
                getSupportFragmentManager().beginTransaction().remove(slideShowFragment).commitAllowingStateLoss();
            }
            slideShowContainer. setVisibility(View.GONE);
            photoViewLayout.setVisibility(View.VISIBLE);
            return;
        }

        String packageName= getPackageName();
        if (fromNotification) {
            openSplashFromNotification();
        } else {
            if(RemotConfigUtils.getInterstitialFullScreenAdsEnableValue(this) && !isDeepLinkAd){
                showInterstitial(false);
            }
            Intent data = new Intent();
            // In the fixed package with a deep-link launch, PhotoAppBaseActivity is started and no
            // result is set; every other case sets RESULT_OK plus the "2031" broadcast when
            // isDeleted is true, else RESULT_CANCELED.
            if(Objects.equals(packageName,"com.ixrovel.photosgallery")){
                if (isDeepLinkAd) {
                    data.setClass(this, PhotoAppBaseActivity.class);
                    startActivity(data);

                } else {

                    data.putExtra("DELETED", true);
                    if (isDeleted) {
                        setResult(RESULT_OK, data);
                        sendBroadcastAction("2031", getApplicationContext());
                    } else {
                        setResult(RESULT_CANCELED, data);
                    }

                }
            }else{

                data.putExtra("DELETED", true);
                if (isDeleted) {
                    setResult(RESULT_OK, data);
                    sendBroadcastAction("2031", getApplicationContext());
                } else {
                    setResult(RESULT_CANCELED, data);
                }

            }


            finish();
        }
    }

    /**
     * The rotate button makes the pager adapter refresh its fragment; the back arrow follows the
     * same path as the system back button.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.ixrovel.photosgallery.R.id.rotate) {
            adapter.refreshFragment();
            FirebaseAnalyticsUtils.sendEvent(this,"MORE_FULL_SCREEN_IMAGE","VIEW_ALL");
        } else if (id == com.ixrovel.photosgallery.R.id.back_arrow) {
            onBackPressed();
        }

    }

    /**
     * The theme is applied before super.onCreate so it is in effect when the layout inflates. The
     * media list comes from PhotoDataHolder; an empty list makes onCreate return before any view
     * or adapter is set up.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        ThemeUtils.onActivityCreateSetTheme(FullScreenPhotos.this);
        super.onCreate(bundle);
        ThemeUtils.setLanguage(this);
        setContentView(com.ixrovel.photosgallery.R.layout.activity_full_screen_photos);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.gray_50_light_color));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.edit_bototm_bg));
        }
        appPackage = getPackageName();
        getWindow().setNavigationBarColor(getResources().getColor(R.color.edit_bototm_bg));
        String status=getIntent().getStringExtra("COMING_FROM");
        isDeepLinkAd = getIntent().getBooleanExtra("DEEPLINK_AD", false);



        if(status!=null && status.equals("COMING_FROM_NOTIFICATION"))
        {
            fromNotification = true;
        }


        mediaList = (ArrayList) PhotoDataHolder.getMediaList();
        Log.d("23sep","206");

        // A notification launch with nothing to show opens the "Recent added" album instead;
        // execution continues to the empty check below, which then returns.
        if (fromNotification && (mediaList==null || mediaList.size()<1))
        {
            Intent intent = new Intent(this, PhotoAlbumDetailActivity.class);
            intent.putExtra("BUCKET_NAME", "Recent added");
            intent.putExtra("COMING_FROM", "COMING_FROM_NOTIFICATION");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        if (mediaList==null || mediaList.size()<1) {
            return;
        }
        // These extras are read only after the list check, since an empty list never uses them.
        startPosition = getIntent().getIntExtra("POS", 0);
        isPrivate =getIntent().getBooleanExtra("private",false);
        isDocumentUri= getIntent().getBooleanExtra("type",false);

        viewPager =  findViewById(R.id.container);
        recyclerView = findViewById(com.ixrovel.photosgallery.R.id.rvFullScreenImage);
        bottomViewHolder = findViewById(com.ixrovel.photosgallery.R.id.bottomview_holder);
        toolbar =findViewById(R.id.toolbar);
        slideShowContainer=findViewById(com.ixrovel.photosgallery.R.id.flSlideShow);
        photoViewLayout=findViewById(com.ixrovel.photosgallery.R.id.photoView_layout);
        scrollButton=findViewById(com.ixrovel.photosgallery.R.id.scrollButton);
        pageCountView = findViewById(com.ixrovel.photosgallery.R.id.textcount);
        // The adapter wraps the same mediaList object that the actions modify, and ViewPager
        // clamps an out-of-range start index into the adapter's range.
        adapter = new FullScreenPagerAdapter(this, mediaList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPosition);
        updateCounter();
        // Only onPageSelected is used, to keep the counter in the same "n/size" form that
        // updateCounter writes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (pageCountView != null && mediaList != null) {
                    pageCountView.setText(position + 1 + "/" + mediaList.size());
                }
            }
        });

        findViewById(com.ixrovel.photosgallery.R.id.back_arrow).setOnClickListener(this);
        findViewById(com.ixrovel.photosgallery.R.id.rotate).setOnClickListener(this);

        progressDialog=new AppProgressDialog(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        // The button adapter gets the private and document flags, and the true flag, and every tap
        // returns through onFullScreenButtonClick.
        recyclerView.setAdapter(new FullScreenButtonAdapter(FullScreenPhotos.this,isPrivate,isDocumentUri,true,(fullScreenType -> {
            return onFullScreenButtonClick(fullScreenType);
        })));

        // Both branches make the scroll button visible, so the private flag has no effect on it.
        if (isPrivate){
            scrollButton.setVisibility(View.VISIBLE);

        }else {
            scrollButton.setVisibility(View.VISIBLE);

        }

        scrollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // At the end, the target is one before the first visible button; otherwise one
                // past the last. For example, with buttons 2 to 5 visible and not at the end, it
                // scrolls to 6.
                int direction = 0;
                if (isScrolledToEnd) {
                    direction = RecyclerViewKt.getFirstVisibleItemPosition(recyclerView) - 1;
                } else {
                    direction = RecyclerViewKt.getLastVisibleItemPosition(recyclerView) + 1;
                }

                RecyclerViewKt.setScrollPositionOfRecyclerView(recyclerView, direction);

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // If the first button is fully visible, the arrow points forward; if the last is,
            // isScrolledToEnd becomes true and the arrow turns 180 degrees. When every button
            // fits, both apply and the end state wins, since it is checked second.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int firstCompletelyVisibleItemPosition = RecyclerViewKt.getFirstCompletelyVisibleItemPosition(recyclerView);

                if (firstCompletelyVisibleItemPosition == 0) {
                    isScrolledToEnd = false;
                    scrollButton.setRotation(0);
                }

                int lastCompletelyVisibleItemPosition = RecyclerViewKt.getLastCompletelyVisibleItemPosition(recyclerView);
                int lastItemPosition = recyclerView.getAdapter().getItemCount() - 1;

                if (lastCompletelyVisibleItemPosition >= lastItemPosition) {
                    isScrolledToEnd = true;
                    scrollButton.setRotation(180);
                }
            }

        });


        // Notification launches by non-premium users log the open and load an interstitial, which
        // is stored for later.
        if (fromNotification && ThemeUtils.isNotPremiumUser()) {
            if(mediaList!=null && mediaList.size()>0) {
                FirebaseAnalyticsUtils.sendEventWithParameter(this,"PHOTO_VIEWER","TYPE","RECENT_NOTIFICATION_OPENED");
                loadInterstitialAdForNotification();

            }
        }


        // Regular launches show an interstitial when remote config enables it; passing true allows
        // a load when none is cached.
        if (!fromNotification && !isDeepLinkAd && RemotConfigUtils.getInterstitialFullScreenAdsEnableValue(this)) {
            showInterstitial(true);
        }

        loadAds();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * The home button goes through onBackPressed so it follows the same result and ad logic as
     * system back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_share) {
            sharePhoto();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * The progress dialog shown by edit or crop is dismissed before the activity stops, and any
     * dismissal error is only printed.
     */
    @Override
    protected void onStop() {
        if(progressShowing){
            try{
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        super.onStop();
    }
}
