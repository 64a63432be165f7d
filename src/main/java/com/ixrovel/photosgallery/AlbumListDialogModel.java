/*
 * Holds one album row for the picker: the display name, the path of one image in the album, and
 * the image count as text; name and path are fixed after construction, while numOfImages is a
 * public field.
 */
package com.ixrovel.photosgallery;

public class AlbumListDialogModel {

    private  String name ;
    private  String firstImageContainedPath ;

    public String numOfImages;
    public AlbumListDialogModel(String name, String firstImageContainedPath, String numOfImages) {
        this.name = name;
        this.firstImageContainedPath = firstImageContainedPath;
        this.numOfImages = numOfImages;
    }

    public String getFirstImageContainedPath() {
        return firstImageContainedPath;
    }

    public String getName() {
        return name;
    }

    public String getNumOfImages() {
        return numOfImages;
    }


}
