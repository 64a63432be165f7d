package com.ixrovel.datalibrary.Interface;

import com.ixrovel.datalibrary.model.VideoFileInfo;

import java.util.List;

/** Receives the videos a fetch task found; "from" names the list (e.g. "Statuses", "Hidden videos"). */
public interface IDataLoaderListener {
    void onDataFetched(List<? extends VideoFileInfo> list);

    void onDataFetched(List<? extends VideoFileInfo> list, String from);
}
