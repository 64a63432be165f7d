/*
 * Declares the binding for the carousel header layout, which exposes its single RecyclerView, and
 * provides static inflate helpers that turn the layout resource into a binding. The three-argument
 * inflate supplies the default DataBindingComponent and delegates to the four-argument form, which
 * calls inflateInternal with the header layout id.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.LayoutIds;

public abstract class CategoryCarouselHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryCarousel;
    
    protected CategoryCarouselHeaderBinding(Object _bindingComponent,
        View _root, int _localFieldCount, RecyclerView categoryCarousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryCarousel = categoryCarousel;
    }
    
    @NonNull
    public static CategoryCarouselHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CategoryCarouselHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The generic type argument only holds if this layout id is bound to a subclass of this
        // class, since inflateInternal builds whatever binding the layout maps to.
        return ViewDataBinding.<CategoryCarouselHeaderBinding>inflateInternal(inflater, LayoutIds.carouse_header_item, root, attachToRoot, component);
    }
}
