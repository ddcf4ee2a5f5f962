/*
 * Property whose value is a DateTime. Property's constructor calls defaultValue, so each new
 * instance starts at the moment it was created. At class load, a static initializer XORs an
 * array's characters with five cycling keys and interns the result.
 */
package ical.model;

import java.util.Date;

public abstract class DateTimeProperty extends Property<DateTime> {
    static {
        char[] charArray = "".toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 't');
        }
        for (int i = 0; charArray.length > i; i++) {
            char c = charArray[i];
            switch (i % 5) {
                case 0:
                    charArray[i] = (char) (c ^ '/');
                    break;
                case 1:
                    charArray[i] = (char) (c ^ 'n');
                    break;
                case 2:
                    charArray[i] = (char) (c ^ '\r');
                    break;
                case 3:
                    charArray[i] = (char) (c ^ 17);
                    break;
                default:
                    charArray[i] = (char) (c ^ 't');
                    break;
            }
        }
        new String(charArray).intern();
    }

    @Override
    public DateTime defaultValue() {
        // new Date() captures the current time, and the DateTime built from it has zoned set to
        // false.
        return new DateTime(new Date());
    }
}
