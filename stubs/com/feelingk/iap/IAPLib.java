package com.feelingk.iap;

import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;

// Stand-in for the in-app payment library's IAPLib: its listener and the store behind the
// purchase dialog. No store is reachable here, so no purchase is ever paid.
public class IAPLib {
	/** Error code for a purchase that did not go through. */
	public static final int HND_ERR_ITEMPURCHASE = 2003;

	/** The store that answers IAPActivity.popPurchaseDlg. A test may put a subclass here. */
	public static IAPLib store = new IAPLib();

	/** Answers the purchase of itemId through listener: not paid. */
	public void purchase(String itemId, OnClientListener listener) {
		listener.onError(HND_ERR_ITEMPURCHASE, 0);
	}

	public interface OnClientListener {
		void onItemUseQuery(ItemUse pItemUse);
		Boolean onItemQueryComplete();
		void onItemPurchaseComplete();
		void onItemAuthInfo(ItemAuthInfo itemAuth);
		void onWholeQuery(ItemAuth[] pItemAuth);
		void onDlgPurchaseCancel();
		void onDlgError();
		void onTokenReceive(byte[] token);
		void onError(int errorCode, int subCode);
		void onError(int errorCode);
	}
}
