/*
 * Holds typed references to the views of the tools_home_page layout and offers static factories
 * that inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent(). Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the concrete binding for that id. The
 * constructor is protected, so callers get instances only through these factories, and every view
 * field is final and set once there.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

/**
 * Abstract, so the concrete class for this layout comes from the library's lookup by layout id;
 * this type declares no bindable variables and no setters, only view fields.
 */
public abstract class ToolsHomePageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field below is final and assigned only in the constructor, so the set of views a
     * binding refers to never changes after creation.
     */
    @NonNull
    public final android.widget.ImageView actionToggle;
    @NonNull
    public final android.widget.ImageView iconToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIcBin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIcCrop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIcHider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIcResize;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mIcStatus;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mPpToolHolder;
    @NonNull
    public final android.widget.TextView mPrivateText;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mProfileImage;
    @NonNull
    public final android.widget.TextView mTvBin;
    @NonNull
    public final android.widget.TextView mTvCrop;
    @NonNull
    public final android.widget.TextView mTvHider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTvOpen;
    @NonNull
    public final android.widget.TextView mTvResize;
    @NonNull
    public final android.widget.TextView mTvStatus;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchHolder;
    @NonNull
    public final android.widget.TextView textToolPt;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView toolbarText;
    @NonNull
    public final android.widget.TextView toolbarText2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText webSearch;

    /**
     * _localFieldCount goes straight to the superclass. The views must arrive in exactly this
     * parameter order, because several neighbours share a type: mIcBin, mIcCrop, mIcHider,
     * mIcResize and mIcStatus are all AppCompatImageView, so swapping two arguments still compiles
     * but wires the wrong icons.
     */
    protected ToolsHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView actionToggle, android.widget.ImageView iconToolbar, androidx.appcompat.widget.AppCompatImageView mIcBin, androidx.appcompat.widget.AppCompatImageView mIcCrop, androidx.appcompat.widget.AppCompatImageView mIcHider, androidx.appcompat.widget.AppCompatImageView mIcResize, androidx.appcompat.widget.AppCompatImageView mIcStatus, androidx.constraintlayout.widget.ConstraintLayout mPpToolHolder, android.widget.TextView mPrivateText, com.google.android.material.imageview.ShapeableImageView mProfileImage, android.widget.TextView mTvBin, android.widget.TextView mTvCrop, android.widget.TextView mTvHider, androidx.appcompat.widget.AppCompatTextView mTvOpen, android.widget.TextView mTvResize, android.widget.TextView mTvStatus, androidx.constraintlayout.widget.ConstraintLayout searchHolder, android.widget.TextView textToolPt, android.widget.RelativeLayout toolbarLayout, android.widget.TextView toolbarText, android.widget.TextView toolbarText2, androidx.appcompat.widget.AppCompatEditText webSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionToggle = actionToggle;
        this.iconToolbar = iconToolbar;
        this.mIcBin = mIcBin;
        this.mIcCrop = mIcCrop;
        this.mIcHider = mIcHider;
        this.mIcResize = mIcResize;
        this.mIcStatus = mIcStatus;
        this.mPpToolHolder = mPpToolHolder;
        this.mPrivateText = mPrivateText;
        this.mProfileImage = mProfileImage;
        this.mTvBin = mTvBin;
        this.mTvCrop = mTvCrop;
        this.mTvHider = mTvHider;
        this.mTvOpen = mTvOpen;
        this.mTvResize = mTvResize;
        this.mTvStatus = mTvStatus;
        this.searchHolder = searchHolder;
        this.textToolPt = textToolPt;
        this.toolbarLayout = toolbarLayout;
        this.toolbarText = toolbarText;
        this.toolbarText2 = toolbarText2;
        this.webSearch = webSearch;
    }

    /**
     * root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is false, root
     * only supplies layout params and the caller adds getRoot() to the hierarchy.
     */
    @NonNull
    public static ToolsHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ToolsHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated tools_home_page layout, since the lookup in bind is
     * keyed on that layout id.
     */
    public static ToolsHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component reaches the binding's constructor as _bindingComponent; the
     * non-deprecated overloads route here with the default one.
     */
    @Deprecated
    @NonNull
    public static ToolsHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolsHomePageBinding>inflateInternal(inflater, R.layout.tools_home_page, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ToolsHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false match the one-argument inflate, so the result is detached.
        return ViewDataBinding.<ToolsHomePageBinding>inflateInternal(inflater, R.layout.tools_home_page, null, false, component);
    }
    @Deprecated
    public static ToolsHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind returns a plain ViewDataBinding; it holds only while
        // R.layout.tools_home_page maps to a subclass of this type.
        return (ToolsHomePageBinding)bind(component, view, R.layout.tools_home_page);
    }
}
