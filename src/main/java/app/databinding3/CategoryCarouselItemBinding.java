/*
 * Declares the binding for one category carousel item: a ShapeableImageView thumbnail and a
 * TextView name, both final and set once by the subclass constructor. The static inflate methods
 * read the category_carousel_item layout through inflateInternal, and the short form passes the
 * default DataBindingComponent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.drawable.LayoutIds;

public abstract class CategoryCarouselItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView thumbnail;
    @NonNull
    public final TextView name;
    
    protected CategoryCarouselItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeableImageView thumbnail, TextView name) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.name = name;
    }
    
    @NonNull
    public static CategoryCarouselItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegating keeps a single inflation path, and root and attachToRoot are passed on
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CategoryCarouselItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryCarouselItemBinding>inflateInternal(inflater, LayoutIds.category_carousel_item, root, attachToRoot, component);
    }
}
