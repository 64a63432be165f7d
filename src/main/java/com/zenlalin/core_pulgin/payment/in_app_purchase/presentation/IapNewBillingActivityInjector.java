/*
 * An interface whose single method receives an IapNewBillingActivity to inject.
 */
package com.zenlalin.core_pulgin.payment.in_app_purchase.presentation;

public interface IapNewBillingActivityInjector {
  void inject(IapNewBillingActivity activity);
}
