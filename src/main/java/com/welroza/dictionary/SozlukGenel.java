package com.welroza.dictionary;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * SozlukGenel adinda bir class tanimliyoruz
 */
public class SozlukGenel {
	
	public Context ctx;

	/**
	 * Sets enterByte to CR LF and tabByte to a tab. The field initializers have already allocated
	 * both arrays when this body runs.
	 */
	public SozlukGenel(Context _ctx) {
		this.ctx=_ctx;
		
		enterByte[0]=(byte) 0x0D;
		enterByte[1]=(byte) 0x0A;
		tabByte[0]=(byte) 0x09;
	}
	
	/**
	 * harfin alfabe icindeki sirasini dondurur, yoksa -1
	 */
	public static int PosChar(char _harf, String _alfabe) { return _alfabe.indexOf(_harf); }
	
	/**
	 * raw kaynagindan _baslangic konumundan itibaren _okumaMiktari kadar byte okur,
	 * hata olursa null dondurur
	 * @param _rawAdi
	 * @param _baslangic
	 * @param _okumaMiktari
	 */
	public byte[] readFile(String _rawAdi, long _baslangic, int _okumaMiktari) {
		
		int resID= ctx.getResources().getIdentifier(_rawAdi, "raw", ctx.getPackageName());		
		DataInputStream inputStream = new DataInputStream(ctx.getResources().openRawResource(resID));
		
		// The returned array always has _okumaMiktari slots. It is null only when an IOException
		// is thrown, such as when the resource ends before the range does.
		byte[] diziByte = new byte[_okumaMiktari];
		try {
			inputStream.skipBytes((int) _baslangic);
			inputStream.readFully(diziByte, 0, _okumaMiktari);
			inputStream.close();
		} catch (IOException e)
    	{
			e.printStackTrace();
			diziByte = null;
    	}
		
		return diziByte;
	}
	
	public static String[] alfabes = {"",
			" abcçdefgğh"+"ı"+"ijklmno"+"ö"+"pqrs"+"ş"+"tu"+"ü"+"vwxyz",
			" "+"abcçdefgğh"+"ı"+"ijklmno"+"ö"+"pqrs"+"ş"+"tu"+"ü"+"vwxyz",
			" "+"a"+"ä"+"bc"+"ç"+"defg"+"ğ"+"h"+"ı"+"ijklmno"+"ö"+"pqrs"+"ß"+"ş"+"tu"+"ü"+"vwxyz",
			" "+"a"+"ä"+"bc"+"ç"+"defg"+"ğ"+"h"+"ı"+"ijklmno"+"ö"+"pqrs"+"ß"+"ş"+"tu"+"ü"+"vwxyz",
			"abcdefghijklmnopqrsştuvwxyz" + "çöüı" + "ş"+"à"+"é"+"ê"+"ì"+"î"+"ô"+"è"+"â",
			"abcdefghijklmnopqrsştuvwxyz" + "çöüı" + "ş"+"à"+"é"+"ê"+"ì"+"î"+"ô"+"è"+"â" };
	public byte[] enterByte = new byte[2];
	public byte[] tabByte = new byte[1];
	
	/**
	 * verinin icinde satir basi + kelimeyi arar, bulursa oradan itibaren kalan kismi,
	 * bulamazsa verinin tamamini dondurur
	 * @param _kelime
	 * @return
	 */
	public byte[] kelimeData(byte[] _tum, String _kelime)
	{
		// The search pattern is CR LF followed by the word in the platform default charset.
		// Example: "ab" gives {0x0D, 0x0A, 'a', 'b'}. Only a word at the start of a line after a
		// line break can match, so a word in the first line of _tum, with no CR LF before it, is
		// not found. It is a prefix match, so "ab" also hits a line starting "abc".
		byte[] sByte = _kelime.getBytes();
		byte[] retPar = new byte[sByte.length + 2];
		retPar[0] = 0x0D;
		retPar[1] = 0x0A;
		for (int i = 2; i < retPar.length; i++)
			retPar[i] = sByte[i - 2];
	       
		int pos = indexOfByte(_tum, retPar, 0);
		if (pos != -1)
		{
	    	// The copy keeps the leading CR LF, so the result starts with a separator. ayikla2
	    	// starts scanning past it.
	    	ByteBuffer byteBuffer = ByteBuffer.wrap(_tum);
	    	((Buffer) byteBuffer).position(pos);
	    	byte[] tByte = new byte[_tum.length - pos];
	    	byteBuffer.get(tByte, 0, tByte.length);
	    	_tum = tByte;
	    }
		return _tum;
	}
	
	/**
	 * kelimenin ilk iki harfinin alfabedeki konumuna gore _i dosyasindan 8 byte okur;
	 * ilk 4 byte baslangic, son 4 byte okunacak miktardir (little endian).
	 * Bu araligi veri dosyasindan okuyup kelimenin basladigi yerden itibaren dondurur.
	 * @param _kelime
	 * @return
	 */
	public byte[] get_data(String _rawAdi, String _kelime, String _alfabe)
	{
		if ( (_kelime == null) || (_kelime.length() < 1))
			return null;
		byte[] readByte;
		
		// Padding a one-letter word with a space gives it a second letter for the two-letter
		// index. The space is the first symbol in alphabets 1 to 4.
		if (_kelime.length() == 1)
			_kelime += " ";
		
		char harf1 = _kelime.charAt(0);
		char harf2 = _kelime.charAt(1);
		
		String seekDosyaAdi = String.valueOf(harf1)+String.valueOf(harf2)+_rawAdi;
		
		// The index file holds one 8-byte entry per ordered pair of alphabet symbols. Example:
		// with alphabet length 30, harf1 at 2 and harf2 at 5, the entry is 2*30+5 = 65, read from
		// byte 520. A symbol outside the alphabet has no entry, so nothing is found.
		int pos1 = SozlukGenel.PosChar(harf1,_alfabe);
		int pos2 = SozlukGenel.PosChar(harf2,_alfabe);
		if (pos1 < 0 || pos2 < 0)
			return new byte[0];
		int posIDY = pos1 * _alfabe.length() + pos2;  
		int konum = posIDY * 8;
  
		readByte = readFile(_rawAdi + "_i",konum, 8);
		
		long basla = 0;
		long oku = 0;
  
		// Each byte is read unsigned and weighted by 256^(i%4), little-endian. Example: first
		// bytes 0x10 0x01 0x00 0x00 give basla = 16 + 256 = 272.
		for (int i = 0 ; i < 8; i++)
		{
			// Java bytes are signed, so adding 256 maps -1..-128 to 255..128.
			long bayt = readByte[i];
			if(bayt < 0) bayt += 256;
			if(i < 4)
			{ 
				basla += (bayt*(Math.pow(256, i%4))); 
			}else
			{ 
				oku += (bayt*(Math.pow(256, i%4))); 
			} 
		} 
		
		// oku is cast to int because readFile takes an int length.
		readByte = readFile(_rawAdi,basla, (int)oku);
		// Narrows the block to start at the line of the looked-up word.
		readByte = kelimeData(readByte, _kelime);
		
		return readByte;
	}
	
	/**
	 * verilen byte dizisini ayiklioyoruz
	 * @param _ayrac .e.g. 0x0A
	 * @return
	 */
	public String[] ayikla(byte[] _tum,byte[] _ayrac)
	{
		// Both strings use the platform default charset. split treats ayrac as a regular
		// expression, where CR LF and tab have no special meaning. It also drops trailing empty
		// pieces.
		String tum = new String(_tum);
		String ayrac = new String(_ayrac);
		String[] retVal = tum.split(ayrac);
		return retVal;
	}
	
	/**
	 * verilen byte dizisini ayiklioyoruz, ikinci sürümü
	 * bu versiyonda geriye bir List döndürüyoruz
	 * @param _ayrac .e.g. 0x0A
	 * @param _tum
	 * @param _maxSonucSayi -1 ise sinirsiz, yoksa en fazla bu kadar sonuc
	 * @return
	 */
	public List<String> ayikla2(byte[] _tum,byte[] _ayrac, int _maxSonucSayi)
	{
		// Scanning starts past the first separator, which kelimeData leaves at the front of its
		// result.
		int offset1  = _ayrac.length;
		int locMaxSonucSayi = _maxSonucSayi;
		ArrayList<String> retVal = new ArrayList<String>();
		
		// An empty _tum gives an empty list. Otherwise the loop ends only through cikis.
		while (_tum.length > 0)  
		{
			Boolean cikis = false;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int offset2 = indexOfByte(_tum, _ayrac, offset1);
			
			if (offset2 == -1)
			{
				offset2 = _tum.length; //ayrac kalmadi, verinin sonuna kadar al
				cikis = true;
			}
			// Each piece starts one byte before offset1, so it carries the last separator byte.
			// Example: "\r\nab\r\ncd" split on CR LF gives "\nab" and "\ncd".
			baos.write(_tum, offset1 - 1, offset2 - offset1 + 1);
			offset1 = offset2 + _ayrac.length;
			
			retVal.add(new String(baos.toByteArray()));
			// A negative limit means unlimited. A limit of 0 is decremented to -1 before the
			// check, so it also ends up unlimited.
			if (locMaxSonucSayi > -1)
			{
				locMaxSonucSayi--;
				if (locMaxSonucSayi == 0)
					cikis = true;
			}
			
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (cikis)
				break;
		}
		
		return retVal;
	}
	
	/**
	 * _ayrac dizisinin _tum icinde _offset'ten itibaren ilk gectigi yeri, yoksa -1 dondurur
	 * @param _tum
	 * @return
	 */
	public int indexOfByte(byte[] _tum, byte[] _ayrac, int _offset)
	{
		// Returns -1 when _offset is at or past the end. The inner bound check stops a partial
		// match from running off the end of _tum. An empty _ayrac matches at _offset.
		for (int i = _offset; i < _tum.length; i++) {
	        boolean bulundu = true;
	        for (int j = 0; j < _ayrac.length; j ++) {
	            if ((i + j + 1) > _tum.length) {
	                bulundu = false;
	                break;
	            }else if (_tum[i+j] != _ayrac[j]) {
	                bulundu = false;
	                break;
	            }
	        }
	        if (bulundu) {
	            return i;
	        }
	    }
		return -1;
	}
	
	public static String fontHtml(String icerik, String renk, String size, boolean bItalic)
	{
		StringBuilder sbHtml = new StringBuilder();
		String sonTag = "";
		// An empty colour falls back to black. sonTag is built in reverse, so closing tags nest
		// correctly: fontHtml("x", "", "2", true) gives "<i><font color='black'
		// size='2'>x</font></i>".
		if (renk.equalsIgnoreCase(""))
			renk = "black";
		
		if (bItalic)
		{ sbHtml.append("<i>"); sonTag = "</i>" + sonTag; }
		sbHtml.append("<font color='" + renk + "' size='" + size  + "'>"); 
		sbHtml.append(icerik);
		sonTag = "</font>" + sonTag;
		sbHtml.append(sonTag);
		return sbHtml.toString();
	}
	
	/**
	 * tur kisaltmasinin (n, v, j, ...) Türkçe adini dondurur, bilinmiyorsa bos
	 * @param tur
	 * @return
	 */
	public static String turGetir1(String tur)
	{
		String str = "";
		// Codes are compared whole, ignoring case, so at most one branch matches. Unknown codes
		// give "".
		if (tur.equalsIgnoreCase("n")) str = "İsim";
		if (tur.equalsIgnoreCase("v")) str = "Fiil";
		if (tur.equalsIgnoreCase("j")) str = "Sıfat";
		if (tur.equalsIgnoreCase("a")) str = "Zarf";
		if (tur.equalsIgnoreCase("i")) str = "Ünlem";
		if (tur.equalsIgnoreCase("p")) str = "Edat";
		if (tur.equalsIgnoreCase("r")) str = "Kısaltma";
		if (tur.equalsIgnoreCase("conj")) str = "Bağlaç";
		if (tur.equalsIgnoreCase("iv")) str = "-Irregular Verb-";
	
		return str;
	}
	
	/**
	 * tipe gore icerigi renkli html olarak dondurur, bilinmeyen tipte icerigi aynen verir
	 * @param tip
	 * @param icerik
	 * @return
	 */
	public static String turGetir2(String tip, String icerik)
	{
		StringBuilder sbHtml = new StringBuilder();
		if (tip.equalsIgnoreCase("def")) 
		{
			sbHtml.append(fontHtml(icerik, "blue", "3", false));
		}
		if (tip.equalsIgnoreCase("ex")) 
		{
			sbHtml.append(fontHtml("Ex: ", "red", "2", true));
			sbHtml.append(fontHtml(icerik, "darkblue", "2", true));
		}
		if (tip.equalsIgnoreCase("prep")) 
		{
			sbHtml.append(fontHtml("prep: ", "darkred", "2", true));
			sbHtml.append(fontHtml(icerik, "darkblue", "2", true));
			sbHtml.append("<br>");
		}
		if (tip.equalsIgnoreCase("tr")) 
		{
			sbHtml.append(fontHtml(icerik, "black", "2", false));
			sbHtml.append("<br>");
		}
		if (tip.equalsIgnoreCase("pos")) 
		{
			sbHtml.append(fontHtml(icerik, "green", "3", true));
		}
			
		if (tip.equalsIgnoreCase("say")) 
		{
			sbHtml.append(fontHtml(icerik + ".", "red", "3", true));
		}	
		
		if (tip.equalsIgnoreCase("iv")) 
		{
			sbHtml.append(fontHtml("Irregular: ", "red", "2", true));
			sbHtml.append("<br>");
			sbHtml.append(fontHtml(icerik + ".", "darkred", "2", true));
		}

		// When tip is none of the known tags, nothing was appended and the plain content is
		// returned.
		if (sbHtml.toString().equalsIgnoreCase(""))
			sbHtml.append(icerik);
		return sbHtml.toString();
	}
	
	/**
	 * ham metnin "|#" oncesi kismini widget icin duz yazi haline getirir
	 * @param _ham
	 * @return
	 */
	public static String wKelimeSade(String _ham)
	{
		String ham = _ham;
		StringBuilder sbHtml = new StringBuilder();
		String ayrac = "|#";
		
		int ayracKonum = _ham.indexOf(ayrac);
		// The test is > 0, so a "|#" at the very start does not cut the text.
		if (ayracKonum > 0)
			ham = _ham.substring(0, ayracKonum) ;
		
		// Appending "#" makes split yield the whole text as one piece. split drops the trailing
		// empty piece this creates.
		if (!ham.contains("#")) { ham += "#";}
			for (String s1 : ham.split("#")) 
		    {
				s1 = s1.trim();
				// Only the text after the first "@" is kept. Example: "n@book#v@reserve" gives
				// "book  reserve  ".
				if(s1.contains("@"))
				{
					int etKonum = s1.indexOf("@");
					
						sbHtml.append(s1.substring(etKonum + 1)); //@ işaretini atladık
						sbHtml.append("  ");
				}else
				{
					sbHtml.append(" - ");
					sbHtml.append(s1);
				}
		    }
		
		return sbHtml.toString();
	}
	
	
	/**
	 * ham metni html sayfasina cevirir; "|#" oncesi wKelimeHtml1, sonrasi wKelimeHtml2 ile islenir
	 * @param _ham
	 * @return
	 */
	public static String wKelimeHtml(String _ham)
	{
		StringBuilder sbHtml = new StringBuilder();
		sbHtml.append("<head><meta http-equiv='Content-Type' content='text/html; charset=utf-8' /></head>");
		sbHtml.append("<body>");
		String ham1 = _ham;
		String ham2 = "";
		String ayrac = "|#";
		
		int ayracKonum = _ham.indexOf(ayrac);
		// With "|#" at index 0, the whole text, separator included, goes to the first part. The +2
		// skips both separator characters.
		if (ayracKonum > 0)
		{
			ham1 = _ham.substring(0, ayracKonum);
			ham2 = _ham.substring(ayracKonum + 2) ;
		}
		
		if (!ham1.equalsIgnoreCase(""))
		{
			sbHtml.append(wKelimeHtml1(ham1));
			sbHtml.append("<hr>");
		}
		
		if (!ham2.equalsIgnoreCase(""))
			sbHtml.append(wKelimeHtml2(ham2));
		
		sbHtml.append("</body>");
			
		return sbHtml.toString();
		
	}
	
	public static String wKelimeHtml1(String _ham)
	{
		String ham = _ham;
		StringBuilder sbHtml = new StringBuilder();
	
		if (!ham.contains("#")) { ham += "#";}
		{
			int sayac = 0;
			int sayac1 = ham.split("#").length;
			for (String s1 : ham.split("#")) 
		    {
				s1 = s1.trim();
				// Numbers are shown only when there is more than one piece.
				if (sayac1 > 1)
				{	sayac++;
					sbHtml.append("<b><i><font color='darkred'>" + String.valueOf(sayac) + ".</font> </i></b> ");}
				
	
				if(s1.contains("@"))
				{
					int etKonum = s1.indexOf("@");
					// An "@" at index 0 gives no part-of-speech line, but the text after it is
					// still shown.
					if (etKonum > 0)
					{
						String tur = s1.substring(0, etKonum);
						tur = fontHtml(turGetir1(tur), "green", "2", true);
						sbHtml.append(tur);
						sbHtml.append("<br>");
					}
					sbHtml.append(s1.substring(etKonum + 1)); //@ ten sonrasi geliyor
					sbHtml.append("<br>"); 
				}
				else
				{
					sbHtml.append("<br>"); 
					sbHtml.append(s1);
					sbHtml.append("<br>"); 
				}
		    }
		}
		// The replacements also run over the built markup. None of the tags built here contain ";"
		// or ",".
		return sbHtml.toString().replaceAll(";", "</br>").replaceAll("," , ", ");
	}
	
	/**
	 * ham METIN duzenlemek icin yapilan iç fonksiyonu
	 * @param _ham
	 * @return
	 */
	public static String wKelimeHtml2(String _ham)
	{
		String ham = _ham;
		StringBuilder sbHtml = new StringBuilder();

		if (!ham.contains("#")) { ham += "#";}
		{
			for (String s1 : ham.split("#")) 
		    {
				s1 = s1.trim();
				if (s1.equalsIgnoreCase(""))
					continue ;
				
				if(s1.contains("@"))
				{
					int etKonum = s1.indexOf("@");
					String icerik = s1.substring(etKonum +1);
					// Pieces whose "@" is at index 0 are dropped entirely here, unlike in
					// wKelimeHtml1.
					if (etKonum > 0)
					{
						String tur = s1.substring(0, etKonum);
						tur = turGetir2(tur, icerik);
						// turGetir2 returns the content itself for unknown tags, so this is empty
						// only when the content is empty.
						if (!tur.equalsIgnoreCase(""))
						{
							sbHtml.append(tur);
							sbHtml.append("<br>");
						}
						
					}
				}else
				{
					sbHtml.append("<br>"); 
					sbHtml.append(s1);
					sbHtml.append("<br>"); 
				}
		    }
		}
		return sbHtml.toString().replaceAll(";", "</br>").replaceAll("," , ", ");
	}
	
}
