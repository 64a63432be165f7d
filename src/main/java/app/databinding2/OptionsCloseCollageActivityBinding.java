package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of options_close_collage_activity: its views by id. */
public abstract class OptionsCloseCollageActivityBinding extends ViewDataBinding {

  protected OptionsCloseCollageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static OptionsCloseCollageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsCloseCollageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OptionsCloseCollageActivityBinding>inflateInternal(inflater, R.layout.options_close_collage_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OptionsCloseCollageActivityBinding bind(@NonNull View view) {
    return (OptionsCloseCollageActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.options_close_collage_activity);
  }
}
