/*
 * Supplies month and weekday display names, a weekday renumbering, a month-date builder and a
 * signed duration string for the WD date types. A static initializer fills a 283-entry label table
 * and two key-to-number maps, passing each literal through toXorChars and then decryptChars, so
 * every label is in place before any static method can run. getMonthName and getWeekdayName first
 * try a language option read from the current context and, if it has too few parts, format a fixed
 * labelTable entry through MessageCatalog. createMonthDate uses another table entry for its range
 * error, while formatDuration builds its text from WDDuree parts without touching the tables.
 */
package app.async;

import app.text.convert.ValueConverter;
import app.messages.MessageCatalog;
import app.zentalix.VariantFactory;
import app.context.ContextHolder;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.util.HashMap;
import java.util.Map;

public class DateLabels {
    /**
     * Holds the decoded labels by position; callers below read fixed slots (16–27 for months,
     * 29–35 for weekdays, 36 for the month range error), so inserting or reordering entries shifts
     * every one of those lookups.
     */
    public static final String[] labelTable;
    /**
     * Maps a decoded key to a number from 1 to 12, with two put calls per number; if two keys for
     * different numbers decoded equal, the later put would replace the earlier value.
     */
    public static final Map<String, Integer> abbrevIndexByKey;
    /**
     * Maps a decoded key to a number from 1 to 7, again with two put calls per number, so only the
     * values 1 through 7 are ever stored here.
     */
    public static final Map<String, Integer> fullIndexByKey;
    public static String cachedMonthOptions;
    public static String cachedWeekdayOptions;

    static {
        // Builds the table in a local array and publishes it only once all 283 slots are filled,
        // so labelTable is never seen partly populated; an exception thrown by a decode here fails
        // class initialization as a whole.
        String[] labels = new String[283];
        labels[0] = decryptChars(toXorChars(""));
        labels[1] = decryptChars(toXorChars(""));
        labels[2] = decryptChars(toXorChars(""));
        labels[3] = decryptChars(toXorChars(""));
        labels[4] = decryptChars(toXorChars(""));
        labels[5] = decryptChars(toXorChars(""));
        labels[6] = decryptChars(toXorChars(""));
        labels[7] = decryptChars(toXorChars(""));
        labels[8] = decryptChars(toXorChars(""));
        labels[9] = decryptChars(toXorChars(""));
        labels[10] = decryptChars(toXorChars(""));
        labels[11] = decryptChars(toXorChars(""));
        labels[12] = decryptChars(toXorChars(""));
        labels[13] = decryptChars(toXorChars(""));
        labels[14] = decryptChars(toXorChars(""));
        labels[15] = decryptChars(toXorChars(""));
        labels[16] = decryptChars(toXorChars(""));
        labels[17] = decryptChars(toXorChars(""));
        labels[18] = decryptChars(toXorChars(""));
        labels[19] = decryptChars(toXorChars(""));
        labels[20] = decryptChars(toXorChars(""));
        labels[21] = decryptChars(toXorChars(""));
        labels[22] = decryptChars(toXorChars(""));
        labels[23] = decryptChars(toXorChars(""));
        labels[24] = decryptChars(toXorChars(""));
        labels[25] = decryptChars(toXorChars(""));
        labels[26] = decryptChars(toXorChars(""));
        labels[27] = decryptChars(toXorChars(""));
        labels[28] = decryptChars(toXorChars(""));
        labels[29] = decryptChars(toXorChars(""));
        labels[30] = decryptChars(toXorChars(""));
        labels[31] = decryptChars(toXorChars(""));
        labels[32] = decryptChars(toXorChars(""));
        labels[33] = decryptChars(toXorChars(""));
        labels[34] = decryptChars(toXorChars(""));
        labels[35] = decryptChars(toXorChars(""));
        labels[36] = decryptChars(toXorChars(""));
        labels[37] = decryptChars(toXorChars(""));
        labels[38] = decryptChars(toXorChars(""));
        labels[39] = decryptChars(toXorChars(""));
        labels[40] = decryptChars(toXorChars(""));
        labels[41] = decryptChars(toXorChars(""));
        labels[42] = decryptChars(toXorChars(""));
        labels[43] = decryptChars(toXorChars(""));
        labels[44] = decryptChars(toXorChars(""));
        labels[45] = decryptChars(toXorChars(""));
        labels[46] = decryptChars(toXorChars(""));
        labels[47] = decryptChars(toXorChars(""));
        labels[48] = decryptChars(toXorChars(""));
        labels[49] = decryptChars(toXorChars(""));
        labels[50] = decryptChars(toXorChars(""));
        labels[51] = decryptChars(toXorChars(""));
        labels[52] = decryptChars(toXorChars(""));
        labels[53] = decryptChars(toXorChars(""));
        labels[54] = decryptChars(toXorChars(""));
        labels[55] = decryptChars(toXorChars(""));
        labels[56] = decryptChars(toXorChars(""));
        labels[57] = decryptChars(toXorChars(""));
        labels[58] = decryptChars(toXorChars(""));
        labels[59] = decryptChars(toXorChars(""));
        labels[60] = decryptChars(toXorChars(""));
        labels[61] = decryptChars(toXorChars(""));
        labels[62] = decryptChars(toXorChars(""));
        labels[63] = decryptChars(toXorChars(""));
        labels[64] = decryptChars(toXorChars(""));
        labels[65] = decryptChars(toXorChars(""));
        labels[66] = decryptChars(toXorChars(""));
        labels[67] = decryptChars(toXorChars(""));
        labels[68] = decryptChars(toXorChars(""));
        labels[69] = decryptChars(toXorChars(""));
        labels[70] = decryptChars(toXorChars(""));
        labels[71] = decryptChars(toXorChars(""));
        labels[72] = decryptChars(toXorChars(""));
        labels[73] = decryptChars(toXorChars(""));
        labels[74] = decryptChars(toXorChars(""));
        labels[75] = decryptChars(toXorChars(""));
        labels[76] = decryptChars(toXorChars(""));
        labels[77] = decryptChars(toXorChars(""));
        labels[78] = decryptChars(toXorChars(""));
        labels[79] = decryptChars(toXorChars(""));
        labels[80] = decryptChars(toXorChars(""));
        labels[81] = decryptChars(toXorChars(""));
        labels[82] = decryptChars(toXorChars(""));
        labels[83] = decryptChars(toXorChars(""));
        labels[84] = decryptChars(toXorChars(""));
        labels[85] = decryptChars(toXorChars(""));
        labels[86] = decryptChars(toXorChars(""));
        labels[87] = decryptChars(toXorChars(""));
        labels[88] = decryptChars(toXorChars(""));
        labels[89] = decryptChars(toXorChars(""));
        labels[90] = decryptChars(toXorChars(""));
        labels[91] = decryptChars(toXorChars(""));
        labels[92] = decryptChars(toXorChars(""));
        labels[93] = decryptChars(toXorChars(""));
        labels[94] = decryptChars(toXorChars(""));
        labels[95] = decryptChars(toXorChars(""));
        labels[96] = decryptChars(toXorChars(""));
        labels[97] = decryptChars(toXorChars(""));
        labels[98] = decryptChars(toXorChars(""));
        labels[99] = decryptChars(toXorChars(""));
        labels[100] = decryptChars(toXorChars(""));
        labels[101] = decryptChars(toXorChars(""));
        labels[102] = decryptChars(toXorChars(""));
        labels[103] = decryptChars(toXorChars(""));
        labels[104] = decryptChars(toXorChars(""));
        labels[105] = decryptChars(toXorChars(""));
        labels[106] = decryptChars(toXorChars(""));
        labels[107] = decryptChars(toXorChars(""));
        labels[108] = decryptChars(toXorChars(""));
        labels[109] = decryptChars(toXorChars(""));
        labels[110] = decryptChars(toXorChars(""));
        labels[111] = decryptChars(toXorChars(""));
        labels[112] = decryptChars(toXorChars(""));
        labels[113] = decryptChars(toXorChars(""));
        labels[114] = decryptChars(toXorChars(""));
        labels[115] = decryptChars(toXorChars(""));
        labels[116] = decryptChars(toXorChars(""));
        labels[117] = decryptChars(toXorChars(""));
        labels[118] = decryptChars(toXorChars(""));
        labels[119] = decryptChars(toXorChars(""));
        labels[120] = decryptChars(toXorChars(""));
        labels[121] = decryptChars(toXorChars(""));
        labels[122] = decryptChars(toXorChars(""));
        labels[123] = decryptChars(toXorChars(""));
        labels[124] = decryptChars(toXorChars(""));
        labels[125] = decryptChars(toXorChars(""));
        labels[126] = decryptChars(toXorChars(""));
        labels[127] = decryptChars(toXorChars(""));
        labels[128] = decryptChars(toXorChars(""));
        labels[129] = decryptChars(toXorChars(""));
        labels[130] = decryptChars(toXorChars(""));
        labels[131] = decryptChars(toXorChars(""));
        labels[132] = decryptChars(toXorChars(""));
        labels[133] = decryptChars(toXorChars(""));
        labels[134] = decryptChars(toXorChars(""));
        labels[135] = decryptChars(toXorChars(""));
        labels[136] = decryptChars(toXorChars(""));
        labels[137] = decryptChars(toXorChars(""));
        labels[138] = decryptChars(toXorChars(""));
        labels[139] = decryptChars(toXorChars(""));
        labels[140] = decryptChars(toXorChars(""));
        labels[141] = decryptChars(toXorChars(""));
        labels[142] = decryptChars(toXorChars(""));
        labels[143] = decryptChars(toXorChars(""));
        labels[144] = decryptChars(toXorChars(""));
        labels[145] = decryptChars(toXorChars(""));
        labels[146] = decryptChars(toXorChars(""));
        labels[147] = decryptChars(toXorChars(""));
        labels[148] = decryptChars(toXorChars(""));
        labels[149] = decryptChars(toXorChars(""));
        labels[150] = decryptChars(toXorChars(""));
        labels[151] = decryptChars(toXorChars(""));
        labels[152] = decryptChars(toXorChars(""));
        labels[153] = decryptChars(toXorChars(""));
        labels[154] = decryptChars(toXorChars(""));
        labels[155] = decryptChars(toXorChars(""));
        labels[156] = decryptChars(toXorChars(""));
        labels[157] = decryptChars(toXorChars(""));
        labels[158] = decryptChars(toXorChars(""));
        labels[159] = decryptChars(toXorChars(""));
        labels[160] = decryptChars(toXorChars(""));
        labels[161] = decryptChars(toXorChars(""));
        labels[162] = decryptChars(toXorChars(""));
        labels[163] = decryptChars(toXorChars(""));
        labels[164] = decryptChars(toXorChars(""));
        labels[165] = decryptChars(toXorChars(""));
        labels[166] = decryptChars(toXorChars(""));
        labels[167] = decryptChars(toXorChars(""));
        labels[168] = decryptChars(toXorChars(""));
        labels[169] = decryptChars(toXorChars(""));
        labels[170] = decryptChars(toXorChars(""));
        labels[171] = decryptChars(toXorChars(""));
        labels[172] = decryptChars(toXorChars(""));
        labels[173] = decryptChars(toXorChars(""));
        labels[174] = decryptChars(toXorChars(""));
        labels[175] = decryptChars(toXorChars(""));
        labels[176] = decryptChars(toXorChars(""));
        labels[177] = decryptChars(toXorChars(""));
        labels[178] = decryptChars(toXorChars(""));
        labels[179] = decryptChars(toXorChars(""));
        labels[180] = decryptChars(toXorChars(""));
        labels[181] = decryptChars(toXorChars(""));
        labels[182] = decryptChars(toXorChars(""));
        labels[183] = decryptChars(toXorChars(""));
        labels[184] = decryptChars(toXorChars(""));
        labels[185] = decryptChars(toXorChars(""));
        labels[186] = decryptChars(toXorChars(""));
        labels[187] = decryptChars(toXorChars(""));
        labels[188] = decryptChars(toXorChars(""));
        labels[189] = decryptChars(toXorChars(""));
        labels[190] = decryptChars(toXorChars(""));
        labels[191] = decryptChars(toXorChars(""));
        labels[192] = decryptChars(toXorChars(""));
        labels[193] = decryptChars(toXorChars(""));
        labels[194] = decryptChars(toXorChars(""));
        labels[195] = decryptChars(toXorChars(""));
        labels[196] = decryptChars(toXorChars(""));
        labels[197] = decryptChars(toXorChars(""));
        labels[198] = decryptChars(toXorChars(""));
        labels[199] = decryptChars(toXorChars(""));
        labels[200] = decryptChars(toXorChars(""));
        labels[201] = decryptChars(toXorChars(""));
        labels[202] = decryptChars(toXorChars(""));
        labels[203] = decryptChars(toXorChars(""));
        labels[204] = decryptChars(toXorChars(""));
        labels[205] = decryptChars(toXorChars(""));
        labels[206] = decryptChars(toXorChars(""));
        labels[207] = decryptChars(toXorChars(""));
        labels[208] = decryptChars(toXorChars(""));
        labels[209] = decryptChars(toXorChars(""));
        labels[210] = decryptChars(toXorChars(""));
        labels[211] = decryptChars(toXorChars(""));
        labels[212] = decryptChars(toXorChars(""));
        labels[213] = decryptChars(toXorChars(""));
        labels[214] = decryptChars(toXorChars(""));
        labels[215] = decryptChars(toXorChars(""));
        labels[216] = decryptChars(toXorChars(""));
        labels[217] = decryptChars(toXorChars(""));
        labels[218] = decryptChars(toXorChars(""));
        labels[219] = decryptChars(toXorChars(""));
        labels[220] = decryptChars(toXorChars(""));
        labels[221] = decryptChars(toXorChars(""));
        labels[222] = decryptChars(toXorChars(""));
        labels[223] = decryptChars(toXorChars(""));
        labels[224] = decryptChars(toXorChars(""));
        labels[225] = decryptChars(toXorChars(""));
        labels[226] = decryptChars(toXorChars(""));
        labels[227] = decryptChars(toXorChars(""));
        labels[228] = decryptChars(toXorChars(""));
        labels[229] = decryptChars(toXorChars(""));
        labels[230] = decryptChars(toXorChars(""));
        labels[231] = decryptChars(toXorChars(""));
        labels[232] = decryptChars(toXorChars(""));
        labels[233] = decryptChars(toXorChars(""));
        labels[234] = decryptChars(toXorChars(""));
        labels[235] = decryptChars(toXorChars(""));
        labels[236] = decryptChars(toXorChars(""));
        labels[237] = decryptChars(toXorChars(""));
        labels[238] = decryptChars(toXorChars(""));
        labels[239] = decryptChars(toXorChars(""));
        labels[240] = decryptChars(toXorChars(""));
        labels[241] = decryptChars(toXorChars(""));
        labels[242] = decryptChars(toXorChars(""));
        labels[243] = decryptChars(toXorChars(""));
        labels[244] = decryptChars(toXorChars(""));
        labels[245] = decryptChars(toXorChars(""));
        labels[246] = decryptChars(toXorChars(""));
        labels[247] = decryptChars(toXorChars(""));
        labels[248] = decryptChars(toXorChars(""));
        labels[249] = decryptChars(toXorChars(""));
        labels[250] = decryptChars(toXorChars(""));
        labels[251] = decryptChars(toXorChars(""));
        labels[252] = decryptChars(toXorChars(""));
        labels[253] = decryptChars(toXorChars(""));
        labels[254] = decryptChars(toXorChars(""));
        labels[255] = decryptChars(toXorChars(""));
        labels[256] = decryptChars(toXorChars(""));
        labels[257] = decryptChars(toXorChars(""));
        labels[258] = decryptChars(toXorChars(""));
        labels[259] = decryptChars(toXorChars(""));
        labels[260] = decryptChars(toXorChars(""));
        labels[261] = decryptChars(toXorChars(""));
        labels[262] = decryptChars(toXorChars(""));
        labels[263] = decryptChars(toXorChars(""));
        labels[264] = decryptChars(toXorChars(""));
        labels[265] = decryptChars(toXorChars(""));
        labels[266] = decryptChars(toXorChars(""));
        labels[267] = decryptChars(toXorChars(""));
        labels[268] = decryptChars(toXorChars(""));
        labels[269] = decryptChars(toXorChars(""));
        labels[270] = decryptChars(toXorChars(""));
        labels[271] = decryptChars(toXorChars(""));
        labels[272] = decryptChars(toXorChars(""));
        labels[273] = decryptChars(toXorChars(""));
        labels[274] = decryptChars(toXorChars(""));
        labels[275] = decryptChars(toXorChars(""));
        labels[276] = decryptChars(toXorChars(""));
        labels[277] = decryptChars(toXorChars(""));
        labels[278] = decryptChars(toXorChars(""));
        labels[279] = decryptChars(toXorChars(""));
        labels[280] = decryptChars(toXorChars(""));
        labels[281] = decryptChars(toXorChars(""));
        labels[282] = decryptChars(toXorChars(""));
        // Assigning the final field once, after the loop-free fill, satisfies the rule that a
        // static final field is set exactly once in the initializer.
        labelTable = labels;

        // Initial capacities of 20 and 60 only size the hash tables up front; they do not limit
        // how many entries either map can take.
        abbrevIndexByKey = new HashMap<String, Integer>(20);
        fullIndexByKey = new HashMap<String, Integer>(60);

        // Each pair of puts binds two decoded keys to the same month number, so a lookup by either
        // key yields the same number.
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 1);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 1);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 2);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 2);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 3);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 3);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 4);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 4);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 5);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 5);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 6);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 6);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 7);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 7);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 8);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 8);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 9);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 9);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 10);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 10);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 11);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 11);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 12);
        abbrevIndexByKey.put(decryptChars(toXorChars("")), 12);

        // The second map follows the same two-keys-per-number pattern but stops at 7.
        fullIndexByKey.put(decryptChars(toXorChars("")), 1);
        fullIndexByKey.put(decryptChars(toXorChars("")), 1);
        fullIndexByKey.put(decryptChars(toXorChars("")), 2);
        fullIndexByKey.put(decryptChars(toXorChars("")), 2);
        fullIndexByKey.put(decryptChars(toXorChars("")), 3);
        fullIndexByKey.put(decryptChars(toXorChars("")), 3);
        fullIndexByKey.put(decryptChars(toXorChars("")), 4);
        fullIndexByKey.put(decryptChars(toXorChars("")), 4);
        fullIndexByKey.put(decryptChars(toXorChars("")), 5);
        fullIndexByKey.put(decryptChars(toXorChars("")), 5);
        fullIndexByKey.put(decryptChars(toXorChars("")), 6);
        fullIndexByKey.put(decryptChars(toXorChars("")), 6);
        fullIndexByKey.put(decryptChars(toXorChars("")), 7);
        fullIndexByKey.put(decryptChars(toXorChars("")), 7);
        cachedMonthOptions = null;
        cachedWeekdayOptions = null;
    }

    // Undoes a position-dependent XOR mask (period 5) before the final decode step.
    public static String decryptChars(char[] chars) {
        int len = chars.length;
        // The loop rewrites the caller's array in place, so the array passed in no longer holds
        // its original characters after this call.
        for (int i = 0; len > i; i++) {
            int key;
            // The key repeats every five positions; for example position 7 gives 7 % 5 = 2 and
            // uses the same key as positions 2 and 12.
            switch (i % 5) {
                case 0:
                    key = 51;
                    break;
                case 1:
                    key = 116;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 10;
                    break;
                case 4:
                    key = 7;
                    break;
                default:
                    key = 7;
            }
            // The XOR result is narrowed back to char; since both operands fit in 16 bits, no
            // character information is lost by the cast.
            chars[i] = (char) (chars[i] ^ key);
        }
        // The unmasked characters are handed to StringDecoder.decode, whose result is what this
        // method returns.
        return StringDecoder.decode(chars);
    }

    /**
     * Turns a literal into a fresh char array for decryptChars; a null value would throw
     * NullPointerException from toCharArray before any masking.
     */
    public static char[] toXorChars(String value) {
        char[] chars = value.toCharArray();

        // Only a one-character input gets this extra XOR with 7; for it, decryptChars then applies
        // its position-0 key on top, so both masks act on that single char, while longer inputs
        // pass through unchanged.
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 7);
        }
        return chars;
    }

    /**
     * Returns the display name for a month numbered 1 to 12, preferring the language option over
     * the built-in label; the option is read afresh on every call, so a language change takes
     * effect on the next call.
     */
    public static final String getMonthName(int monthIndex) {
        // The option is fetched from the current context's language configuration with the
        // arguments 4 and 0; a null result sends every month to its label fallback.
        Object value = ContextHolder.getContexte().getLanguageConfig().getOptionLinguistique(4, 0);
        // The option text is split into an array whose position n-1 is taken as the name of month
        // n.
        String[] defaults = value != null ? StringUtils.split(value.toString()) : null;

        // Each case checks that the split array is long enough for its position; for example, with
        // monthIndex 3 and an option that splits into 2 parts, the check fails and labelTable[19]
        // is formatted instead.
        switch (monthIndex) {
            case 1:
                // The fallback slots do not run in month order (January uses 23, February 27,
                // March 19 and so on), so each case must keep its own slot number.
                return (defaults != null && defaults.length >= 1) ? defaults[0] : MessageCatalog.MessageFormatter.format(labelTable[23], new String[0]);
            case 2:
                return (defaults != null && defaults.length >= 2) ? defaults[1] : MessageCatalog.MessageFormatter.format(labelTable[27], new String[0]);
            case 3:
                return (defaults != null && defaults.length >= 3) ? defaults[2] : MessageCatalog.MessageFormatter.format(labelTable[19], new String[0]);
            case 4:
                return (defaults != null && defaults.length >= 4) ? defaults[3] : MessageCatalog.MessageFormatter.format(labelTable[26], new String[0]);
            case 5:
                return (defaults != null && defaults.length >= 5) ? defaults[4] : MessageCatalog.MessageFormatter.format(labelTable[22], new String[0]);
            case 6:
                return (defaults != null && defaults.length >= 6) ? defaults[5] : MessageCatalog.MessageFormatter.format(labelTable[25], new String[0]);
            case 7:
                return (defaults != null && defaults.length >= 7) ? defaults[6] : MessageCatalog.MessageFormatter.format(labelTable[16], new String[0]);
            case 8:
                return (defaults != null && defaults.length >= 8) ? defaults[7] : MessageCatalog.MessageFormatter.format(labelTable[20], new String[0]);
            case 9:
                return (defaults != null && defaults.length >= 9) ? defaults[8] : MessageCatalog.MessageFormatter.format(labelTable[24], new String[0]);
            case 10:
                return (defaults != null && defaults.length >= 10) ? defaults[9] : MessageCatalog.MessageFormatter.format(labelTable[21], new String[0]);
            case 11:
                return (defaults != null && defaults.length >= 11) ? defaults[10] : MessageCatalog.MessageFormatter.format(labelTable[18], new String[0]);
            case 12:
                return (defaults != null && defaults.length >= 12) ? defaults[11] : MessageCatalog.MessageFormatter.format(labelTable[17], new String[0]);
            // Any month number outside 1 to 12, including 0 or negatives, yields an empty string
            // rather than an error.
            default:
                return "";
        }
    }

    /**
     * Works like getMonthName but for weekdays numbered 1 to 7, reading the language option with
     * arguments 3 and 0 and falling back to labelTable slots 29–35.
     */
    public static final String getWeekdayName(int weekdayIndex) {
        Object value = ContextHolder.getContexte().getLanguageConfig().getOptionLinguistique(3, 0);
        String[] defaults = value != null ? StringUtils.split(value.toString()) : null;

        // As with months, a split array with at least weekdayIndex parts wins; for weekdayIndex 5
        // the option needs 5 or more parts, else labelTable[34] is formatted.
        switch (weekdayIndex) {
            case 1:
                return (defaults != null && defaults.length >= 1) ? defaults[0] : MessageCatalog.MessageFormatter.format(labelTable[35], new String[0]);
            case 2:
                return (defaults != null && defaults.length >= 2) ? defaults[1] : MessageCatalog.MessageFormatter.format(labelTable[31], new String[0]);
            case 3:
                return (defaults != null && defaults.length >= 3) ? defaults[2] : MessageCatalog.MessageFormatter.format(labelTable[30], new String[0]);
            case 4:
                return (defaults != null && defaults.length >= 4) ? defaults[3] : MessageCatalog.MessageFormatter.format(labelTable[29], new String[0]);
            case 5:
                return (defaults != null && defaults.length >= 5) ? defaults[4] : MessageCatalog.MessageFormatter.format(labelTable[34], new String[0]);
            case 6:
                return (defaults != null && defaults.length >= 6) ? defaults[5] : MessageCatalog.MessageFormatter.format(labelTable[32], new String[0]);
            case 7:
                return (defaults != null && defaults.length >= 7) ? defaults[6] : MessageCatalog.MessageFormatter.format(labelTable[33], new String[0]);
            // Weekday numbers outside 1 to 7 return an empty string.
            default:
                return "";
        }
    }

    /**
     * Rotates a 1-to-7 weekday numbering by one: 1 becomes 7 and each of 2 through 7 becomes one
     * less, so 2 gives 1 and 7 gives 6.
     */
    public static final byte weekdayToIndex(int weekdayValue) {
        switch (weekdayValue) {
            case 1:
            // The default shares the 1 branch, so any value outside 1 to 7, such as 0 or 8, also
            // returns 7 instead of failing.
            default:
                return 7;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
        }
    }

    /**
     * Shifts a 1-based month to 0-based with no range check, so 1 gives 0, 12 gives 11 and 0 gives
     * -1.
     */
    public static final int toZeroBased(int monthValue) {
        return monthValue - 1;
    }

    /**
     * Builds a date in the given year and month with the day field set to 31, using the variant
     * factory rather than a constructor.
     */
    public static final WDDate createMonthDate(int year, int month) {
        // An out-of-range month is reported through WDErreurManager.a with the message formatted
        // from labelTable[36]; whether control returns here afterwards depends on that call.
        if (month < 1 || month > 12) {
            WDErreurManager.a(MessageCatalog.MessageFormatter.format(labelTable[36], new String[0]));
        }
        // The variant created for type 24 is cast to WDDate, so a factory result of another class
        // would throw ClassCastException at this cast.
        WDDate date = (WDDate) VariantFactory.createVariant(24);
        date.setAnnee(year);
        date.setMois(month);
        // Year and month are set before the day, so setJour receives 31 against the month already
        // chosen; how a shorter month treats 31 is left to WDDate.
        date.setJour(31);
        return date;
    }

    /**
     * Produces a sign character followed by five zero-padded duration fields of widths 7, 2, 2, 2
     * and 2, which totals 16 characters when padLeft pads to exactly those widths, matching the
     * buffer's initial capacity.
     */
    public static String formatDuration(WDDateHeure from, WDDateHeure to) {
        // The difference is taken as to.f() minus from.f(), so swapping the two arguments negates
        // millis and can change which sign branch is taken below.
        long millis = to.f() - from.f();
        WDDuree duration = new WDDuree(millis);
        int sign = 1;
        StringBuffer result = new StringBuffer(16);
        // When duration.d() is true the prefix is '-' and sign becomes -1; otherwise the prefix is
        // '+' and sign stays 1, so exactly one sign character always leads the text.
        if (duration.d()) {
            sign = -1;
            result.append('-');
        } else {
            result.append('+');
        }
        // Each part is multiplied by sign before padding, so under a '-' prefix a part returned as
        // -5 is padded from 5 and the sign appears only once, at the front.
        return result
            .append(ValueConverter.padLeft(duration.b() * sign, 7))
            .append(ValueConverter.padLeft(duration.j() * sign, 2))
            .append(ValueConverter.padLeft(duration.i() * sign, 2))
            .append(ValueConverter.padLeft(duration.f() * sign, 2))
            .append(ValueConverter.padLeft(duration.e() * sign, 2))
            .toString();
    }
}
