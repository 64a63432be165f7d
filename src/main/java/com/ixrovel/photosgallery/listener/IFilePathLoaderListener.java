/*
 * Callback interface whose single method hands a fetched list of strings to its implementer.
 */
package com.ixrovel.photosgallery.listener;

import java.util.List;

public interface IFilePathLoaderListener {

    void onDataFetched(List<String> mList);
}
