/*
 * Holds typed, final references to the delete sheet's views: a blur view, a close button, a delete
 * row and the text inside that row. The static inflate methods pass the story_maker_delete layout
 * id to ViewDataBinding.inflateInternal, which returns the concrete binding registered for that
 * layout. That binding supplies the four views to the protected constructor, which stores each one
 * once.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;

public abstract class StoryMakerDeleteBinding extends ViewDataBinding {

  @NonNull

  public final com.ixrovel.themelibrary.blurview.BlurView blurView;

  @NonNull

  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull

  public final android.widget.LinearLayout deleteItem;

  @NonNull

  public final android.widget.TextView deleteItemText;

  /**
   * deleteItem and deleteItemText are passed in that order; the concrete subclass supplies them
   * from slots 4 and 3 respectively.
   */
  protected StoryMakerDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixrovel.themelibrary.blurview.BlurView blurView,
      androidx.appcompat.widget.AppCompatImageView closeButton,
      android.widget.LinearLayout deleteItem, android.widget.TextView deleteItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.closeButton = closeButton;
    this.deleteItem = deleteItem;
    this.deleteItemText = deleteItemText;
  }

  @NonNull
  public static StoryMakerDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil holds as default, which is null unless one was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryMakerDeleteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller has to place getRoot() into
    // a dialog or container itself.
    return (StoryMakerDeleteBinding)ViewDataBinding.<StoryMakerDeleteBinding>inflateInternal(inflater,
    LayoutIds.story_maker_delete, null, false, component);
  }
}
