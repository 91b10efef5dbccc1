package com.welroza.dictionary;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * GETs the url of {url, mod} in the background and hands the response text and mod to isBitti on
 * the main thread. A failed request hands on what was read, possibly "".
 */
public class SenkronHttp extends AsyncTask<String[], Void, String[]> {
	private ISenkronSonuc sonuc;

	public SenkronHttp(ISenkronSonuc _sonuc) {
		sonuc = _sonuc;
	}

	@Override
	protected String[] doInBackground(String[]... istek) {
		StringBuilder sb = new StringBuilder();
		try {
			BufferedReader buf = new BufferedReader(new InputStreamReader(
					new URL(istek[0][0]).openStream(), "UTF-8"));
			String str;
			while ((str = buf.readLine()) != null) {
				sb.append(str);
			}
			buf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new String[] { sb.toString(), istek[0][1] };
	}

	@Override
	protected void onPostExecute(String[] cevap) {
		sonuc.isBitti(cevap[0], cevap[1]);
	}
}
