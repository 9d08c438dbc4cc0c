package com.android.vending.billing;

// Stand-in for the Google Play in-app billing service, cut down to one purchase call. No store
// is reachable here, so every purchase comes back canceled.
public class InAppBillingService {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

	/** The store PurchaseRun asks. A test may put a subclass here. */
	public static InAppBillingService store = new InAppBillingService();

	/** Sells sku to the app packageName and returns a BILLING_RESPONSE_RESULT_ code. */
	public int purchase(String packageName, String sku) {
		return BILLING_RESPONSE_RESULT_USER_CANCELED;
	}
}
