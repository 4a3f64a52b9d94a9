/*
 * Robolectric tests run LiveWallpaperService through the framework's wallpaper binder and check
 * what reaches the logging UnityPlayer: scene messages, resume, pause, quit and touches. A test
 * stores settings in the service's shared preferences and calls start to create, bind and attach
 * an engine. It then calls sent() to drain the log before acting, so each assertion sees only what
 * that action produced. The main looper is idled after each step so work posted to it has run. A
 * static WallpaperInfo answers getWallpaperInfo, which lets a test choose whether this app is the
 * current live wallpaper.
 */
package com.cyterex.apocalypsefree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the wallpaper as Android does: the host creates the service, binds it and attaches an
 * engine; each test reads what the scene is told from the Unity stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveWallpaperServiceTest.CurrentWallpaper.class)
public class LiveWallpaperServiceTest
{
	/**
	 * Answers the current live wallpaper in place of Robolectric's shadow, which SDK 35 can't load.
	 */
	@Implements(WallpaperManager.class)
	public static class CurrentWallpaper
	{
		/**
		 * Static, so the WallpaperManager shadow sees what a test sets. Null means no live
		 * wallpaper is current.
		 */
		static WallpaperInfo info;

		@Implementation
		protected WallpaperInfo getWallpaperInfo()
		{
			return info;
		}
	}

	private final Application app = RuntimeEnvironment.getApplication();
	private SharedPreferences prefs;
	private ServiceController<LiveWallpaperService> controller;
	/**
	 * The framework's wrapper around the engine; pointer events go through it as the system would
	 * send them.
	 */
	private IWallpaperEngine wrapper;
	private LiveWallpaperService.MyWallpaperEngine engine;

	@Before
	public void setUp()
	{
		// Static state outlives a test, so each test starts with no current wallpaper.
		CurrentWallpaper.info = null;
		// The same file name the service and SettingsActivity use, so values written here are the
		// ones the service reads.
		prefs = app.getSharedPreferences(LiveWallpaperService.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
	}

	private void start(boolean preview) throws Exception
	{
		controller = Robolectric.buildService(LiveWallpaperService.class).create();
		// A one-element array lets the anonymous connection hand back the engine it receives.
		IWallpaperEngine[] attached = new IWallpaperEngine[1];
		IWallpaperConnection connection = new IWallpaperConnection.Stub()
		{
			// Only attachEngine records anything; the other callbacks are present just to satisfy
			// the interface.
			public void attachEngine(IWallpaperEngine engine, int displayId) { attached[0] = engine; }
			public void engineShown(IWallpaperEngine engine) {}
			public ParcelFileDescriptor setWallpaper(String name) { return null; }
			public void onWallpaperColorsChanged(WallpaperColors colors, int displayId) {}
			public void onLocalWallpaperColorsChanged(RectF area, WallpaperColors colors, int displayId) {}
		};
		// onBind returns the framework's service binder, and attach asks it for an engine of a
		// 1080 by 1920 wallpaper on the default display; preview selects a preview engine.
		IWallpaperService.Stub.asInterface(controller.get().onBind(new Intent(WallpaperService.SERVICE_INTERFACE)))
				.attach(connection, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER,
				preview, 1080, 1920, new Rect(), Display.DEFAULT_DISPLAY, 1, null);
		// Runs whatever attach posted to the main looper, so attachEngine has been called before
		// attached[0] is read.
		idle();
		wrapper = attached[0];
		// The wrapper keeps the service's engine in a private field, read by reflection so tests
		// can call engine methods directly.
		Field field = wrapper.getClass().getDeclaredField("mEngine");
		field.setAccessible(true);
		engine = (LiveWallpaperService.MyWallpaperEngine) field.get(wrapper);
	}

	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the scene was told since the last call. */
	private static List<String> sent()
	{
		List<String> out = new ArrayList<>();
		// Only the "Unity" tag is kept, but clear() drops every log, so the next call starts
		// empty.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity"))
			out.add(item.msg);
		ShadowLog.clear();
		return out;
	}

	private static List<String> last9(List<String> messages)
	{
		// Needs at least nine messages, one full scene update; fewer makes subList throw.
		return messages.subList(messages.size() - 9, messages.size());
	}

	private void touch(int action, long downTime, long time, float x) throws Exception
	{
		wrapper.dispatchPointer(MotionEvent.obtain(downTime, time, action, x, 100, 0));
		// Lets any work queued by the dispatch run before the test looks at the log.
		idle();
	}

	/** Stores settings as the settings screen would; "purchased" is set by this call alone. */
	private void setPrefs(String camera, boolean purchased, boolean movecam, boolean zombie,
			boolean water, boolean rain, boolean simswipe, boolean doubleTap)
	{
		prefs.edit().putString("camera", camera).putBoolean("purchased", purchased)
				.putBoolean("movecam", movecam).putBoolean("zombie", zombie).putBoolean("water", water)
				.putBoolean("rain", rain).putBoolean("simswipe", simswipe)
				.putBoolean("doubleTap", doubleTap).commit();
		// commit() writes at once; idling then runs any work the change posted.
		idle();
	}

	@Test
	public void startSendsFreeSceneState() throws Exception
	{
		// Without "purchased" the scene is locked: camera "3" becomes SwitchCamera(1), and auto
		// movement, zombies, water, rain and fire go off whatever is stored.
		setPrefs("3", false, true, false, true, true, false, true);
		// "sun" is not set by setPrefs, so it is stored here to check that SetSunEnabled follows
		// it.
		prefs.edit().putBoolean("sun", false).commit();
		start(false);
		// Only the first nine messages are checked, the scene update sent at start.
		assertEquals(List.of("MAIN.SetAutoMovement(false)", "MAIN.SwitchCamera(1)",
				"MAIN.SetZombiesEnabled(false)", "MAIN.SetWaterEnabled(false)", "MAIN.SetSunEnabled(false)",
				"MAIN.SetSmokeEnabled(true)", "MAIN.SetAshesEnabled(true)", "MAIN.SetRainEnabled(false)",
				"MAIN.SetFireEnabled(false)"), sent().subList(0, 9));
	}

	@Test
	public void settingsChangeResendsSceneState() throws Exception
	{
		start(false);
		// Drains the start-up messages so only the updates from the change below are counted.
		sent();
		// Once purchased, the stored values pass through unchanged, and camera "6" gives an
		// animation length of 10.
		setPrefs("6", true, true, false, true, true, false, true);
		assertEquals(List.of("MAIN.SetAutoMovement(true)", "MAIN.SwitchCamera(6)",
				"MAIN.SetZombiesEnabled(true)", "MAIN.SetWaterEnabled(true)", "MAIN.SetSunEnabled(true)",
				"MAIN.SetSmokeEnabled(true)", "MAIN.SetAshesEnabled(true)", "MAIN.SetRainEnabled(true)",
				"MAIN.SetFireEnabled(true)"), last9(sent()));
		assertEquals(10.0f, LiveWallpaperService.animLength, 0);

		// Index 1 is the camera and index 2 the zombies flag in the nine-message order.
		setPrefs("5", true, false, false, true, false, false, true);
		List<String> camera5 = last9(sent());
		assertEquals("MAIN.SwitchCamera(5)", camera5.get(1));
		assertEquals("MAIN.SetZombiesEnabled(false)", camera5.get(2));
		assertEquals(20.0f, LiveWallpaperService.animLength, 0);

		// Turning "purchased" off forces camera 1 and water off again, yet animLength follows
		// camera "2" with 16.5.
		setPrefs("2", false, true, true, true, true, false, true);
		List<String> free = last9(sent());
		assertEquals(List.of("MAIN.SetAutoMovement(false)", "MAIN.SwitchCamera(1)"), free.subList(0, 2));
		assertEquals("MAIN.SetWaterEnabled(false)", free.get(3));
		assertEquals(16.5f, LiveWallpaperService.animLength, 0);
	}

	@Test
	public void scrollSendsCameraPosition() throws Exception
	{
		setPrefs("2", false, false, true, false, false, false, true);
		start(false);
		sent();
		// An xOffset of 0.5 times the 16.5 length of camera "2" gives the 8.25 sent.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		assertEquals(List.of("MAIN.SetCameraPosition(8.25)"), sent());
	}

	@Test
	public void scrollSendsNothingInPreviewWithSwipeEmulationOrAutoMovement() throws Exception
	{
		// A preview engine ignores launcher offsets.
		start(true);
		sent();
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		assertEquals(List.of(), sent());

		// This second start builds a fresh service and engine, replacing the preview ones.
		start(false);
		// With swipe emulation on, the launcher's offsets are ignored and drags move the camera.
		setPrefs("1", false, false, true, false, false, true, true);
		sent();
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		assertEquals(List.of(), sent());
		// With auto movement on, offsets are ignored as well.
		setPrefs("1", false, true, true, false, false, false, true);
		sent();
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		assertEquals(List.of(), sent());
	}

	@Test
	public void visibilityResumesAndPausesPlayer() throws Exception
	{
		start(false);
		sent();
		// Becoming visible resumes the player and hiding pauses it; a new surface also pauses it.
		engine.onVisibilityChanged(true);
		engine.onVisibilityChanged(false);
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		assertEquals(List.of("resume", "pause", "pause"), sent());
	}

	@Test
	public void touchReachesPlayer() throws Exception
	{
		start(false);
		sent();
		long now = SystemClock.uptimeMillis();
		// A touch on the wrapper arrives as the action name UnityPlayer logs.
		touch(MotionEvent.ACTION_DOWN, now, now, 10);
		assertEquals(List.of("onTouchEvent(ACTION_DOWN)"), sent());
	}

	@Test
	public void dragMovesCameraOnlyWithSwipeEmulation() throws Exception
	{
		setPrefs("1", false, false, true, false, false, true, true);
		start(false);
		int width = Resources.getSystem().getDisplayMetrics().widthPixels;
		long now = SystemClock.uptimeMillis();
		sent();
		// A drag from the right edge to mid-screen has distanceX of width/2, which moves
		// GestureLstr to 0.5. The 5.0 sent means camera 1 has an animation length of 10.
		touch(MotionEvent.ACTION_DOWN, now, now, width);
		touch(MotionEvent.ACTION_MOVE, now, now + 20, width / 2f);
		touch(MotionEvent.ACTION_UP, now, now + 40, width / 2f);
		assertTrue(sent().contains("MAIN.SetCameraPosition(5.0)"));

		// Swipe emulation off disables the gesture listener, so the same drag sends no position.
		setPrefs("1", false, false, true, false, false, false, true);
		sent();
		// Times start a second later so this gesture is not joined to the previous one.
		touch(MotionEvent.ACTION_DOWN, now + 1000, now + 1000, width / 2f);
		touch(MotionEvent.ACTION_MOVE, now + 1000, now + 1020, 0);
		assertFalse(sent().toString().contains("SetCameraPosition"));
	}

	@Test
	public void destroyQuitsPlayerAndLaterCallsDontReachIt() throws Exception
	{
		start(false);
		sent();
		// Destroying the service quits the player. The engine's later offset and touch calls must
		// not reach it, so "quit" is the only message.
		controller.destroy();
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(List.of("quit"), sent());
	}

	private void setCurrentWallpaper() throws Exception
	{
		// Resolves this app's wallpaper service with its meta-data, so the WallpaperInfo can read
		// the settings activity the manifest declares.
		Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
		CurrentWallpaper.info = new WallpaperInfo(app,
				app.getPackageManager().resolveService(intent, PackageManager.GET_META_DATA));
	}

	private void doubleTap() throws Exception
	{
		long now = SystemClock.uptimeMillis();
		// Two 50 ms taps at one spot, the second starting 100 ms after the first ends, well within
		// the double-tap timeout.
		touch(MotionEvent.ACTION_DOWN, now, now, 50);
		touch(MotionEvent.ACTION_UP, now, now + 50, 50);
		touch(MotionEvent.ACTION_DOWN, now + 150, now + 150, 50);
		touch(MotionEvent.ACTION_UP, now + 150, now + 200, 50);
	}

	@Test
	public void doubleTapOpensDeclaredSettingsActivity() throws Exception
	{
		setCurrentWallpaper();
		start(false);
		doubleTap();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
		// The activity is started from a service, not an activity, so it needs
		// FLAG_ACTIVITY_NEW_TASK.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	@Test
	public void doubleTapOpensNothingWithoutLiveWallpaperOrWhenOff() throws Exception
	{
		start(false);
		// With no current wallpaper info, a double tap starts nothing.
		doubleTap();
		assertNull(shadowOf(app).getNextStartedActivity());

		setCurrentWallpaper();
		// The wallpaper is current now, but "doubleTap" is off, so again nothing starts.
		setPrefs("1", false, false, true, false, false, false, false);
		doubleTap();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void settingsScreenStoresTickAndServiceResends() throws Exception
	{
		start(false);
		// Opens the real settings screen on the same preferences file while the service listens.
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// The count ties the row index below to preferences.xml.
		assertEquals(11, activity.getPreferenceScreen().getPreferenceCount());
		sent();
		// The fifth row is "zombie", on by default.
		activity.getListView().performItemClick(null, 4, 0);
		// Lets the change notification reach the service before its messages are read.
		idle();
		assertFalse(prefs.getBoolean("zombie", true));
		// The service answers the stored change with a full update, whose index 2 is the zombies
		// flag.
		assertEquals("MAIN.SetZombiesEnabled(false)", last9(sent()).get(2));
	}
}
