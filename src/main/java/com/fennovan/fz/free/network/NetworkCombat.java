/*
 * Runs the network lobby screen. It draws a paged room list and user list, reacts to touches and
 * to one key, and drives popups for creating a room, joining a room, sending and answering
 * invitations, refreshing the list and showing errors. Input handlers only set step fields and
 * load m_nPopupFrameCount with 10. UpdateNetworkCombat draws the popup that matches the step and
 * counts that value down once per frame, and ProcessNetworkCombat sends the network request when
 * it reaches zero, then moves the step on so the request goes out once. Server replies reach the
 * class through CheckPupup, which switches the popup type and step, and all room and user data is
 * read from or written to the shared m_fz.netValue.
 */
package com.fennovan.fz.free.network;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.common.CRECT;

import java.util.ArrayList;

/**
 * InitNetworkCombat must run before the other public methods, because it creates the touch lists
 * and the map image tables that they index. The constructor only keeps the game object.
 */
public class NetworkCombat {
    /**
     * Loaded with 10 whenever a request step begins. Only the popup drawing in UpdateNetworkCombat
     * lowers it, by one per frame, and ProcessNetworkCombat acts only at zero, so it works as both
     * a short visible delay and a gate before each request.
     */
    int m_nPopupFrameCount;     // 팝업 진행 프레임 카운트

    /**
     * Selects the path for every public method. Touch target 13 switches to the shop, and key 23
     * switches back once the general shop handler returns a nonzero result.
     */
    int m_nDisplayStatus;       // 0-NetworkCombat, 1-PremiumShop
    public static final int DISPLAY_STATUS_ROOMLIST = 0; // 방리스트 화면 상태
    public static final int DISPLAY_STATUS_PREMIUMSHOP = 1; // 긴급수혈 화면 상태

    String  m_sprNameWaitRoomBg;
    String  m_sprNameRoomCreate;
    String  m_sprNameInvite01;

    /**
     * Changes only in steps of m_nRoomListCount starting from 0, so it is always a multiple of 4.
     * The cap of 20 in the right-page handler keeps it at 16 or below.
     */
    int m_nRoomListStartIdx;      // 방리스트 시작 Idx
    int m_nRoomListCount;         // 방리스트 Count
    /**
     * -1 means no room is chosen. A touch sets it only to an index below nRoomListCount;
     * cancelling the join and an empty room list both put it back to -1.
     */
    int m_nRoomSelectIdx;         // 선택된 방 Idx
    /**
     * Moves in steps of m_nUserListCount (6) and is capped below 100 by the down-page handler, so
     * its values are 0, 6, 12 and so on up to 96.
     */
    int m_nUserListStartIdx;      // 유저리스트 시작 Idx
    int m_nUserListCount;         // 유저리스트 Count (스크롤 이동값)
    int m_nUserSelectIdx;         // 선택된 유저 Idx
    /**
     * Total travel of the user scroll bar in pixels. The bar height in m_nUserListScrollBarHeight
     * is derived from it once, in InitNetworkCombat.
     */
    int m_nUserListScrollHeight;        // 유저 스크롤바 전체 길이 (y좌표)
    int m_nUserListScrollBarHeight;     // 유저 스크롤바 길이

    /**
     * Holds one of the POPUP_TYPE_* constants and is only consulted while bIsNetworkCombatPopup is
     * true. The touch, key and draw code each branch on it in the same way.
     */
    int m_nRoomPopupType;               // 방 만들기, 방 조인, 팝업

    // 팝업
    boolean bIsNetworkCombatPopup;

    // 방 만들기 팝업
    int m_nRoomCreateStep;              // 방 생성 진행 스텝 (방 만들기, 방 생성 시작, 방 생성중)
    /**
     * While true, touches on the create popup go to the digit keypad list m_TouclistPopup02
     * instead of the form list, the keypad image is drawn over the form, and key 23 does not close
     * the popup.
     */
    boolean m_bIsRoomCreatePasswordInput;      // 비밀번호 입력중?
    int     m_nRoomCreateSecreatType;   // 0:공개, 1:비공개
    /**
     * The touch handlers in this class only alternate this value between 0 and 1. The drawing code
     * also has a branch for 2.
     */
    int     m_nRoomCreateRoomType;      // 0:포온, 1:팹온, 2:팹팹온
    int     m_nRoomCreateItemType;      // 0:아이템 가능, 1:아이템 불가능
    /**
     * Kept in the range 1 to 8 by wrap-around in the arrow handlers. It indexes m_nMapNameImgId
     * directly and is copied to netValue.nRoomMapId when a create or invite request is sent.
     */
    int     m_nRoomCreateMapId;         // 선택된 맵ID
    /**
     * Shared by three flows: the password of a room being created, the digits typed to join a
     * room, and the value copied into netValue.sRoomPassword for create, join and invite requests.
     * It is cleared when each of these flows starts and never grows past 4 digits.
     */
    String  m_sRoomCreatePassword;      // 생성시 비밀번호 입력

    // 방 조인 팝업
    boolean m_bIsRoomJoinSelect;       // 방 조인 선택?
    /**
     * 0 shows the digit keypad, 1 shows the joining popup while the frame count runs down, and 2
     * means ProcessNetworkCombat has sent the join request. Touches are handled only at step 0.
     */
    int m_nRoomJoinStep;                // 방 조인 진행 스텝 (비밀번호 입력, 방조인 시작, 방조인 진행중)

    // 초대장 전송 팝업
    int m_nInviteSendStep;              // 초대장 전송 진행 스텝

    // 초대장 수신 팝업
    int m_nInviteRecvStep;              // 초대장 수신 진행 스텝

    // 초대장 거절 처리 팝업
    int m_nInviteRejectStep;            // 초대장 거절 처리 진행 스텝

    // 방 리스트 갱신
    int m_nRoomRefreshStep;

    // 팝업에 사용하는 Message
    String m_sErrorMsg;

    // 맵 이미지
    short[] m_nMiniMapImgId;
    short[] m_nMapTitleImgId;
    short[] m_nMapNameImgId;

    /**
     * The position of each rectangle in this list is the case number used in the main-screen
     * switch of handleNetworkCombatEventTouch. Inserting or reordering an entry silently shifts
     * which action a touch triggers; the same holds for each popup list below.
     */
    ArrayList<CRECT> m_Touclist;                // 메인 터치 리스트
    ArrayList<CRECT> m_TouclistPopup01;         // 방만들기 입력 터치리스트
    ArrayList<CRECT> m_TouclistPopup02;         // 비밀번호 입력 터치리스트
    /**
     * Digit keys 0 to 9 sit at positions 0 to 9, so the loop index is the digit appended. 10
     * deletes the last digit, 11 confirms and 12 cancels.
     */
    ArrayList<CRECT> m_TouclistPopup03;         // 방입장시 비밀번호 입력 터치리스트
    /**
     * Same controls as m_TouclistPopup01 without the two password arrows, so every index here is
     * two lower than the matching entry there.
     */
    ArrayList<CRECT> m_TouclistPopup04;         // 초대장 전송 입력 터치리스트
    ArrayList<CRECT> m_TouclistPopup05;         // 초대장 수신 확인 터치리스트

    /**
     * ERROR and NET_ERROR share one drawing branch but differ on touch: the first opens a list
     * refresh, the second closes the connection. INVITE_REJECT is entered only from a refusal in
     * the INVITE_RECV popup.
     */
    public static final int POPUP_TYPE_ROOM_CREATE = 0;     // 방 만들기 팝업 (Type-0)
    public static final int POPUP_TYPE_ROOM_JOIN = 1;       // 방 조인 팝업 (Type-1)
    public static final int POPUP_TYPE_ERROR = 2;           // 알림팝업 (Type-2)
    public static final int POPUP_TYPE_INVITE_SEND = 3;     // 초대장 보내는 팝업 (Type-3)
    public static final int POPUP_TYPE_INVITE_RECV = 4;     // 초대장 확인 팝업 (Type-4)
    public static final int POPUP_TYPE_INVITE_REJECT = 5;   // 초대장 거절 팝업 (Type-4-2)
    public static final int POPUP_TYPE_REFRESH = 6;         // 방 리스트 조회 팝업 (Type-6)
    public static final int POPUP_TYPE_NET_ERROR = 7;       // 네트워크 에러 팝업 (Type-7)

    /**
     * Every piece of shared state (network values, sprites, graphics, shops, the frame counter) is
     * reached through this object. The class keeps no copy of the room or user lists.
     */
    FortressZero m_fz;

    public NetworkCombat(FortressZero fz)
    {
        // Nothing else is set up here; the lists and tables stay null until InitNetworkCombat
        // runs.
        m_fz = fz;
    }

    /**
     * Resets all lobby state to the room list with no popup, loads the three lobby sprites, and
     * builds every touch rectangle. Because the sprites are cached on m_fz and loaded only while
     * null, a later call reuses them instead of loading them again.
     */
    public void InitNetworkCombat() {
        m_sprNameWaitRoomBg = "spr/menu_wait_room_android_01.spd";
        m_sprNameRoomCreate = "spr/menu_wait_room_android_02.spd";
        m_sprNameInvite01 = "spr/menu_wait_room_android_03.spd";
        if (m_fz.g_SprWaitRoom01 == null) {
            m_fz.g_SprWaitRoom01 = m_fz.m_sprite.GetSprite(m_sprNameWaitRoomBg, 0, 0);    // 방대기실 배경
        }
        if (m_fz.g_SprWaitRoom02 == null) {
            m_fz.g_SprWaitRoom02 = m_fz.m_sprite.GetSprite(m_sprNameRoomCreate, 0, 0);    // 방만들기 바탕
        }
        if (m_fz.g_SprWaitRoom03 == null) {
            m_fz.g_SprWaitRoom03 = m_fz.m_sprite.GetSprite(m_sprNameInvite01, 0, 0);    // 초대하기 바탕
        }
        m_nPopupFrameCount = 0;
        m_nDisplayStatus = DISPLAY_STATUS_ROOMLIST;
        // 4 matches the four room-row rectangles in m_Touclist and the four rows drawn by
        // UpdateNetworkCombat. Changing it alone would make paging step past rows that have no
        // touch area.
        m_nRoomListCount = 4;
        m_nRoomListStartIdx = 0;        // ROOM LIST 시작 Idx
        m_nRoomSelectIdx = -1;            // 선택된 ROOM Idx
        m_nRoomPopupType = POPUP_TYPE_ROOM_CREATE;

        // 6 matches the six user-row rectangles and the six drawn user rows. The paging and scroll
        // bar arithmetic both divide or step by this value.
        m_nUserListCount = 6;
        m_nUserListStartIdx = 0;        // USER LIST 시작 Idx
        m_nUserSelectIdx = -1;            // 선택된 USER Idx
        m_nUserListScrollHeight = 142;    // 유저 스크롤바 전체 길이

        bIsNetworkCombatPopup = false;    // 팝업 오픈?

        m_nRoomCreateStep = 0;
        m_bIsRoomCreatePasswordInput = false;
        m_nRoomCreateSecreatType = 0;
        m_nRoomCreateRoomType = 0;
        // These defaults (public, type 0, item type 1, map 1, empty password) are applied again
        // each time the create popup or the invite popup is opened from the main list.
        m_nRoomCreateItemType = 1;
        m_nRoomCreateMapId = 1;
        m_sRoomCreatePassword = "";

        m_bIsRoomJoinSelect = false;
        m_nInviteSendStep = 0;
        m_nInviteRecvStep = 0;
        m_nInviteRejectStep = 0;
        m_nRoomRefreshStep = 0;

        // Index 0 of each table holds a 0 placeholder so map ids 1 to 8 can index the tables
        // directly. Each table has nine entries, and the room list uses the server's nMapId as the
        // index.
        m_nMiniMapImgId = new short[]{0, 2858, 2859, 2871, 2872, 2873, 2874, 2875, 2876};
        m_nMapTitleImgId = new short[]{0, 2952, 2953, 2954, 2955, 2956, 2957, 2958, 2959};
        m_nMapNameImgId = new short[]{0, 2928, 2929, 2930, 2931, 2932, 2933, 2934, 2935};

        // 현재유저 수에 따른 스크롤바 길이
        if ((m_fz.netValue.nUserListCount % m_nUserListCount) > 0) {
            int tmpUserListCount = m_fz.netValue.nUserListCount - (m_fz.netValue.nUserListCount % m_nUserListCount) + m_nUserListCount;
            m_nUserListScrollBarHeight = m_nUserListScrollHeight * m_nUserListCount / tmpUserListCount;
        } else {
            m_nUserListScrollBarHeight = m_nUserListScrollHeight * m_nUserListCount / Math.max(m_fz.netValue.nUserListCount, m_nUserListCount);
        }

        // Double-brace initialisation builds an anonymous ArrayList subclass and fills it in its
        // instance initialiser. Every x is offset by SPR_BASE_DX + 4, the same base as dx in
        // UpdateNetworkCombat. Room rows start 51 px apart (106, 157, 208, 259) and user rows 27
        // px apart (106 to 241), matching the row spacing used when drawing.
        m_Touclist = new ArrayList<CRECT>(){
            {
                // 좌측 방이동 이동 (0)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+8, 70, (FortressZero.SPR_BASE_DX+4)+40, 70 + 24));				// 0
                // 우측 방이동 이동 (1)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+195, 70, (FortressZero.SPR_BASE_DX+4)+228, 70 + 24));				// 1

                // 방정보(0) (2)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+8, 106, (FortressZero.SPR_BASE_DX+4)+227, 106 + 47));	            // 2
                // 방정보(1) (3)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+8, 157, (FortressZero.SPR_BASE_DX+4)+227, 157 + 47));	            // 3
                // 방정보(2) (4)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+8, 208, (FortressZero.SPR_BASE_DX+4)+227, 208 + 47));	            // 4
                // 방정보(3) (5)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+8, 259, (FortressZero.SPR_BASE_DX+4)+227, 259 + 47));	            // 5

                // 유저정보(0) (6)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+246, 106, (FortressZero.SPR_BASE_DX+4)+440, 106 + 24));            // 6
                // 유저정보(1) (7)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+246, 133, (FortressZero.SPR_BASE_DX+4)+440, 133 + 24));            // 7
                // 유저정보(2) (8)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+246, 160, (FortressZero.SPR_BASE_DX+4)+440, 160 + 24));            // 8
                // 유저정보(3) (9)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+246, 187, (FortressZero.SPR_BASE_DX+4)+440, 187 + 24));            // 9
                // 유저정보(4) (10)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+246, 214, (FortressZero.SPR_BASE_DX+4)+440, 214 + 24));            // 10
                // 유저정보(5) (11)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+246, 241, (FortressZero.SPR_BASE_DX+4)+440, 241 + 24));            // 11

                // 대기실 방리스트 갱신 (12)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+247, 274, (FortressZero.SPR_BASE_DX+4)+301, 274 + 32));	            // 12
                // 긴급수혈 (13)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+302, 274, (FortressZero.SPR_BASE_DX+4)+356, 274 + 32));            // 13
                // 대기실 방만들기 (14)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+357, 274, (FortressZero.SPR_BASE_DX+4)+411, 274 + 32));            // 14
                // 대기실 나가기 (15)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+412, 274, (FortressZero.SPR_BASE_DX+4)+466, 274 + 32));            // 15

                // 유저 정보 이동 이동 UP (16)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+445, 106, (FortressZero.SPR_BASE_DX+4)+470, 106 + 80));            // 16
                // 유저 정보 이동 이동 DOWN (17)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+445, 187, (FortressZero.SPR_BASE_DX+4)+470, 187 + 78));            // 17
            }
        };

        /**************************************************************************
         * 방만들기 입력 터치리스트 초기화
         *************************************************************************/
        m_TouclistPopup01 = new ArrayList<CRECT>(){

            {
                // 비밀번호 생성 버튼 (0,1)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+203, 108, (FortressZero.SPR_BASE_DX+4)+243, 108 + 26)); // 0
                // Entries come in left/right pairs at x offsets 203 and 300. In the handler both
                // arrows of a two-state pair flip the same value, and only the map pair steps in
                // opposite directions.
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+300, 108, (FortressZero.SPR_BASE_DX+4)+340, 108 + 26)); // 1
                // TYPE 선택 (2,3)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+203, 192, (FortressZero.SPR_BASE_DX+4)+243, 192 + 26)); // 2
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+300, 192, (FortressZero.SPR_BASE_DX+4)+340, 192 + 26)); // 3
                // ITEM 선택 (4,5)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+203, 222, (FortressZero.SPR_BASE_DX+4)+243, 222 + 26)); // 4
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+300, 222, (FortressZero.SPR_BASE_DX+4)+340, 222 + 26)); // 5
                // MAP 선택 (6,7)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+203, 252, (FortressZero.SPR_BASE_DX+4)+243, 252 + 26)); // 6
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+300, 252, (FortressZero.SPR_BASE_DX+4)+340, 252 + 26)); // 7
                // 확인, 취소 초기화
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+158, 283, (FortressZero.SPR_BASE_DX+4)+208, 283 + 21)); // 8
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+260, 283, (FortressZero.SPR_BASE_DX+4)+310, 283 + 21)); // 9
            }
        };

        /**************************************************************************
         * 비밀번호 입력 터치리스트 초기화
         *************************************************************************/
        m_TouclistPopup02 = new ArrayList<CRECT>(){
            {
                // 비밀번호 입력 0~9 (0~9)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+9, 198, (FortressZero.SPR_BASE_DX+4)+43, 198 + 34)); // 0
                // Keys are 36 px wide and start 38 px apart, in one row at y 198. Delete and done
                // continue the same row at indices 10 and 11.
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+47, 198, (FortressZero.SPR_BASE_DX+4)+83, 198 + 34)); // 1
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+85, 198, (FortressZero.SPR_BASE_DX+4)+121, 198 + 34)); // 2
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+123, 198, (FortressZero.SPR_BASE_DX+4)+159, 198 + 34)); // 3
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+161, 198, (FortressZero.SPR_BASE_DX+4)+197, 198 + 34)); // 4
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+199, 198, (FortressZero.SPR_BASE_DX+4)+235, 198 + 34)); // 5
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+237, 198, (FortressZero.SPR_BASE_DX+4)+273, 198 + 34)); // 6
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+275, 198, (FortressZero.SPR_BASE_DX+4)+311, 198 + 34)); // 7
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+313, 198, (FortressZero.SPR_BASE_DX+4)+349, 198 + 34)); // 8
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+351, 198, (FortressZero.SPR_BASE_DX+4)+387, 198 + 34)); // 9
                // 삭제, 완료 (10~11)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+389, 198, (FortressZero.SPR_BASE_DX+4)+425, 198 + 34)); // 10
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+427, 198, (FortressZero.SPR_BASE_DX+4)+463, 198 + 34)); // 11

            }
        };

        /**************************************************************************
         * 방 입장 터치 리스트 초기화
         *************************************************************************/
        m_TouclistPopup03 = new ArrayList<CRECT>(){
            {
                // 비밀번호 입력 0~9 (0~9)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+141, 168, (FortressZero.SPR_BASE_DX+4)+177, 168 + 34)); // 0
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+179, 168, (FortressZero.SPR_BASE_DX+4)+215, 168 + 34)); // 1
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+217, 168, (FortressZero.SPR_BASE_DX+4)+253, 168 + 34)); // 2
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+255, 168, (FortressZero.SPR_BASE_DX+4)+291, 168 + 34)); // 3
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+293, 168, (FortressZero.SPR_BASE_DX+4)+329, 168 + 34)); // 4
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+141, 207, (FortressZero.SPR_BASE_DX+4)+177, 207 + 34)); // 5
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+179, 207, (FortressZero.SPR_BASE_DX+4)+215, 207 + 34)); // 6
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+217, 207, (FortressZero.SPR_BASE_DX+4)+253, 207 + 34)); // 7
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+255, 207, (FortressZero.SPR_BASE_DX+4)+291, 207 + 34)); // 8
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+293, 207, (FortressZero.SPR_BASE_DX+4)+329, 207 + 34)); // 9
                // 삭제, 완료 (10~11)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+127, 248, (FortressZero.SPR_BASE_DX+4)+339, 248 + 24)); // 10
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+158, 283, (FortressZero.SPR_BASE_DX+4)+208, 283 + 21)); // 11
                // 취소 (12)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+260, 283, (FortressZero.SPR_BASE_DX+4)+310, 283 + 21)); // 12

            }
        };

        /**************************************************************************
         * 초대장 전송 터치 리스트 초기화
         *************************************************************************/
        m_TouclistPopup04 = new ArrayList<CRECT>(){
            {
                // TYPE 선택 (0~1)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+203, 192, (FortressZero.SPR_BASE_DX+4)+243, 192 + 26)); // 0
                // The map pair here sits at y 251, one pixel above the create form's map pair at
                // 252.
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+300, 192, (FortressZero.SPR_BASE_DX+4)+340, 192 + 26)); // 1
                // ITEM 선택 (2~3)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+203, 222, (FortressZero.SPR_BASE_DX+4)+243, 222 + 26)); // 2
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+300, 222, (FortressZero.SPR_BASE_DX+4)+340, 222 + 26)); // 3
                // MAP 선택 (4~5)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+203, 251, (FortressZero.SPR_BASE_DX+4)+243, 251 + 26)); // 4
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+300, 251, (FortressZero.SPR_BASE_DX+4)+340, 251 + 26)); // 5

                // 확인, 취소 초기화 (6~7)
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+158, 283, (FortressZero.SPR_BASE_DX+4)+208, 283 + 21)); // 6
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+260, 283, (FortressZero.SPR_BASE_DX+4)+310, 283 + 21)); // 7
            }
        };

        /**************************************************************************
         * 초대장 수신 터치 리스트 초기화
         *************************************************************************/
        m_TouclistPopup05 = new ArrayList<CRECT>(){
            {
                // 확인, 취소 초기화
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+162, 283, (FortressZero.SPR_BASE_DX+4)+212, 283 + 21)); // 0
                // Only two buttons: index 0 accepts the invitation and index 1 refuses it.
                add(new CRECT((FortressZero.SPR_BASE_DX+4)+264, 283, (FortressZero.SPR_BASE_DX+4)+314, 283 + 21)); // 1
            }
        };
    }

    /** ****************************************************************
     * FUNC		: Handle NetworkCombat Event Touch
     * ******************************************************************/
    public int handleNetworkCombatEventTouch(int x,int y)
    {
        // Every lobby touch returns 0xff. Only in shop mode is the general shop's own result
        // passed back to the caller.
        int ret_val = 0xff;

        // While a popup is open, only that popup's rectangles are tested, so the room and user
        // lists underneath cannot be touched.
        if(m_nDisplayStatus == DISPLAY_STATUS_ROOMLIST) {
            if(bIsNetworkCombatPopup) {
                if(m_nRoomPopupType == POPUP_TYPE_ROOM_CREATE) {
                    // Touches are handled only at step 0. Once OK moves the step to 1, the form
                    // ignores touches until the popup closes.
                    if (m_nRoomCreateStep == 0) {
                        // While the keypad is open the form arrows are not tested, so the password
                        // must be confirmed with the done key before the other settings can
                        // change.
                        if (m_bIsRoomCreatePasswordInput) {
                            for(int i=0; i<m_TouclistPopup02.size(); i++) {
                                boolean bIsTouch = m_fz.m_util.CheckTouchPosition(m_TouclistPopup02.get(i), x, y);
                                if(bIsTouch) {
                                    switch(i) {
                                        case 0: case 1: case 2: case 3: case 4:
                                        case 5: case 6: case 7: case 8: case 9:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-Input");
                                            // Appending an int to a String adds its decimal digit,
                                            // so "12" followed by key 3 becomes "123". Further
                                            // digits are ignored once 4 are stored.
                                            if(m_sRoomCreatePassword.length() < 4) {
                                                m_sRoomCreatePassword += i;
                                            }
                                            break;
                                        case 10:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-Remove");
                                            if(m_sRoomCreatePassword.length() > 0) {
                                                // Drops the last digit, so "123" becomes "12". An
                                                // empty password is left unchanged.
                                                m_sRoomCreatePassword = m_sRoomCreatePassword.substring(0,m_sRoomCreatePassword.length()-1);
                                            }
                                            break;
                                        case 11:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-OK");
                                            // Only hides the keypad. The room stays private even
                                            // if no digit was typed.
                                            m_bIsRoomCreatePasswordInput = false;
                                            break;
                                    }
                                }
                            }
                        } else {
                            for(int i=0; i<m_TouclistPopup01.size(); i++) {
                                boolean bIsTouch = m_fz.m_util.CheckTouchPosition(m_TouclistPopup01.get(i), x, y);
                                if(bIsTouch) {
                                    switch(i) {
                                        case 0:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-left");
                                            // Both password arrows flip between public and
                                            // private. Choosing private opens the keypad at once,
                                            // and choosing public hides it.
                                            if(m_nRoomCreateSecreatType == 1) {
                                                m_nRoomCreateSecreatType = 0;
                                                m_bIsRoomCreatePasswordInput = false;
                                            } else {
                                                m_nRoomCreateSecreatType = 1;
                                                m_bIsRoomCreatePasswordInput = true;
                                            }
                                            break;
                                        case 1:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-right");
                                            if(m_nRoomCreateSecreatType == 0) {
                                                m_nRoomCreateSecreatType = 1;
                                                m_bIsRoomCreatePasswordInput = true;
                                            } else {
                                                m_nRoomCreateSecreatType = 0;
                                                m_bIsRoomCreatePasswordInput = false;
                                            }
                                            break;
                                        case 2:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Type-left");
                                            // Either type arrow swaps 0 and 1, so with two states
                                            // the left and right arrows give the same result.
                                            if(m_nRoomCreateRoomType == 0) {
                                                m_nRoomCreateRoomType = 1;
                                            } else {
                                                m_nRoomCreateRoomType = 0;
                                            }
                                            break;
                                        case 3:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Type-right");
                                            if(m_nRoomCreateRoomType == 1) {
                                                m_nRoomCreateRoomType = 0;
                                            } else {
                                                m_nRoomCreateRoomType = 1;
                                            }
                                            break;
                                        case 4:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Item-left");
                                            if(m_nRoomCreateItemType == 1) {
                                                m_nRoomCreateItemType = 0;
                                            } else {
                                                m_nRoomCreateItemType = 1;
                                            }
                                            break;
                                        case 5:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Item-right");
                                            if(m_nRoomCreateItemType == 0) {
                                                m_nRoomCreateItemType = 1;
                                            } else {
                                                m_nRoomCreateItemType = 0;
                                            }
                                            break;
                                        case 6:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Map-left");
                                            // Steps back with wrap-around: map 1 minus 1 gives 0,
                                            // which becomes 8. The right arrow wraps 8 plus 1 to
                                            // 1.
                                            m_nRoomCreateMapId--;
                                            if(m_nRoomCreateMapId < 1) {
                                                m_nRoomCreateMapId = 8;
                                            }
                                            break;
                                        case 7:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Map-right");
                                            m_nRoomCreateMapId++;
                                            if(m_nRoomCreateMapId > 8) {
                                                m_nRoomCreateMapId = 1;
                                            }
                                            break;
                                        case 8:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","OK");
                                            // Starts the create flow. The creating popup is drawn
                                            // while the count falls from 10, and
                                            // ProcessNetworkCombat then copies the settings into
                                            // netValue and sends the request.
                                            m_nRoomCreateStep = 1;
                                            m_nPopupFrameCount = 10;
                                            break;
                                        case 9:
                                            Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","BACK");
                                            // Closes without resetting the fields; the next open
                                            // from the main list sets them back to their defaults.
                                            bIsNetworkCombatPopup = false;
                                            break;
                                    }
                                }
                            }
                        }
                    }

                } else if(m_nRoomPopupType == POPUP_TYPE_ROOM_JOIN) {
                    // The same four-digit rule as the create keypad applies, and the digits go
                    // into the shared m_sRoomCreatePassword.
                    if (m_nRoomJoinStep == 0) {
                        for(int i=0; i<m_TouclistPopup03.size(); i++) {
                            boolean bIsTouch = m_fz.m_util.CheckTouchPosition(m_TouclistPopup03.get(i), x, y);
                            if(bIsTouch) {
                                switch(i) {
                                    case 0: case 1: case 2: case 3: case 4:
                                    case 5: case 6: case 7: case 8: case 9:
                                        Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-Input");
                                        if(m_sRoomCreatePassword.length() < 4) {
                                            m_sRoomCreatePassword += i;
                                        }
                                        break;
                                    case 10:
                                        Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-Remove");
                                        if(m_sRoomCreatePassword.length() > 0) {
                                            m_sRoomCreatePassword = m_sRoomCreatePassword.substring(0,m_sRoomCreatePassword.length()-1);
                                        }
                                        break;
                                    case 11:
                                        Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-OK");
                                        // Confirming starts the join countdown and also zeroes
                                        // m_fz.g_nPopupPointAppendFrmCnt, as the refresh paths do.
                                        m_nRoomJoinStep = 1;
                                        m_fz.g_nPopupPointAppendFrmCnt = 0;
                                        m_nPopupFrameCount = 10;
                                        break;
                                    case 12:
                                        Log.i("NetworkCombat.handleNetworkCombatEventTouch() : ","Pass-BACK");
                                        // Cancelling also clears the pending selection, so the
                                        // next room touch is accepted again.
                                        bIsNetworkCombatPopup = false;
                                        m_bIsRoomJoinSelect = false;
                                        m_nRoomSelectIdx = -1;
                                        break;
                                }
                            }
                        }
                    }
                } else if(m_nRoomPopupType == POPUP_TYPE_INVITE_SEND) {
                    // Touches are handled at step 0 (the form), step 3 (waiting for the answer)
                    // and step 4 (refused). The other steps are request countdowns and ignore
                    // input.
                    if(m_nInviteSendStep == 0) {
                        for (int i = 0; i < m_TouclistPopup04.size(); i++) {
                            boolean bIsTouch = m_fz.m_util.CheckTouchPosition(m_TouclistPopup04.get(i), x, y);
                            if(bIsTouch) {
                                switch (i) {
                                    case 0:
                                        if (m_nRoomCreateRoomType == 0) {
                                            m_nRoomCreateRoomType = 1;
                                        } else {
                                            m_nRoomCreateRoomType = 0;
                                        }
                                        break;
                                    case 1:
                                        if (m_nRoomCreateRoomType == 1) {
                                            m_nRoomCreateRoomType = 0;
                                        } else {
                                            m_nRoomCreateRoomType = 1;
                                        }
                                        break;
                                    case 2:
                                        if (m_nRoomCreateItemType == 1) {
                                            m_nRoomCreateItemType = 0;
                                        } else {
                                            m_nRoomCreateItemType = 1;
                                        }
                                        break;
                                    case 3:
                                        if (m_nRoomCreateItemType == 0) {
                                            m_nRoomCreateItemType = 1;
                                        } else {
                                            m_nRoomCreateItemType = 0;
                                        }
                                        break;
                                    case 4:
                                        m_nRoomCreateMapId--;
                                        if (m_nRoomCreateMapId < 1) {
                                            m_nRoomCreateMapId = 8;
                                        }
                                        break;
                                    case 5:
                                        m_nRoomCreateMapId++;
                                        if (m_nRoomCreateMapId > 8) {
                                            m_nRoomCreateMapId = 1;
                                        }
                                        break;
                                    case 6:
                                        m_nInviteSendStep = 1;
                                        m_nPopupFrameCount = 10;
                                        break;
                                    case 7:
                                        bIsNetworkCombatPopup = false;
                                        break;
                                }
                            }
                        }
                    } else if(m_nInviteSendStep == 3) {
                        // The OK rectangle is built afresh on each touch, with the same bounds
                        // used by the ERROR and NET_ERROR popups. At step 3 it moves to step 7,
                        // which sends the cancel request after the countdown.
                        CRECT ctmp = new CRECT();
                        ctmp.setX1((FortressZero.SPR_BASE_DX+4)+198);ctmp.setY1(243);
                        ctmp.setX2((FortressZero.SPR_BASE_DX+4)+250);ctmp.setY2(243 + 20);
                        boolean bIsTouch = m_fz.m_util.CheckTouchPosition(ctmp, x, y);
                        if(bIsTouch) {
                            m_nInviteSendStep = 7;
                            m_nPopupFrameCount = 10;
                        }
                    } else if(m_nInviteSendStep == 4) {
                        CRECT ctmp = new CRECT();
                        ctmp.setX1((FortressZero.SPR_BASE_DX+4)+198);ctmp.setY1(243);
                        ctmp.setX2((FortressZero.SPR_BASE_DX+4)+250);ctmp.setY2(243 + 20);
                        boolean bIsTouch = m_fz.m_util.CheckTouchPosition(ctmp, x, y);
                        if(bIsTouch) {
                            // After a refusal the OK button moves to step 5, which makes
                            // ProcessNetworkCombat request the room list.
                            m_nInviteSendStep = 5;
                            m_nPopupFrameCount = 10;
                        }
                    }

                } else if(m_nRoomPopupType == POPUP_TYPE_INVITE_RECV) {
                    if(m_nInviteRecvStep == 0) {
                        for (int i = 0; i < m_TouclistPopup05.size(); i++) {
                            boolean bIsTouch = m_fz.m_util.CheckTouchPosition(m_TouclistPopup05.get(i), x, y);
                            if(bIsTouch) {
                                switch (i) {
                                    case 0:
                                        m_nInviteRecvStep = 1;
                                        m_nPopupFrameCount = 10;
                                        break;
                                    case 1:
                                        // Refusing switches the popup type itself to INVITE_REJECT
                                        // with step 1, so the next drawn frames show the refusing
                                        // popup and ProcessNetworkCombat sends the refusal.
                                        m_nRoomPopupType = POPUP_TYPE_INVITE_REJECT;
                                        m_nInviteRejectStep = 1;
                                        m_nPopupFrameCount = 10;
                                        break;
                                }
                            }
                        }
                    }
                } else if(m_nRoomPopupType == POPUP_TYPE_INVITE_REJECT) {
                    // 수신 거절 처리중.
                } else if(m_nRoomPopupType == POPUP_TYPE_ERROR) {
                    // Confirming an error does not simply close the popup; it opens a room-list
                    // refresh, so the list is reloaded after every reported failure.
                    CRECT ctmp = new CRECT();
                    ctmp.setX1((FortressZero.SPR_BASE_DX+4)+198);ctmp.setY1(243);
                    ctmp.setX2((FortressZero.SPR_BASE_DX+4)+250);ctmp.setY2(243 + 20);
                    boolean bIsTouch = m_fz.m_util.CheckTouchPosition(ctmp, x, y);
                    if(bIsTouch) {
                        bIsNetworkCombatPopup = true;
                        m_nRoomPopupType = POPUP_TYPE_REFRESH;
                        m_nRoomRefreshStep = 0;
                        m_fz.g_nPopupPointAppendFrmCnt = 0;
                        m_nPopupFrameCount = 10;
                    }
                } else if(m_nRoomPopupType == POPUP_TYPE_NET_ERROR) {
                    // On a network error the OK button closes the connection before leaving the
                    // lobby for the main menu.
                    CRECT ctmp = new CRECT();
                    ctmp.setX1((FortressZero.SPR_BASE_DX+4)+198);ctmp.setY1(243);
                    ctmp.setX2((FortressZero.SPR_BASE_DX+4)+250);ctmp.setY2(243 + 20);
                    boolean bIsTouch = m_fz.m_util.CheckTouchPosition(ctmp, x, y);
                    if(bIsTouch) {
                        // 소켓을 끊고,
                        m_fz.m_network.QTNetClose();

                        m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
                    }
                }
            } else {

                // With no popup open, every rectangle in m_Touclist is tested against the point,
                // and each hit runs the case with the same number as its index.
                for(int i=0; i<m_Touclist.size(); i++) {
                    boolean bIsTouch = m_fz.m_util.CheckTouchPosition(m_Touclist.get(i), x, y);
                    if(bIsTouch) {
                        int tmpSelectRoomIdx = 0;
                        switch (i) {
                            case 0:        // 좌측 방이동 이동
                                // 이동될 방 카운트
                                if ((m_nRoomListStartIdx - m_nRoomListCount) >= 0) {
                                    m_nRoomListStartIdx -= m_nRoomListCount;
                                }
                                break;
                            case 1:        // 우측 방이동 이동, 최대 20개
                                // 이동될 방 카운트
                                if (m_nRoomListStartIdx + m_nRoomListCount < 20 && (m_nRoomListStartIdx + m_nRoomListCount < m_fz.netValue.nRoomListCount)) {
                                    m_nRoomListStartIdx += m_nRoomListCount;
                                }
                                break;
                            case 2:        // 방정보(0)
                            case 3:        // 방정보(1)
                            case 4:        // 방정보(2)
                            case 5:        // 방정보(3)
                                // The row number is offset by the page start: on the page starting
                                // at 4, row rectangle 3 (row 1) selects room 5. A new selection is
                                // ignored while one is still pending, and the join popup is opened
                                // by ProcessNetworkCombat rather than here.
                                if (!m_bIsRoomJoinSelect && m_fz.netValue.nRoomListCount > 0) {
                                    tmpSelectRoomIdx = m_nRoomListStartIdx + (i - 2);
                                    if (tmpSelectRoomIdx < m_fz.netValue.nRoomListCount) {
                                        m_bIsRoomJoinSelect = true;
                                        m_nRoomSelectIdx = tmpSelectRoomIdx;
                                        Log.d("NetworkCombat.handleNetworkCombatEventTouch() : 방조인 m_nRoomSelectIdx=>", "" + m_nRoomSelectIdx);
                                    }
                                }
                                break;
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                if (m_fz.netValue.nUserListCount > 0) {
                                    // The user row is offset the same way: page start 6 and
                                    // rectangle 8 give user 8. A valid row opens the invite form
                                    // with the create defaults and remembers the user in
                                    // m_nUserSelectIdx.
                                    tmpSelectRoomIdx = m_nUserListStartIdx + (i - 6);
                                    if (tmpSelectRoomIdx < m_fz.netValue.nUserListCount) {
                                        m_nUserSelectIdx = tmpSelectRoomIdx;
                                        Log.d("NetworkCombat.handleNetworkCombatEventTouch() : 초대하기 m_nUserSelectIdx=>", "" + m_nUserSelectIdx);
                                        bIsNetworkCombatPopup = true;
                                        m_nRoomPopupType = POPUP_TYPE_INVITE_SEND;
                                        m_nInviteSendStep = 0;
                                        m_nRoomCreateSecreatType = 0;
                                        m_nRoomCreateRoomType = 0;
                                        m_nRoomCreateItemType = 1;
                                        m_nRoomCreateMapId = 1;
                                        m_sRoomCreatePassword = "";
                                    }
                                }
                                break;
                            case 12:// 대기실 방리스트 갱신 버튼
                                // Opens the refresh popup at step 0. UpdateNetworkCombat moves it
                                // to step 1 on the frame the count is still 10, and the request is
                                // sent when the count reaches zero.
                                bIsNetworkCombatPopup = true;
                                m_nRoomPopupType = POPUP_TYPE_REFRESH;
                                m_nRoomRefreshStep = 0;
                                m_fz.g_nPopupPointAppendFrmCnt = 0;
                                m_nPopupFrameCount = 10;
                                break;
                            case 13:        // 긴급수혈 버튼
                                // The general shop is initialised before the status changes and
                                // the premium shop is initialised after it. From then on the shop
                                // handlers receive the lobby's input.
                                m_fz.m_generalshop.InitGeneralShop(0);

                                m_nDisplayStatus = DISPLAY_STATUS_PREMIUMSHOP;
                                m_fz.m_premiumshop.InitPremiumShop(0);
                                break;
                            case 14:        // 방만들기 버튼
                                // Opening the create popup resets every form field, so settings
                                // from a cancelled earlier form are not reused.
                                bIsNetworkCombatPopup = true;
                                m_nRoomPopupType = POPUP_TYPE_ROOM_CREATE;
                                m_nRoomCreateStep = 0;
                                m_bIsRoomCreatePasswordInput = false;
                                m_nRoomCreateSecreatType = 0;
                                m_nRoomCreateRoomType = 0;
                                m_nRoomCreateItemType = 1;
                                m_nRoomCreateMapId = 1;
                                m_sRoomCreatePassword = "";
                                break;
                            case 15:        // 대기실 나가기 (15)
                                // Leaving closes the network connection before the main state
                                // changes.
                                m_fz.m_network.QTNetClose();
                                m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
                                break;
                            case 16:
                                // Pages the user list back by six when that stays at zero or
                                // above.
                                if ((m_nUserListStartIdx - m_nUserListCount) >= 0) {
                                    m_nUserListStartIdx -= m_nUserListCount;
                                }
                                break;
                            case 17:
                                // Pages forward while the next start is below 100 and below the
                                // user count. With 14 users the start goes 0, 6, 12 and stays at
                                // 12.
                                if (m_nUserListStartIdx + m_nUserListCount < 100 && (m_nUserListStartIdx + m_nUserListCount < m_fz.netValue.nUserListCount)) {
                                    m_nUserListStartIdx += m_nUserListCount;
                                }
                                break;
                        }
                    }
                }
            }
        } else if(m_nDisplayStatus == DISPLAY_STATUS_PREMIUMSHOP) {
            ret_val = m_fz.m_generalshop.handleGeneralShopEventTouch(x,y);
        }

        return ret_val;
    }

    /** ****************************************************************
     * FUNC		: Handle NetworkCombat Event
     * ******************************************************************/
    public void handleNetworkCombatEvent(int event_type,int key_code,int value)
    {
        if(m_nDisplayStatus == DISPLAY_STATUS_ROOMLIST) {

            // Only event type 0 with key code 23 is handled. In the lobby it acts as back: it
            // dismisses or answers the open popup, or leaves the lobby when none is open.
            switch(event_type) {
                case 0:
                    switch(key_code) {
                        case 23:
                            if(bIsNetworkCombatPopup) {
                                // The create popup closes only at step 0 and only when the keypad
                                // is hidden; during the keypad or a running request the key does
                                // nothing.
                                if(m_nRoomPopupType == POPUP_TYPE_ROOM_CREATE) {
                                    if (m_nRoomCreateStep == 0) {
                                        if (!m_bIsRoomCreatePasswordInput) {
                                            bIsNetworkCombatPopup = false;
                                        }
                                    }
                                } else if(m_nRoomPopupType == POPUP_TYPE_ROOM_JOIN) {
                                    if (m_nRoomJoinStep == 0) {
                                        bIsNetworkCombatPopup = false;
                                        m_bIsRoomJoinSelect = false;
                                        m_nRoomSelectIdx = -1;
                                    }
                                } else if(m_nRoomPopupType == POPUP_TYPE_INVITE_SEND) {
                                    // Matches the touch handling: at step 0 the form closes, step
                                    // 3 moves to the cancel request (7) and step 4 moves to the
                                    // room-list request (5).
                                    if(m_nInviteSendStep == 0) {
                                        bIsNetworkCombatPopup = false;
                                    } else if(m_nInviteSendStep == 3) {
                                        m_nInviteSendStep = 7;
                                        m_nPopupFrameCount = 10;
                                    } else if(m_nInviteSendStep == 4) {
                                        m_nInviteSendStep = 5;
                                        m_nPopupFrameCount = 10;
                                    }
                                } else if(m_nRoomPopupType == POPUP_TYPE_INVITE_RECV) {
                                    // On a received invitation the key is a refusal, taking the
                                    // same path as the refuse button.
                                    if(m_nInviteRecvStep == 0) {
                                        m_nRoomPopupType = POPUP_TYPE_INVITE_REJECT;
                                        m_nInviteRejectStep = 1;
                                        m_nPopupFrameCount = 10;
                                    }
                                } else if(m_nRoomPopupType == POPUP_TYPE_ERROR) {
                                    bIsNetworkCombatPopup = true;
                                    m_nRoomPopupType = POPUP_TYPE_REFRESH;
                                    m_nRoomRefreshStep = 0;
                                    m_fz.g_nPopupPointAppendFrmCnt = 0;
                                    m_nPopupFrameCount = 10;

                                } else if(m_nRoomPopupType == POPUP_TYPE_NET_ERROR) {
                                    // Here NET_ERROR opens a room-list refresh like ERROR, while
                                    // touching its OK button closes the connection and returns to
                                    // the menu.
                                    bIsNetworkCombatPopup = true;
                                    m_nRoomPopupType = POPUP_TYPE_REFRESH;
                                    m_nRoomRefreshStep = 0;
                                    m_fz.g_nPopupPointAppendFrmCnt = 0;
                                    m_nPopupFrameCount = 10;

                                }
                            } else {

                                // 소켓을 끊고,
                                m_fz.m_network.QTNetClose();

                                m_fz.ChangeMainState(FortressZero.FORTRESS_MENU);
                            }
                            break;

                    }
                    break;
            }
        } else if(m_nDisplayStatus == DISPLAY_STATUS_PREMIUMSHOP) {
            // The shop handles the key first. Only a nonzero result combined with key 23 returns
            // to the room list, so other keys never leave the shop.
            int ret_val = m_fz.m_generalshop.handleGeneralShopEvent(event_type,key_code,value);
            if(ret_val != 0) {
                switch (event_type) {
                    case 0:
                        switch (key_code) {
                            case 23:
                                m_nDisplayStatus = DISPLAY_STATUS_ROOMLIST;
                                break;
                        }
                        break;
                }
            }
        }
    }

    /** ****************************************************************
     * FUNC		: Update NetworkCombat
     * ******************************************************************/
    public void UpdateNetworkCombat()
    {
        // dx and dy are the screen origin of the lobby panel; dy adds 6 + 26 + 32 = 64 below
        // SPR_BASE_DY. Most popup positions below are offsets from this pair.
        int dx = (FortressZero.SPR_BASE_DX+4);    // 화면 X
        int dy = (FortressZero.SPR_BASE_DY+(6+26+32));    // 화면 Y
        int tmpImgId = 0;
        int tmpDx = 0;
        int tmpDy = 0;
        int tmpPlayer = 0;


        FortressZero.RECT rect = m_fz.new RECT();

        String tmpAlias = null;

        // 대기실 배경을 그린다.
        m_fz.m_menu.DrawBackInfo(2849,"네트워크를 이용한 대전 플레이를 즐길 수 있습니다.");

        // The background is drawn every frame before the lists, so each list and popup is painted
        // over it and nothing from the previous frame remains.
        m_fz.m_sprite.DrawSprite3(m_fz.g_SprWaitRoom01, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 0,true);

        int roomListIdx = 0;

        /**************************************************************************
         * 4.방리스트 그리기
         *************************************************************************/

        if(m_fz.netValue.nRoomListCount > 0) {
            // Draws the four rows of the current page. A row is drawn only when its room has a
            // nonzero nRoomNo, so unused rows stay blank.
            for(int i=0; i<m_nRoomListCount; i++) {
                roomListIdx = m_nRoomListStartIdx+i;
                if(m_fz.netValue.roomList[roomListIdx].nRoomNo > 0) {
                    rect.x = dx+15; rect.y = dy + (47+(i*51));
                    rect.w = 15; rect.h = 15;
                    // The shown number is one-based: the first room on the page starting at 4 is
                    // shown as 5.
                    m_fz.m_sprite.DrawNumRect((roomListIdx+1),rect,6,8,0,17,2960);

                    m_fz.m_graphics.SetColor(255,255,255);
                    m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer,dx+33, dy+48+(i*51), new String(m_fz.netValue.roomList[roomListIdx].sAlias).trim(), 0xFFFFFFFF);

                    // Lock and no-item icons appear only for value 1, and nothing is drawn in
                    // their place otherwise.
                    if(m_fz.netValue.roomList[roomListIdx].nSecretRoom == 1) {
                        // 잠김
                        m_fz.m_sprite.DrawImageByID(2941, dx+127, dy+64+(i*51), m_fz.frameBuffer);
                    } // 잠김

                    if(m_fz.netValue.roomList[roomListIdx].nItemUse == 1) {
                        // 아이템 사용 안함
                        m_fz.m_sprite.DrawImageByID(2943, dx+148, dy+64+(i*51), m_fz.frameBuffer);
                    } // 아이템 사용 안함

                    // Mini Map 이미지 그리기
                    m_fz.m_sprite.DrawImageByID(m_nMiniMapImgId[m_fz.netValue.roomList[roomListIdx].nMapId], dx+169, dy+47+(i*51), m_fz.frameBuffer);

                    // Map Title 이미지 그리기
                    m_fz.m_sprite.DrawImageByID(m_nMapTitleImgId[m_fz.netValue.roomList[roomListIdx].nMapId], dx+15, dy+66+(i*51), m_fz.frameBuffer);

                    // 방 상태 이미지 그리기
                    int tmpWidth = m_fz.m_sprite.GetImageWidthByID(m_nMapTitleImgId[m_fz.netValue.roomList[roomListIdx].nMapId]);
                    if(m_fz.netValue.roomList[roomListIdx].nRoomStatus == 0) {
                        // 대기상태
                        tmpImgId = 2950;
                    } else {
                        // 게임중
                        tmpImgId = 2951;
                    }
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+15+tmpWidth, dy+66+(i*51), m_fz.frameBuffer);

                    // ROOM TYPE 그리기
                    if(m_fz.netValue.roomList[roomListIdx].nRoomType == 0) {
                        // 포온
                        tmpImgId = 2886;
                        tmpPlayer = 2;
                        tmpDx = 180;
                    } else if(m_fz.netValue.roomList[roomListIdx].nRoomType == 1) {
                        // 팹온
                        tmpImgId = 2885;
                        tmpPlayer = 2;
                        tmpDx = 173;
                    } else if(m_fz.netValue.roomList[roomListIdx].nRoomType == 2) {
                        // 팹팹온
                        tmpImgId = 2884;
                        tmpPlayer = 4;
                        tmpDx = 178;
                    }
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+56+(i*51), m_fz.frameBuffer);

                    // 플레이어 이미지 그리기
                    for(int j=0; j<tmpPlayer; j++) {
                        if(j < m_fz.netValue.roomList[roomListIdx].nPlayerCount) {
                            // on 이미지 그리기
                            tmpImgId = 2879;
                            tmpDx = 125+(j*11); tmpDy = 47;

                        } else {
                            // off 이미지 그리기
                            tmpImgId = 2878;
                            tmpDx = 126+(j*11); tmpDy = 48;
                        }

                        m_fz.m_sprite.DrawImageByID(tmpImgId,dx+tmpDx, dy+tmpDy+(i*51), m_fz.frameBuffer);
                    }

                }
            }
        } else {
            // With no rooms on the server any selection is cleared every frame, so a stale index
            // cannot outlive an emptied list.
            m_nRoomSelectIdx = -1;
        }

        /**************************************************************************
         * 5.유저리스트 그리기
         *************************************************************************/
        rect.x = dx+377; rect.y = dy+8;
        rect.w = 55; rect.h = 24;
        // Draws the total user count from the server, not the number shown on the current page.
        m_fz.m_sprite.DrawNumRect(m_fz.netValue.nUserListCount,rect,13,20,0,16,2949);

        if(m_fz.netValue.nUserListCount > 0) {
            for(int i=0; i<m_nUserListCount; i++) {
                int userListIdx = m_nUserListStartIdx+i;
                if(m_fz.netValue.userList[userListIdx].nUserNo > 0) {

                    // 클래스 표시
                    int nUserGameClass = m_fz.netValue.userList[userListIdx].nClass;
                    // Takes a 12x12 cell from a strip image, starting at x = (20 - class) * 12:
                    // class 20 uses x 0 and class 1 uses x 228.
                    m_fz.m_sprite.DrawClipImageByID(546, (FortressZero.SPR_BASE_DX+4)+251, (FortressZero.SPR_BASE_DY+64)+47+(i*27), 12, 12, (20 - nUserGameClass)  * 12, 0, m_fz.frameBuffer);

                    // 유저명 표시
                    m_fz.m_graphics.SetColor(255,255,255);
                    m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, (FortressZero.SPR_BASE_DX+4)+270, (FortressZero.SPR_BASE_DY+64)+48+(i*27), new String(m_fz.netValue.userList[userListIdx].sAlias).trim(), 0xFFFFFFFF);

                    // 랭킹표시
                    m_fz.m_graphics.SetColor(0,0,0);
                    m_fz.m_graphics.DrawStringNew(m_fz.frameBuffer, (FortressZero.SPR_BASE_DX+4)+360, (FortressZero.SPR_BASE_DY+64)+48+(i*27), "RANK:"+m_fz.netValue.userList[userListIdx].nRank, 0xFFFFFFFF);
                }
            }

            // 스크롤바 Y 좌표
            m_fz.m_graphics.SetColor(93,223,255);
            // The bar moves one bar height per page. With a 47 px bar and start index 6 (page 1)
            // its top is 1 * 47 + 52 = 99.
            tmpDy = ((m_nUserListStartIdx / m_nUserListCount) * m_nUserListScrollBarHeight)+52;
            m_fz.m_graphics.DrawFillRect((FortressZero.SPR_BASE_DX+4)+456, (FortressZero.SPR_BASE_DY+64)+tmpDy, 5, m_nUserListScrollBarHeight, m_fz.frameBuffer);
        } else {
            // Clears the user selection every frame while the user list is empty.
            m_nUserSelectIdx = -1;
        }

        /**************************************************************************
         * 팝업 처리
         *************************************************************************/
        if(bIsNetworkCombatPopup) {
            // Popups are drawn after both lists, so they cover them. This is also where the
            // request countdown runs, since each in-progress branch lowers m_nPopupFrameCount.
            if(m_nRoomPopupType == POPUP_TYPE_ROOM_CREATE) {
                /**************************************************************************
                 * 방 생성창
                 *************************************************************************/
                if(m_nRoomCreateStep == 0) {
                    m_fz.m_sprite.DrawSprite3(m_fz.g_SprWaitRoom02, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 0,true);

                    // 1 비밀번호 정보 표시
                    if(m_nRoomCreateSecreatType == 0) {
                        tmpImgId = 2924;
                        tmpDx = 281;
                    } else {
                        tmpImgId = 2922;
                        tmpDx = 241;
                    }
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+50, m_fz.frameBuffer);

                    // 2 TYPE 정보 표시
                    if(m_nRoomCreateRoomType == 0) {
                        tmpImgId = 2862;
                    } else if(m_nRoomCreateRoomType == 1) {
                        tmpImgId = 2863;
                    } else if(m_nRoomCreateRoomType == 2) {
                        tmpImgId = 2927;
                    }
                    // Centres the type image in a 95 px box starting at 224: an image 45 px wide
                    // gives (95 - 45) / 2 + 224 = 249.
                    tmpDx = ((95-m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2)+224;
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+135, m_fz.frameBuffer);

                    // 3 ITEM 정보 표시
                    if(m_nRoomCreateItemType == 0) {
                        tmpImgId = 2924;
                        tmpDx = 281;
                    } else {
                        tmpImgId = 2922;
                        tmpDx = 241;
                    }
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+164, m_fz.frameBuffer);

                    // 4 MAP 정보 표시
                    tmpImgId = m_nMapNameImgId[m_nRoomCreateMapId];
                    // Centres the map name in a 137 by 26 box at (203, 188): a 77 by 14 image
                    // gives x 30 + 203 = 233 and y 6 + 188 = 194.
                    tmpDx = ((137-m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2)+203;
                    tmpDy = ((26-m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2)+188;
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+tmpDy, m_fz.frameBuffer);

                    if(m_sRoomCreatePassword != null && m_sRoomCreatePassword.length() > 0) {
                        rect.x = dx+127; rect.y = dy+74;
                        rect.w = 216; rect.h = 50;
                        m_fz.m_sprite.DrawStringNumRect(m_sRoomCreatePassword,rect,11,15,2,17,2926);
                    }

                    // The keypad is drawn after the form fields, so while it is open it covers
                    // them.
                    if(m_bIsRoomCreatePasswordInput) {
                        m_fz.m_sprite.DrawSprite3(m_fz.g_SprWaitRoom02, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 1,true);
                    }

                } else if(m_nRoomCreateStep > 0) {
                    /**************************************************************************
                     * 방 생성중
                     *************************************************************************/
                    if(m_nPopupFrameCount > 0) {
                        m_nPopupFrameCount--;
                    }

                    m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                    rect.x = dx+(76+41); rect.y = dy+(16+6);
                    rect.w = 213; rect.h = 192;
                    m_fz.m_graphics.DrawPopupText(rect,"방생성중",true,17, m_fz.m_graphics.SetColor(255,255,255));

                }
            } else if(m_nRoomPopupType == POPUP_TYPE_ROOM_JOIN) {
                /**************************************************************************
                 * 방 조인
                 *************************************************************************/
                if(m_nRoomJoinStep == 0) {
                    // The join keypad is a different sub-image of the same sprite used for the
                    // create form, and the typed digits are drawn in the same digit style.
                    m_fz.m_sprite.DrawSprite3(m_fz.g_SprWaitRoom02, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 2,true);
                    if(m_sRoomCreatePassword != null && m_sRoomCreatePassword.length() > 0) {
                        rect.x = dx+(76+41); rect.y = dy+47;
                        rect.w = 216; rect.h = 50;
                        m_fz.m_sprite.DrawStringNumRect(m_sRoomCreatePassword,rect,11,15,2,17,2926);
                    }
                } else if(m_nRoomJoinStep > 0) {
                    /**************************************************************************
                     * 방 조인중
                     *************************************************************************/
                    if(m_nPopupFrameCount > 0) {
                        m_nPopupFrameCount--;
                    }

                    m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                    rect.x = dx+(76+41); rect.y = dy+(16+6);
                    rect.w = 213; rect.h = 192;
                    m_fz.m_graphics.DrawPopupText(rect,"방조인중",true,17,m_fz.m_graphics.SetColor(255,255,255));
                }
            } else if(m_nRoomPopupType == POPUP_TYPE_INVITE_SEND) {
                /**************************************************************************
                 * 초대장 전송(하기 전)
                 *************************************************************************/
                if(m_nInviteSendStep == 0) {
                    // Reads the chosen user's alias, class, rank and record from userList at
                    // m_nUserSelectIdx, which the user-row touch set before opening this popup.
                    m_fz.m_sprite.DrawSprite3(m_fz.g_SprWaitRoom03, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 0,true);

                    rect.x = dx+(76+127); rect.y = dy+(16+23);
                    rect.w = 137; rect.h = 26;
                    m_fz.m_graphics.DrawTextbox(new String(m_fz.netValue.userList[m_nUserSelectIdx].sAlias).trim(),rect, 17,m_fz.m_graphics.SetColor(0,0,0));

                    // 클래스 표시
                    int nUserGameClass = m_fz.netValue.userList[m_nUserSelectIdx].nClass;
                    m_fz.m_sprite.DrawClipImageByID(546, (FortressZero.SPR_BASE_DX+4)+(76+133), (FortressZero.SPR_BASE_DY+64)+76, 12, 12, (20 - nUserGameClass)  * 12, 0, m_fz.frameBuffer);

                    // 랭킹 표시
                    rect.x = dx+(76+151); rect.y = dy+(16+53);
                    rect.w = 113; rect.h = 26;
                    m_fz.m_graphics.DrawTextbox(m_fz.netValue.userList[m_nUserSelectIdx].nRank+"",rect, 17,m_fz.m_graphics.SetColor(0,0,0));

                    // 전적 표시
                    rect.x = dx+(76+51); rect.y = dy+(16+82);
                    rect.w = 213; rect.h = 27;
                    // %-4d left-justifies each count in four columns, so 12 wins are written as
                    // "12" followed by two spaces and the three fields keep a fixed width.
                    tmpAlias = String.format("W:%-4d 패:%-4d D:%-4d",m_fz.netValue.userList[m_nUserSelectIdx].nWin,m_fz.netValue.userList[m_nUserSelectIdx].nLose,m_fz.netValue.userList[m_nUserSelectIdx].nDisconnect);
                    m_fz.m_graphics.DrawTextbox(tmpAlias,rect, 17,m_fz.m_graphics.SetColor(0,0,0));

                    // 타입표시
                    if(m_nRoomCreateRoomType == 0) {
                        tmpImgId = 2862;
                    } else if(m_nRoomCreateRoomType == 1) {
                        tmpImgId = 2863;
                    } else if(m_nRoomCreateRoomType == 2) {
                        tmpImgId = 2927;
                    }
                    tmpDx = ((137-m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2)+203;
                    tmpDy = ((26-m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2)+128;
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+tmpDy, m_fz.frameBuffer);

                    // ITEM 정보 표시
                    if(m_nRoomCreateItemType == 0) {
                        tmpImgId = 2924;
                        tmpDx = 281;
                    } else {
                        tmpImgId = 2922;
                        tmpDx = 241;
                    }
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+164, m_fz.frameBuffer);

                    // MAP 정보 표시
                    tmpImgId = m_nMapNameImgId[m_nRoomCreateMapId];
                    tmpDx = ((137-m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2)+203;
                    tmpDy = ((26-m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2)+187;
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+tmpDy, m_fz.frameBuffer);

                } else if(m_nInviteSendStep == 1 || m_nInviteSendStep == 2) {
                    /**************************************************************************
                     * 초대장 전송중(전송후)
                     *************************************************************************/
                    if(m_nPopupFrameCount > 0) {
                        m_nPopupFrameCount--;
                    }

                    m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                    rect.x = dx+(76+41); rect.y = dy+(16+6);
                    rect.w = 213; rect.h = 192;
                    m_fz.m_graphics.DrawPopupText(rect,"초대장 전송중",true,17, m_fz.m_graphics.SetColor(255,255,255));

                } else if(m_nInviteSendStep == 3) {
                    /**************************************************************************
                     * 초대 확인 대기 (취소 가능)
                     *************************************************************************/
                    m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                    rect.x = dx+(76+41); rect.y = dy+(16+6);
                    rect.w = 213; rect.h = 192;
                    // Step 3 waits for the other user and shows the OK button image. A touch or
                    // key 23 then cancels the invitation by moving to step 7.
                    String tmpStr = "\""+new String(m_fz.netValue.userList[m_nUserSelectIdx].sAlias).trim()+"\"님의\n확인을 기다리는 중입니다.";

                    m_fz.m_graphics.DrawPopupText(rect, tmpStr,false,17, m_fz.m_graphics.SetColor(255,255,255));

                    m_fz.m_sprite.DrawImageByID(2827, dx+198, dy+179, m_fz.frameBuffer);
                } else if(m_nInviteSendStep == 4) {
                    /**************************************************************************
                     * 초대 거절
                     *************************************************************************/
                    m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                    rect.x = dx+(76+41); rect.y = dy+(16+6);
                    rect.w = 213; rect.h = 192;
                    String tmpStr = "\""+new String(m_fz.netValue.userList[m_nUserSelectIdx].sAlias).trim()+"\"님께서\n초대를 거절 하셨습니다.";

                    m_fz.m_graphics.DrawPopupText(rect, tmpStr,false,17, m_fz.m_graphics.SetColor(255,255,255));

                    m_fz.m_sprite.DrawImageByID(2827, dx+198, dy+179, m_fz.frameBuffer);
                } else if(m_nInviteSendStep == 5 || m_nInviteSendStep == 6) {
                    /**************************************************************************
                     * 방리스트 갱신
                     *************************************************************************/
                    if(m_nPopupFrameCount > 0) {
                        m_nPopupFrameCount--;
                    }

                    m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                    rect.x = dx+(76+41); rect.y = dy+(16+6);
                    rect.w = 213; rect.h = 192;
                    m_fz.m_graphics.DrawPopupText(rect,"방리스트 조회중", true, 17, m_fz.m_graphics.SetColor(255,255,255));
                } else if(m_nInviteSendStep == 7 || m_nInviteSendStep == 8) {
                    /**************************************************************************
                     * 초대장 취소
                     *************************************************************************/
                    if(m_nPopupFrameCount > 0) {
                        m_nPopupFrameCount--;
                    }

                    m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                    rect.x = dx+(76+41); rect.y = dy+(16+6);
                    rect.w = 213; rect.h = 192;
                    m_fz.m_graphics.DrawPopupText(rect,"초대장 취소중", true, 17, m_fz.m_graphics.SetColor(255,255,255));
                }
            } else if(m_nRoomPopupType == POPUP_TYPE_INVITE_RECV) {
                /**************************************************************************
                 * 초대장 수신
                 *************************************************************************/
                if(m_nInviteRecvStep == 0) {
                    m_fz.m_graphics.SetColor(0,0,0);
                    m_fz.m_sprite.DrawSprite3(m_fz.g_SprWaitRoom03, FortressZero.SPR_BASE_DX, FortressZero.SPR_BASE_DY, m_fz.frameBuffer, 0, 1,true);

                    // Searches the four room slots for the one whose socket equals nOwnerSocket
                    // and draws the first match only. If no slot matches, the owner fields stay
                    // empty while room type, items and map are still drawn.
                    for(int i=0; i<4; i++) {
                        if(m_fz.netValue.gameRoomInfo.nOwnerSocket == m_fz.netValue.gameRoomInfo.roomUserInfo[i].nSocket) {

                            rect.x = dx+(76+127); rect.y = dy+(16+23);
                            rect.w = 137; rect.h = 26;
                            m_fz.m_graphics.DrawTextbox(new String(m_fz.netValue.gameRoomInfo.roomUserInfo[i].sAlias).trim(),rect, 17,m_fz.m_graphics.SetColor(0,0,0));

                            // 클래스 표시
                            int nUserGameClass = m_fz.netValue.gameRoomInfo.roomUserInfo[i].nClass;
                            m_fz.m_sprite.DrawClipImageByID(546, (FortressZero.SPR_BASE_DX+4)+(76+133), (FortressZero.SPR_BASE_DY+64)+76, 12, 12, (20 - nUserGameClass)  * 12, 0, m_fz.frameBuffer);

                            // 랭킹 표시
                            rect.x = dx+(76+151); rect.y = dy+(16+53);
                            rect.w = 113; rect.h = 26;
                            m_fz.m_graphics.DrawTextbox(m_fz.netValue.gameRoomInfo.roomUserInfo[i].nRank+"",rect, 17,m_fz.m_graphics.SetColor(0,0,0));

                            // 전적 표시
                            rect.x = dx+(76+51); rect.y = dy+(16+82);
                            rect.w = 213; rect.h = 27;
                            tmpAlias = String.format("W:%-4d 패:%-4d D:%-4d",m_fz.netValue.gameRoomInfo.roomUserInfo[i].nWin,m_fz.netValue.gameRoomInfo.roomUserInfo[i].nLose,m_fz.netValue.gameRoomInfo.roomUserInfo[i].nDisconnect);
                            m_fz.m_graphics.DrawTextbox(tmpAlias,rect, 17,m_fz.m_graphics.SetColor(0,0,0));
                            break;
                        }
                    }

                    // 타입표시
                    if(m_fz.netValue.gameRoomInfo.nRoomType == 0) {
                        tmpImgId = 2862;
                    } else if(m_fz.netValue.gameRoomInfo.nRoomType == 1) {
                        tmpImgId = 2863;
                    } else if(m_fz.netValue.gameRoomInfo.nRoomType == 2) {
                        tmpImgId = 2927;
                    }
                    tmpDx = ((137-m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2)+203;
                    tmpDy = ((26-m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2)+128;
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+tmpDy, m_fz.frameBuffer);

                    // ITEM 정보 표시
                    if(m_fz.netValue.gameRoomInfo.nItemUse == 0) {
                        tmpImgId = 2924;
                        tmpDx = 281;
                    } else {
                        tmpImgId = 2922;
                        tmpDx = 241;
                    }
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+164, m_fz.frameBuffer);

                    // MAP 정보 표시
                    tmpImgId = m_nMapNameImgId[m_fz.netValue.gameRoomInfo.nMapId];
                    tmpDx = ((137-m_fz.m_sprite.GetImageWidthByID(tmpImgId)) / 2)+203;
                    tmpDy = ((26-m_fz.m_sprite.GetImageHeightByID(tmpImgId)) / 2)+187;
                    m_fz.m_sprite.DrawImageByID(tmpImgId, dx+tmpDx, dy+tmpDy, m_fz.frameBuffer);

                } else if(m_nInviteRecvStep == 1 || m_nInviteRecvStep == 2) {

                    // Steps 1 and 2 mirror the other request flows: countdown, then
                    // ProcessNetworkCombat sends the acceptance and moves to step 2.
                    if(m_nPopupFrameCount > 0) {
                        m_nPopupFrameCount--;
                    }

                    m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                    rect.x = dx+(76+41); rect.y = dy+(16+6);
                    rect.w = 213; rect.h = 192;
                    m_fz.m_graphics.DrawPopupText(rect,"초대 확인 전송중", true, 17, m_fz.m_graphics.SetColor(255,255,255));
                }
            } else if(m_nRoomPopupType == POPUP_TYPE_INVITE_REJECT) {
                /**************************************************************************
                 * 초대장 확인 거절 전송
                 *************************************************************************/
                if(m_nPopupFrameCount == 10) {
                    m_nInviteRejectStep = 1;
                }

                if(m_nPopupFrameCount > 0) {
                    m_nPopupFrameCount--;
                }

                m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                rect.x = dx+(76+41); rect.y = dy+(16+6);
                rect.w = 213; rect.h = 192;
                m_fz.m_graphics.DrawPopupText(rect,"초정 거절중", true, 17, m_fz.m_graphics.SetColor(255,255,255));
            } else if(m_nRoomPopupType == POPUP_TYPE_REFRESH) {
                /**************************************************************************
                 * 방리스트 갱신
                 *************************************************************************/
                if(m_nPopupFrameCount == 10) {
                    m_nRoomRefreshStep = 1;
                }

                if(m_nPopupFrameCount > 0) {
                    m_nPopupFrameCount--;
                }

                m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                rect.x = dx+(76+41); rect.y = dy+(16+6);
                rect.w = 213; rect.h = 192;
                m_fz.m_graphics.DrawPopupText(rect,"방리스트 조회중", true, 17, m_fz.m_graphics.SetColor(255,255,255));
            } else if(m_nRoomPopupType == POPUP_TYPE_ERROR || m_nRoomPopupType == POPUP_TYPE_NET_ERROR) {
                /**************************************************************************
                 * 알림처리
                 *************************************************************************/
                m_fz.m_graphics.DrawPopup(dx+(76+41), dy+(16+6), 213, 192, m_fz.frameBuffer);
                rect.x = dx+(76+41); rect.y = dy+(16+6);
                rect.w = 213; rect.h = 192;
                m_fz.m_graphics.DrawPopupText(rect,m_sErrorMsg,false, 17, m_fz.m_graphics.SetColor(255,255,255));

                m_fz.m_sprite.DrawImageByID(2827, dx+198, dy+179, m_fz.frameBuffer);
            }
        }

        // The shop is drawn on top of the complete lobby frame rather than in its place.
        if(m_nDisplayStatus == DISPLAY_STATUS_PREMIUMSHOP) {
            m_fz.m_generalshop.UpdateGeneralShop(true);
        }
    }

    /** ****************************************************************
     * FUNC		: Process NetworkCombat
     * ******************************************************************/
    public void ProcessNetworkCombat()
    {
        // Runs the connection check and ping on every third frame: frames 0, 3, 6 and so on,
        // whatever screen is shown.
        if((m_fz.g_nAllFrame % 3) == 0) {
            m_fz.m_network.NetworkConnectCheck();
            m_fz.m_network.SendPingMsg();
        }

        if(m_nDisplayStatus == DISPLAY_STATUS_PREMIUMSHOP) {
            m_fz.m_generalshop.ProcessGeneralShop();
        } else {
            // Server replies are checked first, so a popup raised by a reply is already in place
            // when the request logic below runs in the same call.
            CheckPupup();

            if(bIsNetworkCombatPopup) {
                // Only one request is sent per call: the first step found at 1 (or 5 or 7 for
                // invitations) in this fixed order, checked without regard to m_nRoomPopupType.
                // Each branch moves its step on before sending, so the same request is never sent
                // twice.
                if(m_nPopupFrameCount == 0) {
                    if(m_nRoomCreateStep == 1) {
                        m_nRoomCreateStep = 2;
                        // 방생성 함수 호출
                        m_fz.netValue.nRoomType = m_nRoomCreateRoomType; // ROOM TYPE
                        m_fz.netValue.sRoomPassword = m_sRoomCreatePassword; // 방비밀번호
                        m_fz.netValue.nRoomItemType = m_nRoomCreateItemType; // ITEM TYPE
                        m_fz.netValue.nRoomMapId = m_nRoomCreateMapId; // MAP ID

                        // 방생성 요청
                        m_fz.m_network.QTSendMsg(4);

                    } else if(m_nRoomJoinStep == 1) {
                        m_nRoomJoinStep = 2;
                        // 방조인 함수 호출
                        m_fz.netValue.nRoomNo = m_fz.netValue.roomList[m_nRoomSelectIdx].nRoomNo;
                        m_fz.netValue.sRoomPassword = m_sRoomCreatePassword;

                        // 방조인 요청
                        m_fz.m_network.QTSendMsg(5);

                    } else if(m_nInviteSendStep == 1) {
                        m_nInviteSendStep = 2;
                        // 초대장 전송 함수 호출
                        m_fz.netValue.nRoomType = m_nRoomCreateRoomType; // ROOM TYPE
                        m_fz.netValue.sRoomPassword = m_sRoomCreatePassword; // 방비밀번호
                        m_fz.netValue.nRoomItemType = m_nRoomCreateItemType; // ITEM TYPE
                        m_fz.netValue.nRoomMapId = m_nRoomCreateMapId; // MAP ID
                        // Sends the local form settings plus the chosen user's number, read from
                        // userList at the same index the popup displayed.
                        m_fz.netValue.nInviteUserNo = m_fz.netValue.userList[m_nUserSelectIdx].nUserNo; // INVITE USER NUMBER

                        // 초대장 전송 요청
                        m_fz.m_network.QTSendMsg(14);

                    } else if(m_nInviteSendStep == 5) {
                        m_nInviteSendStep = 6;
                        // 초대장 거절시 방 정보 요청
                        m_fz.m_network.QTSendMsg(6);

                    } else if(m_nInviteSendStep == 7) {
                        m_nInviteSendStep = 8;
                        // 초대장 전송 취소 요청
                        m_fz.m_network.QTSendMsg(6);

                    } else if(m_nInviteRecvStep == 1) {
                        m_nInviteRecvStep = 2;

                        // 초대장 응답
                        m_fz.netValue.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo; // RoomNumber
                        // Accepting an invitation sends the invited room's number with an empty
                        // password.
                        m_fz.netValue.sRoomPassword = ""; // Room Password

                        m_fz.m_network.QTSendMsg(15);

                    } else if(m_nInviteRejectStep == 1) {
                        m_nInviteRejectStep = 2;
                        // 초대장 거절 함수 호출
                        m_fz.netValue.nRoomNo = m_fz.netValue.gameRoomInfo.nRoomNo; // RoomNumber
                        // 초대장 거절 요청
                        m_fz.m_network.QTSendMsg(16);

                    } else if(m_nRoomRefreshStep == 1) {
                        m_nRoomRefreshStep = 2;
                        // 방리스트 조회 함수
                        m_fz.m_network.QTSendMsg(2);

                    }
                }

            } else {
                // Turns a pending room touch into the join popup. A public room skips the keypad
                // and starts the countdown at once, while a private room opens the keypad at step
                // 0; in both cases the password is cleared and the pending flag dropped.
                if(m_bIsRoomJoinSelect) {
                    if(m_fz.netValue.roomList[m_nRoomSelectIdx].nSecretRoom == 0) {
                        m_nRoomJoinStep = 1;
                        m_nPopupFrameCount = 10;
                    } else {
                        m_nRoomJoinStep = 0;
                    }
                    bIsNetworkCombatPopup = true;
                    m_nRoomPopupType = POPUP_TYPE_ROOM_JOIN;
                    m_sRoomCreatePassword = "";
                    m_bIsRoomJoinSelect = false;
                }
            }
        }
    }

    /** ****************************************************************
     * FUNC		: 팝업처리
     * ******************************************************************/
    public void CheckPupup() {
        // Reply codes are tested in a fixed priority order and only the first match is handled per
        // call, each match setting the popup flag, type and either a message or a step.
        if(m_fz.m_popupinfo.CheckNetworkPopup(10201)
                || m_fz.m_popupinfo.CheckNetworkPopup(10202)) {
            // 방 생성, 방 조인 응답 실패 팝업
            bIsNetworkCombatPopup = true;
            m_nRoomPopupType = POPUP_TYPE_ERROR;
            m_sErrorMsg = "방 생성중\n에러가 발생했습니다.";
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(10801)) {
            // 현재 방이 없음.
            bIsNetworkCombatPopup = true;
            m_nRoomPopupType = POPUP_TYPE_ERROR;
            m_sErrorMsg = "입장 가능한\n방이 없습니다.";
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(10302)) {
            // 방 삭제됨.
            bIsNetworkCombatPopup = true;
            m_nRoomPopupType = POPUP_TYPE_ERROR;
            m_sErrorMsg = "방이 삭제 되었습니다.";
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(10303)) {
            // 비번 틀림
            bIsNetworkCombatPopup = true;
            m_nRoomPopupType = POPUP_TYPE_ERROR;
            m_sErrorMsg = "잘못된 비밀번호 입니다.";
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(10301)) {
            // 입장 불가 방
            bIsNetworkCombatPopup = true;
            m_nRoomPopupType = POPUP_TYPE_ERROR;
            m_sErrorMsg = "입장할 수 있는 방이 아닙니다.";
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(20901)) {
            // 전송 완료
            bIsNetworkCombatPopup = true;
            m_nInviteSendStep = 3;
            m_nRoomPopupType = POPUP_TYPE_INVITE_SEND;
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(21101)) {
            // 응답 거절.
            bIsNetworkCombatPopup = true;
            m_nInviteSendStep = 4;
            m_nRoomPopupType = POPUP_TYPE_INVITE_SEND;
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(10901)
                          || m_fz.m_popupinfo.CheckNetworkPopup(10902)
                          || m_fz.m_popupinfo.CheckNetworkPopup(10903)
                          || m_fz.m_popupinfo.CheckNetworkPopup(10904)) {
            // 초대장 전송 실패
            bIsNetworkCombatPopup = true;
            m_nRoomPopupType = POPUP_TYPE_ERROR;
            // The message names the user at m_nUserSelectIdx, the one the invitation was sent to.
            m_sErrorMsg = "\""+new String(m_fz.netValue.userList[m_nUserSelectIdx].sAlias).trim()+"\"님께서\n초대 받을 수 없는\n상태 입니다.";
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(20902)) {
            // 초대장 수신
            bIsNetworkCombatPopup = true;
            // A received invitation replaces whatever popup was open with the receive popup at
            // step 0.
            m_nInviteRecvStep = 0;
            m_nRoomPopupType = POPUP_TYPE_INVITE_RECV;
        } else if(m_fz.m_popupinfo.CheckNetworkPopup(11001)
                          ||  m_fz.m_popupinfo.CheckNetworkPopup(11002)
                          ||  m_fz.m_popupinfo.CheckNetworkPopup(11003)
                          ||  m_fz.m_popupinfo.CheckNetworkPopup(11004)) {
            // 초대 신청 취소됨
            bIsNetworkCombatPopup = true;
            m_nRoomPopupType = POPUP_TYPE_ERROR;
            // The message names the user in room slot 0 of gameRoomInfo.
            m_sErrorMsg = "\""+new String(m_fz.netValue.gameRoomInfo.roomUserInfo[0].sAlias).trim()+"님께서\n초대 신청을\n취소 하셨습니다.";
        }  else if(m_fz.m_popupinfo.CheckNetworkPopup(90002) || m_fz.qtNetInfo.netError < 0) {
            bIsNetworkCombatPopup = true;
            m_nRoomPopupType = POPUP_TYPE_NET_ERROR;
            m_sErrorMsg = "네트웍 상태가\n원활하지 않습니다.\n잠시 후 다시 이용해주세요.";
        }
    }
}
