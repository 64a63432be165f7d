package com.ixrovel.datalibrary.model;

import java.io.File;
import java.io.FileFilter;

/** Lets a folder walk through: its sub-folders, and the images and videos in it. */
public class FolderFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isDirectory() || new ImageFileFilter().accept(file.getParentFile(), file.getName())
                || new VideoFileFilter().accept(file.getParentFile(), file.getName());
    }
}
