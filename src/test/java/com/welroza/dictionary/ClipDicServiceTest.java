/*
 * Runs ClipDicService under Robolectric and checks how copied text is handled: kopyala puts text
 * on the clipboard, and bildirim reads notification 1, which the service posts. The tests cover
 * stemmed lookup, the notification or toast display mode, switching off, a destroyed service,
 * polling below API 11, and a lookup answered by the local OnlineSozluk server on a free loopback
 * port.
 */
package com.welroza.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClipDicServiceTest {
	Application app = RuntimeEnvironment.getApplication();
	NotificationManager bildirimler = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/**
	 * The clip label is empty; only the plain text matters to the service.
	 */
	void kopyala(String metin) {
		((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", metin));
	}

	String bildirim(String anahtar) {
		return shadowOf(bildirimler).getNotification(1).extras.getCharSequence(anahtar).toString();
	}

	@Test
	public void copiedTextIsFoundByStemTriesAndShownAsNotificationOrToastWhileSwitchedOn() {
		Robolectric.setupService(ClipDicService.class);
		kopyala("Making");
		// "Making" is found as "make", so the copied word is reduced to a dictionary form before
		// lookup and shown in that form.
		assertEquals("make", bildirim(Notification.EXTRA_TITLE));
		assertEquals(SozlukGenel.wKelimeSade("v@yapmak, etmek|#def@to build or create#ex@make a cake"), bildirim(Notification.EXTRA_TEXT));
		// Tapping the notification opens ClipDicMain with the found word as the "kelime" extra.
		Intent ac = shadowOf(shadowOf(bildirimler).getNotification(1).contentIntent).getSavedIntent();
		assertEquals(ClipDicMain.class.getName(), ac.getComponent().getClassName());
		assertEquals("make", ac.getStringExtra("kelime"));
		DBhistory gecmis = new DBhistory(app);
		assertEquals("make", gecmis.kayitliKelimeListesi(gecmis.kayitGetir()).get(0));

		Referanslar referans = new Referanslar(app);
		// Display mode "1" shows the meaning as a toast instead.
		referans.setLstClipCeviriGoster("1");
		kopyala("taking");
		assertEquals(SozlukGenel.wKelimeSade("v@almak, götürmek|#def@to get hold of#ex@take a seat"), ShadowToast.getTextOfLatestToast());

		// Once switched off, a new copy gives no toast and leaves notification 1 as it was, still
		// showing "make".
		referans.setChkClipCeviri(false);
		ShadowToast.reset();
		kopyala("book");
		assertNull(ShadowToast.getLatestToast());
		assertEquals("make", bildirim(Notification.EXTRA_TITLE));
	}

	@Test
	public void aStoppedServiceTranslatesNothingAndPollingWaitsForText() {
		// A service that was created and then destroyed no longer reacts to clipboard changes.
		Robolectric.buildService(ClipDicService.class).create().destroy();
		kopyala("book");
		assertNull(shadowOf(bildirimler).getNotification(1));

		// Below API 11 the service polls, here first on a clipboard that holds nothing.
		((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
		ClipDicService servis = Robolectric.setupService(ClipDicService.class);
		// Forcing sdk to 10 sends the service down its polling path; the first poll runs on an
		// empty clipboard and must not fail, and a later copy is still found.
		servis.sdk = 10;
		servis.onPrimaryClipChanged2();
		kopyala("book");
		assertEquals("book", bildirim(Notification.EXTRA_TITLE));
	}

	@Test
	public void aWordOnlyTheOnlineDictionaryKnowsComesFromTheStandIn() throws Exception {
		int port;
		// Binding port 0 gets a free port from the system; the socket is closed so the server
		// process can take it.
		try (ServerSocket bos = new ServerSocket(0)) {
			port = bos.getLocalPort();
		}
		Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/OnlineSozluk.java", String.valueOf(port)).redirectErrorStream(true).start();
		try {
			// Reading the server's first output line blocks until it prints its start message,
			// which comes after server.start(), so the lookup is not sent before it listens.
			System.out.println(new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine());
			new Referanslar(app).setString("internetSozlukAdres", "http://127.0.0.1:" + port);
			Robolectric.setupService(ClipDicService.class);
			kopyala("Serendipity");
			// The online lookup finishes asynchronously, so the test polls until the notification
			// appears.
			Bekle.kadar(() -> shadowOf(bildirimler).getNotification(1) != null);
			assertEquals("Serendipity", bildirim(Notification.EXTRA_TITLE));
			assertEquals("mutlu tesadüf - şans eseri bulma", bildirim(Notification.EXTRA_TEXT));
		} finally {
			// The server process is killed in finally so a failed assertion does not leave it
			// running.
			stub.destroy();
		}
	}
}
