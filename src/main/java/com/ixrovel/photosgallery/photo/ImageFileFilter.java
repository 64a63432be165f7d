/*
 * Filename filter that accepts names ending in a dot followed by one of PhotoHelper's image
 * extensions: jpg, jpeg or png.
 */
package com.ixrovel.photosgallery.photo;

import java.io.File;
import java.io.FilenameFilter;

public class ImageFileFilter implements FilenameFilter {

    private final String[] acceptedExtensions = PhotoHelper.imageacceptedExtensions;

    @Override
    public boolean accept(File dir, String filename) {

        for (int i = 0; i < acceptedExtensions.length; i++) {
            // The match is lower-case only, so "a.JPG" fails the endsWith test.
            if (filename.endsWith("." + acceptedExtensions[i]))
                return true;
        }
        return false;
    }

}
