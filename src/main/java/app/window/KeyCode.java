/*
 * Builds one int identity from a key code and a modifier mask, optionally translating both into
 * Android KeyEvent values first. Equality and hashing use that int alone, so instances work as map
 * or set keys.
 */
package app.window;

import android.view.KeyEvent;

// Packs a key code in the low 16 bits and modifier flags in the high 16 bits.
public class KeyCode {
    /**
     * Packed result; it ends up 0 when both parts are 0, which is also what an unmapped translated
     * key with no modifiers yields.
     */
    public int code = 0;

    /**
     * With translate false both inputs are packed as given; with translate true the key code goes
     * through the table below and only two modifier values survive. The flag itself is not stored.
     */
    public KeyCode(int keyCode, int modifiers, boolean translate) {
        if (translate) {
            // Translate the incoming key code and modifier mask to the Android values.
            int androidKeyCode = KeyEvent.KEYCODE_UNKNOWN;
            // Codes without a case keep KEYCODE_UNKNOWN (0). The nested switches in the default
            // branch extend the table, and since case order in a Java switch does not matter, 13
            // and 521 further down are still matched directly.
            switch (keyCode) {
                case 8:
                    androidKeyCode = KeyEvent.KEYCODE_DEL;
                    break;
                case 27:
                    androidKeyCode = KeyEvent.KEYCODE_BACK;
                    break;
                case 32:
                    androidKeyCode = KeyEvent.KEYCODE_SPACE;
                    break;
                case 37:
                    androidKeyCode = KeyEvent.KEYCODE_DPAD_LEFT;
                    break;
                case 38:
                    androidKeyCode = KeyEvent.KEYCODE_DPAD_UP;
                    break;
                case 39:
                    androidKeyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
                    break;
                case 40:
                    androidKeyCode = KeyEvent.KEYCODE_DPAD_DOWN;
                    break;
                case 44:
                    androidKeyCode = KeyEvent.KEYCODE_COMMA;
                    break;
                case 45:
                    androidKeyCode = KeyEvent.KEYCODE_MINUS;
                    break;
                case 46:
                    androidKeyCode = KeyEvent.KEYCODE_PERIOD;
                    break;
                case 47:
                    androidKeyCode = KeyEvent.KEYCODE_SLASH;
                    break;
                // Both 48 to 57 and 96 to 105 map onto the same digit keys; for example 53 and 101
                // both give KEYCODE_5.
                case 48:
                case 96:
                    androidKeyCode = KeyEvent.KEYCODE_0;
                    break;
                case 49:
                case 97:
                    androidKeyCode = KeyEvent.KEYCODE_1;
                    break;
                case 50:
                case 98:
                    androidKeyCode = KeyEvent.KEYCODE_2;
                    break;
                case 51:
                case 99:
                    androidKeyCode = KeyEvent.KEYCODE_3;
                    break;
                case 52:
                case 100:
                    androidKeyCode = KeyEvent.KEYCODE_4;
                    break;
                case 53:
                case 101:
                    androidKeyCode = KeyEvent.KEYCODE_5;
                    break;
                case 54:
                case 102:
                    androidKeyCode = KeyEvent.KEYCODE_6;
                    break;
                case 55:
                case 103:
                    androidKeyCode = KeyEvent.KEYCODE_7;
                    break;
                case 56:
                case 104:
                    androidKeyCode = KeyEvent.KEYCODE_8;
                    break;
                case 57:
                case 105:
                    androidKeyCode = KeyEvent.KEYCODE_9;
                    break;
                // The two large codes 61443 and 61445 map to mute and power.
                case 61443:
                    androidKeyCode = KeyEvent.KEYCODE_MUTE;
                    break;
                case 61445:
                    androidKeyCode = KeyEvent.KEYCODE_POWER;
                    break;
                default:
                    // 65 to 90 map in order to KEYCODE_A to KEYCODE_Z; for example 67 gives
                    // KEYCODE_C.
                    switch (keyCode) {
                        case 65:
                            androidKeyCode = KeyEvent.KEYCODE_A;
                            break;
                        case 66:
                            androidKeyCode = KeyEvent.KEYCODE_B;
                            break;
                        case 67:
                            androidKeyCode = KeyEvent.KEYCODE_C;
                            break;
                        case 68:
                            androidKeyCode = KeyEvent.KEYCODE_D;
                            break;
                        case 69:
                            androidKeyCode = KeyEvent.KEYCODE_E;
                            break;
                        case 70:
                            androidKeyCode = KeyEvent.KEYCODE_F;
                            break;
                        case 71:
                            androidKeyCode = KeyEvent.KEYCODE_G;
                            break;
                        case 72:
                            androidKeyCode = KeyEvent.KEYCODE_H;
                            break;
                        case 73:
                            androidKeyCode = KeyEvent.KEYCODE_I;
                            break;
                        case 74:
                            androidKeyCode = KeyEvent.KEYCODE_J;
                            break;
                        case 75:
                            androidKeyCode = KeyEvent.KEYCODE_K;
                            break;
                        case 76:
                            androidKeyCode = KeyEvent.KEYCODE_L;
                            break;
                        case 77:
                            androidKeyCode = KeyEvent.KEYCODE_M;
                            break;
                        case 78:
                            androidKeyCode = KeyEvent.KEYCODE_N;
                            break;
                        case 79:
                            androidKeyCode = KeyEvent.KEYCODE_O;
                            break;
                        case 80:
                            androidKeyCode = KeyEvent.KEYCODE_P;
                            break;
                        case 81:
                            androidKeyCode = KeyEvent.KEYCODE_Q;
                            break;
                        case 82:
                            androidKeyCode = KeyEvent.KEYCODE_R;
                            break;
                        case 83:
                            androidKeyCode = KeyEvent.KEYCODE_S;
                            break;
                        case 84:
                            androidKeyCode = KeyEvent.KEYCODE_T;
                            break;
                        case 85:
                            androidKeyCode = KeyEvent.KEYCODE_U;
                            break;
                        case 86:
                            androidKeyCode = KeyEvent.KEYCODE_V;
                            break;
                        case 87:
                            androidKeyCode = KeyEvent.KEYCODE_W;
                            break;
                        case 88:
                            androidKeyCode = KeyEvent.KEYCODE_X;
                            break;
                        case 89:
                            androidKeyCode = KeyEvent.KEYCODE_Y;
                            break;
                        case 90:
                            androidKeyCode = KeyEvent.KEYCODE_Z;
                            break;
                        // 91 is the one code in this group mapped to a non-letter key, HOME.
                        case 91:
                            androidKeyCode = KeyEvent.KEYCODE_HOME;
                            break;
                        default:
                            // Remaining groups: 114 and 115 for the call keys, 117 to 120 for
                            // volume up, volume down, star and pound, and 137 to 139 for menu,
                            // search and camera. Gaps such as 116 stay unknown.
                            switch (keyCode) {
                                case 114:
                                    androidKeyCode = KeyEvent.KEYCODE_CALL;
                                    break;
                                case 115:
                                    androidKeyCode = KeyEvent.KEYCODE_ENDCALL;
                                    break;
                                default:
                                    switch (keyCode) {
                                        case 117:
                                            androidKeyCode = KeyEvent.KEYCODE_VOLUME_UP;
                                            break;
                                        case 118:
                                            androidKeyCode = KeyEvent.KEYCODE_VOLUME_DOWN;
                                            break;
                                        case 119:
                                            androidKeyCode = KeyEvent.KEYCODE_STAR;
                                            break;
                                        case 120:
                                            androidKeyCode = KeyEvent.KEYCODE_POUND;
                                            break;
                                        default:
                                            switch (keyCode) {
                                                case 137:
                                                    androidKeyCode = KeyEvent.KEYCODE_MENU;
                                                    break;
                                                case 138:
                                                    androidKeyCode = KeyEvent.KEYCODE_SEARCH;
                                                    break;
                                                case 139:
                                                    androidKeyCode = KeyEvent.KEYCODE_CAMERA;
                                                    break;
                                            }
                                    }
                            }
                    }
                    // Leaves the outer switch after the nested lookups, whether or not one of them
                    // matched.
                    break;
                // 13 maps to the d-pad centre key and 521 to plus.
                case 13:
                    androidKeyCode = KeyEvent.KEYCODE_DPAD_CENTER;
                    break;
                case 521:
                    androidKeyCode = KeyEvent.KEYCODE_PLUS;
                    break;
            }
            // Only the values 16 (shift) and 64 (alt) of the incoming mask carry over, becoming
            // META_SHIFT_ON (1) and META_ALT_ON (2); every other bit is dropped.
            int androidModifiers = (modifiers & 16) == 16 ? KeyEvent.META_SHIFT_ON : 0;
            if ((modifiers & 64) == 64) {
                androidModifiers |= KeyEvent.META_ALT_ON;
            }
            // Example: keyCode 65 with modifiers 16 gives KEYCODE_A (29) and META_SHIFT_ON (1), so
            // code = 29 | (1 << 16) = 65565.
            this.code = (androidKeyCode & 0xffff) | (androidModifiers << 16);
        } else {
            // Untranslated, key codes above 0xFFFF lose their high bits and modifier bits from
            // position 16 upward are shifted out; for example 65 with modifiers 16 packs to 65 |
            // (16 << 16) = 1048641.
            this.code = (keyCode & 0xffff) | (modifiers << 16);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two instances are equal exactly when their packed ints match, whether or not they were
        // built with translation.
        return (obj instanceof KeyCode) && ((KeyCode) obj).code == this.code;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returning the packed int keeps hashCode consistent with equals.
        return this.code;
    }
}
