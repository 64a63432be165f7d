/*
 * Exposes the repository's sticker list as LiveData that outlives the activity across
 * configuration changes. getAllImagesUrl starts a fetch, publishes the list returned at once
 * (empty on a first fetch) and returns the same LiveData object every time. When the response
 * arrives, the repository calls onDataCompletelyFetchListener, which publishes the filled list.
 * setValue must be called on the main thread, which is where Volley delivers responses by default.
 */
package com.ixrovel.EventsStickers;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class StickersViewModel extends AndroidViewModel implements DataCompletelyFetchListener {

    private Repository repository;
    public static final String TAG = "StickersViewModel";
    private Context context;
    private ArrayList<StickersModel> stickersModels = new ArrayList<>();
    private MutableLiveData<ArrayList<StickersModel>> urls = new MutableLiveData<>();

    public StickersViewModel(@NonNull Application application) {
        super(application);
        repository = new Repository(application);
        this.context = application;
    }

    public LiveData<ArrayList<StickersModel>> getAllImagesUrl(String api) {
        stickersModels = repository.fetchAllStickersForApi(api, this);
        urls.setValue(stickersModels);
        return urls;
    }

    @Override
    public void onDataCompletelyFetchListener(ArrayList<StickersModel> stickerModels) {
        urls.setValue(stickerModels);
    }
}
