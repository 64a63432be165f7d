package com.zenlalin.core_pulgin.core.notification;

import com.zenlalin.core_pulgin.core.base.CoreDatabase;

/** Hands the app's CoreDatabase to the push service. */
public final class FcmPushNotificationServiceInjector {
  public static void inject(FcmPushNotificationService instance, CoreDatabase database) {
    instance.database = database;
  }
}
