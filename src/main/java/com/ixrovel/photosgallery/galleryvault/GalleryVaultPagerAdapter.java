/*
 * Supplies the two pages of the vault tab pager. Position 0 builds a video list fragment and
 * position 1 a photo list fragment, while the page titles and page count come from the tabTitles
 * array. Each builder first checks the come-from-statuses flag. If it is set, the list points at
 * the status folder; otherwise the builder picks a folder based on AndroidRKt.isR(). The chosen
 * folder is also left in the shared path field.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixrovel.UtilsCommonKt;
import com.ixrovel.photosgallery.photo.PhotoListFragment;
import com.ixrovel.photosgallery.videosection.VideoListFragment;
import com.ixrovel.themelibrary.AndroidRKt;

import java.io.File;

public class GalleryVaultPagerAdapter extends FragmentStatePagerAdapter {

    private String path;
    private FragmentManager mFragmentManager;
    private Context mContext;
    private String[] tabTitles;
    private boolean mCome_from_statuses;


    public GalleryVaultPagerAdapter(FragmentManager fm, Context context, String[] tabTitles, boolean come_from_statuses)
    {
        super(fm);
        this.mFragmentManager = fm;
        this.mContext=context;
        this.tabTitles=tabTitles;
        this.mCome_from_statuses = come_from_statuses;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    private Fragment loadPhotoFragment()
    {
        mFragmentManager.beginTransaction();
        if (mCome_from_statuses) {
            Log.d("kfdskfjk", "79 hg");
            // STATUS_PATH is tried first, and NEW_STATUS_PATH is used only when that folder does
            // not exist on disk.
            path = com.ixrovel.datalibrary.utils.StorageUtils.STATUS_PATH;
            if (!new File(path).exists()) {
                path = com.ixrovel.datalibrary.utils.StorageUtils.NEW_STATUS_PATH;
            }
            return PhotoListFragment.newInstance(null, "FROM_STATUS", 0, false, path);
        }
        // The assignment inside the argument both stores the folder in path and passes it on, so
        // path holds the folder of the most recently built page.
        return AndroidRKt.isR() ?
                PhotoListFragment.newInstance(null, 0, true, path = UtilsCommonKt.getPathForAndroid11HiderxImages(mContext), false)
                :PhotoListFragment.newInstance(null, 0, true, path=StorageUtils.getGallryVaultPhotoStorageDir(mContext).getPath(), false);
    }


  private Fragment loadVideoFragment()
  {
      mFragmentManager.beginTransaction();
      if (mCome_from_statuses) {
          Log.d("kfdskfjk", "108 hg");
          path = com.ixrovel.datalibrary.utils.StorageUtils.STATUS_PATH;
          if (!new File(path).exists()) {
              path = com.ixrovel.datalibrary.utils.StorageUtils.NEW_STATUS_PATH;
          }
          return VideoListFragment.newInstance(1, path, "FROM_STATUS", null, false, false, false);
      }
      return AndroidRKt.isR() ?
              VideoListFragment.newInstance(1, path = UtilsCommonKt.getPathForAndroid11HiderxVideo(mContext), null, false, true, false, true)
              : VideoListFragment.newInstance(1, path = StorageUtils.getPrivateAlbumStorageDir(mContext).getPath(), null, false, true, false);

   }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter may ask again for a page whose fragment it destroyed, so each
        // call builds a fresh fragment. Only positions 0 and 1 give one, in the same order as the
        // titles the tab fragment passes in (videos, then album).
        switch (position){
            case 0:
                Log.d("whichfragment", "loadVideoFragment");
                return loadVideoFragment();
            case 1:
                Log.d("whichfragment", "loadVimageoFragment");
                return loadPhotoFragment();
        }
     return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position] ;
    }

}
