/*
 * Static helpers used across the app: a process-wide crash handler, short toasts, the current time
 * as text, playing a sound resource, starting and stopping ClipDicService, zipping and unzipping
 * files, reading assets, looking up one package's label and checking connectivity. The only state
 * kept between calls is the single MediaPlayer in mpMusic.
 */
package com.welroza.dictionary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

@SuppressLint("NewApi")
public class Gtool {
	/**
	 * Prints the stack trace, then ends the process with exit status 10.
	 */
	private static Thread.UncaughtExceptionHandler sDefaultThreadHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread thread, final Throwable ex) {
			ex.printStackTrace();
			System.exit(10);
		}
	};

	/**
	 * setDefaultUncaughtExceptionHandler is static, so calling it through the current thread
	 * installs the handler for all threads.
	 */
	public static void genelHataYakala() {
		try {
			Thread.currentThread().setDefaultUncaughtExceptionHandler(sDefaultThreadHandler);
		} catch (Exception e) {
		}
	}

	public static void mesaj(Context ctx, String mesaj) {
		Toast.makeText(ctx, mesaj, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Returns the current time in the medium style of the default locale.
	 */
	public static String saatGetir() {
		DateFormat format = SimpleDateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
		return format.format(new Date());
	}

	/**
	 * One shared player, so a new sound always cuts off the one before it.
	 */
	private static MediaPlayer mpMusic = null;

	/**
	 * A previous player is stopped if it is still playing, then released. The new player starts
	 * at once.
	 */
	public static void UyariSesCal(Context ctx, int _Rid) {
		if (mpMusic != null) {
			if (mpMusic.isPlaying()) {
				mpMusic.stop();
			}
			mpMusic.release();
			mpMusic = null;
		}
		mpMusic = MediaPlayer.create(ctx, _Rid);
		mpMusic.start();
	}

	/**
	 * From Honeycomb on, the start runs on AsyncTask's background executor; on older releases it
	 * runs on the calling thread. servisKapat follows the same pattern.
	 */
	public static void servisBaslat(Context _ctx) {

		final Context ctx = _ctx;
		Runnable sRun = new Runnable() {

			@Override
			public void run() {

				Intent i = new Intent(ctx, ClipDicService.class);
				ctx.startService(i);

			}
		};

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			AsyncTask.execute(sRun);
		} else {
			sRun.run();
		}

	}

	public static void servisKapat(Context _ctx) {

		final Context ctx = _ctx;
		Runnable sRun = new Runnable() {

			@Override
			public void run() {
				Intent i = new Intent(ctx, ClipDicService.class);
				ctx.stopService(i);
			}
		};

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			AsyncTask.execute(sRun);
		} else {
			sRun.run();
		}

	}

	public static int BUFFER_SIZE = 4096;

	/**
	 * Each file is stored under its name after the last "/", so "/a/b/x.txt" becomes entry
	 * "x.txt". Two files with the same name make ZipOutputStream throw for a duplicate entry.
	 * Every input stream is closed after copying, and the zip is closed even on failure.
	 */
	public static void zip(String[] _files, String zipFile) throws IOException {
		BufferedInputStream origin = null;
		ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
				new FileOutputStream(zipFile)));
		try {
			byte data[] = new byte[BUFFER_SIZE];

			for (int i = 0; i < _files.length; i++) {
				FileInputStream fi = new FileInputStream(_files[i]);
				origin = new BufferedInputStream(fi, BUFFER_SIZE);
				try {
					ZipEntry entry = new ZipEntry(_files[i].substring(_files[i]
							.lastIndexOf("/") + 1));
					out.putNextEntry(entry);
					int count;
					while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
						out.write(data, 0, count);
					}
				} finally {
					origin.close();
				}
			}
		} finally {
			out.close();
		}
	}

	/**
	 * A trailing slash is added first, so "out" plus entry "a.txt" becomes "out/a.txt". Existing
	 * files are overwritten. An entry that would land outside _location stops the extraction.
	 * Exceptions are logged and passed on to the caller.
	 */
	public static void unzip(String _zipFile, String _location)
			throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		try {
			if (!_location.endsWith("/")) {
				_location += "/";
			}
			File f = new File(_location);
			if (!f.isDirectory()) {
				f.mkdirs();
			}
			// The separator is appended so that a sibling folder such as "out2" does not pass the
			// prefix check for "out".
			String hedef = f.getCanonicalPath() + File.separator;
			ZipInputStream zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(
					_zipFile), BUFFER_SIZE));
			try {
				ZipEntry ze = null;
				while ((ze = zin.getNextEntry()) != null) {
					String path = _location + ze.getName();
					// The canonical path resolves ".." and links. An entry such as "../x"
					// therefore resolves outside the target and throws.
					if (!new File(path).getCanonicalPath().startsWith(hedef))
						throw new IOException("Entry outside the target folder: " + ze.getName());

					if (ze.isDirectory()) {
						File unzipFile = new File(path);
						if (!unzipFile.isDirectory()) {
							unzipFile.mkdirs();
						}
					} else {
						File unzipFile = new File(path);
						File parentDir = unzipFile.getParentFile();
						if (null != parentDir) {
							if (!parentDir.isDirectory()) {
								parentDir.mkdirs();
							}
						}

						FileOutputStream out = new FileOutputStream(unzipFile,
								false);
						BufferedOutputStream fout = new BufferedOutputStream(out,
								BUFFER_SIZE);
						try {
							int size;
							while ((size = zin.read(buffer, 0, BUFFER_SIZE)) != -1) {
								fout.write(buffer, 0, size);
							}

							// Closing the entry lets the loop move on to the next entry.
							zin.closeEntry();
						} finally {
							fout.flush();
							fout.close();
						}
					}
				}
			} finally {
				zin.close();
			}
		} catch (Exception e) {
			Log.e("unzip", "Unzip exception", e);
			throw e;
		}
	}

	/**
	 * Reads the whole asset into an array sized by available() and encodes it. Base64.DEFAULT adds
	 * line breaks to the output. Returns "" on an IO error.
	 */
	public static String getAssetBase64(Context ctx, String _assetUrl) {
		try {
			InputStream is = ctx.getAssets().open(_assetUrl);
			byte[] fileByte = new byte[is.available()];
			new DataInputStream(is).readFully(fileByte);
			is.close();
			return Base64.encodeToString(fileByte, Base64.DEFAULT);
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * readLine drops the line endings, so "a" and "b" on two lines come back as "ab". Returns ""
	 * on an IO error.
	 */
	public static String getAssetHtml(Context ctx, String _assetUrl) {
		try {
			StringBuilder sb = new StringBuilder();
			InputStream is = ctx.getAssets().open(_assetUrl);
			BufferedReader buf = new BufferedReader(new InputStreamReader(is,
					"UTF-8"));
			String str = "";
			while ((str = buf.readLine()) != null) {
				sb.append(str);
			}
			buf.close();

			return sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Returns the label of one fixed package, or "" if that package is not installed or any error
	 * occurs.
	 */
	public static String getInstalledApps(Context ctx) {
		try {
			PackageManager pm = ctx.getApplicationContext().getPackageManager();
			ApplicationInfo ai;
			try {
				ai = pm.getApplicationInfo("com.example.Aaplus", 0);
			} catch (final PackageManager.NameNotFoundException e) {
				ai = null;
				e.printStackTrace();
			}
			final String applicationName = (String) (ai != null ? pm
					.getApplicationLabel(ai) : "");
			return applicationName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * A network that is still connecting counts as online. No active network returns false.
	 */
	public static boolean isOnline(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		} else {
			return false;
		}
	}
}
