package app.drawable;

/**
 * Binding variable ids of the story bindings (app.databinding3). `_all` and `all` both stand for a
 * change of the whole binding.
 */
public class AttrIds {
  public static final int _all = 0;

  public static final int all = 0;
}
