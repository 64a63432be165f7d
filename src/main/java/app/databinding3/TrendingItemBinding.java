/*
 * Declares the views and inflate helpers for the trending_item_view layout: a container, an icon,
 * a name text and a premium badge. Unlike its sibling bindings, inflation here takes a parent and
 * an attach flag, and the concrete binding fills the public final fields through the protected
 * constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;

public abstract class TrendingItemBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final AppCompatImageView iconView;
    /**
     * Set once in the constructor; callers write item text into this view directly, since the
     * binding has no variables.
     */
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView premiumBadge;



    protected TrendingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , AppCompatImageView iconView
        , TextView nameView
        , ImageView premiumBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.nameView = nameView;
        this.premiumBadge = premiumBadge;
    }

    /**
     * Takes a parent so the inflated root gets that parent's layout params; pass attachToRoot
     * false when the parent, such as a list, adds the view itself.
     */
    @NonNull
    public static TrendingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrendingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent right away; with a null
        // parent the view stays detached and gets no parent layout params.
        return (TrendingItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.trending_item_view, root, attachToRoot, component);
    }
    
}
