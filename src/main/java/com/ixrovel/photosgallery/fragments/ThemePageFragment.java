/*
 * Shows a theme picker with two tabs, Flat and Gradient, held in a ViewPager. The pages come from
 * a ThemeTabsPagerAdapter built on the child fragment manager, and a TabLayout is linked to the
 * pager. Language is applied and the options menu is enabled once the activity is created.
 */
package com.ixrovel.photosgallery.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ThemeTabsPagerAdapter;
import com.ixrovel.themelibrary.ThemeUtils;

public class ThemePageFragment extends Fragment {
    private FragmentActivity mContext;
    private View rootView;
    private ViewPager mViewPager;

    public static ThemePageFragment getInstance() {
        return new ThemePageFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ThemeUtils.setLanguage(getContext());
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity.
        mContext = (FragmentActivity) context;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.theme_page, container, false);
        // The names are passed to the adapter in this order, so index 0 is Flat.
        String[] tabNames = new String[]{"Flat", "Gradient"};
        mViewPager = rootView.findViewById(R.id.theme_viewpager);
        // The child fragment manager makes the page fragments belong to this fragment, so they
        // share its lifecycle.
        ThemeTabsPagerAdapter pagerAdapter = new ThemeTabsPagerAdapter(getChildFragmentManager(), tabNames);
        mViewPager.setAdapter(pagerAdapter);
        // Opens on the Flat page, with false skipping the scroll animation.
        mViewPager.setCurrentItem(0, false);
        TabLayout tabLayout = rootView.findViewById(R.id.tab);
        // Tabs are built from the adapter's page titles, and autoRefresh true rebuilds them when
        // the adapter changes.
        tabLayout.setupWithViewPager(mViewPager, true);
        return rootView;
    }
}
