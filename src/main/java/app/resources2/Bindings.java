package app.resources2;

/**
 * Binding variable ids of the shop's bindings (app.binding2), in name order. Each value matches its
 * name in the shop's DataBinderMapperImpl key lookup.
 */
public class Bindings {
  public static final int _all = 0;

  public static final int id = 1;

  public static final int pageIndex = 2;
}
