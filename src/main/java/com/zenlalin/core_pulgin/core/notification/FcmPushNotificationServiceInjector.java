package com.zenlalin.core_pulgin.core.notification;

import com.zenlalin.core_pulgin.core.base.CoreDatabase;

/** Members injector of FcmPushNotificationService: hands it the application's CoreDatabase. */
public final class FcmPushNotificationServiceInjector {
  private FcmPushNotificationServiceInjector() {}

  public static void inject(FcmPushNotificationService instance, CoreDatabase database) {
    instance.database = database;
  }
}
