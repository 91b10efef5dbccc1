package com.welroza.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (not run by a plain mvn test): launches the real ClipDicMain, types -Dkelime
 * (default book), prints the rows of lstKelime, opens the first, prints lblKelime and the HTML
 * that wbTahta got, and saves target/ClipDicMain.png.
 * mvn -B test -Dtest=ClipDicMainStart -Dkelime=book
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipDicMainStart {
	@Test
	public void start() throws Exception {
		ClipDicMain ac = Robolectric.buildActivity(ClipDicMain.class).setup().get();
		ac.etKelime.setText(System.getProperty("kelime", "book"));
		List<String> satirlar = ClipDicMainTest.satirlar(ac);
		System.out.println("lstKelime: " + satirlar);
		if (!satirlar.isEmpty()) {
			ClipDicMainTest.dokun(ac.lstKelime, 0);
			System.out.println("lblKelime: " + ac.lblKelime.getText());
			System.out.println("wbTahta: " + ClipDicMainTest.html(ac));
		}
		shadowOf(Looper.getMainLooper()).idle();
		View ekran = ac.getWindow().getDecorView();
		Bitmap resim = Bitmap.createBitmap(ekran.getWidth(), ekran.getHeight(), Bitmap.Config.ARGB_8888);
		ekran.draw(new Canvas(resim));
		try (FileOutputStream png = new FileOutputStream("target/ClipDicMain.png")) {
			resim.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
	}
}
