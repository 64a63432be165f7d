/*
 * Abstract data-binding base for the fragment_bottom_sticker_emoji_dialog layout, which exposes no
 * child views, only its root. The static methods inflate the layout and wrap the view in the
 * concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.imageeditor.R;

/** Data-binding base of fragment_bottom_sticker_emoji_dialog: its views by id. */
public abstract class FragmentBottomStickerEmojiDialogBinding extends ViewDataBinding {

  protected FragmentBottomStickerEmojiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static FragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomStickerEmojiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only lends layout params here. The view is added to it afterwards, and only when
    // attachToRoot is true and the parent is non-null.
    View view = inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static FragmentBottomStickerEmojiDialogBinding bind(@NonNull View view) {
    return new FragmentBottomStickerEmojiDialogBindingImpl(null, view);
  }
}
