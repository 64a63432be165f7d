/*
 * RecyclerView adapter that shows MediaStoreData items as a grid of Glide thumbnails and supports
 * selection. The constructor reads a saved column count. getItemViewType turns that count into a
 * view type, and onCreateViewHolder inflates the matching layout. Taps on the check view or cover
 * go to LongPressListener.onCheckViewClicked. A tap on the item goes to the LongPressListener
 * while selectionEnabled is set, and to PhotoListListener otherwise. On bind, selectionMode shows
 * or hides the check views, and selectedItems, keyed by adapter position, sets each check state
 * and cover overlay.
 */
package rocks.photosgallery.photo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixrovel.TrashActivity;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.LongPressListener;
import com.ixrovel.themelibrary.ui.CheckView;

import java.util.ArrayList;
import java.util.List;

import rocks.photosgallery.fragments.AlbumFragment;

public class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    /**
     * The list reference is kept as given and is not copied; null or empty gives zero items.
     */
    private List<MediaStoreData> mediaList;
    private LongPressListener longPressListener;
    /**
     * Built once and shared by every bind; applyPlaceholders sets its loading and error drawables.
     */
    private final RequestOptions requestOptions;
    private Activity activity;
    private PhotoListFragment.PhotoListListener listener;

    private boolean selectionMode = false;
    /**
     * The constructor replaces this default with the saved preference.
     */
    private int columnCount = 2;
    /**
     * Still false while the constructor runs, so the preference is always read there.
     */
    private boolean columnCountSet = false;
    /**
     * Passed on to onPhotoListUpdated when an item opens.
     */
    public boolean showCheckbox = false;
    private boolean selectionEnabled =false;
    /**
     * Fixed per adapter; it decides the placeholders and whether the video icon is shown.
     */
    private FILE_MIME_TYPE mimeType;

    /**
     * Listeners are attached once per holder and read getAdapterPosition at click time, so they
     * follow the item the holder is bound to now.
     */
    private class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final CheckView checkView;
        private final ImageView videoIcon;
        private final ImageView trashIcon;
        private final View coverView;

        PhotoViewHolder(View view) {
            super(view);
            imageView = view.findViewById(com.ixrovel.photosgallery.R.id.imageViewPhoto);

            checkView=view.findViewById(com.ixrovel.photosgallery.R.id.item_check_view);
            videoIcon=view.findViewById(com.ixrovel.photosgallery.R.id.imagevideo);
            trashIcon =view.findViewById(com.ixrovel.photosgallery.R.id.imagevideo_trash);
            coverView=view.findViewById(com.ixrovel.photosgallery.R.id.coverbg);
            TextView photoText=view.findViewById(com.ixrovel.photosgallery.R.id.photo_text);
            checkView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Log.d("skdbchjhsdc", "onClick: o-1");
                    if(longPressListener!=null)
                    {
                        Log.d("skdbchjhsdc", "onClick: o-2");
                        // Passes the check view's current selected state and the holder's
                        // position.
                        longPressListener.onCheckViewClicked(checkView.isSelected(),getAdapterPosition());
                    }
                }
            });
            // The cover over a selected item reacts like the check view, so tapping either one
            // toggles through the same callback.
            coverView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(longPressListener!=null)
                    {
                        Log.d("konsaAdapterhai", "219 adapter hai");
                        longPressListener.onCheckViewClicked(checkView.isSelected(),getAdapterPosition());
                    }
                }
            });


            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // Selection routing needs both a listener and selectionEnabled. Otherwise both
                    // onPhotoOpened and onPhotoListUpdated run, and mediaList must be an ArrayList for the
                    // cast to succeed.
                    if(longPressListener!=null && selectionEnabled)
                    {
                        Log.d("konsaAdapterhai", "230 adapter hai");
                        longPressListener.onClickListener(getAdapterPosition());
                    }
                    else
                    {
                        Log.d("konsaAdapterhai", "234 adapter hai");
                        listener.onPhotoOpened((ArrayList<MediaStoreData>) mediaList,getAdapterPosition());
                        listener.onPhotoListUpdated((ArrayList<MediaStoreData>) mediaList, getAdapterPosition(), showCheckbox);
                    }
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v)
                {
                    Log.d("konsaAdapterhai", "245 adapter hai");
                    // Returning false leaves the long press unconsumed, so the view may also
                    // deliver a click when the finger lifts.
                    longPressListener.onLongPressListener(v,getAdapterPosition());
                    return false;
                }
            });
        }
    }


    /**
     * applyPlaceholders runs after mimeType is assigned because it reads that field. The column
     * count comes from the "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT" preference, with 3 when none
     * is stored, using the context from AlbumFragment.ActivityHolder rather than the activity
     * passed in.
     */
    public PhotoListAdapter(Activity activity, final PhotoListFragment.PhotoListListener photoListListener, LongPressListener listener, List<MediaStoreData> mediaList, FILE_MIME_TYPE mediatype) {
        this.activity = activity;
        this.listener = photoListListener;
        this.longPressListener=listener;
        this.mediaList = mediaList;
        this.mimeType = mediatype;
        requestOptions = new RequestOptions();
        applyPlaceholders();
        if(!columnCountSet){
            columnCount = AppThemePrefrences.
                    GetIntSharedPreference(AlbumFragment.ActivityHolder.getCurrentContext(),"LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3);
        }

    }

    /**
     * Copies the selection flag into the check view's checked state.
     */
    private void setCheckState(boolean isSelected,CheckView checkView)
    {
        if (isSelected)
        {
            checkView.setChecked(true);
        }
        else
        {
            checkView.setChecked(false);
        }
    }

    /**
     * Both branches set the same drawables, so the result does not depend on mimeType. The
     * placeholder shows while loading and the error drawable shows after a failed load.
     */
    private void applyPlaceholders() {
        if (mimeType != null && mimeType == FILE_MIME_TYPE.IMAGE) {
            requestOptions.error(com.ixrovel.api.R.drawable.placeholder_image2);
            requestOptions.placeholder(com.ixrovel.api.R.drawable.placeholder_bknd_img);
        } else {
            requestOptions.error(com.ixrovel.api.R.drawable.placeholder_image2);
            requestOptions.placeholder(com.ixrovel.api.R.drawable.placeholder_bknd_img);
        }
    }


    /**
     * Only changes how later item taps are routed; nothing is rebound.
     */
    public void setSelectionEnabled(boolean isSelectionEnabled)
    {
        this.selectionEnabled = isSelectionEnabled;
    }

    @Override
    public int getItemCount() {
        Log.d("kjsjbdcs","hide image adapter");
        if(mediaList!=null&&mediaList.size()>0) {
            return mediaList.size();
        }
        return 0;
    }

    public void setShowCheckbox(boolean showCheckbox){
        this.showCheckbox = showCheckbox;
    }

    @Override
    public int getItemViewType(int position) {
        // Two columns use view type 2 and the two-column layout; any other count uses type 0 and
        // the default item layout. For example, 3 gives 0.
        return columnCount == 2 ? 2 : 0;
    }


    /**
     * Keyed by adapter position; while it is null, binding leaves check states and covers as they
     * are.
     */
    private SparseBooleanArray selectedItems;

    /**
     * Rebinds every item; getItemViewType reads columnCount so a layout change recreates views.
     */
    public void setColumnCount(int count, boolean save){
        columnCount = count;
        // Only the constructor reads this flag, so for an adapter that already exists it changes
        // nothing.
        columnCountSet=save;
        notifyDataSetChanged();
    }

    public void updateMediaList(List<MediaStoreData> mediaList){
        this.mediaList = mediaList;
        // Replaces the reference without copying it and rebinds every item.
        notifyDataSetChanged();
    }

    public void setSelectedItems(SparseBooleanArray selectedItems){
        // Does not notify, so visible items show the new selection only after the caller refreshes
        // the adapter.
        this.selectedItems =selectedItems;
    }

    public void setSelectionMode(boolean mode){
        // Does not notify; check views switch visibility on the next bind.
        selectionMode = mode;
    }

    public void setMediaList(List<MediaStoreData> mediaList)
    {
        this.mediaList=mediaList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof PhotoViewHolder)
        {
            final PhotoViewHolder photoHolder = (PhotoViewHolder)holder;

            // thumbnail(0.05f) first loads a copy at 5% of the target size, for example 20px for a
            // 400px cell, and shows it until the full image arrives.
            Glide.with(activity).
                    load(mediaList.get(position).uri).thumbnail(0.05f).listener(
                            new RequestListener<Drawable>()
                            {

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                               DataSource dataSource, boolean isFirstResource)
                                {
                                    // Returning false lets Glide put the resource into the
                                    // ImageView as usual.
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                            Target<Drawable> target, boolean isFirstResource)
                                {
                                    if (e != null)
                                    {
                                        Log.d("resourceerror", e.toString());
                                    }
                                    // Returning false lets Glide show the error drawable from
                                    // requestOptions.
                                    return false;
                                }
                            }).apply(requestOptions).into(photoHolder.imageView);
            // The trash icon is shown only inside TrashActivity and only for items whose mime type
            // starts with "video". The null checks let a layout leave this view out.
            if (activity instanceof  TrashActivity&&mediaList.get(position).mimeType.startsWith("video"))
            {
                if (photoHolder.trashIcon!=null)
                {
                    photoHolder.trashIcon.setVisibility(View.VISIBLE);
                }
            }
            else if (photoHolder.trashIcon!=null)
            {
                photoHolder.trashIcon.setVisibility(View.GONE);
            }
            // The icon is only ever switched on here, so for other types it keeps whatever
            // visibility the layout gives it.
            if (mimeType == FILE_MIME_TYPE.VIDEO)
            {
               if (photoHolder.videoIcon.getVisibility() == View.GONE)
               {
                   photoHolder.videoIcon.setVisibility(View.VISIBLE);
               }

            }

            if (selectionMode){

                // Visibility is checked first, so the view is set only when it actually changes.
                if (photoHolder.checkView.getVisibility() == View.GONE ){
                    photoHolder.checkView.setVisibility(View.VISIBLE);
                }

            }
            else{
                if (photoHolder.checkView.getVisibility() == View.VISIBLE){
                    photoHolder.checkView.setVisibility(View.GONE);
                }
            }

            // A selected position gets a checked box and the visible cover; any other position is
            // unchecked and its cover is hidden.
            if(selectedItems!=null)
            {
                setCheckState(selectedItems.get(position), photoHolder.checkView);
                if (selectedItems.get(position)) {
                    photoHolder.coverView.setVisibility(View.VISIBLE);
                } else {
                    photoHolder.coverView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Type 2 comes from getItemViewType when columnCount is 2.
        if (viewType == 2) {
            Log.d("dfkjvjdfvdf", "onCreateViewHolder: 1-1");
            view = LayoutInflater.from(parent.getContext()).inflate(com.ixrovel.photosgallery.R.layout.photos_fragment_item_grid_2,
                    parent, false);
        } else {
            Log.d("dfkjvjdfvdf", "onCreateViewHolder: 2-2");
            view = LayoutInflater.from(parent.getContext()).inflate(com.ixrovel.photosgallery.R.layout.photos_fragment_item,
                    parent, false);
        }

        // Every view type produces a PhotoViewHolder, so the instanceof check in onBindViewHolder
        // passes for every holder this adapter creates.
        return new PhotoViewHolder(view);
    }
}
