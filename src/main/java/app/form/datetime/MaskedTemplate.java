/*
 * Fills value against mask, where '#' slots take digits, 'U' slots take letters upper-cased, and a
 * quote makes the next mask character a literal. fillMaskRange walks mask and text together,
 * writing into a copy of value. That copy is committed at the end along with a new position.
 * fillMask runs it over the whole value.
 */
package app.form.datetime;

import java.util.Arrays;

public class MaskedTemplate
{
   /**
    * This array must stay sorted, because fillMaskRange searches it with Arrays.binarySearch.
    */
   public final char[] specialChars = { '#', 'U' };

   public String mask = "";

   public String value = "";

   public int position = 0;

   public void fillMaskRange(int begin, int end, String text)
   {
      int maskLength = mask.length();
      StringBuffer newValue = new StringBuffer(value);
      int seqNr = 0;
      int constants = 0;
      for (int maskIndex = 0; maskIndex < maskLength; maskIndex++) {
         char maskChar = mask.charAt(maskIndex);

         if (Arrays.binarySearch(specialChars, maskChar) > -1)
         {
            if (maskIndex < begin) {
               continue;
            }

            // When the text is used up but fewer than end characters have been consumed, the slot
            // is cleared to '_'.
            char textChar = '_';
            if (seqNr < text.length()) {
               textChar = text.charAt(seqNr);

               switch (maskChar)
               {
               case '#':
                  if (!Character.isDigit(textChar)) {
                     textChar = '\004';
                  }

                  break;
               case 'U':
                  if (Character.isLetter(textChar)) {
                     textChar = Character.toUpperCase(textChar);
                  } else {
                     textChar = '\004';
                  }
                  break;
               }

               // an invalid character leaves the template untouched
               if (textChar == '\004') {
                  return;
               }
            } else if (seqNr >= end) {
               break;
            }
            // Each quoted pair fills one value slot, so maskIndex - constants is the value index.
            // value must be long enough, or setCharAt throws.
            newValue.setCharAt(maskIndex - constants, textChar);
         } else {
            if (maskChar == '\'') {
               constants++;
               maskIndex++;
               continue;
            }

            if (maskIndex < begin || seqNr >= text.length()) {
               continue;
            }
            char textChar = text.charAt(seqNr);

            // A digit is left for the next slot: "1234" on "##/##" puts 3 after the slash, while
            // "12/34" uses up its '/' here. Because && binds tighter than ||, A, M or P are also
            // kept while the mask's first 'U' is at or after this index.
            if (Character.isDigit(textChar) || ((textChar == 'A') || (textChar == 'M') || (textChar == 'P')) &&

            (mask.indexOf(85) >= maskIndex))
            {
               continue;
            }

         }

         seqNr++;
      }

      // The caret lands after the inserted text, capped at the mask length.
      position = Math.min(maskLength, text.length() + begin);
      value = newValue.toString();
   }

   public String getValue() {
      return value;
   }

   public void fillMask(String text) {
      fillMaskRange(0, value.length(), text);
   }
}
