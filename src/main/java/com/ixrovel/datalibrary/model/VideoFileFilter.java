/*
 * Accepts an entry whose name ends with a dot plus one of RootHelper's video extensions; the match
 * is case-sensitive and ignores the directory.
 */
package com.ixrovel.datalibrary.model;

import com.ixrovel.datalibrary.mediadatastore.RootHelper;

import java.io.File;
import java.io.FilenameFilter;

public class VideoFileFilter implements FilenameFilter {

    private final String[] acceptedExtensions = RootHelper.videoacceptedExtensions;


    @Override
    public boolean accept(File dir, String name) {
        for (int i = 0; i < acceptedExtensions.length; i++) {
            String extension = acceptedExtensions[i];
            if (name.endsWith("." + extension)) return true; // accept
        }

        return false; // reject
    }
}
