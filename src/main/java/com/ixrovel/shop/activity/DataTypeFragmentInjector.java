/*
 * Single-method interface: Hilt_DataTypeFragment casts its q0() result to this type and calls
 * inject on it.
 */
package com.ixrovel.shop.activity;

public interface DataTypeFragmentInjector {
  void inject(DataTypeFragment fragment);
}
