/*
 * Shows the settings screen from R.xml.preferences and saves its changes in the preferences file
 * the wallpaper service reads.
 */
package com.cyterex.apocalypsefree;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// This must come before addPreferencesFromResource so the rows bind to that file.
		getPreferenceManager().setSharedPreferencesName(LiveWallpaperService.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.preferences);
	}
}
