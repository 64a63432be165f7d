/*
 * Concrete binding for the text-to-image layout that resolves twenty-two views by id into the
 * parent's fields. mapBindings fills a twenty-three-slot array: slot 0 is the ConstraintLayout
 * root, and slots 1 to 22 hold the ids registered in sViewsWithIds. The private constructor then
 * casts each slot to its declared type and passes them in the parent's parameter order. No
 * variables or observed fields exist, so the only state is mDirtyFlags, which invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class TextToImageFragmentBindingImpl extends TextToImageFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ResourceIds.nestedScrollView, 1);
    sViewsWithIds.put(ResourceIds.uploaded_img_gp, 2);
    sViewsWithIds.put(ResourceIds.uploaded_img, 3);
    sViewsWithIds.put(ResourceIds.change_txt, 4);
    sViewsWithIds.put(ResourceIds.positive_prompt, 5);
    sViewsWithIds.put(ResourceIds.error, 6);
    sViewsWithIds.put(ResourceIds.model_text, 7);
    sViewsWithIds.put(ResourceIds.model_style, 8);
    sViewsWithIds.put(ResourceIds.m_model_tv, 9);
    sViewsWithIds.put(ResourceIds.m_style_tv, 10);
    sViewsWithIds.put(ResourceIds.aspect_ratio, 11);
    sViewsWithIds.put(ResourceIds.aspect_ratio_rv, 12);
    sViewsWithIds.put(ResourceIds.text_advance, 13);
    sViewsWithIds.put(ResourceIds.keywordlayout, 14);
    sViewsWithIds.put(ResourceIds.keyword, 15);
    sViewsWithIds.put(ResourceIds.keyselected, 16);
    sViewsWithIds.put(ResourceIds.advance_choose, 17);
    sViewsWithIds.put(ResourceIds.btnMoreGenerate, 18);
    sViewsWithIds.put(ResourceIds.logo, 19);
    sViewsWithIds.put(ResourceIds.g_txt, 20);
    sViewsWithIds.put(ResourceIds.ads, 21);
    sViewsWithIds.put(ResourceIds.watch_an_ad, 22);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TextToImageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 23 covers the root slot 0 plus the twenty-two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private TextToImageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters, so the slot numbers jump around. For example,
    // uploadedImage is taken from slot 21, the view registered under ads, and modelNameText from
    // slot 9, the view under m_model_tv. Each cast must match the real view class, or the
    // constructor throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.ixrovel.ui.ratio.CropRatioRecyclerView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (android.widget.TextView) bindings[22]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, and setRootTag then stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the flag under lock so it cannot interleave with the reset in executeBindings. The
      // library is then asked to schedule a rebind.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view is set from data, so a rebind just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
