/*
 * An interface whose single method receives an IapBillingActivity to inject.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation;

public interface IapBillingActivityInjector {
  void inject(IapBillingActivity activity);
}
