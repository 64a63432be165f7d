/*
 * Renders the home page as sections, one per map entry in the map's iteration order. The key is
 * the section header and the value is its media list. Keys whose lower-case form contains "photo"
 * are treated as MediaStoreData photos, and all other keys as VideoFileInfo videos. Each section
 * shows its first item large, puts the rest in a nested two-column PhotoGridAdapter grid, and
 * offers a "view all" link. Taps go to the full-screen photo viewer, the fragment listener, or the
 * hosting activity through OnGridViewCLickListner.
 */
package com.ixrovel.photosgallery.appbase;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import rocks.photosgallery.FullScreenPhotos;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.managepic.GridSpacingItemDecoration;
import com.ixrovel.photosgallery.utils.Utils;
import com.ixrovel.photosgallery.videosection.VideoListFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.HpViewHolder> {

    private final Activity mContext;
    private Map<String, List<Object>> mMapData;
    private final VideoListFragment.OnListFragmentInteractionListener mListner;
    /**
     * Always the hosting activity. It receives "view all" taps by section name.
     */
    private OnGridViewCLickListner lastPosClickListner;

    public HomePageAdapter(Activity context, LinkedHashMap<String, List<Object>> map, VideoListFragment.OnListFragmentInteractionListener listner)
    {
        mContext = context;
        mMapData = map;
        mListner = listner;
        // The activity must implement OnGridViewCLickListner, or this cast throws
        // ClassCastException while the adapter is being constructed.
        lastPosClickListner = (OnGridViewCLickListner) mContext;
    }

    /**
     * Only the first photo is handed to the viewer, wrapped in a one-item list at index 0.
     */
    private void openImage(List<MediaStoreData> mediaList) {

        List<MediaStoreData> list = new ArrayList<>();
        list.add(mediaList.get(0));
        FullScreenPhotos.openPhotoViewer(mContext, FullScreenPhotos.class, list, 0,false);
    }

    private void openVideo(List<VideoFileInfo> list) {
        mListner.onListFragmentInteraction(list.get(0));
    }

    /**
     * Section keys are matched case-insensitively against exact names. Any other key, such as "My
     * photos", makes the link do nothing.
     */
    private void viewAllImages(String im) {
        if(im.equalsIgnoreCase("Photos")){

            lastPosClickListner.onClickLastPosition("Photos");

        }else if(im.equalsIgnoreCase("Hidden photos")) {

            lastPosClickListner.onClickLastPosition("Hidden photos");
        }
    }

    /**
     * Same exact-name matching for the video-side sections, including "Statuses".
     */
    private void viewAllVideos(String im) {
       if(im.equalsIgnoreCase("Videos")){

            lastPosClickListner.onClickLastPosition("Videos");
        }
        else if(im.equalsIgnoreCase("Hidden videos")) {

            lastPosClickListner.onClickLastPosition("Hidden videos");
        }else if(im.equalsIgnoreCase("Statuses")){

           lastPosClickListner.onClickLastPosition("Statuses");
       }
    }

    @Override
    public int getItemCount() {

        if(mMapData != null){
            return mMapData.size();
        }else {
            return 0;
        }
    }
    /**
     * Needs a non-null map. An existing key keeps its position in a LinkedHashMap and a new key is
     * appended; either way the whole list is redrawn.
     */
    public void putListInMap(String key, List<Object> list )
    {


        mMapData.put(key, list);
        notifyDataSetChanged();
    }

    /**
     * Section order then follows the new map's iteration order.
     */
    public void setMap(Map<String, List<Object>> mMap)
    {
        this.mMapData = mMap;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HpViewHolder holder, int position) {

        // The large image is twice the grid cell width Utils.getGridViewWidth returns for this
        // padding, and six small paddings shorter in height. For example, a cell of 300 with small
        // = 4 gives 600 by 576.
        int paddingFull = mContext.getResources().getDimensionPixelOffset(R.dimen.large) * 2;
        final int padding4 = mContext.getResources().getDimensionPixelOffset(R.dimen.small);

        final int width = Utils.getGridViewWidth(mContext, paddingFull) * 2;
        final int height = width - padding4 * 6;


        if(mMapData != null)
        {
            // The key set is copied on every bind to turn the adapter position into the nth key,
            // so the cost grows with the number of sections.
            final String imagesHead = new ArrayList<>(mMapData.keySet()).get(position);
            final String header = imagesHead.toLowerCase();
            final List<Object> list = mMapData.get(imagesHead);

            // For a null or empty list, nothing is bound and no visibility is changed on the
            // holder.
            if(list != null && list.size() > 0)
            {
                PhotoGridAdapter adapter;

                // "Photos" and "Hidden photos" match here. "Videos", "Hidden videos" and
                // "Statuses" fall to the video branch, where every element is cast to
                // VideoFileInfo. An element of the wrong type throws ClassCastException.
                if(header.contains("photo"))
                {
                    holder.playImage.setVisibility(View.GONE);
                    final List<MediaStoreData> photoList = new ArrayList<>();
                    for( Object obj : list){
                        photoList.add((MediaStoreData) obj);
                    }

                    // thumbnail(0.1f) loads a tenth-size preview first, then the full image
                    // replaces it.
                    Glide.with(mContext).asBitmap().thumbnail(0.1f).load(photoList.get(0).uri).centerCrop()
                            .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(holder.firstImage);

                    if(list.size() > 1)
                    {
                        // Works on a copy, so removing the first item does not shrink the list
                        // stored in the map.
                        final List<Object> modList = new ArrayList<>(list);
                        modList.remove(0);
                        adapter = new PhotoGridAdapter(mContext, modList, imagesHead, height, mListner);

                        // "View all" needs at least 4 grid items, that is 5 or more in the
                        // section. A section of 4 leaves 3 in the grid and hides the link.
                        if(modList.size() < 4){
                            holder.viewAll.setVisibility(View.GONE);
                        }else {
                            holder.viewAll.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        adapter = null;
                        holder.viewAll.setVisibility(View.GONE);
                    }

                    holder.firstImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            openImage(photoList);
                        }
                    });
                    holder.viewAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            viewAllImages(imagesHead);
                        }
                    });
                }
                else
                {
                    final List<VideoFileInfo> videoList = new ArrayList<>();
                    for( Object obj : list){
                        videoList.add((VideoFileInfo) obj);
                    }

                    RequestOptions option = new RequestOptions();

                    // Videos are loaded from their file path as a file Uri, with no crop or cache
                    // options.
                    Glide.with(mContext).asBitmap().load(Uri.fromFile(new File(videoList.get(0).filePath)))
                            .thumbnail(0.1f).apply(option).into(holder.firstImage);



                    if(list.size() > 1)
                    {
                        final List<Object> newVideoList = new ArrayList<>(list);
                        newVideoList.remove(0);
                        adapter = new PhotoGridAdapter(mContext, newVideoList, imagesHead, height, mListner);

                        if(newVideoList.size() < 4){
                            holder.viewAll.setVisibility(View.GONE);
                        }else {
                            holder.viewAll.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        adapter = null;
                        holder.viewAll.setVisibility(View.GONE);
                    }

                    holder.firstImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            openVideo(videoList);
                        }
                    });
                    holder.viewAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            viewAllVideos(imagesHead);

                        }
                    });

                    // Photo sections hide this play overlay at the start of their branch. Both
                    // branches set it because holders are reused across section types.
                    holder.playImage.setVisibility(View.VISIBLE);


                }


                holder.firstImage.setVisibility(View.VISIBLE);
                // The existing layout params are mutated directly for both the image and its
                // container. The new size takes effect on the next layout pass.
                holder.firstImage.getLayoutParams().width = width;
                holder.firstImage.getLayoutParams().height = height;
                holder.firstImageContainer.getLayoutParams().width = width;
                holder.firstImageContainer.getLayoutParams().height = height;

                if(adapter != null)
                {
                    GridLayoutManager manager = new GridLayoutManager(mContext, 2);

                    holder.recyclerView.setHasFixedSize(true);

                    holder.recyclerView.setVisibility(View.VISIBLE);
                    holder.recyclerView.setLayoutManager(manager);
                    holder.recyclerView.setAdapter(adapter);
                    // Holders are recycled, so the spacing decoration is added only once. Adding
                    // it on every bind would stack the spacing.
                    if(holder.recyclerView.getItemDecorationCount() == 0) {
                        holder.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, padding4/2, false, true));
                    }
                }
                else
                {
                    // Clearing the adapter stops a recycled holder from still showing the grid of
                    // the section it last displayed.
                    holder.recyclerView.setAdapter(null);
                    holder.recyclerView.setVisibility(View.GONE);
                }

                holder.header.setText(imagesHead);
                holder.headerParent.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public HpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated against the parent with attachToRoot false, as RecyclerView
        // requires, so the layout params come from the parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_page_item, parent, false);
        return new HpViewHolder(view);
    }

    public class HpViewHolder extends RecyclerView.ViewHolder
    {

        private ImageView firstImage;
        private TextView header;
        private View firstImageContainer;
        private final View playImage;
        private RecyclerView recyclerView;
        private View headerParent;
        private TextView viewAll;

        public HpViewHolder(View itemView)
        {

            super(itemView);

            header = itemView.findViewById(R.id.tv_header);
            firstImage = itemView.findViewById(R.id.first_image);
            firstImageContainer = itemView.findViewById(R.id.first_image_container);
            playImage = itemView.findViewById(R.id.play_image);
            recyclerView = itemView.findViewById(R.id.rv_photo);
            headerParent = itemView.findViewById(R.id.header_parent);
            viewAll = itemView.findViewById(R.id.view_all);
        }
    }
}
