package com.ixrovel.shop.activity;

public interface ShopActivityInjector {
  void inject(ShopActivity activity);
}
