/*
 * Text helpers over runtime values: a one-character string from a code, a 1-based part of text or
 * binary data, a length, and splitting a value around one separator or several. Splitting packs
 * each part into a long, with the length in the high 32 bits and the 0-based start in the low 32
 * bits, and queues these in a LongQueue. It then returns one part by rank, or hands all the
 * offsets to a StringPartCursor kept through the WDContexteChaine.
 */
package app.error;

import app.async.LongQueue;
import app.async.StringUtils;
import app.bridge.AppManager;
import app.context.StringPartCursor;
import app.messages.MessageCatalog;
import common.text.StringDecoder;
import app.context.ContextManager;
import app.text.convert.TextConstants;
import app.text.convert.ValueConverter;
import app.zentalix.VariantFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexteChaine;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class StringFunctions {
	/**
	 * Built once at class initialization; decodeChars and toDecodeArray read no static state, so
	 * they can run inside this initializer. Entries serve as message arguments and, at indices 2
	 * and 10, as encoding names.
	 */
	public static final String[] STRINGS = new String[] {
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
		decodeChars(toDecodeArray("")),
	};
	
	/**
	 * Codes 0 to 255 go through StringUtils.toChar and are stored with the STRINGS[10] encoding,
	 * after the five raw-byte exceptions; anything else, negatives included, raises
	 * AppErrorException with the code as argument.
	 */
	public static final WDChaine fromCharCode(final int iCharCode) throws AppErrorException {
		final String sEncodage = AppManager.instance.encoding;
		// Cas particulier : pour ces encodages, ces codes sont renvoyés tels quels sur un octet
		if( sEncodage.equalsIgnoreCase(STRINGS[2])||sEncodage.equalsIgnoreCase(STRINGS[10]) ) {
			if( (iCharCode==0x81)||(iCharCode==0x8D)||(iCharCode==0x9D)||(iCharCode==0x8F)||(iCharCode==0x90) ) {
					return new WDChaineA(new byte[] { (byte) iCharCode });
			}
		}
		
		if(iCharCode>=0&&iCharCode<=255){
			return new WDChaineA(String.valueOf(StringUtils.toChar(iCharCode)),STRINGS[10]);
		}
		else{
			throw new AppErrorException(MessageCatalog.MessageFormatter.format(STRINGS[11],String.valueOf(iCharCode)));
		}	
	}
	
	
	
	/**
	 * nDebut is 1-based, with 0 treated as 1; units are bytes for binary memos and chars
	 * otherwise. A start past the end gives an empty result before nNb is checked, an overlong
	 * count is clamped, and a negative count is reported before a negative start. Example:
	 * "hello", nDebut 2, nNb 10 gives nDebutReel 1, and 10 exceeds 5 - 1 = 4, so substring(1)
	 * gives "ello".
	 */
	public static final WDChaine extractPart(final WDObjet wdObjet, final int nDebut, final int nNb) throws AppErrorException {
		if( wdObjet.isMemoBinaire()) {
			byte[] tabData = wdObjet.getDonneeBinaire();
			byte[] tabResultat;

			int nDebutReel = 0;
			if (nDebut != 0) {
				nDebutReel = nDebut - 1;
			}

			final int nLongueurDonnee = tabData.length;
			// A start exactly one past the end passes this test and yields zero bytes.
			if (nDebutReel > nLongueurDonnee) {
				tabResultat = new byte[0];
			} else {
				if (nNb < 0) {
					throw new AppErrorException(MessageCatalog.MessageFormatter.format(STRINGS[4]));
				} else if (nDebutReel < 0) {
					throw new AppErrorException(MessageCatalog.MessageFormatter.format(STRINGS[3]));
				}

				if (nNb > nLongueurDonnee - nDebutReel) {
					tabResultat = new byte[nLongueurDonnee - nDebutReel];
					System.arraycopy(tabData, nDebutReel, tabResultat, 0, tabResultat.length);
				} else {
					tabResultat = new byte[nNb];
					System.arraycopy(tabData, nDebutReel, tabResultat, 0, tabResultat.length);
				}
			}

			return new WDChaine(tabResultat);
		} else {
			String sChaine;
			sChaine = wdObjet.getString();

			int nDebutReel = 0;
			if (nDebut != 0) {
				nDebutReel = nDebut - 1;
			}

			if (nDebutReel > sChaine.length()) {
				sChaine = ""; //$NON-NLS-1$
			} else {
				if (nNb < 0) {
					throw new AppErrorException(MessageCatalog.MessageFormatter.format(STRINGS[4]));
				} else if (nDebutReel < 0) {
					throw new AppErrorException(MessageCatalog.MessageFormatter.format(STRINGS[3]));
				}

				if (nNb > sChaine.length() - nDebutReel) {
					sChaine = sChaine.substring(nDebutReel);
				} else {
					sChaine = sChaine.substring(nDebutReel, nNb + nDebutReel);
				}
			}
			// Text is rebuilt together with the source object via VariantFactory.creerStringFrom,
			// while the binary branch wraps its bytes in a plain WDChaine.
			return VariantFactory.creerStringFrom(sChaine,wdObjet);
		}
	}
	
	
	/**
	 * A positive flags picks the part of that rank, counted from the end when bit 0 of
	 * typeRecherche is set. Integer.MIN_VALUE and -2147483645 start a StringPartCursor over all
	 * parts, and -2147483647 and -2147483646 step it forward or back. Missing parts return
	 * DEFAULT_TEXT.
	 */
	public static final WDObjet findOccurrences(WDObjet wdObjetChaine,int flags, WDObjet wdObjetElement,int typeRecherche) throws AppErrorException {
		WDContexteChaine contexteChaine = ContextManager.findContext(WDContexteChaine.class, true);

		int limit;
		
		// limit caps the number of collected parts, and -1 means no cap. For "a,b,c" split on ",",
		// rank 2 from the start stops after "a" and "b", while rank 1 from the end collects all
		// three.
		switch (flags) {
		default:
			if(flags<=0){
				return new WDChaine("");
			}
			if((typeRecherche&1)==0){
				limit = flags;
				break;
			}
			// recherche depuis la fin : toutes les occurrences sont nécessaires
		case Integer.MIN_VALUE:
		case -2147483645:
			limit = -1;
			break;

		// occurrence suivante d'un parcours en cours
		case -2147483647: {
			StringPartCursor cursor = contexteChaine.a(wdObjetChaine,true);
			if(cursor!=null){
				// position moves before the read, so each call returns the neighbour of the last
				// part returned.
				WDObjet sequence = cursor.getPart(wdObjetChaine,++cursor.position);
				if(cursor.isAtEnd()){
					contexteChaine.a(cursor);
				}
				if(sequence==null) sequence = new WDChaine(TextConstants.DEFAULT_TEXT);
				return sequence;
			}
			else{
				throw new AppErrorException(MessageCatalog.MessageFormatter.format(STRINGS[1]));
			}
		}

		// occurrence précédente d'un parcours en cours
		case -2147483646: {
			StringPartCursor cursor = contexteChaine.a(wdObjetChaine,false);
			
			if(cursor!=null){
				WDObjet sequence = cursor.getPart(wdObjetChaine,--cursor.position);
				if(cursor.isAtEnd()){
					contexteChaine.a(cursor);
				}
				if(sequence==null) sequence = new WDChaine(TextConstants.DEFAULT_TEXT);
				return sequence;
			}
			else{
				throw new AppErrorException(MessageCatalog.MessageFormatter.format(STRINGS[0]));
			}
		}
		}
		
		// Sized to the cap, or to 4 slots when uncapped.
		LongQueue positions = new LongQueue(limit>0?limit:4);
		
		WDObjet MotChercheHandler = wdObjetElement;
		// teste si on recherche une collection
		IWDCollection wdElements = MotChercheHandler.checkType(IWDCollection.class);
		// Two or more elements go to collectMatches. A one-element collection is unwrapped and
		// searched as a plain value, and an empty one returns DEFAULT_TEXT.
		if (wdElements !=null && wdElements.getNbElementTotal()>1) {
			collectMatches(wdObjetChaine, wdElements, positions, limit);
		}
		else{
			// Récuperation de l'élément à chercher
			if(wdElements!=null){
				if(wdElements.getNbElementTotal()!=1){
					return new WDChaine(TextConstants.DEFAULT_TEXT);
				}
				MotChercheHandler = wdElements.getElementByIndice(0);
			}
			
			if(wdObjetChaine.isMemoBinaire()) {
				// For a binary haystack, a text needle is converted to bytes with
				// ValueConverter.toBytesWithCharset, using a value taken from the haystack viewed
				// as WDChaine.
				byte[] data = MotChercheHandler.isMemoBinaire()?MotChercheHandler.getDonneeBinaire():ValueConverter.toBytesWithCharset(MotChercheHandler.getString(),wdObjetChaine.checkType(WDChaine.class).f());
			
				byte[] tabDataRef = wdObjetChaine.getDonneeBinaire();
				// Si la sous chaine recherchée est vide, on retourne la longueur totale de la chaine.
				if(data.length == 0){
					// One part spanning all the data from offset 0.
					positions.add(((long)tabDataRef.length)<<32);
				}
				else{
					int nDernierePosition = 0;
					
					int i = 0;
					do {
						int sRefLength = tabDataRef.length;
						int posRef = -1;
						int test = nDernierePosition < 0 ? 0 : nDernierePosition;
						
						// Recherche du motif à partir de la dernière position
						if(test < sRefLength && sRefLength > 0 && data.length > 0 && sRefLength >= data.length){
							byte attendu = data[0];
							int nLongueur = 0;
							for (; test<sRefLength;test++){
								final byte actuel = tabDataRef[test];
								if (actuel == attendu) {
									if (nLongueur== data.length-1) {
										posRef = test - nLongueur;
										break;
									}
									nLongueur++;
									attendu= data[nLongueur];
								}
								else if (nLongueur>0) {
									// reprise juste après le début de la correspondance partielle
									test -= nLongueur;
									attendu= data[0];
									nLongueur=0;
								}
							}
						}

						if(posRef==-1){
							// Tail part; it has length 0 when the data ends with the pattern.
							positions.add(((long)(sRefLength-nDernierePosition))<<32 | nDernierePosition & 0xffffffffL);
							break;
						}
						positions.add(((long)(posRef-nDernierePosition))<<32 | nDernierePosition & 0xffffffffL);
						
						// Matches never overlap: "aaa" with "aa" matches at 0, then leaves the
						// tail "a" from 2. The ++i != limit test never hits -1, so an uncapped
						// search runs until no match is found.
						nDernierePosition = (posRef + data.length);
					} while (++i != limit);
				}
			
			} else {
				String donneeChaine = wdObjetChaine.getString();
				String donneeMotCherche = MotChercheHandler.getString();
				// Si la sous chaine recherchée est vide, on retourne la longueur totale de la chaine.
				if(StringUtils.isEmpty(donneeMotCherche)){
					positions.add(((long)donneeChaine.length())<<32);
				}
				else{
					int nDernierePosition = 0;
					final int nLongueurElem = donneeMotCherche.length();
					
					// Recherche d'un pattern dans une chaine
					for (int i = 0; i < limit || limit == -1; i++) {
						int posRef = donneeChaine.indexOf(donneeMotCherche, nDernierePosition);
						if (posRef == -1) {
							positions.add(((long)(donneeChaine.length()-nDernierePosition))<<32 | nDernierePosition>>>32);
							break;
						} else {
							// Partie qui n'a pas été trouvée
							
							positions.add(((long)(posRef-nDernierePosition))<<32 | nDernierePosition>>>32);
							
							// Adjacent separators leave an empty part between them: "a,,b" on ","
							// yields "a", "", "b".
							nDernierePosition = (posRef + nLongueurElem);
						}
					}
				}
			}
		}

		WDObjet sequence;
		if (flags != Integer.MIN_VALUE && flags != -2147483645) {
			final int size = positions.size();
			
			if(size==0 && (flags ==1 )) return new WDChaine(wdObjetChaine);
			
			if(flags<=0||flags>size){
				return new WDChaine(TextConstants.DEFAULT_TEXT);
			}
			
			// From the end, rank r becomes size - r + 1: with three parts, rank 1 becomes 3.
			if((typeRecherche&1)==1){
				flags = size - flags+1;
			}
						
			flags--; // On part de 1 pour les indices
			
			if(flags<0||flags>=positions.size()) throw new ArrayIndexOutOfBoundsException();
			long sRefOffset = positions.savContent[flags + positions.siHead];
			// The low half is the 0-based start, passed through ValueConverter.increment; the high
			// half is the length.
			sequence = wdObjetChaine.extrairePartieChaine(ValueConverter.increment((int)sRefOffset),(int)(sRefOffset>>32));
		}
		else{
			// Début d'un parcours : les positions sont conservées dans le contexte
			long[] offsets = new long[positions.size()];
			System.arraycopy(positions.savContent, positions.siHead, offsets, 0, offsets.length);
			// The flag is true for Integer.MIN_VALUE and false for -2147483645.
			StringPartCursor cursor = new StringPartCursor(wdObjetChaine,offsets,flags != -2147483645);
			contexteChaine.b(cursor);
							
			sequence = cursor.getPart(wdObjetChaine,cursor.position);
		}
		if(sequence==null){
			sequence = new WDChaine(TextConstants.DEFAULT_TEXT);
		}
		return sequence;
	}
	
	/**
	 * Splits textObject around occurrences of any element of targetElems, appending packed parts
	 * to matches and stopping after limit separators, where -1 means no cap. At the first position
	 * where anything matches, the longest element wins. Ties keep the earlier element, since only
	 * a strictly longer match replaces it, and empty elements are skipped. Example: "a--b-c" with
	 * "-" and "--" gives "a", then "b", then the tail "c".
	 */
	public static final void collectMatches(WDObjet textObject,final IWDCollection targetElems,LongQueue matches,int limit){
		int startPos = 0;
		
		int matchCount = 0;
		while(true){
			int length = textObject.getNbCaractere();
			if (startPos < length) {
				long ElemsLength = targetElems.getNbElementTotal();
				
				int matchLength = 0; 	// Longueur d'une sous chaine matché
				int best = -1; 			// Position du meilleur élément dans la chaine
				int k = startPos;
				int[] bestIndex = new int[1]; 		// Indice dans le tableau des éléments du meilleur élément
				int l;
				
				// Breaking at the first matched k means a nearer short match beats a longer one
				// further right.
				for (; k < length; k++) { // Charactere dans la chaine
					inner1 : for (int j = 1; j <= ElemsLength; j++) { // Element
						final WDObjet currentMatch = targetElems.getElementByIndice(j - 1);
						
						final int currentLength = currentMatch.getNbCaractere();
						
						if (currentLength != 0 && StringUtils.matchChars(textObject.getCharAt(k),currentMatch.getCharAt(0),false,false)) {
							for (l = 1; l < currentLength;) { // Charactere
								final int posInText = k + l;
								if (posInText < length && StringUtils.matchChars(textObject.getCharAt(posInText),currentMatch.getCharAt(l),false,false)) {
									l++;
								} else {
									continue inner1;
								}
							}
							// C'est la fin du match donc on récupère les données de la chaine
							if (l ==currentLength && l >matchLength) {
								// j is 1-based, hence the - 1 when it is read back.
								bestIndex[0]=j; 		// Pour extraction de la longueur
								best = k;
								matchLength=l;
							}
							
						}
					}
					if (best >= 0) {
						// Un candidat a été trouvé à cette position : le plus long des éléments est retenu
						break;
					}
					
				}
				long nPosition = (((long)(best==-1?textObject.getNbCaractere()-startPos:best-startPos))<<32) | (startPos & 0xffffffffL);
				
				if(best == -1){
					matches.add(nPosition);										
					return;					
				}
				matches.add(nPosition);
				
				startPos = best + targetElems.getElementByIndice(bestIndex[0]-1).getNbCaractere();
				
				matchCount++;
				
				// At the cap, no tail part is added.
				if (matchCount == limit) {
					return;
				}

			}
			else{
				// startPos reached the end: "a-" split on "-" ends with a zero-length part at 2.
				matches.add(((long)(length-startPos))<<32 | startPos & 0xffffffffL);
				return;				
			}
		}
	}

	/**
	 * Byte count for binary memos and WDBuffer values, otherwise the char count of getString().
	 */
	public static final int getLength(WDObjet wdObjet) {
		if(wdObjet.isMemoBinaire() || wdObjet.checkType(WDBuffer.class)!=null){
			return wdObjet.getDonneeBinaire().length;
		}
		else{
			return wdObjet.getString().length();
		}		
	}
	
	/**
	 * XORs each char in place with a key that repeats every five positions, then hands the array
	 * to StringDecoder.decode.
	 */
	public static String decodeChars(final char[] charSequence) {
		for(int i = 0,length = charSequence.length;i < length;i++) {
			final int slot = i % 5;
			charSequence[i] ^= slot == 0 ? 80 : slot == 1 ? 26 : slot == 2 ? 99 : slot == 3 ? 54 : 51;
		}
		return StringDecoder.decode(charSequence);
	}
	
	/**
	 * Only a one-char input gets an extra XOR here; decodeChars applies its key afterwards.
	 */
	public static char[] toDecodeArray(final String encodedString) {
		final char[] array = encodedString.toCharArray();
		if(array.length == 1) {
			array[0] ^= 0x33;
		}
		return array;
	}
}
