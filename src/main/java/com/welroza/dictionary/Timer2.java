package com.welroza.dictionary;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a Runnable every _aralik milliseconds on the main thread, from start() until stop().
 */
public class Timer2 {
	private int aralik;
	private Runnable gorev;
	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable tekrar = new Runnable() {
		@Override
		public void run() {
			gorev.run();
			handler.postDelayed(this, aralik);
		}
	};

	public Timer2(int _aralik, Runnable _gorev) {
		aralik = _aralik;
		gorev = _gorev;
	}

	public void start() {
		handler.postDelayed(tekrar, aralik);
	}

	public void stop() {
		handler.removeCallbacks(tekrar);
	}
}
