/*
 * Holds final references to the fifteen named views of the history_adap layout and inflates that
 * layout into a binding. Unlike the activity bindings, both inflate overloads take a parent and an
 * attach flag, so the views can be created against a container. The work ends in
 * ViewDataBinding.inflateInternal, which returns the concrete subclass whose constructor passes
 * the views here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class HistoryAdapBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dottedLine;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView effect;

  @NonNull
  public final TextView effectText;

  @NonNull
  public final LinearLayout effectStyle;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TextView regenerate;

  @NonNull
  public final LinearLayout regenerateLayout;

  @NonNull
  public final TextView style;

  @NonNull
  public final TextView styleText;

  @NonNull
  public final CardView thumbnail;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow the field order, and the subclass must cast each binding slot into the
   * matching position.
   */
  protected HistoryAdapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, View dottedLine, TextView edit, TextView effect, TextView effectText,
      LinearLayout effectStyle, TextView prompt, TextView promptText, TextView regenerate,
      LinearLayout regenerateLayout, TextView style, TextView styleText, CardView thumbnail,
      ImageView thumbnailImg, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dottedLine = dottedLine;
    this.edit = edit;
    this.effect = effect;
    this.effectText = effectText;
    this.effectStyle = effectStyle;
    this.prompt = prompt;
    this.promptText = promptText;
    this.regenerate = regenerate;
    this.regenerateLayout = regenerateLayout;
    this.style = style;
    this.styleText = styleText;
    this.thumbnail = thumbnail;
    this.thumbnailImg = thumbnailImg;
    this.time = time;
  }

  @NonNull
  public static HistoryAdapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated root is
    // added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryAdapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout parameters are applied to the inflated root even if
    // attachToRoot is false; with attachToRoot true, the inflater also adds the views to root.
    return (HistoryAdapBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.history_adap,
        root, attachToRoot, component);
  }
}
