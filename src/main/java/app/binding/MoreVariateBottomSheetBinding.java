/*
 * View binding for more_variate_bottom_sheet. It inflates the layout without a parent and looks up
 * the generate button once, in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.res.R;

/** Binding of more_variate_bottom_sheet: the sheet that re-runs a generation. */
public final class MoreVariateBottomSheetBinding implements ViewBinding {
  private final View root;
  public final Button generateButton;

  private MoreVariateBottomSheetBinding(View root) {
    this.root = root;
    this.generateButton = root.findViewById(R.id.generateButton);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MoreVariateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns the sheet's own root view, which the caller
    // then attaches itself.
    return new MoreVariateBottomSheetBinding(inflater.inflate(R.layout.more_variate_bottom_sheet, null, false));
  }
}
