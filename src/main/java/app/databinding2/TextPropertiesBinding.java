/*
 * Abstract binding for the text properties layout, holding its two RecyclerViews and its opacity
 * bar; ColorPickerBinding extends it and fills them. inflate creates the layout with no parent and
 * unattached, using the default binding component, and casts the result of inflateInternal to this
 * type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrovel.themelibrary.ui.alphaslider.OpacityBar;

import app.resources3.LayoutIds;

public abstract class TextPropertiesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView colorPickerRecyclerView;

    @NonNull
    public final RecyclerView folderRecyclerView;

    @NonNull
    public final OpacityBar opacityBar;

    /**
     * The fields are assigned once here, and the subclass decides which view lands in each by the
     * order of its arguments.
     */
    protected TextPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView colorPickerRecyclerView, RecyclerView folderRecyclerView, OpacityBar opacityBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPickerRecyclerView = colorPickerRecyclerView;
        this.folderRecyclerView = folderRecyclerView;
        this.opacityBar = opacityBar;
    }

    @NonNull
    public static TextPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextPropertiesBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TextPropertiesBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_text_properties, null, false, component);
    }
}
