/*
 * Shows the settings screen and wires its rows. onCreateView inflates the layout and looks up the
 * rows, and only then does setNightModeSettings attach the night-mode, theme, legal and share
 * handlers. Changing night mode saves a boolean preference and restarts. The theme screen is
 * opened for a result and also triggers a restart when it returns RESULT_OK. Each restart goes
 * through restartAppAgain, which relaunches PhotoAppBaseActivity only while the host activity is
 * alive.
 */
package com.ixrovel.photosgallery.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.appbase.AppNavUtils;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import com.ixrovel.photosgallery.appbase.PhotoAppPrefrences;
import com.ixrovel.videodownloader.instagramdownloder.activity.LegalPolicyActivity;
import com.ixrovel.themelibrary.BridgeBaseFragment;
import com.ixrovel.themelibrary.ThemeActivity;
import com.ixrovel.themelibrary.ThemeUtils;

public class SettingFragment extends BridgeBaseFragment {

    private Activity mContext;
    private View mRootView;
    /**
     * Assigned in onCreateView; setNightModeSettings reads mtheme, legal and shareapp, so it must
     * run after these lookups.
     */
    private TextView privacypolicy,shareapp,legal,mtheme,language;


    public static Fragment getInstance() {
        return new SettingFragment();
    }

    /**
     * Matched in onActivityResult to recognise the theme screen's reply.
     */
    private static final int THEME_REQUEST = 12345;

    private void openLegal() {
        startActivity(new Intent(getActivity(), LegalPolicyActivity.class));
        // Called right after startActivity so these animations replace the default transition.
        getActivity().overridePendingTransition(R.anim.zoom_in_activity, R.anim.scale_to_center);
    }


    private void setNightModeSettings(View view) {

        SwitchCompat nightModeCheckBox = view.findViewById(R.id.nightmodecheckbox);

        // The initial state is set before the listener is attached, so this setChecked does not
        // store a preference or restart.
        if (ThemeUtils.checkNightMode(getActivity())) {
            nightModeCheckBox.setChecked(true);
        } else {
            nightModeCheckBox.setChecked(false);
        }


        nightModeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCompleted) {
                // Both branches store the new state under "PNIGHT_MODE" and then restart so the
                // screens are rebuilt with it.
                if (isCompleted) {
                    PhotoAppPrefrences.SetBooleanSharedPreference(getContext(), "PNIGHT_MODE", true);
                    restartAppAgain();
                } else {
                    PhotoAppPrefrences.SetBooleanSharedPreference(getContext(), "PNIGHT_MODE", false);
                    restartAppAgain();

                }
            }
        });

        mtheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                theme();
            }
        });


       legal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLegal();

            }
        });
        shareapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();

            }
        });

    }



    private void shareApp(){
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The message ends with a store address built from the running app's package name.
        share.putExtra(Intent.EXTRA_TEXT,"Hi , Please check out this Gallery app at: "+"https://play.google.com/store/apps/details?id="+getActivity().getPackageName());
        // The text/plain type together with ACTION_SEND offers the message to any app that accepts
        // plain text.
        share.setType("text/plain");
        getActivity().startActivity(share);
     }

    private void theme() {
        Intent intent = new Intent(this.getActivity(), ThemeActivity.class);
        // Started from the fragment so that the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(intent, THEME_REQUEST);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
         setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a theme reply with RESULT_OK restarts; a cancelled theme screen leaves everything
        // as it was.
        if (requestCode == THEME_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                restartAppAgain();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateView inflates the layout.
        ThemeUtils.setLanguage(getContext());
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mRootView = inflater.inflate(R.layout.fragment_setting, container, false);

        privacypolicy=mRootView.findViewById(R.id.privacypolicy);
        shareapp=mRootView.findViewById(R.id.shareapp);
        legal=mRootView.findViewById(R.id.legal);
        mtheme=mRootView.findViewById(R.id.theme);
        language=mRootView.findViewById(R.id.language);


        mRootView.findViewById(R.id.checkupdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update check runs only while the host activity is alive.
                if (ThemeUtils.getActivityIsAlive(getActivity()))
                {
                    AppNavUtils.checkAppUpdate(getActivity());
                }
            }
        });

        language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Must follow the findViewById calls above, because the handlers it attaches use those
        // fields.
        setNightModeSettings(mRootView);
        return mRootView;
    }



    public void restartAppAgain() {
        if (ThemeUtils.getActivityIsAlive(getActivity())) {
            Intent intent = new Intent(getActivity(), PhotoAppBaseActivity.class);
            // CLEAR_TOP and CLEAR_TASK are set so the relaunch is meant to replace the existing
            // screens rather than stack on them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

    }
}
