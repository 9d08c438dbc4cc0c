package com.feelingk.iap.net;

// Stand-in for the in-app payment library's owned-item record.
public class ItemAuth {
	public String pId;
	public String pName;
}
