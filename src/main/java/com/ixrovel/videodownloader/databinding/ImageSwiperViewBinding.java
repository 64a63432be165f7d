/*
 * Binds the image_swiper_view layout, a RelativeLayout root holding one required PhotoView,
 * imageHolder. inflate builds the layout and hands it to bind, which finds the child or throws a
 * NullPointerException naming its ID.
 */
package com.ixrovel.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixrovel.videodownloader.R;

public final class ImageSwiperViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PhotoView imageHolder;

    private ImageSwiperViewBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView imageHolder) {
        this.rootView = rootView;
        this.imageHolder = imageHolder;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSwiperViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageSwiperViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root rather than the parent, so bind sees the
        // RelativeLayout itself.
        View root = inflater.inflate(R.layout.image_swiper_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSwiperViewBinding bind(@NonNull View rootView) {
        // A missing required child breaks out so its resource name can be reported.
        int id;
        // A missing imageHolder leaves the block with id still set, so the error below can name
        // it.
        missingId: {
            id = R.id.imageHolder;
            PhotoView imageHolder = ViewBindings.findChildViewById(rootView, id);
            if (imageHolder == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new ImageSwiperViewBinding((RelativeLayout) rootView, imageHolder);
        }
        // For example, a missing child yields a message ending in
        // com.ixrovel.videodownloader:id/imageHolder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
