/*
 * Declares the binding for a template category item, which holds a CardView, a TextView title and
 * a ShapeableImageView thumbnail. Its static inflate methods load the template_category_item
 * layout through inflateInternal, with the short form passing the default DataBindingComponent,
 * and the subclass fills the three fields from the inflated view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.drawable.LayoutIds;

public abstract class TemplateCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView title;
    @NonNull
    public final ShapeableImageView thumbnail;
    
    protected TemplateCategoryItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardView, TextView title,
        ShapeableImageView thumbnail) {
        // The base class records the root and the field count before the three views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.title = title;
        this.thumbnail = thumbnail;
    }
    
    @NonNull
    public static TemplateCategoryItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static TemplateCategoryItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, the root passed in becomes the parent of the inflated view
        // immediately.
        return ViewDataBinding.<TemplateCategoryItemBinding>inflateInternal(inflater, LayoutIds.template_category_item, root, attachToRoot, component);
    }
}
