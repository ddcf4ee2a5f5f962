/*
 * Describes a font whose name, size and style flags are filled in directly through public fields.
 * getStyle turns the flag bits into the combined style code that TypefaceFont also reads: 1 bold,
 * 2 italic, 4 underline, 8 strike-through.
 */
package app.font;

import android.graphics.Typeface;

import support.shared.common.core.util.context.ContextHolder;

/**
 * Description d'une police dynamique, c'est-à-dire à retrouver à l'exécution.
 */
public class DynamicFontInfo
      implements FontSpec {
   public String name;
   public int    size;
   public int    styleFlags;
   /**
    * Not read by any method here.
    */
   public int    extraFlags;

   @Override
   public final String getName() {
      return name;
   }

   @Override
   public final int getSize() {
      return size;
   }

   @Override
   public final int getStyle() {
      // Each flag adds a different power of two, so the sum equals a bitwise OR; bold with
      // strike-through gives 1+8=9.
      int p_style = 0;
      if (isBold()) {
         p_style += Typeface.BOLD;
      }
      if (isItalic()) {
         p_style += Typeface.ITALIC;
      }
      if (isUnderline()) {
         p_style += 4;
      }
      if (isStrikeThrough()) {
         p_style += 8;
      }
      return p_style;
   }

   @Override
   public final boolean isBold() {
      // Each is* method tests one bit index of styleFlags: 0 bold, 1 italic, 2 underline, 3
      // strike-through.
      return ContextHolder.isBitSet(styleFlags, 0);
   }

   @Override
   public boolean isDynamic() {
      return true;
   }

   @Override
   public final boolean isItalic() {
      return ContextHolder.isBitSet(styleFlags, 1);
   }

   @Override
   public final boolean isStrikeThrough() {
      return ContextHolder.isBitSet(styleFlags, 3);
   }

   @Override
   public final boolean isUnderline() {
      return ContextHolder.isBitSet(styleFlags, 2);
   }
}
