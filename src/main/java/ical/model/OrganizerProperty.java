/*
 * Marks the organizer calendar type as a ComponentType. When the class first loads, a static
 * initializer XORs each character of an array with one of five keys, picked by its index modulo
 * five, and interns the resulting string.
 */
package ical.model;

import fr.pcsoft.wdjava.agenda.WDICalendar$Organizer;

public class OrganizerProperty implements ComponentType<WDICalendar$Organizer> {
    static {
        char[] charArray = "".toCharArray();
        // A lone character is XORed with the default-branch key before the loop applies the
        // index-0 key.
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 'h');
        }
        for (int i = 0; charArray.length > i; i++) {
            char c = charArray[i];
            switch (i % 5) {
                case 0:
                    charArray[i] = (char) (c ^ 20);
                    break;
                case 1:
                    charArray[i] = (char) (c ^ ':');
                    break;
                case 2:
                    charArray[i] = (char) (c ^ '3');
                    break;
                case 3:
                    charArray[i] = (char) (c ^ '&');
                    break;
                default:
                    charArray[i] = (char) (c ^ 'h');
                    break;
            }
        }
        new String(charArray).intern();
    }
}
