/*
 * Runs the TCP client side of the game: it opens the socket, frames outgoing requests and decodes
 * the server's replies into shared state on the FortressZero object. QTNetConnect opens the socket
 * and starts a receive thread. That thread appends bytes to qtNetInfo.recvBuf and calls
 * QTRecvMsgProcess, which splits the buffer into frames using the 8-byte header and its command
 * byte, fills the matching records in netValue, and changes screens or shows popups. QTSendMsg
 * writes one little-endian frame per command from netValue and game data; several receive handlers
 * call it directly, so a reply can trigger the next request on the receive thread. SendPingMsg and
 * NetworkConnectCheck use the sendTime and recvTime stamps to keep the link busy and to drop it
 * after 20 s without input, and QTNetClose stops the thread, closes the streams and resets
 * qtNetInfo.
 */
package com.fennovan.fz.free.network;

import android.util.Log;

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
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * All nested types are inner classes, so each instance has to be created through a QtNetwork
 * instance. The records below only hold decoded values; the wire bytes themselves are read and
 * written by fixed offsets in QTRecvMsgProcess and QTSendMsg, so changing a record's fields does
 * not change the protocol.
 */
public class QtNetwork {
	/**
	 * Background reader that owns the read side of the socket. QTRecvMsgProcess is called from its
	 * loop, so every response handler, and every QTSendMsg those handlers issue, runs on this
	 * thread rather than on the caller of QTNetConnect.
	 */
	class QTRecvMsgThread extends Thread { 

	    public QTRecvMsgThread() {
	    }
	    
	    /**
	     * Each pass reads only as many bytes as still fit after recvLen, so a frame split across
	     * reads is completed on a later pass. With the 3000 ms socket timeout set in QTNetConnect,
	     * a blocked read wakes at least every 3 s to recheck recvCheck. Example: with recvLen 30
	     * the read may fill at most 10240 - 30 = 10210 bytes, starting at index 30.
	     */
	    @Override
	    public void run() { 
			// Set by QTNetConnect before the thread starts. QTNetClose clears it to end the loop.
	        int len = 0; 
	        while(m_fz.qtNetInfo.recvCheck) {
		    	try {
		    		len = m_fz.qtNetInfo.dis.read(m_fz.qtNetInfo.recvBuf, m_fz.qtNetInfo.recvLen, QtNetwork.RECV_BUFFER_SIZE - m_fz.qtNetInfo.recvLen);
		    	} catch (SocketTimeoutException e) {
		    		// A timeout is not an error: while the flag is still set the read is simply
		    		// retried. Once QTNetClose has cleared the flag, control falls through to the
		    		// recvCheck test below and the loop ends without touching the buffer.
		    		if (m_fz.qtNetInfo.recvCheck) {
		    			continue;
		    		}
		        } catch(Exception e) {
		        	// Any other read failure, such as a closed socket, clears the flag so the loop
		        	// condition ends the thread on the next check; recvBuf and recvLen are left
		        	// unchanged.
		        	e.printStackTrace();
		        	m_fz.qtNetInfo.recvCheck = false;	        	
		        	continue;
		        }
		    	
		    	// Reached after a timeout once the flag has been cleared. In that case len still
		    	// holds the count from the previous read, so the loop has to break here before
		    	// that count could be added to recvLen a second time.
		    	if (!m_fz.qtNetInfo.recvCheck) {
		    		break;
		    	}
		    	
		        // read returns -1 at end of stream, when the server has closed its side; the loop
		        // stops and nothing is added to recvLen.
		        if (len < 0) {
		        	m_fz.qtNetInfo.recvCheck = false;
		            continue;
		        }
		        
		        // New bytes extend the unconsumed tail of the buffer. QTRecvMsgProcess then
		        // removes each complete frame from the front and lowers recvLen by that frame's
		        // length, so a partial frame stays in place for the next read.
		        m_fz.qtNetInfo.recvLen += len;
		        
				QTRecvMsgProcess();
				
		        // Stops the reader once the connection state has gone back to NET_STATUS_INIT,
		        // which is what qtNetInfo.init() sets.
		        if (m_fz.qtNetInfo.netStatus == QtNetwork.NET_STATUS_INIT) {
		        	m_fz.qtNetInfo.recvCheck = false;
		        }	
	        }
	        
	    }
		
	} 
	
	public static final int NET_CMD_ERROR = -1;
	
	/**
	 * Command codes travel as the byte at header offset 6 in both directions. The receive side
	 * reads that byte back as an unsigned value from 0 to 255, and only 0 to 17 have handlers and
	 * an entry in cmdName.
	 */
	public static final int NET_CMD_FS_NOTICE	= 0;
	public static final int NET_CMD_FS_USER_INFO	= 1;
	public static final int NET_CMD_FS_ROOM_LIST	= 2;
	public static final int NET_CMD_FS_WAITING_USER_LIST	= 3;
	public static final int NET_CMD_FS_ROOM_CREATE	= 4;
	public static final int NET_CMD_FS_ROOM_JOIN	= 5;
	public static final int NET_CMD_FS_ROOM_EXIT	= 6;
	public static final int NET_CMD_FS_GAME_READY	= 7;
	public static final int NET_CMD_FS_GAME_START	= 8;
	public static final int NET_CMD_FS_GAME_FIRE	= 9;
	public static final int NET_CMD_FS_GAME_RESULT	= 10;
	public static final int NET_CMD_FS_GAME_RANKING	= 11;
	public static final int NET_CMD_FS_PING_MSG	= 12;
	public static final int NET_CMD_FS_FAST_START	= 13;
	public static final int NET_CMD_FS_GAME_INVITE	= 14;
	public static final int NET_CMD_FS_GAME_INVITE_ACCEPT	= 15;
	public static final int NET_CMD_FS_GAME_INVITE_REJECT	= 16;
	public static final int NET_CMD_FS_GAME_SETTING	= 17;
	
	public static final int NET_CMD_RANK_AUTH = 6;
	public static final int NET_CMD_RANK_SMS = 7;
	public static final int NET_CMD_RANK_GIFT_SEND = 9;
	public static final int NET_CMD_RANK_GIFT_RECV = 10;
	public static final int NET_CMD_RANK_CHARGE = 11;
	
	
	/**
	 * QTNetConnect sets CONNECT once the streams exist, and qtNetInfo.init() sets INIT. The
	 * receive loop and the parser stop on INIT, while SendPingMsg and NetworkConnectCheck act only
	 * on CONNECT.
	 */
	public static final short NET_STATUS_INIT		= 0;
	public static final short NET_STATUS_CONNECT	= 1;
	
	public static final int NET_CMD_SUCCESS						= 0;	// 성공
	
	/**
	 * Default host. QTNetConnect first reads the fortress.server system property and falls back to
	 * this value only when the property is not set.
	 */
	public static final String SERVER_FT_DOMAINNAME = "203.0.113.10";
	
	public static final int SERVER_FT_PORT = 5655;
	
	
	
	/**
	 * Capacity of recvBuf: at most this many unconsumed bytes are held at once, and list replies
	 * clamp the length in their header to this value before using it.
	 */
	public static final int RECV_BUFFER_SIZE = 10240;
	public static final int SEND_BUFFER_SIZE = 256;
	/**
	 * Every frame starts with this 8-byte header: a 2-byte check code and a 2-byte total frame
	 * length, both little-endian, then one byte from "K", a zero byte, the command byte and
	 * another zero byte, in the order QTSendMsg writes them.
	 */
	public static final int MESSAGE_SIZE_FORTRESS_HEADER = 8;
	
	public static final int NOTICE_SIZE = 512;
	public static final int ROOMLIST_MAX_ROW = 20;
	public static final int USERLIST_MAX_ROW = 100;
	public static final int RANKING_LIST_ROW = 3;
	public static final int GAME_MAX_TANK = 4;
	
	public static final int MESSAGE_SIZE_RANK_HEADER = 8;
	
	/**
	 * Milliseconds without a processed frame after which NetworkConnectCheck shows
	 * RESPONSE_CODE_FAIL_02 and closes the connection.
	 */
	public static final int RECV_MSG_INTERVAL = 20000; // Recv => 20초 contact
	public static final int PING_MSG_INTERVAL = 10000; // Send => 10초경과하면 강제로 핑을날려 서버링크를 확보시킨다.
	/**
	 * Byte widths of repeated records. A room user slot is a 4-byte id, a 12-byte alias, eight
	 * ints and a 24-byte tank block (4 + 12 + 32 + 24 = 72). A tank block holds tank, pet and four
	 * item ints (4 + 4 + 16 = 24). A start position is three ints (12). A ranking row is a 12-byte
	 * alias and six ints (12 + 24 = 36).
	 */
	public static final int SIZE_RANKINFO = 36;
	public static final int SIZE_ROOM_USERINFO = 72;
	public static final int SIZE_NET_TANKINFO = 24;
	public static final int SIZE_TANK_POSITION = 12;
	
	/**
	 * Most MESSAGE_SIZE_* values already include the 8-byte header, and QTSendMsg and
	 * QTRecvMsgProcess add the header once more when they compute frame lengths. The resulting
	 * totals match the bytes actually written and read. Example: the user-info request totals 8 +
	 * (8 + 76) = 92 bytes, which is 8 header bytes plus the 84 body bytes QTSendMsg writes.
	 */
	public static final int MESSAGE_SIZE_REQUEST_USERINFO = MESSAGE_SIZE_FORTRESS_HEADER + 76;
	public static final int MESSAGE_SIZE_RESPONSE_USERINFO = MESSAGE_SIZE_FORTRESS_HEADER + 32;
	
	public static final int MESSAGE_SIZE_REQUEST_ROOMCREATE = MESSAGE_SIZE_FORTRESS_HEADER + 16;
	/**
	 * The body is nine ints and an 8-byte password (44 bytes) followed by four 72-byte user slots:
	 * 44 + 288 = 332. A full frame is therefore 8 + 332 = 340 bytes, with the user slots starting
	 * at offset 52.
	 */
	public static final int MESSAGE_SIZE_RESPONSE_ROOMCREATE = MESSAGE_SIZE_FORTRESS_HEADER + (36 + (SIZE_ROOM_USERINFO * 4));
	
			
	/**
	 * Per-row strides of the list replies. A room row is 52 bytes: six ints, a 12-byte alias and
	 * four more ints (24 + 12 + 16). A user row is 44 bytes: two ints, a 12-byte alias and six
	 * ints (8 + 12 + 24).
	 */
	public static final int MESSAGE_SIZE_RESPONSE_ROOMLIST = MESSAGE_SIZE_FORTRESS_HEADER + 44;
	public static final int MESSAGE_SIZE_RESPONSE_USERLIST = MESSAGE_SIZE_FORTRESS_HEADER + 36;
	public static final int MESSAGE_SIZE_REQUEST_ROOMJOIN = MESSAGE_SIZE_FORTRESS_HEADER + 4;
	public static final int MESSAGE_SIZE_RESPONSE_ROOMJOIN = MESSAGE_SIZE_RESPONSE_ROOMCREATE;
	/**
	 * Body size without the header: room exit and invite reject carry only the room number int.
	 */
	public static final int MESSAGE_SIZE_REQUEST_ROOMEXIT = 4;
	public static final int MESSAGE_SIZE_RESPONSE_ROOMEXIT = MESSAGE_SIZE_FORTRESS_HEADER + 8;
	
	public static final int MESSAGE_SIZE_REQUEST_GAMEREADY = MESSAGE_SIZE_FORTRESS_HEADER + 24;
	public static final int MESSAGE_SIZE_RESPONSE_GAMEREADY = MESSAGE_SIZE_FORTRESS_HEADER + 32;
	
	public static final int MESSAGE_SIZE_REQUEST_GAMESTART = MESSAGE_SIZE_FORTRESS_HEADER + 56;
	public static final int MESSAGE_SIZE_RESPONSE_GAMESTART = MESSAGE_SIZE_FORTRESS_HEADER + 60;
	
	public static final int MESSAGE_SIZE_REQUEST_GAMEFIRE = MESSAGE_SIZE_FORTRESS_HEADER + 80;
	public static final int MESSAGE_SIZE_RESPONSE_GAMEFIRE = MESSAGE_SIZE_FORTRESS_HEADER + 84;

	public static final int MESSAGE_SIZE_REQUEST_GAMERESULT = MESSAGE_SIZE_FORTRESS_HEADER + 4;
	/**
	 * Body size without the header: the game-result reply carries only a result code int, so its
	 * frame is 8 + 4 = 12 bytes.
	 */
	public static final int MESSAGE_SIZE_RESPONSE_GAMERESULT = 4;
	
	/**
	 * 8 + 140 = 148 body bytes: a result code and the player's own entry (4 + 12 + 24 = 40), then
	 * three 36-byte rows (108), giving 40 + 108 = 148.
	 */
	public static final int MESSAGE_SIZE_RESPONSE_GAMERANKING = MESSAGE_SIZE_FORTRESS_HEADER + 140;
	
	public static final int MESSAGE_SIZE_REQUEST_GAMESETTING = MESSAGE_SIZE_FORTRESS_HEADER + 4;
	public static final int MESSAGE_SIZE_RESPONSE_GAMESETTING = MESSAGE_SIZE_FORTRESS_HEADER + 8;

	/**
	 * Written as the first two bytes of every outgoing header, in little-endian order.
	 */
	public static final short FORTRESS_PACKET_CHECK_CODE = 21318;

	/**
	 * Fixed number of user slots in a room. Room replies always carry this many 72-byte slots, and
	 * GAME_MAX_TANK, which has the same value, sizes the start positions.
	 */
	public static final int ROOM_MAX_PLAYER = 4;

	/**
	 * Player states stored in userInfo.nStatus and in each room slot's nStatus. The handlers move
	 * a player from CONNECT to WAIT on entering a room, to GAME when a game starts, and back to
	 * CONNECT on leaving; READY and the invite states come from replies.
	 */
	public static final int PLAYER_STATUS_CONNECT = 0;
	public static final int PLAYER_STATUS_WAIT = 1;
	public static final int PLAYER_STATUS_READY = 2;
	public static final int PLAYER_STATUS_GAME = 3;
	public static final int PLAYER_STATUS_INVITE_SEND = 4;
	public static final int PLAYER_STATUS_INVITE_RECV = 5;
	
	/**
	 * The room type chooses the game mode when a game starts (ONE gives 4, TEAM gives 5, anything
	 * else gives 8). In the exit handler it also decides whether a departure ends the game or only
	 * removes that player.
	 */
	public static final int ROOM_TYPE_ONE = 0;
	public static final int ROOM_TYPE_TEAM = 1;
	public static final int ROOM_TYPE_FOUR_USER = 2;
	
	public static final int ROOM_STATUS_WAIT = 0;
	public static final int ROOM_STATUS_FULL = 1;
	public static final int ROOM_STATUS_GAME = 2;
	public static final int ROOM_STATUS_END = 3;
	public static final int ROOM_STATUS_INVITE = 4;
	public static final int ROOM_STATUS_ROOM_INVITE = 5;
	
	public static final int SECRET_ROOM_FALSE = 0;
	public static final int SECRET_ROOM_TRUE = 1;
	
	public static final int GAME_TEAM_TYPE_BLUE = 0;
	public static final int GAME_TEAM_TYPE_RED = 1;
	
	/**
	 * Number of extra ints appended to each fire frame; they are sent and received as ten
	 * consecutive 4-byte values after the fixed fields.
	 */
	public static final int FIRE_GAME_VALUE_COUNT = 10;
	
	/**
	 * Fire subtypes carried in nFireType. The network code only passes them through in both
	 * directions and never branches on them.
	 */
	public static final int FIRE_TYPE_TURN_OVER = 1;
	public static final int FIRE_TYPE_MOVE = 2;
	public static final int FIRE_TYPE_FIRE = 3;
	public static final int FIRE_TYPE_TURN = 4;
	public static final int FIRE_TYPE_TURN_INFO = 5;
	public static final int FIRE_TYPE_ITEM = 6;
	public static final int FIRE_TYPE_READY = 7;
	public static final int FIRE_TYPE_OUT = 8;
	public static final int FIRE_TYPE_AI = 9;
	
	/**
	 * ITEM_USE_FALSE and ITEM_USE_TRUE (0 and 1) also serve as column indexes into
	 * g_GameData.nMyPItem. Column 0 is sent as the equipped item value, and column 1 is the count
	 * that is decremented when a game starts.
	 */
	public static final int MAX_ITEM_COUNT = 4;
	public static final int ITEM_USE_FALSE = 0;
	public static final int ITEM_USE_TRUE = 1;

	/**
	 * Result codes found in the first body int of most replies. Zero means success, and non-zero
	 * values are passed to SetNetworkPopup. RESPONSE_CODE_FAIL_02 is also raised locally by
	 * NetworkConnectCheck.
	 */
	public static final int RESPONSE_CODE_SUCCESS = 0;	// 성공
	public static final int RESPONSE_CODE_SUCCESS_CHARGE = 1;
	public static final int RESPONSE_CODE_SUCCESS_GIFT = 1;
	public static final int RESPONSE_CODE_SUCCESS_NOTICE_01 = 60001;	// 공지사항 후속메시지

	public static final int RESPONSE_CODE_FAIL_USERINFO_01 = 10101;	// 유저로그인 	- 데이터 없음 ( Authentical )
	public static final int RESPONSE_CODE_FAIL_USERINFO_02 = 10102;	// 유저로그인 	- 중복 ( Disconnected )
	
	public static final int RESPONSE_CODE_FAIL_ROOM_CREATE_01 = 10201;	// 방생성   	- 비밀번호 틀림 (PassWord)
	public static final int RESPONSE_CODE_FAIL_ROOM_CREATE_02 = 10202;	// 방생성   	- 방장 아님 (Authentication)
	public static final int RESPONSE_CODE_FAIL_ROOM_JOIN_01 = 10301;	// 방 입장  	- 유저수 초과 ( Exceed the limit )
	public static final int RESPONSE_CODE_FAIL_ROOM_JOIN_02 = 10302;	// 방 입장  	- 존재하지 않음 ( No Exist )
	public static final int RESPONSE_CODE_FAIL_ROOM_JOIN_03 = 10303;	// 방 입장  	- 비밀번호 틀림 (PassWord)
	
	public static final int RESPONSE_CODE_FAIL_GAME_READY_01 = 10401;	// 레디버턴 	- 데이터 없음 ([readydata])

	public static final int RESPONSE_CODE_FAIL_GAME_START_01 = 10501;	// 게임시작 	- 데이터 없음 (죽은말포함 참가)
	
	public static final int RESPONSE_CODE_FAIL_GAME_RESULT_01 = 10601;	// 게임결과 	- 게임방 데이터 없음
	public static final int RESPONSE_CODE_FAIL_GAME_RESULT_02 = 10602;	// 게임결과 	- 게임

	public static final int RESPONSE_CODE_FAIL_GAME_RANKING_01 = 10701;	// 게임랭킹	- 데이터 없음([user_info])
	
	public static final int RESPONSE_CODE_FAIL_01 = 90001;	// 서버시작 
	public static final int RESPONSE_CODE_FAIL_02 = 90002;	// 서버연결 

	public static final int RESPONSE_CODE_FAIL_FAST_START_01 = 10801;	// 빠른시작     - 방 만들기 실패
	
	public static final int RESPONSE_CODE_FAIL_GAME_INVITE_01 = 10901;	// 초대하기Req   - 서버접속 해제.
	public static final int RESPONSE_CODE_FAIL_GAME_INVITE_02 = 10902;	// 초대하기Req   - 방 없음.
	public static final int RESPONSE_CODE_FAIL_GAME_INVITE_03 = 10903;	// 초대하기Req   - 게임중 (1:1), 게임진행중 (4명)
	public static final int RESPONSE_CODE_FAIL_GAME_INVITE_04 = 10904;	// 초대하기Req   - 이미 초대중.
	
	public static final int RESPONSE_CODE_SUCCESS_GAME_INVITE_01 = 20901;	// 초대하기Res   - 메시지 보냄.(방장)
	public static final int RESPONSE_CODE_SUCCESS_GAME_INVITE_02 = 20902;	// 초대하기Res   - 메시지 받음.(참가자)

	public static final int RESPONSE_CODE_FAIL_GAME_INVITE_ACCEPT_01 = 11001;	// 수락하기Req   - 서버접속 해제.
	public static final int RESPONSE_CODE_FAIL_GAME_INVITE_ACCEPT_02 = 11002;	// 수락하기Req   - 방 없음.
	public static final int RESPONSE_CODE_FAIL_GAME_INVITE_ACCEPT_03 = 11003;	// 수락하기Req   - 방 인원 초과
	public static final int RESPONSE_CODE_FAIL_GAME_INVITE_ACCEPT_04 = 11004;	// 수락하기Req   - 방 비밀번호 틀림
	
	public static final int RESPONSE_CODE_FAIL_ROOM_EXIT_01 = 11101;	// 방 퇴장  	- 강퇴

	public static final int RESPONSE_CODE_SUCCESS_GAME_INVITE_REJECT_01 = 21101;	// 거절하기Res   - 메시지 받음.(방장)

	public static final int RESPONSE_CODE_FAIL_PREMIUM_SHOP_01 = 30101;	// 프리미엄샾 - 아이템 구매 완료
	public static final int RESPONSE_CODE_FAIL_PREMIUM_SHOP_02 = 30102;	// 프리미엄샾 - 아이템 구매 실패 (돈문제, 기타)

	public static final int RESPONSE_CODE_SUCCESS_PREMIUM_SHOP_01 = 40101;	// 프리미엄샾 - COIN 구매 완료
	public static final int RESPONSE_CODE_SUCCESS_PREMIUM_SHOP_02 = 40102;	// 프리미엄샾 - COIN 구매 실패
	
	public static final int RESPONSE_CODE_SUCCESS_PREMIUM_SHOP_03 = 40103;	// 프리미엄샾 - 받기 성공
	public static final int RESPONSE_CODE_SUCCESS_PREMIUM_SHOP_04 = 40104;	// 프리미엄샾 - 연동 성공
	public static final int RESPONSE_CODE_SUCCESS_PREMIUM_SHOP_05 = 40105;	// 프리미엄샾 - 보내기 성공
	
	/**
	 * Holds the decoded header of the frame at the front of recvBuf. The parser fills only chkcode
	 * and sendlen; the command byte at offset 6 is read straight from the buffer.
	 */
	public class FORTRESSHEAD {
		public short chkcode;
		public short sendlen;
		public char carrier;
		public char dummy;	
		public char command;
		public char errcode;
	};
	
	/**
	 * Another 8-byte header layout, with a 2-byte game id: 2 + 2 + 2 + 1 + 1 = 8.
	 */
	public class NETHEAD {
		public short chkcode;
		public short gameid;
		public short sendlen;
		public byte command;
		public byte errcode;
	};
	
	/**
	 * Logged-in player record kept in netValue.userInfo. The user-info reply fills its numeric
	 * fields. nUserNo is the value that room handlers compare with nOwnerSocket and with each
	 * slot's nSocket to tell whether a message concerns this player.
	 */
	public class USERINFO {
		public char[] sMinNo = new char[12];
		public char[] sModelName = new char[20];
		public char[] sAlias = new char[12];
		public char[] sVersion = new char[12];
		public char[] sCarrier = new char[4];
		public NET_TANKINFO tankInfo = new NET_TANKINFO();
		public int nConTime;
		public int nReqTime;
		public int nStatus;
		public int nUserNo;
		public int nWin;
		public int nLose;
		public int nScore;
		public int nDisconnect;
		public int nRank;
		public int nClass;
		public int nTotal;
		public int nRoomNo;
		
		/**
		 * Clears the strings to NULs and the numbers to zero. It replaces tankInfo with a fresh
		 * zeroed object instead of zeroing the old one, so anything still holding the previous
		 * NET_TANKINFO keeps its values.
		 */
		public void init() {
			Arrays.fill(sMinNo, '\0');	
			Arrays.fill(sModelName, '\0');	
			Arrays.fill(sAlias, '\0');
			Arrays.fill(sVersion, '\0');
			Arrays.fill(sCarrier, '\0');

			nConTime = 0;
			nReqTime = 0;
			nStatus = 0;
			nUserNo = 0;
			nWin = 0;
			nLose = 0;
			nScore = 0;
			nDisconnect = 0;
			nRank = 0;
			nClass = 0;
			nTotal = 0;
			nRoomNo = 0;
			tankInfo = new NET_TANKINFO();
			tankInfo.init();
		}
	};
	
	/**
	 * Mirrors the user-info request body: strings of 12, 20, 12, 12 and 4 bytes followed by a tank
	 * block. QTSendMsg writes these fields straight from device and game data rather than from
	 * this class.
	 */
	public class REQUSERINFO {
		public char[] sMinNo = new char[12];
		public char[] sModelName = new char[20];
		public char[] sAlias = new char[12];
		public char[] sVersion = new char[12];
		public char[] sCarrier = new char[4];
		public NET_TANKINFO tankInfo = new NET_TANKINFO();
		
		public void init() {
			Arrays.fill(sMinNo, '\0');
			Arrays.fill(sModelName, '\0');
			Arrays.fill(sAlias, '\0');
			Arrays.fill(sVersion, '\0');
			Arrays.fill(sCarrier, '\0');
			tankInfo = new NET_TANKINFO();
			tankInfo.init();
		}
	};
	
	/**
	 * Field order of the user-info reply body: a result code, then nine ints, 40 bytes in all.
	 * This matches the offsets 8 to 44 that the USER_INFO handler reads into userInfo.
	 */
	public class RESUSERINFO {
		public int nResultCode;
		public int nUserNo;
		public int nStatus;
		public int nWin;
		public int nLose;
		public int nScore;
		public int nDisconnect;
		public int nRank;
		public int nClass;
		public int nTotal;
		
		public void inti() {
			nResultCode = 0;
			nUserNo = 0;
			nStatus = 0;
			nWin = 0;
			nLose = 0;
			nScore = 0;
			nDisconnect = 0;
			nRank = 0;
			nClass = 0;
			nTotal = 0;
		}
	};
	
	/**
	 * The 24-byte tank block (tank, pet, four items) embedded in user and room-slot records. init
	 * zeroes the existing nItem array in place rather than replacing it.
	 */
	public class NET_TANKINFO {
		public int nTankNo;
		public int nMyPetNo;
		public int[] nItem = new int[MAX_ITEM_COUNT];
		
		public void init() {
			nTankNo = 0;
			nMyPetNo = 0;
			for (int i=0; i < MAX_ITEM_COUNT; i++) {
				nItem[i] = 0;
			}
		}
	};
	
	/**
	 * One 72-byte room slot. nSocket holds the occupant's user number: handlers treat 0 as an
	 * empty slot and a positive value as a participant.
	 */
	public class ROOMUSERINFO {
		public int nSocket;
		public char[] sAlias = new char[12];
		public int nStatus;
		public int nWin;
		public int nLose;
		public int nDisconnect;
		public int nScore;
		public int nRank;
		public int nClass;
		public int nTeam;
		public NET_TANKINFO tankInfo = new NET_TANKINFO();
		
		public void init() {
			nSocket = 0;
			Arrays.fill(sAlias, '\0');
			nStatus = 0;
			nWin = 0;
			nLose = 0;
			nDisconnect = 0;
			nScore = 0;
			nRank = 0;
			nClass = 0;
			nTeam = 0;
			tankInfo = new NET_TANKINFO();
			tankInfo.init();
		}
	};
	
	/**
	 * One 52-byte room-list row. Rows beyond nRoomListCount stay zeroed after each list reply.
	 */
	public class RESROOMLIST {
		public int nRoomNo;
		public int nRoomStatus;
		public int nRoomType;
		public int nSecretRoom;
		public int nMapId;
		public int nItemUse;
		public char[] sAlias = new char[12];
		public int nRank;
		public int nScore;
		public int nClass;
		public int nPlayerCount;

		public void init() {
			nRoomNo = 0;
			nRoomStatus = 0;
			nRoomType = 0;
			nSecretRoom = 0;
			nMapId = 0;
			nItemUse = 0;
			Arrays.fill(sAlias, '\0');
			nRank = 0;
			nScore = 0;
			nClass = 0;
			nPlayerCount = 0;
		}
	};
	
	/**
	 * One 44-byte waiting-user row. Rows beyond nUserListCount stay zeroed after each list reply.
	 */
	public class RESUSERLIST {
		public int nUserNo;
		public int nUserStatus;
		public char[] sAlias = new char[12];
		public int nWin;
		public int nLose;
		public int nScore;
		public int nDisconnect;
		public int nRank;
		public int nClass;

		public void init() {
			nUserNo = 0;
			nUserStatus = 0;
			Arrays.fill(sAlias, '\0');
			nWin = 0;
			nLose = 0;
			nScore = 0;
			nDisconnect = 0;
			nRank = 0;
			nClass = 0;
		}
	};
	
	/**
	 * Layout of the room-create and invite request body: type, 8-byte password, map, item flag and
	 * invited user number, 24 bytes in all. QTSendMsg fills the body from netValue fields rather
	 * than from this class.
	 */
	public class REQROOMCREATE {
		public int nRoomType;
		public char[] sPassword = new char[8];
		public int nMapId;
		public int nItemUse;
		public int nInviteUserNo;

		public void init() {
			nRoomType = 0;
			Arrays.fill(sPassword, '\0');
			nMapId = 0;
			nItemUse = 0;
			nInviteUserNo = 0;
		}
	};
	
	/**
	 * Decoded room reply kept in netValue.gameRoomInfo and shared by the create, invite, join,
	 * fast-start, ready, start, exit and setting handlers. init always builds the four slots of
	 * roomUserInfo, so indexes 0 to 3 are usable once init has run.
	 */
	public class RESROOMCREATE {
		public int nResultCode;
		public int nRoomNo;
		public int nRoomStatus;
		public int nRoomType;
		public int nMapId;
		public int nItemUse;
		public int nOwnerSocket;
		public int nPlayerCount;
		public int nSecretRoom;
		public char[] sPassword = new char[8];
		public ROOMUSERINFO[] roomUserInfo = new ROOMUSERINFO[ROOM_MAX_PLAYER];
		
		public void init() {
			nResultCode = 0;
			nRoomNo = 0;
			nRoomStatus = 0;
			nRoomType = 0;
			nMapId = 0;
			nItemUse = 0;
			nOwnerSocket = 0;
			nPlayerCount = 0;
			nSecretRoom = 0;
			Arrays.fill(sPassword, '\0');
			for (int i=0; i < ROOM_MAX_PLAYER; i++) {
				roomUserInfo[i] = new ROOMUSERINFO();
				roomUserInfo[i].init();
			}
		}
	};
	
	/**
	 * Join and accept request body: the room number and an 8-byte password, 12 bytes in all.
	 */
	public class REQROOMJOIN {
		public int nRoomNo;
		public char[] sPassword = new char[8];

		public void init() {
			nRoomNo = 0;
			Arrays.fill(sPassword, '\0');
		}
	};
	
	/**
	 * Same layout as RESROOMCREATE. The join handler decodes into gameRoomInfo, which is a
	 * RESROOMCREATE, not into this type.
	 */
	public class RESROOMJOIN {
		public int nResultCode;
		public int nRoomNo;
		public int nRoomStatus;
		public int nRoomType;
		public int nMapId;
		public int nItemUse;
		public int nOwnerSocket;
		public int nPlayerCount;
		public int nSecretRoom;
		public char[] sPassword = new char[8];
		public ROOMUSERINFO[] roomUserInfo = new ROOMUSERINFO[ROOM_MAX_PLAYER];

		public void init() {
			nResultCode = 0;
			nRoomNo = 0;
			nRoomStatus = 0;
			nRoomType = 0;
			nMapId = 0;
			nItemUse = 0;
			nOwnerSocket = 0;
			nPlayerCount = 0;
			nSecretRoom = 0;
			Arrays.fill(sPassword, '\0');
			for (int i=0; i < ROOM_MAX_PLAYER; i++) {
				roomUserInfo[i] = new ROOMUSERINFO();
				roomUserInfo[i].init();
			}
		}
	};
	
	public class REQROOMEXIT {
		public int nRoomNo;

		public void init() {
			nRoomNo = 0;
		}
	};
	
	/**
	 * The 16-byte exit reply: result, room, the leaving user's number and the owner as reported in
	 * the reply.
	 */
	public class RESROOMEXIT {
		public int nResultCode;
		public int nRoomNo;
		public int nUserNo;
		public int nOwnerSocket;

		public void init() {
			nResultCode = 0;
			nRoomNo = 0;
			nUserNo = 0;
			nOwnerSocket = 0;
		}
	};
	
	/**
	 * Ready request layout: room, status and tank block, 32 bytes. tankInfo stays null until init
	 * runs.
	 */
	public class REQGAMEREADY {
		public int nRoomNo;
		public int nStatus;
		public NET_TANKINFO tankInfo;
		
		public void init() {
			nRoomNo = 0;
			nStatus = 0;
			tankInfo = new NET_TANKINFO();
			tankInfo.init();
		}
	};
	
	/**
	 * The 40-byte ready reply. On success the handler copies its status and tank block to the slot
	 * whose nSocket equals nUserNo.
	 */
	public class RESGAMEREADY {
		public int nResultCode;
		public int nRoomNo;
		public int nUserNo;
		public int nStatus;
		public NET_TANKINFO tankInfo;
		
		public void init() {
			nResultCode = 0;
			nRoomNo = 0;
			nUserNo = 0;
			nStatus = 0;
			tankInfo = new NET_TANKINFO();
			tankInfo.init();
		}
	};
	
	/**
	 * Start request held in netValue.reqGameStart. QTSendMsg sends nRoomNo, nTankCount and all
	 * four positions from this object, but takes the map and item flag from gameRoomInfo.
	 */
	public class REQGAMESTART {

		public int nRoomNo;
		public int nTankCount;
		public int nMapId;
		public int nItemUse;
		public TANKPOSITION[] tankPosition = new TANKPOSITION[ROOM_MAX_PLAYER];
		
		public void init() {
			nRoomNo = 0;
			nTankCount = 0;
			nMapId = 0;
			nItemUse = 0;
			for (int i=0; i < ROOM_MAX_PLAYER; i++) {
				tankPosition[i] = new TANKPOSITION();
				tankPosition[i].init();
			}
		}
	};
	
	/**
	 * The 12-byte start entry: tank index, then the x and y position.
	 */
	public class TANKPOSITION {
		public int nTankIdx;
		public int nPositionX;
		public int nPositionY;
		
		public void init() {
			nTankIdx = 0;
			nPositionX = 0;
			nPositionY = 0;
		}
	};
	
	/**
	 * The 68-byte start reply: five ints followed by four positions, 20 + 48 bytes.
	 */
	public class RESGAMESTART {
		public int nResultCode;
		public int nRoomNo;
		public int nTankCount;
		public int nMapId;
		public int nItemUse;
		public TANKPOSITION[] tankPosition = new TANKPOSITION[ROOM_MAX_PLAYER];
		
		public void init() {
			nResultCode = 0;
			nRoomNo = 0;
			nTankCount = 0;
			nMapId = 0;
			nItemUse = 0;
			for (int i=0; i < ROOM_MAX_PLAYER; i++) {
				tankPosition[i] = new TANKPOSITION();
				tankPosition[i].init();
			}
		}
	};
	
	/**
	 * The 88-byte fire request body: twelve ints and ten game values, 48 + 40 bytes. QTSendMsg
	 * writes it from netValue.reqGameFire.
	 */
	public class REQGAMEFIRE {
		public int nRoomNo;
		public int nFireTank;
		public int nFireType;
		public int nRandom;
		public int nX;
		public int nY;
		public int nWind;
		public int nTankAngle;
		public int nCannonAngle;
		public int nPower;
		public int nBomb;
		public int nItem;
		public int[] nGameValue = new int[FIRE_GAME_VALUE_COUNT];

		public void init() {
			nRoomNo = 0;
			nFireTank = 0;
			nFireType = 0;
			nRandom = 0;
			nX = 0;
			nY = 0;
			nWind = 0;
			nTankAngle = 0;
			nCannonAngle = 0;
			nPower = 0;
			nBomb = 0;
			nItem = 0;
			for (int i=0; i < FIRE_GAME_VALUE_COUNT; i++) {
				nGameValue[i] = 0;
			}
		}
	};
	
	/**
	 * Fire reply, 92 bytes after the header: a result code, the twelve fields of the request, and
	 * then the ten game values. The handler reads these by offset, so the declaration order here
	 * has no effect on decoding.
	 */
	public class RESGAMEFIRE {
		public int nBomb;
		public int nCannonAngle;
		public int nFireTank;
		public int[] nGameValue = new int[FIRE_GAME_VALUE_COUNT];
		public int nFireType;
		public int nItem;
		public int nPower;
		public int nRandom;
		public int nResultCode;
		public int nRoomNo;
		public int nTankAngle;
		public int nWind;
		public int nX;
		public int nY;

		/**
		 * Copies every field by value and copies the ten game values element by element, so the
		 * destination keeps its own nGameValue array. This is what lets the handler replace
		 * netValue.resGameFire for each frame while the stack slots keep earlier values.
		 */
		public void copy(RESGAMEFIRE obj) {
			this.nResultCode	= obj.nResultCode;
			this.nRoomNo		= obj.nRoomNo;
			this.nFireTank		= obj.nFireTank;
			this.nFireType		= obj.nFireType;
			this.nRandom		= obj.nRandom;
			this.nX				= obj.nX;
			this.nY				= obj.nY;
			this.nWind			= obj.nWind;
			this.nTankAngle		= obj.nTankAngle;
			this.nCannonAngle	= obj.nCannonAngle;
			this.nPower			= obj.nPower;
			this.nBomb			= obj.nBomb;
			this.nItem			= obj.nItem;
			for (int i=0; i < FIRE_GAME_VALUE_COUNT; i++) {
				this.nGameValue[i] = obj.nGameValue[i];
			}
		}
		public void init() {
			nResultCode = 0;
			nRoomNo = 0;
			nFireTank = 0;
			nFireType = 0;
			nRandom = 0;
			nX = 0;
			nY = 0;
			nWind = 0;
			nTankAngle = 0;
			nCannonAngle = 0;
			nPower = 0;
			nBomb = 0;
			nItem = 0;
			for (int i=0; i < FIRE_GAME_VALUE_COUNT; i++) {
				nGameValue[i] = 0;
			}
		}
	};
	
	/**
	 * QTSendMsg sends room, result and room type in that order. It takes the room and type from
	 * gameRoomInfo and the result from netValue.nGameResult, not from this class.
	 */
	public class REQGAMERESULT {
		public int nRoomNo;
		public int nRoomType;
		public int nGameResult;

		public void init() {
			nRoomNo = 0;
			nRoomType = 0;
			nGameResult = 0;
		}
	};
	
	public class RESGAMERESULT {
		public int nResultCode;

		public void init() {
			nResultCode = 0;
		}
	};
	
	/**
	 * A 36-byte ranking row: a 12-byte alias then six ints. The reply's own entry uses the same
	 * fields but is preceded by a result code.
	 */
	public class RANKINFO {
		public char[] sAlias = new char[12];
		public int nWin;
		public int nLose;
		public int nDisconnect;
		public int nScore;
		public int nRank;
		public int nClass;

		public void init() {
			Arrays.fill(sAlias, '\0');
			nWin = 0;
			nLose = 0;
			nDisconnect = 0;
			nScore = 0;
			nRank = 0;
			nClass = 0;
		}
	};
	
	/**
	 * Decoded ranking reply stored in netValue.gameRanking: the player's own entry plus three
	 * rows.
	 */
	public class RESGAMERANKING {
		public int nResultCode;
		public RANKINFO myRanking;
		public RANKINFO[] rankingList = new RANKINFO[RANKING_LIST_ROW];
		
		public void init() {
			nResultCode = 0;
			myRanking = new RANKINFO();
			myRanking.init();
			for (int i=0; i < RANKING_LIST_ROW; i++) {
				rankingList[i] = new RANKINFO();
				rankingList[i].init();
			}
		}
	};
	
	public class REQGAMESETTING {
		public int nRoomNo;
		public int nMapId;
		public int nItemUse;
		
		public void init() {
			nRoomNo = 0;
			nMapId = 0;
			nItemUse = 0;
		}
	};
	
	/**
	 * The 16-byte setting reply. On success the handler copies its map and item flag into
	 * gameRoomInfo.
	 */
	public class RESGAMESETTING {
		public int nResultCode;
		public int nRoomNo;
		public int nMapId;
		public int nItemUse;
		
		public void init() {
			nResultCode = 0;
			nRoomNo = 0;
			nMapId = 0;
			nItemUse = 0;
		}
	};
	 
	/**
	 * Game-side state for the connection. QTSendMsg reads request parameters from it and the
	 * receive handlers write replies into it, and those handlers run on the receive thread.
	 */
	public class NETWORKVALUE {
		public String sRecvPhoneNo;

		public USERINFO userInfo;
		
		public String sNotice;
		
		public String sItemNo;

		/**
		 * Room List
		 */
		
		public int nRoomListCount;
		/**
		 * Rows hold RESROOMLIST objects only after a room-list reply. init resets the array to 20
		 * nulls, so readers must stay within nRoomListCount or check for null.
		 */
		public RESROOMLIST[] roomList = new RESROOMLIST[ROOMLIST_MAX_ROW];
		public int nUserListCount;
		/**
		 * Rows hold RESUSERLIST objects only after a user-list reply. init resets the array to 100
		 * nulls.
		 */
		public RESUSERLIST[] userList = new RESUSERLIST[USERLIST_MAX_ROW];
		public int nRoomNo;
		public int nInviteUserNo;
		
		public int nRoomType;
		public String sRoomPassword;
		public int nRoomItemType;
		
		public int nRoomMapId;
		
		/**
		 * Player Status
		 */
		public int nPlayerStatus;
		/**
		 * Sent as the tank number in ready requests, alongside nPlayerStatus.
		 */
		public int nPlayerTank;
		
		/**
		 * The current room. QTNetConnect sets it to null right after init, and the create and
		 * invite handlers replace it. Join and fast start reuse it when present, and QTNetClose
		 * nulls it again. The exit, ready, start and setting handlers, and QTSendMsg for exit,
		 * ready, start, result and setting, read it without a null check.
		 */
		public RESROOMCREATE gameRoomInfo;
		public REQGAMESTART reqGameStart;			
		public RESGAMESTART resGameStart;
		public REQGAMEFIRE reqGameFire;
		public RESGAMEFIRE resGameFire;
		public int nGameResult;
		public RESGAMERANKING gameRanking;
		
		public int nChargePriceCode;
		
		/**
		 * Rebuilds every nested record so that no earlier reply survives. QTNetConnect calls it
		 * before opening the socket.
		 */
		public void init() {
			userInfo   = new USERINFO();
			userInfo.init();
			sRecvPhoneNo  = "";
			sItemNo = "";
			nRoomListCount  = 0;
			roomList = new RESROOMLIST[ROOMLIST_MAX_ROW];
			nUserListCount  = 0;
			userList   = new RESUSERLIST[USERLIST_MAX_ROW];
			
			nRoomNo     =0;
			nInviteUserNo = 0;
		    nRoomType     = 0;
			sRoomPassword = "";
			nRoomItemType     = 0;
			nRoomMapId    = 0;
			nPlayerStatus    = 0;
			nPlayerTank   = 0;
			gameRoomInfo = new RESROOMCREATE();
			gameRoomInfo.init();
			reqGameStart = new REQGAMESTART();
			reqGameStart.init();
			resGameStart = new RESGAMESTART();
			resGameStart.init();
			reqGameFire = new REQGAMEFIRE();
			reqGameFire.init();
			resGameFire = new RESGAMEFIRE();
			resGameFire.init();
			nGameResult = 0;
			gameRanking = new RESGAMERANKING();
			gameRanking.init();
			
			nChargePriceCode = 0;
			sNotice = "";
		}

	}

	/**
	 * Socket, streams, receive buffer and timing for one connection, kept on m_fz.qtNetInfo.
	 * recvBuf[0..recvLen) holds received bytes not yet consumed: the receive thread appends to it,
	 * and QTRecvMsgProcess removes complete frames from the front.
	 */
	public class QTNETINFO {
		/**
		 * Tcp/Ip 통신 변수
		 */
		public Socket 	 		socket;
		public OutputStream 	out;
		public InputStream  	in;
		public DataOutputStream dos;
		public DataInputStream 	dis;
		
		public byte[] 			recvBuf = new byte[RECV_BUFFER_SIZE];
		public int     			recvLen;
		
		/**
		 * Millisecond timestamps from System.currentTimeMillis, stored as double. A value of 0
		 * means none yet, and both the ping check and the timeout check require a positive value.
		 */
		public double 			sendTime;
		public double 			recvTime;
		
		public short   			netError;
		public String  			netErrorMsg = new String();
		public short  			netStatus;
		/**
		 * cmd is the last command passed to QTSendMsg. nextCmd is sent after a successful
		 * user-info reply and is passed to ChangeMainState after a user-list reply.
		 */
		public int 	 			cmd;
		public int	 			nextCmd;
		
		public QTRecvMsgThread 	recvThread = null;
		/**
		 * Run flag of the receive loop. It is set before the thread starts and cleared by
		 * QTNetClose, by a read failure or at end of stream.
		 */
		public boolean			recvCheck;
		
		/**
		 * Drops the references without closing anything, so QTNetClose closes the streams and
		 * socket first and calls this last.
		 */
		public void init() {
			socket 	   	= null;
			out  	   	= null;
			in  	   	= null;
			dos     	= null;
			dis  	   	= null;
			Arrays.fill(recvBuf, (byte) 0);	
			recvLen   	= 0;
			sendTime  	= 0;
			recvTime  	= 0;
			netError  	= 0;
			netErrorMsg = new String();
			netStatus  	= NET_STATUS_INIT;
			cmd        	= 0;
			nextCmd    	= 0;
			recvThread  = null;
			recvCheck	= false;
		}
	}
	
	/**
	 * Creates fresh connection and value holders on m_fz. qtNetInfo starts with netStatus 0 (INIT)
	 * and an allocated buffer, while netValue's records stay unset until QTNetConnect calls its
	 * init.
	 */
	public QtNetwork(FortressZero fz) {
		m_fz = fz;
		
		m_fz.qtNetInfo = new QTNETINFO(); 
		m_fz.netValue  = new NETWORKVALUE();
	}

	/**
	 * This overload opens nothing and returns false for any cmd.
	 */
	public boolean QTNetConnect(int cmd) {
		return false;
	}
	
	/**
	 * Resets netValue and the timestamps, opens a blocking TCP connection, wraps its streams and
	 * starts a new receive thread. It returns true once the thread has started, and false with the
	 * exception logged on any failure, such as an unknown host or a refused connection.
	 */
	public boolean QTNetConnect() {
		
		try{ 
			m_fz.netValue.init();
			
			/**
			 * 변수초기화
			 */
			m_fz.qtNetInfo.sendTime   = 0;
			m_fz.qtNetInfo.recvTime   = 0;
			
		    // getByName accepts either a literal address or a host name, so the system property
		    // can hold either form.
		    InetAddress serverAddr = InetAddress.getByName(System.getProperty("fortress.server", SERVER_FT_DOMAINNAME));
		    m_fz.qtNetInfo.socket = new Socket(serverAddr, SERVER_FT_PORT);
		    
		    // 소켓 읽기 Timeout 설정. TimeOut 발생시 소켓 Exception 개입
		    m_fz.qtNetInfo.socket.setSoTimeout(3000);
		    
		    m_fz.qtNetInfo.out = m_fz.qtNetInfo.socket.getOutputStream();
		    m_fz.qtNetInfo.in = m_fz.qtNetInfo.socket.getInputStream();
		    // Writes go through a buffer, so each frame that QTSendMsg builds from many small
		    // writes leaves the socket only when it is flushed.
		    BufferedOutputStream stream = new BufferedOutputStream(m_fz.qtNetInfo.out);
		    m_fz.qtNetInfo.dos = new DataOutputStream(stream);
		    m_fz.qtNetInfo.dis = new DataInputStream(m_fz.qtNetInfo.in);
		    
		    // Set before the thread starts, because the receive loop stops as soon as it sees
		    // NET_STATUS_INIT after processing.
		    m_fz.qtNetInfo.netStatus = NET_STATUS_CONNECT;
		    // Clearing the room here makes the join and fast-start handlers build a fresh room
		    // object instead of reusing the one init just created.
		    m_fz.netValue.gameRoomInfo = null;
		    
		    /**
			 * 기다리지 않고 바로처리(Thread 이용)
			 */
		    m_fz.qtNetInfo.recvThread = new QTRecvMsgThread(); 
		    // The flag has to be set before start(); otherwise run() could read false and exit
		    // immediately.
		    m_fz.qtNetInfo.recvCheck = true;
		    m_fz.qtNetInfo.recvThread.start();			
				
			return true;
		} catch (Exception ex){
			Log.d("QTNetConnect.Exceptoin:", ex.toString());
			return false;
		}
	}
	
	/**
	 * 서버 접속이 정상적으로 연결되어진 이후 시간을 기억하여
	 * 일정시간동안 수신없음 X 초 (x초 기본값:20초) 이후에 기력할 경우
	 * 접속이상아하고 접속 종료처리도 포함한다.
	 */
	public void NetworkConnectCheck() {
		// Checks only a live connection that already has a receive or send stamp. Example: with
		// recvTime 50000 and now 70001 the gap is 20001 ms, above 20000, so the popup is raised
		// and the connection closed; at now 70000 nothing happens.
		if(m_fz.qtNetInfo.netStatus == NET_STATUS_CONNECT && m_fz.qtNetInfo.socket!=null && m_fz.qtNetInfo.recvTime >0){
			long now = System.currentTimeMillis();
			
			if(now - m_fz.qtNetInfo.recvTime > QtNetwork.RECV_MSG_INTERVAL){
				m_fz.m_popupinfo.SetNetworkPopup(RESPONSE_CODE_FAIL_02, true);
				QTNetClose();
			}
		}
	}
	
	/**
	 * Tears down in order: clear the run flag, wait for the receive thread, close the streams and
	 * socket, then reset qtNetInfo and drop the room. Joining first matters because the thread is
	 * reading from dis; with the 3 s read timeout, the join waits up to about that long. If no
	 * thread exists, nothing is closed and qtNetInfo is not reset.
	 */
	public void QTNetClose() {
		try {
			Log.i("QtNetwork.QTNetClose()", " - Start");
			m_fz.qtNetInfo.recvCheck = false;

			boolean threadEnd = true;	
			// The loop repeats only when join is interrupted, and then it joins again.
			while(threadEnd) {
				try {
					// 수신 스레드가 없으면 닫을 연결도 없다
					if(m_fz.qtNetInfo.recvThread == null)
						break;
					m_fz.qtNetInfo.recvThread.join();
			
					// Wrapper streams are closed before the raw streams and the socket. Closing a
					// wrapper also closes the stream beneath it, so the later calls act on streams
					// that are already closed.
					if (m_fz.qtNetInfo.dis != null) {
						m_fz.qtNetInfo.dis.close();
						Log.i("QtNetwork.QTNetClose()", " - m_fz.qtNetInfo.dis.close()");
					}
				    if (m_fz.qtNetInfo.dos != null) {
				    	m_fz.qtNetInfo.dos.close();
				    	Log.i("QtNetwork.QTNetClose()", " - m_fz.qtNetInfo.dos.close()");
				    }
				    if (m_fz.qtNetInfo.in != null) {
				    	m_fz.qtNetInfo.in.close();
				    	Log.i("QtNetwork.QTNetClose()", " - m_fz.qtNetInfo.in.close()");
				    }
				    if (m_fz.qtNetInfo.out != null) {
				    	m_fz.qtNetInfo.out.close();
				    	Log.i("QtNetwork.QTNetClose()", " - m_fz.qtNetInfo.out.close()");
				    }
				    if (m_fz.qtNetInfo.socket != null) {
				    	m_fz.qtNetInfo.socket.close();
				    	Log.i("QtNetwork.QTNetClose()", " - m_fz.qtNetInfo.socket.close()");
				    	Log.i("QtNetwork.QTNetClose()", "isClosed() =>" + m_fz.qtNetInfo.socket.isClosed());
				    	Log.i("QtNetwork.QTNetClose()", "isConnected() =>" + m_fz.qtNetInfo.socket.isConnected());
				    }

				    // The reset returns netStatus to INIT and recvThread to null, so SendPingMsg
				    // and NetworkConnectCheck stop acting until the next QTNetConnect.
				    m_fz.qtNetInfo.init();
					m_fz.netValue.gameRoomInfo = null;
					break;
				}catch(InterruptedException e) { 
				};
			}
			m_fz.qtNetInfo.recvThread = null;
			
			Log.d("QtNetwork.QTNetClose()", " - End");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Log names indexed by command number, 0 to 17. QTSendMsg indexes this array directly, so its
	 * cmd must lie in that range or the lookup throws.
	 */
	public String[] cmdName = {"Notice", "User info", "Room list", "User list", "Room create", "Room Join"
			, "Room exit",  "Ready", "Game Start", "Fire", "Result", "Rank", "Ping", "Fast Start", "Invitation"
			, "Accept", "Reject", "Game Setting"};	
	
	/**
	 * Builds one frame for cmd: it picks the total length, writes the 8-byte header, appends the
	 * body from netValue or game data, flushes, and stamps sendTime. Only IOException is caught,
	 * and it is ignored. Other exceptions, such as an oversized string copy or a null
	 * gameRoomInfo, propagate to the caller.
	 */
	public void QTSendMsg(int cmd) {	
		try {
			int len = 0;
			
			// Stored before anything is written, so it changes even if the write later fails.
			m_fz.qtNetInfo.cmd = cmd;

			// len is the full frame length written into the header. Example: for user info, 8 + 84
			// = 92, which matches the 8 header bytes plus 60 bytes of strings and 24 bytes of ints
			// written below. Commands without a branch here, such as 0, keep len 0.
			if       (cmd == NET_CMD_FS_USER_INFO) {				// 유저로그인
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_USERINFO;
				
			} else if(cmd == NET_CMD_FS_ROOM_LIST){				// 방리스트
				// List requests are header only, 8 bytes.
				len = MESSAGE_SIZE_FORTRESS_HEADER;
								
			} else if(cmd == NET_CMD_FS_WAITING_USER_LIST){		// 유저리스트
				len = MESSAGE_SIZE_FORTRESS_HEADER;
				
			} else if(cmd == NET_CMD_FS_GAME_INVITE
					|| cmd == NET_CMD_FS_ROOM_CREATE){			// 방생성 , 초대...
				// 8 + 24 = 32: room type, 8-byte password, map, item flag and invited user, 4 + 8
				// + 4 + 4 + 4.
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_ROOMCREATE;
				
			} else if(cmd == NET_CMD_FS_GAME_INVITE_ACCEPT
					|| cmd == NET_CMD_FS_ROOM_JOIN){			// 방 입장
				// 8 + 12 = 20: the room number and an 8-byte password.
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_ROOMJOIN;
				
			} else if(cmd == NET_CMD_FS_GAME_READY){			// 게임준비
				// 8 + 32 = 40: room, status, tank, the equipped item value and four item ints.
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_GAMEREADY;

			} else if(cmd == NET_CMD_FS_GAME_START){			//게임시작
				// 8 + 64 = 72: four ints followed by four 12-byte positions.
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_GAMESTART;

			} else if(cmd == NET_CMD_FS_GAME_FIRE){				//TURN OVER 후속
				// 8 + 88 = 96: twelve ints and ten game values.
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_GAMEFIRE;
				
			} else if(cmd == NET_CMD_FS_GAME_RESULT){			//게임결과
				// 8 + 12 = 20: room, result and room type.
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_GAMERESULT;
			
			} else if(cmd == NET_CMD_FS_ROOM_EXIT					//방퇴장
					|| cmd == NET_CMD_FS_GAME_INVITE_REJECT){	//초대거절
				// 8 + 4 = 12: the room number only.
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_ROOMEXIT;
				
			}else if(cmd == NET_CMD_FS_GAME_SETTING){	//게임설정
				// 8 + 12 = 20: room, map and item flag.
				len = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_REQUEST_GAMESETTING;
				
			}else if(cmd ==  NET_CMD_FS_GAME_RANKING				//게임랭킹
					|| cmd == NET_CMD_FS_FAST_START				//빠른시작
					|| cmd == NET_CMD_FS_PING_MSG){				//Ping
				// Ranking, fast start and ping requests carry no body, so the frame is the 8-byte
				// header alone.
				len = MESSAGE_SIZE_FORTRESS_HEADER;
				
			}
			
			// Multi-byte fields go through LittleEndianByteHandler because DataOutputStream's own
			// writeShort and writeInt are big-endian; single bytes are written as they are.
			m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.shortToByte((short)FORTRESS_PACKET_CHECK_CODE));
			m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.shortToByte((short)len));
			// One byte from "K" and then 0x00 fill header bytes 4 and 5, which puts the command at
			// byte 6, where QTRecvMsgProcess reads it.
			m_fz.qtNetInfo.dos.write("K".getBytes());
			m_fz.qtNetInfo.dos.writeByte((byte)0x00);
			m_fz.qtNetInfo.dos.writeByte((byte)cmd);
			m_fz.qtNetInfo.dos.writeByte((byte)0x00);

			switch (cmd) {
			  case NET_CMD_FS_USER_INFO://1
			    // Each string is copied into a zero-filled fixed-width field, so shorter values
			    // are NUL-padded. The source must be at most 12 bytes here (20 for the model), or
			    // arraycopy throws and QTSendMsg exits with that exception.
			    byte[] tmpPhoneNumber = new byte[12];
			    System.arraycopy(m_fz.g_phoneNumber, 0, 
			    		tmpPhoneNumber, 0, m_fz.g_phoneNumber.length);
				m_fz.qtNetInfo.dos.write(tmpPhoneNumber);     

				byte[] tmpPhoneModel = new byte[20];
			    System.arraycopy(m_fz.g_phoneModel, 0, 
			    		tmpPhoneModel, 0, m_fz.g_phoneModel.length);
				m_fz.qtNetInfo.dos.write(tmpPhoneModel);    		

				byte[] tmpUserId = new byte[12];
			    System.arraycopy(m_fz.g_GameData.userId, 0, 
			    		tmpUserId, 0, m_fz.g_GameData.userId.length);
				m_fz.qtNetInfo.dos.write(tmpUserId);    

				byte[] tmpVersion = new byte[12];
			    System.arraycopy("1.1.4".getBytes(), 0, 
			    		tmpVersion, 0, "1.1.4".getBytes().length);
				m_fz.qtNetInfo.dos.write(tmpVersion);    	
				
				byte[] tmpCarrier = new byte[4];
			    System.arraycopy("K".getBytes(), 0, 
			    		tmpCarrier, 0, "K".getBytes().length);
				m_fz.qtNetInfo.dos.write(tmpCarrier);    			    			    		    	

				// 임시 탱크(20 이상)일 경우 기본 탱크를 다시 정한다.
				if (m_fz.g_GameData.nBasicTank >= 20) {
					// A set entry in slot 3 of nMyPItemEquip forces tank 12. Otherwise a random
					// tank offset by 20 is chosen and narrowed to a byte before it is stored.
					if (m_fz.g_GameData.nMyPItemEquip[3] > -1) {
						m_fz.g_GameData.nBasicTank = 12;	
					} else {
						m_fz.g_GameData.nBasicTank = (byte)(m_fz.m_util.getRandomTank()+20);
					} 
				}
				
				// The adjusted tank is saved before it is sent, so the stored value and the sent
				// value agree.
				m_fz.m_init.SaveData();

				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int)m_fz.g_GameData.nBasicTank));	
				
				int tmpValue = -1;
				// A negative equip index means slot 4 is empty, and -1 is sent. Otherwise the
				// value in column 0 of that item's row in nMyPItem is sent.
				if (m_fz.g_GameData.nMyPItemEquip[4] < 0) {
					tmpValue = -1;	
				} else {
					tmpValue = m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[4]][ITEM_USE_FALSE];
				} 				
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(tmpValue));	
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.g_GameData.nMyGItem[0]));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.g_GameData.nMyGItem[1]));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.g_GameData.nMyGItem[2]));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.g_GameData.nMyGItem[3]));  
			    break;
			  case NET_CMD_FS_ROOM_LIST:			//2  		   
			    break;
			  case NET_CMD_FS_WAITING_USER_LIST:	//3
			    break;
			  case NET_CMD_FS_ROOM_CREATE://4
			  case NET_CMD_FS_GAME_INVITE://14 		    
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.nRoomType));  
				
				// 비밀번호
				byte[] tmpPassword = new byte[8];
			    // Create and invite share one body. Bytes past the password's encoded length stay
			    // zero in the 8-byte field, and a password longer than 8 bytes makes arraycopy
			    // throw.
			    System.arraycopy(m_fz.netValue.sRoomPassword.getBytes(), 0, 
			    		tmpPassword, 0, m_fz.netValue.sRoomPassword.getBytes().length);
				m_fz.qtNetInfo.dos.write(tmpPassword);        
				
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.nRoomMapId));
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.nRoomItemType));   
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.nInviteUserNo));
 			    break;
			  case NET_CMD_FS_ROOM_JOIN:		//5
			  case NET_CMD_FS_GAME_INVITE_ACCEPT: //15
			    m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.nRoomNo));    

				// 비밀번호
				byte[] tmpPassword1 = new byte[8];
			    // Same 8-byte password field as in the create body, with the same length limit.
			    System.arraycopy(m_fz.netValue.sRoomPassword.getBytes(), 0, 
			    		tmpPassword1, 0, m_fz.netValue.sRoomPassword.getBytes().length);
				m_fz.qtNetInfo.dos.write(tmpPassword1); 
				
				break;
			  case NET_CMD_FS_ROOM_EXIT: //6
			  case NET_CMD_FS_GAME_INVITE_REJECT: //16			  	
				// Exit and reject send the room number from gameRoomInfo, not netValue.nRoomNo, so
				// a room reply must have been decoded first.
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int)m_fz.netValue.gameRoomInfo.nRoomNo));  
			    break;
			  case NET_CMD_FS_GAME_READY://7
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.gameRoomInfo.nRoomNo));   
				// Status and tank come from netValue; the equipped item and the four item ints
				// that follow use the same encoding as the login body.
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.nPlayerStatus));    
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.nPlayerTank));
				
				int tmpValue1 = -1;
				if (m_fz.g_GameData.nMyPItemEquip[4] < 0) {
					tmpValue1 = -1;	
				} else {
					tmpValue1 = m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[4]][ITEM_USE_FALSE];
				} 
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte(tmpValue1));			    
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.g_GameData.nMyGItem[0]));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.g_GameData.nMyGItem[1]));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.g_GameData.nMyGItem[2]));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.g_GameData.nMyGItem[3]));  
			    break;
			  case NET_CMD_FS_GAME_START://8
				
				// Room and tank count come from reqGameStart, while the map and item flag come
				// from the current gameRoomInfo. All four positions are written even when fewer
				// tanks play.
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameStart.nRoomNo));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameStart.nTankCount));
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.gameRoomInfo.nMapId));   
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.gameRoomInfo.nItemUse)); 
				
				for(int i = 0; i < GAME_MAX_TANK; i++){
					m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameStart.tankPosition[i].nTankIdx));  
					m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameStart.tankPosition[i].nPositionX));  
					m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameStart.tankPosition[i].nPositionY));  
				}
			    break;
			  case NET_CMD_FS_GAME_FIRE: //9
				
				// Twelve ints in wire order, then the ten game values: 48 + 40 = 88 body bytes.
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nRoomNo));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nFireTank));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nFireType));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nRandom));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nX));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nY));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nWind));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nTankAngle));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nCannonAngle));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nPower));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nBomb));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nItem));  

				for(int i = 0; i < FIRE_GAME_VALUE_COUNT; i++){
					m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.reqGameFire.nGameValue[i]));
				} 
			    break;
			  case NET_CMD_FS_GAME_RESULT://10			 
				// Wire order is room, result, room type, which differs from the field order of
				// REQGAMERESULT.
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.gameRoomInfo.nRoomNo));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.nGameResult));
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.gameRoomInfo.nRoomType));				
				
			    break;
			  case NET_CMD_FS_PING_MSG://12		 	
				    // A ping has no body. SetPing(1) marks the request as sent, and the ping-reply
				    // handler later calls SetPing(0).
				    m_fz.m_gameplay.SetPing(1);			// Send 성공
			    	break;
				case NET_CMD_FS_GAME_SETTING: {//17
		
				// Room, map and item flag all come from gameRoomInfo, so a settings change must
				// already be stored there before this is sent.
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.gameRoomInfo.nRoomNo));  
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.gameRoomInfo.nMapId));
				m_fz.qtNetInfo.dos.write(LittleEndianByteHandler.intToByte((int) m_fz.netValue.gameRoomInfo.nItemUse));  
				
			  }break;
					
			}
			
			Log.e("===== QtNetwork.QTSendMsg() : Command=>", cmdName[cmd]);
			
			/*
			 * 패킷을 보내준다
			 */
			m_fz.qtNetInfo.dos.flush();
			
			/**
			 * 마지막 전송 시간을 기억한다.
			 */
			m_fz.qtNetInfo.sendTime = System.currentTimeMillis();
			
			// The first send seeds recvTime, which starts NetworkConnectCheck's 20 s window. After
			// that, only fire sends refresh it; every other command waits for a processed reply to
			// move it.
			if (m_fz.qtNetInfo.recvTime == 0 ){
				m_fz.qtNetInfo.recvTime = System.currentTimeMillis();
			}else if (cmd == NET_CMD_FS_GAME_FIRE){
				m_fz.qtNetInfo.recvTime = System.currentTimeMillis();
			}
			
		} catch(IOException ie){
		}
	}	
	
	/**
	 * Consumes complete frames from the front of recvBuf. For each frame it reads the header, sets
	 * maxLen to the frame's full length, and returns early if fewer bytes have arrived. It then
	 * decodes the body into netValue, acts on it, and shifts the rest of the buffer down by
	 * maxLen. recvTime is refreshed only when the loop ends normally, not on an early return or an
	 * exception.
	 */
	public void QTRecvMsgProcess() {

		int sizeIndex = 0;
        FORTRESSHEAD fsNethead = new FORTRESSHEAD();
        int nResultCode = 0;
        
        int cmd = 0;
        int maxLen = 0;
        
		final String METHOD_NAME = "QtNetwork.QTResMsgProcess() : ";	
		
		try {	
		  if (m_fz.qtNetInfo.recvLen < MESSAGE_SIZE_FORTRESS_HEADER) {
			  return;
		  }
        
		  // Loops while a whole header is present. A frame whose body is still incomplete returns
		  // from inside the switch and leaves recvLen unchanged for the next read.
		  while(m_fz.qtNetInfo.recvLen >= MESSAGE_SIZE_FORTRESS_HEADER) {
		        sizeIndex = 0;
		        // 처리하지 않는 명령은 헤더만 소비한다
		        maxLen = MESSAGE_SIZE_FORTRESS_HEADER;
		    
		        // sizeIndex++ * 2 yields offsets 0 and 2: the check code, then the total length,
		        // both little-endian.
		        fsNethead.chkcode = LittleEndianByteHandler.byteToShort(m_fz.qtNetInfo.recvBuf, sizeIndex++ * 2);
		        fsNethead.sendlen = LittleEndianByteHandler.byteToShort(m_fz.qtNetInfo.recvBuf, sizeIndex++ * 2);
		        
		        // 명령 코드는 헤더의 6번째 바이트
		        byte[] tmpbyte = new byte[1];	
		        System.arraycopy(m_fz.qtNetInfo.recvBuf, 6, tmpbyte, 0, 1);
		        // The single byte is right-aligned into a big-endian int, giving a value from 0 to
		        // 255; for example, byte 0x09 becomes 9, the fire command.
		        cmd = byteArrayToInt(tmpbyte);
		        
		        // Body fields are read relative to offset 8, just past the header.
		        sizeIndex = MESSAGE_SIZE_FORTRESS_HEADER;
		        
		        byte tmpRecvBuf[];
		        switch (cmd) {
				    case NET_CMD_FS_USER_INFO:			//1
				    	
				    	// 8 + 40 = 48 bytes: the header plus ten reply ints at offsets 8 to 44.
				    	maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_USERINFO;
				    	if (m_fz.qtNetInfo.recvLen < maxLen) {
				    		return;
				    	}
				    	
				    	// userInfo is replaced with a fresh record, so only the fields decoded
				    	// here are set afterwards.
				    	m_fz.netValue.userInfo = new USERINFO();
				    	m_fz.netValue.userInfo.init();
				    	
				    	nResultCode = LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex); 
				    	m_fz.netValue.userInfo.nUserNo       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+4); 
				    	m_fz.netValue.userInfo.nStatus       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+8); 
				    	m_fz.netValue.userInfo.nWin          =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+12); 
				    	m_fz.netValue.userInfo.nLose         =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+16); 
				    	m_fz.netValue.userInfo.nScore        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+20); 
				    	m_fz.netValue.userInfo.nDisconnect        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+24); 
				    	m_fz.netValue.userInfo.nRank       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+ 28); 
				    	m_fz.netValue.userInfo.nClass       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+32); 
				    	m_fz.netValue.userInfo.nTotal      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex+ 36); 
							
						// On success, the command held in nextCmd is sent at once from this
						// thread. On failure only a popup is raised, and the connection stays
						// open.
						if (nResultCode == RESPONSE_CODE_SUCCESS) {
							QTSendMsg(m_fz.qtNetInfo.nextCmd);	
						} else {
							m_fz.m_popupinfo.SetNetworkPopup(nResultCode, true);
							
							Log.d("QtNetwork.QTRecvProcess()-", "QTNetClose_18");
						} 
				    break;
				    case NET_CMD_FS_ROOM_LIST:			//2
				    	// List replies vary in size, so the header length is clamped to the range
				    	// 8 to 10240. A negative or very large value can then neither run below
				    	// the header nor past the buffer. Example: sendlen 164 gives (164 - 8) /
				    	// 52 = 3 rooms.
				    	maxLen = Math.min(Math.max((int) fsNethead.sendlen, MESSAGE_SIZE_FORTRESS_HEADER), RECV_BUFFER_SIZE);
				    	if (m_fz.qtNetInfo.recvLen < maxLen) {
				    		return;
				    	}
						// All 20 rows are rebuilt, so rows past the new count read as zero.
						for (int i = 0;i < ROOMLIST_MAX_ROW; i++) {
							m_fz.netValue.roomList[i] = new RESROOMLIST();
							m_fz.netValue.roomList[i].init();
						}
						
						// Integer division drops a trailing partial row, and the count is capped
						// at 20 even if the header claims more bytes.
						m_fz.netValue.nRoomListCount = Math.min((maxLen - sizeIndex) / MESSAGE_SIZE_RESPONSE_ROOMLIST, ROOMLIST_MAX_ROW);
						
						for (int i = 0;i < m_fz.netValue.nRoomListCount;i++) {
				            
							m_fz.netValue.roomList[i].nRoomNo =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST));
							m_fz.netValue.roomList[i].nRoomStatus =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 4);
							m_fz.netValue.roomList[i].nRoomType =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 8);
							m_fz.netValue.roomList[i].nSecretRoom =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 12);
							m_fz.netValue.roomList[i].nMapId =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 16);
							m_fz.netValue.roomList[i].nItemUse =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 20);
							// The 12 alias bytes are decoded with the platform charset, UTF-8 on
							// Android. Each byte yields at most one char, so the result always
							// fits the 12-char field, and zero padding stays in it as '\0' chars.
							String tmpAlias = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 24, 12);
							System.arraycopy(tmpAlias.toCharArray(), 0, m_fz.netValue.roomList[i].sAlias, 0, 
									tmpAlias.toCharArray().length);
							
							m_fz.netValue.roomList[i].nRank =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 36);
							m_fz.netValue.roomList[i].nScore =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 40);
							m_fz.netValue.roomList[i].nClass =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 44);
							m_fz.netValue.roomList[i].nPlayerCount =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_ROOMLIST) + 48);
										
						}
						
						// A complete room-list reply always switches to the network combat screen.
						m_fz.ChangeMainState(FortressZero.FORTRESS_NETWORK_COMBAT);
						
				    break;
				    case NET_CMD_FS_WAITING_USER_LIST:		//3
				    	// Same clamp as the room list, with 44-byte rows. Example: sendlen 140
				    	// gives (140 - 8) / 44 = 3 users.
				    	maxLen = Math.min(Math.max((int) fsNethead.sendlen, MESSAGE_SIZE_FORTRESS_HEADER), RECV_BUFFER_SIZE);
				    	if (m_fz.qtNetInfo.recvLen < maxLen) {
				    		return;
				    	}
				    	
						for (int i = 0; i < USERLIST_MAX_ROW; i++) {
							m_fz.netValue.userList[i] = new RESUSERLIST();
							m_fz.netValue.userList[i].init();
		                 }
						m_fz.netValue.nUserListCount = Math.min((maxLen - sizeIndex) / MESSAGE_SIZE_RESPONSE_USERLIST, USERLIST_MAX_ROW);
						
						for (int i = 0; i < m_fz.netValue.nUserListCount; i++) {
				            
							m_fz.netValue.userList[i].nUserNo =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST));
							m_fz.netValue.userList[i].nUserStatus =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST) + 4);
						  
							String tmpAlias = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST) + 8, 12);
							System.arraycopy(tmpAlias.toCharArray(), 0, m_fz.netValue.userList[i].sAlias, 0, 	
									tmpAlias.toCharArray().length);
						
							m_fz.netValue.userList[i].nWin =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST) + 20);
							m_fz.netValue.userList[i].nLose =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST) + 24);
							m_fz.netValue.userList[i].nScore =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST) + 28);
							m_fz.netValue.userList[i].nDisconnect =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST) + 32);
							m_fz.netValue.userList[i].nRank =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST) + 36);
							m_fz.netValue.userList[i].nClass =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * MESSAGE_SIZE_RESPONSE_USERLIST) + 40);
										
						}		
						// nextCmd is passed as the screen state here, so whatever value was stored
						// earlier decides where a user list leads.
						m_fz.ChangeMainState(m_fz.qtNetInfo.nextCmd);	

				    break;
				    case NET_CMD_FS_ROOM_CREATE:
				    case NET_CMD_FS_GAME_INVITE://14 		    
					// 8 + 332 = 340 bytes: 44 bytes of room fields, then four 72-byte user slots
					// starting at offset 52.
					maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_ROOMCREATE;
					if (m_fz.qtNetInfo.recvLen < maxLen) {
						return;
					}
					
					// Create and invite replace gameRoomInfo outright, unlike join and fast start,
					// which reuse an existing object.
					m_fz.netValue.gameRoomInfo = new RESROOMCREATE();
					m_fz.netValue.gameRoomInfo.init();
					
					m_fz.netValue.gameRoomInfo.nResultCode   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
					m_fz.netValue.gameRoomInfo.nRoomNo       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 4);
					m_fz.netValue.gameRoomInfo.nRoomStatus   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 8);
					m_fz.netValue.gameRoomInfo.nRoomType     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 12);
					m_fz.netValue.gameRoomInfo.nMapId        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
					m_fz.netValue.gameRoomInfo.nItemUse      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20);
					m_fz.netValue.gameRoomInfo.nOwnerSocket  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
					m_fz.netValue.gameRoomInfo.nPlayerCount  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
					m_fz.netValue.gameRoomInfo.nSecretRoom   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);
						
					String tmpPassword = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + 36, 8);
					System.arraycopy(tmpPassword.toCharArray(), 0, m_fz.netValue.gameRoomInfo.sPassword, 0, 
							tmpPassword.toCharArray().length);
					
					// Moves past the nine ints and the 8-byte password: 8 + 44 = 52.
					sizeIndex += 44;				

					// Only nPlayerCount slots are decoded, capped at four. A count of zero or less
					// decodes none, and the remaining slots keep their init values.
					int roomUserCount = Math.min(m_fz.netValue.gameRoomInfo.nPlayerCount, ROOM_MAX_PLAYER);
					for (int i = 0; i < roomUserCount; i++) {
					
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);					    					    				
				
						String tmpAlias = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + 4, 12);
						System.arraycopy(tmpAlias.toCharArray(), 0, m_fz.netValue.gameRoomInfo.roomUserInfo[i].sAlias, 0, 
								tmpAlias.toCharArray().length);
					    	    
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nWin   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nLose   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nDisconnect   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nScore   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nRank   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 36);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nClass   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 40);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nTeam   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 44);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nTankNo   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 48);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nMyPetNo  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 52);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[0]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 56);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[1]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 60);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[2]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 64);
						m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[3]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 68);
						sizeIndex += SIZE_ROOM_USERINFO;
					}	
					
					if (m_fz.netValue.gameRoomInfo.nResultCode == RESPONSE_CODE_SUCCESS) {
						
						// For an invite, comparing this player's user number with the owner tells
						// the sender from the receiver. The room screen is entered only for a
						// create.
						if (cmd == NET_CMD_FS_GAME_INVITE) {
							
							if (m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.nOwnerSocket) {
								m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_INVITE_SEND;							
								
								m_fz.m_popupinfo.SetNetworkPopup(RESPONSE_CODE_SUCCESS_GAME_INVITE_01, true);
							} else {
								m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_INVITE_RECV;
								
								m_fz.m_popupinfo.SetNetworkPopup(RESPONSE_CODE_SUCCESS_GAME_INVITE_02, true);
							}
						} else if(cmd == NET_CMD_FS_ROOM_CREATE) {
							m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_WAIT;
							
							m_fz.ChangeMainState(FortressZero.FORTRESS_GAME_ROOM);
						}
					} else {
						m_fz.m_popupinfo.SetNetworkPopup(m_fz.netValue.gameRoomInfo.nResultCode, true);
					}				
				    break;
				    case NET_CMD_FS_ROOM_JOIN:		//5
				    case NET_CMD_FS_GAME_INVITE_ACCEPT: //15
						maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_ROOMCREATE;
						if (m_fz.qtNetInfo.recvLen < maxLen) {
							return;
						}
						
						// A join reuses gameRoomInfo when it exists, so its fields are overwritten
						// in place; all four slots are decoded whatever nPlayerCount says.
						if (m_fz.netValue.gameRoomInfo == null) {
							m_fz.netValue.gameRoomInfo = new RESROOMCREATE();
							m_fz.netValue.gameRoomInfo.init();
						}
						
						m_fz.netValue.gameRoomInfo.nResultCode   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex); 
						m_fz.netValue.gameRoomInfo.nRoomNo       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 4);
						m_fz.netValue.gameRoomInfo.nRoomStatus   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 8); 
						m_fz.netValue.gameRoomInfo.nRoomType     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 12); 
						m_fz.netValue.gameRoomInfo.nMapId        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
						m_fz.netValue.gameRoomInfo.nItemUse      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20); 
						m_fz.netValue.gameRoomInfo.nOwnerSocket  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
						m_fz.netValue.gameRoomInfo.nPlayerCount  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
						m_fz.netValue.gameRoomInfo.nSecretRoom   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);

						String tmpPassword1 = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + 36, 8);
						System.arraycopy(tmpPassword1.toCharArray(), 0, m_fz.netValue.gameRoomInfo.sPassword, 0, 
								tmpPassword1.toCharArray().length);
						
						sizeIndex += 44;				

			            for (int i = 0; i < ROOM_MAX_PLAYER; i++) {

							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);					    					    				
							
							String tmpAlias = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + 4, 12);
							System.arraycopy(tmpAlias.toCharArray(), 0, m_fz.netValue.gameRoomInfo.roomUserInfo[i].sAlias, 0, 
									tmpAlias.toCharArray().length);
		

							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nWin   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nLose   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nDisconnect   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nScore   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nRank   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 36);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nClass   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 40);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nTeam   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 44);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nTankNo   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 48);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nMyPetNo  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 52);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[0]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 56);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[1]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 60);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[2]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 64);
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[3]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 68);
							sizeIndex += SIZE_ROOM_USERINFO;
			            }	
			            
			            if (m_fz.netValue.gameRoomInfo.nResultCode == RESPONSE_CODE_SUCCESS) {
			            	m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_WAIT;	
			            	
			            	m_fz.ChangeMainState(FortressZero.FORTRESS_GAME_ROOM);
			            } else {
			            	m_fz.m_popupinfo.SetNetworkPopup(m_fz.netValue.gameRoomInfo.nResultCode, true);
			            }				    	
				    break;
				    case NET_CMD_FS_ROOM_EXIT: //6
				    case NET_CMD_FS_GAME_INVITE_REJECT: //16
				    	// 8 + 16 = 24 bytes: result, room, leaving user and owner.
				    	maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_ROOMEXIT;
				    	if (m_fz.qtNetInfo.recvLen < maxLen) {
				    		return;
				    	}
				    	
				        RESROOMEXIT resRoomExit = new RESROOMEXIT(); 
				        resRoomExit.init();
				        
				        resRoomExit.nResultCode  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
				        resRoomExit.nRoomNo      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 4);
				        resRoomExit.nUserNo      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 8);
				        resRoomExit.nOwnerSocket =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 12);

				        Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] " + resRoomExit.nResultCode + "|" + resRoomExit.nRoomNo + "|" + resRoomExit.nUserNo + "|" + resRoomExit.nOwnerSocket);
				        Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] m_fz.netValue.userInfo.nUserNo => " + m_fz.netValue.userInfo.nUserNo);
						
                    // Handling depends on who left. If it was this player, the status goes back to
                    // CONNECT and a room list is requested. If another player left during play,
                    // that slot is emptied; a one-on-one or team game is interrupted with mode 6,
                    // while a four-player game continues with an updated owner and player set.
                    // Outside play, an owner stays and marks itself waiting. A non-owner also
                    // leaves in one-on-one or team rooms, or when the owner left; otherwise only
                    // the leaver's slot is emptied.
                    if (resRoomExit.nResultCode == RESPONSE_CODE_SUCCESS) {
			        	if (m_fz.netValue.userInfo.nUserNo == resRoomExit.nUserNo) {
			        		Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] [1]");
		        			
			        		// Leaving while in GAME status adds one to the local disconnect count.
			        		if (m_fz.netValue.userInfo.nStatus == PLAYER_STATUS_GAME) {
			        			m_fz.netValue.userInfo.nDisconnect++;
			        		}
			        		m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_CONNECT;					    		
			        		QTSendMsg(NET_CMD_FS_ROOM_LIST);
			        	} else {
			        		if (m_fz.netValue.userInfo.nStatus == PLAYER_STATUS_GAME) {
			        			Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] [2]");
			        			
			        			// The owner from the reply replaces the stored one before the
			        			// slots are scanned, so the four-player owner lookup below finds
			        			// the current owner's slot.
			        			m_fz.netValue.gameRoomInfo.nOwnerSocket = resRoomExit.nOwnerSocket;
			        			m_fz.netValue.gameRoomInfo.nPlayerCount--;
			        			for (int i = 0; i < ROOM_MAX_PLAYER; i++) {
			        				if (resRoomExit.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
			        					m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket = 0;
			        				}
			        			}
			        			
			        			if (m_fz.netValue.gameRoomInfo.nRoomType == ROOM_TYPE_ONE
			        					|| m_fz.netValue.gameRoomInfo.nRoomType == ROOM_TYPE_TEAM) {
									// 게임중단
									if(m_fz.g_nGameMode != 6){
										m_fz.m_arcade.g_nGameModeFront = m_fz.g_nGameMode;							
										m_fz.g_nGameMode = 6;
									}
			        			} else {
			        				/**
			        				 * 플레이어 탈퇴 처리
			        				 */
			        				for (int i = 0; i < ROOM_MAX_PLAYER; i++) {
			        					
			        					// Records which slot belongs to the owner and marks every
			        					// empty slot as no longer a player; mode 8 is set after
			        					// the scan.
			        					if (m_fz.netValue.gameRoomInfo.nOwnerSocket == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
			        						m_fz.m_gameplay.netOwnerPlayer = i;
			        					}
			        					
			        					if (m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket == 0) {
			        						m_fz.m_gameplay.netIsPlayer[i] = false;
			        					}
			        				}
			        				m_fz.g_nGameMode = 8;
			        			}
			        		} else {
			        			Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] [3]");
			        			
			        			// When this player owns the room it stays: it returns to WAIT, the
			        			// leaver's slot is cleared, and its own slot is set to WAIT.
			        			if (m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.nOwnerSocket) {
			        				Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] [4]");
			        				
			        				m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_WAIT;							    		
			        				m_fz.netValue.gameRoomInfo.nPlayerCount--;
			        				
			        				for (int i = 0; i < ROOM_MAX_PLAYER; i++) {
			        					if (resRoomExit.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
			        						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket = 0;
			        					}
			        					if (m_fz.netValue.userInfo.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
			        						m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus = PLAYER_STATUS_WAIT;
			        					}
			        				}
		
			        				// 초대 거절이고 방 목록/대기방 화면일 때만
			        				if (cmd != NET_CMD_FS_ROOM_EXIT) {
									if ((m_fz.g_nGameState == FortressZero.FORTRESS_NETWORK_COMBAT)
											|| (m_fz.g_nGameState == FortressZero.FORTRESS_GAME_ROOM)) {
										m_fz.m_popupinfo.SetNetworkPopup(RESPONSE_CODE_SUCCESS_GAME_INVITE_REJECT_01, true);
									}
			        				}

			        			} else {
			        				// A non-owner in a one-on-one or team room leaves as well and
			        				// requests the room list. In a four-player room it leaves only
			        				// if the owner was the one who left.
			        				if (m_fz.netValue.gameRoomInfo.nRoomType == ROOM_TYPE_ONE
			        						|| m_fz.netValue.gameRoomInfo.nRoomType == ROOM_TYPE_TEAM) {
			        					Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] [5]");
			        					
			        					m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_CONNECT;		    		
			        					QTSendMsg(NET_CMD_FS_ROOM_LIST);
			        				} else {
			        					if (resRoomExit.nUserNo == m_fz.netValue.gameRoomInfo.nOwnerSocket) {
			        						Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] [6]");
			        						
			        						m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_CONNECT;					    		
			        						QTSendMsg(NET_CMD_FS_ROOM_LIST);
			        					} else {
			        						Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] [7]");
			        						
			        						for (int i = 0; i < ROOM_MAX_PLAYER; i++) {
			        							if (resRoomExit.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
			        								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket = 0;
			        							}
			        						}
			        					}
			        				}
			        			}		
			        		}
			        	}
				    } else {
			        	// When the exit fails, only this player's own exit is handled, the same
			        	// way as a successful one; departures of other players are ignored.
			        	if (m_fz.netValue.userInfo.nUserNo == resRoomExit.nUserNo) {
			        		Log.d("QtNetwork.QtRecvProcess() : ", "message cmd[" + cmd + "] [8]");
			        			
			        		if (m_fz.netValue.userInfo.nStatus == PLAYER_STATUS_GAME) {
			        			m_fz.netValue.userInfo.nDisconnect++;
			        		}
			        		m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_CONNECT;					    		
			        		QTSendMsg(NET_CMD_FS_ROOM_LIST);
				    	}
				    }
				    
				    break;
				    case NET_CMD_FS_GAME_READY:
						// 8 + 40 = 48 bytes: four ints and a 24-byte tank block.
						maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_GAMEREADY;
						
						if (m_fz.qtNetInfo.recvLen < maxLen) {
							return;
						}
					
						RESGAMEREADY resGameReady = new RESGAMEREADY();
						resGameReady.init();
						
						resGameReady.nResultCode     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
						resGameReady.nRoomNo         =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 4);
						resGameReady.nUserNo         =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 8);
						resGameReady.nStatus         =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 12);
						resGameReady.tankInfo.nTankNo      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
						resGameReady.tankInfo.nMyPetNo     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20);
						resGameReady.tankInfo.nItem[0]     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
						resGameReady.tankInfo.nItem[1]     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
						resGameReady.tankInfo.nItem[2]     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);
						resGameReady.tankInfo.nItem[3]     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 36);
						
						// On success the reported status goes to userInfo if it concerns this
						// player, and to the first slot whose nSocket matches. Failures are
						// ignored without a popup.
						if (resGameReady.nResultCode == RESPONSE_CODE_SUCCESS) {
							if (m_fz.netValue.userInfo.nUserNo == resGameReady.nUserNo) {
								m_fz.netValue.userInfo.nStatus = resGameReady.nStatus;							
							}
							
							for (int i = 0; i < ROOM_MAX_PLAYER; i++) {
								if (resGameReady.nUserNo == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {
									m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus = resGameReady.nStatus;
									
									m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nTankNo   = resGameReady.tankInfo.nTankNo  ;
									m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nMyPetNo  = resGameReady.tankInfo.nMyPetNo  ;
									m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[0]  = resGameReady.tankInfo.nItem[0]  ;
									m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[1]  = resGameReady.tankInfo.nItem[1]  ;
									m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[2]  = resGameReady.tankInfo.nItem[2]  ;
									m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[3]  = resGameReady.tankInfo.nItem[3]  ;
									
									break;
								}
							}
						}				
				    break;
				    case NET_CMD_FS_GAME_START:
					// 8 + 68 = 76 bytes: five ints, then four 12-byte positions starting at offset
					// 28.
					maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_GAMESTART;
						Log.d(METHOD_NAME, "NET_CMD_FS_GAME_START MAXLen = [" + m_fz.qtNetInfo.recvLen + "], recvLen = [" + maxLen + "]");
					if (m_fz.qtNetInfo.recvLen < maxLen) {
						return;
					}
						
				    m_fz.netValue.resGameStart = new RESGAMESTART();
				    m_fz.netValue.resGameStart.init();
				    
				    m_fz.netValue.resGameStart.nResultCode  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
				    m_fz.netValue.resGameStart.nRoomNo      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 4);
				    m_fz.netValue.resGameStart.nTankCount   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 8);
				    m_fz.netValue.resGameStart.nMapId       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 12);
				    m_fz.netValue.resGameStart.nItemUse     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
							    
				    sizeIndex += 20;
				    for (int i = 0; i < GAME_MAX_TANK; i++) {
				    	m_fz.netValue.resGameStart.tankPosition[i].nTankIdx   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * SIZE_TANK_POSITION));
				    	m_fz.netValue.resGameStart.tankPosition[i].nPositionX  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * SIZE_TANK_POSITION) + 4);
				    	m_fz.netValue.resGameStart.tankPosition[i].nPositionY  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * SIZE_TANK_POSITION) + 8);
				    }

					
		            /**
		             * 게임 시작처리
		             */
				    m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_GAME;	
					// The room is marked as in play, the map and item flag follow the reply, and
					// every occupied slot (nSocket > 0) moves to GAME.
					m_fz.netValue.gameRoomInfo.nRoomStatus = ROOM_STATUS_GAME;	
					m_fz.netValue.gameRoomInfo.nMapId      = m_fz.netValue.resGameStart.nMapId;
					m_fz.netValue.gameRoomInfo.nItemUse    = m_fz.netValue.resGameStart.nItemUse;
					
					for (int i = 0; i < ROOM_MAX_PLAYER; i++) {
						
						/**
						 * 현재 플레이어가 참가자이면..
						 */
						if (m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket > 0) {
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus = PLAYER_STATUS_GAME;
						} 
					}
					
					// 잠시 장착한 아이템 1개 차감
					if (m_fz.g_GameData.nMyPItemEquip[3] > -1) {
						// One use of the item in equip slot 3 is spent per game. Column 1 of its
						// row is decremented, and when it reaches 0, column 0 is cleared as well,
						// before CleanUpPItem runs. Example: a count of 1 becomes 0, and the row's
						// item value is set to 0.
						m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[3]][ITEM_USE_TRUE]--;
						if (m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[3]][ITEM_USE_TRUE] == 0) {
							m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[3]][ITEM_USE_FALSE] = 0;
						}
						m_fz.m_myroom.CleanUpPItem();
					} 
										
					/**
					 * 게스트일경우 바로 게임을 실행한다
					 */
					if(m_fz.netValue.userInfo.nUserNo != m_fz.netValue.gameRoomInfo.nOwnerSocket && m_fz.g_nGameState != FortressZero.FORTRESS_GAME_PLAY) {
						
						// A guest that is not yet in the play state picks its mode from the room
						// type (ONE gives 4, TEAM gives 5, anything else gives 8) and starts play
						// here. For the owner, this handler only logs.
						if (m_fz.netValue.gameRoomInfo.nRoomType == QtNetwork.ROOM_TYPE_ONE) {
							m_fz.g_nGameMode = 4;	
						} else if (m_fz.netValue.gameRoomInfo.nRoomType == QtNetwork.ROOM_TYPE_TEAM) {
							m_fz.g_nGameMode = 5;							
						} else {
							m_fz.g_nGameMode = 8;
						}
						
						m_fz.m_gameplay.InitGamePlay(m_fz.g_GameData.nBasicTank, 0, 0);	
						m_fz.ChangeMainState(FortressZero.FORTRESS_GAME_PLAY);
						
						Log.d(METHOD_NAME, "Game start [1]");
					} else {
						Log.d(METHOD_NAME, "Game start [2]");
					}
				    break;
				    case NET_CMD_FS_GAME_FIRE: //9
					// 8 + 92 = 100 bytes: thirteen ints, then ten game values starting at offset
					// 60.
					maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_GAMEFIRE;
					Log.d(METHOD_NAME, "NET_CMD_FS_GAME_FIRE MAXLen = [" + m_fz.qtNetInfo.recvLen + "], recvLen = [" + maxLen + "]");
				    	
					if (m_fz.qtNetInfo.recvLen < maxLen) {
						return;
					}
					
					m_fz.netValue.resGameFire = new RESGAMEFIRE();
				    m_fz.netValue.resGameFire.init();
				    
				    m_fz.netValue.resGameFire.nResultCode  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
				    m_fz.netValue.resGameFire.nRoomNo      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 4);
				    m_fz.netValue.resGameFire.nFireTank    =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 8);
				    m_fz.netValue.resGameFire.nFireType    =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 12);
				    m_fz.netValue.resGameFire.nRandom      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
				    m_fz.netValue.resGameFire.nX           =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20);
				    m_fz.netValue.resGameFire.nY           =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
				    m_fz.netValue.resGameFire.nWind        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
				    m_fz.netValue.resGameFire.nTankAngle   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);
				    m_fz.netValue.resGameFire.nCannonAngle =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 36);
				    m_fz.netValue.resGameFire.nPower       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 40);
				    m_fz.netValue.resGameFire.nBomb        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 44);
				    m_fz.netValue.resGameFire.nItem        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 48);
				    
				    sizeIndex += 52;
				    for (int i = 0; i < FIRE_GAME_VALUE_COUNT; i++) {
				    	m_fz.netValue.resGameFire.nGameValue[i] = LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * 4));
					}
				    
				    // A frame fired by this player's own tank id is skipped. Other frames are
				    // copied into tResStack at nResStackReadIndex, which then advances and wraps
				    // to 0 at 20. Example: index 19 stores the frame, becomes 20, and is reset to
				    // 0.
				    if (m_fz.netValue.resGameFire.nFireTank != m_fz.m_gameplay.tNetGameInfo.nID) {	

				    	Log.d(METHOD_NAME, "NET_CMD_FS_GAME_FIRE => RECEV [" + m_fz.netValue.resGameFire.nRoomNo + "] = roomnum  ---- [" + m_fz.netValue.resGameFire.nFireTank + "] = tanknum");
				    	Log.d(METHOD_NAME, "받았다 type = [" + m_fz.netValue.resGameFire.nFireType + "] stack = [" + m_fz.m_gameplay.nResStackReadIndex + "]");
					    
						    m_fz.m_gameplay.tResStack[m_fz.m_gameplay.nResStackReadIndex].copy(m_fz.netValue.resGameFire);
				    	m_fz.m_gameplay.nResStackReadIndex++;
				    	
				    	Log.e("======QtNetwork.QTResMsgProcess() : ", " index  = [" + m_fz.m_gameplay.nResStackReadIndex + "]");
				    	
				    	// 수신 스택(20개)을 순환 사용
				    	if (m_fz.m_gameplay.nResStackReadIndex >= 20) {
				    		m_fz.m_gameplay.nResStackReadIndex = 0;
				    	}
				    	
				    	Log.d(METHOD_NAME, "받았다.확인 type = [" + m_fz.netValue.resGameFire.nFireType + "] stack = [" + m_fz.m_gameplay.nResStackReadIndex + "]");

				    }
				    break;
				    case NET_CMD_FS_GAME_RESULT: //10
					
					// 8 + 4 = 12 bytes: only a result code. The result screen is shown whatever
					// its value.
					maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_GAMERESULT;
					Log.d(METHOD_NAME, "NET_CMD_FS_GAME_RESULT MAXLen = [" + m_fz.qtNetInfo.recvLen + "], recvLen = [" + maxLen + "]");

					if (m_fz.qtNetInfo.recvLen < maxLen) {
						return;
					}
					
					RESGAMERESULT resGameResult = new RESGAMERESULT();
					resGameResult.init();
					
					resGameResult.nResultCode  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
					
					m_fz.ChangeMainState(FortressZero.FORTRESS_GAME_RESULT);
					
				    break;
				    case NET_CMD_FS_GAME_RANKING: //11
					// 8 + 148 = 156 bytes: result code and own entry, then three 36-byte rows
					// starting at offset 48.
					maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_GAMERANKING;
					if (m_fz.qtNetInfo.recvLen < maxLen) {
						return;
					}
				    	
				    m_fz.netValue.gameRanking = new RESGAMERANKING();
				    m_fz.netValue.gameRanking.init();
				    
					m_fz.netValue.gameRanking.nResultCode  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
				    String tmpAlias = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + 4, 12);
					System.arraycopy(tmpAlias.toCharArray(), 0, m_fz.netValue.gameRanking.myRanking.sAlias, 0, 
							tmpAlias.toCharArray().length);
					
					m_fz.netValue.gameRanking.myRanking.nWin         =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
					m_fz.netValue.gameRanking.myRanking.nLose        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20);
					m_fz.netValue.gameRanking.myRanking.nDisconnect  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
					m_fz.netValue.gameRanking.myRanking.nScore       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
					m_fz.netValue.gameRanking.myRanking.nRank        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);
					m_fz.netValue.gameRanking.myRanking.nClass       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 36);
					
					// Skips the result code, alias and six ints of the own entry (4 + 12 + 24 =
					// 40), so the rows start at offset 48.
					sizeIndex += 40;

					for (int i = 0; i < RANKING_LIST_ROW; i++) {

						String tmpRankAlias = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + (i * 36), 12);
						System.arraycopy(tmpRankAlias.toCharArray(), 0, m_fz.netValue.gameRanking.rankingList[i].sAlias, 0, 
								tmpRankAlias.toCharArray().length);
				    
						m_fz.netValue.gameRanking.rankingList[i].nWin         =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * 36) + 12);
						m_fz.netValue.gameRanking.rankingList[i].nLose        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * 36) + 16);
						m_fz.netValue.gameRanking.rankingList[i].nDisconnect  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * 36) + 20);
						m_fz.netValue.gameRanking.rankingList[i].nScore       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * 36) + 24);
						m_fz.netValue.gameRanking.rankingList[i].nRank        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * 36) + 28);
						m_fz.netValue.gameRanking.rankingList[i].nClass       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + (i * 36) + 32);
					}
				    	
					m_fz.ChangeMainState(FortressZero.FORTRESS_RANK);					
				    break;
				    case NET_CMD_FS_PING_MSG: //12
					// A ping reply has no body; only its 8-byte header is consumed.
					maxLen = MESSAGE_SIZE_FORTRESS_HEADER;
					if (m_fz.qtNetInfo.recvLen < maxLen) {
						return;
					}

					m_fz.m_gameplay.SetPing(0);			// Send & Recv 성공

					break;
				    case NET_CMD_FS_FAST_START: //13				    	
				    	// Fast start expects the full 340-byte room reply even on failure, so a
				    	// failed reply is still consumed in full.
				    	maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_ROOMCREATE;
							
				    	if (m_fz.qtNetInfo.recvLen < maxLen) {
				    		return;
				    	}
				    	
				    	nResultCode = LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex); 
				    	
				    	// On success, gameRoomInfo is reused or created, all four slots are
				    	// decoded and the room screen opens. On failure a popup is raised and a
				    	// room list is requested.
				    	if (nResultCode == RESPONSE_CODE_SUCCESS) {
							if (m_fz.netValue.gameRoomInfo == null) {
								m_fz.netValue.gameRoomInfo = new RESROOMCREATE();
								m_fz.netValue.gameRoomInfo.init();
							}
					    	
							m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_WAIT;
							m_fz.netValue.gameRoomInfo.nResultCode   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
							m_fz.netValue.gameRoomInfo.nRoomNo       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 4);
							m_fz.netValue.gameRoomInfo.nRoomStatus   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 8);
							m_fz.netValue.gameRoomInfo.nRoomType     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 12);
							m_fz.netValue.gameRoomInfo.nMapId        =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
							m_fz.netValue.gameRoomInfo.nItemUse      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20);
							m_fz.netValue.gameRoomInfo.nOwnerSocket  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
							m_fz.netValue.gameRoomInfo.nPlayerCount  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
							m_fz.netValue.gameRoomInfo.nSecretRoom   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);
							
							String tmpPassword2 = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + 36, 8);
							System.arraycopy(tmpPassword2.toCharArray(), 0, m_fz.netValue.gameRoomInfo.sPassword, 0, 
									tmpPassword2.toCharArray().length);
							
							sizeIndex += 44;				

				            for (int i = 0; i < ROOM_MAX_PLAYER; i++) {

								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);					    					    				
								
				                String tmpAlias2 = new String (m_fz.qtNetInfo.recvBuf, sizeIndex + 4, 12);
				                System.arraycopy(tmpAlias2.toCharArray(), 0, m_fz.netValue.gameRoomInfo.roomUserInfo[i].sAlias, 0, 
				                		tmpAlias2.toCharArray().length);
			

								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 16);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nWin   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 20);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nLose   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 24);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nDisconnect   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 28);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nScore   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 32);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nRank   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 36);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nClass   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 40);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].nTeam   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 44);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nTankNo   =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 48);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nMyPetNo  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 52);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[0]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 56);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[1]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 60);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[2]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 64);
								m_fz.netValue.gameRoomInfo.roomUserInfo[i].tankInfo.nItem[3]  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 68);
								
				                sizeIndex += SIZE_ROOM_USERINFO;
				            }	
				    				            
				            m_fz.ChangeMainState(FortressZero.FORTRESS_GAME_ROOM);
				    	} else {
				    		m_fz.m_popupinfo.SetNetworkPopup(nResultCode, true);		
				    		QTSendMsg(NET_CMD_FS_ROOM_LIST);
				    	}	
				    break;
				    case NET_CMD_FS_GAME_SETTING: //17
					// 8 + 16 = 24 bytes: result, room, map and item flag. Only a success result
					// changes state; a failure is consumed without any other effect.
					maxLen = MESSAGE_SIZE_FORTRESS_HEADER + MESSAGE_SIZE_RESPONSE_GAMESETTING;
					if (m_fz.qtNetInfo.recvLen < maxLen) {
						return;
					}
					
				    if (LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex) == RESPONSE_CODE_SUCCESS) {
						
						RESGAMESETTING resGameSetting = new RESGAMESETTING();
						resGameSetting.init();
						
						resGameSetting.nResultCode  =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex);
						resGameSetting.nRoomNo      =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 4);
						resGameSetting.nMapId       =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 8);
						resGameSetting.nItemUse     =  LittleEndianByteHandler.byteToInt(m_fz.qtNetInfo.recvBuf, sizeIndex + 12);
						
						m_fz.netValue.userInfo.nStatus = PLAYER_STATUS_WAIT;	
						m_fz.netValue.gameRoomInfo.nMapId      = resGameSetting.nMapId;
						m_fz.netValue.gameRoomInfo.nItemUse    = resGameSetting.nItemUse;
						
						// Every slot is reset to WAIT, so ready states set before the settings
						// change are cleared.
						for (int i = 0; i < ROOM_MAX_PLAYER; i++) {									
							m_fz.netValue.gameRoomInfo.roomUserInfo[i].nStatus = PLAYER_STATUS_WAIT;
						}
					} 					
				    break;
		        }
		    	
				Log.e("===== QtNetwork.QTRecvMsgProcess() : Command=>", (cmd >= 0 && cmd < cmdName.length) ? cmdName[cmd] : Integer.toString(cmd));

		    	/**
		    	 * 전송버퍼 치환
		    	 */
			if (m_fz.qtNetInfo.netStatus == NET_STATUS_INIT) {
				break;
			}
				
			// Removes the handled frame: the bytes after maxLen move to the front, the rest of the
			// buffer is zeroed, and recvLen drops by maxLen. Example: recvLen 130 with a 100-byte
			// fire frame leaves 30 bytes starting at index 0.
			tmpRecvBuf = new byte[RECV_BUFFER_SIZE];
	    	System.arraycopy(m_fz.qtNetInfo.recvBuf, maxLen, tmpRecvBuf, 0, m_fz.qtNetInfo.recvLen - maxLen);
			Arrays.fill(m_fz.qtNetInfo.recvBuf, (byte) 0);	
			System.arraycopy(tmpRecvBuf, 0, m_fz.qtNetInfo.recvBuf, 0, tmpRecvBuf.length);
			m_fz.qtNetInfo.recvLen = m_fz.qtNetInfo.recvLen - maxLen;
			Log.d("===== QtNetwork.QTRecvMsgProcess()=>m_fz.qtNetInfo.recvLen is %d\n", Integer.toString(m_fz.qtNetInfo.recvLen));
			
			// Fewer than 8 bytes left means there is no full header yet; the next read appends to
			// them.
			if (m_fz.qtNetInfo.recvLen < MESSAGE_SIZE_FORTRESS_HEADER) {
				break;
			}
		  }
		  

		  /**
		   * 마지막 수신 시간을 기억한다.
		   */
		  m_fz.qtNetInfo.recvTime = System.currentTimeMillis();		
		} catch(Exception e){
			// An exception in any handler ends this pass without refreshing recvTime. The frame
			// being handled is dropped so later reads do not parse it again.
			e.printStackTrace();
			// maxLen is the length of the frame being handled (8 if its case had not set one), so
			// exactly that frame is removed. Bytes past the new recvLen are not zeroed here.
			System.arraycopy(m_fz.qtNetInfo.recvBuf, maxLen, m_fz.qtNetInfo.recvBuf, 0, m_fz.qtNetInfo.recvLen - maxLen);
			m_fz.qtNetInfo.recvLen = m_fz.qtNetInfo.recvLen - maxLen;
		}
	}
	
	/** 최대 4바이트 배열을 big-endian int 로 변환한다 */
	private static int byteArrayToInt(byte[] bytes) {
		// Right-aligns up to four bytes into a zero-padded 4-byte array and reads it big-endian;
		// for longer input only the last four bytes count. Example: {0x0A} becomes 00 00 00 0A,
		// which is 10, and {0xFF} gives 255, never a negative value.
		ByteBuffer buf = ByteBuffer.allocate(4);

		byte[] newBytes = new byte[4];
		for (int i = 0; i < 4; i++) {
			if (bytes.length + i < 4) {
				newBytes[i] = 0;
			} else {
				newBytes[i] = bytes[bytes.length + i - 4];
			}
		}
		ByteBuffer buff = ByteBuffer.wrap(newBytes);
		buff.order(ByteOrder.BIG_ENDIAN);
		int ret = buff.getInt();

		return ret;
		
	} 
	
	/**
	 * Sends a ping only on a live connection, and only once more than 10000 ms have passed since
	 * the last send of any kind; every QTSendMsg, the ping included, refreshes sendTime. Example:
	 * with the last send at 40000, a call at 50001 sends a ping and a call at 50000 does not.
	 */
	public void SendPingMsg(){
		Log.e("SendPingMsg : ", "m_fz.qtNetInfo.netStatus => " + m_fz.qtNetInfo.netStatus);
		Log.e("SendPingMsg : ", "m_fz.qtNetInfo.socket => " + m_fz.qtNetInfo.socket);
		Log.e("SendPingMsg : ", "m_fz.qtNetInfo.sendTime => " + m_fz.qtNetInfo.sendTime);
		Log.e("SendPingMsg : ", "System.currentTimeMillis() => " + System.currentTimeMillis());
		
		if (m_fz.qtNetInfo.netStatus == QtNetwork.NET_STATUS_CONNECT && m_fz.qtNetInfo.socket != null
				&& m_fz.qtNetInfo.sendTime > 0) {
			if (System.currentTimeMillis() - m_fz.qtNetInfo.sendTime > QtNetwork.PING_MSG_INTERVAL) {
				QTSendMsg(NET_CMD_FS_PING_MSG);
			}
		}
	}	
	
	/**
	 * Game object that holds all the shared state used here: qtNetInfo, netValue, game data,
	 * popups and screen state. It is set once in the constructor.
	 */
	FortressZero m_fz;
	
}
