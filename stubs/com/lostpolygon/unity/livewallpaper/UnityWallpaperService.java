// Plain stand-in for the Unity engine's live-wallpaper plug-in (not rebuilt here): a WallpaperService
// whose engine adds nothing to the framework's.
package com.lostpolygon.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;

public abstract class UnityWallpaperService extends WallpaperService
{
	public class UnityWallpaperEngine extends Engine
	{
	}
}
