package com.fennovan.fz.free.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;

/**
 * Sells the item named by the "sku" extra through the store and returns at once: RESULT_OK with
 * the sku in the "mSku" extra when the store reports it paid, RESULT_CANCELED otherwise. Shows
 * nothing of its own.
 */
public class PurchaseRun extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String sku = getIntent().getStringExtra("sku");
		int response = InAppBillingService.store.purchase(getPackageName(), sku);
		if (sku != null && response == InAppBillingService.BILLING_RESPONSE_RESULT_OK) {
			Intent data = new Intent();
			data.putExtra("mSku", sku);
			setResult(RESULT_OK, data);
		} else {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
