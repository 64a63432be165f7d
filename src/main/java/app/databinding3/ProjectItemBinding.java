/*
 * Declares the views and inflate helpers for the project_item_frgament layout: an add icon, a
 * project list and a layout shown for the zero-page state. A concrete subclass gathers these views
 * from the inflated tree and passes them in through the protected constructor, after which callers
 * use the public final fields directly.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.LayoutIds;

public abstract class ProjectItemBinding extends ViewDataBinding {


    /**
     * Constructor parameters arrive in declaration order (addIcon, projectList, zeroPageLayout),
     * which need not match the slot order used by a subclass.
     */
    @NonNull
    public final AppCompatImageView addIcon;
    @NonNull
    public final RecyclerView projectList;
    @NonNull
    public final LinearLayout zeroPageLayout;



    protected ProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView addIcon
        , RecyclerView projectList
        , LinearLayout zeroPageLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.projectList = projectList;
        this.zeroPageLayout = zeroPageLayout;
    }

    /**
     * Shortcut for inflating without a parent, using the default binding component.
     */
    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is detached and carries no parent layout
        // params until the caller adds it to a container.
        return (ProjectItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.project_item_frgament, null, false, component);
    }
    
}
