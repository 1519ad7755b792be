/*
 * Drives the activity's save, load, slot-summary and system-settings requests and checks both
 * sides of each: the strings written to the MagicTower shared preferences and the values that
 * reach MySurfaceView's static fields. A fresh activity is launched before each test. Every queued
 * request is followed by tick, so the timer has run it before the asserts. Only loadsystem is
 * called directly, and it works without a tick.
 */
package slm.shadow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each request goes through the activity's static method, runs on the next tick of its timer and
 * reaches MySurfaceView.
 */
@RunWith(RobolectricTestRunner.class)
public class SavefileTest {
	
	private SlmwarbyshadowActivity activity;
	
	@Before
	public void start()
	{
		activity = SlmwarbyshadowActivityTest.launch();
	}
	
	private static void tick()
	{
		// 100 ms of simulated time on the main looper is enough for the timer's next tick to run,
		// so any request queued before this call is done when it returns.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}
	
	private SharedPreferences saved()
	{
		// The same private preferences file the activity writes, so the test can read the stored
		// strings directly.
		return activity.getSharedPreferences("MagicTower", Context.MODE_PRIVATE);
	}
	
	//存一個遊戲: 地圖第2列第5格為cell, 其餘數值由base起算
	private static int[][] save(int kind, int cell, int base)
	{
		// A fresh all-zero map with one marked cell, so the stored key for that cell can be found:
		// row 2, column 5 is saved under index 2*160+5 = 325.
		int[][] map = new int[50][160];
		map[2][5] = cell;
		// Each int gets its own offset from base, so a value that lands in the wrong field shows
		// up. The tenth argument is fixed at 2 and the booleans alternate for the same reason.
		SlmwarbyshadowActivity.update(kind, map, base, base + 1, base + 2, base + 3, base + 4, base + 5, base + 6, base + 7, base + 8,
				2, base + 9, base + 10, base + 11, base + 12, base + 13, true, false, true,
				true, false, true, false, true, false, true, false, true, base + 14);
		tick();
		// Returns the map so a test can check that loading refills this very array.
		return map;
	}
	
	@Test
	public void savewritestheslotkeys()
	{
		MySurfaceView.savedone = false;
		save(1, 7, 500);
		// Slot 1 writes its keys with the prefix bf_, and values are stored as decimal strings: HP
		// with base 500 reads back as "500", and theach, base+14, as "514".
		assertEquals("500", saved().getString("bf_myHP", null));
		assertEquals("7", saved().getString("bf_level325", null));
		assertEquals("514", saved().getString("bf_theach", null));
		assertTrue(MySurfaceView.savedone);
	}
	
	@Test
	public void loadrestorestheslot()
	{
		int[][] map = save(1, 7, 300);
		// Changing the cell after saving means that getting 7 back proves the load rewrote the
		// array from storage.
		map[2][5] = 9;
		SlmwarbyshadowActivity.download(1);
		tick();
		assertEquals(7, map[2][5]);
		// The load fills the array the save was given, in place, and passes that same object on,
		// so assertSame is checked and not just equal contents.
		assertSame(map, MySurfaceView.level);
		// Expected order follows the update arguments: base to base+8 land in myHP through
		// mysoulkind, the fixed 2 lands in gamemode, then base+9 to base+14 land in px through
		// theach.
		assertArrayEquals(new int[] {300, 301, 302, 303, 304, 305, 306, 307, 308, 2, 309, 310, 311, 312, 313, 314},
				new int[] {MySurfaceView.myHP, MySurfaceView.myAtt, MySurfaceView.myDef, MySurfaceView.myMoney, MySurfaceView.mykeyy,
				MySurfaceView.mykeyb, MySurfaceView.mykeyr, MySurfaceView.mylevel, MySurfaceView.mysoulkind, MySurfaceView.gamemode,
				MySurfaceView.px, MySurfaceView.py, MySurfaceView.maplevel, MySurfaceView.mymaxlevel, MySurfaceView.shoptimes, MySurfaceView.theach});
		assertArrayEquals(new boolean[] {true, false, true, true, false, true, false, true, false, true, false, true},
				new boolean[] {MySurfaceView.mylastslmisatt, MySurfaceView.haveshop, MySurfaceView.havelift, MySurfaceView.soul1,
				MySurfaceView.soul2, MySurfaceView.soul3, MySurfaceView.soul4, MySurfaceView.soul5, MySurfaceView.soul6,
				MySurfaceView.soul7, MySurfaceView.soul8, MySurfaceView.liftuseable});
	}
	
	@Test
	public void loadofanemptyslotleavesthegame()
	{
		// -9 is a sentinel no load would set; slot 4 was never saved in this test, so the load
		// finds nothing and must leave the current game untouched.
		MySurfaceView.myHP = -9;
		SlmwarbyshadowActivity.download(4);
		tick();
		assertEquals(-9, MySurfaceView.myHP);
	}
	
	@Test
	public void summariesofsavedandemptyslots() throws Exception
	{
		// Slots 0 and 3 are filled, while 1, 2 and 4 stay empty.
		save(0, 0, 100);
		save(3, 0, 200);
		saved().edit().putString("f_pagekind", "3").commit();
		// Forces the activity's private static loadsystem flag to true so that this firstload
		// reads the system settings; the second call below shows they are then not read again.
		Field loadsystem = SlmwarbyshadowActivity.class.getDeclaredField("loadsystem");
		loadsystem.setAccessible(true);
		loadsystem.setBoolean(null, true);
		MySurfaceView.pagekind = -5;
		SlmwarbyshadowActivity.firstload();
		tick();
		assertEquals(3, MySurfaceView.pagekind);
		// Slot 0 feeds the a fields and slot 3 the d fields, each with base to base+3, maplevel at
		// base+11 and gamemode 2, while empty slots report -1.
		assertArrayEquals(new int[] {100, 101, 102, 103, 111, 2, 200, 201, 202, 203, 211, 2, -1, -1, -1},
				new int[] {MySurfaceView.myHPa, MySurfaceView.myAtta, MySurfaceView.myDefa, MySurfaceView.myMoneya, MySurfaceView.maplevela,
				MySurfaceView.gamemodea, MySurfaceView.myHPd, MySurfaceView.myAttd, MySurfaceView.myDefd, MySurfaceView.myMoneyd,
				MySurfaceView.mapleveld, MySurfaceView.gamemoded, MySurfaceView.myHPb, MySurfaceView.maplevelc, MySurfaceView.gamemodee});
		//系統設定每個程序只讀一次
		MySurfaceView.pagekind = -5;
		SlmwarbyshadowActivity.firstload();
		tick();
		assertEquals(-5, MySurfaceView.pagekind);
	}
	
	@Test
	public void systemsettingsarestoredandreadback()
	{
		SlmwarbyshadowActivity.updatesystem(true, false, 2, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110,
				111, 112, 113, 114, 115, 116, 117, 118, 119, 120);
		tick();
		// Settings are stored as strings: booleans as "true" or "false", numbers in decimal, and
		// achievements under f_ac1 to f_ac20.
		assertEquals("true", saved().getString("f_soundopen", null));
		assertEquals("false", saved().getString("f_playeropen", null));
		assertEquals("2", saved().getString("f_pagekind", null));
		for(int i=1;i<=20;i++)
			assertEquals(Integer.toString(100 + i), saved().getString("f_ac" + i, null));
		// Overwriting every setting with different values first means the asserts below can only
		// pass if loadsystem read them back.
		MySurfaceView.getsystem(false, true, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Called directly rather than queued, so it reads at once and needs no tick.
		activity.loadsystem();
		assertTrue(MySurfaceView.soundopen);
		assertFalse(MySurfaceView.playeropen);
		assertEquals(2, MySurfaceView.pagekind);
		assertArrayEquals(new int[] {101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120},
				new int[] {MySurfaceView.achievement1, MySurfaceView.achievement2, MySurfaceView.achievement3, MySurfaceView.achievement4,
				MySurfaceView.achievement5, MySurfaceView.achievement6, MySurfaceView.achievement7, MySurfaceView.achievement8,
				MySurfaceView.achievement9, MySurfaceView.achievement10, MySurfaceView.achievement11, MySurfaceView.achievement12,
				MySurfaceView.achievement13, MySurfaceView.achievement14, MySurfaceView.achievement15, MySurfaceView.achievement16,
				MySurfaceView.achievement17, MySurfaceView.achievement18, MySurfaceView.achievement19, MySurfaceView.achievement20});
	}
}
