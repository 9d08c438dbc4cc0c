package com.feelingk.iap.net;

// Stand-in for the in-app payment library's item licence record.
public class ItemAuthInfo {
	public int pCount;
	public byte[] pExpireDate;
	public byte[] pToken;
}
