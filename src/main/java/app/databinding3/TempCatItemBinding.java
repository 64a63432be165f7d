/*
 * Declares the binding for one template category item: a LinearLayout named home, an
 * AppCompatImageView icon and a TextView name, each fixed at construction. The static inflate
 * methods load the temp_cat_item layout through inflateInternal, and the short form supplies the
 * default DataBindingComponent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;

public abstract class TempCatItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout home;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView name;
    
    protected TempCatItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout home, AppCompatImageView icon,
        TextView name) {
        // The subclass passes 0 here because no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.home = home;
        this.icon = icon;
        this.name = name;
    }
    
    @NonNull
    public static TempCatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static TempCatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return ViewDataBinding.<TempCatItemBinding>inflateInternal(inflater, LayoutIds.temp_cat_item, root, attachToRoot, component);
    }
}
