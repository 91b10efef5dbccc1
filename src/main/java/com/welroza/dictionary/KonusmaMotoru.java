/*
 * Speaks words through Android's TextToSpeech in US English. The engine is created lazily, either
 * by gKonusmaMotoruBaslat, on a background executor from Honeycomb on, or by the first Telaffuz
 * call. onInit sets the language once the engine is ready. okuyucuKapat stops speech and shuts the
 * engine down. okunacakString is only stored and returned here.
 */
package com.welroza.dictionary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public class KonusmaMotoru implements TextToSpeech.OnInitListener {
	public Context ctx;
	private TextToSpeech mTts;
	private String okunacakString;

	public String getOkunacakString() {
		return okunacakString;
	}

	public void setOkunacakString(String _okunacakString) {
		this.okunacakString = _okunacakString;
	}

	public KonusmaMotoru(Context _ctx) {
		ctx = _ctx;
	}

	@SuppressLint("NewApi")
	public void gKonusmaMotoruBaslat() {

		Runnable gKonusma = new Runnable() {
			@Override
			public void run() {
				gKonusmaMotoruBaslat2();
			}
		};

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			gKonusma.run();
		} else {
			AsyncTask.execute(gKonusma);
		}

	}

	/**
	 * Creates the engine only once, and later calls reuse mTts. Synchronized, so the background
	 * start and Telaffuz cannot both create one. Errors are ignored.
	 */
	private synchronized void gKonusmaMotoruBaslat2() {
		try {

			if (mTts == null) {
				mTts = new TextToSpeech(ctx, this);
			}
		} catch (Exception e) {

		}

	}

	/**
	 * Makes sure an engine exists, then speaks with QUEUE_FLUSH, which drops anything still
	 * queued. An empty string is skipped. Errors during speak are swallowed.
	 */
	public void Telaffuz(String _okunacak) {
		gKonusmaMotoruBaslat2();
		if (!_okunacak.equalsIgnoreCase("")) {
			try {
				mTts.speak(_okunacak, TextToSpeech.QUEUE_FLUSH, null);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onInit(int status) {
		try {
			if (status == TextToSpeech.SUCCESS) {

				int result = mTts.setLanguage(Locale.US);
				if (result == TextToSpeech.LANG_MISSING_DATA
						|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
					Log.e("mTts", "Language is not available.");
				}
			} else {
				Log.e("mTts", "Could not initialize TextToSpeech.");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Does nothing if no engine was ever created.
	 */
	public void okuyucuKapat() {
		if (mTts != null) {
			mTts.stop();
			mTts.shutdown();
		}
	}

}
