/*
 * Gives typed access to seven views of the story_done_activity layout: a root frame, back, done,
 * share and check images, and title and message texts. Instances come from inflate, which hands
 * the layout to ViewDataBinding and returns the result typed as this class.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable.LayoutIds;

public abstract class StoryDoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView doneImage;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order, not field order, decides which view each argument sets; the three
   * AppCompatImageView arguments are told apart only by position.
   */
  protected StoryDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, AppCompatImageView backImage, AppCompatImageView doneImage,
      TextView titleText, AppCompatImageView shareImage, ImageView checkImage,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.backImage = backImage;
    this.doneImage = doneImage;
    this.titleText = titleText;
    this.shareImage = shareImage;
    this.checkImage = checkImage;
    this.messageText = messageText;
  }

  @NonNull
  public static StoryDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must attach the returned root itself.
    return ViewDataBinding.<StoryDoneBinding>inflateInternal(inflater, LayoutIds.story_done_activity, null, false, component);
  }
}
