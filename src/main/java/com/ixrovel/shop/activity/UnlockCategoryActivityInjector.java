package com.ixrovel.shop.activity;

public interface UnlockCategoryActivityInjector {
  void inject(UnlockCategoryActivity activity);
}
