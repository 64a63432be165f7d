/*
 * An interface whose single method receives an FcmPushNotificationService to inject.
 */
package com.zenlalin.core_pulgin.core.notification;

public interface AbstractNotificationHandler {
  void inject(FcmPushNotificationService service);
}
