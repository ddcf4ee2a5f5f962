/*
 * Fills a runtime value from parsed JSON by recursion. fillValue writes into the field target,
 * taking an object's key-value collection and an array's container from source, so both fields
 * must be set before the first call. target is reassigned to each child before recursing, so after
 * a call with nested content it refers to a descendant, not to the value passed in.
 */
package app.json.bridge;

import common.text.StringDecoder;
import app.text.convert.ValueConverter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDKeyValueCollection;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonToWDParser extends JSONTokener {
	/**
	 * Computed once at class load by XOR with a five-slot key and then StringDecoder.decode.
	 */
	public static final String DECODED_STRING;
	public WDObjet target;
	public WDValueSource source;

	static {
		final char[] chars = "".toCharArray();
		if (chars.length == 1) {
			chars[0] ^= 0x1a;
		}
		for (int i = 0; i < chars.length; i++) {
			final int slot = i % 5;
			chars[i] ^= slot == 0 ? 127 : slot == 1 ? 101 : slot == 2 ? 50 : slot == 3 ? 24 : 26;
		}
		DECODED_STRING = StringDecoder.decode(chars);
	}

	public JsonToWDParser(String str) {
		super(str);
	}
	
	/**
	 * Objects and arrays recurse into each member, JSON strings become WDChaine directly, and
	 * every other scalar goes through JsonValueConverter.toWDObjet.
	 */
	public final void fillValue(final Object obj) throws JSONException {
		if (obj instanceof JSONObject) {
			final JSONObject jo = (JSONObject) obj;
			final WDKeyValueCollection c = (WDKeyValueCollection) source.getElements();
			target.setValeur(c);
			for (Iterator<String> it = jo.keys(); it.hasNext();) {
				final String key = it.next();
				final Object object = jo.get(key);
				// ici on a un tableau associatif
				
				target = c.a(key);
				c.a(target,1);
				fillValue(object);
			}
		}
		else if (obj instanceof JSONArray) {
			final JSONArray a = (JSONArray) obj;
			final int len = a.length();
			final WDObjet collection = source.getValue(len);
			target.setValeur(collection);
			for (int i=0; i<len; i++) {
				// Element i of the container is fetched with ValueConverter.increment(i) as its
				// index.
				target = collection.get(ValueConverter.increment(i));
				fillValue(a.get(i));
			}
		}
		else if (obj instanceof String) {
			target.setValeur(new WDChaine(obj.toString()));
		}
		else {
			target.setValeur(JsonValueConverter.toWDObjet(obj));
		}
	}
}
