/*
 * Exposes the settings bottom sheet as public fields: an aspect ratio list, a negative prompt
 * editor, six text labels, and three nested bindings for the cgf scale, steps and seed rows. The
 * subclass fills every field from the inflated hierarchy. The static inflate methods build the
 * layout detached from any parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.ui.ratio.CropRatioRecyclerView;

import app.res.LayoutRes;

public abstract class ChooseSettingBaseBinding extends ViewDataBinding {
  @NonNull
  public final CropRatioRecyclerView aspectRatioList;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatEditText negativePrompt;

  /**
   * These three fields are nested bindings rather than views. Each included row keeps its own
   * binding, so its views are reached through it, for example cgfScaleSeekbar.seekBar.
   */
  @NonNull
  public final SeedItemBinding seedSeekbar;

  @NonNull
  public final SeekBarBaseBinding cgfScaleSeekbar;

  @NonNull
  public final StepsBinding stepsSeekbar;

  @NonNull
  public final TextView label0;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  /**
   * Assigns each argument to its field unchanged. _localFieldCount tells the base class how many
   * observed slots the subclass uses.
   */
  protected ChooseSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropRatioRecyclerView aspectRatioList, ConstraintLayout root,
      AppCompatEditText negativePrompt, SeedItemBinding seedSeekbar,
      SeekBarBaseBinding cgfScaleSeekbar, StepsBinding stepsSeekbar, TextView label0, TextView label1,
      TextView label2, TextView label3, TextView label4, TextView label5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectRatioList = aspectRatioList;
    this.root = root;
    this.negativePrompt = negativePrompt;
    this.seedSeekbar = seedSeekbar;
    this.cgfScaleSeekbar = cgfScaleSeekbar;
    this.stepsSeekbar = stepsSeekbar;
    this.label0 = label0;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }

  @NonNull
  public static ChooseSettingBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseSettingBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root; component is
    // handed on to the binding.
    return ViewDataBinding.<ChooseSettingBaseBinding>inflateInternal(inflater, LayoutRes.choose_setting_btmsheet, null, false, component);
  }
}
