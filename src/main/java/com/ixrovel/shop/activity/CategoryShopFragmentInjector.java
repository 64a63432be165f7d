/*
 * Single-method interface: Hilt_CategoryShopFragment casts its q0() result to this type and calls
 * inject on it.
 */
package com.ixrovel.shop.activity;

public interface CategoryShopFragmentInjector {
  void inject(CategoryShopFragment fragment);
}
