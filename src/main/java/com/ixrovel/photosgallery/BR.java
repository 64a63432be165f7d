/*
 * Integer ids for bindable property names, which the mapper's InnerBrLookup turns back into
 * strings.
 */
package com.ixrovel.photosgallery;

public class BR {
  public static final int _all = 0;

  public static final int checkVisibility = 1;

  public static final int id = 2;

  public static final int viewModal = 3;

  public static final int viewModel = 4;
}
