/*
 * Runs in the background, watches the clipboard, and shows the meaning of a copied word as a
 * notification or a toast. Below Honeycomb a Timer2 polls the clipboard; on newer releases a
 * clip-change listener is registered. Both paths call onPrimaryClipChanged2, which tries a few
 * shortened forms of the text against the local dictionary through ServisKelimeBul and the shared
 * locKelimeList. A word found locally is added to the history database. When no form matches and
 * the device is online, an HTTP request is started, and its JSON answer returns through isBitti.
 */
package com.welroza.dictionary;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClipDicService extends Service implements ISenkronSonuc {
	/**
	 * Last clipboard text seen by the polling path. It is used only below Honeycomb, so that each
	 * tick does not handle the same text again.
	 */
	String clipStr;
	SenkronHttp VeriCek;
	int sdk;
	Timer2 clipZamanlayici;
	DBhistory dbGecmis;
	SozlukGenel genel;
	Referanslar referans;
	/**
	 * True while an online request is running. It is set in InternetSozluk and cleared at the
	 * start of isBitti.
	 */
	Boolean VeriCekiliyor = false;
	ClipboardManager.OnPrimaryClipChangedListener clipDinleyici;

	/**
	 * The clipboard watcher chosen here must match the branch in onDestroy, which uses the same
	 * sdk test to undo it.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onCreate() {
		super.onCreate();
		sdk = Build.VERSION.SDK_INT;
		if (sdk < Build.VERSION_CODES.HONEYCOMB) {
			clipZamanlayici = new Timer2(500, new Runnable() {
				@Override
				public void run() {
					onPrimaryClipChanged2();
				}
			});
			clipZamanlayici.start();
		} else {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipDinleyici = new ClipboardManager.OnPrimaryClipChangedListener() {
						@Override
						public void onPrimaryClipChanged() {
							onPrimaryClipChanged2();
						}
					};
			clipboard.addPrimaryClipChangedListener(clipDinleyici);
		}

		genel = new SozlukGenel(this);
		referans = new Referanslar(this);
		dbGecmis = new DBhistory(this);
	}

	/**
	 * Stops the polling or removes the clip listener that onCreate set up.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onDestroy() {
		if (sdk < Build.VERSION_CODES.HONEYCOMB)
			clipZamanlayici.stop();
		else
			((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).removePrimaryClipChangedListener(clipDinleyici);
		super.onDestroy();
	}

	/**
	 * One list shared by every lookup. ServisKelimeBul clears it and returns this same object, so
	 * a result is overwritten by the next call, and onPrimaryClipChanged2 reads the field
	 * directly.
	 */
	private List<KelimeBilgisi> locKelimeList = new ArrayList<KelimeBilgisi>();

	/**
	 * Lines of the raw data are split on enterByte, and each line is split on tabByte into word
	 * and meaning; a line with fewer than two fields is skipped. _max of -1 means no limit.
	 * Otherwise the method returns once the size exceeds _max, so _max 1 can give two entries.
	 */
	public List<KelimeBilgisi> ServisKelimeBul(String _kelime, int _max,
			Boolean _tamSonuc) {
		this.locKelimeList.clear();

		// The saved language setting, default "1", is parsed as an index. It picks both the "dic"
		// data block and the alphabet in SozlukGenel.alfabes.
		int idxSozluk = Integer.parseInt(referans.getLstClipLang("1"));

		byte[] dataByte = genel.get_data("dic" + idxSozluk, _kelime,
				SozlukGenel.alfabes[idxSozluk]);
		if (dataByte == null)
			return locKelimeList;

		String[] locKelimeHam = genel.ayikla(dataByte, genel.enterByte);
		for (String kh : locKelimeHam) {
			String[] ka = kh.split(new String(genel.tabByte));
			if (ka.length < 2)
				continue;
			String sKelime = ka[0];
			if (_tamSonuc)
				if (!sKelime.equalsIgnoreCase(_kelime)) {
					return locKelimeList;
				}

			String sAnlam = ka[1];
			KelimeBilgisi kb = new KelimeBilgisi(sKelime, sAnlam);
			locKelimeList.add(kb);
			if (_max == -1)
				continue;
			else if (locKelimeList.size() > _max)
				return locKelimeList;

		}

		return locKelimeList;
	}

	/**
	 * Returns the current clipboard text, or null if there is none. On newer releases only the
	 * first item of the clip is read, and its text is null for a clip that is not text.
	 */
	@SuppressLint("NewApi")
	public CharSequence ClipTextGetir() {
		CharSequence ret = null;

		if (sdk < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) this
					.getSystemService(Context.CLIPBOARD_SERVICE);
			if (clipboard.hasText()) {
				ret = clipboard.getText();
			}
		} else {
			ClipboardManager clipboard = (ClipboardManager) this
					.getSystemService(Context.CLIPBOARD_SERVICE);
			if (clipboard.hasPrimaryClip()) {

				ClipData clipdata = clipboard.getPrimaryClip();
				if (clipdata != null) {
					ClipData.Item clipItem = clipdata.getItemAt(0);
					ret = clipItem.getText();
				}

			}
		}
		return ret;

	}

	/**
	 * Does nothing unless clipboard translation is turned on in the settings. The listener fires
	 * only on a change, so only the polling path needs the repeat check against clipStr.
	 */
	public void onPrimaryClipChanged2() {
		if (!referans.ischkClipCeviri())
			return;

		if (sdk < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) this
					.getSystemService(Context.CLIPBOARD_SERVICE);
			if (!clipboard.hasText())
				return;
			String sonClipStr = clipboard.getText().toString();
			if (sonClipStr.equalsIgnoreCase(clipStr))
				return;
			else
				clipStr = sonClipStr;

		}

		CharSequence clipText = ClipTextGetir();
		if (clipText != null) {
			// The text is trimmed, lower-cased and then URL-decoded, so percent escapes become
			// their characters before the lookup.
			String araKelime = Uri.decode(clipText.toString().trim()
					.toLowerCase());

			// Drop up to four trailing characters until a match is found;
			// on the last try an "-ing" ending is replaced by "e".
			for (int i = 0; i < 5; i++) {
				// Example: "making" tries "making", "makin", "maki" and "mak", then at i 4 tries
				// "mak" plus "e", which is "make". When i equals the length, the try is the empty
				// string; the break stops i beyond that.
				if (i > araKelime.length())
					break;
				String araKelime2 = araKelime.substring(0,
						araKelime.length() - i);

				if (i == 4
						&& araKelime.substring(araKelime.length() - 3).equals(
								"ing")) {
					araKelime2 = araKelime.substring(0, araKelime.length() - 3);
					araKelime2 += "e";
				}
				Log.i("clipboard", araKelime2);
				// This asks for an exact match with _max 1. The result is read from locKelimeList
				// rather than from the return value.
				ServisKelimeBul(araKelime2, 1, true);
				if (!locKelimeList.isEmpty()) {
					KelimeBilgisi kb = locKelimeList.get(0);
					String anlam = SozlukGenel.wKelimeSade(kb.anlam);
					// A setting of "0" shows a notification; any other value shows a toast.
					if (referans.getLstClipCeviriGoster().compareTo("0") == 0)
						createNoti(kb.kelime, anlam, R.drawable.ic_launcher);
					else
						Gtool.mesaj(this, anlam);

					// The history stores the dictionary's form of the word, not the copied text.
					dbGecmis.kayitEkle(kb.kelime);

					return;
				}
			}
			// No stem try found the word: ask the online dictionary.
			if (Gtool.isOnline(this))
				InternetSozluk();
		}
	}

	/**
	 * Online lookup: the clipboard text is URL-encoded into the query and fetched asynchronously,
	 * and the result arrives in isBitti with mode "1". VeriCekiliyor allows only one request at a
	 * time. The base address is the Referanslar value "internetSozlukAdres".
	 */
	protected void InternetSozluk() {
		Log.d("1", "onPrimaryClipChanged");
		VeriCek = new SenkronHttp(this);
		StringBuilder sbLnk = new StringBuilder();
		sbLnk.append(referans.getSp().getString("internetSozlukAdres", "http://glosbe.com"));
		sbLnk.append("/gapi/translate?from=eng&dest=tr&format=json&phrase=");

		Log.d("1", "lnk.append");
		// The query uses the full clipboard text, lower-cased, not the trimmed or shortened forms
		// tried locally.
		sbLnk.append(Uri.encode(ClipTextGetir().toString().toLowerCase()));
		Log.d("2", sbLnk.toString());
		if (!VeriCekiliyor) {
			VeriCek.execute(new String[][] { { sbLnk.toString(), "1" } });
			VeriCekiliyor = true;
		}
	}

	/**
	 * Every call uses notification id 1, so each new meaning replaces the previous one.
	 * FLAG_UPDATE_CURRENT updates the pending intent's "kelime" extra to the latest title, which
	 * ClipDicMain receives when the notification is tapped.
	 */
	void createNoti(CharSequence title, CharSequence txt, int icon) {

		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		long when = System.currentTimeMillis();
		Context context = getApplicationContext();

		Intent notificationIntent = new Intent(this, ClipDicMain.class);
		notificationIntent.putExtra("kelime", title);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = new Notification.Builder(context).setSmallIcon(icon)
				.setTicker(txt).setWhen(when).setContentTitle(title).setContentText(txt)
				.setContentIntent(contentIntent).build();

		mNotificationManager.notify(1, notification);

	}

	
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	/**
	 * Lets clients bound in the same process get this service object directly.
	 */
	public class LocalBinder extends Binder {
		ClipDicService getService() {
			return ClipDicService.this;
		}
	}

	private final IBinder mBinder = new LocalBinder();

	/**
	 * Called by SenkronHttp when a request finishes. The flag is cleared first, so a later lookup
	 * can start even if parsing fails. For mode "1", the result is the text of "phrase" in the
	 * first two entries of "tuc", joined with " - ". A missing key or fewer than two entries
	 * throws JSONException, which is only printed, so no notification appears. The title is read
	 * from the clipboard again at this point.
	 */
	@Override
	public void isBitti(String deger, String mod) {
		VeriCekiliyor = false;
		if (mod.equalsIgnoreCase("1")) {
			Log.d("isBitti_" + mod, deger);
			try {
				JSONObject jsonObject = new JSONObject(deger);
				JSONArray jsonArray = jsonObject.getJSONArray("tuc");

				String TurkceAnlam = jsonArray.getJSONObject(0)
				.getJSONObject("phrase").getString("text");

				jsonObject = jsonArray.getJSONObject(1).getJSONObject("phrase");

				TurkceAnlam += " - " + jsonObject.getString("text");
				createNoti(ClipTextGetir(), TurkceAnlam, R.drawable.ic_launcher);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}
}
