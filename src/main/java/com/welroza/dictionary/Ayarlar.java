package com.welroza.dictionary;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen of res/xml/prefs.xml. Its values go to the default preferences, where
 * Referanslar reads them and starts or stops ClipDicService on chkClipCeviri.
 */
public class Ayarlar extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs);
	}
}
