/*
 * Runs a Unity-rendered live wallpaper: the service owns one UnityPlayer, and each engine forwards
 * visibility, touches and home-screen offsets to it. getInitPref reads the "MyLWSettings"
 * preferences into fields and pushes them to the Unity object "MAIN" with UnitySendMessage. It
 * runs when an engine is built and again on every preference change. onCreate must set up pPrefs
 * and simulateSwipe before any engine is created, because the engine constructor uses both.
 */
package com.cyterex.apocalypsefree;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;
import com.unity3d.player.UnityPlayer;

public class LiveWallpaperService extends UnityWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener
{
	public static final String SHARED_PREFS_NAME="MyLWSettings";
	public static int cameraID = 1;
	public static boolean movecam = false;
	/**
	 * Multiplier for the wallpaper x offset in onOffsetsChanged, set by setAnimLength from the
	 * camera number; with camera 2 (16.5) an offset of 0.5 sends "8.25".
	 */
	public static float animLength = 10.0f;

	private GestureLstr simulateSwipe;
	private GestureDetector gd;
	private SharedPreferences pPrefs;
	private UnityPlayer player;

	private boolean enableDoubleTap = true;
	private boolean swipeEmul = false;
	private String camera = "1";
	private boolean zombie = true;
	private boolean water = true;
	private boolean sun = true;
	private boolean fire = true;
	private boolean smoke = false;
	private boolean ashes = false;
	private boolean rain = false;
	
	@Override
	public void onCreate() 
	{
		// Writes defaults from R.xml.preferences into the named file without overwriting stored
		// values, so getInitPref finds every key.
		PreferenceManager.setDefaultValues(getApplicationContext(), SHARED_PREFS_NAME, MODE_PRIVATE, R.xml.preferences, false);
		super.onCreate();
		player = new UnityPlayer(this);
		player.getSettings().getInt("gles_mode", 2); 
		simulateSwipe = new GestureLstr();
		pPrefs = getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE);
		// From here every preference change re-runs getInitPref; onDestroy removes the listener
		// again.
		pPrefs.registerOnSharedPreferenceChangeListener(this);
		
	}
	
	@Override
    public void onDestroy() 
    {
        pPrefs.unregisterOnSharedPreferenceChangeListener(this);
        player.quit();
        player = null;           
        super.onDestroy();
    }
	
	@Override
    public WallpaperService.Engine onCreateEngine()
    {
        return new MyWallpaperEngine();
    }
	
	public class MyWallpaperEngine extends UnityWallpaperService.UnityWallpaperEngine
	{
		public MyWallpaperEngine()
		{
			super();
	
			// gd is a service field, so the detector built by the most recently created engine is
			// the one every engine's onTouchEvent feeds.
			gd = new GestureDetector(LiveWallpaperService.this, simulateSwipe);
			gd.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener(){
		        public boolean onDoubleTap(MotionEvent event){ 
		        	// Opens settings only when the doubleTap preference is on; returning false
		        	// leaves the event unconsumed.
		        	if(enableDoubleTap)
		        		StartActivity();
		            return false;
		        }
		        public boolean onDoubleTapEvent(MotionEvent event) { 
		            return false;
		        }
		        public boolean onSingleTapConfirmed(MotionEvent event) {
		            return false;
		        } 
			}); 
			
			// Sends the current settings right away, since the change listener only reacts to
			// later edits.
			getInitPref();
		}
		
		@Override
		public void onVisibilityChanged(boolean visible)
		{
			// Pausing while hidden stops Unity from rendering frames nobody sees.
			if (visible) {
	            player.resume();
	        } else {
	            player.pause();
	        }
			super.onVisibilityChanged(visible);
		}
		
		@Override
		public void onSurfaceCreated(SurfaceHolder holder) 
		{
	        // A surface can be created while hidden, so the player state is matched to the current
	        // visibility.
	        if (isVisible()) {
	            player.resume();
	        } else {
	            player.pause();
	        }
	        super.onSurfaceCreated(holder);
	    }
		
		@Override
		public void onOffsetsChanged(final float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset)
		{
			super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
			if (player != null) 
			{
				// Offsets move the camera only outside the preview, and only when both swipe
				// emulation and auto movement are off.
				if (!isPreview()) 
				{
					if(!swipeEmul)
					{
						if(movecam == false)
						{
							UnityPlayer.UnitySendMessage("MAIN", "SetCameraPosition", String.valueOf(xOffset*animLength));
						}
					}
				}
			}
		}
		
		@Override
		public void onTouchEvent(MotionEvent motionEvent) 
		{
			// player is null once onDestroy has run, so touches are then passed only to the
			// gesture detector.
			if (LiveWallpaperService.this.player != null) 
			{
				LiveWallpaperService.this.player.onTouchEvent(motionEvent);
			} 
			// Kick the gesture detector to init processing
			gd.onTouchEvent(motionEvent);
		}
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		getInitPref();
	}
	
	public void getInitPref()
	{
		enableDoubleTap = pPrefs.getBoolean("doubleTap", true);
		swipeEmul = pPrefs.getBoolean("simswipe", false);
		camera = pPrefs.getString("camera", "1");
		// The camera is stored as a string; parseInt throws if it is not numeric.
		int cameraNumber = Integer.parseInt(camera);
		setAnimLength(cameraNumber);
		movecam = pPrefs.getBoolean("movecam", false);
		zombie = pPrefs.getBoolean("zombie", true);
		water = pPrefs.getBoolean("water", false);
		sun = pPrefs.getBoolean("sun", true);
		fire = pPrefs.getBoolean("fire", true);
		smoke = pPrefs.getBoolean("smoke", true);
		ashes = pPrefs.getBoolean("ashes", true);
		rain = pPrefs.getBoolean("rain", false);
		
		// Without the purchased flag, camera 1 is used, auto movement is off and water, rain and
		// fire are forced off; zombies, sun, smoke and ashes still follow the stored values.
		if(!pPrefs.getBoolean("purchased", false))
		{
			UnityPlayer.UnitySendMessage("MAIN", "SetAutoMovement", "false");
			UnityPlayer.UnitySendMessage("MAIN", "SwitchCamera", "1");
			UnityPlayer.UnitySendMessage("MAIN", "SetZombiesEnabled", Boolean.toString(zombie));
			UnityPlayer.UnitySendMessage("MAIN", "SetWaterEnabled", "false");
			UnityPlayer.UnitySendMessage("MAIN", "SetSunEnabled", Boolean.toString(sun));
			UnityPlayer.UnitySendMessage("MAIN", "SetSmokeEnabled", Boolean.toString(smoke));
			UnityPlayer.UnitySendMessage("MAIN", "SetAshesEnabled", Boolean.toString(ashes));
			UnityPlayer.UnitySendMessage("MAIN", "SetRainEnabled", "false");
			UnityPlayer.UnitySendMessage("MAIN", "SetFireEnabled", "false");
		}
		else
		{
			UnityPlayer.UnitySendMessage("MAIN", "SetAutoMovement", Boolean.toString(movecam));
			UnityPlayer.UnitySendMessage("MAIN", "SwitchCamera", camera);
			// Camera 6 forces zombies on whatever the zombie setting says.
			if(cameraNumber == 6)
			{
				UnityPlayer.UnitySendMessage("MAIN", "SetZombiesEnabled", "true");
			}
			else
			{
				UnityPlayer.UnitySendMessage("MAIN", "SetZombiesEnabled", Boolean.toString(zombie));
			}
			UnityPlayer.UnitySendMessage("MAIN", "SetWaterEnabled", Boolean.toString(water));
			UnityPlayer.UnitySendMessage("MAIN", "SetSunEnabled", Boolean.toString(sun));
			UnityPlayer.UnitySendMessage("MAIN", "SetSmokeEnabled", Boolean.toString(smoke));
			UnityPlayer.UnitySendMessage("MAIN", "SetAshesEnabled", Boolean.toString(ashes));
			UnityPlayer.UnitySendMessage("MAIN", "SetRainEnabled", Boolean.toString(rain));
			UnityPlayer.UnitySendMessage("MAIN", "SetFireEnabled", Boolean.toString(fire));
		}
		// When enabled, onOffsetsChanged stops sending camera positions.
		simulateSwipe.setEnabled(swipeEmul);
	}
	
	void setAnimLength(int val)
	{
		// Camera 2 gives 16.5, camera 5 gives 20.0, and any other number, including 1, gives 10.0.
		if(val == 2)
			animLength= 16.5f;
		else if(val == 5)
			animLength = 20.0f;
		else
			animLength = 10.0f;			
	}
	
	public void StartActivity() {
		WallpaperInfo wallpaperInfo = WallpaperManager
				.getInstance(getApplicationContext()).getWallpaperInfo();
		// getWallpaperInfo gives null when the current wallpaper is not a live wallpaper, and the
		// settings activity is null if none is declared; either way nothing is started.
		if (null != wallpaperInfo) {
			String settingsActivity = wallpaperInfo.getSettingsActivity();
			if (null != settingsActivity) {
				Intent launchIntent = new Intent();

				// Targets the settings activity declared by the currently set wallpaper's package.
				launchIntent.setComponent(new ComponentName(wallpaperInfo.getPackageName(),
						settingsActivity));
				// Required when starting an activity from a service
				launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(launchIntent);

			}
		}
	}
}
