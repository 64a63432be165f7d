/*
 * Shows the device's photo albums as a vertical list and reports which album the user picks. The
 * layout is inflated into this frame, and the MediaStoreViewModel album LiveData is observed with
 * the hosting activity as lifecycle owner. Each emitted list rebuilds the RecyclerView adapter.
 * AlbumAdapter reports clicks back to this view, which forwards them to the AlbumClickListener
 * given through setAlbumClickListener. When built from XML, onFinishInflate inflates the layout
 * and then starts observing; setUpWithActivity swaps that observation for one that builds adapters
 * with isFromCollage set to true.
 */
package com.dorrelin.collagecreator.collagenewfeatures.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.datalibrary.imagedata.MediaStoreViewModel;
import com.ixrovel.datalibrary.model.AlbumModel;

import java.util.List;

import gallery.adapters.AlbumAdapter;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public class AlbumListCustomView extends FrameLayout implements AlbumAdapter.AlbumClickListener {
    Context context;
    RecyclerView recyclerView;

    /**
     * Receives every forwarded click, so it must be set before the list can be tapped; a click
     * with no listener set throws NullPointerException.
     */
    AlbumClickListener albumClickListener;

    public boolean isFromCollage = false;

    /**
     * Kept as one field so that setUpWithActivity can remove this exact observer instance from
     * observedAlbums.
     */
    private final Observer<List<AlbumModel>> albumsObserver = albumModels -> onAlbumsChanged(albumModels);
    private LiveData<List<AlbumModel>> observedAlbums;

    /**
     * Casts the constructor context to AppCompatActivity for both the view model scope and the
     * lifecycle owner, so the observation ends when that activity is destroyed. A context that is
     * not an activity throws ClassCastException, which the catch absorbs.
     */
    public void observeAlbums()
    {
        try{

            MediaStoreViewModel mediaStoreViewModel = new ViewModelProvider((AppCompatActivity) context).get(MediaStoreViewModel.class);
            observedAlbums = mediaStoreViewModel.getAlbums(true);
            observedAlbums.observe((AppCompatActivity) context, albumsObserver);

        }
        catch (Throwable e)
        {
            // Albums stay unloaded when the context cannot host the view model
        }
    }

    public AlbumListCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }



    /**
     * Attaches the inflated layout directly to this frame because attachToRoot is true, then looks
     * up the list inside it.
     */
    private void initRecyclerView() {
        LayoutInflater inflater = LayoutInflater.from (context);
        View contentView =  inflater.inflate (LayoutIds.custom_album_list_widget, this, true);
        recyclerView = contentView.findViewById(ViewIds.rv_custom_AlbumList_recyclerView);
    }

    private void onAlbumsChanged(List<AlbumModel> albumModelArrayList) {
        // An empty list replaces the current adapter with an empty one; a null list would throw here.
        if (albumModelArrayList.size()>0){

            setUpAlbumRecyclerView(albumModelArrayList);

        } else {
            setUpAlbumRecyclerView(albumModelArrayList);
        }
    }
    private void onAlbumsChangedAfterSetup(List<AlbumModel> albumModelArrayList) {
        if (albumModelArrayList.size()>0){

            setUpAlbumRecyclerView(albumModelArrayList);

        } else {
            setUpAlbumRecyclerView(albumModelArrayList);
        }
    }






    /**
     * Builds a new adapter and layout manager on every emission, so isFromCollage is read at this
     * moment; changing it only affects the next list that arrives. Setting the fling listener to
     * null removes any fling listener attached to the list.
     */
    private void setUpAlbumRecyclerView(List<AlbumModel> albumModelArrayList) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        AlbumAdapter albumAdapter = new AlbumAdapter(context, albumModelArrayList, this,isFromCollage);

        recyclerView.setAdapter(albumAdapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setOnFlingListener(null);
    }





    /**
     * Both callbacks only forward the adapter's values to the external listener unchanged.
     */
    @Override
    public void onNameSelected(String folderName) {
        albumClickListener.onNameSelected(folderName);
    }

    @Override
    public void onPathSelected(String bucketId) {
        albumClickListener.onPathSelected(bucketId);
    }


    /**
     * initRecyclerView must run before observeAlbums, because LiveData can deliver a stored list
     * during observe() itself while the activity is active, and setUpAlbumRecyclerView needs
     * recyclerView to be non-null.
     */
    @Override
    protected void onFinishInflate() {
        initRecyclerView();
        observeAlbums();
        super.onFinishInflate();


    }
    /**
     * Inflates the layout if this view was not created from XML, and sets isFromCollage before
     * observing so the first adapter is already built with true. The new observation is scoped to
     * the given activity and delivers through onAlbumsChangedAfterSetup, while the original
     * observer is detached.
     */
    public void setUpWithActivity(AppCompatActivity compatActivity)
    {
        if (recyclerView == null) {
            initRecyclerView();
        }
        isFromCollage = true;
        MediaStoreViewModel mediaStoreViewModel = new ViewModelProvider(compatActivity).get(MediaStoreViewModel.class);
        if (observedAlbums != null) observedAlbums.removeObserver(albumsObserver);
        mediaStoreViewModel.getAlbums(true).observe(compatActivity, albumModels -> onAlbumsChangedAfterSetup(albumModels));

    }
    public void setAlbumClickListener(AlbumClickListener albumClickListener) {
        this.albumClickListener = albumClickListener;
    }

    public interface AlbumClickListener {
        void onNameSelected(String folderName);
        void onPathSelected(String bucketId);
    }
}
