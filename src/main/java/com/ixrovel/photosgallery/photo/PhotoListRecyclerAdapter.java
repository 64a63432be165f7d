/*
 * Binds a list of MediaStoreData items into grid cells for a RecyclerView that also feeds
 * fast-scroll section labels. Each bind loads the item's uri through Glide using one shared
 * RequestOptions, then sets the video badge, trash badge, check view and cover overlay from the
 * adapter's flags and the caller's selection array. The column count, read from a shared
 * preference in the constructor or changed later through setCount, picks which item layout
 * onCreateViewHolder inflates. Taps on the check view or cover go to the LongPressListener. A tap
 * on the cell goes there only in action mode, and otherwise goes to the fragment listener.
 * showSelectedCheckBox and setSelectedSparseArray do not refresh the list, so the owner must call
 * notifyDataSetChanged after using them.
 */
package com.ixrovel.photosgallery.photo;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixrovel.TrashActivity;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.utils.FILE_MIME_TYPE;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.fragments.AlbumFragment;
import com.ixrovel.themelibrary.ui.CheckView;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.LongPressListener;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SectionedAdapter so the fast-scroll thumb can show the label getSectionName returns
 * for the position under it.
 */
public class PhotoListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    /**
     * Sent as the third argument of the second onHiddenFragmentInteraction call when a cell is
     * tapped outside action mode.
     */
    public boolean androidRType = false;
    /**
     * Shared by every Glide load in onBindViewHolder and configured once by setPlaceHolder in the
     * constructor.
     */
    private final RequestOptions requestOptions;
    private PhotoListFragment.OnHiddenFragmentInteractionListener listener;
    private LongPressListener mlongPressListener;
    private boolean showSelectedCheckBox = false;
    private List<MediaStoreData> mMediaStoreDataList;
    /**
     * Held by reference from the caller; a true entry marks that position as selected, and while
     * this is null binding leaves check and cover views as they are.
     */
    private SparseBooleanArray selectedItems;
    /**
     * Column count: 2 selects the two-column item layout, and any other value selects the default
     * item layout.
     */
    private int count = 2;
    /**
     * Starts false, so the constructor reads the saved column count; setCount stores a new value
     * with each count.
     */
    private boolean isCurrentlySaved = false;
    private boolean actionModeEnable = false;
    private Activity mActivity;
    private FILE_MIME_TYPE mFile_mime_type;

    public PhotoListRecyclerAdapter(Activity mActivity, PhotoListFragment.OnHiddenFragmentInteractionListener listener, LongPressListener lcl, List<MediaStoreData> items, FILE_MIME_TYPE file_mime_type) {

        this.mActivity = mActivity;
        this.listener = listener;
        mlongPressListener = lcl;
        mMediaStoreDataList = items;
        this.mFile_mime_type = file_mime_type;
        requestOptions = new RequestOptions();
        // Runs after mFile_mime_type is assigned because setPlaceHolder branches on it.
        setPlaceHolder();

        // Reads LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT with a default of 3, so the default item
        // layout is used unless 2 was saved.
        if (!isCurrentlySaved) {
            count = AppThemePrefrences.GetIntSharedPreference(AlbumFragment.ApplicationContextSingleton.getContext(), "LIST_COLUMN_COUNT_IN_PHOTO_LIST_FRAGMENT", 3);
        }

    }

    private void setCheckItem(boolean checked, CheckView checkView) {
        if (checked) {
            checkView.setChecked(true);
        } else {
            checkView.setChecked(false);
        }
    }

    /**
     * Every branch, including a null mime type, applies the same error and placeholder drawables
     * to the shared options.
     */
    private void setPlaceHolder() {
        if (mFile_mime_type != null) {
            if (mFile_mime_type == FILE_MIME_TYPE.IMAGE) {
                requestOptions.error(R.drawable.placeholder_image2);
                requestOptions.placeholder(R.drawable.placeholder_bknd_img);
            } else {
                requestOptions.error(R.drawable.placeholder_image2);
                requestOptions.placeholder(R.drawable.placeholder_bknd_img);
            }
        } else {
            requestOptions.error(R.drawable.placeholder_image2);
            requestOptions.placeholder(R.drawable.placeholder_bknd_img);
        }

    }


    @Override
    public int getItemCount() {
        // A null or empty list reports 0 items, so nothing is drawn until a list is supplied.
        if (mMediaStoreDataList != null && mMediaStoreDataList.size() > 0) {
            return mMediaStoreDataList.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public String getSectionName(int position) {
        // The label is the first character of the item's uri string; for example "/storage/a.jpg"
        // gives "/". An empty uri or an out-of-range position throws inside the try, and the
        // result is "".
        try {
            String name = mMediaStoreDataList.get(position).uri;
            if (name != null)
                return name.substring(0, 1);
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            // Glide.with(activity) ties each load to that activity's lifecycle.
            RequestManager requestManager = Glide.with(mActivity);


            // A thumbnail at 5% of full size is shown while the full image loads. Both callbacks
            // return false, so Glide still applies the image or the error drawable to the view;
            // failures are only logged.
            requestManager.load(mMediaStoreDataList.get(position).uri)
                    .thumbnail(0.05f).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException resource, Object model, Target<Drawable> target, boolean isFirstResource) {

                            Log.d("resourceerror", String.valueOf(resource));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).apply(requestOptions)
                    .into(itemHolder.imageView);

            // The trash badge applies only inside TrashActivity: items whose mimeType starts with
            // "video" show it and all others hide it. The null checks cover an item layout without
            // that view.
            if (mActivity instanceof TrashActivity) {
                if (mMediaStoreDataList.get(position).mimeType.startsWith("video")) {
                    if (itemHolder.imagevideoTrash != null)
                        itemHolder.imagevideoTrash.setVisibility(View.VISIBLE);
                } else if (itemHolder.imagevideoTrash != null) {
                    itemHolder.imagevideoTrash.setVisibility(View.GONE);
                }
            }

            // The video badge is only made visible here, for a VIDEO adapter; no line here hides
            // it again.
            if (mFile_mime_type == FILE_MIME_TYPE.VIDEO) {
                if (itemHolder.imagevideo.getVisibility() == View.GONE) {
                    itemHolder.imagevideo.setVisibility(View.VISIBLE);
                }
            }

            // The check view follows showSelectedCheckBox on every bind. The setter does not
            // notify, so visible cells change only after a refresh.
            if (showSelectedCheckBox) {
                if (itemHolder.itemCheckView.getVisibility() == View.GONE) {
                    itemHolder.itemCheckView.setVisibility(View.VISIBLE);
                }
            } else {
                if (itemHolder.itemCheckView.getVisibility() == View.VISIBLE) {
                    itemHolder.itemCheckView.setVisibility(View.GONE);
                }
            }

            // Keys missing from the array read as false. For example, with position 4 set to true,
            // cell 4 is checked and its cover shown, and every other cell is unchecked with its
            // cover hidden.
            if (selectedItems != null) {
                setCheckItem(selectedItems.get(position), itemHolder.itemCheckView);

                if (selectedItems.get(position)) {
                    itemHolder.coverbgView.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.coverbgView.setVisibility(View.GONE);
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = null;
        // viewType is ignored. For example, count 3 inflates photos_fragment_item, and count 2
        // inflates photos_fragment_item_grid_2.
        if (count == 2)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photos_fragment_item_grid_2, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.photos_fragment_item, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Read at tap time, so a change takes effect on the next cell tap without a refresh.
     */
    public void setActionMode(boolean enabled) {
        actionModeEnable = enabled;
    }

    public void setAndroidRType(boolean bool) {
        androidRType = bool;
    }

    /**
     * Stores the new column count and flag, then refreshes all items.
     */
    public void setCount(int count, boolean isCurrentlySaved) {
        this.count = count;
        this.isCurrentlySaved = isCurrentlySaved;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list reference, not a copy, and refreshes all items; updateAndNoitfy does
     * the same.
     */
    public void setData(List<MediaStoreData> item) {
        mMediaStoreDataList = item;
        notifyDataSetChanged();
    }

    /**
     * Keeps the reference, so changes the caller makes to the array appear at the next bind.
     */
    public void setSelectedSparseArray(SparseBooleanArray sparseArray) {
        selectedItems = sparseArray;
    }

    public void showSelectedCheckBox(boolean flag) {
        showSelectedCheckBox = flag;
    }

    public void updateAndNoitfy(List<MediaStoreData> videoItemList) {
        mMediaStoreDataList = videoItemList;
        notifyDataSetChanged();
    }

    /**
     * Looks up child views once per holder. The listeners read getAdapterPosition at click time,
     * so they report the current position after rebinding.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView photoText;
        private final View rootView;
        private final CheckView itemCheckView;
        private final ImageView imagevideo;
        private final ImageView imagevideoTrash;
        private final View coverbgView;

        ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = itemView.findViewById(R.id.photo_src);
            itemCheckView = itemView.findViewById(R.id.item_check_view);
            imagevideo = itemView.findViewById(R.id.imagevideo);
            imagevideoTrash = itemView.findViewById(R.id.imagevideo_trash);
            coverbgView = itemView.findViewById(R.id.coverbg);
            photoText = itemView.findViewById(R.id.photo_text);


            itemCheckView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mlongPressListener != null) {
                        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a
                        // layout update is pending.
                        mlongPressListener.onCheckViewClicked(itemCheckView.isSelected(), getAdapterPosition());
                    }
                }
            });
            // A tap on the cover overlay forwards the same call as a tap on the check view.
            coverbgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mlongPressListener != null) {
                        Log.d("konsaAdapterhai", "219 adapter hai");
                        mlongPressListener.onCheckViewClicked(itemCheckView.isSelected(), getAdapterPosition());
                    }
                }
            });

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action mode sends the tap to the LongPressListener. Otherwise the whole list
                    // and position go to the fragment listener, first without and then with
                    // androidRType.
                    if (mlongPressListener != null && actionModeEnable) {
                        Log.d("konsaAdapterhai", "230 adapter hai");
                        mlongPressListener.onClickListener(getAdapterPosition());
                    } else {
                        Log.d("konsaAdapterhai", "234 adapter hai");

                        // The cast requires the list passed in to be an ArrayList; any other List
                        // type throws ClassCastException here.
                        listener.onHiddenFragmentInteraction((ArrayList<MediaStoreData>) mMediaStoreDataList, getAdapterPosition());
                        listener.onHiddenFragmentInteraction((ArrayList<MediaStoreData>) mMediaStoreDataList, getAdapterPosition(), androidRType);
                    }
                }
            });

            rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    Log.d("konsaAdapterhai", "245 adapter hai");

                    // No null check here, so a LongPressListener must be supplied; returning false
                    // leaves the long click unconsumed.
                    mlongPressListener.onLongPressListener(v, getAdapterPosition());

                    return false;
                }
            });


        }
    }

}
