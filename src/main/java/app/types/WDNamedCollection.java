/*
 * A key/value collection whose items are VariantMember objects created on demand by name. A name
 * lookup returns the stored member, or creates a CheckedVariantMember, registers it through
 * a(member, 1) and returns it, so a lookup never yields null. The type name is decoded once at
 * class load and formatted through MessageFormatter whenever it is requested.
 */
package app.types;

import app.messages.MessageCatalog.MessageFormatter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDKeyValueCollection;
import common.text.StringDecoder;

public final class WDNamedCollection extends WDKeyValueCollection {
   public static final String TYPE_NAME;

   static {
      // XOR-decodes the stored characters with a five-step key
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      if (length == 1) {
         chars[0] ^= 0xd;
      }
      int decodeLength = chars.length;
      for (; decodeLength > index; index++) {
         char current = chars[index];
         int position = index % 5;
         chars[index] = (char) (current ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 13 : 126 : 107 : 94 : 44));
      }
      TYPE_NAME = StringDecoder.decode(chars);
   }

   public VariantMember createItem(String name) {
      return new CheckedVariantMember(this, name, null);
   }

   @Override
   public WDObjet a(String name, boolean bCreer) {
      // The bCreer flag is not read, so a missing name is always created and added.
      VariantMember member = (VariantMember)super.i.get(name);
      if (member == null) {
         member = this.createItem(name);
         // Registering before returning means a second lookup of the same name finds this member
         // instead of creating another.
         this.a(member, 1);
      }

      return member;
   }

   @Override
   public WDObjet h() {
      // Creates an unnamed item but does not add it to the collection.
      return this.createItem("");
   }

   @Override
   public WDObjet a(Object key) {
      // key must be a String or null; any other type throws ClassCastException, and the item is
      // not registered.
      return this.createItem((String) key);
   }

   @Override
   public String getNomType() {
      return MessageFormatter.format(TYPE_NAME, new String[0]);
   }

   @Override
   public int getTypeElement() {
      return 111;
   }

   @Override
   public Class d() {
      return VariantMember.class;
   }

   @Override
   public WDObjet getValeur() {
      // The collection evaluates to WDObjet.NULL, and setValeur below ignores every assignment.
      return WDObjet.NULL;
   }

   @Override
   public boolean isEvaluable() {
      return true;
   }

   @Override
   public void setValeur(WDObjet value) {
   }
}
