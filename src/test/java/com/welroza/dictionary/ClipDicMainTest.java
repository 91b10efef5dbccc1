/*
 * Drives the real ClipDicMain under Robolectric and checks it through its views, its databases and
 * the shadows of the application. The static helpers read lstKelime rows, tap a row, read the last
 * HTML loaded into wbTahta and click a view; ClipDicMainStart reuses them. Each test changes
 * stored preferences or records before building the activity when the start itself is under test,
 * since onCreate reads those values only once.
 */
package com.welroza.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.speech.tts.TextToSpeech;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ClipDicMainTest {
	Application app = RuntimeEnvironment.getApplication();

	ClipDicMain ac(Intent intent) {
		return Robolectric.buildActivity(ClipDicMain.class, intent).setup().get();
	}

	ClipDicMain ac() {
		return ac(new Intent(app, ClipDicMain.class));
	}

	/**
	 * Reads the rows through the adapter's items and their toString(), the same text a row tap
	 * hands to KelimeGoster.
	 */
	static List<String> satirlar(ClipDicMain ac) {
		List<String> ret = new ArrayList<String>();
		for (int i = 0; i < ac.lstKelime.getCount(); i++)
			ret.add(ac.lstKelime.getItemAtPosition(i).toString());
		return ret;
	}

	/**
	 * Builds the row's view first because performItemClick needs a view to pass on to the item
	 * listener.
	 */
	static void dokun(ListView lst, int pos) {
		lst.performItemClick(lst.getAdapter().getView(pos, null, lst), pos, pos);
	}

	static String html(ClipDicMain ac) {
		return shadowOf(ac.wbTahta).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Idles the main looper after the click so work the click posts, such as showing a dialog, has
	 * run before the test checks.
	 */
	static void tikla(ClipDicMain ac, int id) {
		ac.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void typingListsEntriesAndTappingShowsTheMeaning() {
		ClipDicMain ac = ac();
		ac.etKelime.setText("boo");
		// Searching from "boo" lists the neighbouring entries in dictionary order, so "border"
		// follows "book".
		assertEquals("book", satirlar(ac).get(0));
		assertEquals("border", satirlar(ac).get(1));

		dokun(ac.lstKelime, 0);
		assertEquals("book", ac.lblKelime.getText().toString());
		// The expected page is built with the same wKelimeHtml call, so only the stored meaning of
		// "book" is compared, not its layout.
		assertEquals(SozlukGenel.wKelimeHtml("n@kitap, defter#v@ayırtmak|#def@a written work#ex@I read a book"), html(ac));
		assertEquals("book", ac.dbGecmis.kayitliKelimeListesi(ac.dbGecmis.kayitGetir()).get(0));

		tikla(ac, R.id.btnlblSil);
		assertEquals("", ac.etKelime.getText().toString());
		assertEquals(0, ac.lstKelime.getCount());
	}

	@Test
	public void startTakesSavedChoicesAndTheWordExtra() throws Exception {
		// Saved before the activity is built because onCreate reads them; background index 2
		// selects the third drawable, bg3.
		Referanslar referans = new Referanslar(app);
		referans.setArkaZemin(2);
		referans.setSeciliSozluk(2);
		ClipDicMain ac = ac(new Intent(app, ClipDicMain.class).putExtra("kelime", "çöp"));

		assertEquals(R.drawable.bg3, shadowOf(ac.LinLayMain.getBackground()).getCreatedFromResId());
		assertEquals(app.getString(R.string.hintTR), ac.etKelime.getHint().toString());
		assertEquals("çöp", ac.lblKelime.getText().toString());
		assertTrue(html(ac).contains("rubbish"));
		// Polled with Bekle.kadar rather than checked at once, allowing the service start time to
		// show up.
		Bekle.kadar(() -> shadowOf(app).peekNextStartedService() != null);
		assertEquals(ClipDicService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void okuSpeaksTheShownWord() throws Exception {
		ClipDicMain ac = ac(new Intent(app, ClipDicMain.class).putExtra("kelime", "make"));
		// Waits until the speech engine exists, so the tap on btnOku below has an instance to
		// speak through.
		Bekle.kadar(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null);
		tikla(ac, R.id.btnOku);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals("make", shadowOf(tts).getLastSpokenText());
	}

	/**
	 * After "book" is favoured and "make" is favoured and then unfavoured, only "book" stays.
	 * History then reads book, make: the row tap shows "book" a second time, and it appears once,
	 * at the front.
	 */
	@Test
	public void favouritesToggleAndHistoryListsNewestFirstUntilCleared() {
		ClipDicMain ac = ac();
		ac.KelimeGoster("book");
		tikla(ac, R.id.btntFavori);
		ac.KelimeGoster("make");
		tikla(ac, R.id.btntFavori);
		tikla(ac, R.id.btntFavori);
		tikla(ac, R.id.btnFavoriGoster);
		assertEquals(List.of("book"), satirlar(ac));
		dokun(ac.lstKelime, 0);
		assertEquals("book", ac.lblKelime.getText().toString());

		tikla(ac, R.id.btnGecmis);
		assertEquals(List.of("book", "make"), satirlar(ac));
		// A long click clears the history at once, and a fresh click on btnGecmis afterwards still
		// lists nothing.
		ac.findViewById(R.id.btnGecmis).performLongClick();
		assertEquals(0, ac.lstKelime.getCount());
		tikla(ac, R.id.btnGecmis);
		assertEquals(0, ac.lstKelime.getCount());
	}

	@Test
	public void dictionaryChoiceChangesHintAndSearch() {
		ClipDicMain ac = ac();
		tikla(ac, R.id.btnSozlukSec);
		// Dialog item 1 is stored as dictionary 2.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(2, new Referanslar(app).getSeciliSozluk(1));
		assertEquals(app.getString(R.string.hintTR), ac.etKelime.getHint().toString());
		ac.etKelime.setText("çö");
		assertEquals("çöp", satirlar(ac).get(0));
	}

	@Test
	public void menuStepsTheBackgroundAndKapatCloses() {
		ClipDicMain ac = ac();
		// From the default index 0 one step gives 1, which is bg2.
		shadowOf(ac).clickMenuItem(R.id.mnArkaZemin);
		assertEquals(1, new Referanslar(app).getArkaZemin());
		assertEquals(R.drawable.bg2, shadowOf(ac.LinLayMain.getBackground()).getCreatedFromResId());
		tikla(ac, R.id.btnkapat);
		assertTrue(ac.isFinishing());
	}

	@SuppressWarnings("deprecation")
	@Test
	public void settingsScreenStopsAndStartsTheService() throws Exception {
		ClipDicMain ac = ac();
		// onCreate starts the service because chkClipCeviri is checked by default, which is
		// asserted below; the waits catch that start first.
		Bekle.kadar(() -> shadowOf(app).getNextStartedService() != null);
		tikla(ac, R.id.btnAyarlar);
		// getNextStartedActivity removes the intent it returns, so the menu check below sees only
		// the intent the menu itself started.
		Intent ayarlar = shadowOf(ac).getNextStartedActivity();
		assertEquals(Ayarlar.class.getName(), ayarlar.getComponent().getClassName());
		shadowOf(ac).clickMenuItem(R.id.menu_settings);
		assertEquals(Ayarlar.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());

		Ayarlar ekran = Robolectric.buildActivity(Ayarlar.class, ayarlar).setup().get();
		CheckBoxPreference chk = (CheckBoxPreference) ekran.findPreference("chkClipCeviri");
		assertTrue(chk.isChecked());
		// Unchecking the box in the real settings screen stops the service, and checking it again
		// starts it.
		chk.setChecked(false);
		Bekle.kadar(() -> shadowOf(app).getNextStoppedService() != null);
		chk.setChecked(true);
		Bekle.kadar(() -> shadowOf(app).getNextStartedService() != null);
	}
}
