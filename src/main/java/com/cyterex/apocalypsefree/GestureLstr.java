package com.cyterex.apocalypsefree;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

/**
 * Swipe emulation: while enabled, a horizontal drag moves the camera as a launcher's scroll would.
 */
public class GestureLstr extends GestureDetector.SimpleOnGestureListener
{
	private boolean enabled = false;
	/**
	 * The emulated scroll offset, between 0 and 1 as a launcher's xOffset.
	 */
	private float position = 0.0f;

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		if(!enabled || LiveWallpaperService.movecam)
			return false;
		// A drag to the left (positive distanceX) moves on, as a launcher's next page does.
		int width = Resources.getSystem().getDisplayMetrics().widthPixels;
		position = Math.max(0.0f, Math.min(1.0f, position + distanceX / width));
		UnityPlayer.UnitySendMessage("MAIN", "SetCameraPosition", String.valueOf(position*LiveWallpaperService.animLength));
		return true;
	}
}
