package helpers;

/** Hilt entry point of the billing helper, carried by the activity component. */
public interface IapBillingHelperInteractor {}
