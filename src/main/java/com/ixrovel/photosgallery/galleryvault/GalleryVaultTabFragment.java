/*
 * Hosts a tabbed pager of vault videos and photos, or of status media when opened from statuses,
 * and builds it once storage permission is available. The flag from newInstance is read in
 * onCreateView, and onActivityCreated then builds the GalleryVaultPagerAdapter with it. If
 * permission is missing, onPermissionsGranted later does the same setup. Any page movement, and
 * onDestroy, end the selection modes held in static fields of VideoListFragment and
 * PhotoListFragment. Activity results are forwarded to every child fragment.
 */
package com.ixrovel.photosgallery.galleryvault;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixrovel.photosgallery.R;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import com.ixrovel.photosgallery.photo.PhotoListFragment;
import com.ixrovel.photosgallery.videosection.VideoListFragment;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.RateUs;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.extensions.ViewKt;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class GalleryVaultTabFragment extends BridgeBaseFragment implements EasyPermissions.PermissionCallbacks {


    public ViewPager mViewPager;
    private TabLayout viewPagerTab;
    private GalleryVaultPagerAdapter mAppSectionsPagerAdapter;
    private View view;
    private OnFragmentInteractionListener mListener;
    /**
     * Bundle key shared by newInstance and onCreateView for the come-from-statuses flag.
     */
    private final static String COMMINGFROMSTATUSES = "COMMINGFROMSTATUSES";
    private boolean com_from_statuses = false;


    public static GalleryVaultTabFragment newInstance(boolean commingfromstatuses)
    {
        // Callers should use this factory: onCreateView reads the flag from getArguments(), which
        // is null on a fragment built without arguments.
        GalleryVaultTabFragment recoverFragment = new GalleryVaultTabFragment();
        Bundle args = new Bundle();
        args.putBoolean(COMMINGFROMSTATUSES, commingfromstatuses);
        recoverFragment.setArguments(args);
        return recoverFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager is built here only when permission is already granted; otherwise permission is
        // requested and onPermissionsGranted repeats this setup, so the two copies must be changed
        // together.
        if (ThemeKt.checkPermission(getContext()))
        {
            String[] tabTitles = new String[]{getContext().getResources().getString(R.string.menu_videos), getContext().getResources().getString(R.string.menu_album)};
            // com_from_statuses was set in onCreateView, which runs before onActivityCreated, so
            // the adapter gets the flag from the arguments.
            mAppSectionsPagerAdapter = new GalleryVaultPagerAdapter(getChildFragmentManager(), getContext(),tabTitles,com_from_statuses);
            mViewPager.setCurrentItem(0, false);
            mViewPager.setAdapter(mAppSectionsPagerAdapter);
            viewPagerTab.setupWithViewPager(mViewPager);
            // Closing action modes on every scroll, selection and state change ends a multi-select
            // in one tab as soon as the user moves to the other.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    closeActionModeIfOpen();
                }

                @Override
                public void onPageSelected(int position) {
                    closeActionModeIfOpen();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    closeActionModeIfOpen();
                }
            });
        }
        else
        {
            ThemeKt.requestPermissions(getActivity());
        }

        // The rate-us layer is shown on both branches, whether or not permission was granted, as
        // long as the activity is alive.
        if(ThemeUtils.getActivityIsAlive(getActivity()))
        {
            RateUs.showRateUsLayer(getActivity());
        }
    }

    private void closeActionModeIfOpen()
    {
        // The action modes are read from static fields of the two list fragments, not from this
        // pager's children; any exception from finishing them is ignored.
        try {
            if (VideoListFragment.actionMode!=null) {
                VideoListFragment.actionMode.finish();
            }
            if (PhotoListFragment.actionMode!=null) {
                PhotoListFragment.actionMode.finish();
            }
        }
        catch (Exception ignored)
        {}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each child fragment of the pager gets the same request code, result code and data, so a
        // child has to ignore request codes it did not start.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment: fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement OnFragmentInteractionListener; attaching to any other
        // context throws at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.gallery_vault_fragment_tab, container, false);
        mViewPager = view.findViewById(R.id.viewpager);
        viewPagerTab = view.findViewById(R.id.viewpagertab);
        // Read here so the flag is set before onActivityCreated builds the adapter.
        com_from_statuses = getArguments().getBoolean(COMMINGFROMSTATUSES);
        ViewKt.setTabLayoutTypeFaceRobotoMedium(viewPagerTab);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeActionModeIfOpen();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up button is routed to the host's back handling; the cast requires the host to be a
        // PhotoAppBaseActivity.
        if (itemId == android.R.id.home) {
            if (getActivity() != null)
                ((PhotoAppBaseActivity) getActivity()).onBackPressed();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permission denied with "don't ask again" can only be granted from the system app
        // settings, so the settings dialog is offered; an ordinary denial shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Same pager setup as onActivityCreated, run once the permission request is granted.
        String[] tabTitles = new String[]{getContext().getResources().getString(R.string.menu_videos), getContext().getResources().getString(R.string.menu_album)};
    mAppSectionsPagerAdapter = new GalleryVaultPagerAdapter(getChildFragmentManager(), getContext(), tabTitles,com_from_statuses);
        mViewPager.setCurrentItem(0, false);
        mViewPager.setAdapter(mAppSectionsPagerAdapter);
        viewPagerTab.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                closeActionModeIfOpen();
            }

            @Override
            public void onPageSelected(int position) {
                closeActionModeIfOpen();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                closeActionModeIfOpen();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
