/*
 * Keeps the history of looked-up words in a SQLite table that holds an auto-increment id and the
 * word. Adding a word that is already stored deletes its old row and inserts a new one. This keeps
 * each word once and gives it the highest id. kayitGetir sorts by id descending, so the newest
 * word comes first. GecmisiTemizle empties the table by deleting the words one by one.
 */
package com.welroza.dictionary;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DBhistory extends SQLiteOpenHelper {
	Activity mAct;
	private static String[] kolon = { "id", "kelime" };  //db Table Kolonları
	private static final String Veritabani_Adi = "dbHistory";
	private static final String Tbl = "TblHistory";
	private static final int Veritabani_Version = 1;

	public DBhistory(Context context) {
		super(context, Veritabani_Adi, null, Veritabani_Version);
	}

	public DBhistory(Activity context) {
		super(context, Veritabani_Adi, null, Veritabani_Version);
		this.mAct = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + Tbl + " (id INTEGER primary key AUTOINCREMENT, kelime String);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXIST " + Tbl);
		onCreate(db);
	}

	public Cursor kayitGetir() {
		SQLiteDatabase db = super.getReadableDatabase();
		Cursor c = db.query(Tbl, kolon, null, null, null, null, "id DESC");

		return c;
	}

	public void kayitEkle(String kelime) {
		// Deleting before inserting moves a repeated word to the top. For example, history "b, a"
		// plus "a" becomes "a, b".
		if (kayitVarMi(kelime)) {    // Daha önce yazıldıysa Sil.
			kayitSil(kelime);
		} 
		SQLiteDatabase db = super.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("kelime", kelime);
		db.insertOrThrow(Tbl, null, cv);
		
	}
	/**
	 * Removes every row whose word matches exactly.
	 */
	public void kayitSil(String kelime) {  
		SQLiteDatabase db = super.getReadableDatabase();
		db.delete(Tbl, "kelime=?", new String[] { kelime });
	}
	

	public Boolean kayitVarMi(String kelime) {
		SQLiteDatabase db = super.getReadableDatabase();
		String Sql = "SELECT * FROM " + Tbl + " WHERE kelime = ?";
		Cursor c = db.rawQuery(Sql, new String[] { kelime });
		Boolean varMi = c.moveToNext();
		c.close();

		return varMi;
	}

	/**
	 * Reads crs to its end and closes it.
	 */
	public List<String> kayitliKelimeListesi(Cursor crs) {
		List<String> retVal = new ArrayList<String>();
		
		while (crs.moveToNext()) {
			retVal.add(crs.getString(crs.getColumnIndex("kelime")));
		}
		crs.close();

		return retVal;
			
	}
	
	/**
	 * Lists all words, then deletes each one. Any exception is swallowed, so a failure can stop
	 * partway with no sign to the caller.
	 */
	public void GecmisiTemizle() {
	try {
			List<String> lstKelime = kayitliKelimeListesi(kayitGetir());
			for (String kelime : lstKelime) {
				kayitSil(kelime);
			}
	} catch (Exception e) {
	}
		
	}

}
