package com.kt.olleh.manager.purchase;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the market's in-app purchase service. No store is reachable here: a purchase
// answers with its iv and no "result", so nothing is bought.
public interface IRemoteInAppPurchaseService {
	/** Buys the item encrypted in itemId; the answer holds "iv" and the encrypted "result". */
	Map<String, String> purchase(String applId, String iv, String itemId) throws RemoteException;

	public static class Stub {
		/** The service every caller gets. A test may put its own here. */
		public static IRemoteInAppPurchaseService service = new IRemoteInAppPurchaseService() {
			public Map<String, String> purchase(String applId, String iv, String itemId) {
				Map<String, String> answer = new HashMap<String, String>();
				answer.put("iv", iv);
				return answer;
			}
		};

		public static IRemoteInAppPurchaseService asInterface(IBinder binder) {
			return service;
		}
	}
}
