/*
 * Runs the main dictionary screen: it builds its helpers from the current context, reads the saved
 * background and dictionary choice from Referanslar, and starts the clipboard service when
 * chkClipCeviri is on. Each text change runs KelimeBul on the selected dictionary and fills
 * lstKelime through ListeGoster. Taps on a row, and the "kelime" extra at start, go through
 * KelimeGoster, which shows the meaning in wbTahta and writes the word to DBhistory. The favourite
 * buttons read and toggle DBfavori by the word in lblKelime, so they act on whatever word
 * KelimeGoster last showed.
 */
package com.welroza.dictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: searches the selected dictionary while typing, shows a word's meaning, and keeps
 * favourites and history. An intent extra "kelime" (widget, notification) shows that word.
 */
public class ClipDicMain extends Activity {
	/**
	 * Indexed by the saved background number, which onOptionsItemSelected keeps in 0..3 by
	 * stepping it modulo this array's length.
	 */
	static int[] arkaZeminler = { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4 };
	LinearLayout LinLayMain;
	EditText etKelime;
	ListView lstKelime;
	TextView lblKelime;
	WebView wbTahta;
	Referanslar referans;
	RandomKelime sozluk;
	DBhistory dbGecmis;
	DBfavori dbFavori;
	KonusmaMotoru konusmaMotoru;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ctmain);

		// referans stays a field: Referanslar's listener lives only as long as it does.
		referans = new Referanslar(this);
		sozluk = new RandomKelime(this);
		dbGecmis = new DBhistory(this);
		dbFavori = new DBfavori(this);
		konusmaMotoru = new KonusmaMotoru(this);
		konusmaMotoru.gKonusmaMotoruBaslat();

		LinLayMain = (LinearLayout) findViewById(R.id.LinLayMain);
		etKelime = (EditText) findViewById(R.id.etKelime);
		lstKelime = (ListView) findViewById(R.id.lstKelime);
		lblKelime = (TextView) findViewById(R.id.lblKelime);
		wbTahta = (WebView) findViewById(R.id.wbTahta);

		// The stored index is used unchecked, so it must lie within the array; the menu step only
		// ever saves values in that range.
		LinLayMain.setBackgroundResource(arkaZeminler[referans.getArkaZemin()]);
		hintAyarla();
		if (referans.ischkClipCeviri())
			Gtool.servisBaslat(this);

		etKelime.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit, including the clear button's setText(""), runs a search, so an empty
				// box gives an empty list.
				ListeGoster(KelimeBul(s.toString(), -1));
			}
		});

		lstKelime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows come from KelimeBilgisi entries, favourites or history, so the row's
				// toString() text is taken as the word to show.
				KelimeGoster(parent.getItemAtPosition(position).toString());
			}
		});

		findViewById(R.id.btnOku).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				konusmaMotoru.Telaffuz(lblKelime.getText().toString());
			}
		});

		findViewById(R.id.btntFavori).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String kelime = lblKelime.getText().toString();
				// Toggles the shown word: a second tap on the same word takes it out of favourites
				// again.
				if (dbFavori.kayitVarMi(kelime))
					dbFavori.kayitSil(kelime);
				else
					dbFavori.kayitEkle(kelime);
			}
		});

		findViewById(R.id.btnFavoriGoster).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ListeGoster(dbFavori.kayitliKelimeListesi(dbFavori.kayitGetir()));
			}
		});

		View btnGecmis = findViewById(R.id.btnGecmis);
		btnGecmis.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ListeGoster(dbGecmis.kayitliKelimeListesi(dbGecmis.kayitGetir()));
			}
		});
		// Returning true consumes the long press, so the normal click that would reload the
		// history list does not follow.
		btnGecmis.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				dbGecmis.GecmisiTemizle();
				ListeGoster(new ArrayList<String>());
				return true;
			}
		});

		findViewById(R.id.btnSozlukSec).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(ClipDicMain.this)
						.setTitle(R.string.strDialogSozlukSecBaslik)
						.setItems(R.array.strDialogSozlukSecItems,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Item 0 is dic1, item 1 is dic2.
										referans.setSeciliSozluk(which + 1);
										hintAyarla();
									}
								}).show();
			}
		});

		findViewById(R.id.btnlblSil).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				etKelime.setText("");
			}
		});

		findViewById(R.id.btnkapat).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		findViewById(R.id.btnAyarlar).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AyarlarAc();
			}
		});

		CharSequence kelime = getIntent().getCharSequenceExtra("kelime");
		if (!TextUtils.isEmpty(kelime))
			KelimeGoster(kelime.toString());
	}

	void hintAyarla() {
		// Only dictionary 2 gets the TR hint; any other stored value falls back to the ENG hint.
		etKelime.setHint(referans.getSeciliSozluk(1) == 2 ? R.string.hintTR : R.string.hintENG);
	}

	/**
	 * The selected dictionary's entries from the word on, as typed into etKelime; max as in
	 * RandomKelime.KelimeBul. An empty word gives none.
	 */
	List<KelimeBilgisi> KelimeBul(String kelime, int max) {
		// Returns before any lookup, so an empty query never reaches RandomKelime.
		if (kelime.length() == 0)
			return new ArrayList<KelimeBilgisi>();
		return sozluk.KelimeBul(kelime.toLowerCase(), String.valueOf(referans.getSeciliSozluk(1)), max);
	}

	void ListeGoster(List<?> liste) {
		// Copies into a new ArrayList<Object> so one adapter type can hold a list of any element
		// type (KelimeBul results or stored word strings).
		lstKelime.setAdapter(new ArrayAdapter<Object>(this, R.layout.custlist, R.id.title,
				new ArrayList<Object>(liste)));
	}

	/**
	 * Shows the word and, when the selected dictionary has it, its meaning; records it in history.
	 */
	void KelimeGoster(String kelime) {
		String anlam = "";
		// Any entry from the word on comes first, so the case-insensitive equality check below
		// keeps a neighbour from passing as a match; typing "boo", for example, gives "book"
		// first, which is not equal, and the meaning stays "".
		List<KelimeBilgisi> bulunan = KelimeBul(kelime, 0);
		if (!bulunan.isEmpty() && bulunan.get(0).kelime.equalsIgnoreCase(kelime))
			anlam = bulunan.get(0).anlam;

		lblKelime.setText(kelime);
		// wKelimeHtml is called even with an empty meaning, so an unknown word still replaces the
		// previous word's page.
		wbTahta.loadDataWithBaseURL(null, SozlukGenel.wKelimeHtml(anlam), "text/html", "utf-8", null);
		// The word is recorded whether or not a meaning was found.
		dbGecmis.kayitEkle(kelime);
	}

	void AyarlarAc() {
		startActivity(new Intent(this, Ayarlar.class));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.ctmain, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mnArkaZemin) {
			// Steps the background through the four drawables and wraps: from 3, (3 + 1) % 4 gives
			// 0.
			int arkaZemin = (referans.getArkaZemin() + 1) % arkaZeminler.length;
			referans.setArkaZemin(arkaZemin);
			LinLayMain.setBackgroundResource(arkaZeminler[arkaZemin]);
			return true;
		}
		if (item.getItemId() == R.id.menu_settings) {
			AyarlarAc();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		// The speech engine is released before the activity is torn down.
		konusmaMotoru.okuyucuKapat();
		super.onDestroy();
	}
}
