/*
 * Declares the single RecyclerView field and inflate helpers for the template_items_fragmnets
 * layout, whose concrete binding supplies the list through the protected constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.LayoutIds;

public abstract class TemplateItemsBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;



    protected TemplateItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static TemplateItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is not attached anywhere; the caller must add it, and the cast assumes the
        // binding for this layout extends this class.
        return (TemplateItemsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.template_items_fragmnets, null, false, component);
    }
    
}
