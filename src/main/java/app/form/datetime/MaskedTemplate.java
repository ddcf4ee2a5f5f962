package app.form.datetime;

import java.util.Arrays;

public class MaskedTemplate
{
   public final char[] specialChars = { '#', 'U' };

   public String mask = "";

   public String value = "";

   public int position = 0;

   public void fillMaskRange(int begin, int end, String text)
   {
      int maskLenght = mask.length();
      StringBuffer newValue = new StringBuffer(value);
      int seqNr = 0;
      int constants = 0;
      for (int curmin = 0; curmin < maskLenght; curmin++) {
         char maskChar = mask.charAt(curmin);

         if (Arrays.binarySearch(specialChars, maskChar) > -1)
         {
            if (curmin < begin) {
               continue;
            }

            if (seqNr < text.length()) {
               char textChar = text.charAt(seqNr);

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
            newValue.setCharAt(curmin - constants, seqNr < text.length() ? text.charAt(seqNr) : '_');
         } else {
            if (maskChar == '\'') {
               constants++;
               curmin++;
               continue;
            }

            if (curmin < begin || seqNr >= text.length()) {
               continue;
            }
            char textChar = text.charAt(seqNr);

            if (Character.isDigit(textChar) || ((textChar == 'A') || (textChar == 'M') || (textChar == 'P')) &&

            (mask.indexOf(85) >= curmin))
            {
               continue;
            }

         }

         seqNr++;
      }

      position = Math.min(maskLenght, text.length() + begin);
      value = newValue.toString();
   }

   public String getValue() {
      return value;
   }

   public void fillMask(String text) {
      fillMaskRange(0, value.length(), text);
   }
}
