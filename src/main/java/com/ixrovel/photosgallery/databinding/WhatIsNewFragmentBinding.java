/*
 * Abstract data binding for what_is_new_fragment that exposes its views as final fields plus one
 * bindable ViewModal variable. Its static factories follow the same route as the other data
 * binding types here: the component-free overloads pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which call inflateInternal or bind with the layout id. Reading the view
 * model goes through getViewModal and the protected field, while writing is left to the abstract
 * setViewModal, so the concrete subclass decides how a new value leads to a rebind.
 */
package com.ixrovel.photosgallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.photosgallery.R;

import viewmodel.ViewModal;

public abstract class WhatIsNewFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Null until setViewModal stores a value, so getViewModal can return null and callers must
     * check for it.
     */
    @Bindable
    protected ViewModal mViewModal;
    /**
     * Holds a nested binding object rather than a view, so the views of the ad layout are reached
     * through that binding's own fields.
     */
    @NonNull
    public final com.ixrovel.photosgallery.databinding.NativeAdNewScreenBinding ad;
    @NonNull
    public final android.widget.LinearLayout collageFeature;
    @NonNull
    public final android.widget.LinearLayout editFeature;
    @NonNull
    public final com.ixrovel.themelibrary.RoundRectCornerImageView mBanner;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 mCarousel;
    @NonNull
    public final android.widget.LinearLayout mEdit;
    @NonNull
    public final android.widget.LinearLayout mGame;
    @NonNull
    public final com.ixrovel.themelibrary.InkPageIndicator mIndicator;
    @NonNull
    public final android.widget.LinearLayout neonsFeature;
    @NonNull
    public final android.widget.LinearLayout stickerFeature;

    /**
     * Argument order must match what the subclass passes: collageFeature, editFeature, mEdit,
     * mGame, neonsFeature and stickerFeature are all LinearLayout, so a swap compiles but binds
     * the wrong view.
     */
    protected WhatIsNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixrovel.photosgallery.databinding.NativeAdNewScreenBinding ad, android.widget.LinearLayout collageFeature, android.widget.LinearLayout editFeature, com.ixrovel.themelibrary.RoundRectCornerImageView mBanner, androidx.viewpager2.widget.ViewPager2 mCarousel, android.widget.LinearLayout mEdit, android.widget.LinearLayout mGame, com.ixrovel.themelibrary.InkPageIndicator mIndicator, android.widget.LinearLayout neonsFeature, android.widget.LinearLayout stickerFeature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad = ad;
        this.collageFeature = collageFeature;
        this.editFeature = editFeature;
        this.mBanner = mBanner;
        this.mCarousel = mCarousel;
        this.mEdit = mEdit;
        this.mGame = mGame;
        this.mIndicator = mIndicator;
        this.neonsFeature = neonsFeature;
        this.stickerFeature = stickerFeature;
    }

    @Nullable public ViewModal getViewModal() { return mViewModal; }

    /**
     * The subclass must write the value into mViewModal, because getViewModal reads only that
     * field.
     */
    public abstract void setViewModal(@Nullable ViewModal viewModal);

    /**
     * root and attachToRoot behave as in LayoutInflater; the default component is used.
     */
    @NonNull
    public static WhatIsNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with no parent.
     */
    @NonNull
    public static WhatIsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an inflated what_is_new_fragment layout.
     */
    public static WhatIsNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WhatIsNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding the library maps to R.layout.what_is_new_fragment.
        return ViewDataBinding.<WhatIsNewFragmentBinding>inflateInternal(inflater, R.layout.what_is_new_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static WhatIsNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false give the same detached result as the one-argument inflate.
        return ViewDataBinding.<WhatIsNewFragmentBinding>inflateInternal(inflater, R.layout.what_is_new_fragment, null, false, component);
    }
    @Deprecated
    public static WhatIsNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to a subclass of this type.
        return (WhatIsNewFragmentBinding)bind(component, view, R.layout.what_is_new_fragment);
    }
}
