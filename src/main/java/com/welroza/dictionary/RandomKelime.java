/*
 * Picks a random entry from dictionary 1 by looking up a random two-character prefix with
 * KelimeBul and drawing one of the matches at random. KelimeGetir retries with fresh prefixes and
 * prefers entries whose meaning contains '|' after its first character. Random2harf and CharPos
 * build each prefix from rndAlfabe.
 */
package com.welroza.dictionary;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RandomKelime {
    public static String rndAlfabe = " abcdefghijklmnopqrstuvwxyz";
    SozlukGenel sGenel;
    Random rnd;

    public RandomKelime(Context ctx) {
        this.sGenel = new SozlukGenel(ctx);
        this.rnd = new Random();
    }

    /**
     * Runs at most 50 rounds, and a list of 10 or fewer entries is never drawn from, only
     * replaced. Once i passes 30, the first round with a list over 10 entries returns its draw
     * even without a '|'. If no list ever has more than 10 entries, the empty KelimeBilgisi is
     * returned.
     */
    public KelimeBilgisi KelimeGetir() {
        KelimeBilgisi retVal = new KelimeBilgisi("", "");
        List<KelimeBilgisi> kelimeList = KelimeBul(Random2harf(), "1", -1);
        int kelimeSayisi = kelimeList.size();
        for (int i = 0; i < 50; i++) {
            if (kelimeSayisi > 10) {
                // nextInt(size) returns 0 to size-1, so any entry can be picked.
                retVal = kelimeList.get(this.rnd.nextInt(kelimeSayisi));
                if (retVal.anlam.indexOf("|") > 0) {
                    return retVal;
                }
            }
            if (i <= 30 || kelimeSayisi <= 10) {
                kelimeList = KelimeBul(Random2harf(), "1", -1);
                kelimeSayisi = kelimeList.size();
            } else {
                return retVal;
            }
        }
        return retVal;
    }

    /**
     * Splits the raw bytes for the prefix into records at enterByte, then splits each record at
     * tabByte, and skips records with fewer than two fields. When _max is not -1 the loop stops
     * once the list holds more than _max entries, so up to _max + 1 come back; for example, _max 5
     * gives 6.
     */
    List<KelimeBilgisi> KelimeBul(String _kelime, String _idxSozluk, int _max) {
        List<KelimeBilgisi> locKelimeList = new ArrayList<>();
        int idxSozluk = Integer.parseInt(_idxSozluk);
        byte[] dataByte = this.sGenel.get_data("dic" + idxSozluk, _kelime, SozlukGenel.alfabes[idxSozluk]);
        String[] locKelimeHam = this.sGenel.ayikla(dataByte, this.sGenel.enterByte);
        for (String kh : locKelimeHam) {
            String[] ka = kh.split(new String(this.sGenel.tabByte));
            if (ka.length >= 2) {
                String sKelime = ka[0];
                String sAnlam = ka[1];
                KelimeBilgisi kb = new KelimeBilgisi(sKelime, sAnlam);
                locKelimeList.add(kb);
                if (_max != -1 && locKelimeList.size() > _max) {
                    break;
                }
            }
        }
        return locKelimeList;
    }

    private String Random2harf() {
        int max = rndAlfabe.length();
        // nextInt(27) yields 0 to 26, so each character is a space or 'a' to 'z'.
        return "" + CharPos(this.rnd.nextInt(max)) + CharPos(this.rnd.nextInt(max));
    }

    /**
     * An index outside rndAlfabe is caught and gives a space instead of throwing.
     */
    private static char CharPos(int _pos) {
        char c = ' ';
        try {
            c = rndAlfabe.toCharArray()[_pos];
            return c;
        } catch (Exception e) {
            Log.e("CharPOs", "Hata");
            return c;
        }
    }
}
