/*
 * Callback through which an asynchronous fetch hands back its result text and a mode tag.
 */
package com.welroza.dictionary;

public interface ISenkronSonuc {

public void isBitti(String deger,String mod);
	
}
