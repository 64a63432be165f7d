/*
 * Binds the collout_fragment_view layout by hand and works as a four-state switch over its panels:
 * setSelection records a state, shows the one matching view and hides the rest. The constructor
 * finds every view first and only then sets the loading state, so a freshly inflated binding
 * starts with the progress view visible. The data-binding hooks are all no-ops, since nothing is
 * bound through variables.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrelin.imageeditor.R;

/**
 * Binding of collout_fragment_view. selection: -1 loading, 0 callout grid (idleList), 1 variant strip
 * and font list (activeList, readyList), 2 empty or error (errorLayout).
 */
public class CalloutFragmentBinding extends ViewDataBinding {
  public final RecyclerView idleList;
  public final RecyclerView activeList;
  public final RecyclerView readyList;
  public final View errorLayout;
  private final View progress;
  private final View activePanel;
  private int selection;

  private CalloutFragmentBinding(View root) {
    super(null, root, 0);
    idleList = root.findViewById(R.id.idle_list);
    activeList = root.findViewById(R.id.active_list);
    readyList = root.findViewById(R.id.ready_list);
    errorLayout = root.findViewById(R.id.error_layout);
    progress = root.findViewById(R.id.callout_progress);
    activePanel = root.findViewById(R.id.active_panel);
    // This call must come after the lookups above, because setSelection uses all four toggled
    // views.
    setSelection(-1);
  }

  @NonNull
  public static CalloutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return new CalloutFragmentBinding(inflater.inflate(R.layout.collout_fragment_view, null, false));
  }

  public int getSelection() {
    return selection;
  }

  public void setSelection(int selection) {
    this.selection = selection;
    // Any value outside -1..2, such as 3, hides all four views, while getSelection still returns
    // that value.
    progress.setVisibility(selection == -1 ? View.VISIBLE : View.GONE);
    idleList.setVisibility(selection == 0 ? View.VISIBLE : View.GONE);
    activePanel.setVisibility(selection == 1 ? View.VISIBLE : View.GONE);
    errorLayout.setVisibility(selection == 2 ? View.VISIBLE : View.GONE);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}
