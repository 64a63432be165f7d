/*
 * Supplies the pages of a media screen: page 0 is a video list and page 1 a photo list, with the
 * count and titles taken from the titles array. Each builder picks a folder by mode. With
 * fromStatus set it uses the status path with its fallback; otherwise it uses a private folder
 * chosen by AndroidRKt.isR(). The chosen folder is stored in currentPath and handed to the new
 * fragment.
 */
package app.mediafiles;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixrovel.themelibrary.AndroidRKt;

import java.io.File;

import app.state2.StoragePaths;
import app.videolist.VideoListFragment;

import com.ixrovel.photosgallery.photo.PhotoListFragment;

public class MediaPagerAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fragmentManager;
    private Context context;
    private String [] titles;
    private boolean fromStatus;
    /**
     * Written by whichever builder ran last, so it holds the path of the page built most recently,
     * not of a fixed page.
     */
    private String currentPath;

    public MediaPagerAdapter(FragmentManager fm, Context context, String [] title, boolean fromStatus) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        titles = title;
        this.fromStatus = fromStatus;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 build a fragment; any other position returns null.
        switch (position) {
            case 0:
                Log.d("whichfragment", "loadVideoFragment");
                return buildVideoFragment();
            case 1:
                Log.d("whichfragment", "loadVimageoFragment");
                return buildPhotoFragment();
        }
        return null;
    }
    private Fragment buildPhotoFragment() {
        fragmentManager.beginTransaction();
        // Status mode keeps the primary status path when that folder exists and otherwise switches
        // to the media status path, without checking that the fallback exists.
        if(fromStatus) {
            Log.d("kfdskfjk", "79 hg");
            currentPath = dialogs.FileUtils.whatsAppStatusPath;
            if(!new File(currentPath).exists()) {
                currentPath = dialogs.FileUtils.whatsAppMediaStatusPath;
            }
            return PhotoListFragment.newInstance(null, "FROM_STATUS", 0, false, currentPath);
        } else {
            // Both private branches create the same kind of photo list; only the source of the
            // folder path differs.
            if(AndroidRKt.isR()) {
                currentPath  = StoragePaths.getPrivatePhotoPath(context);
                return PhotoListFragment.newInstance(null, 0, true, currentPath, false);
            }else {
                currentPath  = FileUtils.getPhotosPrivateDir(context).getPath();
                return PhotoListFragment.newInstance(null, 0, true, currentPath, false);
            }
        }
    }
    private Fragment buildVideoFragment() {
        fragmentManager.beginTransaction();
        if(fromStatus) {
            Log.d("kfdskfjk", "108 hg");
            currentPath = dialogs.FileUtils.whatsAppStatusPath;
            if(!new File(currentPath).exists()) {
                currentPath = dialogs.FileUtils.whatsAppMediaStatusPath;
            }
            return VideoListFragment.newInstanceForBucket(1,  currentPath, "FROM_STATUS", null, false, false, false);
        } else {
            // In private mode the video page uses newInstanceForHider when AndroidRKt.isR() is
            // true and newInstanceForPath otherwise, each with the matching private folder.
            if(AndroidRKt.isR()){
                currentPath = StoragePaths.getPrivateVideoPath(context);
                return  VideoListFragment.newInstanceForHider(1, currentPath, null, false, true, false, true);
            }else {
                currentPath = FileUtils.getVideosPrivateDir(context).getPath();
                return VideoListFragment.newInstanceForPath(1, currentPath, null, false, true, false);
            }
        }
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
