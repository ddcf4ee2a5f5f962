package app.fileio;

import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import app.async.StringUtils;
import app.bridge.AppManager;
import app.debug.DebugAssert;

import common.text.StringDecoder;

import java.io.File;
import java.io.IOException;

public class MimeTypes {
    public static final String[] STRING_TABLE = new String[340];

    // True when the file lies below one of the app's external files directories.
    public static final boolean isInSharedStorage(File file) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            DebugAssert.logError(STRING_TABLE[339] + file.getPath(), e);
            return false;
        }
        File[] dirs = ContextCompat.getExternalFilesDirs(AppManager.instance.context, null);
        for (int index = 0; index < dirs.length; index++) {
            File dir = dirs[index];
            if (dir != null) {
                if (canonicalPath.toLowerCase().startsWith(dir.getPath().toLowerCase())) {
                    return true;
                }
            }
        }
        return false;
    }

    static {
        STRING_TABLE[0] = decodeChars(toXoredChars(""));
        STRING_TABLE[1] = decodeChars(toXoredChars(""));
        STRING_TABLE[2] = decodeChars(toXoredChars(""));
        STRING_TABLE[3] = decodeChars(toXoredChars(""));
        STRING_TABLE[4] = decodeChars(toXoredChars(""));
        STRING_TABLE[5] = decodeChars(toXoredChars(""));
        STRING_TABLE[6] = decodeChars(toXoredChars(""));
        STRING_TABLE[7] = decodeChars(toXoredChars(""));
        STRING_TABLE[8] = decodeChars(toXoredChars(""));
        STRING_TABLE[9] = decodeChars(toXoredChars(""));
        STRING_TABLE[10] = decodeChars(toXoredChars(""));
        STRING_TABLE[11] = decodeChars(toXoredChars(""));
        STRING_TABLE[12] = decodeChars(toXoredChars(""));
        STRING_TABLE[13] = decodeChars(toXoredChars(""));
        STRING_TABLE[14] = decodeChars(toXoredChars(""));
        STRING_TABLE[15] = decodeChars(toXoredChars(""));
        STRING_TABLE[16] = decodeChars(toXoredChars(""));
        STRING_TABLE[17] = decodeChars(toXoredChars(""));
        STRING_TABLE[18] = decodeChars(toXoredChars(""));
        STRING_TABLE[19] = decodeChars(toXoredChars(""));
        STRING_TABLE[20] = decodeChars(toXoredChars(""));
        STRING_TABLE[21] = decodeChars(toXoredChars(""));
        STRING_TABLE[22] = decodeChars(toXoredChars(""));
        STRING_TABLE[23] = decodeChars(toXoredChars(""));
        STRING_TABLE[24] = decodeChars(toXoredChars(""));
        STRING_TABLE[25] = decodeChars(toXoredChars(""));
        STRING_TABLE[26] = decodeChars(toXoredChars(""));
        STRING_TABLE[27] = decodeChars(toXoredChars(""));
        STRING_TABLE[28] = decodeChars(toXoredChars(""));
        STRING_TABLE[29] = decodeChars(toXoredChars(""));
        STRING_TABLE[30] = decodeChars(toXoredChars(""));
        STRING_TABLE[31] = decodeChars(toXoredChars(""));
        STRING_TABLE[32] = decodeChars(toXoredChars(""));
        STRING_TABLE[33] = decodeChars(toXoredChars(""));
        STRING_TABLE[34] = decodeChars(toXoredChars(""));
        STRING_TABLE[35] = decodeChars(toXoredChars(""));
        STRING_TABLE[36] = decodeChars(toXoredChars(""));
        STRING_TABLE[37] = decodeChars(toXoredChars(""));
        STRING_TABLE[38] = decodeChars(toXoredChars(""));
        STRING_TABLE[39] = decodeChars(toXoredChars(""));
        STRING_TABLE[40] = decodeChars(toXoredChars(""));
        STRING_TABLE[41] = decodeChars(toXoredChars(""));
        STRING_TABLE[42] = decodeChars(toXoredChars(""));
        STRING_TABLE[43] = decodeChars(toXoredChars(""));
        STRING_TABLE[44] = decodeChars(toXoredChars(""));
        STRING_TABLE[45] = decodeChars(toXoredChars(""));
        STRING_TABLE[46] = decodeChars(toXoredChars(""));
        STRING_TABLE[47] = decodeChars(toXoredChars(""));
        STRING_TABLE[48] = decodeChars(toXoredChars(""));
        STRING_TABLE[49] = decodeChars(toXoredChars(""));
        STRING_TABLE[50] = decodeChars(toXoredChars(""));
        STRING_TABLE[51] = decodeChars(toXoredChars(""));
        STRING_TABLE[52] = decodeChars(toXoredChars(""));
        STRING_TABLE[53] = decodeChars(toXoredChars(""));
        STRING_TABLE[54] = decodeChars(toXoredChars(""));
        STRING_TABLE[55] = decodeChars(toXoredChars(""));
        STRING_TABLE[56] = decodeChars(toXoredChars(""));
        STRING_TABLE[57] = decodeChars(toXoredChars(""));
        STRING_TABLE[58] = decodeChars(toXoredChars(""));
        STRING_TABLE[59] = decodeChars(toXoredChars(""));
        STRING_TABLE[60] = decodeChars(toXoredChars(""));
        STRING_TABLE[61] = decodeChars(toXoredChars(""));
        STRING_TABLE[62] = decodeChars(toXoredChars(""));
        STRING_TABLE[63] = decodeChars(toXoredChars(""));
        STRING_TABLE[64] = decodeChars(toXoredChars(""));
        STRING_TABLE[65] = decodeChars(toXoredChars(""));
        STRING_TABLE[66] = decodeChars(toXoredChars(""));
        STRING_TABLE[67] = decodeChars(toXoredChars(""));
        STRING_TABLE[68] = decodeChars(toXoredChars(""));
        STRING_TABLE[69] = decodeChars(toXoredChars(""));
        STRING_TABLE[70] = decodeChars(toXoredChars(""));
        STRING_TABLE[71] = decodeChars(toXoredChars(""));
        STRING_TABLE[72] = decodeChars(toXoredChars(""));
        STRING_TABLE[73] = decodeChars(toXoredChars(""));
        STRING_TABLE[74] = decodeChars(toXoredChars(""));
        STRING_TABLE[75] = decodeChars(toXoredChars(""));
        STRING_TABLE[76] = decodeChars(toXoredChars(""));
        STRING_TABLE[77] = decodeChars(toXoredChars(""));
        STRING_TABLE[78] = decodeChars(toXoredChars(""));
        STRING_TABLE[79] = decodeChars(toXoredChars(""));
        STRING_TABLE[80] = decodeChars(toXoredChars(""));
        STRING_TABLE[81] = decodeChars(toXoredChars(""));
        STRING_TABLE[82] = decodeChars(toXoredChars(""));
        STRING_TABLE[83] = decodeChars(toXoredChars(""));
        STRING_TABLE[84] = decodeChars(toXoredChars(""));
        STRING_TABLE[85] = decodeChars(toXoredChars(""));
        STRING_TABLE[86] = decodeChars(toXoredChars(""));
        STRING_TABLE[87] = decodeChars(toXoredChars(""));
        STRING_TABLE[88] = decodeChars(toXoredChars(""));
        STRING_TABLE[89] = decodeChars(toXoredChars(""));
        STRING_TABLE[90] = decodeChars(toXoredChars(""));
        STRING_TABLE[91] = decodeChars(toXoredChars(""));
        STRING_TABLE[92] = decodeChars(toXoredChars(""));
        STRING_TABLE[93] = decodeChars(toXoredChars(""));
        STRING_TABLE[94] = decodeChars(toXoredChars(""));
        STRING_TABLE[95] = decodeChars(toXoredChars(""));
        STRING_TABLE[96] = decodeChars(toXoredChars(""));
        STRING_TABLE[97] = decodeChars(toXoredChars(""));
        STRING_TABLE[98] = decodeChars(toXoredChars(""));
        STRING_TABLE[99] = decodeChars(toXoredChars(""));
        STRING_TABLE[100] = decodeChars(toXoredChars(""));
        STRING_TABLE[101] = decodeChars(toXoredChars(""));
        STRING_TABLE[102] = decodeChars(toXoredChars(""));
        STRING_TABLE[103] = decodeChars(toXoredChars(""));
        STRING_TABLE[104] = decodeChars(toXoredChars(""));
        STRING_TABLE[105] = decodeChars(toXoredChars(""));
        STRING_TABLE[106] = decodeChars(toXoredChars(""));
        STRING_TABLE[107] = decodeChars(toXoredChars(""));
        STRING_TABLE[108] = decodeChars(toXoredChars(""));
        STRING_TABLE[109] = decodeChars(toXoredChars(""));
        STRING_TABLE[110] = decodeChars(toXoredChars(""));
        STRING_TABLE[111] = decodeChars(toXoredChars(""));
        STRING_TABLE[112] = decodeChars(toXoredChars(""));
        STRING_TABLE[113] = decodeChars(toXoredChars(""));
        STRING_TABLE[114] = decodeChars(toXoredChars(""));
        STRING_TABLE[115] = decodeChars(toXoredChars(""));
        STRING_TABLE[116] = decodeChars(toXoredChars(""));
        STRING_TABLE[117] = decodeChars(toXoredChars(""));
        STRING_TABLE[118] = decodeChars(toXoredChars(""));
        STRING_TABLE[119] = decodeChars(toXoredChars(""));
        STRING_TABLE[120] = decodeChars(toXoredChars(""));
        STRING_TABLE[121] = decodeChars(toXoredChars(""));
        STRING_TABLE[122] = decodeChars(toXoredChars(""));
        STRING_TABLE[123] = decodeChars(toXoredChars(""));
        STRING_TABLE[124] = decodeChars(toXoredChars(""));
        STRING_TABLE[125] = decodeChars(toXoredChars(""));
        STRING_TABLE[126] = decodeChars(toXoredChars(""));
        STRING_TABLE[127] = decodeChars(toXoredChars(""));
        STRING_TABLE[128] = decodeChars(toXoredChars(""));
        STRING_TABLE[129] = decodeChars(toXoredChars(""));
        STRING_TABLE[130] = decodeChars(toXoredChars(""));
        STRING_TABLE[131] = decodeChars(toXoredChars(""));
        STRING_TABLE[132] = decodeChars(toXoredChars(""));
        STRING_TABLE[133] = decodeChars(toXoredChars(""));
        STRING_TABLE[134] = decodeChars(toXoredChars(""));
        STRING_TABLE[135] = decodeChars(toXoredChars(""));
        STRING_TABLE[136] = decodeChars(toXoredChars(""));
        STRING_TABLE[137] = decodeChars(toXoredChars(""));
        STRING_TABLE[138] = decodeChars(toXoredChars(""));
        STRING_TABLE[139] = decodeChars(toXoredChars(""));
        STRING_TABLE[140] = decodeChars(toXoredChars(""));
        STRING_TABLE[141] = decodeChars(toXoredChars(""));
        STRING_TABLE[142] = decodeChars(toXoredChars(""));
        STRING_TABLE[143] = decodeChars(toXoredChars(""));
        STRING_TABLE[144] = decodeChars(toXoredChars(""));
        STRING_TABLE[145] = decodeChars(toXoredChars(""));
        STRING_TABLE[146] = decodeChars(toXoredChars(""));
        STRING_TABLE[147] = decodeChars(toXoredChars(""));
        STRING_TABLE[148] = decodeChars(toXoredChars(""));
        STRING_TABLE[149] = decodeChars(toXoredChars(""));
        STRING_TABLE[150] = decodeChars(toXoredChars(""));
        STRING_TABLE[151] = decodeChars(toXoredChars(""));
        STRING_TABLE[152] = decodeChars(toXoredChars(""));
        STRING_TABLE[153] = decodeChars(toXoredChars(""));
        STRING_TABLE[154] = decodeChars(toXoredChars(""));
        STRING_TABLE[155] = decodeChars(toXoredChars(""));
        STRING_TABLE[156] = decodeChars(toXoredChars(""));
        STRING_TABLE[157] = decodeChars(toXoredChars(""));
        STRING_TABLE[158] = decodeChars(toXoredChars(""));
        STRING_TABLE[159] = decodeChars(toXoredChars(""));
        STRING_TABLE[160] = decodeChars(toXoredChars(""));
        STRING_TABLE[161] = decodeChars(toXoredChars(""));
        STRING_TABLE[162] = decodeChars(toXoredChars(""));
        STRING_TABLE[163] = decodeChars(toXoredChars(""));
        STRING_TABLE[164] = decodeChars(toXoredChars(""));
        STRING_TABLE[165] = decodeChars(toXoredChars(""));
        STRING_TABLE[166] = decodeChars(toXoredChars(""));
        STRING_TABLE[167] = decodeChars(toXoredChars(""));
        STRING_TABLE[168] = decodeChars(toXoredChars(""));
        STRING_TABLE[169] = decodeChars(toXoredChars(""));
        STRING_TABLE[170] = decodeChars(toXoredChars(""));
        STRING_TABLE[171] = decodeChars(toXoredChars(""));
        STRING_TABLE[172] = decodeChars(toXoredChars(""));
        STRING_TABLE[173] = decodeChars(toXoredChars(""));
        STRING_TABLE[174] = decodeChars(toXoredChars(""));
        STRING_TABLE[175] = decodeChars(toXoredChars(""));
        STRING_TABLE[176] = decodeChars(toXoredChars(""));
        STRING_TABLE[177] = decodeChars(toXoredChars(""));
        STRING_TABLE[178] = decodeChars(toXoredChars(""));
        STRING_TABLE[179] = decodeChars(toXoredChars(""));
        STRING_TABLE[180] = decodeChars(toXoredChars(""));
        STRING_TABLE[181] = decodeChars(toXoredChars(""));
        STRING_TABLE[182] = decodeChars(toXoredChars(""));
        STRING_TABLE[183] = decodeChars(toXoredChars(""));
        STRING_TABLE[184] = decodeChars(toXoredChars(""));
        STRING_TABLE[185] = decodeChars(toXoredChars(""));
        STRING_TABLE[186] = decodeChars(toXoredChars(""));
        STRING_TABLE[187] = decodeChars(toXoredChars(""));
        STRING_TABLE[188] = decodeChars(toXoredChars(""));
        STRING_TABLE[189] = decodeChars(toXoredChars(""));
        STRING_TABLE[190] = decodeChars(toXoredChars(""));
        STRING_TABLE[191] = decodeChars(toXoredChars(""));
        STRING_TABLE[192] = decodeChars(toXoredChars(""));
        STRING_TABLE[193] = decodeChars(toXoredChars(""));
        STRING_TABLE[194] = decodeChars(toXoredChars(""));
        STRING_TABLE[195] = decodeChars(toXoredChars(""));
        STRING_TABLE[196] = decodeChars(toXoredChars(""));
        STRING_TABLE[197] = decodeChars(toXoredChars(""));
        STRING_TABLE[198] = decodeChars(toXoredChars(""));
        STRING_TABLE[199] = decodeChars(toXoredChars(""));
        STRING_TABLE[200] = decodeChars(toXoredChars(""));
        STRING_TABLE[201] = decodeChars(toXoredChars(""));
        STRING_TABLE[202] = decodeChars(toXoredChars(""));
        STRING_TABLE[203] = decodeChars(toXoredChars(""));
        STRING_TABLE[204] = decodeChars(toXoredChars(""));
        STRING_TABLE[205] = decodeChars(toXoredChars(""));
        STRING_TABLE[206] = decodeChars(toXoredChars(""));
        STRING_TABLE[207] = decodeChars(toXoredChars(""));
        STRING_TABLE[208] = decodeChars(toXoredChars(""));
        STRING_TABLE[209] = decodeChars(toXoredChars(""));
        STRING_TABLE[210] = decodeChars(toXoredChars(""));
        STRING_TABLE[211] = decodeChars(toXoredChars(""));
        STRING_TABLE[212] = decodeChars(toXoredChars(""));
        STRING_TABLE[213] = decodeChars(toXoredChars(""));
        STRING_TABLE[214] = decodeChars(toXoredChars(""));
        STRING_TABLE[215] = decodeChars(toXoredChars(""));
        STRING_TABLE[216] = decodeChars(toXoredChars(""));
        STRING_TABLE[217] = decodeChars(toXoredChars(""));
        STRING_TABLE[218] = decodeChars(toXoredChars(""));
        STRING_TABLE[219] = decodeChars(toXoredChars(""));
        STRING_TABLE[220] = decodeChars(toXoredChars(""));
        STRING_TABLE[221] = decodeChars(toXoredChars(""));
        STRING_TABLE[222] = decodeChars(toXoredChars(""));
        STRING_TABLE[223] = decodeChars(toXoredChars(""));
        STRING_TABLE[224] = decodeChars(toXoredChars(""));
        STRING_TABLE[225] = decodeChars(toXoredChars(""));
        STRING_TABLE[226] = decodeChars(toXoredChars(""));
        STRING_TABLE[227] = decodeChars(toXoredChars(""));
        STRING_TABLE[228] = decodeChars(toXoredChars(""));
        STRING_TABLE[229] = decodeChars(toXoredChars(""));
        STRING_TABLE[230] = decodeChars(toXoredChars(""));
        STRING_TABLE[231] = decodeChars(toXoredChars(""));
        STRING_TABLE[232] = decodeChars(toXoredChars(""));
        STRING_TABLE[233] = decodeChars(toXoredChars(""));
        STRING_TABLE[234] = decodeChars(toXoredChars(""));
        STRING_TABLE[235] = decodeChars(toXoredChars(""));
        STRING_TABLE[236] = decodeChars(toXoredChars(""));
        STRING_TABLE[237] = decodeChars(toXoredChars(""));
        STRING_TABLE[238] = decodeChars(toXoredChars(""));
        STRING_TABLE[239] = decodeChars(toXoredChars(""));
        STRING_TABLE[240] = decodeChars(toXoredChars(""));
        STRING_TABLE[241] = decodeChars(toXoredChars(""));
        STRING_TABLE[242] = decodeChars(toXoredChars(""));
        STRING_TABLE[243] = decodeChars(toXoredChars(""));
        STRING_TABLE[244] = decodeChars(toXoredChars(""));
        STRING_TABLE[245] = decodeChars(toXoredChars(""));
        STRING_TABLE[246] = decodeChars(toXoredChars(""));
        STRING_TABLE[247] = decodeChars(toXoredChars(""));
        STRING_TABLE[248] = decodeChars(toXoredChars(""));
        STRING_TABLE[249] = decodeChars(toXoredChars(""));
        STRING_TABLE[250] = decodeChars(toXoredChars(""));
        STRING_TABLE[251] = decodeChars(toXoredChars(""));
        STRING_TABLE[252] = decodeChars(toXoredChars(""));
        STRING_TABLE[253] = decodeChars(toXoredChars(""));
        STRING_TABLE[254] = decodeChars(toXoredChars(""));
        STRING_TABLE[255] = decodeChars(toXoredChars(""));
        STRING_TABLE[256] = decodeChars(toXoredChars(""));
        STRING_TABLE[257] = decodeChars(toXoredChars(""));
        STRING_TABLE[258] = decodeChars(toXoredChars(""));
        STRING_TABLE[259] = decodeChars(toXoredChars(""));
        STRING_TABLE[260] = decodeChars(toXoredChars(""));
        STRING_TABLE[261] = decodeChars(toXoredChars(""));
        STRING_TABLE[262] = decodeChars(toXoredChars(""));
        STRING_TABLE[263] = decodeChars(toXoredChars(""));
        STRING_TABLE[264] = decodeChars(toXoredChars(""));
        STRING_TABLE[265] = decodeChars(toXoredChars(""));
        STRING_TABLE[266] = decodeChars(toXoredChars(""));
        STRING_TABLE[267] = decodeChars(toXoredChars(""));
        STRING_TABLE[268] = decodeChars(toXoredChars(""));
        STRING_TABLE[269] = decodeChars(toXoredChars(""));
        STRING_TABLE[270] = decodeChars(toXoredChars(""));
        STRING_TABLE[271] = decodeChars(toXoredChars(""));
        STRING_TABLE[272] = decodeChars(toXoredChars(""));
        STRING_TABLE[273] = decodeChars(toXoredChars(""));
        STRING_TABLE[274] = decodeChars(toXoredChars(""));
        STRING_TABLE[275] = decodeChars(toXoredChars(""));
        STRING_TABLE[276] = decodeChars(toXoredChars(""));
        STRING_TABLE[277] = decodeChars(toXoredChars(""));
        STRING_TABLE[278] = decodeChars(toXoredChars(""));
        STRING_TABLE[279] = decodeChars(toXoredChars(""));
        STRING_TABLE[280] = decodeChars(toXoredChars(""));
        STRING_TABLE[281] = decodeChars(toXoredChars(""));
        STRING_TABLE[282] = decodeChars(toXoredChars(""));
        STRING_TABLE[283] = decodeChars(toXoredChars(""));
        STRING_TABLE[284] = decodeChars(toXoredChars(""));
        STRING_TABLE[285] = decodeChars(toXoredChars(""));
        STRING_TABLE[286] = decodeChars(toXoredChars(""));
        STRING_TABLE[287] = decodeChars(toXoredChars(""));
        STRING_TABLE[288] = decodeChars(toXoredChars(""));
        STRING_TABLE[289] = decodeChars(toXoredChars(""));
        STRING_TABLE[290] = decodeChars(toXoredChars(""));
        STRING_TABLE[291] = decodeChars(toXoredChars(""));
        STRING_TABLE[292] = decodeChars(toXoredChars(""));
        STRING_TABLE[293] = decodeChars(toXoredChars(""));
        STRING_TABLE[294] = decodeChars(toXoredChars(""));
        STRING_TABLE[295] = decodeChars(toXoredChars(""));
        STRING_TABLE[296] = decodeChars(toXoredChars(""));
        STRING_TABLE[297] = decodeChars(toXoredChars(""));
        STRING_TABLE[298] = decodeChars(toXoredChars(""));
        STRING_TABLE[299] = decodeChars(toXoredChars(""));
        STRING_TABLE[300] = decodeChars(toXoredChars(""));
        STRING_TABLE[301] = decodeChars(toXoredChars(""));
        STRING_TABLE[302] = decodeChars(toXoredChars(""));
        STRING_TABLE[303] = decodeChars(toXoredChars(""));
        STRING_TABLE[304] = decodeChars(toXoredChars(""));
        STRING_TABLE[305] = decodeChars(toXoredChars(""));
        STRING_TABLE[306] = decodeChars(toXoredChars(""));
        STRING_TABLE[307] = decodeChars(toXoredChars(""));
        STRING_TABLE[308] = decodeChars(toXoredChars(""));
        STRING_TABLE[309] = decodeChars(toXoredChars(""));
        STRING_TABLE[310] = decodeChars(toXoredChars(""));
        STRING_TABLE[311] = decodeChars(toXoredChars(""));
        STRING_TABLE[312] = decodeChars(toXoredChars(""));
        STRING_TABLE[313] = decodeChars(toXoredChars(""));
        STRING_TABLE[314] = decodeChars(toXoredChars(""));
        STRING_TABLE[315] = decodeChars(toXoredChars(""));
        STRING_TABLE[316] = decodeChars(toXoredChars(""));
        STRING_TABLE[317] = decodeChars(toXoredChars(""));
        STRING_TABLE[318] = decodeChars(toXoredChars(""));
        STRING_TABLE[319] = decodeChars(toXoredChars(""));
        STRING_TABLE[320] = decodeChars(toXoredChars(""));
        STRING_TABLE[321] = decodeChars(toXoredChars(""));
        STRING_TABLE[322] = decodeChars(toXoredChars(""));
        STRING_TABLE[323] = decodeChars(toXoredChars(""));
        STRING_TABLE[324] = decodeChars(toXoredChars(""));
        STRING_TABLE[325] = decodeChars(toXoredChars(""));
        STRING_TABLE[326] = decodeChars(toXoredChars(""));
        STRING_TABLE[327] = decodeChars(toXoredChars(""));
        STRING_TABLE[328] = decodeChars(toXoredChars(""));
        STRING_TABLE[329] = decodeChars(toXoredChars(""));
        STRING_TABLE[330] = decodeChars(toXoredChars(""));
        STRING_TABLE[331] = decodeChars(toXoredChars(""));
        STRING_TABLE[332] = decodeChars(toXoredChars(""));
        STRING_TABLE[333] = decodeChars(toXoredChars(""));
        STRING_TABLE[334] = decodeChars(toXoredChars(""));
        STRING_TABLE[335] = decodeChars(toXoredChars(""));
        STRING_TABLE[336] = decodeChars(toXoredChars(""));
        STRING_TABLE[337] = decodeChars(toXoredChars(""));
        STRING_TABLE[338] = decodeChars(toXoredChars(""));
        STRING_TABLE[339] = decodeChars(toXoredChars(""));
    }

    public static final String getMimeType(File file) {
        return resolveMimeType(FileUtils.splitPathParts(file.getPath(), FileUtils.EXTENSION));
    }

    public static final String resolveMimeType(String ext) {
        if (StringUtils.isEmpty(ext)) {
            return "";
        }
        String lower2 = ext.toLowerCase();
        String comparer;
        if (lower2.startsWith("")) {
            comparer = lower2.substring(1);
        } else {
            comparer = lower2;
            lower2 = "" + lower2;
        }
        String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(comparer);
        if (mimetype != null) {
            return mimetype;
        }
        if (lower2.equals(STRING_TABLE[278])) {
            return STRING_TABLE[107];
        }
        if (lower2.equals(STRING_TABLE[129])) {
            return STRING_TABLE[165];
        }
        if (lower2.equals(STRING_TABLE[160])) {
            return STRING_TABLE[165];
        }
        if (lower2.equals(STRING_TABLE[256])) {
            return STRING_TABLE[165];
        }
        if (lower2.equals(STRING_TABLE[173])) {
            return STRING_TABLE[27];
        }
        if (lower2.equals(STRING_TABLE[291])) {
            return STRING_TABLE[42];
        }
        if (lower2.equals(STRING_TABLE[296])) {
            return STRING_TABLE[94];
        }
        if (lower2.equals(STRING_TABLE[50])) {
            return STRING_TABLE[206];
        }
        if (lower2.equals(STRING_TABLE[296])) {
            return STRING_TABLE[206];
        }
        if (lower2.equals(STRING_TABLE[34])) {
            return STRING_TABLE[331];
        }
        if (lower2.equals(STRING_TABLE[191])) {
            return STRING_TABLE[331];
        }
        if (lower2.equals(STRING_TABLE[24])) {
            return STRING_TABLE[147];
        }
        if (lower2.equals(STRING_TABLE[145])) {
            return STRING_TABLE[311];
        }
        if (lower2.equals(STRING_TABLE[68])) {
            return STRING_TABLE[10];
        }
        if (lower2.equals(STRING_TABLE[149])) {
            return STRING_TABLE[10];
        }
        if (lower2.equals(STRING_TABLE[71])) {
            return STRING_TABLE[211];
        }
        if (lower2.equals(STRING_TABLE[61])) {
            return STRING_TABLE[211];
        }
        if (lower2.equals(STRING_TABLE[281])) {
            return STRING_TABLE[211];
        }
        if (lower2.equals(STRING_TABLE[246])) {
            return STRING_TABLE[211];
        }
        if (lower2.equals(STRING_TABLE[177])) {
            return STRING_TABLE[22];
        }
        if (lower2.equals(STRING_TABLE[142])) {
            return STRING_TABLE[22];
        }
        if (lower2.equals(STRING_TABLE[270])) {
            return STRING_TABLE[67];
        }
        if (lower2.equals(STRING_TABLE[29])) {
            return STRING_TABLE[67];
        }
        if (lower2.equals(STRING_TABLE[172])) {
            return STRING_TABLE[39];
        }
        if (lower2.equals(STRING_TABLE[114])) {
            return STRING_TABLE[223];
        }
        if (lower2.equals(STRING_TABLE[59])) {
            return STRING_TABLE[166];
        }
        if (lower2.equals(STRING_TABLE[35])) {
            return STRING_TABLE[199];
        }
        if (lower2.equals(STRING_TABLE[134])) {
            return STRING_TABLE[120];
        }
        if (lower2.equals(STRING_TABLE[31])) {
            return STRING_TABLE[46];
        }
        if (lower2.equals(STRING_TABLE[163])) {
            return STRING_TABLE[30];
        }
        if (lower2.equals(STRING_TABLE[139])) {
            return STRING_TABLE[130];
        }
        if (lower2.equals(STRING_TABLE[318])) {
            return STRING_TABLE[202];
        }
        if (lower2.equals(STRING_TABLE[286])) {
            return STRING_TABLE[123];
        }
        if (lower2.equals(STRING_TABLE[257])) {
            return STRING_TABLE[123];
        }
        if (lower2.equals(STRING_TABLE[279])) {
            return STRING_TABLE[311];
        }
        if (lower2.equals(STRING_TABLE[117])) {
            return STRING_TABLE[11];
        }
        if (lower2.equals(STRING_TABLE[115])) {
            return STRING_TABLE[82];
        }
        if (lower2.equals(STRING_TABLE[126])) {
            return STRING_TABLE[249];
        }
        if (lower2.equals(STRING_TABLE[231])) {
            return STRING_TABLE[152];
        }
        if (lower2.equals(STRING_TABLE[258])) {
            return STRING_TABLE[288];
        }
        if (lower2.equals(STRING_TABLE[110])) {
            return STRING_TABLE[310];
        }
        if (lower2.equals(STRING_TABLE[316])) {
            return STRING_TABLE[310];
        }
        if (lower2.equals(STRING_TABLE[159])) {
            return STRING_TABLE[241];
        }
        if (lower2.equals(STRING_TABLE[290])) {
            return STRING_TABLE[9];
        }
        if (lower2.equals(STRING_TABLE[164])) {
            return STRING_TABLE[15];
        }
        if (lower2.equals(STRING_TABLE[196])) {
            return STRING_TABLE[15];
        }
        if (lower2.equals(STRING_TABLE[243])) {
            return STRING_TABLE[15];
        }
        if (lower2.equals(STRING_TABLE[98])) {
            return STRING_TABLE[15];
        }
        if (lower2.equals(STRING_TABLE[266])) {
            return STRING_TABLE[8];
        }
        if (lower2.equals(STRING_TABLE[70])) {
            return STRING_TABLE[17];
        }
        if (lower2.equals(STRING_TABLE[259])) {
            return STRING_TABLE[205];
        }
        if (lower2.equals(STRING_TABLE[219]) || lower2.equals(STRING_TABLE[161])) {
            return STRING_TABLE[83];
        }
        if (lower2.equals(STRING_TABLE[175]) || lower2.equals(STRING_TABLE[197])) {
            return STRING_TABLE[189];
        }
        if (lower2.equals(STRING_TABLE[6])) {
            return STRING_TABLE[322];
        }
        if (lower2.equals(STRING_TABLE[137])) {
            return STRING_TABLE[337];
        }
        if (lower2.equals(STRING_TABLE[54])) {
            return STRING_TABLE[8];
        }
        if (lower2.equals(STRING_TABLE[255])) {
            return STRING_TABLE[269];
        }
        if (lower2.equals(STRING_TABLE[261])) {
            return STRING_TABLE[105];
        }
        if (lower2.equals(STRING_TABLE[75])) {
            return STRING_TABLE[105];
        }
        if (lower2.equals(STRING_TABLE[99])) {
            return STRING_TABLE[324];
        }
        if (lower2.equals(STRING_TABLE[44])) {
            return STRING_TABLE[200];
        }
        if (lower2.equals(STRING_TABLE[238])) {
            return STRING_TABLE[254];
        }
        if (lower2.equals(STRING_TABLE[118])) {
            return STRING_TABLE[329];
        }
        if (lower2.equals(STRING_TABLE[21])) {
            return STRING_TABLE[128];
        }
        if (lower2.equals(STRING_TABLE[141])) {
            return STRING_TABLE[40];
        }
        if (lower2.equals(STRING_TABLE[122])) {
            return STRING_TABLE[80];
        }
        if (lower2.equals(STRING_TABLE[32])) {
            return STRING_TABLE[97];
        }
        if (lower2.equals(STRING_TABLE[158])) {
            return STRING_TABLE[240];
        }
        if (lower2.equals(STRING_TABLE[76])) {
            return STRING_TABLE[237];
        }
        if (lower2.equals(STRING_TABLE[87]) || lower2.equals(STRING_TABLE[230]) || lower2.equals(STRING_TABLE[1]) || lower2.equals(STRING_TABLE[224]) || lower2.equals(STRING_TABLE[308]) || lower2.equals(STRING_TABLE[313])) {
            return STRING_TABLE[315];
        }
        if (lower2.equals(STRING_TABLE[78]) || lower2.equals(STRING_TABLE[277]) || lower2.equals(STRING_TABLE[222]) || lower2.equals(STRING_TABLE[106]) || lower2.equals(STRING_TABLE[303]) || lower2.equals(STRING_TABLE[144])) {
            return STRING_TABLE[195];
        }
        if (lower2.equals(STRING_TABLE[45])) {
            return STRING_TABLE[89];
        }
        if (lower2.equals(STRING_TABLE[135]) || lower2.equals(STRING_TABLE[138]) || lower2.equals(STRING_TABLE[282])) {
            return STRING_TABLE[178];
        }
        if (lower2.equals(STRING_TABLE[274])) {
            return STRING_TABLE[244];
        }
        if (lower2.equals(STRING_TABLE[174])) {
            return STRING_TABLE[36];
        }
        if (lower2.equals(STRING_TABLE[214]) || lower2.equals(STRING_TABLE[306])) {
            return STRING_TABLE[280];
        }
        if (lower2.equals(STRING_TABLE[171])) {
            return STRING_TABLE[58];
        }
        if (lower2.equals(STRING_TABLE[253])) {
            return STRING_TABLE[127];
        }
        if (lower2.equals(STRING_TABLE[327])) {
            return STRING_TABLE[4];
        }
        if (lower2.equals(STRING_TABLE[210]) || lower2.equals(STRING_TABLE[103]) || lower2.equals(STRING_TABLE[113]) || lower2.equals(STRING_TABLE[151])) {
            return STRING_TABLE[83];
        }
        if (lower2.equals(STRING_TABLE[325])) {
            return STRING_TABLE[201];
        }
        if (lower2.equals(STRING_TABLE[185])) {
            return STRING_TABLE[193];
        }
        if (lower2.equals(STRING_TABLE[245])) {
            return STRING_TABLE[330];
        }
        if (lower2.equals(STRING_TABLE[112])) {
            return STRING_TABLE[275];
        }
        if (lower2.equals(STRING_TABLE[116])) {
            return STRING_TABLE[263];
        }
        if (lower2.equals(STRING_TABLE[333])) {
            return STRING_TABLE[168];
        }
        if (lower2.equals(STRING_TABLE[100])) {
            return STRING_TABLE[332];
        }
        if (lower2.equals(STRING_TABLE[86])) {
            return STRING_TABLE[298];
        }
        if (lower2.equals(STRING_TABLE[84]) || lower2.equals(STRING_TABLE[183]) || lower2.equals(STRING_TABLE[317])) {
            return STRING_TABLE[2];
        }
        if (lower2.equals(STRING_TABLE[321])) {
            return STRING_TABLE[109];
        }
        if (lower2.equals(STRING_TABLE[104])) {
            return STRING_TABLE[91];
        }
        if (lower2.equals(STRING_TABLE[146])) {
            return STRING_TABLE[5];
        }
        if (lower2.equals(STRING_TABLE[209])) {
            return STRING_TABLE[293];
        }
        if (lower2.equals(STRING_TABLE[53])) {
            return STRING_TABLE[323];
        }
        if (lower2.equals(STRING_TABLE[53])) {
            return STRING_TABLE[225];
        }
        if (lower2.equals(STRING_TABLE[218])) {
            return STRING_TABLE[289];
        }
        if (lower2.equals(STRING_TABLE[213])) {
            return STRING_TABLE[111];
        }
        if (lower2.equals(STRING_TABLE[262])) {
            return STRING_TABLE[228];
        }
        if (lower2.equals(STRING_TABLE[307])) {
            return STRING_TABLE[233];
        }
        if (lower2.equals(STRING_TABLE[66]) || lower2.equals(STRING_TABLE[272]) || lower2.equals(STRING_TABLE[48]) || lower2.equals(STRING_TABLE[260])) {
            return STRING_TABLE[302];
        }
        if (lower2.equals(STRING_TABLE[18])) {
            return STRING_TABLE[312];
        }
        if (lower2.equals(STRING_TABLE[299])) {
            return STRING_TABLE[62];
        }
        if (lower2.equals(STRING_TABLE[252])) {
            return STRING_TABLE[264];
        }
        if (lower2.equals(STRING_TABLE[327])) {
            return STRING_TABLE[7];
        }
        if (lower2.equals(STRING_TABLE[276]) || lower2.equals(STRING_TABLE[198]) || lower2.equals(STRING_TABLE[106])) {
            return STRING_TABLE[37];
        }
        if (lower2.equals(STRING_TABLE[14]) || lower2.equals(STRING_TABLE[81])) {
            return STRING_TABLE[287];
        }
        if (lower2.equals(STRING_TABLE[267]) || lower2.equals(STRING_TABLE[294])) {
            return STRING_TABLE[90];
        }
        if (lower2.equals(STRING_TABLE[250])) {
            return STRING_TABLE[283];
        }
        if (lower2.equals(STRING_TABLE[271])) {
            return STRING_TABLE[181];
        }
        if (lower2.equals(STRING_TABLE[136])) {
            return STRING_TABLE[33];
        }
        if (lower2.equals(STRING_TABLE[93])) {
            return STRING_TABLE[180];
        }
        if (lower2.equals(STRING_TABLE[314])) {
            return STRING_TABLE[326];
        }
        if (lower2.equals(STRING_TABLE[55])) {
            return STRING_TABLE[156];
        }
        if (lower2.equals(STRING_TABLE[336])) {
            return STRING_TABLE[235];
        }
        if (lower2.equals(STRING_TABLE[232]) || lower2.equals(STRING_TABLE[155])) {
            return STRING_TABLE[26];
        }
        if (lower2.equals(STRING_TABLE[96])) {
            return STRING_TABLE[265];
        }
        if (lower2.equals(STRING_TABLE[69])) {
            return STRING_TABLE[95];
        }
        if (lower2.equals(STRING_TABLE[170])) {
            return STRING_TABLE[43];
        }
        if (lower2.equals(STRING_TABLE[148]) || lower2.equals(STRING_TABLE[125])) {
            return STRING_TABLE[215];
        }
        if (lower2.equals(STRING_TABLE[124])) {
            return STRING_TABLE[217];
        }
        if (lower2.equals(STRING_TABLE[157])) {
            return STRING_TABLE[188];
        }
        if (lower2.equals(STRING_TABLE[60])) {
            return STRING_TABLE[150];
        }
        if (lower2.equals(STRING_TABLE[167]) || lower2.equals(STRING_TABLE[0]) || lower2.equals(STRING_TABLE[102])) {
            return STRING_TABLE[236];
        }
        if (lower2.equals(STRING_TABLE[226])) {
            return STRING_TABLE[242];
        }
        if (lower2.equals(STRING_TABLE[216])) {
            return STRING_TABLE[52];
        }
        if (lower2.equals(STRING_TABLE[295])) {
            return STRING_TABLE[153];
        }
        if (lower2.equals(STRING_TABLE[295])) {
            return STRING_TABLE[212];
        }
        if (lower2.equals(STRING_TABLE[28])) {
            return STRING_TABLE[179];
        }
        if (lower2.equals(STRING_TABLE[117]) || lower2.equals(STRING_TABLE[187])) {
            return STRING_TABLE[119];
        }
        if (lower2.equals(STRING_TABLE[320])) {
            return STRING_TABLE[123];
        }
        if (lower2.equals(STRING_TABLE[132]) || lower2.equals(STRING_TABLE[309]) || lower2.equals(STRING_TABLE[140])) {
            return STRING_TABLE[169];
        }
        if (lower2.equals(STRING_TABLE[51]) || lower2.equals(STRING_TABLE[92])) {
            return STRING_TABLE[227];
        }
        if (lower2.equals(STRING_TABLE[338])) {
            return STRING_TABLE[248];
        }
        if (lower2.equals(STRING_TABLE[338])) {
            return STRING_TABLE[301];
        }
        if (lower2.equals(STRING_TABLE[121])) {
            return STRING_TABLE[49];
        }
        if (lower2.equals(STRING_TABLE[74])) {
            return STRING_TABLE[38];
        }
        if (lower2.equals(STRING_TABLE[16])) {
            return STRING_TABLE[162];
        }
        if (lower2.equals(STRING_TABLE[64])) {
            return STRING_TABLE[194];
        }
        if (lower2.equals(STRING_TABLE[297])) {
            return STRING_TABLE[284];
        }
        if (lower2.equals(STRING_TABLE[203])) {
            return STRING_TABLE[192];
        }
        if (lower2.equals(STRING_TABLE[41])) {
            return STRING_TABLE[25];
        }
        if (lower2.equals(STRING_TABLE[273])) {
            return STRING_TABLE[63];
        }
        if (lower2.equals(STRING_TABLE[56]) || lower2.equals(STRING_TABLE[292])) {
            return STRING_TABLE[186];
        }
        if (lower2.equals(STRING_TABLE[239]) || lower2.equals(STRING_TABLE[23]) || lower2.equals(STRING_TABLE[133])) {
            return STRING_TABLE[154];
        }
        if (lower2.equals(STRING_TABLE[176]) || lower2.equals(STRING_TABLE[208])) {
            return STRING_TABLE[335];
        }
        if (lower2.equals(STRING_TABLE[13])) {
            return STRING_TABLE[20];
        }
        if (lower2.equals(STRING_TABLE[300]) || lower2.equals(STRING_TABLE[328]) || lower2.equals(STRING_TABLE[88]) || lower2.equals(STRING_TABLE[319]) || lower2.equals(STRING_TABLE[182]) || lower2.equals(STRING_TABLE[143]) || lower2.equals(STRING_TABLE[247]) || lower2.equals(STRING_TABLE[207]) || lower2.equals(STRING_TABLE[24])) {
            return STRING_TABLE[147];
        }
        if (lower2.equals(STRING_TABLE[234])) {
            return STRING_TABLE[229];
        }
        if (lower2.equals(STRING_TABLE[6])) {
            return STRING_TABLE[184];
        }
        if (lower2.equals(STRING_TABLE[251]) || lower2.equals(STRING_TABLE[108])) {
            return STRING_TABLE[334];
        }
        if (lower2.equals(STRING_TABLE[305])) {
            return STRING_TABLE[221];
        }
        if (lower2.equals(STRING_TABLE[85])) {
            return STRING_TABLE[73];
        }
        if (lower2.equals(STRING_TABLE[65])) {
            return STRING_TABLE[12];
        }
        if (lower2.equals(STRING_TABLE[131])) {
            return STRING_TABLE[285];
        }
        if (lower2.equals(STRING_TABLE[190])) {
            return STRING_TABLE[19];
        }
        if (lower2.equals(STRING_TABLE[172])) {
            return STRING_TABLE[220];
        }
        if (lower2.equals(STRING_TABLE[3])) {
            return STRING_TABLE[77];
        }
        if (lower2.equals(STRING_TABLE[79])) {
            return STRING_TABLE[72];
        }
        if (lower2.equals(STRING_TABLE[101])) {
            return STRING_TABLE[47];
        }
        if (lower2.equals(STRING_TABLE[57])) {
            return STRING_TABLE[304];
        }
        if (lower2.equals(STRING_TABLE[268]) || lower2.equals(STRING_TABLE[176])) {
            return STRING_TABLE[204];
        }
        return "";
    }

    public static char[] toXoredChars(String str) {
        char[] chars = str.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 124);
        }
        return chars;
    }

    // Undoes the five-key XOR applied to the string table entries.
    public static String decodeChars(char[] ac) {
        int i = ac.length, i1 = 0;

        for (; i > i1; ++i1)
            ac[i1] ^= (char) ((i1 % 5 == 0)?'2' : ((i1 % 5 == 1)?')': ((i1 % 5 == 2)? '\u000e' : ((i1 % 5 == 3)? 'S' : '|'))));

        return StringDecoder.decode(ac);
    }
}
