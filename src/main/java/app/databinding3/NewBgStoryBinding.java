/*
 * Declares the public view fields and inflate helpers for the new_bg_for_story layout. Callers
 * inflate through the static methods and then reach the title, subtitle and background list
 * directly; the concrete subclass created for the layout supplies those views through the
 * protected constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.LayoutIds;

public abstract class NewBgStoryBinding extends ViewDataBinding {


    /**
     * Filled once by the constructor and never reassigned, so the field always points at the view
     * inside this binding's own tree.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RecyclerView bgRecyclerView;



    protected NewBgStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , RecyclerView bgRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bgRecyclerView = bgRecyclerView;
    }

    /**
     * Uses the process-wide default binding component, which is null unless the app has set one.
     */
    @NonNull
    public static NewBgStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewBgStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view gets no layout params from a
        // parent; the caller must attach it, and the cast assumes the binding built for this
        // layout extends this class.
        return (NewBgStoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.new_bg_for_story, null, false, component);
    }
    
}
