/*
 * Acts as a static mailbox between the activity and the game screen. The activity pushes in touch
 * points, a save-finished flag, a loaded game, the five slot summaries and the system settings
 * through static methods, and each method copies its arguments one by one into the matching static
 * fields. Nothing is stored per instance, so every MySurfaceView and every caller shares one set
 * of values. Each method overwrites every field of its group at once.
 */
package slm.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The game screen, as far as the activity uses it: it holds what the activity hands it in static
 * fields named as the activity names the same values.
 */
public class MySurfaceView extends SurfaceView {
	
	//最後一次觸碰、放開的x和y
	static int x;
	static int y;
	/**
	 * upx and upy are set only by actionup, apart from x and y, so after a release both the press
	 * point and the release point can be read.
	 */
	static int upx;
	static int upy;
	
	//上一次存檔已完成
	static boolean savedone = false;
	
	//系統設定
	static boolean soundopen;
	static boolean playeropen;
	static int pagekind;
	static int achievement1;
	static int achievement2;
	static int achievement3;
	static int achievement4;
	static int achievement5;
	static int achievement6;
	static int achievement7;
	static int achievement8;
	static int achievement9;
	static int achievement10;
	static int achievement11;
	static int achievement12;
	static int achievement13;
	static int achievement14;
	static int achievement15;
	static int achievement16;
	static int achievement17;
	static int achievement18;
	static int achievement19;
	static int achievement20;
	
	//各存檔的摘要資料
	static int myHPa;
	static int myAtta;
	static int myDefa;
	static int myMoneya;
	static int maplevela;
	static int myHPb;
	static int myAttb;
	static int myDefb;
	static int myMoneyb;
	static int maplevelb;
	static int myHPc;
	static int myAttc;
	static int myDefc;
	static int myMoneyc;
	static int maplevelc;
	static int myHPd;
	static int myAttd;
	static int myDefd;
	static int myMoneyd;
	static int mapleveld;
	static int myHPe;
	static int myAtte;
	static int myDefe;
	static int myMoneye;
	static int maplevele;
	/**
	 * One game mode per slot, from a to e; like the other summary fields, it reads -1 for a slot
	 * that has no save.
	 */
	static int gamemodea;
	static int gamemodeb;
	static int gamemodec;
	static int gamemoded;
	static int gamemodee;
	
	//目前遊戲的各種數值
	static int[][] level;
	static int myHP;
	static int myAtt;
	static int myDef;
	static int myMoney;
	static int mykeyy;
	static int mykeyb;
	static int mykeyr;
	static int mylevel;
	static int mysoulkind;
	static int gamemode;
	static int px;
	static int py;
	static int maplevel;
	static int mymaxlevel;
	static int shoptimes;
	static boolean mylastslmisatt;
	static boolean haveshop;
	static boolean havelift;
	static boolean soul1;
	static boolean soul2;
	static boolean soul3;
	static boolean soul4;
	static boolean soul5;
	static boolean soul6;
	static boolean soul7;
	static boolean soul8;
	static boolean liftuseable;
	static int theach;
	
	/**
	 * Only passes the context and attributes to SurfaceView, which lets the layout inflate the
	 * view. It sets none of the static fields, so creating a view neither clears nor resets game
	 * state.
	 */
	public MySurfaceView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	//觸碰
	public static void mapXY(int mx, int my)
	{
		// Coordinates arrive already as whole pixels; the activity test shows a touch at 12.7,
		// 20.2 stored as 12 and 20.
		x = mx;
		y = my;
	}
	
	//放開
	public static void actionup(int mx, int my)
	{
		upx = mx;
		upy = my;
	}
	
	//存檔完成
	public static void getsave()
	{
		// Only ever sets the flag to true and nothing in this class clears it, so code waiting for
		// the next save must set savedone to false itself first, as the save test does.
		savedone = true;
	}
	
	//讀檔完成
	public static void getload(int[][] levelinf, int mhp, int matt, int mdef, int mmoney, int mky, 
			int mkb, int mkr, int ml, int msk, int gamem, int pX, int pY, int mlevel, int mxlevel, int shoptime, boolean mylastslm, boolean hs, boolean hl,
			boolean s1, boolean s2, boolean s3, boolean s4, boolean s5, boolean s6, boolean s7, boolean s8, boolean liftuse, int ach)
	{
		// Keeps the caller's array, not a copy, so the screen reads the very object the activity
		// loaded into, and a later write by either side is seen by both.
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
	}
	
	//各存檔的摘要資料
	public static void getloadfirst(int hpa, int atta, int defa, int moneya, int mlevela, int hpb, int attb, int defb, int moneyb, int mlevelb, int hpc, int attc, int defc, int moneyc, int mlevelc,
			int hpd, int attd, int defd, int moneyd, int mleveld, int hpe, int atte, int defe, int moneye, int mlevele,
			int gamema, int gamemb, int gamemc, int gamemd, int gameme)
	{
		// Parameters come grouped by slot, five values each for a, b, c, d and e in turn, with the
		// five game modes last; passing them in another order silently swaps slots.
		myHPa = hpa;
		myAtta = atta;
		myDefa = defa;
		myMoneya = moneya;
		maplevela = mlevela;
		myHPb = hpb;
		myAttb = attb;
		myDefb = defb;
		myMoneyb = moneyb;
		maplevelb = mlevelb;
		myHPc = hpc;
		myAttc = attc;
		myDefc = defc;
		myMoneyc = moneyc;
		maplevelc = mlevelc;
		myHPd = hpd;
		myAttd = attd;
		myDefd = defd;
		myMoneyd = moneyd;
		mapleveld = mleveld;
		myHPe = hpe;
		myAtte = atte;
		myDefe = defe;
		myMoneye = moneye;
		maplevele = mlevele;
		gamemodea = gamema;
		gamemodeb = gamemb;
		gamemodec = gamemc;
		gamemoded = gamemd;
		gamemodee = gameme;
	}
	
	//系統設定
	public static void getsystem(boolean so, boolean po, int pgk,
			int ac1, int ac2, int ac3, int ac4, int ac5, int ac6, int ac7, int ac8, int ac9, int ac10, int ac11, int ac12, int ac13,
			int ac14, int ac15, int ac16, int ac17, int ac18, int ac19, int ac20)
	{
		// Nothing is range-checked: every value is stored as given, and the achievements keep
		// their argument order, ac1 to ac20.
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
	}
}
