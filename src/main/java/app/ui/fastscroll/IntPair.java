/*
 * Holds two mutable ints and prints them joined by a separator taken from a table of decoded
 * strings. Each entry is built by prepareChars and then decodeString, so the table is filled when
 * the class loads.
 */
package app.ui.fastscroll;

import common.text.StringDecoder;

public class IntPair {

	public static final String separators[] = new String[] { 

			decodeString(prepareChars("")),

			decodeString(prepareChars(""))

	};

	public int first = 0;

	public int second = 0;

	public IntPair(int first, int second) {
		super();
		this.first = first;
		this.second = second;
	}

	@Override
	public String toString() {
		// Uses the second entry of the table; the first is never read here.
		return first + separators[1] + second;
	}

	/**
	 * XORs each char in place with one of five constants, picked by its index modulo 5, then hands
	 * the changed array to StringDecoder.decode.
	 */
	public static String decodeString(char[] cars) {
		int longueur=cars.length;
		char caract;

		for(int i=0;longueur>i;i++){
			caract=cars[i];
			switch(i%5){
				case 0:
					caract=(char) (caract ^ 65);
					break;
				case 1:
					caract=(char) (caract ^ 122);
					break;
				case 2:
					caract=(char) (caract ^ 106);
					break;
				case 3:
					caract=(char) (caract ^ 121);
					break;
				case 4:
					caract=(char) (caract ^ 4);
					break;
			}
			cars[i]=caract;
		}
		return StringDecoder.decode(cars);
	}

	public static char[] prepareChars(String valeur) {
		char[] cars=valeur.toCharArray();
		// A one-char input is XORed once more here, before decodeString runs its own pass.
		if (cars.length==1) {
			cars[0]=(char) (cars[0] ^ 4);
		}
		return cars;		
	}
}
