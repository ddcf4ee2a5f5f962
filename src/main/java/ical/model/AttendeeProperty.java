/*
 * Marks the attendee calendar type as a ComponentType. When the class first loads, a static
 * initializer transforms a character array and interns the resulting string. Each character is
 * XORed with one of five keys, chosen by its index modulo five.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Attendee;

public class AttendeeProperty implements ComponentType<WDICalendar$Attendee> {
    static {
        char[] charArray = "".toCharArray();
        // A lone character gets an extra XOR with the default-branch key here, and the loop then
        // applies the index-0 key to it.
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ '7');
        }
        for (int i = 0; charArray.length > i; i++) {
            char c = charArray[i];
            switch (i % 5) {
                case 0:
                    charArray[i] = (char) (c ^ '=');
                    break;
                case 1:
                    charArray[i] = (char) (c ^ '9');
                    break;
                case 2:
                    charArray[i] = (char) (c ^ '2');
                    break;
                case 3:
                    charArray[i] = (char) (c ^ '4');
                    break;
                default:
                    charArray[i] = (char) (c ^ '7');
                    break;
            }
        }
        new String(charArray).intern();
    }
}
