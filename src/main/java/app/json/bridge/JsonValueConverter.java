/*
 * Maps the scalars org.json yields to runtime values. JSONObject.NULL becomes WDObjet.NULL and the
 * Boolean constants become booleans. Integer and Long go to creerEntier4 and creerEntier8, other
 * Numbers to reals, and anything else to its toString() as WDChaine.
 */
package app.json.bridge;

import app.zentalix.VariantFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.json.JSONObject;

public class JsonValueConverter {
    private static final Object JSON_NULL = JSONObject.NULL;

    static {
        // Decoded and interned once at class load; the value itself is not kept
        final char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x30;
        }
        for (int i = 0; i < chars.length; i++) {
            final int slot = i % 5;
            chars[i] ^= slot == 0 ? 65 : slot == 1 ? 117 : slot == 2 ? 27 : slot == 3 ? 68 : 48;
        }
        new String(chars).intern();
    }

    public static final WDObjet toWDObjet(Object obj) {
        // Null and the booleans are matched by reference to JSONObject.NULL and the Boolean
        // constants.
        if (obj == JSON_NULL) return WDObjet.NULL;
        if (obj == Boolean.TRUE) return VariantFactory.creerBoolean(true);
        if (obj == Boolean.FALSE) return VariantFactory.creerBoolean(false);

        if (obj instanceof Number) {
            if (obj instanceof Integer) return VariantFactory.creerEntier4(((Integer) obj).intValue());
            if (obj instanceof Long) return VariantFactory.creerEntier8(((Long) obj).longValue());
            // Double, BigDecimal and any other Number go through doubleValue, so large or very
            // precise values can lose digits.
            return VariantFactory.creerReel(((Number) obj).doubleValue());
        }

        return new WDChaine(obj.toString());
    }
}
