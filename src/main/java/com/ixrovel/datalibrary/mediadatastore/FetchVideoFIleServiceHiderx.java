/*
 * Loads a list of video files on a background thread and passes it to an IDataLoaderListener on
 * the main thread. When neither hidden nor all-videos mode is set, the videos come from
 * RootHelper.getHiderVideosUsingDocument, given the context instead of directoryPath. Any
 * exception makes the result null.
 */
package com.ixrovel.datalibrary.mediadatastore;

import android.content.Context;
import android.os.AsyncTask;

import com.ixrovel.datalibrary.Interface.IDataLoaderListener;
import com.ixrovel.datalibrary.R;
import com.ixrovel.datalibrary.model.VideoFileInfo;

import java.util.LinkedList;
import java.util.List;

public class FetchVideoFIleServiceHiderx extends AsyncTask<Void, Void, List<VideoFileInfo>> {

    private IDataLoaderListener mIDataLoaderListener;
    private String directoryPath;
    private boolean allVideos;
    private boolean hiddenFile;
    private boolean filter_duplicates;
    /**
     * Starts as an empty list and is replaced by the RootHelper result in doInBackground.
     */
    List<VideoFileInfo> videoFileInfoArrayList = new LinkedList<>();
    private Context mContext;

    public FetchVideoFIleServiceHiderx(Context mContext, IDataLoaderListener mIDataLoaderListener,
                                      String directoryPath, boolean allVideos, boolean filter_duplicates, boolean hiddenFile){
        this.directoryPath = directoryPath;
        this.allVideos=allVideos;
        this.filter_duplicates=filter_duplicates;
        this.mIDataLoaderListener=mIDataLoaderListener;
        this.hiddenFile=hiddenFile;
        this.mContext=mContext;
    }


    @Override
    protected List<VideoFileInfo> doInBackground(Void... voids) {
        try {
                // hiddenFile takes precedence over allVideos, and directoryPath is read only in
                // all-videos mode.
                if(hiddenFile){
                    videoFileInfoArrayList= RootHelper.getHidenVideoFileIfExistWithVideo(mContext);
                }
                else {
                    if(allVideos) {
                        videoFileInfoArrayList=RootHelper.getVideoFilesList(directoryPath , R.array.video, true, false, filter_duplicates);
                    } else {
                        videoFileInfoArrayList=RootHelper.getHiderVideosUsingDocument(mContext, R.array.video, true,
                                false, filter_duplicates);
                    }
                }
        }catch (Exception e){
            e.printStackTrace();
            // On failure the listener receives null rather than an empty list.
            return null;
        }
        return videoFileInfoArrayList;
    }

    @Override
    protected void onPostExecute(List<VideoFileInfo> videoFileInfoArrayList) {
        super.onPostExecute(videoFileInfoArrayList);
        // Both non-hidden modes report under the "Statuses" label.
        if(hiddenFile) mIDataLoaderListener.onDataFetched(videoFileInfoArrayList, "Hidden videos");
        else mIDataLoaderListener.onDataFetched(videoFileInfoArrayList, "Statuses");
    }
}
