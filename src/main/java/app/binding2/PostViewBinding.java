package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.shop.R;

/** Data-binding base of post_view_item: its views by id. */
public abstract class PostViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView postView;

  protected PostViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView postView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postView = postView;
  }

  @NonNull
  public static PostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PostViewBinding>inflateInternal(inflater, R.layout.post_view_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PostViewBinding bind(@NonNull View view) {
    return (PostViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_view_item);
  }
}
