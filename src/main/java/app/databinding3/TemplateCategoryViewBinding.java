/*
 * Declares the binding for a template category section: a title, a RelativeLayout container, a
 * progress bar, a RecyclerView, and two image buttons for viewing all and unlocking. The static
 * inflate methods load template_category_view through inflateInternal, with the three-argument
 * form supplying the default DataBindingComponent, and the subclass supplies all six views from
 * the inflated tree.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.LayoutIds;

public abstract class TemplateCategoryViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatImageView viewAllButton;
    @NonNull
    public final AppCompatImageView unlockButton;
    
    protected TemplateCategoryViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView title, RelativeLayout container,
        ProgressBar progressBar, RecyclerView recyclerView,
        AppCompatImageView viewAllButton, AppCompatImageView unlockButton) {
        // The six views are stored in constructor order, and the subclass must cast each one from
        // the right slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.viewAllButton = viewAllButton;
        this.unlockButton = unlockButton;
    }
    
    @NonNull
    public static TemplateCategoryViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static TemplateCategoryViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated layout; when attachToRoot is false, the caller adds
        // the root to a parent later.
        return ViewDataBinding.<TemplateCategoryViewBinding>inflateInternal(inflater, LayoutIds.template_category_view, root, attachToRoot, component);
    }
}
