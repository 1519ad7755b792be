/*
 * Launches the game activity under Robolectric and checks what the other tests depend on. The
 * layout's view must be a MySurfaceView, no action bar is shown and the screen size is known.
 * Touch events must reach the screen's static fields, and the timer must run only while the
 * activity lives. SavefileTest gets its activity from launch.
 */
package slm.shadow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as the launcher does, from the manifest's MAIN / LAUNCHER entry.
 */
@RunWith(RobolectricTestRunner.class)
public class SlmwarbyshadowActivityTest {
	
	static ActivityController<SlmwarbyshadowActivity> start()
	{
		// Resolves the launcher entry for package slm.shadow, and setup runs the activity through
		// create, start and resume so its views exist before any check.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("slm.shadow");
		return Robolectric.buildActivity(SlmwarbyshadowActivity.class, intent).setup();
	}
	
	static SlmwarbyshadowActivity launch()
	{
		return start().get();
	}
	
	@Test
	public void launchshowsthegamescreen()
	{
		Activity activity = launch();
		assertTrue(activity.findViewById(R.id.view) instanceof MySurfaceView);
		assertFalse(activity.getWindow().hasFeature(Window.FEATURE_ACTION_BAR));
		assertTrue(SlmwarbyshadowActivity.getscreenH() > 0);
		assertTrue(SlmwarbyshadowActivity.getscreenW() > 0);
	}
	
	@Test
	public void touchreachesthegamescreenaswholepixels()
	{
		Activity activity = launch();
		long t = SystemClock.uptimeMillis();
		// A move event is not handled: onTouchEvent returns false for it.
		assertFalse(activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30.5f, 40.5f, 0)));
		activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 12.7f, 20.2f, 0));
		activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 33.9f, 44.1f, 0));
		// Down fills x and y, and up fills upx and upy, each truncated toward zero: 12.7 becomes
		// 12, 44.1 becomes 44.
		assertEquals(12, MySurfaceView.x);
		assertEquals(20, MySurfaceView.y);
		assertEquals(33, MySurfaceView.upx);
		assertEquals(44, MySurfaceView.upy);
	}
	
	@Test
	public void timerkeepsonetickqueuedandstopswiththeactivity()
	{
		ActivityController<SlmwarbyshadowActivity> controller = start();
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		looper.idleFor(Duration.ofMillis(200));
		// After 200 ms of simulated time the latest queued task is due within 50 ms of now, so the
		// timer keeps one short tick pending rather than piling up future ones.
		assertTrue(looper.getLastScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis() + 50);
		controller.destroy();
		looper.idleFor(Duration.ofMillis(200));
		// After destroy and more idling no task is left queued, so the timer stopped with the
		// activity; a leftover tick would make this time non-zero.
		assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
	}
}
