/*
 * Base binding for the neons fragment layout, exposing its icon, container, download text and
 * sticker list, plus a bindable NeonsViewModal that the subclass reads when it rebinds. inflate
 * always creates the view without a parent and unattached, so the caller adds the returned root
 * itself. setViewModel is abstract, so the implementation can mark its view-model flag dirty and
 * schedule a rebind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.neons.NeonsViewModal;

import app.resources3.LayoutIds;

public abstract class NeonsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView stickersRecyclerView;

    @NonNull
    public final LinearLayout stickersContainer;

    @NonNull
    public final TextView downloadText;

    @NonNull
    public final AppCompatImageView stickerIcon;

    /**
     * The subclass reads this during executeBindings; setViewModel writes it and schedules the
     * rebind that uses it.
     */
    @Bindable
    protected NeonsViewModal viewModel;

    protected NeonsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView icon, LinearLayout container, TextView downLoadTxt,
                                   RecyclerView recyclerView) {
        // The subclass passes 2 here, one slot for each observable field it listens to.
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerIcon = icon;
        this.stickersContainer = container;
        this.downloadText = downLoadTxt;
        this.stickersRecyclerView = recyclerView;
    }

    @NonNull
    public static NeonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NeonsFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means no layout params come from a parent.
        return (NeonsFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.neons_fragment, null, false, component);
    }

    public abstract void setViewModel(@Nullable NeonsViewModal viewModel);
}
