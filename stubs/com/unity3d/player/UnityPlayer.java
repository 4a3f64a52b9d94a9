// Plain stand-in for the Unity engine's player (not rebuilt here): it renders nothing and logs each
// call under the tag "Unity", so a run shows what the scene is told.
package com.unity3d.player;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
	private static final String TAG = "Unity";
	private final Bundle settings = new Bundle();

	public UnityPlayer(Context context)
	{
		super(context);
	}

	public static void UnitySendMessage(String object, String method, String arg)
	{
		Log.i(TAG, object + "." + method + "(" + arg + ")");
	}

	public Bundle getSettings()
	{
		return settings;
	}

	public void resume()
	{
		Log.i(TAG, "resume");
	}

	public void pause()
	{
		Log.i(TAG, "pause");
	}

	public void quit()
	{
		Log.i(TAG, "quit");
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		Log.i(TAG, "onTouchEvent(" + MotionEvent.actionToString(event.getAction()) + ")");
		return true;
	}
}
