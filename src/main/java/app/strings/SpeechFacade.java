/*
 * Wraps text-to-speech calls in runtime contexts (WDContexte). Each public method opens a context
 * tagged with an entry of strings, hands the work to TtsManager and, where there is a result,
 * wraps it in a WDBooleen. stopSpeech and isSpeaking call checkMinSdk after opening; setVoice and
 * speak pass the same minSdk to openContextFlagsChecked with flag 32. Every method calls A() on
 * its context in a finally block, so it runs whether the delegate returns or throws. setVoice and
 * speak report a CodedException through WDErreurManager and return false instead of propagating
 * it.
 */
package app.strings;

import app.ui.error.CodedException;
import app.context.ContextManager;
import app.meta.AndroidFeature;
import speech.TtsManager;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.voix.synthese.WDVoixDeSynthese;

public class SpeechFacade {

    /**
     * Filled once at class load by running toXorChars then decode on each literal; indices read
     * below are 2 for stopSpeech, 3 for speak, 4 for isSpeaking and 5 for setVoice.
     */
    public static final String[] strings = {
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars("")),
            decode(toXorChars(""))
    };

    public static final void stopSpeech() {
        // The same pair of booleans is passed here and in isSpeaking.
        WDContexte wdContexte = ContextManager.openContextOptions(strings[2], true, false);
        ContextManager.checkMinSdk(AndroidFeature.defaults.minSdk);
        try {
            TtsManager.stop();
        } finally {
            // Runs on every exit from the try, including when TtsManager.stop throws.
            wdContexte.A();
        }
    }

    public static final WDBooleen isSpeaking() {
        WDContexte wdContexte = ContextManager.openContextOptions(strings[4], true, false);
        ContextManager.checkMinSdk(AndroidFeature.defaults.minSdk);
        try {
            return new WDBooleen(TtsManager.isSpeaking());
        } finally {
            wdContexte.A();
        }
    }

    public static final WDBooleen setVoice(WDObjet object) {
        WDContexte wdContexte = ContextManager.openContextFlagsChecked(strings[5], 32, AndroidFeature.defaults.minSdk);
        try {
            try {
                // A non-null result means the argument is a voice object; otherwise its integer
                // value is passed to setLocale.
                WDVoixDeSynthese voice = object.checkType(WDVoixDeSynthese.class);
                if (voice != null) {
                    // Both branches pass 5 as the second argument unchanged.
                    TtsManager.setVoice(voice, 5);
                } else {
                    TtsManager.setLocale(object.getInt(), 5);
                }
                // True only means neither branch threw a CodedException.
                return new WDBooleen(true);
            } catch (CodedException e) {
                // The error is reported against the context before the outer finally calls A() on
                // it, which is why the catch sits inside the outer try.
                WDErreurManager.a(wdContexte, e.getMessage(), e.getDetail());
                return new WDBooleen(false);
            }
        } finally {
            wdContexte.A();
        }
    }

    public static final WDBooleen speak(String text) {
        WDContexte wdContexte = ContextManager.openContextFlagsChecked(strings[3], 32, AndroidFeature.defaults.minSdk);
        try {
            try {
                // Any result above zero maps to true; zero or a negative value maps to false.
                return new WDBooleen(TtsManager.speak(text, false) > 0);
            } catch (CodedException e) {
                WDErreurManager.a(wdContexte, e.getMessage(), e.getDetail());
                return new WDBooleen(false);
            }
        } finally {
            wdContexte.A();
        }
    }

    // descifrado XOR según la posición del carácter
    public static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            // The key depends on position modulo 5: positions 0 to 4 use 7, 104, 54, 110 and 73,
            // so position 7 (7 % 5 = 2) uses 54. The array passed in is changed in place.
            int index = i % 5;
            chars[i] = (char) (c ^ (index != 0 ? index != 1 ? index != 2 ? index != 3 ? 73 : 110 : 54 : 104 : 7));
        }
        return StringDecoder.decode(chars);
    }

    public static char[] toXorChars(String value) {
        char[] charArray = value.toCharArray();
        // A single char is XORed here with 73 and again by decode at position 0 with 7, giving a
        // net key of 73 ^ 7 = 78; longer arrays pass through unchanged.
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 73);
        }
        return charArray;
    }
}
