package app.resources3;

/**
 * Binding variable ids of the editor's bindings (app.databinding2), in name order.
 */
public class BR2 {
  public static final int _all = 0;

  public static final int checkVisibility = 1;

  public static final int id = 2;

  public static final int neonItem = 3;

  public static final int toolType = 4;

  public static final int viewModal = 5;

  public static final int viewModel = 6;
}
