/*
 * Pairs a fragment name with a list of item positions, handed around as one value.
 */
package com.ixrovel.photosgallery.galleryvault;

import java.util.ArrayList;

public class GalleryVaultEventsListDemo {
    ArrayList<Integer> addedPosition;
    private final String fragmentName;

    public GalleryVaultEventsListDemo(String fragmentName, ArrayList<Integer> getArrayList) {
        this.fragmentName = fragmentName;
        // The given list is stored as is, not copied.
        this.addedPosition = getArrayList;
    }

    public ArrayList<Integer> getAddedPosition() {
        return addedPosition;
    }

    public String getFragmentName() {
        return fragmentName;
    }


}
