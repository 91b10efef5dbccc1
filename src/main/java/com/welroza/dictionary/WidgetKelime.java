/*
 * Shows a random word and its meaning on a home-screen widget and reacts to taps on it. onUpdate
 * and a tap on the main layout both fetch a word through the lazily created RandomKelime, flatten
 * its meaning with SozlukGenel.wKelimeSade, store the word in Referanslar and push new views with
 * both tap targets attached. A tap on the update button opens ClipDicMain with the last stored
 * word, so that word comes from an earlier successful refresh.
 */
package com.welroza.dictionary;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

public class WidgetKelime extends AppWidgetProvider {

	 private static final String ACTION_CLICK = "ACTION_CLICK"; //buna basinca degisecek
	 private static final String ACTION_INTENT_AC = "ACTION_INTENT_AC"; //buna basinca ClipDicMain ac
	 RandomKelime rndKelime;
	 KelimeBilgisi rndKelimeBilgisi;
	
	/**
	 * Creates the RandomKelime on first use and reuses it for later calls on this provider
	 * instance.
	 */
	public RandomKelime getRndKelime(Context _ctx){
		if (rndKelime == null)
			rndKelime = new RandomKelime(_ctx);
		return rndKelime;
	}
	
	public KelimeBilgisi getRndKelimeBilgisi(Context _ctx){
		rndKelimeBilgisi = getRndKelime(_ctx).KelimeGetir();
		return rndKelimeBilgisi;
	}
	
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) { 
	        super.onUpdate(context, appWidgetManager, appWidgetIds); 
	      
	        try{
	        ComponentName thisWidget = new ComponentName(context, WidgetKelime.class); 
	        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget); 
	      
	        KelimeBilgisi kb = getRndKelimeBilgisi(context);
	        // Shown when no word comes back or the word is empty; in that case the last word
	        // stored in Referanslar stays as it was.
	        String widgetYazi = "Tekrar Deneyiniz..." ;
	        
	        if (kb!=null)
	        { 
	        	if (!kb.kelime.equalsIgnoreCase(""))
	        	{
	        		widgetYazi = kb.kelime + " : " + SozlukGenel.wKelimeSade(kb.anlam);
	        		Referanslar referanslar = new Referanslar(context);
	        		referanslar.setWidget_sonKelime(kb.kelime);
	        	}
	        }
	        
	        for (int widgetId : allWidgetIds) { 
		        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_kelime_layout); 
		                
	        	remoteViews.setTextViewText(R.id.wlblKelime, widgetYazi); 
		                
		        // The button opens ClipDicMain, and a tap anywhere else on the layout brings a new
		        // word.
		        remoteViews.setOnClickPendingIntent(R.id.wbtnUpdate, getPendingSelfIntent(context, ACTION_INTENT_AC, appWidgetIds) ); 
		        remoteViews.setOnClickPendingIntent(R.id.linLayMain, getPendingSelfIntent(context, ACTION_CLICK, appWidgetIds) ); 
		      
		        appWidgetManager.updateAppWidget(widgetId, remoteViews); 
		    } 
	        }catch (Exception e) {
	        	 Log.e("WidgetKelime onUpdate", "HATA VAR", e);
			}   
	    } 
	  
	 @Override
	 public void onReceive(Context context, Intent intent) {
	 		 
		AppWidgetManager appWidgetManager  = AppWidgetManager.getInstance(context); 
	    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_kelime_layout); 
	    ComponentName thisWidget = new ComponentName(context, WidgetKelime.class); 
	    Referanslar referanslar = new Referanslar(context);
	    
	    // Matches when the action is a suffix of "ACTION_CLICK", such as "ACTION_CLICK" itself.
	    if (ACTION_CLICK.endsWith(intent.getAction()))  //widgete basinca kelime degissin
	    {
	    	 KelimeBilgisi kb = getRndKelimeBilgisi(context);
	         String widgetYazi = "Tekrar Deneyiniz..." ;
	         
	         if (kb!=null)
	         { 
	         	if (!kb.kelime.equalsIgnoreCase(""))
	         	{
	         		widgetYazi = kb.kelime + " : " + SozlukGenel.wKelimeSade(kb.anlam);
	         		referanslar.setWidget_sonKelime(kb.kelime);
	         	}
	         }
	        remoteViews.setTextViewText(R.id.wlblKelime, widgetYazi); 
	        // A full update replaces the previous views, so both taps are set again.
	        int[] appWidgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
	        remoteViews.setOnClickPendingIntent(R.id.wbtnUpdate, getPendingSelfIntent(context, ACTION_INTENT_AC, appWidgetIds) ); 
	        remoteViews.setOnClickPendingIntent(R.id.linLayMain, getPendingSelfIntent(context, ACTION_CLICK, appWidgetIds) ); 
	        // Updating through the ComponentName changes every instance of this widget at once.
	        appWidgetManager.updateAppWidget(thisWidget, remoteViews); 
	    }
	    
	    if (ACTION_INTENT_AC.equalsIgnoreCase(intent.getAction()))  
	    {
	    	Intent i = new Intent(context, ClipDicMain.class);
	    	i.putExtra("kelime", referanslar.getWidget_sonKelime());
	    	i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);	
	    }
		// The base class still dispatches the standard widget broadcasts, such as update requests,
		// to onUpdate.
		super.onReceive(context, intent); 

	 } 
	 
	 protected PendingIntent getPendingSelfIntent(Context context, String action, int[] _appWidgetIds) { 
	        Intent intent = new Intent(context, getClass());
	        intent.setAction(action); 
	        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, _appWidgetIds);
	        // Both taps use request code 0, but their actions differ, so they stay separate
	        // PendingIntents; FLAG_UPDATE_CURRENT replaces the extras of an existing matching one.
	        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT); 
	    } 
}
