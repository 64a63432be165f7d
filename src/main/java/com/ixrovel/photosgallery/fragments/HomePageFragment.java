/*
 * Builds the home screen as a vertical RecyclerView backed by HomePageAdapter and a section map.
 * Loading starts once storage permission is held, either at activity creation or through the
 * EasyPermissions grant callback; it shows a progress dialog and starts an AllMediaDataLoader.
 * When the loader finishes, the dialog is dismissed and two FetchVideoFIleService tasks start in
 * parallel. Their lists come back through onDataFetched(list, key) and are added to the adapter,
 * and a non-empty loader result replaces the adapter's map. The host activity must implement
 * VideoListFragment.OnListFragmentInteractionListener, because onAttach sets that listener before
 * onCreateView hands it to the adapter.
 */
package com.ixrovel.photosgallery.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.datalibrary.Interface.IDataLoaderListener;
import com.ixrovel.datalibrary.mediadatastore.FetchVideoFIleService;
import com.ixrovel.datalibrary.model.VideoFileInfo;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.allMediaDataStore.AllMediaDataLoader;
import com.ixrovel.photosgallery.appbase.HomePageAdapter;
import com.ixrovel.photosgallery.videosection.VideoListFragment;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.ui.AppProgressDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class HomePageFragment extends BridgeBaseFragment implements IDataLoaderListener, LoaderManager.LoaderCallbacks<LinkedHashMap<String, List<Object>>>, EasyPermissions.PermissionCallbacks {
    /**
     * The host activity, cast in onAttach; it serves as the context for the layout manager, the
     * adapter, the loader and both background video tasks.
     */
    private Activity mContext;
    private HomePageAdapter homePageAdapter;
    private VideoListFragment.OnListFragmentInteractionListener mListener;
    private View rootView;
    /**
     * A LinkedHashMap keeps keys in insertion order, so sections keep the order in which their
     * keys were first added.
     */
    private LinkedHashMap<String, List<Object>> mHpDataMap;
    private AppProgressDialog mProgressDialog;

    /**
     * Dismisses only while the activity exists and is not destroyed, and only if a dialog is
     * actually showing.
     */
    private void dismissAppDialog() {
        if (getActivity()!=null && !getActivity().isDestroyed()) {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * mHpDataMap is assigned only here, so instances should come from this factory for the adapter
     * to get a non-null map.
     */
    public static HomePageFragment getInstance() {
        HomePageFragment homePageFragment = new HomePageFragment();
        homePageFragment.mHpDataMap = new LinkedHashMap<>();
        return homePageFragment;
    }


    /*
        inflate all widgets related to HomePage
    */
    private void inflateHpRecyclerWidget() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_homepage);
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates need
        // no relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares this exact map object; later changes arrive through putListInMap and
        // setMap.
        homePageAdapter = new HomePageAdapter(mContext, mHpDataMap, mListener);
        recyclerView.setAdapter(homePageAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
       ThemeUtils.setLanguage(getContext());
        if(ThemeKt.checkPermission(getActivity()))
        {
            {
                // Any dialog still showing is dismissed before the field is overwritten, so no
                // visible dialog is left without a reference.
                if (mProgressDialog!=null && mProgressDialog.isShowing()&& getActivity() != null) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = new AppProgressDialog(getActivity());
                mProgressDialog.show();
                // initLoader reuses an existing loader with this id; otherwise it calls
                // onCreateLoader, and results arrive in onLoadFinished.
                getLoaderManager().initLoader(LODER_ID, null, HomePageFragment.this);
                setHasOptionsMenu(true);
            }
        }
        else {
            // The system answer comes back through onRequestPermissionsResult, which forwards it
            // to onPermissionsGranted or onPermissionsDenied.
            ThemeKt.requestPermissions(getActivity());
        }

        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Passed unchanged to AllMediaDataLoader in onCreateLoader.
     */
    private boolean mFindDuplicate = true;
    /**
     * Both start paths use this id, so they refer to the same loader.
     */
    private int LODER_ID = 12121;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host is not an Activity.
        mContext = (Activity) context;
        if (context instanceof VideoListFragment.OnListFragmentInteractionListener) {
            mListener = (VideoListFragment.OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Loader<LinkedHashMap<String, List<Object>>> onCreateLoader(int id, Bundle args) {
        // id and args are ignored, because this fragment only ever starts the one loader.
        return new AllMediaDataLoader(mContext, null, mFindDuplicate);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_page, container, false);
        inflateHpRecyclerWidget();
        return rootView;
    }

    @Override
    public void onDataFetched(List<? extends VideoFileInfo> list) {

    }

    @Override
    public void onLoaderReset(Loader<LinkedHashMap<String, List<Object>>> loader) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        switch (itemId) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a permanent denial the system prompt will not appear again, so the user is sent to
        // the app settings dialog; any other denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Same start sequence as the granted branch of onActivityCreated.
        if (mProgressDialog!=null && mProgressDialog.isShowing()&& getActivity() != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new AppProgressDialog(getActivity());
        mProgressDialog.show();
        getLoaderManager().initLoader(LODER_ID, null, HomePageFragment.this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reads the results and calls this fragment's PermissionCallbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDataFetched(List<? extends VideoFileInfo> videoFileList, String key) {
        // Null or empty lists are skipped, so no empty section is added.
        if (videoFileList != null && videoFileList.size() > 0) {
            // Copied into a raw ArrayList so it can be passed where the adapter expects a list of
            // Object.
            ArrayList videoList = new ArrayList(videoFileList);
            homePageAdapter.putListInMap(key, videoList);
        }
    }

    @Override
    public void onLoadFinished(Loader<LinkedHashMap<String, List<Object>>> loader,
                               LinkedHashMap<String, List<Object>> data) {
        // The dialog closes before the video tasks start, so their sections fill in after the
        // spinner is gone.
        dismissAppDialog();
        String whatsappStatus = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
        // THREAD_POOL_EXECUTOR lets the two tasks run at the same time instead of one after
        // another on the default serial executor; the first gets a null path, the second the
        // folder built above.
        new FetchVideoFIleService(mContext, this, null, false, false, true)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        new FetchVideoFIleService(mContext, this, whatsappStatus, false, false, false)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // A null or empty result leaves the adapter's current map in place.
        if (data != null && data.size() > 0) {
            homePageAdapter.setMap(data);
        }
    }
}
