/*
 * Wraps two preference stores: a private file named by spSabitler, which holds the selected
 * dictionary, the background and the widget's last word, and the default shared preferences, which
 * hold the settings keys. The constructor registers this object as a listener on the default store
 * only. Writing chkClipCeviri, through setChkClipCeviri or from elsewhere, therefore starts or
 * stops the service through Gtool. Each setter puts a fresh editor into the shared spEdit field
 * and commits synchronously before returning.
 */
package com.welroza.dictionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Referanslar implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static String spSabitler = "spSabitlerXML";
    private Context ctx;
    SharedPreferences.Editor spEdit;
    SharedPreferences getprefs;
    SharedPreferences sp;

    public Referanslar(Context ctx) {
        this.ctx = ctx;
        this.sp = ctx.getSharedPreferences(spSabitler, Context.MODE_PRIVATE);
        this.getprefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        this.getprefs.registerOnSharedPreferenceChangeListener(this);
    }

    public SharedPreferences getSp() {
        return this.sp;
    }

    public void setString(String key, String val) {
        this.spEdit = this.sp.edit();
        this.spEdit.putString(key, val);
        this.spEdit.commit();
    }

    /**
     * Read from the private store, not the settings store, with the fallback chosen by the caller.
     */
    public int getSeciliSozluk(int _default) {
        return this.sp.getInt("seciliSozluk", _default);
    }

    public void setSeciliSozluk(int seciliSozluk) {
        this.spEdit = this.sp.edit();
        this.spEdit.putInt("seciliSozluk", seciliSozluk);
        this.spEdit.commit();
    }

    public boolean isSozluksecimi() {
        return this.getprefs.getBoolean("chksozluksecimi", false);
    }

    public void setSozluksecimi(boolean chksozluksecimi) {
        this.spEdit = this.getprefs.edit();
        this.spEdit.putBoolean("chksozluksecimi", chksozluksecimi);
        this.spEdit.commit();
    }

    /**
     * An unset key counts as true, so the clipboard option is on until it is turned off.
     */
    public boolean ischkClipCeviri() {
        return this.getprefs.getBoolean("chkClipCeviri", true);
    }

    public void setChkClipCeviri(boolean chkClipCeviri) {
        this.spEdit = this.getprefs.edit();
        this.spEdit.putBoolean("chkClipCeviri", chkClipCeviri);
        this.spEdit.commit();
    }

    /**
     * The value is kept as a string and is "0" when unset.
     */
    public String getLstClipCeviriGoster() {
        return this.getprefs.getString("lstClipCeviriGoster", "0");
    }

    public void setLstClipCeviriGoster(String lstClipCeviriGoster) {
        this.spEdit = this.getprefs.edit();
        this.spEdit.putString("lstClipCeviriGoster", lstClipCeviriGoster);
        this.spEdit.commit();
    }

    public String getLstClipLang(String _default) {
        return this.getprefs.getString("lstClipLang", _default);
    }

    /**
     * Gives 0 when no background has been saved.
     */
    public int getArkaZemin() {
        return this.sp.getInt("arkaZemin", 0);
    }

    public void setArkaZemin(int arkaZemin) {
        this.spEdit = this.sp.edit();
        this.spEdit.putInt("arkaZemin", arkaZemin);
        this.spEdit.commit();
    }

    /**
     * Only chkClipCeviri is acted on, and changes to the private store never reach here. The new
     * value is read back through ischkClipCeviri, so a removed key counts as true and starts the
     * service.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.compareTo("chkClipCeviri") == 0) {
            if (ischkClipCeviri()) {
                Gtool.servisBaslat(this.ctx);
            } else {
                Gtool.servisKapat(this.ctx);
            }
        }
    }

    /**
     * Gives an empty string when the widget has stored no word yet.
     */
    public String getWidget_sonKelime() {
        return this.sp.getString("widget_sonKelime", "");
    }

    public void setWidget_sonKelime(String widget_sonKelime) {
        this.spEdit = this.sp.edit();
        this.spEdit.putString("widget_sonKelime", widget_sonKelime);
        this.spEdit.commit();
    }
}
