/*
 * Keeps a list of named members in step with the owner's name-to-member map i. Inserting by index
 * also registers the member under its name. Removing by index deletes that name, and clear empties
 * both the list and the map. Only these three overrides touch the map.
 */
package app.types;

import app.classmember.AbstractMember;
import app.messages.MessageCatalog.MessageFormatter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDKeyValueCollection;
import common.text.StringDecoder;

import java.util.ArrayList;
import java.util.Map;

public class WDKeyedList extends ArrayList {
   public static final String ERROR_KEY;
   public final WDKeyValueCollection owner;

   static {
      // XOR-decodes the stored characters with a five-step key
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      if (length == 1) {
         chars[0] ^= 0x4a;
      }
      int decodeLength = chars.length;
      for (; decodeLength > index; index++) {
         char current = chars[index];
         int position = index % 5;
         // The key cycles every five characters, like the other decoders here, but this nested
         // condition maps positions 2 and 3 to 23 and position 4 to 74.
         chars[index] = (char) (current ^ (position != 0 ? position != 1 ? position != 2 && position == 3 ? 23 : 74 : 10 : 86));
      }
      ERROR_KEY = StringDecoder.decode(chars);
   }

   public WDKeyedList(WDKeyValueCollection owner) {
      this.owner = owner;
   }

   @Override
   public void add(int index, Object element) {
      // Elements must be AbstractMember instances; any other type throws ClassCastException before
      // the list changes.
      WDObjet value = (WDObjet)element;
      AbstractMember member = (AbstractMember)value;
      // A null name is reported, then throw null raises NullPointerException, so nothing is added
      // to either structure.
      if (member.name == null) {
         WDErreurManager.a(MessageFormatter.format(ERROR_KEY, new String[0]));
         throw null;
      } else {
         super.add(index, value);
         // An existing name is overwritten, so a duplicate name leaves two list entries but one
         // map entry, pointing at the newer member.
         this.owner.i.put(member.name, value);
      }
   }

   @Override
   public void clear() {
      super.clear();
      Map members = this.owner.i;
      // The list is cleared first either way; the map is cleared only when it is non-null.
      if (members != null) {
         members.clear();
      }
   }

   @Override
   public WDObjet remove(int index) {
      WDObjet value = (WDObjet)super.remove(index);
      if (value != null) {
         // Removal is by name, so removing the older of two duplicate-named entries also drops the
         // map entry for the newer one.
         this.owner.i.remove(((AbstractMember)value).name);
      }

      return value;
   }
}
