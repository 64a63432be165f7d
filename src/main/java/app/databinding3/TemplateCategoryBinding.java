/*
 * Declares the views and nested binding for the fragment_template_category layout: a header
 * layout, a category list, a content layout and a ZeroPageBinding for the included zero-page
 * layout. The concrete binding fills these through the protected constructor, and callers inflate
 * through the static helpers and then use the public final fields.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ZeroPageBinding;
import app.drawable.LayoutIds;

public abstract class TemplateCategoryBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Holds a whole nested binding rather than a view, so its own views are reached through this
     * object.
     */
    @NonNull
    public final ZeroPageBinding templateItems;


    protected TemplateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , RecyclerView categoryList
        , LinearLayout contentLayout
        , ZeroPageBinding templateItems
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.categoryList = categoryList;
        this.contentLayout = contentLayout;
        this.templateItems = templateItems;
    }

    /**
     * Inflates with no parent and the default binding component.
     */
    @NonNull
    public static TemplateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TemplateCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is detached; the caller adds the root view to a container, and the cast
        // assumes the binding for this layout extends this class.
        return (TemplateCategoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_template_category, null, false, component);
    }
    
}
