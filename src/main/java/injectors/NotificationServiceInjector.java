package injectors;

import com.zenlalin.core_pulgin.core.notification.FcmPushNotificationService;
import dagger.hilt.android.components.ServiceComponent;

/** The service component: injects the push-notification service. */
public interface NotificationServiceInjector extends ServiceComponent {
    void inject(FcmPushNotificationService service);
}
