package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of fragment_text_properties: its views by id. */
public abstract class FragmentTextPropertiesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorPickerRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView folderRecyclerView;

  @NonNull
  public final com.ixrovel.themelibrary.ui.alphaslider.OpacityBar opacityBar;

  protected FragmentTextPropertiesBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView colorPickerRecyclerView, androidx.recyclerview.widget.RecyclerView folderRecyclerView, com.ixrovel.themelibrary.ui.alphaslider.OpacityBar opacityBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerRecyclerView = colorPickerRecyclerView;
    this.folderRecyclerView = folderRecyclerView;
    this.opacityBar = opacityBar;
  }

  @NonNull
  public static FragmentTextPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextPropertiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_text_properties, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static FragmentTextPropertiesBinding bind(@NonNull View view) {
    return new FragmentTextPropertiesBindingImpl(null, view);
  }
}
