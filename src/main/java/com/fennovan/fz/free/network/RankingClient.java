/*
 * Talks to the game's ranking server over a TCP socket that is opened for a request and closed
 * once its reply is handled. A caller fills in request values, calls QTNetConnect, then calls
 * QTSendMsg with a command number, and a background thread collects the reply. Each message starts
 * with an 8-byte little-endian header (check code, total length, game id, command, status byte)
 * followed by a fixed-size body. QTRecvMsgProcess frames each reply by its command, closes the
 * socket, and passes the result to other game objects held by FortressZero. A separate path calls
 * a bound in-app purchase service with an AES-encrypted product id.
 */
package com.fennovan.fz.free.network;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.kt.olleh.manager.purchase.AES;
import com.kt.olleh.manager.purchase.IRemoteInAppPurchaseService;
import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.LittleEndianByteHandler;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Map;

public class RankingClient {
	/**
	 * The fortress.server system property can replace this host at connect time; this constant is
	 * only the fallback.
	 */
	public static final String SERVER_DOMAINNAME = "203.0.113.10";
	public static final int NET_GAME_ID			= 17;

	public static final int SERVER_PORT			= 61000;
	/**
	 * Sent as the first two bytes of every request header.
	 */
	public static final short PACKET_CHECK_CODE		= 0x504b; // PK
	/**
	 * Capacity of recvBuf. The receive thread asks read for at most the space left after recvLen,
	 * so buffered bytes never exceed 640.
	 */
	public static final int RECV_BUFFER_SIZE		= 640;
	/**
	 * Body sizes exclude the 8-byte header, which both QTSendMsg and QTRecvMsgProcess add. For
	 * user auth the request is 56 + 8 = 64 bytes, and a successful reply is 4 + 8 = 12.
	 */
	public static final int MESSAGE_SIZE_REQUSERAUTH       = 56;
	public static final int MESSAGE_SIZE_RESUSERAUTH       = 4;
	
	public static final int MESSAGE_SIZE_REQSMSCONFIRM		= 28;
	public static final int MESSAGE_SIZE_RESSMSCONFIRM		= 4;
	
	public static final int MESSAGE_SIZE_REQGIFTSEND		= 40;
	public static final int MESSAGE_SIZE_RESGIFTSEND		= 4;
	
	public static final int MESSAGE_SIZE_REQGIFTRECV		= 16;
	/**
	 * The gift-receive reply body is a 4-byte result, a 12-byte phone number and a 12-byte item
	 * id: 4 + 12 + 12 = 28.
	 */
	public static final int MESSAGE_SIZE_RESGIFTRECV		= 28;
	
	public static final int MESSAGE_SIZE_REQCHARGEINFO		= 44;
	public static final int MESSAGE_SIZE_RESCHARGEINFO		= 4;
	
	/**
	 * Also compared with the status byte at offset 7 of a reply header; only a zero status means a
	 * body follows.
	 */
	public static final int SUCCESS 		= 0;        // 성공
	public static final int USER_ACCREDIT_ERROR   = 200;        // 사용자 인증 요청 중 오류가 발생한 경우(LGT)
	public static final int INPUT_PARAM_ERROR     = 100;        // 필수 파라미터 값이 비어있거나 형식이 올바르지 않은 경우
	public static final int KHUB_ACCOUNT_ERROR    = 300;        // KT Hub 에서 발생한 경우
	public static final int NOT_OLLEHMARKET_APP   = 800;        // 올레마켓 앱을 설치하지 않은 경우
	public static final int ACCOUNT_FAIL          = 998;        // 계정 선택시 취소나 실패
	public static final int NETWORK_ERROR         = 900;        // 네트워크를 사용할 수 없는 경우
	public static final int NETWORK_NON_WIFI      = 901;        // Wifi 가 아닌 3G 등에서 구매하려는 경우 경고창 출력 여부
	public static final int GENERAL_ERROR         = 999;        // 예외 에러

	public static final int HND_ERR_INIT        = 400;        // K Hub 윈도우 창 표시 중 에러발생
	public static final int HND_ERR_AUTH        = 401;        // K Hub 사용자 인증 중 에러발생
	public static final int HND_ERR_ITEMQUERY   = 402;        // K Hub 아이템 질의 중 에러발생
	public static final int HND_ERR_ITEMINFO    = 403;        // K Hub 아이템 정보 수신 중 에러발생
	public static final int HND_ERR_ITEMPURCHASE= 404;        // K Hub 아이템 구매 요청 중 에러발생
	public static final int HND_ERR_DATA        = 405;


	FortressZero m_fz;

	public QTNETINFO qtNetInfo;

	public NETWORKVALUE netValue;

	/**
	 * Starts as GENERAL_ERROR and is set to SUCCESS only when a complete charge-info reply
	 * arrives.
	 */
	public int mResult = GENERAL_ERROR;

	/**
	 * Inputs a caller must set before QTSendMsg: sItemNo for commands 9 and 11, nChargePriceCode
	 * for command 11, and reqSmsConfirm for command 7. resGiftRecv receives the gift-receive
	 * reply.
	 */
	public class NETWORKVALUE {
		public REQSMSCONFIRM reqSmsConfirm;
		public REQGIFTSEND reqGiftSend;
		public RESGIFTRECV resGiftRecv;
		public REQCHARGEINFO reqChargeInfo;

		public String sRecvPhoneNo;
		public String sItemNo;

		public int nChargePriceCode;
	}

	/**
	 * Only nAgreement and sBirth are sent. QTSendMsg overwrites the first eight bytes of sBirth
	 * before writing all ten.
	 */
	public class REQSMSCONFIRM {
		public byte[] sNumber = new byte[12];
		public byte nSex;
		public byte nAgreement;
		public byte[] sBirth = new byte[10];
		public void init()
		{
		}
	}
	public class RESSMSCONFIRM {
		public int nResultCode;
	}
	
	/**
	 * Reused across sends, so QTSendMsg zero-fills the recipient and item arrays before each copy.
	 */
	public class REQGIFTSEND {
		public byte[] sSendNumber;
		public byte[] sRecvNumber;
		public byte[] sItemId;
		public REQGIFTSEND()
		{
			sSendNumber = new byte[12];
			sRecvNumber = new byte[12];
			sItemId = new byte[12];
		}
	}
	public class RESGIFTSEND {
		public int nResultCode;
	}
	
	public class REQGIFTRECV {
		public byte[] sNumber;
		public REQGIFTRECV()
		{
			sNumber = new byte[12];
		}
	}
	public class RESGIFTRECV {
		public String sNumber;
		public String sItemId;
		public int nResultCode;
		public RESGIFTRECV()
		{
			sNumber = new String();
			sItemId = new String();
		}
	}
	
	public class REQCHARGEINFO {
		public byte[] sNumber;
		public byte[] sProductId;
		public byte[] sItemId;
		public int nMoney;
		public REQCHARGEINFO()
		{
			sNumber = new byte[12];
			sProductId = new byte[12];
			sItemId = new byte[12];
		}
	}
	public class RESCHARGEINFO {
		public int nResultCode;
	}
	
	public class REQUSERAUTH {
		public byte[] sNumber;
		public byte[] sModel;
		public byte[] sPID;
		public byte[] sVersion;
		public int nType;
		public REQUSERAUTH()
		{
			sNumber = new byte[12];
			sModel = new byte[12];
			sPID = new byte[12];
			sVersion = new byte[12];
		}
	}
	public class RESUSERAUTH {
		public int nResultCode;
	}


	public RankingClient(FortressZero fz)
	{
		m_fz = fz;
		qtNetInfo = new QTNETINFO();
		netValue = new NETWORKVALUE();
	}

	/**
	 * Connection state shared by the caller's thread and the receive thread. recvLen counts the
	 * valid bytes at the start of recvBuf. nNetError is reset to 0 by QTNetConnect and set to -1
	 * on end of stream or a read error.
	 */
	public class QTNETINFO {
		public Socket socket;
		public DataOutputStream dos;
		public DataInputStream dis;
		public OutputStream out;
		public InputStream in;

		public char			nCmd;
		public short		nNetStatus;
		public short		nNetError;
		public long			nRecvTime;

		public short	recvLen;
		public byte[]	recvBuf;

		public QTNETINFO()
		{
			recvBuf = new byte[RECV_BUFFER_SIZE];			
		}
	}

	/**
	 * Appends socket data after the bytes already buffered and passes the buffer to
	 * QTRecvMsgProcess. The loop ends on end of stream, on IOException, or when the processor
	 * returns false after a complete reply.
	 */
	class QTRecvMsgThread extends Thread{
		public void run()
		{
			boolean chk = true;

			while(chk)
			{
				int len = 0;
				try {
					len = qtNetInfo.dis.read(qtNetInfo.recvBuf, qtNetInfo.recvLen, RECV_BUFFER_SIZE-qtNetInfo.recvLen);
					if (len < 0)
					{
						qtNetInfo.nNetError = -1;
						QTNetClose();
						chk = false;
						continue;
					}
					qtNetInfo.recvLen += len;
					chk = QTRecvMsgProcess();

				} catch (IOException e) {
					e.printStackTrace();
					qtNetInfo.nNetError = -1;
					QTNetClose();
					chk = false;
				}
			}
		}
	}


	/**
	 * Opens a fresh socket and starts a new receive thread on each call, so it must run before
	 * QTSendMsg. The counters are cleared first so that leftovers from an earlier reply are not
	 * parsed. If name lookup, connect or stream setup throws, it logs the error and returns false,
	 * and no thread starts.
	 */
	public boolean QTNetConnect()
	{
		// STEP 1. 소켓을 생성하여 읽기,쓰기용 스트림 연결을 수행한다.

		qtNetInfo.recvLen=0;
		qtNetInfo.nNetError=0;

		try {
			InetAddress serverAddr = InetAddress.getByName(System.getProperty("fortress.server", SERVER_DOMAINNAME));
			qtNetInfo.socket = new Socket(serverAddr, SERVER_PORT);

			qtNetInfo.out=qtNetInfo.socket.getOutputStream();
			qtNetInfo.in=qtNetInfo.socket.getInputStream();

			// Writes are buffered, so QTSendMsg must flush before a request reaches the socket.
			BufferedOutputStream buffout = new BufferedOutputStream(qtNetInfo.out);
			qtNetInfo.dos = new DataOutputStream(buffout);
			qtNetInfo.dis = new DataInputStream(qtNetInfo.in);

			QTRecvMsgThread recvthread=new QTRecvMsgThread();
			recvthread.start();

			return true;

		} catch (Exception e) {
			Log.d("QTNetConnect.Exceptoin:", e.toString());
		}

		return false;
	}


	/**
	 * Closes the wrappers first, then the raw streams, then the socket; the null checks let it run
	 * before any connect. One try covers all the closes, so an IOException from an earlier close
	 * skips the later ones.
	 */
	public void QTNetClose()
	{
		try {
			if (qtNetInfo.dis != null)
				qtNetInfo.dis.close();
			if (qtNetInfo.dos != null)
				qtNetInfo.dos.close();
			if (qtNetInfo.in != null)
				qtNetInfo.in.close();
			if (qtNetInfo.out != null)
				qtNetInfo.out.close();
			if (qtNetInfo.socket != null)
				qtNetInfo.socket.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true to keep reading when fewer bytes have arrived than the current frame needs.
	 * Returns false once a known reply is handled, which stops the receive thread. The needed
	 * length depends on the command byte and the status byte: a zero status means an 8-byte header
	 * plus a body, and any other status means the header alone.
	 */
	public boolean QTRecvMsgProcess()
	{
		while(true)
		{
			int recvLen = 8;
			if (qtNetInfo.recvLen < recvLen)
				return true;

			QtNetwork.NETHEAD head = m_fz.m_network.new NETHEAD();

			head.chkcode = LittleEndianByteHandler.byteToShort(qtNetInfo.recvBuf, 0);
			head.sendlen = LittleEndianByteHandler.byteToShort(qtNetInfo.recvBuf, 2);

			// Command and status are single bytes read as signed values, so a byte of 0x80 or more
			// gives a negative number and falls to default.
			int nCmd = qtNetInfo.recvBuf[6];
			int nSucc = qtNetInfo.recvBuf[7];

			switch (nCmd)
			{
			case 6:{	// user auth
				if (nSucc == SUCCESS)
					recvLen = MESSAGE_SIZE_RESUSERAUTH + 8;
				else
					recvLen = 8;
				
				if (qtNetInfo.recvLen < recvLen)
					return true;
				
				int resultCode = SUCCESS;
				// A failed status leaves resultCode at SUCCESS (0), so only a body carrying 1
				// counts as authorised. Example: bytes 8 to 11 of 01 00 00 00 read as
				// little-endian 1, so nAuth becomes 1, is saved, and SetAuthResult(1) is called.
				if (nSucc == SUCCESS)
					resultCode = LittleEndianByteHandler.byteToInt(qtNetInfo.recvBuf, 8);
			
				QTNetClose();
				if (resultCode == 1)
				{
					m_fz.g_GameData.nAuth = (byte)resultCode;
					m_fz.m_init.SaveData();
				}			
				m_fz.m_auth.SetAuthResult(resultCode);
				}
				break;
			case 7:{	// sms confirm
				if (nSucc == SUCCESS)
					recvLen = MESSAGE_SIZE_RESSMSCONFIRM + 8;
				else
					recvLen = 8;
				
				if (qtNetInfo.recvLen < recvLen)
					return true;
				
				int resultCode = SUCCESS;
				if (nSucc == SUCCESS)
					resultCode = LittleEndianByteHandler.byteToInt(qtNetInfo.recvBuf, 8);
			
				QTNetClose();
				if (resultCode == 1)
				{
					m_fz.g_GameData.nSMS = (byte)resultCode;
					m_fz.m_init.SaveData();
				}			
				m_fz.m_smsconfirm.SetSMSConfirmResult(resultCode);
				}
				break;
			case 9:{	// gift send
				if (nSucc == SUCCESS)
					recvLen = MESSAGE_SIZE_RESGIFTSEND + 8;
				else
					recvLen = 8;
			
				if (qtNetInfo.recvLen < recvLen)
					return true;
				
				int resultCode = SUCCESS;
				if (nSucc == SUCCESS)
					resultCode = LittleEndianByteHandler.byteToInt(qtNetInfo.recvBuf, 8);
				
				QTNetClose();
				if (resultCode == 1)
					m_fz.m_popupinfo.SetNetworkPopup(40103, true);
				else
					m_fz.m_popupinfo.SetNetworkPopup(30102, true);
				}
				break;
			case 10:{	// gift receive
				// Gift receive is read in two stages: 12 bytes give the result, and only a result
				// of 1 needs the full 28 + 8 = 36 bytes.
				if (nSucc == SUCCESS)
					recvLen = 12;
				else
					recvLen = 8;
				
				if (qtNetInfo.recvLen < recvLen)
					return true;
				
				int resultCode = SUCCESS;
				if (nSucc == SUCCESS)
					resultCode = LittleEndianByteHandler.byteToInt(qtNetInfo.recvBuf, 8);
				
				if (resultCode == 1)
				{
					recvLen = MESSAGE_SIZE_RESGIFTRECV + 8;
					if (qtNetInfo.recvLen < recvLen)
						return true;
					
					if (netValue.resGiftRecv == null)
						netValue.resGiftRecv = new RESGIFTRECV();
					
					// The phone number sits at offset 12 and the item id at offset 24, each 12
					// bytes long and following the 4-byte result. The strings use the default
					// charset and keep any trailing zero bytes.
					netValue.resGiftRecv.sNumber = new String(qtNetInfo.recvBuf, 8+4, 12);
					netValue.resGiftRecv.sItemId = new String(qtNetInfo.recvBuf, 8+16, 12);
					m_fz.m_popupinfo.SetNetworkPopup(40104, true);
				}
				else
					m_fz.m_popupinfo.SetNetworkPopup(40105, true);
					
				QTNetClose();
				}
				break;
			case 11:{	// charge info
				// The body is never read here. Once the header plus 4 bytes have arrived (or the
				// header alone for a non-zero status), mResult becomes SUCCESS.
				if (nSucc == SUCCESS)
					recvLen = MESSAGE_SIZE_RESCHARGEINFO + 8;
				else
					recvLen = 8;
			
				if (qtNetInfo.recvLen < recvLen)
					return true;
				
				QTNetClose();
				
				mResult = SUCCESS;
				m_fz.m_popupinfo.SetNetworkPopup(40101, true);
				}
				break;

			default:{					
				// An unknown command discards one 8-byte header by shifting the rest of the buffer
				// to the front, and parsing continues if another full header remains. Example:
				// with 20 bytes buffered, 12 remain after the shift and the loop runs again.
				Log.i("QTRecvMsgProcess", "qtNetInfo.recvLen:" + qtNetInfo.recvLen + ",recvLen:" + recvLen);
				
				byte[] tempBuf = new byte[RECV_BUFFER_SIZE];
				System.arraycopy(qtNetInfo.recvBuf, recvLen, tempBuf, 0, qtNetInfo.recvLen-recvLen);
				Arrays.fill(qtNetInfo.recvBuf, (byte) 0);
				System.arraycopy(tempBuf, 0, qtNetInfo.recvBuf, 0, tempBuf.length);
				qtNetInfo.recvLen -= recvLen;
				if (qtNetInfo.recvLen < 8)
					return true;
				}
				continue;
			}

			// a response was handled and the connection closed; stop receiving
			return false;
		}
	}

	/**
	 * Writes one request for commands 6, 7, 9, 10 or 11 and returns false only on IOException. The
	 * header carries msgLen = body size + 8 and a zero status byte. The body starts with the phone
	 * number, which the body sizes count as 12 bytes; for gift receive that gives 12 + 4 = 16. Any
	 * other command sends msgLen 0, the header and the phone number only.
	 */
	public boolean QTSendMsg(int nCmd)
	{
		try {
			int msgLen = 0;
			if (nCmd == 6)			
				msgLen = MESSAGE_SIZE_REQUSERAUTH + 8;
			else if (nCmd == 7)
				msgLen = MESSAGE_SIZE_REQSMSCONFIRM + 8;
			else if (nCmd == 10) 
				msgLen = MESSAGE_SIZE_REQGIFTRECV + 8;
			else if (nCmd == 9) 
				msgLen = MESSAGE_SIZE_REQGIFTSEND + 8;
			else if (nCmd == 11) 
				msgLen = MESSAGE_SIZE_REQCHARGEINFO + 8;
			
			qtNetInfo.dos.write(LittleEndianByteHandler.shortToByte(PACKET_CHECK_CODE));
			qtNetInfo.dos.write(LittleEndianByteHandler.shortToByte((short)msgLen));
			qtNetInfo.dos.write(LittleEndianByteHandler.shortToByte((short) NET_GAME_ID));
			qtNetInfo.dos.writeByte(nCmd);
			qtNetInfo.dos.writeByte(0);
			qtNetInfo.dos.write(m_fz.g_phoneNumber);		
			
			switch(nCmd)
			{
			// With a 12-byte phone number and model, this body is 12 × 4 + 4 + 4 = 56 bytes:
			// phone, model, application id, version string, then two ints.
			case 6:	// user auth
				qtNetInfo.dos.write(m_fz.g_phoneModel);
				byte[] tmpApplId = new byte[12];
				// appId must fit in 12 bytes, because otherwise arraycopy throws an
				// IndexOutOfBoundsException that the IOException handler does not catch; shorter
				// ids are zero-padded.
				System.arraycopy(m_fz.m_premiumshop.appId.getBytes(),0,tmpApplId,0,m_fz.m_premiumshop.appId.length());
				qtNetInfo.dos.write(tmpApplId);
				byte[] tmpVersion = new byte[12];
				System.arraycopy("1.1.4".getBytes(),0,tmpVersion,0,"1.1.4".getBytes().length);
				qtNetInfo.dos.write(tmpVersion);
				qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(4));
				qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(1));
				break;
			case 7:	// sms confirm
				// reqSmsConfirm must already be set. A zero byte follows the agreement flag, then
				// the ten birth bytes and an int, giving 12 + 1 + 1 + 10 + 4 = 28.
				qtNetInfo.dos.writeByte(netValue.reqSmsConfirm.nAgreement);
				qtNetInfo.dos.writeByte(0);
				System.arraycopy("20000000".getBytes(),0,netValue.reqSmsConfirm.sBirth,0,8);
				qtNetInfo.dos.write(netValue.reqSmsConfirm.sBirth);
				qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(1));
				break;
			case 10:	// gift receive
				qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(1));
				break;
			case 9:{	// gift send
				if (netValue.reqGiftSend == null)
					netValue.reqGiftSend = new REQGIFTSEND();	
				// Clearing first keeps bytes from a longer, earlier recipient or item id out of
				// this request; both values must fit in 12 bytes.
				Arrays.fill(netValue.reqGiftSend.sRecvNumber, (byte) 0);
				Arrays.fill(netValue.reqGiftSend.sItemId, (byte) 0);
				System.arraycopy(m_fz.m_premiumshop.m_sRecipientPhoneNo.getBytes(),0,netValue.reqGiftSend.sRecvNumber,0,m_fz.m_premiumshop.m_sRecipientPhoneNo.length());
				System.arraycopy(netValue.sItemNo.getBytes(),0,netValue.reqGiftSend.sItemId,0,netValue.sItemNo.length());	
				qtNetInfo.dos.write(netValue.reqGiftSend.sRecvNumber);
				qtNetInfo.dos.write(netValue.reqGiftSend.sItemId);
				qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(1));
				}
				break;
				
			case 11:{	// charge info
				if (netValue.reqChargeInfo == null)
					netValue.reqChargeInfo = new REQCHARGEINFO();
				// nChargePriceCode picks matching entries from the charge code and cash tables.
				// The body is phone, product, item, money and an int: 12 + 12 + 12 + 4 + 4 = 44
				// bytes.
				System.arraycopy(m_fz.m_premiumshop.g_aChargeCode[netValue.nChargePriceCode].getBytes(),0,netValue.reqChargeInfo.sProductId,0,m_fz.m_premiumshop.g_aChargeCode[netValue.nChargePriceCode].length());
				System.arraycopy(netValue.sItemNo.getBytes(),0,netValue.reqChargeInfo.sItemId,0,netValue.sItemNo.length());
				netValue.reqChargeInfo.nMoney = m_fz.m_premiumshop.g_aChargeCash[netValue.nChargePriceCode];
				qtNetInfo.dos.write(netValue.reqChargeInfo.sProductId);
				qtNetInfo.dos.write(netValue.reqChargeInfo.sItemId);
				qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(netValue.reqChargeInfo.nMoney));
				qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(1));
				}
				break;
			}

			// Needed because dos wraps a BufferedOutputStream; without the flush the request could
			// stay in the buffer and no reply would come.
			qtNetInfo.dos.flush();

			return true;

		} catch (IOException e) {
			e.printStackTrace();
		}

		return false;
	}
	
	/**
	 * Set by the connection callbacks below and null until the service is bound; purchase depends
	 * on it.
	 */
	private IRemoteInAppPurchaseService mRemoteInAppPurchaseService = null;
	private ServiceConnection mServiceConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.i("onServiceConnected", "ServiceConnection.onServiceConnected()");
			mRemoteInAppPurchaseService = IRemoteInAppPurchaseService.Stub.asInterface(service);
		}

		public void onServiceDisconnected(ComponentName name) {
			Log.i("onServiceConnected", "ServiceConnection.onServiceDisconnected ()");
			mRemoteInAppPurchaseService = null;
		}
	};

	/**
	 * Encrypts the product id with AES, keyed by the application id, using an IV taken from the
	 * current time in milliseconds. It then calls the remote service and decrypts the result with
	 * a key from this package's name and the IV the service returns. Returns the decrypted number,
	 * or GENERAL_ERROR when the service is not bound, any step throws, or the decrypted text is
	 * null.
	 */
	private int purchase(String orgApplId, String pProductId) {
		int nItemCnt = GENERAL_ERROR;
		try {
			String iv = String.valueOf(System.currentTimeMillis());
			AES aes = new AES(orgApplId, iv);
			String itemid_value = aes.encrypt(pProductId);

			Map<String, String> rv = mRemoteInAppPurchaseService.purchase(orgApplId, iv, itemid_value);
			
			Log.i("purchase", "Result Map : " + rv.toString());
			
			String IV = rv.get("iv");
			AES aes2 = new AES(m_fz.getApplicationContext().getPackageName(), IV);
			String Data = aes2.decrypt(rv.get("result"));
			
			Log.i("purchase", "IV : " + IV);
			Log.i("purchase", "Result : " + Data);
			Log.i("purchase", "구매 완료 결과값 : " + Data);
			if (Data != null)
				nItemCnt = Integer.parseInt(Data);
		} catch (Exception e) {
			Log.e("purchase", e.getMessage(), e);
		}	
		
		return nItemCnt;
	}
}
