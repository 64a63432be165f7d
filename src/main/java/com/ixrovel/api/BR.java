/*
 * Integer ids for bindable variables and properties; _all stands for any change.
 */
package com.ixrovel.api;

public class BR {
  public static final int _all = 0;

  public static final int checkVisibility = 1;

  public static final int id = 2;

  public static final int viewModal = 3;

  public static final int viewModel = 4;
}
