/*
 * Keeps one boolean flag per numeric popup code, so that one part of the program can raise a popup
 * request and another can consume it exactly once. SetNetworkPopup maps a code to its flag and
 * writes the given value. CheckNetworkPopup reads the flag for the same code and then clears it.
 * Codes with no case in the switches are ignored when set and report false when checked. All flags
 * live in the single FSPOPUPINFO instance held by the public popupInfo field.
 */
package com.fennovan.fz.free.common;

import com.fennovan.fz.free.FortressZero;

public class PopupInfo {
	public static final int POPUP_POINT_APPEND_FRAME_COUNT = 4;
	/**
	 * Built when this object is built, with every flag starting false. Because the field is
	 * public, callers can also read or write flags directly, which skips the clear-on-read done by
	 * CheckNetworkPopup.
	 */
	public FSPOPUPINFO popupInfo = new FSPOPUPINFO();
	FortressZero m_fz;
	
	/**
	 * Inner, non-static class, so each instance belongs to an enclosing PopupInfo. The fields are
	 * Java booleans and start false until set.
	 */
	public class FSPOPUPINFO
	{
	public boolean nUserInfoError01;
	public boolean nUserInfoError02;
	public boolean nRoomCreateError01;
	public boolean nRoomCreateError02;
	public boolean nRoomJoinError01;
	public boolean nRoomJoinError02;
	public boolean		nRoomJoinError03;
	public boolean		nFastStartError01;
	public boolean		nGameInviteError01;
	public boolean		nGameInviteError02;
	public boolean		nGameInviteError03;
	public boolean		nGameInviteError04;
	public boolean		nGameInviteAcceptError01;
	public boolean		nGameInviteAcceptError02;
	public boolean		nGameInviteAcceptError03;
	public boolean		nGameInviteAcceptError04;
	public boolean		nGameInviteSuccess01;
	public boolean		nGameInviteSuccess02;
	public boolean		nGameInviteRejectSuccess01;
	public boolean		nPremiumShopError01;
	public boolean		nPremiumShopError02;
	public boolean		nPremiumShopSuccess01;
	public boolean		nPremiumShopSuccess02;
	public boolean		nPremiumShopSuccess03;
	public boolean		nPremiumShopSuccess04;
	public boolean		nPremiumShopSuccess05;
	public boolean        nDataSaveError01;
	public boolean        nDataSaveSuccess01;
	public boolean        nDataSaveSuccess02;
	public boolean        nDataSaveSuccess03;
	public boolean        nDataSaveSuccess04;
	public boolean        nDataSaveSuccess05;
	public boolean 		  nNoticeSuccess01;
	public boolean		  nNetworkFail02;
	}
	
	/**
	 * Finds the flag for nCode and stores bFlag in it. For example, SetNetworkPopup(10302, true)
	 * marks nRoomJoinError02 as pending. Passing false withdraws a pending request before it is
	 * checked. There is no default branch, so an unknown code changes nothing.
	 */
	public void SetNetworkPopup(int nCode, boolean bFlag)
	{
		switch(nCode)
		{
		// Each code here must have a case in CheckNetworkPopup that names the same field.
		// Otherwise a flag set here is never returned or cleared through the check method.
		case 90002:
			popupInfo.nNetworkFail02 = bFlag;
			break;
		case 10101:
			popupInfo.nUserInfoError01 = bFlag;
			break;
		case 10102:
			popupInfo.nUserInfoError02 = bFlag;
			break;
		case 10201:
			popupInfo.nRoomCreateError01 = bFlag;
			break;
		case 10202:
			popupInfo.nRoomCreateError02 = bFlag;
			break;
		case 10301:
			popupInfo.nRoomJoinError01 = bFlag;
			break;
		case 10302:
			popupInfo.nRoomJoinError02 = bFlag;
			break;
		case 10303:
			popupInfo.nRoomJoinError03 = bFlag;
			break;
		case 10801:
			popupInfo.nFastStartError01 = bFlag;
			break;
		case 10901:
			popupInfo.nGameInviteError01 = bFlag;
			break;
		case 10902:
			popupInfo.nGameInviteError02 = bFlag;
			break;
		case 10903:
			popupInfo.nGameInviteError03 = bFlag;
			break;
		case 10904:
			popupInfo.nGameInviteError04 = bFlag;
			break;
		case 11001:
			popupInfo.nGameInviteAcceptError01 = bFlag;
			break;
		case 11002:
			popupInfo.nGameInviteAcceptError02 = bFlag;
			break;
		case 11003:
			popupInfo.nGameInviteAcceptError03 = bFlag;
			break;
		case 11004:
			popupInfo.nGameInviteAcceptError04 = bFlag;
			break;
		case 20901:
			popupInfo.nGameInviteSuccess01 = bFlag;
			break;
		case 20902:
			popupInfo.nGameInviteSuccess02 = bFlag;
			break;
		case 21101:
			popupInfo.nGameInviteRejectSuccess01 = bFlag;
			break;

		case 30101:
			popupInfo.nPremiumShopError01 = bFlag;
			break;
		case 30102:
			popupInfo.nPremiumShopError02 = bFlag;
			break;
		case 40101:
			popupInfo.nPremiumShopSuccess01 = bFlag;
			break;
		case 40102:
			popupInfo.nPremiumShopSuccess02 = bFlag;
			break;
		case 40103:
			popupInfo.nPremiumShopSuccess03 = bFlag;
			break;
		case 40104:
			popupInfo.nPremiumShopSuccess04 = bFlag;
			break;
		case 40105:
			popupInfo.nPremiumShopSuccess05 = bFlag;
			break;
		// To add a popup, add a field, a case here and a matching case in CheckNetworkPopup.
		case 60001:
			popupInfo.nNoticeSuccess01 = bFlag;
			break;
		}
	}
	
	
	/**
	 * Returns the flag for nCode and resets it to false, so a raised popup is reported once. For
	 * example, after SetNetworkPopup(60001, true), the first CheckNetworkPopup(60001) returns true
	 * and a second call returns false until the flag is set again.
	 */
	public boolean CheckNetworkPopup(int nCode)
	{
		// Starts false so that a code with no matching case returns false without touching any
		// flag.
		boolean bFlag = false;
		switch(nCode)
		{
		case 90002:
			bFlag = popupInfo.nNetworkFail02;
			// Clears the flag right after reading it. Without this reset the same code would
			// report true on every later check until someone sets it back to false.
			popupInfo.nNetworkFail02 = false;
			break;
		case 10101:
			bFlag = popupInfo.nUserInfoError01;
			popupInfo.nUserInfoError01 = false;
			break;
		case 10102:
			bFlag = popupInfo.nUserInfoError02;
			popupInfo.nUserInfoError02 = false;
			break;
		case 10201:
			bFlag = popupInfo.nRoomCreateError01;
			popupInfo.nRoomCreateError01 = false;
			break;
		case 10202:
			bFlag = popupInfo.nRoomCreateError02;
			popupInfo.nRoomCreateError02 = false;
			break;
		case 10301:
			bFlag = popupInfo.nRoomJoinError01;
			popupInfo.nRoomJoinError01 = false;
			break;
		case 10302:
			bFlag = popupInfo.nRoomJoinError02;
			popupInfo.nRoomJoinError02 = false;
			break;
		case 10303:
			bFlag = popupInfo.nRoomJoinError03;
			popupInfo.nRoomJoinError03 = false;
			break;
		case 10801:
			bFlag = popupInfo.nFastStartError01;
			popupInfo.nFastStartError01 = false;
			break;
		case 10901:
			bFlag = popupInfo.nGameInviteError01;
			popupInfo.nGameInviteError01 = false;
			break;
		case 10902:
			bFlag = popupInfo.nGameInviteError02;
			popupInfo.nGameInviteError02 = false;
			break;
		case 10903:
			bFlag = popupInfo.nGameInviteError03;
			popupInfo.nGameInviteError03 = false;
			break;
		case 10904:
			bFlag = popupInfo.nGameInviteError04;
			popupInfo.nGameInviteError04 = false;
			break;
		case 11001:
			bFlag = popupInfo.nGameInviteAcceptError01;
			popupInfo.nGameInviteAcceptError01 = false;
			break;
		case 11002:
			bFlag = popupInfo.nGameInviteAcceptError02;
			popupInfo.nGameInviteAcceptError02 = false;
			break;
		case 11003:
			bFlag = popupInfo.nGameInviteAcceptError03;
			popupInfo.nGameInviteAcceptError03 = false;
			break;
		case 11004:
			bFlag = popupInfo.nGameInviteAcceptError04;
			popupInfo.nGameInviteAcceptError04 = false;
			break;
		case 20901:
			bFlag = popupInfo.nGameInviteSuccess01;
			popupInfo.nGameInviteSuccess01 = false;
			break;
		case 20902:
			bFlag = popupInfo.nGameInviteSuccess02;
			popupInfo.nGameInviteSuccess02 = false;
			break;
		case 21101:
			bFlag = popupInfo.nGameInviteRejectSuccess01;
			popupInfo.nGameInviteRejectSuccess01 = false;
			break;
		case 30101:
			bFlag = popupInfo.nPremiumShopError01;
			popupInfo.nPremiumShopError01 = false;
			break;
		case 30102:
			bFlag = popupInfo.nPremiumShopError02;
			popupInfo.nPremiumShopError02 = false;
			break;
		case 40101:
			bFlag = popupInfo.nPremiumShopSuccess01;
			popupInfo.nPremiumShopSuccess01 = false;
			break;
		case 40102:
			bFlag = popupInfo.nPremiumShopSuccess02;
			popupInfo.nPremiumShopSuccess02 = false;
			break;
		case 40103:
			bFlag = popupInfo.nPremiumShopSuccess03;
			popupInfo.nPremiumShopSuccess03 = false;
			break;
		case 40104:
			bFlag = popupInfo.nPremiumShopSuccess04;
			popupInfo.nPremiumShopSuccess04 = false;
			break;
		case 40105:
			bFlag = popupInfo.nPremiumShopSuccess05;
			popupInfo.nPremiumShopSuccess05 = false;
			break;
		// Same read-then-clear pattern as the other cases. Keep the code and field paired exactly
		// as in SetNetworkPopup.
		case 60001:
			bFlag = popupInfo.nNoticeSuccess01;
			popupInfo.nNoticeSuccess01 = false;
			break;
		}
		// Returns the value read before the clear, or false for an unlisted code.
		return bFlag;
	}
	
	
	/**
	 * Stores the owning FortressZero reference in m_fz. The popupInfo flags are already created by
	 * the field initializer before this body runs.
	 */
	public PopupInfo(FortressZero FreeMainForm) {
		m_fz = FreeMainForm;
	}
	
	
}
