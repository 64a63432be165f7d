/*
 * Callback that hands the parsed sticker list to whoever asked for it.
 */
package com.ixrovel.EventsStickers;

import java.util.ArrayList;

interface DataCompletelyFetchListener {
    void onDataCompletelyFetchListener(ArrayList<StickersModel> stickersModels);
}
