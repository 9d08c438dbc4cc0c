/*
 * Builds the game's starting state at launch. It restores the saved progress record from
 * app-private storage, or creates and saves a new one when the record cannot be read, then fills
 * the menu, story-mode, sprite and tank tables held on the shared FortressZero object.
 * InitFortressGame is the entry point and fixes the order: the save data must be in g_GameData
 * before InitScreenBuffer, InitMainValue and InitTankData read the game speed and basic tank from
 * it. LoadData and SaveData share one fixed byte layout, so a field added to one must be added to
 * the other at the same offset. Box decks are built by SetBoxArr from count tables and mixed by
 * Shuffle through the shared random helper.
 */
package com.fennovan.fz.free.menu;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.fennovan.fz.free.FortressZero;
import com.fennovan.fz.free.R;
import com.fennovan.fz.free.common.BigEndianByteHandler;
import com.fennovan.fz.free.common.TANKINFO;
import com.fennovan.fz.free.game.GamePlay;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Holds no state of its own besides m_fz. Every method works by reading and writing fields of that
 * object, so two instances sharing one FortressZero act on the same data.
 */
public class FortressInit{

	///////////////////////////////////////////////////////
	// 변수 타입																		//
	// unsigned char - byte															//
	// unsigned int - int															//
	// unsigned long - Long															//
	///////////////////////////////////////////////////////

	FortressZero m_fz;
	
	///////////////////////////////////////////////////////////////////////////////////////////
	// Method	:	FortressInit(FortressZero fz)																					//
	// Description	:	Constructor. 																		//
	// Parameter	:	fz - FortressZero																//
	// Return	:																							//
	///////////////////////////////////////////////////////////////////////////////////////////

	public FortressInit(FortressZero fz) {
		// Every other method dereferences m_fz without a null check, so fz must not be null.
		m_fz = fz;
	}	/////	FortressInit()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitFortressGame()																	//
	// Description	:	포츠리스 게임 초기화																	//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitFortressGame() {

		// 시드 초기화
		InitSeed();

		// 데이터 초기화
		if ( !LoadData() ) {

			// Marks a first run. This branch is reached whenever the file is missing or any read
			// fails, so a damaged or short save file is handled the same as a fresh install.
			m_fz.g_bIsAppsInstall = true;

			// InitData resets the settings, progress, item and box fields that LoadData may have
			// half-filled before failing. SaveData then writes them out, so the next launch loads
			// them instead of generating new ones.
			InitData();

			SaveData();

		} //////	if ( !LoadData() ) /////
		else {
			m_fz.g_bIsAppsInstall = false;
		}

		// 화면 렌더링 버퍼 초기화
		InitScreenBuffer();

		// 폰트 초기화
		InitFontData();

		// 메인 값 초기화
		InitMainValue();

		// Runs last, after every table above has been set from either the loaded data or the
		// defaults.
		m_fz.m_gameplay.SetSnioConfig();

	}	/////	InitFortressGame()	/////

	/**
	 * Byte length of the save file. The fields SaveData writes take 612 bytes: 4 settings, 10 id,
	 * 4 points, 5 progress, 8 + 200 + 5 item, 2 + 300 box, 2 + 70 money box and 2 flags. The last
	 * 4 bytes of the file therefore stay zero, and LoadData never reads them.
	 */
	static final int DATA_SIZE = 616;

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	LoadData()																			//
	// Description	:	데이터 파일 읽어오기(Game Saved Data)												//
	// Parameter	:																						//
	// Return		:	true - 성공 / false - 실패 (Default 값 셋팅)										//
	///////////////////////////////////////////////////////////////////////////////////////////

	public boolean LoadData() {

		// The application context resolves the name to the app's private files directory
		// regardless of which activity is current.
		Context c = m_fz.getApplicationContext();

		FileInputStream fis = null;
		try {

			// openFileInput throws FileNotFoundException when no save exists. That lands in the
			// catch below and returns false, which is the normal first-launch path.
			fis = c.openFileInput(FortressZero.DATA_FILE); 

			// Reads must follow SaveData's write order field for field. Each readByte or readInt
			// throws EOFException if the file ends early, and that is caught below.
			DataInputStream dis = new DataInputStream(fis);

			/////	Game Configuration
			m_fz.g_GameData.nGameSpeed = dis.readByte();
			m_fz.g_GameData.nGameSound = dis.readByte();
			m_fz.g_GameData.nGameVibration = dis.readByte();
			m_fz.g_GameData.nBasicTank = dis.readByte();

			/////	USER 정보 및 소지금 정보
			dis.read(m_fz.g_GameData.userId, 0, 10);
			// readInt combines four bytes, most significant first. SaveData stores nPoint at the
			// matching offset 14 through BigEndianByteHandler.intToByte.
			m_fz.g_GameData.nPoint = dis.readInt();
		
			/////	Game Progress
			m_fz.g_GameData.nStoryModeOpening = dis.readByte();
			m_fz.g_GameData.nStoryModeClearStage = dis.readByte();			
			m_fz.g_GameData.nArcadeFreeStage = dis.readByte();			
			m_fz.g_GameData.nArcadeFreeStageCycle = dis.readByte();						
			m_fz.g_GameData.nArcadeChalStage = dis.readByte();
			
			/////	총기 및 아이템 정보
			int i = 0;
			// The layout here is eight gun slots, then 100 item pairs of two bytes each, then 5
			// equipped slots. readByte is signed, so an equip slot saved as -1 comes back as -1.
			for (i=0; i < 8; i++) {
				m_fz.g_GameData.nMyGItem[i] = dis.readByte();
			}
			for (i=0; i < 100; i++) {
				m_fz.g_GameData.nMyPItem[i][0] = dis.readByte();
				m_fz.g_GameData.nMyPItem[i][1] = dis.readByte();
			}
			for (i=0; i < 5; i++) {
				m_fz.g_GameData.nMyPItemEquip[i] = dis.readByte();
			}
			
			/////	Item Box
			m_fz.g_GameData.nMySinBoxCount = dis.readByte();
			m_fz.g_GameData.nMyBoxCount = dis.readByte();
			// Box decks are stored one byte per entry and widened back to short here. readByte
			// sign-extends, so only entry values 0 to 127 round-trip unchanged; the largest value
			// SetBoxArr produces is 100.
			for (i=0; i < 200; i++)	{
				m_fz.g_GameData.nMySinBox[i] = dis.readByte();
			}
			for (i=0; i < 100; i++)	{
				m_fz.g_GameData.nMyBox[i] = dis.readByte();
			}

			/////	Money Box
			m_fz.g_GameData.nMySinMBoxCount = dis.readByte();
			m_fz.g_GameData.nMyMBoxCount = dis.readByte();
			for (i=0; i < 20; i++) {
				m_fz.g_GameData.nMySinMBox[i] = dis.readByte();
			}
			for (i=0; i < 50; i++) {
				m_fz.g_GameData.nMyMBox[i] = dis.readByte();
			}		
			
			// These two bytes are the last ones read and end at offset 612, leaving the 4 padding
			// bytes untouched.
			m_fz.g_GameData.nAuth = dis.readByte();
			m_fz.g_GameData.nSMS = dis.readByte();

			dis.close();
			fis.close();

			// Values are written into g_GameData as they are read. A failure partway therefore
			// leaves a mix of saved values and whatever the fields held before.
			return true;		

		} catch (Exception e) { e.printStackTrace(); } 		
		finally {
			try { if (fis != null) fis.close(); } catch (Exception e) { }
		}

		// Reached on any exception, including a missing file.
		return false;		

	}	/////	LoadData()	/////	

	/**
	 * Checks the same file name in getFilesDir, the directory used by openFileInput and
	 * openFileOutput, without opening the file. Whether the contents are readable is only found
	 * out by LoadData.
	 */
	public boolean IsSaveExist(){
		File file = null;

		file = new File(m_fz.getApplicationContext().getFilesDir(), FortressZero.DATA_FILE);
		
		return file.exists();
	}

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	Shuffle()																			//
	// Description	:	배열 섞기																		//  
	// Parameter	:	short[] type - 셔플 해야할 배열, int nCnt - 셔플 횟수	//  
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void Shuffle(short[] type, int nCnt) {
				
		// Makes nCnt random swap attempts over the whole array, with both indices drawn from
		// MakeRand with bounds 0 and length-1. A draw where both indices match is skipped, so
		// fewer than nCnt swaps can happen; for example, 100 attempts on a 100-entry deck give at
		// most 100 swaps.
		int r1 = 0, r2 = 0;
		short t = 0;
		int nLen = type.length;

		for (int i = 0; i < nCnt; i++) {
			r1 = m_fz.m_util.MakeRand(0, nLen-1);
			r2 = m_fz.m_util.MakeRand(0, nLen-1);
			if ( r1 != r2) { 
				t = type[r1];
				type[r1] = type[r2];
				type[r2] = t;
			}
		}		

	}	/////	Shuffle()	/////

	/**
	 * Unlike Shuffle, the attempt count is fixed at 25 and nCnt sets the range instead. Only the
	 * first nCnt entries are mixed; for example, nCnt 10 gives 25 attempts among indices 0 to 9,
	 * and entries from index 10 onward stay in place.
	 */
	public void Shuffle2(int[] type, int nCnt) {
		
		final int COUNT = 25;
		
		int r1 = 0, r2 = 0;
		int t = 0;
		int nLen = nCnt;

		for (int i = 0; i < COUNT; i++) {
			r1 = m_fz.m_util.MakeRand(0, nLen-1);
			r2 = m_fz.m_util.MakeRand(0, nLen-1);
			if ( r1 != r2) { 
				t = type[r1];
				type[r1] = type[r2];
				type[r2] = t;
			}
		}		

	}	/////	Shuffle2()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitData()																			//
	// Description	:	데이터 초기화																		//  
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitData() {

		// boxArray is a scratch buffer sized for the largest deck (200). Each SetBoxArr call below
		// refills only its first index entries, and each copy loop reads just that prefix, so
		// values left from an earlier, longer fill are never copied.
		int i = 0;
		byte[] tempUserId = new byte[5];
		short[] boxArray = new short[200];

		// Default Value
		m_fz.g_GameData.nGameSpeed = 3;
		m_fz.g_GameData.nGameSound = 3;
		m_fz.g_GameData.nGameVibration = 1;
		m_fz.g_GameData.nBasicTank = GamePlay.TANK_CANNON_TANK;
		for (i=0; i < 5; i++) {
			// Draws five random character codes in the 65 to 90 range. Only the first 5 of the 10
			// saved userId bytes are set here; the rest keep whatever userId already held.
			tempUserId[i] = (byte) m_fz.m_util.MakeRand(65, 90);	// A~Z
		}
		System.arraycopy(tempUserId, 0, m_fz.g_GameData.userId, 0, 5);
		m_fz.g_GameData.nPoint = 5000;

		// 게임 진행
		m_fz.g_GameData.nStoryModeOpening = 0;
		m_fz.g_GameData.nStoryModeClearStage = 0;
		// Arcade stages start at 1, while the story clear stage starts at 0, which InitStoryMode
		// maps to play stage 1.
		m_fz.g_GameData.nArcadeFreeStage = 1;
		m_fz.g_GameData.nArcadeFreeStageCycle = 1;
		m_fz.g_GameData.nArcadeChalStage = 1;

		// 총기 아이템
		for (i=0; i < 8; i++) {
			m_fz.g_GameData.nMyGItem[i] = 0;
		}

		// 기타 아이템
		for (i=0; i < 100; i++) {
			m_fz.g_GameData.nMyPItem[i][0] = 0;
			m_fz.g_GameData.nMyPItem[i][1] = 0;
		}		

		// 장착한 기타아이템
		for (i=0; i < 5; i++) {
			// Every equip slot is set to -1, unlike the zeros in the item tables. Written to the
			// file as a byte, it loads back as -1.
			m_fz.g_GameData.nMyPItemEquip[i] = -1;
		}

		// 아이템 박스
		m_fz.g_GameData.nMyBoxCount = 0;
		m_fz.g_GameData.nMySinBoxCount = 0;

		// Builds the 100-entry item deck in boxArray. nMyBox is zero-filled first so any slot past
		// index 99 keeps a defined value before the copy.
		SetBoxArr(boxArray, 100);
		Arrays.fill(m_fz.g_GameData.nMyBox, (short) 0); 
		for ( i=0; i < 100; i++) {
			m_fz.g_GameData.nMyBox[i] = boxArray[i];
		}
		// Shuffle draws over nMyBox.length, the whole array, making 100 swap attempts.
		Shuffle(m_fz.g_GameData.nMyBox, 100);

		// The same steps for the 200-entry deck. It gets the same 100 swap attempts as the
		// 100-entry deck, spread over twice as many positions.
		SetBoxArr(boxArray, 200);
		Arrays.fill(m_fz.g_GameData.nMySinBox, (short) 0); 
		for (i = 0; i < 200; i++) {
			m_fz.g_GameData.nMySinBox[i] = boxArray[i];
		}
		Shuffle(m_fz.g_GameData.nMySinBox, 100);

		// 현금 박스 초기화	
		SetBoxArr(boxArray, 50);
		// The money decks follow the same pattern: the 50-entry deck holds values 50 to 100 and
		// the 20-entry deck values 10 to 50, each mixed with 100 swap attempts.
		Arrays.fill(m_fz.g_GameData.nMyMBox, (short) 0); 
		for (i=0; i < 50; i++) {
			m_fz.g_GameData.nMyMBox[i] = boxArray[i];
		}		
		Shuffle(m_fz.g_GameData.nMyMBox, 100);

		SetBoxArr(boxArray, 20);
		Arrays.fill(m_fz.g_GameData.nMySinMBox, (short) 0); 
		for (i=0; i < 20; i++) {
			m_fz.g_GameData.nMySinMBox[i] = boxArray[i];
		}
		Shuffle(m_fz.g_GameData.nMySinMBox, 100);

	}	/////	InitData()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	SaveData()																			//
	// Description	:	데이터파일 쓰기(Game Saved Data)													//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void SaveData() {

		// pos tracks the write offset. Each field advances it by its own width, ending at 612,
		// which is 4 short of DATA_SIZE.
		int pos = 0;
		int size = 0;
		byte[] buf = null;

		// A new buffer starts all zero, so the 4 unused tail bytes are always written as 0.
		buf = new byte[DATA_SIZE];

		///// Save My Data /////

		/////	Game Configuration
		buf[pos++] = m_fz.g_GameData.nGameSpeed;
		buf[pos++] = m_fz.g_GameData.nGameSound;
		buf[pos++] = m_fz.g_GameData.nGameVibration;
		buf[pos++] = m_fz.g_GameData.nBasicTank;

		/////	USER 정보 및 소지금 정보
		size = 10;
		System.arraycopy(m_fz.g_GameData.userId, 0, buf, pos, size);
		pos += size;
		// Points go out as four bytes at offsets 14 to 17, where LoadData's readInt expects them.
		System.arraycopy(BigEndianByteHandler.intToByte(m_fz.g_GameData.nPoint), 0, buf, pos, 4);
		pos += 4;

		/////	Game Progress
		buf[pos++] = m_fz.g_GameData.nStoryModeOpening;
		buf[pos++] = m_fz.g_GameData.nStoryModeClearStage;
		buf[pos++] = m_fz.g_GameData.nArcadeFreeStage;			
		buf[pos++] = m_fz.g_GameData.nArcadeFreeStageCycle;			
		buf[pos++] = m_fz.g_GameData.nArcadeChalStage;
		int i=0;
		for (i=0; i < 8; i++) {
			buf[pos++] = m_fz.g_GameData.nMyGItem[i];
		}
		for (i=0; i < 100; i++) {
			buf[pos++] = m_fz.g_GameData.nMyPItem[i][0];
			buf[pos++] = m_fz.g_GameData.nMyPItem[i][1];
		}
		for (i=0; i < 5; i++) {
			buf[pos++] = m_fz.g_GameData.nMyPItemEquip[i];
		}

		/////	Item Box
		buf[pos++] = m_fz.g_GameData.nMySinBoxCount;
		buf[pos++] = m_fz.g_GameData.nMyBoxCount;
		for (i=0; i < 200; i++)	{
			// The byte cast keeps only the low 8 bits of each short, so deck values up to 127 are
			// stored unchanged.
			buf[pos++] = (byte) m_fz.g_GameData.nMySinBox[i];
		}
		for (i=0; i < 100; i++)	{
			buf[pos++] = (byte) m_fz.g_GameData.nMyBox[i];
		}

		/////	Money Box
		buf[pos++] = m_fz.g_GameData.nMySinMBoxCount;
		buf[pos++] = m_fz.g_GameData.nMyMBoxCount;
		for (i=0; i<20; i++) {
			buf[pos++] = (byte) m_fz.g_GameData.nMySinMBox[i];
		}
		for (i=0; i<50; i++) {
			buf[pos++] = (byte) m_fz.g_GameData.nMyMBox[i];
		}
		
		buf[pos++] = m_fz.g_GameData.nAuth;
		buf[pos++] = m_fz.g_GameData.nSMS;

		Context c = m_fz.getApplicationContext();
		FileOutputStream fos = null;
		try {
			// MODE_PRIVATE replaces any existing file, so each save rewrites the whole record
			// rather than appending.
			fos = c.openFileOutput(FortressZero.DATA_FILE, Context.MODE_PRIVATE);
			// Writes all DATA_SIZE bytes in one call. An exception is only printed and SaveData
			// returns normally either way, so callers cannot tell whether the file was written.
			fos.write(buf, 0, DATA_SIZE); 
			fos.close();
			buf = null;
		} catch (Exception e) { e.printStackTrace(); }
		finally {
			try { if (fos != null) fos.close(); } catch (Exception e) { }
		}

	}	/////	SaveData()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitScreenBuffer()																	//
	// Description	:	스크린 렌더링 버퍼 초기화															//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitScreenBuffer() {

    	// 캐릭터 화면 출력 간격 설정. 속도 값이 클수록 간격이 작음
		m_fz.g_nInterval = GamePlay.TIMER_INTERVAL - (m_fz.g_GameData.nGameSpeed * GamePlay.TIMER_PLUS);

	}	/////	InitScreenBuffer()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitSeed()																			//
	// Description	:	시드 초기화																			//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitSeed() {	

	}	/////	InitSeed()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitFontData()																		//
	// Description	:	폰트 데이터 초기화																	//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitFontData() {

	}	/////	InitFontData()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitMainValue()																		//
	// Description	:	메인 값 초기화																		//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitMainValue() {


		// Menu strings, sub menus and sprite resets come first; none of them reads the tank data
		// set below.
		InitMainMenu();		// 메인 메뉴 팝업 초기화

		InitSubMenu();		// 서브 메뉴 초기화

		InitSpriteData();	// 스프라이트 데이터 초기화

		// Reduces nBasicTank modulo 20, so 22 gives 2 and 5 stays 5; because the field is a signed
		// byte, a negative value stays negative. InitTankData applies the same reduction when it
		// locates this tank in the selection grid.
		m_fz.g_nSelectTank = m_fz.g_GameData.nBasicTank % 20;///// 게임 시작시 선택된 탱크
		m_fz.g_nSelectMap = 0;		/////	게임 시작시 선택된 맵

		InitTankData();		/////	 Tank 초기화 

		m_fz.g_bIsGameClear = false;	/////	게임 시작시 클리어 유무

		// Zero-filling first clears any bytes left from a longer earlier model name, since the
		// copy below covers only the new name's length.
		Arrays.fill(m_fz.g_phoneModel, (byte) 0); 
		String model = new String(android.os.Build.MODEL);
		Log.d("g_phoneModel=>", model);
		// Spaces become underscores. g_phoneModel must hold at least model.length() bytes, or
		// arraycopy throws.
		model = model.replaceAll(" ", "_");
		System.arraycopy(model.getBytes(), 0, m_fz.g_phoneModel, 0, model.length());

		// Runs after InitTankData. It also creates g_GameInfo and g_GameData if they are still
		// null.
		InitStoryMode();	/////	 스토리모드 초기화

		m_fz.g_sprNameCommonBg = "spr/menu_common_bg_touch_01.spd"; //////// 공통 화면에 사용하는 배경 설정

		m_fz.g_bLogoPlay = false;

	}	/////	InitMainValue()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitMainMenu()																		//
	// Description	:	메인 메뉴 팝업 초기화																//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitMainMenu() {	

		// Seven entries, one per main menu slot; the loop below indexes exactly this count.
		String menuMsg[] = {
				m_fz.fRes.getString(R.string.jp_1055),
				m_fz.fRes.getString(R.string.jp_1056),
				m_fz.fRes.getString(R.string.jp_1057),
				m_fz.fRes.getString(R.string.jp_1058),
				m_fz.fRes.getString(R.string.jp_1059),
				m_fz.fRes.getString(R.string.jp_1060),
				m_fz.fRes.getString(R.string.jp_1061)
		};

		m_fz.g_nMainMenuSelect = 0;

		for (int i = 0; i < 7; ++i) {
			// Existing MENUINFO objects are reused and only their text is replaced, so their other
			// fields survive a re-run. Missing ones are created through the FortressZero instance
			// because MENUINFO is an inner class of it.
			if (m_fz.g_MainMenuInfo[i] == null) {
				m_fz.g_MainMenuInfo[i] = m_fz.new MENUINFO();
			}

			m_fz.g_MainMenuInfo[i].menuMsg = menuMsg[i];
		}
	}	/////	InitMainMenu()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitSubMenu()																		//
	// Description	:	서브 메뉴 초기화																	//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitSubMenu() {	

		m_fz.g_nSubMenuSelect = 0;
		m_fz.g_bIsSubMenu = false;

		int i = 0;
		for (i = 0; i < 2; i++) {
			// Unlike the main menu, sub menu entries are replaced with new objects on every call.
			// menuId groups entries (0 game start, 1 network, 2 premium shop), and subMenuId is
			// the entry's position within its group.
			m_fz.g_SubMenuGameStart[i] = m_fz.new SUBMENU();
		}
		for (i = 0; i < 5; i++) {
			m_fz.g_SubMenuNetwork[i] = m_fz.new SUBMENU();
		}
		for (i = 0; i < 3; i++) {
			m_fz.g_SubMenuPremiumShop[i] = m_fz.new SUBMENU();
		}

		//게임시작
		m_fz.g_SubMenuGameStart[0].menuId = 0;
		m_fz.g_SubMenuGameStart[0].subMenuId = 0;
		m_fz.g_SubMenuGameStart[0].menuMsg = m_fz.fRes.getString(R.string.jp_1062);
		m_fz.g_SubMenuGameStart[1].menuId = 0;
		m_fz.g_SubMenuGameStart[1].subMenuId = 1;
		m_fz.g_SubMenuGameStart[1].menuMsg = m_fz.fRes.getString(R.string.jp_1063);
		
		//네트워크게임
		m_fz.g_SubMenuNetwork[0].menuId = 1;
		m_fz.g_SubMenuNetwork[0].subMenuId = 0;
		m_fz.g_SubMenuNetwork[0].menuMsg = m_fz.fRes.getString(R.string.jp_1064);
		m_fz.g_SubMenuNetwork[1].menuId = 1;
		m_fz.g_SubMenuNetwork[1].subMenuId = 1;
		m_fz.g_SubMenuNetwork[1].menuMsg = m_fz.fRes.getString(R.string.jp_1065);
		m_fz.g_SubMenuNetwork[2].menuId = 1;
		m_fz.g_SubMenuNetwork[2].subMenuId = 2;
		m_fz.g_SubMenuNetwork[2].menuMsg = m_fz.fRes.getString(R.string.jp_1066);
		m_fz.g_SubMenuNetwork[3].menuId = 1;
		m_fz.g_SubMenuNetwork[3].subMenuId = 3;
		m_fz.g_SubMenuNetwork[3].menuMsg = m_fz.fRes.getString(R.string.jp_1067);
		m_fz.g_SubMenuNetwork[4].menuId = 1;
		m_fz.g_SubMenuNetwork[4].subMenuId = 4;
		m_fz.g_SubMenuNetwork[4].menuMsg = m_fz.fRes.getString(R.string.jp_1068);
		
		//프리미엄 상점
		m_fz.g_SubMenuPremiumShop[0].menuId = 2;
		m_fz.g_SubMenuPremiumShop[0].subMenuId = 0;
		m_fz.g_SubMenuPremiumShop[0].menuMsg = m_fz.fRes.getString(R.string.jp_1069);
		m_fz.g_SubMenuPremiumShop[1].menuId = 2;
		m_fz.g_SubMenuPremiumShop[1].subMenuId = 1;
		m_fz.g_SubMenuPremiumShop[1].menuMsg = m_fz.fRes.getString(R.string.jp_1070);
		m_fz.g_SubMenuPremiumShop[2].menuId = 2;
		m_fz.g_SubMenuPremiumShop[2].subMenuId = 2;
		m_fz.g_SubMenuPremiumShop[2].menuMsg = m_fz.fRes.getString(R.string.jp_1071);
	}	/////	InitSubMenu()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitStoryMode()																		//
	// Description	:	스토리모드 관련 데이터 초기화														//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitStoryMode() {

		// Stage marker coordinates for four story types by six stages, given as x,y pairs before
		// the offsets applied in the loop at the end.
		final int g_InitPosition[][][] = {
			{ {171,198}, {191,161}, {223,151}, {256, 174}, {267,230}, {219, 194}},
			{ {303,230}, {213,201}, {285,186}, {186, 171}, {254,141}, {151, 145}},
			{ {148,230}, {187,236}, {210,173}, {245, 165}, {280,174}, {284, 137}},
			{ {271,233}, {269,189}, {197,202}, {237, 142}, {205,155}, {158, 149}}
		};

		int i = 0, j = 0;
		
		if (m_fz.g_GameInfo == null) {
			m_fz.g_GameInfo = m_fz.new GAMEINFO();
		}
		
		if (m_fz.g_GameData == null) {
			m_fz.g_GameData = m_fz.new GameData();
		}
		

		m_fz.g_GameInfo.gameType = 0;		// Default

		m_fz.g_GameInfo.storyModeType = 0;

		// Examples: a clear stage of 0 or below gives play stage 1, 7 gives 8 and 24 gives 25.
		// Stages of 25 or more are lowered by 5, so 25 gives 20 and 30 gives 25.
		if (m_fz.g_GameData.nStoryModeClearStage <= 0) {
			m_fz.g_GameInfo.storyModePlayStage = 1;
		} else if (m_fz.g_GameData.nStoryModeClearStage < 25) {
			m_fz.g_GameInfo.storyModePlayStage = m_fz.g_GameData.nStoryModeClearStage + 1;
		} else {
			m_fz.g_GameInfo.storyModePlayStage = m_fz.g_GameData.nStoryModeClearStage - 5;
		}

		// All four story entries are rebuilt as new objects on each call, then given their type
		// and image ids below.
		for (i=0; i < 4; i++)  
			m_fz.g_StoryMode[i] = m_fz.new STORYMODE();
		
		m_fz.g_StoryMode[0].nStoryModeType = 0;
		m_fz.g_StoryMode[0].nImgIdMap = 3024;	
		m_fz.g_StoryMode[0].nImgIdTextS = 473;	
		m_fz.g_StoryMode[0].nImgIdTextB = 477;

		m_fz.g_StoryMode[1].nStoryModeType = 1;
		m_fz.g_StoryMode[1].nImgIdMap = 3025;
		m_fz.g_StoryMode[1].nImgIdTextS = 474;
		m_fz.g_StoryMode[1].nImgIdTextB = 478;

		m_fz.g_StoryMode[2].nStoryModeType = 2;
		m_fz.g_StoryMode[2].nImgIdMap = 3026;
		m_fz.g_StoryMode[2].nImgIdTextS = 475;
		m_fz.g_StoryMode[2].nImgIdTextB = 479;

		m_fz.g_StoryMode[3].nStoryModeType = 3;
		m_fz.g_StoryMode[3].nImgIdMap = 3027;
		m_fz.g_StoryMode[3].nImgIdTextS = 476;
		m_fz.g_StoryMode[3].nImgIdTextB = 480;

		for (i=0; i < 4; i++)  
			for (j=0; j < 6; j++) { 
				// Each coordinate object is created only if its slot is empty, then overwritten.
				if (m_fz.g_StoryMode[i].stagePosition[j] == null) {
					m_fz.g_StoryMode[i].stagePosition[j] = m_fz.new COORDINATE();
				}
			
				// Screen position is the table value plus 3 plus SPR_BASE_DX for x, and plus 8 for
				// y. For example, the first stage {171,198} becomes x = 174 + SPR_BASE_DX and y =
				// 206.
				m_fz.g_StoryMode[i].stagePosition[j].x = (int) (g_InitPosition[i][j][0]+3+ FortressZero.SPR_BASE_DX);
				m_fz.g_StoryMode[i].stagePosition[j].y = (int) (g_InitPosition[i][j][1]+8);
			}

	}	/////	InitStoryMode() /////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitSpriteData()																	//
	// Description	:	스프라이트 데이터 초기화.
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void InitSpriteData() {

		// Sets each menu, selection, config, story, network, shop and effect sprite field to null.
		// The 13-iteration loop covers one slot per tank, the same count InitTankData uses.
		int i = 0;

		/////	Menu
		m_fz.g_SprCommonBg = null;
		m_fz.g_SprMainMenu = null;
		m_fz.g_SprGameInquireBg = null;
		m_fz.g_SprHelpBg = null;
		
		/////	Tank Select
		m_fz.g_SprTankSelectBg = null;
		for (i=0; i < 13; i++) {
			m_fz.g_SprTankBasic[i] = null;
			m_fz.g_SprTankSelectTank[i] = null;
			m_fz.g_SprGameResultTankWin[i] = null;
			m_fz.g_SprGameResultTankLose[i] = null;
		}
		
		/////	Config
		m_fz.g_SprGameConfigBg = null;
		m_fz.g_SprGameConfigCommBar = null;
		
		/////	StoryMode / Arcade
		m_fz.g_SprGameStory01 = null;

		m_fz.g_SprFastStart01 = null;
		
		/////	Network
		m_fz.g_SprWaitRoom01 = null;
		m_fz.g_SprWaitRoom02 = null;
		m_fz.g_SprWaitRoom03 = null;
		m_fz.g_SprWaitUser01 = null;
		m_fz.g_SprGameRoom01 = null;
		m_fz.g_SprRank01 = null;
		m_fz.g_SprUserId01 = null;

		// Shop
		m_fz.g_SprGeneralShop01 = null;
		m_fz.g_SprPremiumShop01 = null;
		m_fz.g_SprPremiumShop02 = null;

		// Effect
		m_fz.g_SprTouchEffect = null;

	}	/////	InitSpriteData()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	InitTankData()																		//
	// Description	:	Tank 데이터 초기화.
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	void InitTankData() {

		// The selection grid has two rows of seven columns. Tanks 0 to 5 fill row 0, tanks 6 to 11
		// fill row 1, and tank 12 ends both rows.
		m_fz.g_nTankSelectInx[0][0] = 0;
		m_fz.g_nTankSelectInx[0][1] = 1;
		m_fz.g_nTankSelectInx[0][2] = 2;
		m_fz.g_nTankSelectInx[0][3] = 3;
		m_fz.g_nTankSelectInx[0][4] = 4;
		m_fz.g_nTankSelectInx[0][5] = 5;
		m_fz.g_nTankSelectInx[0][6] = 12;

		// 두번째
		m_fz.g_nTankSelectInx[1][0] = 6;
		m_fz.g_nTankSelectInx[1][1] = 7;
		m_fz.g_nTankSelectInx[1][2] = 8;
		m_fz.g_nTankSelectInx[1][3] = 9;
		m_fz.g_nTankSelectInx[1][4] = 10;
		m_fz.g_nTankSelectInx[1][5] = 11;
		m_fz.g_nTankSelectInx[1][6] = 12;
	
		// The search only scans columns 0 to 5, so tank 12 is never matched; when nothing matches,
		// g_nTankSelectTankIdx1 and Idx2 keep their earlier values. For example, basic tank 8 sets
		// row 1, column 2.
		int tmpBasicTank = m_fz.g_GameData.nBasicTank % 20;
		
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 6; j++) {
				if (tmpBasicTank == m_fz.g_nTankSelectInx[i][j]) {
					m_fz.g_nTankSelectTankIdx1 = i;
					m_fz.g_nTankSelectTankIdx2 = j;
				}
			}
		}


		int i = 0;
		for (i=0; i < 13; i++) {
			// Reuses existing TANKINFO objects and refills each one through LoadTankInfo with its
			// index, 0 to 12.
			if (m_fz.g_TankInfo[i] == null) {
				m_fz.g_TankInfo[i] = new TANKINFO();
			}
			m_fz.m_gameplay.LoadTankInfo(m_fz.g_TankInfo[i], i);
		}

		// Computes running maxima across all 13 tanks, starting from the current g_nMax values.
		// This method does not reset them, so a repeat call can only keep or raise them.
		for (i = 0; i < 13; i++) {
			if(m_fz.g_nMaxMovePoint<m_fz.g_TankInfo[i].byMovePoint)
				m_fz.g_nMaxMovePoint=m_fz.g_TankInfo[i].byMovePoint;

			if(m_fz.g_nMaxShield<m_fz.g_TankInfo[i].byShield)
				m_fz.g_nMaxShield=m_fz.g_TankInfo[i].byShield;

			if(m_fz.g_nMaxPowerMax<m_fz.g_TankInfo[i].byPower_MAX)
				m_fz.g_nMaxPowerMax = m_fz.g_TankInfo[i].byPower_MAX;

			if(m_fz.g_nMaxSpecialDamage<m_fz.g_TankInfo[i].nSpecialDamage)
				m_fz.g_nMaxSpecialDamage = m_fz.g_TankInfo[i].nSpecialDamage;
		}

		// Index i names the same tank in all four path tables: state1 for basis, state6 for move,
		// state15 for win and state13 for lose.
		m_fz.g_strTankSprBasis[0] = "spr/tank/catapult/state1.spd";
		m_fz.g_strTankSprBasis[1] = "spr/tank/crossbow/state1.spd";
		m_fz.g_strTankSprBasis[2] = "spr/tank/cannon/state1.spd";
		m_fz.g_strTankSprBasis[3] = "spr/tank/carrot/state1.spd";
		m_fz.g_strTankSprBasis[4] = "spr/tank/duke/state1.spd";
		m_fz.g_strTankSprBasis[5] = "spr/tank/missile/state1.spd";
		m_fz.g_strTankSprBasis[6] = "spr/tank/multi/state1.spd";
		m_fz.g_strTankSprBasis[7] = "spr/tank/laser/state1.spd";
		m_fz.g_strTankSprBasis[8] = "spr/tank/mine/state1.spd";
		m_fz.g_strTankSprBasis[9] = "spr/tank/ion/state1.spd";
		m_fz.g_strTankSprBasis[10] = "spr/tank/poseidon/state1.spd";
		m_fz.g_strTankSprBasis[11] = "spr/tank/secwind/state1.spd";
		m_fz.g_strTankSprBasis[12] = "spr/tank/super/state1.spd";
		
		m_fz.g_strTankSprMove[0] = "spr/tank/catapult/state6.spd";
		m_fz.g_strTankSprMove[1] = "spr/tank/crossbow/state6.spd";
		m_fz.g_strTankSprMove[2] = "spr/tank/cannon/state6.spd";
		m_fz.g_strTankSprMove[3] = "spr/tank/carrot/state6.spd";
		m_fz.g_strTankSprMove[4] = "spr/tank/duke/state6.spd";
		m_fz.g_strTankSprMove[5] = "spr/tank/missile/state6.spd";
		m_fz.g_strTankSprMove[6] = "spr/tank/multi/state6.spd";
		m_fz.g_strTankSprMove[7] = "spr/tank/laser/state6.spd";
		m_fz.g_strTankSprMove[8] = "spr/tank/mine/state6.spd";
		m_fz.g_strTankSprMove[9] = "spr/tank/ion/state6.spd";
		m_fz.g_strTankSprMove[10] = "spr/tank/poseidon/state6.spd";
		m_fz.g_strTankSprMove[11] = "spr/tank/secwind/state6.spd";
		m_fz.g_strTankSprMove[12] = "spr/tank/super/state6.spd";
		
		m_fz.g_strTankSprWin[0] = "spr/tank/catapult/state15.spd";
		m_fz.g_strTankSprWin[1] = "spr/tank/crossbow/state15.spd";
		m_fz.g_strTankSprWin[2] = "spr/tank/cannon/state15.spd";
		m_fz.g_strTankSprWin[3] = "spr/tank/carrot/state15.spd";
		m_fz.g_strTankSprWin[4] = "spr/tank/duke/state15.spd";
		m_fz.g_strTankSprWin[5] = "spr/tank/missile/state15.spd";
		m_fz.g_strTankSprWin[6] = "spr/tank/multi/state15.spd";
		m_fz.g_strTankSprWin[7] = "spr/tank/laser/state15.spd";
		m_fz.g_strTankSprWin[8] = "spr/tank/mine/state15.spd";
		m_fz.g_strTankSprWin[9] = "spr/tank/ion/state15.spd";
		m_fz.g_strTankSprWin[10] = "spr/tank/poseidon/state15.spd";
		m_fz.g_strTankSprWin[11] = "spr/tank/secwind/state15.spd";
		m_fz.g_strTankSprWin[12] = "spr/tank/super/state15.spd";	

		m_fz.g_strTankSprLose[0] = "spr/tank/catapult/state13.spd";
		m_fz.g_strTankSprLose[1] = "spr/tank/crossbow/state13.spd";
		m_fz.g_strTankSprLose[2] = "spr/tank/cannon/state13.spd";
		m_fz.g_strTankSprLose[3] = "spr/tank/carrot/state13.spd";
		m_fz.g_strTankSprLose[4] = "spr/tank/duke/state13.spd";
		m_fz.g_strTankSprLose[5] = "spr/tank/missile/state13.spd";
		m_fz.g_strTankSprLose[6] = "spr/tank/multi/state13.spd";
		m_fz.g_strTankSprLose[7] = "spr/tank/laser/state13.spd";
		m_fz.g_strTankSprLose[8] = "spr/tank/mine/state13.spd";
		m_fz.g_strTankSprLose[9] = "spr/tank/ion/state13.spd";
		m_fz.g_strTankSprLose[10] = "spr/tank/poseidon/state13.spd";
		m_fz.g_strTankSprLose[11] = "spr/tank/secwind/state13.spd";
		m_fz.g_strTankSprLose[12] = "spr/tank/super/state13.spd";
		

	}	/////	InitTankData()	/////

	///////////////////////////////////////////////////////////////////////////////////////////
	// Method		:	SetBoxArr()																	//
	// Description	:	개수 테이블에 따라 박스 배열을 아이템/금액 값으로 채움						//
	// Parameter	:																						//
	// Return		:																						//
	///////////////////////////////////////////////////////////////////////////////////////////

	public void SetBoxArr(short[] boxArr, int index) {
		
		// Each count table pairs with the index table after it: count entry i says how many copies
		// of index entry i go into the deck. The counts sum exactly to the deck sizes 100, 200, 50
		// and 20.
		short[] itemBox100 = {3, 2, 3, 5, 5, 5, 5, 10, 10, 10, 10, 10, 10, 2, 2, 2, 2, 2, 2};
		short[] itemBoxIndex100 = {1, 2, 3, 4, 5,	 21, 22, 11, 12, 13, 14, 15, 15, 16, 17, 18, 19, 20, 20};
		short[] itemBox200 = {6, 4, 6, 10, 10, 10, 10, 20, 20, 20, 20, 20, 20, 2, 2, 4, 4, 4, 4, 2, 1, 1};
		short[] itemBoxIndex200 = {1, 2, 3, 4, 5,	 21, 22, 11, 12, 13, 14, 15, 15, 16, 17, 18, 19, 20, 20, 6, 7, 8};		
		short[] moneyBox50 = {25, 15, 5, 3, 1, 1};
		short[] moneyBoxIndex50 = {50, 60, 70, 80, 90, 100};
		short[] moneyBox20 = {10, 4, 3, 2, 1};
		short[] moneyBoxIndex20 = {10, 20, 30, 40, 50};
		int itemBoxCount = 0;
		
		// For 100 the deck starts with three 1s, two 2s, three 3s and five 4s, and ends with four
		// 20s at positions 96 to 99. Any index other than 100, 200, 50 or 20 leaves boxArr
		// unchanged, and boxArr must hold at least index entries.
		if (index == 100) {
			for  (int i = 0; i < 19; i++)	{
				for (int h = 0; h < itemBox100[i]; h++) {
					boxArr[itemBoxCount] = itemBoxIndex100[i];
					itemBoxCount++;
				}
			}
		} else if (index == 200) {
			// Value 15 appears in two columns here and so gets 40 copies. Values 6, 7 and 8 occur
			// only in this larger deck, with 2, 1 and 1 copies.
			for  (int i = 0; i < 22; i++)	{
				for (int h = 0; h < itemBox200[i]; h++) {
					boxArr[itemBoxCount] = itemBoxIndex200[i];
					itemBoxCount++;
				}
			}	
		} else if (index == 50) {
			// Money deck of 50: 25 entries of 50, 15 of 60, 5 of 70, 3 of 80, then one each of 90
			// and 100.
			for  (int i = 0; i < 6; i++)	{
				for (int h = 0; h < moneyBox50[i]; h++) {
					boxArr[itemBoxCount] = moneyBoxIndex50[i];
					itemBoxCount++;
				}
			}		
		} else if (index == 20) {
			// Money deck of 20: ten 10s, four 20s, three 30s, two 40s and one 50.
			for  (int i = 0; i < 5; i++)	{
				for (int h = 0; h < moneyBox20[i]; h++) {
					boxArr[itemBoxCount] = moneyBoxIndex20[i];
					itemBoxCount++;
				}
			}		
		}

	}	/////	SetBoxArr()	/////

}
