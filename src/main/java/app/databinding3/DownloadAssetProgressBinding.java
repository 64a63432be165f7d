/*
 * Declares the binding for the download progress layout, which holds a BlurView and a progress
 * TextView, and inflates it through inflateInternal. Neither inflate method takes a parent, so the
 * returned root is never attached and the caller must add it to a container.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.blurview.BlurView;

import app.drawable.LayoutIds;

public abstract class DownloadAssetProgressBinding extends ViewDataBinding {
    @NonNull
    public final BlurView blurView;
    @NonNull
    public final TextView progressText;
    
    protected DownloadAssetProgressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BlurView blurView, TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.progressText = progressText;
    }
    
    @NonNull
    public static DownloadAssetProgressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static DownloadAssetProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null, the inflated root gets no layout params from a parent, and
        // any layout params must be set by the caller.
        return ViewDataBinding.<DownloadAssetProgressBinding>inflateInternal(inflater, LayoutIds.download_assert_progress, null, false, component);
    }
}
