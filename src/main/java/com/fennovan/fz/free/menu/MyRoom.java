/*
 * Runs the "my room" inventory screen: a 6-by-2 window over the player's 100 item slots in
 * g_GameData.nMyPItem, plus five equip slots. InitMyRoom must run first; it loads sprites, drops
 * used-up items, packs the list and sets the counts in nPItemCount that the cursor and scroll
 * logic rely on. Touches go through KeyPress_MyRoom1Touch, which turns a hit into the same key
 * codes (12 to 15 directions, 16 select, 23 back) that handleMyRoomEvent passes on to
 * KeyPress_MyRoom1. That method moves the cursor and runs the confirm popup; on yes it equips,
 * unequips or opens boxes, repacks with CleanUpPItem and saves. DrawMyRoom renders the resulting
 * state and rebuilds its text boxes only when nKeyInitString is 1.
 */
package com.fennovan.fz.free.menu;

import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.CSprite;


public class MyRoom {

	//////////////////////////////////////////////////
	public final static int ROOMITEM_LIST_WIDTH = 6 ;
	/**
	 * With the width above, the visible grid is 6 by 2 cells; the cell at visible row r and column
	 * c maps to slot (r + nkeyMyRoomFirst) * 6 + c, so r=1, c=2 with one row scrolled gives slot
	 * 14.
	 */
	public final static int ROOMITEM_LIST_HEIGHT = 2 ;

	/**
	 * GetItemInfo returns only ACTIVE or USE; CLEAR is set on select when the item's slot is
	 * equipped, and the USED_ values are set after a box is opened.
	 */
	public final static int ITEMTYPE_ACTIVE = 0;
	public final static int ITEMTYPE_CLEAR = 1;
	public final static int ITEMTYPE_PASSIF = 2;
	public final static int ITEMTYPE_USE = 3;
	public final static int ITEMTYPE_USED_MONEY = 4;
	public final static int ITEMTYPE_USED_ITEM = 5;

	//////////////////////////
	CSprite Rom_SprMenuBase;
	/**
	 * Both sprites are loaded once by InitMyRoom and reused by later calls.
	 */
	CSprite Rom_SprMenuMyRoom;
	/**
	 * Sub-screen selector; only value 0 is handled by the event methods, and InitMyRoom sets it to
	 * 0.
	 */
	int nKeyMyRoomIndex;
	/**
	 * Set by cursor moves, touches and item use; DrawMyRoom builds its text boxes once and then
	 * clears it.
	 */
	int nKeyInitString;								//	1 : NEED INITIALIZE


	/**
	 * [2] is 0 with no popup, 1 while the yes/no confirm popup is shown and 2 while the result of
	 * opening a box is shown; [0] is the row inside the visible window (0 or 1), not the absolute
	 * row.
	 */
	int[] nKeyMyRoom = new int[10];// [0]행 [1]열 [2]팝업 상태
	/**
	 * Added to the visible row to get the absolute row of the list.
	 */
	int nkeyMyRoomFirst;    // 스크롤된 첫 행
    
    /**
     * Kind of the selected item, set on select and replaced by CLEAR or a USED_ value; DrawMyRoom
     * picks the confirm text from it.
     */
    int nItemType;   //아이템타입
        
    /**
     * Result of the last opened box: points divided by 100, or the item number received (1-based),
     * or 1 after a set box; the result popup shows the first of them that is above 0.
     */
    int nUseBoxMoney;
    int nUseBoxItem;
    int nUseSetItem;
    
	/**
	 * Kept in step with the list after each add or remove: [1] = [0] % 6 and [2] = [0] / 6 + 1, so
	 * 14 items give 2 and 3.
	 */
	int[] nPItemCount = new int[3];//아이템전체의 개수, 마지막 행의 개수, 행 수

    
    /////////////////////////////////////////////////////////////
	FortressZero.TEXTBOX tPItemName;
	FortressZero.TEXTBOX tPItemCountPet;
	FortressZero.TEXTBOX tPItemCount;
	FortressZero.TEXTSCROLL tPItemEx;
    
	FortressZero m_fz;
	
    /////////////////////////////////////////////////////////////

	public MyRoom( FortressZero	fz)
	{
		m_fz = fz;

        // The text boxes are inner-class instances of the FortressZero passed in, so they are
        // created through m_fz.
        tPItemName = m_fz. new TEXTBOX();
        tPItemCountPet = m_fz. new TEXTBOX();
        tPItemCount = m_fz. new TEXTBOX();
        tPItemEx = m_fz. new TEXTSCROLL();
        
	}

	// 세트 아이템(6~10번)을 사용할 때 지급되는 아이템 목록
		int[][] nPItemPackage = new int[][]{
		{5,3,11,0,0,0,0,0},
		{1,2,15,0,0,0,0,0},
		{1,2,3,0,0,0,0,0},
		{22,22,22,22,22,24,24,24},
		{11,12,13,14,15,16,0,0}
		 };

	/**
	 * Resets cursor, scroll and popup, cleans the item list and derives the counts; must run
	 * before the screen is drawn or handles keys.
	 */
	void InitMyRoom()
	{
		if (Rom_SprMenuBase == null)
		{
			Rom_SprMenuBase = m_fz.m_sprite.GetSprite(m_fz.g_sprNameCommonBg,	0, 0);
		}
		if (Rom_SprMenuMyRoom == null)
		{
			Rom_SprMenuMyRoom = m_fz.m_sprite.GetSprite("spr/menu_myroom_01.spd",	1, 0);
		}
	  
		int i;

		// Clears cursor row, column and popup state.
		for (i=0; i<10; i++)
			nKeyMyRoom[i] = 0;

        nkeyMyRoomFirst = 0;
        nPItemCount[0] = nPItemCount[1] = nPItemCount[2] = 0;
        
        // Counts the occupied slots into nPItemCount[0]; this count must match the packed list
        // CleanUpPItem produces below, because cursor limits and the append position for set boxes
        // use it.
        for(i=0; i<100; i++)
        {
            if(m_fz.g_GameData.nMyPItem[i][0] > 0)
            {
                //개수가 0인 11~15번 아이템은 제거
                if(m_fz.g_GameData.nMyPItem[i][0] >= 11 && m_fz.g_GameData.nMyPItem[i][0] <= 15)
                {
                    if(m_fz.g_GameData.nMyPItem[i][1] == 0)
                        m_fz.g_GameData.nMyPItem[i][0] = 0;
                    else
                        nPItemCount[0]++;
                }else
                    nPItemCount[0]++;
            }
        }

        // Closes the gaps left by the zeroed entries and remaps the equip slots, so the occupied
        // slots become 0 to nPItemCount[0]-1.
        CleanUpPItem();
		nKeyMyRoomIndex = 0;

        nItemType = ITEMTYPE_ACTIVE;
        nUseBoxMoney = 0;
        nUseBoxItem = 0;
        nPItemCount[1] = nPItemCount[0] % ROOMITEM_LIST_WIDTH;
        // When the total is a multiple of 6, e.g. 12, the last-row count is 0 and the row count of
        // 3 includes an empty final row; the cursor code checks nPItemCount[1] to skip it.
        nPItemCount[2] = (nPItemCount[0] / ROOMITEM_LIST_WIDTH) + 1;
        // Makes DrawMyRoom build the details for the first cell.
        nKeyInitString = 1;
	}
    
    /**
     * Turns a touch into a key code and feeds it to handleMyRoomEvent as a type-0 key; 255 means
     * nothing needs a key event, which includes a plain cursor move on a grid cell, and is
     * returned unchanged.
     */
    int handleMyRoomEventTouch(int x, int y)
	{
		int retVal;
		
		retVal = 0;
		
		switch(nKeyMyRoomIndex)
		{
			case 0:
				retVal = KeyPress_MyRoom1Touch(x, y);
				break;
		}
		
		if(retVal != 255)
		{
			retVal = handleMyRoomEvent(0, retVal, 0);
		}
		return retVal;
	}

	/**
	 * Dispatches a key to the sub-screen in nKeyMyRoomIndex; the result is 1 only for key 23 with
	 * no popup open, and 0 otherwise.
	 */
	int handleMyRoomEvent(int type, int param1, int param2)
	{
		int retVal;
		
		retVal = 0;
		
		switch(nKeyMyRoomIndex)
		{
			case 0:
				retVal = KeyPress_MyRoom1(type, param1);

				if(retVal > 0)
				{
					if(type == 0)
					{
						switch(param1)
						{
							case 23:
								retVal = 1;
								break;
						}
					}
				}
				break;
		}
		return retVal;
	}
    
	/**
	 * Draws the shared menu backdrop and touch pad before the room, so the room is drawn on top of
	 * them.
	 */
	void UpdateMyRoom()
	{
		m_fz.m_menu.DrawBackInfo(0, " ");
		m_fz.m_menu.DrawTouchPad();

		DrawMyRoom();
	}

	void ProcessMyRoom()
	{
	}

	/**
	 * Draws the equip slots, the visible grid, the cursor, the scroll thumb, the details of the
	 * cell under the cursor and any popup, all offset by SPR_BASE_DX plus bx and by. Its only
	 * write to this class is clearing nKeyInitString after building the text.
	 */
	void DrawMyRoom()
	{
		int i;

		int p_numitem = 0, p_count;
		int[] p_itemnumber = new int[100];
        FortressZero.RECT _rc;
        FortressZero.RECT _rc2;
        FortressZero.RECT _rc3;
        FortressZero.RECT _rc4;
		int bx = 0, by = 5;
		m_fz.m_sprite.DrawSprite2(Rom_SprMenuMyRoom, FortressZero.SPR_BASE_DX+bx, by-5, 0, m_fz.frameBuffer);//sprMenuMyRoom 정보, 배경그림
        
        // Slots 0 to 2 only ever receive item numbers 1 to 3 in KeyPress_MyRoom1, so their icon
        // index is fixed at 28 plus the slot; a slot value of -1 draws the empty frame.
        for(i=0; i<3; i++) //찬 아이템이 있으면 출력
        {
            if(m_fz.g_GameData.nMyPItemEquip[i] > -1)
                m_fz.m_graphics.DrawIndexImage((short)2643, m_fz.m_generalshop.g_tItemRect, 28+i, FortressZero.SPR_BASE_DX+bx+180+i*27+i, by+105, m_fz.frameBuffer);
            else //비었으면 배경 출력
                m_fz.m_sprite.DrawClipImageByID(2681, FortressZero.SPR_BASE_DX+bx+180+i*27, by+105, 19, 19, 32, 2, m_fz.frameBuffer);
        }
        // Slots 3 and 4 hold a list index, so the icon comes from that entry's item number: image
        // 28 + number - 1.
        if(m_fz.g_GameData.nMyPItemEquip[3] > -1)
            m_fz.m_graphics.DrawIndexImage((short)2643, m_fz.m_generalshop.g_tItemRect,28+m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[3]][0]-1, FortressZero.SPR_BASE_DX+bx+261, by+105, m_fz.frameBuffer);
        else //비었으면 배경 출력
            m_fz.m_sprite.DrawClipImageByID(2681, FortressZero.SPR_BASE_DX+261, by+105, 19, 19, 32, 2, m_fz.frameBuffer);
        
        if(m_fz.g_GameData.nMyPItemEquip[4] > -1)
            m_fz.m_graphics.DrawIndexImage((short)2643, m_fz.m_generalshop.g_tItemRect,28+m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[4]][0]-1, FortressZero.SPR_BASE_DX+bx+173, by+131, m_fz.frameBuffer);
        else
            m_fz.m_sprite.DrawClipImageByID(2681, FortressZero.SPR_BASE_DX+bx+173, by+131, 19, 19, 32, 2, m_fz.frameBuffer);

        
        // Builds the item numbers in list order; entries past the last item stay 0 and draw as
        // empty cells.
        for (i=0; i<100; i++)  //전체에 아이템이 있는지 카운트 해줌
        {
            //nMyPItem[][0] => 아이템번호 , nMyPItem[][1] => 개수
            p_itemnumber[i] = 0;
            
            if(m_fz.g_GameData.nMyPItem[i][0] > 0)
            {
                p_numitem++;
                p_itemnumber[p_numitem-1] = m_fz.g_GameData.nMyPItem[i][0];  //아이템 번호가 0이면 빈 칸
            }
            
        }       
        
        // Same rule as nPItemCount[2] and [1], taken from the live data: 14 items give maxheight 3
        // and maxwidth 2.
        int maxheight = p_numitem / ROOMITEM_LIST_WIDTH + 1;
        int maxwidth = p_numitem % ROOMITEM_LIST_WIDTH;
        
        for(i=0; i<ROOMITEM_LIST_HEIGHT; i++)  //나의방 아이템 박스 행
        {
            for(p_count=0; p_count<ROOMITEM_LIST_WIDTH; p_count++)  //나의방 아이템 박스 열
            {
                //스크롤된 상태에서는 마지막 아이템 뒤의 칸을 그리지 않음
                if(nkeyMyRoomFirst > 0
                    && i== (maxheight-1)
                    && p_count==maxwidth)
                    break;
                else
                {
                    // Absolute index = (visible row + first row) * 6 + column; with first row 1,
                    // visible row 0 and column 3 it reads entry 9.
                    if(p_itemnumber[i*ROOMITEM_LIST_WIDTH+p_count+nkeyMyRoomFirst*ROOMITEM_LIST_WIDTH] == 0)  //빈 아이템 박스
                        m_fz.m_sprite.DrawClipImageByID(2681, FortressZero.SPR_BASE_DX+bx+150+p_count*30, by+163 + i*28, 19, 19, 32, 2, m_fz.frameBuffer);
                    else  //실제 들어있는 아이템
                        m_fz.m_graphics.DrawIndexImage((short)2643, m_fz.m_generalshop.g_tItemRect, 28+p_itemnumber[i*ROOMITEM_LIST_WIDTH+p_count+nkeyMyRoomFirst*ROOMITEM_LIST_WIDTH]-1, FortressZero.SPR_BASE_DX+bx+150+p_count*30, by+163 + i*28, m_fz.frameBuffer);
                }
            }
        }
        
        // The cursor is two outlines, 18x18 and 20x20 shifted one pixel up and left, around the
        // 19x19 cell at the cursor's row and column.
        m_fz.m_graphics.SetColor(255, 0, 0);
        m_fz.m_graphics.DrawRect(FortressZero.SPR_BASE_DX+bx+150+nKeyMyRoom[1]*30, by+163+nKeyMyRoom[0]*28, 18, 18, m_fz.frameBuffer);
        m_fz.m_graphics.DrawRect(FortressZero.SPR_BASE_DX+bx+150-1+nKeyMyRoom[1]*30, by+163-1+nKeyMyRoom[0]*28, 20, 20, m_fz.frameBuffer);

        
        // The thumb moves over a 35-pixel track: y = first * (35 - thumb height) / (rows - 2).
        // With 4 rows, first 0 puts it at the top and first 2 at the bottom. With 2 rows or fewer
        // it stays at the top, which also keeps the divisor above 0.
        if(nPItemCount[2]-2>0) //행 수가 2보다 많을 때
        {
            m_fz.m_sprite.DrawImageByID2(2644, FortressZero.SPR_BASE_DX+bx+340, nkeyMyRoomFirst*(35-m_fz.m_sprite.GetImageHeightByID(2644))/(nPItemCount[2]-2)+by+155, 0, 0, m_fz.frameBuffer);
        }else
        {
            m_fz.m_sprite.DrawImageByID2(2644, FortressZero.SPR_BASE_DX+bx+340, by+155, 0, 0, m_fz.frameBuffer);
        }
        

        // Areas for the item name, its count, its description and the count of the item in equip
        // slot 4; they are given relative to the screen and shifted below.
        _rc = m_fz.new RECT(142, 223, 92, 22);
        _rc2 = m_fz.new RECT(260, 223, 64, 22);
        _rc3 = m_fz.new RECT(140, 251, 200, 22);
        _rc4 = m_fz.new RECT(223, 133, 93, 25);

        int nItemIndex = (nKeyMyRoom[0]+nkeyMyRoomFirst)*ROOMITEM_LIST_WIDTH+nKeyMyRoom[1];  //현재 위치한 아이템 박스의 인덱스  
        int nItemNumber = m_fz.g_GameData.nMyPItem[nItemIndex][0];  //현재 위치한 아이템 박스 내의 아이템 번호
        int nItemCount = m_fz.g_GameData.nMyPItem[nItemIndex][1];  //현재 위치한 아이템 박스 내의 아이템 개수        

        // Turns the 1-based item number into a 0-based index into the premium shop name and
        // description tables; an empty slot (0) becomes -1, so no details are drawn.
        nItemNumber--;

        _rc.x += FortressZero.SPR_BASE_DX+bx; _rc.y += by;
        _rc2.x += FortressZero.SPR_BASE_DX+bx; _rc2.y += by;
        _rc3.x += FortressZero.SPR_BASE_DX+bx; _rc3.y += by;
        _rc4.x += FortressZero.SPR_BASE_DX+bx; _rc4.y += by;

        String _str;
        
        if(nItemNumber >=0 && nItemNumber <=28 )
        {
            // Text and layout are built once per change and then only drawn, because
            // nKeyInitString is cleared after building.
            if(nKeyInitString == 1)
            {
                m_fz.m_graphics.InitTextbox(tPItemName, m_fz.g_FontInfo, m_fz.m_premiumshop.m_fz.m_premiumshop.g_cPItemListName[nItemNumber], -1, _rc, 15);
                m_fz.m_graphics.SetTextboxColor(tPItemName, m_fz.m_graphics.SetColor(255, 255, 255));
                m_fz.m_graphics.SetTextboxFlag(tPItemName, 16);
                
                // Item number 5 shows its count over a fixed text; other items show one text for a
                // count of 0, else the count followed by a suffix.
                if(nItemNumber == 4)
                    _str =  ""+nItemCount+"/"+FortressZero.fRes.getString(R.string.jp_1164);
                else if(nItemCount == 0 )
                    _str =  FortressZero.fRes.getString(R.string.jp_1165);
                else
                    _str =  nItemCount+FortressZero.fRes.getString(R.string.jp_1166);
       			
                m_fz.m_graphics.InitTextbox(tPItemCount, m_fz.g_FontInfo, _str, -1, _rc2, 15);
                m_fz.m_graphics.SetTextboxColor(tPItemCount, m_fz.m_graphics.SetColor(255, 255, 255));
                m_fz.m_graphics.SetTextboxFlag(tPItemCount, 16);                

                // The third box shows the count of the item in equip slot 4, or blank spaces when
                // that slot is -1.
                if(m_fz.g_GameData.nMyPItemEquip[4] == -1)
                    _str =  "  ";
                else if(m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[4]][1] == 0 && m_fz.g_GameData.nMyPItemEquip[4] >= 0)
                    _str = FortressZero.fRes.getString(R.string.jp_1165);
                else if(m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[4]][1]  > 0 && m_fz.g_GameData.nMyPItemEquip[4] >= 0)
                    _str = m_fz.g_GameData.nMyPItem[m_fz.g_GameData.nMyPItemEquip[4]][1] + FortressZero.fRes.getString(R.string.jp_1166);

                m_fz.m_graphics.InitTextbox(tPItemCountPet, m_fz.g_FontInfo, _str, -1, _rc4, 15);
                m_fz.m_graphics.SetTextboxColor(tPItemCountPet, m_fz.m_graphics.SetColor(255, 255, 255));
                m_fz.m_graphics.SetTextboxFlag(tPItemCountPet, 16);


                
                m_fz.m_graphics.InitTextScroll(tPItemEx, m_fz.m_premiumshop.g_cPItemListEX[nItemNumber], _rc3);
                nKeyInitString = 0;
            }
            
            m_fz.m_graphics.SetColor(255, 255, 255);
            m_fz.m_graphics.DrawTextbox(tPItemName, m_fz.g_FontInfo, m_fz.frameBuffer);
            m_fz.m_graphics.DrawTextbox(tPItemCount, m_fz.g_FontInfo, m_fz.frameBuffer);
            m_fz.m_graphics.DrawTextbox(tPItemCountPet, m_fz.g_FontInfo, m_fz.frameBuffer);
            m_fz.m_graphics.DrawTextScroll(tPItemEx);
        }
       
        // State 1 asks to confirm the action for nItemType, where CLEAR is the unequip case; any
        // other type draws no confirm text.
        if(nKeyMyRoom[2] > 0)
        {
            if(nKeyMyRoom[2] == 1)  //excute/menu/cancel
            {
                m_fz.m_graphics.SetColor(255, 255, 255);
                switch(nItemType)
                {
                    case ITEMTYPE_ACTIVE:
                        m_fz.m_menu.DrawPopupAnd(2, FortressZero.fRes.getString(R.string.jp_1170), 0);
                        break;
                    case ITEMTYPE_CLEAR:
                        m_fz.m_menu.DrawPopupAnd(2, FortressZero.fRes.getString(R.string.jp_1169), 0);
                        break;
                    case ITEMTYPE_USE:
                        m_fz.m_menu.DrawPopupAnd(2, FortressZero.fRes.getString(R.string.jp_1171), 0);
                        break;
                    default:
                        break;
                }

            }else if(nKeyMyRoom[2] == 2)
            {
            	// The result text is checked in the order money, item, set. Money is shown times
            	// 100, which is the number of points actually added, so nUseBoxMoney 33 shows
            	// 3300.
            	_str = null;
                
                if (nUseBoxMoney > 0)
                {
		    				_str = nUseBoxMoney * 100 + FortressZero.fRes.getString(R.string.jp_1172) ;
		    			}else if(nUseBoxItem > 0)
		    			{
	        				_str =  m_fz.m_premiumshop.g_cPItemListName[nUseBoxItem-1] + FortressZero.fRes.getString(R.string.jp_1173)  ;
		    			}else if(nUseSetItem > 0)
		    			{
		    				_str = FortressZero.fRes.getString(R.string.jp_1174);
		    			}
		    			
            		m_fz.m_menu.DrawPopupAnd(1, _str, 0);
            }
        }

	}

    
  /**
   * Hit-tests a touch against 24 rectangles, built anew on each call, and returns a key code for
   * KeyPress_MyRoom1 or 255. Indices 0 to 11 are grid cells (row by row, 6 per row), 12 is clear,
   * 13 and 14 are the scroll arrows, 15 to 20 are the touch pad (OK, clear, up, down, left,
   * right), 21 and 22 are popup yes and no, and 23 is select.
   */
  int KeyPress_MyRoom1Touch(int x, int y)
	{
		int retVal = 255;
		int i;
		// Must equal the number of rectangles in the list below.
		int nTouchListCnt = 24;
		

		FortressZero.RECT2 MY_ROOM_TOUCHLIST1[] = {
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+145,163,FortressZero.SPR_BASE_DX+175,192),      	// 0~11: 아이템 칸
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+175,163,FortressZero.SPR_BASE_DX+205,192),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+205,163,FortressZero.SPR_BASE_DX+235,192),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+235,163,FortressZero.SPR_BASE_DX+265,192),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+265,163,FortressZero.SPR_BASE_DX+295,192),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+295,163,FortressZero.SPR_BASE_DX+325,192),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+145,192,FortressZero.SPR_BASE_DX+175,220),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+175,192,FortressZero.SPR_BASE_DX+205,220),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+205,192,FortressZero.SPR_BASE_DX+235,220),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+235,192,FortressZero.SPR_BASE_DX+265,220),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+265,192,FortressZero.SPR_BASE_DX+295,220),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+295,192,FortressZero.SPR_BASE_DX+325,220),
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+240,285,FortressZero.SPR_BASE_DX+320,313), 			// 12번: CLEAR버튼
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+330,145,FortressZero.SPR_BASE_DX+350,190), 			// 13번: 위화살표
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+333,190,FortressZero.SPR_BASE_DX+350,235), 			// 14번: 아래화살표
			m_fz.new RECT2(FortressZero.TOUCH_OK_X1,FortressZero.TOUCH_OK_Y1,FortressZero.TOUCH_OK_X2,FortressZero.TOUCH_OK_Y2),
			m_fz.new RECT2(FortressZero.TOUCH_CLR_X1,FortressZero.TOUCH_CLR_Y1,FortressZero.TOUCH_CLR_X2,FortressZero.TOUCH_CLR_Y2),
			m_fz.new RECT2(FortressZero.TOUCH_UP_X1,FortressZero.TOUCH_UP_Y1,FortressZero.TOUCH_UP_X2,FortressZero.TOUCH_UP_Y2),
			m_fz.new RECT2(FortressZero.TOUCH_DOWN_X1,FortressZero.TOUCH_DOWN_Y1,FortressZero.TOUCH_DOWN_X2,FortressZero.TOUCH_DOWN_Y2),
			m_fz.new RECT2(FortressZero.TOUCH_LEFT_X1,FortressZero.TOUCH_LEFT_Y1,FortressZero.TOUCH_LEFT_X2,FortressZero.TOUCH_LEFT_Y2),
			m_fz.new RECT2(FortressZero.TOUCH_RIGHT_X1,FortressZero.TOUCH_RIGHT_Y1,FortressZero.TOUCH_RIGHT_X2,FortressZero.TOUCH_RIGHT_Y2),			
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+150,236,FortressZero.SPR_BASE_DX+238,271),      		// 21번: 팝업 예
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+238,236,FortressZero.SPR_BASE_DX+330,271), 			// 22번: 팝업 아니오
			m_fz.new RECT2(FortressZero.SPR_BASE_DX+150,285,FortressZero.SPR_BASE_DX+240,313), 			// 23번: 선택 버튼
		};

		// With no popup all 24 areas are checked. Grid cells and scroll arrows act here directly,
		// and the buttons map to key codes: OK and select to 16, both clear buttons to 23, pad
		// directions to 12 to 15. Popup yes and no have no case here and are ignored.
		if (nKeyMyRoom[2] == 0)
		{
			for(i=0; i<nTouchListCnt; i++)
			{
				// A hit on a cell with no item stops the scan: with 8 items and no scroll, cells 0
				// to 7 pass while cell 8 gives 8 <= 8, and the break leaves the for loop, not only
				// a switch.
				if(m_fz.m_util.CheckTouchPosition(MY_ROOM_TOUCHLIST1[i], x, y))
				{
					//아이템이 없는 칸은 무시
					if(i < 12 && nPItemCount[0] <= i + nkeyMyRoomFirst*ROOMITEM_LIST_WIDTH)
						break;

					switch(i)
					{
						case 0: case 1: case 2: case 3: case 4: case 5:
						case 6: case 7: case 8: case 9: case 10: case 11:
							//이미 선택된 칸을 다시 누르면 선택 이벤트
							if(nKeyMyRoom[0]*ROOMITEM_LIST_WIDTH+nKeyMyRoom[1] == i)
							{
								retVal = 16;
								break;
							}
							// Moving the cursor leaves retVal at 255, so no key event follows and
							// the new cell is simply drawn.
							nKeyMyRoom[0] = i / ROOMITEM_LIST_WIDTH;
							nKeyMyRoom[1] = i % ROOMITEM_LIST_WIDTH;
							break;
						case 12: retVal = 23; break;
						// The up arrow scrolls one row while the window is below the top, keeping
						// the cursor's row inside the window.
						case 13:
							if(nkeyMyRoomFirst > 0)
								nkeyMyRoomFirst--;
							break;
						case 14:
							// Scrolls only while rows remain below the window, and the final row
							// counts only if it has items or the cursor is not on the row just
							// before it. With 14 items (3 rows) at first 0 and cursor row 0 it
							// scrolls; with 12 items and cursor row 1 it does not, since the final
							// row is empty.
							if(nPItemCount[2] > nkeyMyRoomFirst+2 && (nPItemCount[2] == nKeyMyRoom[0]+nkeyMyRoomFirst+2 && nPItemCount[1] > 0
								|| nPItemCount[2] > nKeyMyRoom[0]+nkeyMyRoomFirst+2))
							{
								nkeyMyRoomFirst++;
								// After scrolling, a cursor on the final row is moved left to the
								// last item in it, but not below column 0.
								if(nPItemCount[2] == nkeyMyRoomFirst+nKeyMyRoom[0]+1 && nKeyMyRoom[1] > nPItemCount[1]-1)
								{
									nKeyMyRoom[1] = nPItemCount[1]-1;
									if(nKeyMyRoom[1] < 0) nKeyMyRoom[1] = 0;
								}
							}
							break;
						case 15: retVal = 16; break;
						case 16: retVal = 23; break;
						case 17: retVal = 12; break;
						case 18: retVal = 13; break;
						case 19: retVal = 14; break;
						case 20: retVal = 15; break;
						case 23: retVal = 16; break;
					}
				}
			}

			// Any touch made with no popup open marks the details for a rebuild.
			nKeyInitString = 1;
			return retVal;
		}

		// With a popup open only areas 15 to 23 are checked, and 23 has no case. In the confirm
		// popup the first tap on yes or no only selects that answer in g_bPopupYN, and a second
		// tap on the selected answer sends 16. The result popup (state 2) closes on any touch by
		// returning 16.
		switch(nKeyMyRoom[2])
		{
			case 1:
				for(i=15; i<nTouchListCnt; i++)
				{
					if(m_fz.m_util.CheckTouchPosition(MY_ROOM_TOUCHLIST1[i], x, y))
					{
						switch(i)
						{

							case 15: retVal = 16; break;
							case 16: retVal = 23; break;
							case 17: retVal = 12; break;
							case 18: retVal = 13; break;
							case 19: retVal = 14; break;
							case 20: retVal = 15; break;
							case 21: if(m_fz.g_bPopupYN == true) retVal = 16; else m_fz.g_bPopupYN = true; break;
							case 22: if(m_fz.g_bPopupYN == false) retVal = 16; else m_fz.g_bPopupYN = false; break;
						}
					}
				}
				break;
			default:
				retVal = 16;
				break;
		}

		return retVal;
	}
    

    
	/**
	 * Handles key codes for type 0 only: 12 to 15 move the cursor or toggle yes/no, 16 selects,
	 * confirms or closes a popup, and 23 backs out. When a move lands the cursor on the final row,
	 * its column is clamped against nPItemCount[1].
	 */
	int KeyPress_MyRoom1(int type, int nKeyCode)
	{
		int retVal = 0;
        int nItemIndex;
        int nItemNumber;
		if(type == 0)
		{
            switch(nKeyCode)
            {
                case 12:  //게임패드의 위쪽
                    if(nKeyMyRoom[2] == 0)  //excute/menu/cancel 이 죽어있는 상태에서
                    {
                        if(nKeyMyRoom[0] > 0)
                            nKeyMyRoom[0] = nKeyMyRoom[0] - 1;
                        else
                        {
                            if(nkeyMyRoomFirst > 0)  //위쪽에 아직 볼 수 있는 행이 있는 상황
                                nkeyMyRoomFirst = nkeyMyRoomFirst - 1;
                            else //맨 아래로 이동
                            {
                                // Wrapping to the bottom: first becomes rows - 2 and the cursor
                                // goes to visible row 1 when that row exists. If it is the empty
                                // final row of a multiple of 6, the window moves up one: with 12
                                // items, first 1 and row 1, then [1] is 0, so first drops to 0 and
                                // the cursor rests on the last full row.
                                nkeyMyRoomFirst = nPItemCount[2]-2;
                                if(nkeyMyRoomFirst < 0) nkeyMyRoomFirst = 0;

              
                                if(nPItemCount[2] > nKeyMyRoom[0]+nkeyMyRoomFirst+1/*현재 아이템 박스 위치*/)
                                    nKeyMyRoom[0] = 1;

                                if(nPItemCount[2] == nKeyMyRoom[0]+nkeyMyRoomFirst+1 && nPItemCount[1] == 0)
                                    nkeyMyRoomFirst = nkeyMyRoomFirst-1;

                                if(nkeyMyRoomFirst < 0) nkeyMyRoomFirst = 0; 

                                // With 14 items, first 1 and row 1 reach final row 2, and a cursor
                                // in column 4 moves to column 1, the last of that row's 2 items.
                                if(nPItemCount[2] == nkeyMyRoomFirst+nKeyMyRoom[0]+1)//커서가 마지막 행에 있을 때
                                {
                                	if( nKeyMyRoom[1] > nPItemCount[1]-1)
                                    {
                                        nKeyMyRoom[1] = nPItemCount[1]-1;
                                        if(nKeyMyRoom[1] < 0) nKeyMyRoom[1] = 0;
                                    }	
                                }
                            }
                           
                            
                        }           

                        nKeyInitString = 1;
                    }
                    break;
                case 13:  //게임패드의 아래쪽
    				if(nKeyMyRoom[2] == 0)  //excute/menu/cancel 이 죽어있는 상태에서
                    {
                        // From visible row 0 the cursor goes to row 1 only if that absolute row is
                        // within nPItemCount[2]; then the column is clamped if it is the final
                        // row.
                        if(nKeyMyRoom[0] < ROOMITEM_LIST_HEIGHT-1)  //커서가 위쪽 행에 있는 상태
                        {
                            if(nPItemCount[2] > nkeyMyRoomFirst+nKeyMyRoom[0]+1/*현재 아이템 박스 위치*/)
                                nKeyMyRoom[0] = nKeyMyRoom[0] + 1;

           
                            if( nPItemCount[2] == nkeyMyRoomFirst+nKeyMyRoom[0]+1)  //커서가 마지막 행에 있을 때
                            {
                                if(nKeyMyRoom[1] > nPItemCount[1]-1)
                                {
                                    nKeyMyRoom[1] = nPItemCount[1]-1;
                                    if(nKeyMyRoom[1] < 0) nKeyMyRoom[1] = 0;
                                }
                            }else if(nPItemCount[2] < nkeyMyRoomFirst+nKeyMyRoom[0]+1)  
                                nKeyMyRoom[0] = nKeyMyRoom[0] - 1;

                        }else  //현재 좌표 위치가 아래쪽일떄
                        {
                            // From visible row 1 the window scrolls if rows remain below it, where
                            // the final row counts only if it has items. So with 12 items at first
                            // 0 the cursor wraps to the top instead, while 14 items scroll to
                            // first 1 and clamp the column to 1.
                            if(nPItemCount[2] > nkeyMyRoomFirst+ROOMITEM_LIST_HEIGHT)
                            {
                                if(nPItemCount[2] == nKeyMyRoom[0]+nkeyMyRoomFirst+ROOMITEM_LIST_HEIGHT && nPItemCount[1] > 0)
                                {
                                    nkeyMyRoomFirst = nkeyMyRoomFirst+1;
                                    if(nPItemCount[2] == nkeyMyRoomFirst+nKeyMyRoom[0]+1)//커서가 마지막 행에 있을 때
                                    {
                                        if(nKeyMyRoom[1] > nPItemCount[1]-1)
                                        {
                                            nKeyMyRoom[1] = nPItemCount[1]-1;
                                            if(nKeyMyRoom[1] < 0) nKeyMyRoom[1] = 0;
                                        }
                                    }

                                }else if(nPItemCount[2] > nKeyMyRoom[0]+nkeyMyRoomFirst+ROOMITEM_LIST_HEIGHT)  //아래 줄에도 아이템이 존재하는 상태
                                    nkeyMyRoomFirst = nkeyMyRoomFirst+1;
                                else  //맨 위로 이동
                                {
                                	nkeyMyRoomFirst = 0;
                                	nKeyMyRoom[0] = 0;
            	                    
                                }								
                            }else
                            {
                            	nkeyMyRoomFirst = 0;
                            	nKeyMyRoom[0] = 0;
        	                    
                            }
                            
                        }

                        nKeyInitString = 1;
                    }
                    break;
                case 14:  //게임패드의 왼쪽
    				// Left wraps from column 0 to the row's last cell: [1]-1 on the final row (not
    				// below 0), else 5. In the confirm popup left and right toggle yes/no.
    				switch(nKeyMyRoom[2])
                    {
                        case 0:
                            if(nKeyMyRoom[1] > 0)
                                nKeyMyRoom[1] = nKeyMyRoom[1] - 1;
                            else 
                            {
                                if(nPItemCount[2] == nkeyMyRoomFirst+nKeyMyRoom[0]+1)
                                {
                                    nKeyMyRoom[1] = nPItemCount[1]-1;
                                    if(nKeyMyRoom[1] < 0) nKeyMyRoom[1] = 0;

                                }else
                                {
                                    nKeyMyRoom[1] = ROOMITEM_LIST_WIDTH-1;
                                }
                            }

                            nKeyInitString = 1;
                            break;

                        case 1:
                            m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
                            break;

                    }  //end switch

                    break;
                case 15:  //게임패드의 오른쪽
    				switch(nKeyMyRoom[2])
                    {
                        case 0:
                            if(nKeyMyRoom[1] < ROOMITEM_LIST_WIDTH-1)  //기준치 5보다 작을 때
                            {
                                // Right wraps to column 0 after the last item on the final row,
                                // e.g. after column 1 with 14 items, and after column 5 on full
                                // rows.
                                if(nPItemCount[2] == nkeyMyRoomFirst+nKeyMyRoom[0]+1)
                                {
                                    if(nKeyMyRoom[1] < nPItemCount[1]-1)
                                        nKeyMyRoom[1] = nKeyMyRoom[1] + 1;
                                    else
                                        nKeyMyRoom[1] = 0;

                                }else
                                    nKeyMyRoom[1] = nKeyMyRoom[1] + 1;
                            }else
                                nKeyMyRoom[1] = 0;

                            nKeyInitString = 1;
                            break;

                        case 1:
                            m_fz.g_bPopupYN = !m_fz.g_bPopupYN;
                            break;

                    }  //end switch
                    break;
                case 16:  //선택 버튼
                    Log.d("nKeyMyRoom[0]", "nKeyMyRoom[0]=>"+nKeyMyRoom[0]);
                    Log.d("nkeyMyRoomFirst", "nkeyMyRoomFirst=>"+nkeyMyRoomFirst);
                    Log.d("ROOMITEM_LIST_WIDTH", "ROOMITEM_LIST_WIDTH=>"+ROOMITEM_LIST_WIDTH);
                    Log.d("nKeyMyRoom[1]", "nKeyMyRoom[1]=>"+nKeyMyRoom[1]);

                    //현재 위치한 아이템 박스 인덱스
                    nItemIndex = (nKeyMyRoom[0]+nkeyMyRoomFirst)*ROOMITEM_LIST_WIDTH+nKeyMyRoom[1]; 
                    nItemNumber = m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0];
                    //현재 위치해 있는 아이템 index에 해당하는 아이템 번호
                    
                    nItemType = GetItemInfo(nItemNumber);

                    Log.d("nItemIndex", "nItemIndex=> "+nItemIndex);
                    Log.d("nItemNumber", "nItemNumber=> "+nItemNumber);
                    Log.d("nItemType", "nItemType=> "+nItemType);

                    if(nItemType == ITEMTYPE_ACTIVE) //장착중인 아이템이면 해제 대상으로 바꾼다.
                    {
                        for(int i=0; i<5; i++)
                        {
                           if ((byte)nItemIndex == m_fz.g_GameData.nMyPItemEquip[i])
                           {
                               nItemType = ITEMTYPE_CLEAR;
                               break;
                           }
                        }
                    }


 
                    // Key 16 opens the confirm popup in state 0, acts on yes or closes on no in
                    // state 1, and dismisses the result in state 2.
                    switch(nKeyMyRoom[2])
                    {
                        case 0:
                            // With an empty list or an empty cell, select opens no popup.
                            if(nPItemCount[0] <= 0 || nItemNumber <= 0)  //아이템이 없을 때
                            {
                                retVal = 0;
                            }
                            else
                            {
                                switch(nItemType)
                                {
                                    case ITEMTYPE_ACTIVE:
                                    case ITEMTYPE_CLEAR:
                                    case ITEMTYPE_USE:
                                        // ACTIVE, CLEAR and USE each open the confirm popup.
                                        nKeyMyRoom[2] = 1;
                                        break;
                                }
                            }

                            break;

                        case 1:
                            // g_bPopupYN is the selected answer; it is reset to false after either
                            // choice.
                            if(m_fz.g_bPopupYN)
                            {
                                switch(nItemType)
                                {
                                    case ITEMTYPE_ACTIVE:
                                        // Equip slot by item number: 1, 2 and 3 go to slots 0, 1
                                        // and 2, numbers 4 and 5 to slot 3, and any other number
                                        // to slot 4. The slot stores the item's list index and
                                        // replaces what was there.
                                        switch(nItemNumber)
                                        {
                                            case 1:
                                                m_fz.g_GameData.nMyPItemEquip[0] = (byte)nItemIndex;
                                                break;
                                            case 2:
                                                m_fz.g_GameData.nMyPItemEquip[1] = (byte)nItemIndex;
                                                break;
                                            case 3:
                                                m_fz.g_GameData.nMyPItemEquip[2] = (byte)nItemIndex;
                                                break;
                                            case 4:
                                            case 5:
                                                m_fz.g_GameData.nMyPItemEquip[3] = (byte)nItemIndex;
                                                break;
                                            default:
                                                m_fz.g_GameData.nMyPItemEquip[4] = (byte)nItemIndex;
                                                break;
                                        }

                                        nKeyMyRoom[2] = 0;
                                        
                                        break;
                                    case ITEMTYPE_CLEAR:  //장비해제
                                        // Clears every equip slot that points at this list index.
                                        for(int i=0; i<5; i++)
                                        {
                                            if (m_fz.g_GameData.nMyPItemEquip[i] == (byte)nItemIndex)
                                                m_fz.g_GameData.nMyPItemEquip[i] = -1;
                                        }
                                        nKeyMyRoom[2] = 0;
                                        break;
                                    case ITEMTYPE_PASSIF:
                                        nKeyMyRoom[2] = 0;
                                        break;
                                    case ITEMTYPE_USE:
                                        switch(nItemNumber)
                                        {
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            {
                                                // Set boxes 6 to 10 append the non-zero numbers in
                                                // row (number - 6) of nPItemPackage at index
                                                // nPItemCount[0], the end of the packed list; item
                                                // 10 first adds 50000 points and item 6 adds 100000.
                                                nUseSetItem = 1;
                                                if(nItemNumber == 10) m_fz.g_GameData.nPoint += 50000;
                                                if(nItemNumber == 6) m_fz.g_GameData.nPoint += 100000;
                                                for(int i=0; i<8; i++)
                                                {
                                                    if(nPItemPackage[nItemNumber-6][i] != 0)
                                                    {
                                                        int _item = nPItemPackage[nItemNumber-6][i];
                                                        m_fz.g_GameData.nMyPItem[nPItemCount[0]][0] = (byte)_item;
                                                        // Items 1 to 3 are equipped right away when their
                                                        // slot is empty. Counts are 50 for items 4 and 11 to
                                                        // 15, 100 for item 5 and 0 for others.
                                                        if(_item < 4 && m_fz.g_GameData.nMyPItemEquip[_item-1] == -1) m_fz.g_GameData.nMyPItemEquip[_item-1] = (byte)nPItemCount[0];
                                                        if(_item >= 11 && _item <= 15) m_fz.g_GameData.nMyPItem[nPItemCount[0]][1] = 50;
                                                        else if(_item == 4 ) m_fz.g_GameData.nMyPItem[nPItemCount[0]][1] = 50;
                                                        else if(_item == 5) m_fz.g_GameData.nMyPItem[nPItemCount[0]][1] = 100;
                                                        else m_fz.g_GameData.nMyPItem[nPItemCount[0]][1] = 0;

                                                        nPItemCount[0]++;
                                                    }
                                                }
                                                // Removing the box leaves a gap at its index, which
                                                // CleanUpPItem closes. With 10 items, box 8
                                                // ({1,2,3}) adds three at 10 to 12 for a count of
                                                // 13; removing the box gives 12, so 0 in the last
                                                // row and 3 rows.
                                                m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0] = 0;
                                                nPItemCount[0]--;//상자 아이템 - 1
                                                nPItemCount[1] = nPItemCount[0] % ROOMITEM_LIST_WIDTH;
                                                nPItemCount[2] = (nPItemCount[0] / ROOMITEM_LIST_WIDTH) + 1;
                                                CleanUpPItem();
                                            }
                                            break;

                                            case 21:
                                            {
                                                nItemType = ITEMTYPE_USED_MONEY;
                                                // Money boxes take the next value from the nMyMBox
                                                // table by a running counter, add value * 100 points
                                                // and remove the box; a value of 30 adds 3000. After
                                                // use the counter wraps modulo 50.
                                                nUseBoxMoney = m_fz.g_GameData.nMyMBox[m_fz.g_GameData.nMyMBoxCount++];
                                                m_fz.g_GameData.nPoint += nUseBoxMoney*100;
                                                m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0] = 0;
                                                nPItemCount[0]--;//아이템 -1
                                                nPItemCount[1] = nPItemCount[0] % ROOMITEM_LIST_WIDTH;
                                                nPItemCount[2] = (nPItemCount[0] / ROOMITEM_LIST_WIDTH) + 1;
                                                CleanUpPItem();
                                                m_fz.g_GameData.nMyMBoxCount = (byte)(m_fz.g_GameData.nMyMBoxCount % 50);
                                            }
                                            break;

                                            case 22:
                                            {
                                                nItemType = ITEMTYPE_USED_MONEY;
                                                // Like the money box above but from nMySinMBox, with
                                                // the value multiplied by 10 first: a value of 5
                                                // gives nUseBoxMoney 50 and 5000 points. Its counter
                                                // wraps modulo 20.
                                                nUseBoxMoney = m_fz.g_GameData.nMySinMBox[m_fz.g_GameData.nMySinMBoxCount++];
                                                nUseBoxMoney *= 10;
                                                m_fz.g_GameData.nPoint += nUseBoxMoney*100;
                                                m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0] = 0;
                                                nPItemCount[0]--;//아이템 -1
                                                nPItemCount[1] = nPItemCount[0] % ROOMITEM_LIST_WIDTH;
                                                nPItemCount[2] = (nPItemCount[0] / ROOMITEM_LIST_WIDTH) + 1; 
                                                CleanUpPItem();
                                                m_fz.g_GameData.nMySinMBoxCount = (byte)(m_fz.g_GameData.nMySinMBoxCount % 20);
                                            }
                                            break;

                                            case 23:
                                            {
                                                nItemType = ITEMTYPE_USED_ITEM;
                                                // Item boxes are replaced in place by the drawn item
                                                // number, so the item count and layout stay the
                                                // same; the new count follows the 50/100/0 rule
                                                // above. The counter wraps modulo 100.
                                                nUseBoxItem = m_fz.g_GameData.nMyBox[m_fz.g_GameData.nMyBoxCount++];

                                                m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0] = (byte)nUseBoxItem;
                                                if(nUseBoxItem >= 11 && nUseBoxItem <= 15) m_fz.g_GameData.nMyPItem[(byte)nItemIndex][1] = 50;
                                                else if(nUseBoxItem == 4 ) m_fz.g_GameData.nMyPItem[(byte)nItemIndex][1] = 50;
                                                else if(nUseBoxItem == 5) m_fz.g_GameData.nMyPItem[(byte)nItemIndex][1] = 100;
                                                else m_fz.g_GameData.nMyPItem[(byte)nItemIndex][1] = 0;
                                                nKeyInitString = 1;
                                                CleanUpPItem();
                                                m_fz.g_GameData.nMyBoxCount = (byte)(m_fz.g_GameData.nMyBoxCount % 100);
                                            }
                                            break;
                                          
                                            case 24:
                                            {
                                                nItemType = ITEMTYPE_USED_ITEM;
                                                // Masking the counter with 0xFF keeps the table
                                                // index within 0 to 255; after use the counter wraps
                                                // modulo 200.
                                                nUseBoxItem = m_fz.g_GameData.nMySinBox[m_fz.g_GameData.nMySinBoxCount++ & 0xFF];
                                                m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0] = (byte)nUseBoxItem;
                                                if(nUseBoxItem >= 11 && nUseBoxItem <= 15) m_fz.g_GameData.nMyPItem[(byte)nItemIndex][1] = 50;
                                                else if(nUseBoxItem == 4 ) m_fz.g_GameData.nMyPItem[(byte)nItemIndex][1] = 50;
                                                else if(nUseBoxItem == 5) m_fz.g_GameData.nMyPItem[(byte)nItemIndex][1] = 100;
                                                else m_fz.g_GameData.nMyPItem[(byte)nItemIndex][1] = 0;
                                                nKeyInitString = 1;
                                                CleanUpPItem();
                                                m_fz.g_GameData.nMySinBoxCount = (byte)((m_fz.g_GameData.nMySinBoxCount & 0xFF) % 200);
                                            }
                                            break;

                                            case 26:
                                            {
                                                nItemType = ITEMTYPE_USED_MONEY;
                                                // Fixed boxes 26, 27 and 28 give 1000, 3300 and
                                                // 5500, which is 100000, 330000 and 550000 points.
                                                nUseBoxMoney = 1000;
                                                m_fz.g_GameData.nPoint += nUseBoxMoney*100;
                                                m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0] = 0;
                                                nPItemCount[0]--;//아이템 -1
                                                nPItemCount[1] = nPItemCount[0] % ROOMITEM_LIST_WIDTH;
                                                nPItemCount[2] = (nPItemCount[0] / ROOMITEM_LIST_WIDTH) + 1; 
                                                CleanUpPItem();
                                            }
                                            break;

                                            case 27:
                                            {
                                                nItemType = ITEMTYPE_USED_MONEY;
                                                nUseBoxMoney = 3300;
                                                m_fz.g_GameData.nPoint += nUseBoxMoney*100;
                                                m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0] = 0;
                                                nPItemCount[0]--;//아이템 -1
                                                nPItemCount[1] = nPItemCount[0] % ROOMITEM_LIST_WIDTH;
                                                nPItemCount[2] = (nPItemCount[0] / ROOMITEM_LIST_WIDTH) + 1;
                                                CleanUpPItem();
                                            }
                                            break;

                                            case 28:
                                            {
                                                nItemType = ITEMTYPE_USED_MONEY;
                                                nUseBoxMoney = 5500;
                                                m_fz.g_GameData.nPoint += nUseBoxMoney*100;
                                                m_fz.g_GameData.nMyPItem[(byte)nItemIndex][0] = 0;
                                                nPItemCount[0]--;//아이템 -1
                                                nPItemCount[1] = nPItemCount[0] % ROOMITEM_LIST_WIDTH;
                                                nPItemCount[2] = (nPItemCount[0] / ROOMITEM_LIST_WIDTH) + 1;
                                                CleanUpPItem();
                                            }
                                            break;            

                                        }
                                        // Every USE choice ends in the result popup, whose text
                                        // comes from nUseBoxMoney, nUseBoxItem or nUseSetItem.
                                        nKeyMyRoom[2] = 2;
                                        break;
                                }

                                // After any yes the details are rebuilt and the game data is
                                // saved.
                                nKeyInitString = 1;
                                m_fz.m_init.m_fz.m_init.SaveData();
                                
                            }else
                            {
                                nKeyMyRoom[2] = 0;
                            }

                            m_fz.g_bPopupYN = false;
                            break;

                        case 2:
                            // Closing the result popup clears the stored result so the next popup
                            // does not show it again.
                            nUseBoxMoney = 0;
                            nUseBoxItem = 0;
						    nUseSetItem = 0;
                            m_fz.g_bPopupYN = false;
                            nKeyMyRoom[2] = 0;
                            break;
                    }
                    break;

                case 23:
                    switch(nKeyMyRoom[2])
                    {
                        case 0:
                            // Back with no popup returns 1 to the caller; with a popup open it
                            // only closes the popup.
                            retVal = 1;
                            break;

                        case 1:
                            m_fz.g_bPopupYN = false;
                            nKeyMyRoom[2] = 0;
                            break;

                        case 2:
                            nUseBoxMoney = 0;
                            nUseBoxItem = 0;
                            m_fz.g_bPopupYN = false;
                            nKeyMyRoom[2] = 0;
                            break;
                    }
                    break;

            }  //end of switch
		}
		return retVal;
	}


    ////////////////////////////////////////////////////////////////////////////////
    //
    // 아이템 번호별 종류 (6~10, 21~24, 26~28 : 사용 아이템, 그 외 : 장착 아이템)
    ////////////////////////////////////////////////////////////////////////////////

    int GetItemInfo(int itemNum)
    {
        // Only ACTIVE or USE is returned: USE for 6 to 10, 21 to 24 and 26 to 28, and ACTIVE for
        // every other value, including 1 to 3, 25 and 0.
        if(itemNum >= 4 && itemNum <= 5) return ITEMTYPE_ACTIVE; else if(itemNum >= 11 && itemNum <= 20) return ITEMTYPE_ACTIVE;
        if(itemNum >= 6 && itemNum <= 10) return ITEMTYPE_USE; else if(itemNum >= 21 && itemNum <= 24) return ITEMTYPE_USE;
        if(itemNum == 26 || itemNum == 27 || itemNum == 28) return ITEMTYPE_USE; else if(itemNum == 25) return ITEMTYPE_ACTIVE;

        return ITEMTYPE_ACTIVE;
    }


    /**
     * Packs nMyPItem so entries with an item number above 0 come first, keeping their order.
     * Counts of dropped entries go with them, each equip slot follows its item, and a slot whose
     * item was dropped is cleared.
     */
    public int CleanUpPItem()
    {
        int i;
        int p_count = 0;
        
        // Copies the entries first because the packed list is written into a new array while the
        // old entries are read by index.
        byte[][] _itemArr = new byte[100][2];
        
        for(i=0; i<2; i++)
        {
            for(int k=0; k<100; k++)
            {
                _itemArr[k][i] = m_fz.g_GameData.nMyPItem[k][i];
            }
        }
        
        // The new array is zero-filled, so every entry from p_count upward ends up empty.
        m_fz.g_GameData.nMyPItem = new byte[100][2];

        //빈 칸을 제거하고 앞으로 당김
        for(i=0; i<100; i++)
        {
            if(_itemArr[i][0] > 0)
            {
                // Equip slots hold indices into this array, so each one moves to the packed index;
                // p_count never exceeds i, so a remapped slot cannot match a later i.
                for(int e=0; e<5; e++)
                    if(m_fz.g_GameData.nMyPItemEquip[e] == i) m_fz.g_GameData.nMyPItemEquip[e] = (byte)p_count;
                m_fz.g_GameData.nMyPItem[p_count][0] = _itemArr[i][0];
                m_fz.g_GameData.nMyPItem[p_count][1] = _itemArr[i][1];
                p_count++;
            }
            else
                for(int e=0; e<5; e++)
                    if(m_fz.g_GameData.nMyPItemEquip[e] == i) m_fz.g_GameData.nMyPItemEquip[e] = -1;
        }

        // Always 0; the calls in this class ignore it.
        return 0;
    }
    


}
