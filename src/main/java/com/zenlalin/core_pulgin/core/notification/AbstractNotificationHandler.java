package com.zenlalin.core_pulgin.core.notification;

/** The service component's notification contract (see rocks.photosgallery.BaseNotificationHandler). */
public interface AbstractNotificationHandler {
}
