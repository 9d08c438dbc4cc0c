package com.kaf;

import android.content.Context;

// Stand-in for the copy-protection library's licence check. No licence can be checked here, so
// Initialize refuses.
public class KafManager {
	private static KafManager instance;

	public static synchronized KafManager getInstance() {
		if (instance == null)
			instance = new KafManager();
		return instance;
	}

	/** Returns 0 when the app is licensed; -1 here, refused. */
	public int Initialize(Context context, int copyrightDisplay) throws GeneralException, IllegalAccessException {
		return -1;
	}
}
