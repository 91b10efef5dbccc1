/*
 * Exercises WidgetKelime through Robolectric's widget host: the test creates one widget, then
 * clicks views inside the host's latest rendering of it, idles the main looper and reads
 * wlblKelime. The Host shadow adds the by-provider update so the widget's updates reach this
 * widget's id.
 */
package com.welroza.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetKelimeTest.Host.class)
public class WidgetKelimeTest {
	Application app = RuntimeEnvironment.getApplication();
	ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
	/**
	 * Each test instance creates its own widget on the shadow host.
	 */
	int widgetId = host.createWidget(WidgetKelime.class, R.layout.widget_kelime_layout);

	/** Robolectric's widget host lacks the update by provider that WidgetKelime.onReceive uses. */
	@Implements(AppWidgetManager.class)
	public static class Host extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// Forwards the update to every widget id of that provider, here just the one the test
			// created.
			updateAppWidget(getAppWidgetIds(provider), views);
		}
	}

	/**
	 * Idles the main looper so the broadcast the click sends is handled before the text is read
	 * back.
	 */
	String dokun(int id) {
		host.getViewFor(widgetId).findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return yazi();
	}

	String yazi() {
		return ((TextView) host.getViewFor(widgetId).findViewById(R.id.wlblKelime)).getText().toString();
	}

	@Test
	public void widgetShowsAWordChangesItOnTapAndOpensItInClipDicMain() {
		// As a launcher that rebuilds the widget, the host shows only the views of the latest update.
		host.setAlwaysRecreateViewsDuringUpdate(true);
		// A random prefix now and then finds no word ("Tekrar Deneyiniz..."): a tap tries again.
		String yazi = yazi();
		// Up to five taps are tried until the text has the " : " separator.
		for (int i = 0; i < 5 && !yazi.contains(" : "); i++)
			yazi = dokun(R.id.linLayMain);
		String kelime = new Referanslar(app).getWidget_sonKelime();
		// The shown text must be the saved last word, then " : ", then at least one more
		// character, so the length must exceed the word's length plus 3.
		assertTrue(yazi, yazi.startsWith(kelime + " : ") && yazi.length() > kelime.length() + 3);

		String yeni = yazi;
		// The new word is random and can repeat, so up to five taps are tried before the change is
		// asserted.
		for (int i = 0; i < 5 && yeni.equals(yazi); i++)
			yeni = dokun(R.id.linLayMain);
		assertNotEquals(yazi, yeni);

		// The update button opens ClipDicMain with the saved last word as its "kelime" extra.
		dokun(R.id.wbtnUpdate);
		Intent ac = shadowOf(app).getNextStartedActivity();
		assertEquals(ClipDicMain.class.getName(), ac.getComponent().getClassName());
		assertEquals(new Referanslar(app).getWidget_sonKelime(), ac.getStringExtra("kelime"));
	}
}
