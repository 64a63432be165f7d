/*
 * Accepts a file name only if it ends with a dot followed by an entry of
 * PhotoHelper.videoacceptedExtensions. The match is case-sensitive, so "a.mp4" passes only when
 * "mp4" is listed.
 */
package com.ixrovel.photosgallery.photo;

import java.io.File;
import java.io.FilenameFilter;

public class VideoFileFilter implements FilenameFilter
{

    private final String[] acceptedExtensions = PhotoHelper.videoacceptedExtensions;

    @Override
    public boolean accept(File dir, String name)
    {
        for (int i = 0; i < acceptedExtensions.length; i++)
        {
            if (name.endsWith("." + acceptedExtensions[i]))
            {
                return true;
            }
        }
        return false;
    }

}
