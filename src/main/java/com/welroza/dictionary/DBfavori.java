/*
 * Stores favourite words in a SQLite table that holds an auto-increment id and the word. kayitEkle
 * inserts a word only when kayitVarMi finds no row for it. kayitGetir returns a cursor sorted by
 * word, and kayitliKelimeListesi turns that cursor into a list of words and closes it.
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

public class DBfavori extends SQLiteOpenHelper {
	/**
	 * Set only by the Activity constructor and stays null otherwise. It is not read anywhere in
	 * this class.
	 */
	Activity mAct;
	private static String[] kolon = { "id", "kelime" };  //db Table Kolonları
	private static final String Veritabani_Adi = "dbFavori";
	private static final String Tbl = "TblFavori";
	private static final int Veritabani_Version = 1;

	public DBfavori(Context context) {
		super(context, Veritabani_Adi, null, Veritabani_Version);
	}

	public DBfavori(Activity context) {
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

	/**
	 * The caller owns the returned cursor and must close it, as kayitliKelimeListesi does.
	 */
	public Cursor kayitGetir() {
		SQLiteDatabase db = super.getReadableDatabase();
		Cursor c = db.query(Tbl, kolon, null, null, null, null, "kelime");

		return c;
	}

	/**
	 * A word is added only if absent. The check uses SQLite's default text comparison, which is
	 * case-sensitive, so "Apple" and "apple" are stored as two rows.
	 */
	public void kayitEkle(String kelime) {
		if (!kayitVarMi(kelime)) {
			SQLiteDatabase db = super.getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put("kelime", kelime);
			db.insertOrThrow(Tbl, null, cv);
		}
	}
	/**
	 * Removes every row that holds exactly this word.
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

}
