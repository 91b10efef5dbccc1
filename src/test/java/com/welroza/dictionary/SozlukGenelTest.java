package com.welroza.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SozlukGenelTest {
	Context ctx = RuntimeEnvironment.getApplication();
	SozlukGenel genel = new SozlukGenel(ctx);

	/** The words that get_data + ayikla give for _kelime, as RandomKelime and ClipDicService split them. */
	List<String> kelimeler(int sozluk, String kelime) {
		List<String> ret = new ArrayList<String>();
		byte[] data = genel.get_data("dic" + sozluk, kelime, SozlukGenel.alfabes[sozluk]);
		for (String satir : genel.ayikla(data, genel.enterByte)) {
			String[] ka = satir.split("\t");
			if (ka.length >= 2)
				ret.add(ka[0]);
		}
		return ret;
	}

	@Test
	public void everyWordOfBothDictionariesIsFoundThroughItsIndex() throws Exception {
		int sayi = 0;
		for (int sozluk = 1; sozluk <= 2; sozluk++) {
			InputStream is = ctx.getResources().openRawResource(sozluk == 1 ? R.raw.dic1 : R.raw.dic2);
			ByteArrayOutputStream tum = new ByteArrayOutputStream();
			is.transferTo(tum);
			// The first, middle and last words of each prefix, one-letter words and Turkish letters.
			for (String satir : tum.toString("UTF-8").substring(2).split("\r\n")) {
				String kelime = satir.split("\t")[0];
				assertEquals(kelime, kelimeler(sozluk, kelime).get(0));
				sayi++;
			}
		}
		assertTrue(sayi > 500);
		assertEquals("ability", kelimeler(1, "ab").get(0));
		assertEquals("çöp", kelimeler(2, "çöp").get(0));
		assertFalse(kelimeler(1, "abz").contains("abz"));
		// A digit has no index entry: "p1" must not read the entry before "pa", which holds özgür.
		assertTrue(kelimeler(2, "p1").isEmpty());
	}

	@Test
	public void randomKelimeGivesAWordWithAMeaningOnMostTries() {
		RandomKelime rnd = new RandomKelime(ctx);
		int bulunan = 0;
		for (int i = 0; i < 20; i++) {
			KelimeBilgisi kb = rnd.KelimeGetir();
			if (!kb.kelime.isEmpty() && kb.anlam.indexOf("|") > 0)
				bulunan++;
		}
		assertTrue(bulunan >= 15);
	}
}
