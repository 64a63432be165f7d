package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of seekbar_layout_adjust_color: its views by id. */
public abstract class SeekbarLayoutAdjustColorBinding extends ViewDataBinding {

  protected SeekbarLayoutAdjustColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static SeekbarLayoutAdjustColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarLayoutAdjustColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SeekbarLayoutAdjustColorBinding>inflateInternal(inflater, R.layout.seekbar_layout_adjust_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SeekbarLayoutAdjustColorBinding bind(@NonNull View view) {
    return (SeekbarLayoutAdjustColorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.seekbar_layout_adjust_color);
  }
}
