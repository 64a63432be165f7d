package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixrovel.themelibrary.R;

/** Views of activity_done_acitivity: the saved image, its full-screen layer and the share row. */
public final class ActivityDoneAcitivityBinding implements ViewBinding {
    private final View root;
    public final LinearLayout layoutMain;
    public final FrameLayout fullImageLayout;
    public final PhotoView fullImageView;
    public final ProgressBar fullImageProgressbar;
    public final ImageView mSearch, searchIcon, mBack, mHome;
    public final TextView mNoAds, mMakeAnother;
    public final ImageView mShareWhatsapp, mShareInstagram, mShareFacebook, mShareMessenger,
            mShareTwitter, mShareSave, mShareOther;

    private ActivityDoneAcitivityBinding(View root) {
        this.root = root;
        layoutMain = root.findViewById(R.id.layout_main);
        fullImageLayout = root.findViewById(R.id.full_image_layout);
        fullImageView = root.findViewById(R.id.full_image_view);
        fullImageProgressbar = root.findViewById(R.id.full_image_progressbar);
        mSearch = root.findViewById(R.id.m_search);
        searchIcon = root.findViewById(R.id.search_icon);
        mBack = root.findViewById(R.id.m_back);
        mHome = root.findViewById(R.id.m_home);
        mNoAds = root.findViewById(R.id.m_no_ads);
        mMakeAnother = root.findViewById(R.id.m_make_another);
        mShareWhatsapp = root.findViewById(R.id.m_share_whatsapp);
        mShareInstagram = root.findViewById(R.id.m_share_instagram);
        mShareFacebook = root.findViewById(R.id.m_share_facebook);
        mShareMessenger = root.findViewById(R.id.m_share_messenger);
        mShareTwitter = root.findViewById(R.id.m_share_twitter);
        mShareSave = root.findViewById(R.id.m_share_save);
        mShareOther = root.findViewById(R.id.m_share_other);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityDoneAcitivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDoneAcitivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.activity_done_acitivity, parent, attach));
    }

    public static ActivityDoneAcitivityBinding bind(View view) {
        return new ActivityDoneAcitivityBinding(view);
    }
}
