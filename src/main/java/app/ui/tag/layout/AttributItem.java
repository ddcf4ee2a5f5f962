/*
 * Presents one row's value of a WDAttributZR column as an ElementBase, addressed by a row index.
 * Reads and writes go through the record list attribut.p, and each write is followed by a change
 * notification and a redraw of that row. The two static labels are built by toPaddedChars and
 * unscramble when the class loads, and getName and getNomType use them.
 */
package app.ui.tag.layout;

import app.bridge.ProjectElement;
import app.messages.MessageCatalog.MessageFormatter;
import app.lib.core.ui.ElementBase;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

public class AttributItem extends ElementBase {
    public static final String[] labels = {unscramble(toPaddedChars("")), unscramble(toPaddedChars(""))};
    public final WDAttributZR attribut;
    public int index = 0;

    @Override
    public ProjectElement getElementProjet() {
        return this.attribut.getElementProjet();
    }

    @Override
    public String getName() {
        return new StringBuffer().append(this.attribut.getName()).append('[').append(this.index).append(labels[0]).toString();
    }

    @Override
    public WDObjet getValeur() {
        // The record is read at index + 1, so index 0 addresses position 1 of attribut.p. A null
        // value falls back to the attribute default.
        WDObjet value = this.attribut.p.get(this.index + 1).getAttributeValue(this.attribut.getIndiceAttribut());
        return value == null ? this.attribut.getValeurDefautAttribut() : value;
    }

    @Override
    public void setValeur(WDObjet valeur) {
        Record item = this.attribut.p.get(this.index + 1);
        // With no record at index + 1 the write is dropped. Otherwise the notification and the
        // redraw use the record's own index field, not this.index.
        if (item != null) {
            int row = item.index;
            item.setAttributeValue(this.attribut.m, valeur);
            this.attribut.p.notifModifValeurAttribut(this.attribut, row, valeur);
            this.attribut.p.redessinerCellule(row, true);
        }
    }

    @Override
    public String getNomType() {
        return MessageFormatter.format(labels[1], new String[0]);
    }

    public AttributItem(WDAttributZR attribut, int index) {
        this.attribut = attribut;
        this.index = index;
    }

    /**
     * Only a one-character array is changed, XORed with 17; arrays of any other length pass
     * through unchanged.
     */
    public static char[] toPaddedChars(String str) {
        char[] charArray = str.toCharArray();
        if (charArray.length == 1) {
            charArray[0] = (char) (charArray[0] ^ 17);
        }
        return charArray;
    }

    public static String unscramble(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            char key = 17;
            // The key cycles every five characters, and position 4 of each cycle keeps 17. The
            // array is changed in place before it goes to StringDecoder.decode.
            switch (i % 5) {
                case 0:
                    key = '(';
                    break;
                case 1:
                    key = '+';
                    break;
                case 2:
                    key = 'q';
                    break;
                case 3:
                    key = '1';
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return StringDecoder.decode(chars);
    }
}
