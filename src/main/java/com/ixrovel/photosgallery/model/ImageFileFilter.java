/*
 * Filename filter that accepts a name ending in a dot followed by one of RootHelper's image
 * extensions.
 */
package com.ixrovel.photosgallery.model;

import com.ixrovel.datalibrary.mediadatastore.RootHelper;

import java.io.File;
import java.io.FilenameFilter;

public class ImageFileFilter implements FilenameFilter {

    private final String[] acceptedExtensions = RootHelper.imageacceptedExtensions;

    @Override
    public boolean accept(File dir, String filename) {

        for (int i = 0; i < acceptedExtensions.length; i++) {
            // String.endsWith is case-sensitive, so the extension's case must match exactly.
            if (filename.endsWith("." + acceptedExtensions[i]))
                return true;
        }
        return false;
    }

}
