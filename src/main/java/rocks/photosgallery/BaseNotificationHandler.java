/*
 * Ties the notification handler contract and the notification service injector to Hilt's service
 * component in one abstract type with no members.
 */
package rocks.photosgallery;

import com.zenlalin.core_pulgin.core.notification.AbstractNotificationHandler;

import components.BaseActivityInjector;
import injectors.NotificationServiceInjector;

public abstract class BaseNotificationHandler implements
		AbstractNotificationHandler,
		NotificationServiceInjector,
		dagger.hilt.android.components.ServiceComponent,
		BaseActivityInjector {
}
