package app.window;

// Packs a key code in the low 16 bits and modifier flags in the high 16 bits.
public class KeyCode {
    public int code = 0;

    public KeyCode(int keyCode, int modifiers, boolean translate) {
        if (translate) {
            // Translate the incoming key code and modifier mask to the Android values.
            int i3 = 0;
            switch (keyCode) {
                case 8:
                    i3 = 67;
                    break;
                case 27:
                    i3 = 4;
                    break;
                case 32:
                    i3 = 62;
                    break;
                case 37:
                    i3 = 21;
                    break;
                case 38:
                    i3 = 19;
                    break;
                case 39:
                    i3 = 22;
                    break;
                case 40:
                    i3 = 20;
                    break;
                case 44:
                    i3 = 55;
                    break;
                case 45:
                    i3 = 69;
                    break;
                case 46:
                    i3 = 56;
                    break;
                case 47:
                    i3 = 76;
                    break;
                case 48:
                case 96:
                    i3 = 7;
                    break;
                case 49:
                case 97:
                    i3 = 8;
                    break;
                case 50:
                case 98:
                    i3 = 9;
                    break;
                case 51:
                case 99:
                    i3 = 10;
                    break;
                case 52:
                case 100:
                    i3 = 11;
                    break;
                case 53:
                case 101:
                    i3 = 12;
                    break;
                case 54:
                case 102:
                    i3 = 13;
                    break;
                case 55:
                case 103:
                    i3 = 14;
                    break;
                case 56:
                case 104:
                    i3 = 15;
                    break;
                case 57:
                case 105:
                    i3 = 16;
                    break;
                case 61443:
                    i3 = 91;
                    break;
                case 61445:
                    i3 = 26;
                    break;
                default:
                    switch (keyCode) {
                        case 65:
                            i3 = 29;
                            break;
                        case 66:
                            i3 = 30;
                            break;
                        case 67:
                            i3 = 31;
                            break;
                        case 68:
                            i3 = 32;
                            break;
                        case 69:
                            i3 = 33;
                            break;
                        case 70:
                            i3 = 34;
                            break;
                        case 71:
                            i3 = 35;
                            break;
                        case 72:
                            i3 = 36;
                            break;
                        case 73:
                            i3 = 37;
                            break;
                        case 74:
                            i3 = 38;
                            break;
                        case 75:
                            i3 = 39;
                            break;
                        case 76:
                            i3 = 40;
                            break;
                        case 77:
                            i3 = 41;
                            break;
                        case 78:
                            i3 = 42;
                            break;
                        case 79:
                            i3 = 43;
                            break;
                        case 80:
                            i3 = 44;
                            break;
                        case 81:
                            i3 = 45;
                            break;
                        case 82:
                            i3 = 46;
                            break;
                        case 83:
                            i3 = 47;
                            break;
                        case 84:
                            i3 = 48;
                            break;
                        case 85:
                            i3 = 49;
                            break;
                        case 86:
                            i3 = 50;
                            break;
                        case 87:
                            i3 = 51;
                            break;
                        case 88:
                            i3 = 52;
                            break;
                        case 89:
                            i3 = 53;
                            break;
                        case 90:
                            i3 = 54;
                            break;
                        case 91:
                            i3 = 3;
                            break;
                        default:
                            switch (keyCode) {
                                case 114:
                                    i3 = 5;
                                    break;
                                case 115:
                                    i3 = 6;
                                    break;
                                default:
                                    switch (keyCode) {
                                        case 117:
                                            i3 = 24;
                                            break;
                                        case 118:
                                            i3 = 25;
                                            break;
                                        case 119:
                                            i3 = 17;
                                            break;
                                        case 120:
                                            i3 = 18;
                                            break;
                                        default:
                                            switch (keyCode) {
                                                case 137:
                                                    i3 = 82;
                                                    break;
                                                case 138:
                                                    i3 = 84;
                                                    break;
                                                case 139:
                                                    i3 = 27;
                                                    break;
                                            }
                                    }
                            }
                    }
                    break;
                case 13:
                    i3 = 23;
                    break;
                case 521:
                    i3 = 81;
                    break;
            }
            int androidModifiers = (modifiers & 16) == 16 ? 1 : 0;
            if ((modifiers & 64) == 64) {
                androidModifiers |= 2;
            }
            this.code = (i3 & 0xffff) | (androidModifiers << 16);
        } else {
            this.code = (keyCode & 0xffff) | (modifiers << 16);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return (obj instanceof KeyCode) && ((KeyCode) obj).code == this.code;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.code;
    }
}
