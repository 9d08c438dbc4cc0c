package com.feelingk.iap;

// Stand-in for the in-app payment library's settings: app id, billing server address, listener.
public class IAPLibSetting {
	public String AppID;
	public String BP_IP;
	public int BP_Port;
	public IAPLib.OnClientListener ClientListener;
}
