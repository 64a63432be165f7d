/*
 * Shows the vault as two pages, videos then album, in a ViewPager built with MediaPagerAdapter and
 * linked to a TabLayout. The pager is built in onActivityCreated when the permission check passes.
 * Otherwise permissions are requested, and onPermissionsGranted builds the same pager when a grant
 * reaches this fragment through EasyPermissions. Any page movement finishes the action modes of
 * the video and photo lists. Activity results are forwarded to the child pages, and the host must
 * implement the empty listener interface.
 */
package rocks.photosgallery.galleryvault;

import android.content.Context;
import android.content.Intent;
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
import com.ixrovel.api.R;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.ThemeKt;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.extensions.ViewKt;

import java.util.List;

import app.mediafiles.MediaPagerAdapter;
import app.ratingprompt.RateUsHelper;
import app.videolist.VideoListFragment;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import rocks.photosgallery.photo.PhotoListFragment;

public class GalleryVaultTabFragment extends BridgeBaseFragment implements EasyPermissions.PermissionCallbacks {

    public ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Only checked for its type in onAttach and cleared in onDetach.
     */
    private GalleryVaultTabListener listener;
    private MediaPagerAdapter pagerAdapter;
    /**
     * Read from the arguments in onCreateView and passed on to MediaPagerAdapter.
     */
    private boolean fromStatuses = false;

    /**
     * The video list and photo list fragments can both have an action mode running at the same time,
     * so both are finished whenever the page changes.
     */

    private void dismissActionModes() {
        // Both action modes are static fields, so an action mode started on one page is finished
        // from here too. Any exception thrown while finishing is ignored.
        try {
            if (VideoListFragment.actionMode != null) {
                VideoListFragment.actionMode.finish();
            }

            if (PhotoListFragment.actionMode != null) {
                PhotoListFragment.actionMode.finish();
            }

        }catch (Exception ignored){

        }
    }



    /**
     * The flag is stored under COMMINGFROMSTATUSES. onCreateView reads the arguments without a
     * null check, so the fragment must be created here and not with the bare constructor.
     */
    public static GalleryVaultTabFragment newInstance(boolean commingFromStatuses) {
        GalleryVaultTabFragment fragment = new GalleryVaultTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("COMMINGFROMSTATUSES", commingFromStatuses);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public GalleryVaultTabFragment() {
    }

    @Override
    public void onPermissionsGranted(int key, List<String> perms) {
        // Builds the same two-page pager as the granted branch of onActivityCreated. Videos come
        // first, so page 0 is the videos tab.
        String[] tabs = {getContext().getResources().getString(R.string.menu_videos), getContext().getResources().getString(R.string.menu_album)};
        pagerAdapter = new MediaPagerAdapter(getChildFragmentManager(), getContext(), tabs, fromStatuses);
        viewPager.setCurrentItem(0, false);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This fires repeatedly during any drag, so a selection is cleared as soon as a
                // swipe starts, before any page is selected.
                dismissActionModes();
            }

            @Override
            public void onPageSelected(int position) {
                dismissActionModes();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dismissActionModes();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already set viewPager and tabLayout, because onActivityCreated runs
        // after it.
        if (ThemeKt.checkPermission(getContext())) {
            String[] tabs = {getContext().getResources().getString(R.string.menu_videos), getContext().getResources().getString(R.string.menu_album)};
            pagerAdapter = new MediaPagerAdapter(this.getChildFragmentManager(), getContext(), tabs, this.fromStatuses);
            viewPager.setCurrentItem(0, false);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    dismissActionModes();
                }

                @Override
                public void onPageSelected(int position) {
                    dismissActionModes();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    dismissActionModes();
                }
            });
        } else {
            // Without permission the pager stays empty until a grant is reported to
            // onPermissionsGranted.
            ThemeKt.requestPermissions(getActivity());
        }

        if(ThemeUtils.getActivityIsAlive(getActivity())) {
            // The rate prompt is only considered while the host activity is alive.
            RateUsHelper.shouldShowRateUs(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<Fragment> fragments =  getChildFragmentManager().getFragments();
        if (fragments != null) {
            // Each page fragment receives the result before this fragment's own handling.
            for (Fragment fragment : fragments){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof GalleryVaultTabListener) {
            listener = (GalleryVaultTabListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixrovel.photosgallery.R.layout.gallery_vault_fragment_tab, container, false);

        viewPager = view.findViewById(R.id.viewpager);
        tabLayout =  view.findViewById(com.ixrovel.photosgallery.R.id.viewpagertab);
        // Depends on arguments set by newInstance. A null Bundle throws here.
        fromStatuses = getArguments().getBoolean("COMMINGFROMSTATUSES");

        ViewKt.setTabLayoutTypeFaceRobotoMedium(tabLayout);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The action modes are finished on destroy so they do not outlive the tabs through their
        // static fields.
        dismissActionModes();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (getActivity() != null) {
                ((PhotoAppBaseActivity) getActivity()).onBackPressed();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on together with this fragment, which implements onPermissionsGranted and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog is shown only when some permission is permanently denied. Otherwise a
        // denial does nothing, and the pager stays unbuilt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * The interface has no methods. onAttach throws unless the host implements it, as
     * GalleryVaultActivity does.
     */
    public interface GalleryVaultTabListener {

    }

}
