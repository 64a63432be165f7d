package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/** Base binding of the sticker and emoji dialog: a category strip over a pager of category pages. */
public abstract class StickerEmojiDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager rvCategoryViewPager;

  @NonNull
  public final RecyclerView rvHorizontal;

  protected StickerEmojiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager rvCategoryViewPager, RecyclerView rvHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategoryViewPager = rvCategoryViewPager;
    this.rvHorizontal = rvHorizontal;
  }
}
