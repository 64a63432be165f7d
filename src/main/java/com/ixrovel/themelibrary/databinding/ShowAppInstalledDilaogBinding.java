package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixrovel.themelibrary.R;

/** Views of show_app_installed_dilaog: title, message and the download / share / cancel actions. */
public final class ShowAppInstalledDilaogBinding implements ViewBinding {
    private final View root;
    public final TextView tv1, tv2, tv3, tv4, tv5;

    private ShowAppInstalledDilaogBinding(View root) {
        this.root = root;
        tv1 = root.findViewById(R.id.tv_1);
        tv2 = root.findViewById(R.id.tv_2);
        tv3 = root.findViewById(R.id.tv_3);
        tv4 = root.findViewById(R.id.tv_4);
        tv5 = root.findViewById(R.id.tv_5);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static ShowAppInstalledDilaogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShowAppInstalledDilaogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ShowAppInstalledDilaogBinding(inflater.inflate(R.layout.show_app_installed_dilaog, parent, attach));
    }
}
