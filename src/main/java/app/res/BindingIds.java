package app.res;

/**
 * Binding variable ids of the AI screens' bindings (app.binding). `all` stands for a change of the
 * whole binding.
 */
public class BindingIds {
  public static final int all = 0;
}
