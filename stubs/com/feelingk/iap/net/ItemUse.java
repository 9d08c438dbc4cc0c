package com.feelingk.iap.net;

// Stand-in for the in-app payment library's item use record.
public class ItemUse {
	public String pId;
	public String pName;
	public int pCount;
}
