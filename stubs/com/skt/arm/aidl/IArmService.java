package com.skt.arm.aidl;

import android.os.IBinder;
import android.os.RemoteException;

// Stand-in for the licence service interface. No licence server is reachable here: every check
// is refused.
public interface IArmService {
	/** Checks the licence of appId; 1 grants it, anything else refuses. */
	int executeArm(String appId) throws RemoteException;

	public static class Stub {
		public static IArmService asInterface(IBinder binder) {
			return new IArmService() {
				public int executeArm(String appId) {
					return -1;
				}
			};
		}
	}
}
