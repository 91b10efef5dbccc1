/*
 * Pairs a dictionary word with its meaning; toString returns only the word, as list views display.
 */
package com.welroza.dictionary;

public class KelimeBilgisi{
	public KelimeBilgisi(String kelime, String anlam) {
		
		this.kelime=kelime;
		this.anlam=anlam;
		
	}
    public String kelime;
    public String anlam;
	@Override
	public String toString() {
		return kelime;
	}
}
