package com.welroza.dictionary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits, running the main looper, for what the app hands to a background thread. */
final class Bekle {
	static void kadar(BooleanSupplier kosul) throws InterruptedException {
		boolean tamam = kosul.getAsBoolean();
		for (int i = 0; i < 200 && !tamam; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			tamam = kosul.getAsBoolean();
		}
		assertTrue(tamam);
	}
}
