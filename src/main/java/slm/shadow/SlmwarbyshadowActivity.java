/*
 * Runs the game as a full-screen Activity and moves its data between the game view and one
 * SharedPreferences file named "MagicTower". The static update, updatesystem, download and
 * firstload methods only copy values into static fields and raise a request flag. A Handler loop
 * checks those flags every 50 ms, does the matching write or read, and hands results back to
 * MySurfaceView through getsave, getload, getloadfirst or getsystem. Five save slots are told
 * apart by a one-letter key prefix, and system settings use unprefixed keys in the same file.
 * Touch down and up positions are forwarded to MySurfaceView as pixel coordinates.
 */
package slm.shadow;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class SlmwarbyshadowActivity extends Activity {
	
	//螢幕邊緣
	private static int ScreenH;
	/**
	 * Both edges stay 0 until onCreate reads the display metrics, so the getters return 0 if
	 * called earlier.
	 */
	private static int ScreenW;
	
	//系統設定
	private static boolean soundopen;
	private static boolean playeropen;
	/**
	 * Starts at 0 and is overwritten by loadsystem only when the stored "f_pagekind" value parses.
	 */
	private static int pagekind = 0;
	/**
	 * Each achievement is kept as an int and written as text under keys "f_ac1" to "f_ac20" by
	 * savesystem.
	 */
	private static int achievement1;
	private static int achievement2;
	private static int achievement3;
	private static int achievement4;
	private static int achievement5;
	private static int achievement6;
	private static int achievement7;
	private static int achievement8;
	private static int achievement9;
	private static int achievement10;
	private static int achievement11;
	private static int achievement12;
	private static int achievement13;
	private static int achievement14;
	private static int achievement15;
	private static int achievement16;
	private static int achievement17;
	private static int achievement18;
	private static int achievement19;
	private static int achievement20;
	
	//記錄存檔、讀檔
	private static boolean save = false;
	/**
	 * Request flags: the static methods set them and the timer loop clears each one after running
	 * its job, so a request raised several times between ticks runs once.
	 */
	private static boolean load = false;
	private static boolean firstload = false;
	/**
	 * Raised by updatesystem. It is independent of the slot flags, so one tick can both save a
	 * slot and save settings.
	 */
	private static boolean savesystem = false;
	/**
	 * Starts true so that the first loadfirst call also reads the system settings. loadfirst then
	 * sets it false, so later summary reads leave the settings fields alone.
	 */
	private static boolean loadsystem = true;
	
	//檔案編號種類
	private static String slkind = null;
	
	//我的各種數值
	private static int myHP;
	private static int myAtt;
	private static int myDef;
	private static int myMoney;
	private static int mykeyy;
	private static int mykeyb;
	private static int mykeyr;
	private static int mylevel;
	private static int mysoulkind;
	/**
	 * Player position, saved and restored with the slot like the other player values.
	 */
	private static int px;
	private static int py;
	private static int maplevel;
	private static int mymaxlevel;
	private static int shoptimes;
	private static int theach;
	private static boolean mylastslmisatt = false;
	private static boolean haveshop = true;
	private static boolean havelift = true;
	private static boolean liftuseable;
	private static boolean soul1 = false;
	private static boolean soul2 = false;
	private static boolean soul3 = false;
	private static boolean soul4 = false;
	private static boolean soul5 = false;
	/**
	 * Only soul6 starts true. Each update call overwrites all eight soul flags before any save of
	 * them.
	 */
	private static boolean soul6 = true;
	private static boolean soul7 = false;
	private static boolean soul8 = false;
	//地圖=================================================================================================================
    private static int[][] level = Levelinformation.getmapinformation();
    
	/**
	 * Defaults to 1 until update or a successful load replaces it.
	 */
	private static int gamemode = 1;
			
    //計時器=================================================================================================================
	private Handler timer = new Handler();
	/**
	 * Handles the flags in a fixed order: slot save, slot load, slot summaries, then settings
	 * save. All slot jobs share slkind, so if update and download both run before one tick, the
	 * save and the load both use the slot chosen last, and the load reads back what was just
	 * written.
	 */
	private Runnable updateTime = new Runnable() {
		@Override
		public void run() {
			//存檔
			if(save == true)
			{
				// The flag is cleared only after save returns, so the save runs with the values
				// copied by the latest update call.
				save(slkind);
				save = false;
			}
			//讀檔
			if(load == true)
			{
				load(slkind);
				load = false;
			}
			//讀取存檔摘要
			if(firstload == true)
			{
				// Besides the five summaries, this may also read system settings once (see
				// loadsystem).
				loadfirst();
				firstload = false;
			}
			//儲存系統設定
			if(savesystem == true)
			{
				savesystem();
				savesystem = false;
			}
			//重新排程計時器
			// Re-arms the loop every 50 ms, so a request waits about one tick at most before it
			// runs.
			timer.postDelayed(updateTime, 50);
		}
	};
	
	
	/**
	 * Sets the window to full screen, records the screen size, starts the request loop, then shows
	 * the main layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);       

        // Android requires window features to be requested before setContentView, which is why
        // this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN );
        
        //獲得螢幕邊緣
        DisplayMetrics metrics = new DisplayMetrics();
        // Uses the default display's pixel size, which the game reads through getscreenH and
        // getscreenW.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenH=metrics.heightPixels;
        ScreenW=metrics.widthPixels;
        
        //開始計時
        timer.removeCallbacks(updateTime);
		// The runnable posts itself again on every run, so clearing any pending copy first keeps a
		// single 50 ms loop alive.
		timer.postDelayed(updateTime, 50);		
		
        setContentView(R.layout.main);
    }
	
	//停止計時
	@Override
	protected void onDestroy()
	{
		// Stops the loop. The flags are static, so a request raised after this stays set and is
		// handled by the loop of the next instance of this Activity.
		timer.removeCallbacks(updateTime);
		super.onDestroy();
	}
	
	//回傳螢幕邊緣
	public static int getscreenH()
	{
		return ScreenH;
	}
	public static int getscreenW()
	{
		return ScreenW;
	}	
	
	//觸碰
	@Override     
	public boolean onTouchEvent(MotionEvent event)  
	{       
		// Only press and release are forwarded. Any other action, such as a move, falls through to
		// return false. Coordinates are cut to whole pixels, so an x of 120.7 becomes 120.
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			try
			{
				//碰到畫面的x和y
				int x = (int) event.getX();
				int y = (int) event.getY();  
				// If the view throws here, the catch swallows it and the ACTION_UP test fails, so
				// the method returns false.
				MySurfaceView.mapXY(x, y);
				// The superclass result is returned only after the view has taken the point.
				return super.onTouchEvent(event);
			}
			catch(Exception e) {}
		}
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			try
			{
				//放開畫面的x和y
				int x = (int) event.getX();
				int y = (int) event.getY(); 
			    // Releases are handled like presses. A failure is swallowed and the method returns
			    // false.
			    MySurfaceView.actionup(x, y);
			    return super.onTouchEvent(event);
			}
			catch(Exception e) {}
		}
		return false;       
	}
	
	//更新資料(存檔前)
	public static void update(int kind, int[][] levelinf, int mhp, int matt, int mdef, int mmoney, int mky, 
			int mkb, int mkr, int ml, int msk, int gamem, int pX, int pY, int mlevel, int mxlevel, int shoptime, boolean mylastslm, boolean hs, boolean hl,
			boolean s1, boolean s2, boolean s3, boolean s4, boolean s5, boolean s6, boolean s7, boolean s8, boolean liftuse, int ach)
	{
		// Keeps a reference to the caller's map array, not a copy, so changes to it before the
		// next tick are included in the save. A later load also fills this same array in place.
		level = levelinf;
		myHP = mhp;
		myAtt = matt;
		myDef = mdef;
		myMoney = mmoney;
		mykeyy = mky;
		mykeyb = mkb;
		mykeyr = mkr;
		mylevel = ml;
		mysoulkind = msk;
		gamemode = gamem;
		px = pX;
		py = pY;
		maplevel = mlevel;
		mymaxlevel = mxlevel;
		shoptimes = shoptime;
		mylastslmisatt = mylastslm;
		haveshop = hs;
		havelift = hl;
		soul1 = s1;
		soul2 = s2;
		soul3 = s3;
		soul4 = s4;
		soul5 = s5;
		soul6 = s6;
		soul7 = s7;
		soul8 = s8;
		liftuseable = liftuse;
		theach = ach;
		// Sets the flag before picking the slot. Both take effect only when the next tick runs.
		save = true;
		// Maps slot 0 to 4 onto key prefixes "a" to "e", so kind 2 writes keys such as "cf_myHP".
		// Any other kind leaves slkind as it was. If no slot was ever chosen, the prefix becomes
		// the text "null".
		switch(kind)
		{
    		case 0:
    			slkind = "a";
    			break;
    		case 1:
    			slkind = "b";
    			break;
    		case 2:
    			slkind = "c";
    			break;
    		case 3:
    			slkind = "d";
    			break;
    		case 4:
    			slkind = "e";
    			break;    		
		}
	}
	
	//更新系統資料(存檔前)
	public static void updatesystem(boolean so, boolean po, int pgk,
			int ac1, int ac2, int ac3, int ac4, int ac5, int ac6, int ac7, int ac8, int ac9, int ac10, int ac11, int ac12, int ac13,	
			int ac14, int ac15, int ac16, int ac17, int ac18, int ac19, int ac20)
	{
		// Only stores the values. savesystem writes them on the next tick.
		soundopen = so;
		playeropen = po;
		pagekind = pgk;
		achievement1 = ac1;
		achievement2 = ac2;
		achievement3 = ac3;
		achievement4 = ac4;
		achievement5 = ac5;
		achievement6 = ac6;
		achievement7 = ac7;
		achievement8 = ac8;
		achievement9 = ac9;
		achievement10 = ac10;
		achievement11 = ac11;
		achievement12 = ac12;
		achievement13 = ac13;
		achievement14 = ac14;
		achievement15 = ac15;
		achievement16 = ac16;
		achievement17 = ac17;
		achievement18 = ac18;
		achievement19 = ac19;
		achievement20 = ac20;
		savesystem = true;
	}
	
	//更新資料(讀取前)
	public static void download(int kind)
	{
		// Uses the same slot-to-letter mapping as update, so download(2) reads the keys that
		// update(2, ...) wrote.
		switch(kind)
		{
    		case 0:
    			slkind = "a";
    			break;
    		case 1:
    			slkind = "b";
    			break;
    		case 2:
    			slkind = "c";
    			break;
    		case 3:
    			slkind = "d";
    			break;
    		case 4:
    			slkind = "e";
    			break;    		
		}
		// The read happens on the next tick, and its result reaches the view only through
		// MySurfaceView.getload.
		load = true;
	}
	
	//要求一次性讀取各存檔的摘要資料
	public static void firstload()
	{
		// Asks the timer loop to run loadfirst once.
		firstload = true;
	}
		
	//儲存資料
	public void save(String kind) {
		// Every value is written as a string, so load and loadfirst must parse each one back with
		// the matching parser.
		SharedPreferences mSettings = getSharedPreferences("MagicTower", MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mSettings.edit();      
		// Writes the map as 50 rows of 160 cells. Cell (j, i) goes under index j*160+i, so row 2,
		// column 5 of slot "a" is "af_level325". level must be at least 50 by 160 or this throws.
		for(int j=0;j<50;j++)
		{
			for(int i=0;i<160;i++)
				mEditor.putString(kind + "f_level" + Integer.toString(j*160+i), Integer.toString(level[j][i]));
		}
		mEditor.putString(kind + "f_myHP", Integer.toString(myHP));
		mEditor.putString(kind + "f_myAtt", Integer.toString(myAtt));
		mEditor.putString(kind + "f_myDef", Integer.toString(myDef));
		mEditor.putString(kind + "f_myMoney", Integer.toString(myMoney));
		mEditor.putString(kind + "f_mykeyy", Integer.toString(mykeyy));
		mEditor.putString(kind + "f_mykeyb", Integer.toString(mykeyb));
		mEditor.putString(kind + "f_mykeyr", Integer.toString(mykeyr));
		mEditor.putString(kind + "f_mylevel", Integer.toString(mylevel));
		mEditor.putString(kind + "f_mysoulkind", Integer.toString(mysoulkind));
		mEditor.putString(kind + "f_gamemode", Integer.toString(gamemode));
		mEditor.putString(kind + "f_px", Integer.toString(px));
		mEditor.putString(kind + "f_py", Integer.toString(py));
		mEditor.putString(kind + "f_maplevel", Integer.toString(maplevel));
		mEditor.putString(kind + "f_mymaxlevel", Integer.toString(mymaxlevel));
		mEditor.putString(kind + "f_shoptimes", Integer.toString(shoptimes));
		mEditor.putString(kind + "f_mylastslmisatt", Boolean.toString(mylastslmisatt));
		mEditor.putString(kind + "f_haveshop", Boolean.toString(haveshop));
		mEditor.putString(kind + "f_havelift", Boolean.toString(havelift));
		mEditor.putString(kind + "f_soul1", Boolean.toString(soul1));
		mEditor.putString(kind + "f_soul2", Boolean.toString(soul2));
		mEditor.putString(kind + "f_soul3", Boolean.toString(soul3));
		mEditor.putString(kind + "f_soul4", Boolean.toString(soul4));
		mEditor.putString(kind + "f_soul5", Boolean.toString(soul5));
		mEditor.putString(kind + "f_soul6", Boolean.toString(soul6));
		mEditor.putString(kind + "f_soul7", Boolean.toString(soul7));
		mEditor.putString(kind + "f_soul8", Boolean.toString(soul8));
		mEditor.putString(kind + "f_liftuseable", Boolean.toString(liftuseable));
		mEditor.putString(kind + "f_theach", Integer.toString(theach));
		// commit writes to disk synchronously before the view is told the save is done.
		mEditor.commit();
		// Called after the commit, so the view is notified once the data is stored.
		MySurfaceView.getsave();
	}
	
    //載入資料
	public void load(String kind) {
		// Each getString defaults to null, and Integer.parseInt(null) throws, so any missing
		// number key sends control to the empty catch.
		SharedPreferences mySharedPreferences = getSharedPreferences("MagicTower", MODE_PRIVATE); 
		try
		{	
			// The map is filled in place before the player values are read. If a later key is
			// missing, level and the fields read so far keep their new values, but getload is
			// never called.
			for(int j=0;j<50;j++)
			{
				for(int i=0;i<160;i++)
					level[j][i] = Integer.parseInt(mySharedPreferences.getString(kind + "f_level" + Integer.toString(j*160+i), null));
			}
			myHP = Integer.parseInt(mySharedPreferences.getString(kind + "f_myHP", null));
			myAtt = Integer.parseInt(mySharedPreferences.getString(kind + "f_myAtt", null));
			myDef = Integer.parseInt(mySharedPreferences.getString(kind + "f_myDef", null));
			myMoney = Integer.parseInt(mySharedPreferences.getString(kind + "f_myMoney", null));
			mykeyy = Integer.parseInt(mySharedPreferences.getString(kind + "f_mykeyy", null));
			mykeyb = Integer.parseInt(mySharedPreferences.getString(kind + "f_mykeyb", null));
			mykeyr = Integer.parseInt(mySharedPreferences.getString(kind + "f_mykeyr", null));
			mylevel = Integer.parseInt(mySharedPreferences.getString(kind + "f_mylevel", null));
			mysoulkind = Integer.parseInt(mySharedPreferences.getString(kind + "f_mysoulkind", null));
			gamemode = Integer.parseInt(mySharedPreferences.getString(kind + "f_gamemode", null));
			px = Integer.parseInt(mySharedPreferences.getString(kind + "f_px", null));
			py = Integer.parseInt(mySharedPreferences.getString(kind + "f_py", null));
			maplevel = Integer.parseInt(mySharedPreferences.getString(kind + "f_maplevel", null));
			mymaxlevel = Integer.parseInt(mySharedPreferences.getString(kind + "f_mymaxlevel", null));
			shoptimes = Integer.parseInt(mySharedPreferences.getString(kind + "f_shoptimes", null));
			// Boolean.parseBoolean returns false for null instead of throwing, so a missing flag
			// key reads as false and does not stop the load.
			mylastslmisatt = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_mylastslmisatt", null));
			haveshop = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_haveshop", null));
			havelift = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_havelift", null));
			soul1 = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_soul1", null));
			soul2 = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_soul2", null));
			soul3 = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_soul3", null));
			soul4 = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_soul4", null));
			soul5 = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_soul5", null));
			soul6 = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_soul6", null));
			soul7 = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_soul7", null));
			soul8 = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_soul8", null));
			liftuseable = Boolean.parseBoolean(mySharedPreferences.getString(kind + "f_liftuseable", null));
			theach = Integer.parseInt(mySharedPreferences.getString(kind + "f_theach", null));
			
			// Reached only when every number key parsed. It passes the restored state to the view
			// in the same order that update accepts it.
			MySurfaceView.getload(level, myHP, myAtt, myDef, myMoney, mykeyy, mykeyb, mykeyr, mylevel, mysoulkind, gamemode, px, py, maplevel, 
					mymaxlevel, shoptimes, mylastslmisatt, haveshop, havelift, soul1, soul2, soul3, soul4, soul5, soul6, soul7, soul8, liftuseable, theach);
		}
		catch(Exception e)
		{
		}
    }
	
	//讀取各存檔的摘要資料(讀不到的值維持-1)
    public void loadfirst() {
		// Each slot's six summary values start at -1, and each slot is read in its own try block,
		// so an empty slot does not stop the others from loading.
		SharedPreferences mySharedPreferences = getSharedPreferences("MagicTower", MODE_PRIVATE); 
		String kinda = "a";
		int myHPa = -1;
		int myAtta = -1;
		int myDefa = -1;
		int myMoneya = -1;
		int maplevela = -1;
		int gamemodea = -1;
		String kindb = "b";
		int myHPb = -1;
		int myAttb = -1;
		int myDefb = -1;
		int myMoneyb = -1;
		int maplevelb = -1;
		int gamemodeb = -1;
		String kindc = "c";
		int myHPc = -1;
		int myAttc = -1;
		int myDefc = -1;
		int myMoneyc = -1;
		int maplevelc = -1;
		int gamemodec = -1;
		String kindd = "d";
		int myHPd = -1;
		int myAttd = -1;
		int myDefd = -1;
		int myMoneyd = -1;
		int mapleveld = -1;
		int gamemoded = -1;
		String kinde = "e";
		int myHPe = -1;
		int myAtte = -1;
		int myDefe = -1;
		int myMoneye = -1;
		int maplevele = -1;
		int gamemodee = -1;
		try
		{	
			// Values parsed before a failure are kept. If slot "a" has HP and attack but no
			// defense key, myHPa and myAtta hold real values and the other four stay -1.
			myHPa = Integer.parseInt(mySharedPreferences.getString(kinda + "f_myHP", null));
			myAtta = Integer.parseInt(mySharedPreferences.getString(kinda + "f_myAtt", null));
			myDefa = Integer.parseInt(mySharedPreferences.getString(kinda + "f_myDef", null));
			myMoneya = Integer.parseInt(mySharedPreferences.getString(kinda + "f_myMoney", null));
			maplevela = Integer.parseInt(mySharedPreferences.getString(kinda + "f_maplevel", null));
			gamemodea = Integer.parseInt(mySharedPreferences.getString(kinda + "f_gamemode", null));
		}
		catch(Exception e)
		{
		}
		try
		{	
			myHPb = Integer.parseInt(mySharedPreferences.getString(kindb + "f_myHP", null));
			myAttb = Integer.parseInt(mySharedPreferences.getString(kindb + "f_myAtt", null));
			myDefb = Integer.parseInt(mySharedPreferences.getString(kindb + "f_myDef", null));
			myMoneyb = Integer.parseInt(mySharedPreferences.getString(kindb + "f_myMoney", null));
			maplevelb = Integer.parseInt(mySharedPreferences.getString(kindb + "f_maplevel", null));
			gamemodeb = Integer.parseInt(mySharedPreferences.getString(kindb + "f_gamemode", null));
		}
		catch(Exception e)
		{
		}
		try
		{	
			myHPc = Integer.parseInt(mySharedPreferences.getString(kindc + "f_myHP", null));
			myAttc = Integer.parseInt(mySharedPreferences.getString(kindc + "f_myAtt", null));
			myDefc = Integer.parseInt(mySharedPreferences.getString(kindc + "f_myDef", null));
			myMoneyc = Integer.parseInt(mySharedPreferences.getString(kindc + "f_myMoney", null));
			maplevelc = Integer.parseInt(mySharedPreferences.getString(kindc + "f_maplevel", null));
			gamemodec = Integer.parseInt(mySharedPreferences.getString(kindc + "f_gamemode", null));
		}
		catch(Exception e)
		{
		}
		try
		{	
			myHPd = Integer.parseInt(mySharedPreferences.getString(kindd + "f_myHP", null));
			myAttd = Integer.parseInt(mySharedPreferences.getString(kindd + "f_myAtt", null));
			myDefd = Integer.parseInt(mySharedPreferences.getString(kindd + "f_myDef", null));
			myMoneyd = Integer.parseInt(mySharedPreferences.getString(kindd + "f_myMoney", null));
			mapleveld = Integer.parseInt(mySharedPreferences.getString(kindd + "f_maplevel", null));
			gamemoded = Integer.parseInt(mySharedPreferences.getString(kindd + "f_gamemode", null));
		}
		catch(Exception e)
		{
		}
		try
		{	
			myHPe = Integer.parseInt(mySharedPreferences.getString(kinde + "f_myHP", null));
			myAtte = Integer.parseInt(mySharedPreferences.getString(kinde + "f_myAtt", null));
			myDefe = Integer.parseInt(mySharedPreferences.getString(kinde + "f_myDef", null));
			myMoneye = Integer.parseInt(mySharedPreferences.getString(kinde + "f_myMoney", null));
			maplevele = Integer.parseInt(mySharedPreferences.getString(kinde + "f_maplevel", null));
			gamemodee = Integer.parseInt(mySharedPreferences.getString(kinde + "f_gamemode", null));
		}
		catch(Exception e)
		{
		}
		// The flag makes sure settings are read only on the first summary request, and it is
		// cleared before the call.
		if(loadsystem == true)
		{
			loadsystem = false;
			loadsystem();
		}
		// Arguments go slot by slot as HP, attack, defense, money and map level for "a" to "e",
		// with the five game modes last.
		MySurfaceView.getloadfirst(myHPa, myAtta, myDefa, myMoneya, maplevela, myHPb, myAttb, myDefb, myMoneyb, maplevelb, myHPc, myAttc, myDefc, myMoneyc, maplevelc,
				myHPd, myAttd, myDefd, myMoneyd, mapleveld, myHPe, myAtte, myDefe, myMoneye, maplevele, gamemodea, gamemodeb, gamemodec, gamemoded, gamemodee);
	}
    
    //儲存系統設定
    public void savesystem() {
		// Settings keys have no slot letter in front, so they are shared by all five slots and
		// differ from slot keys such as "af_myHP".
		SharedPreferences mSettings = getSharedPreferences("MagicTower", MODE_PRIVATE);
		SharedPreferences.Editor mEditor = mSettings.edit();  
		mEditor.putString("f_soundopen", Boolean.toString(soundopen));
		mEditor.putString("f_playeropen", Boolean.toString(playeropen));
		mEditor.putString("f_pagekind", Integer.toString(pagekind));
		mEditor.putString("f_ac1", Integer.toString(achievement1));
		mEditor.putString("f_ac2", Integer.toString(achievement2));
		mEditor.putString("f_ac3", Integer.toString(achievement3));
		mEditor.putString("f_ac4", Integer.toString(achievement4));
		mEditor.putString("f_ac5", Integer.toString(achievement5));
		mEditor.putString("f_ac6", Integer.toString(achievement6));
		mEditor.putString("f_ac7", Integer.toString(achievement7));
		mEditor.putString("f_ac8", Integer.toString(achievement8));
		mEditor.putString("f_ac9", Integer.toString(achievement9));
		mEditor.putString("f_ac10", Integer.toString(achievement10));
		mEditor.putString("f_ac11", Integer.toString(achievement11));
		mEditor.putString("f_ac12", Integer.toString(achievement12));
		mEditor.putString("f_ac13", Integer.toString(achievement13));
		mEditor.putString("f_ac14", Integer.toString(achievement14));
		mEditor.putString("f_ac15", Integer.toString(achievement15));
		mEditor.putString("f_ac16", Integer.toString(achievement16));
		mEditor.putString("f_ac17", Integer.toString(achievement17));
		mEditor.putString("f_ac18", Integer.toString(achievement18));
		mEditor.putString("f_ac19", Integer.toString(achievement19));
		mEditor.putString("f_ac20", Integer.toString(achievement20));
		// Written synchronously. No view callback follows, unlike a slot save.
		mEditor.commit();
	}
	
    //載入系統設定
    public void loadsystem() {
		// On a first run with nothing stored, soundopen and playeropen parse to false, then
		// pagekind throws. The achievements keep their current values, which are 0 unless set
		// earlier.
		SharedPreferences mySharedPreferences = getSharedPreferences("MagicTower", MODE_PRIVATE); 
		try
		{	
			soundopen = Boolean.parseBoolean(mySharedPreferences.getString("f_soundopen", null));
			playeropen = Boolean.parseBoolean(mySharedPreferences.getString("f_playeropen", null));
			pagekind = Integer.parseInt(mySharedPreferences.getString("f_pagekind", null));
			achievement1 = Integer.parseInt(mySharedPreferences.getString("f_ac1", null));
			achievement2 = Integer.parseInt(mySharedPreferences.getString("f_ac2", null));
			achievement3 = Integer.parseInt(mySharedPreferences.getString("f_ac3", null));
			achievement4 = Integer.parseInt(mySharedPreferences.getString("f_ac4", null));
			achievement5 = Integer.parseInt(mySharedPreferences.getString("f_ac5", null));
			achievement6 = Integer.parseInt(mySharedPreferences.getString("f_ac6", null));
			achievement7 = Integer.parseInt(mySharedPreferences.getString("f_ac7", null));
			achievement8 = Integer.parseInt(mySharedPreferences.getString("f_ac8", null));
			achievement9 = Integer.parseInt(mySharedPreferences.getString("f_ac9", null));
			achievement10 = Integer.parseInt(mySharedPreferences.getString("f_ac10", null));
			achievement11 = Integer.parseInt(mySharedPreferences.getString("f_ac11", null));
			achievement12 = Integer.parseInt(mySharedPreferences.getString("f_ac12", null));
			achievement13 = Integer.parseInt(mySharedPreferences.getString("f_ac13", null));
			achievement14 = Integer.parseInt(mySharedPreferences.getString("f_ac14", null));
			achievement15 = Integer.parseInt(mySharedPreferences.getString("f_ac15", null));
			achievement16 = Integer.parseInt(mySharedPreferences.getString("f_ac16", null));
			achievement17 = Integer.parseInt(mySharedPreferences.getString("f_ac17", null));
			achievement18 = Integer.parseInt(mySharedPreferences.getString("f_ac18", null));
			achievement19 = Integer.parseInt(mySharedPreferences.getString("f_ac19", null));
			achievement20 = Integer.parseInt(mySharedPreferences.getString("f_ac20", null));
		}
		catch(Exception e)
		{
		}
		
		// Runs after the catch, so the view receives the current settings even when reading
		// stopped partway.
		MySurfaceView.getsystem(soundopen, playeropen, pagekind, achievement1, achievement2,achievement3,achievement4,achievement5,
				achievement6,achievement7,achievement8,achievement9,achievement10,achievement11,achievement12,achievement13,achievement14,
				achievement15,achievement16,achievement17,achievement18,achievement19,achievement20);
    }
}
