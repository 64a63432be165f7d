package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of activity_free_style_collage: its views by id. */
public abstract class ActivityFreeStyleCollageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.RelativeLayout toolContainer;

  @NonNull
  public final com.dorrelin.neons.NeonsView neonsView;

  @NonNull
  public final android.widget.RelativeLayout dragView;

  @NonNull
  public final android.widget.FrameLayout adjustContainer;

  @NonNull
  public final com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView albumList;

  @NonNull
  public final android.widget.TextView doneButton;

  @NonNull
  public final android.widget.FrameLayout backgroundContainer;

  @NonNull
  public final android.widget.ImageView collageBackground;

  @NonNull
  public final android.widget.FrameLayout calloutContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView doneEditButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView downButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView downEditButton;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.FrameLayout filterContainer;

  @NonNull
  public final android.widget.FrameLayout seekbarContainer;

  @NonNull
  public final com.dorrelin.freestylecollage.FreeStyleFrame freeStyleFrame;

  @NonNull
  public final android.widget.TextView galleryText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView labelName;

  @NonNull
  public final android.widget.FrameLayout toolbarContainer;

  @NonNull
  public final android.widget.FrameLayout neonsContainer;

  @NonNull
  public final com.dorrelin.neons.NeonsView neonsOverlay;

  @NonNull
  public final android.widget.FrameLayout editContainer;

  @NonNull
  public final android.widget.TextView showAlbumText;

  @NonNull
  public final android.widget.FrameLayout emojiContainer;

  @NonNull
  public final sticker.StickerView stickerView;

  @NonNull
  public final android.widget.FrameLayout textContainer;

  @NonNull
  public final android.widget.FrameLayout rootFrame;

  @NonNull
  public final android.widget.RelativeLayout matrixFrame;

  protected ActivityFreeStyleCollageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomLayout, android.widget.RelativeLayout toolContainer, com.dorrelin.neons.NeonsView neonsView, android.widget.RelativeLayout dragView, android.widget.FrameLayout adjustContainer, com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView albumList, android.widget.TextView doneButton, android.widget.FrameLayout backgroundContainer, android.widget.ImageView collageBackground, android.widget.FrameLayout calloutContainer, androidx.appcompat.widget.AppCompatImageView doneEditButton, androidx.appcompat.widget.AppCompatImageView downButton, androidx.appcompat.widget.AppCompatImageView downEditButton, android.widget.TextView titleText, android.widget.FrameLayout filterContainer, android.widget.FrameLayout seekbarContainer, com.dorrelin.freestylecollage.FreeStyleFrame freeStyleFrame, android.widget.TextView galleryText, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView labelName, android.widget.FrameLayout toolbarContainer, android.widget.FrameLayout neonsContainer, com.dorrelin.neons.NeonsView neonsOverlay, android.widget.FrameLayout editContainer, android.widget.TextView showAlbumText, android.widget.FrameLayout emojiContainer, sticker.StickerView stickerView, android.widget.FrameLayout textContainer, android.widget.FrameLayout rootFrame, android.widget.RelativeLayout matrixFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.toolContainer = toolContainer;
    this.neonsView = neonsView;
    this.dragView = dragView;
    this.adjustContainer = adjustContainer;
    this.albumList = albumList;
    this.doneButton = doneButton;
    this.backgroundContainer = backgroundContainer;
    this.collageBackground = collageBackground;
    this.calloutContainer = calloutContainer;
    this.doneEditButton = doneEditButton;
    this.downButton = downButton;
    this.downEditButton = downEditButton;
    this.titleText = titleText;
    this.filterContainer = filterContainer;
    this.seekbarContainer = seekbarContainer;
    this.freeStyleFrame = freeStyleFrame;
    this.galleryText = galleryText;
    this.recyclerView = recyclerView;
    this.labelName = labelName;
    this.toolbarContainer = toolbarContainer;
    this.neonsContainer = neonsContainer;
    this.neonsOverlay = neonsOverlay;
    this.editContainer = editContainer;
    this.showAlbumText = showAlbumText;
    this.emojiContainer = emojiContainer;
    this.stickerView = stickerView;
    this.textContainer = textContainer;
    this.rootFrame = rootFrame;
    this.matrixFrame = matrixFrame;
  }

  @NonNull
  public static ActivityFreeStyleCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeStyleCollageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.activity_free_style_collage, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static ActivityFreeStyleCollageBinding bind(@NonNull View view) {
    return new ActivityFreeStyleCollageBindingImpl(null, view);
  }
}
