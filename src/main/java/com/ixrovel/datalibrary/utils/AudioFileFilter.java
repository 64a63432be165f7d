package com.ixrovel.datalibrary.utils;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts audio files by extension, like the image and video filters. */
public class AudioFileFilter implements FilenameFilter {
    private static final String[] EXTENSIONS = {"mp3", "wav", "m4a", "aac", "ogg", "flac", "amr"};

    @Override
    public boolean accept(File dir, String name) {
        for (String extension : EXTENSIONS) {
            if (name.endsWith("." + extension)) return true;
        }
        return false;
    }
}
