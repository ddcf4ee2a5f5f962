package app.font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import app.runtime.base.core.fonts.FontLoader;
import app.meta.AndroidFeature;
import app.async.DeviceUtils;
import app.async.StringUtils;
import common.text.StringDecoder;

public class TypefaceFont
      implements FontSpec {

   public static final String[] fallbackNames;

   public static TypefaceFont defaultFont=null;
   public String               name;

   public Typeface             typeface;
   public int                  style;
   public int                  size;
   static {
      fallbackNames=new String[] {
            decodeChars(toXorChars("")), // 0
            decodeChars(toXorChars("")), // 1
            decodeChars(toXorChars("")), // 2
            decodeChars(toXorChars("")), // 3
            decodeChars(toXorChars("")), // 4
            decodeChars(toXorChars("")), // 5
            decodeChars(toXorChars("")), // 6
            decodeChars(toXorChars("")), // 7
            decodeChars(toXorChars("")), // 8
            decodeChars(toXorChars("")), // 9
            decodeChars(toXorChars("")), // 10
            decodeChars(toXorChars("")), // 11
            decodeChars(toXorChars("")), // 12
            decodeChars(toXorChars("")), // 13
            decodeChars(toXorChars("")),// 14
      };

   }

   public static Typeface resolveTypeface(final String _name,final int _style) {
      Typeface typeface=null;
      String tf=null;
      final String fontNameLCase=_name.toLowerCase();
      if (fontNameLCase.startsWith(fallbackNames[0])) {
         if (fontNameLCase.startsWith(fallbackNames[9])) {
            tf=fallbackNames[1];
         }
         else
            if (fontNameLCase.startsWith(fallbackNames[3])) {
               tf=fallbackNames[6];
            }
            else {
               tf=fallbackNames[12];
            }
      }
      if (fontNameLCase.startsWith(fallbackNames[5])) {
         // Le nom de famille de remplacement dépend de la version du système
         final int sdkInt=DeviceUtils.getSdkInt();
         if (sdkInt>=AndroidFeature.FEATURE_LEVEL_Q.level) {
            if (fontNameLCase.startsWith(fallbackNames[7])) {
               if (sdkInt>=AndroidFeature.FEATURE_LEVEL_R.level) {
                  tf=fallbackNames[4];
               }
            }
            else
               if (fontNameLCase.startsWith(fallbackNames[11])) {
                  if (sdkInt>=AndroidFeature.FEATURE_LEVEL_R.level) {
                     tf=fallbackNames[2];
                  }
               }
               else
                  if (fontNameLCase.startsWith(fallbackNames[8])) {
                     if (sdkInt>=AndroidFeature.FEATURE_LEVEL_Q.level) {
                        tf=fallbackNames[10];
                     }
                  }
                  else {
                     tf=fallbackNames[12];
                  }
         }
      }
      if (!StringUtils.isEmpty(tf)) {
         typeface=Typeface.create(tf,_style);
         if (typeface!=null) {
            return typeface;
         }
      }

      final AssetFont assetFont=FontLoader.loadFont(_name,_style,false);
      if (assetFont!=null) {
         return assetFont.getTypeface();
      }
      return null;
   }

   public final void applyTo(final TextView _view) {
      _view.setTypeface(typeface,(isBold()?Typeface.BOLD:0)+(isItalic()?Typeface.ITALIC:0));
      _view.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);

      final int oldFlags=_view.getPaintFlags();
      int newFlags=oldFlags;
      if (isStrikeThrough()) {
         newFlags|=Paint.STRIKE_THRU_TEXT_FLAG;
      }
      else
         newFlags&=(~Paint.STRIKE_THRU_TEXT_FLAG);
      if (isUnderline()) {
         newFlags|=Paint.UNDERLINE_TEXT_FLAG;
      }
      else
         newFlags&=(~Paint.UNDERLINE_TEXT_FLAG);

      if (oldFlags!=newFlags) {
         _view.setPaintFlags(newFlags);
      }
   }

   public TypefaceFont(final String _name,final int _style,final int _size) {
      name=_name;
      style=_style;
      size=_size;
      int typefaceStyle=0;
      if (isBold()) {
         typefaceStyle|=Typeface.BOLD;
      }
      if (isItalic()) {
         typefaceStyle|=Typeface.ITALIC;
      }
      if (!StringUtils.isEmpty(name)) {
         typeface=resolveTypeface(name,typefaceStyle);
      }
      if (typeface==null) {
         typeface=Typeface.defaultFromStyle(typefaceStyle);
      }
   }

   public static TypefaceFont getDefault() {
      if (defaultFont==null) {
         defaultFont=new TypefaceFont("",0,10);
      }
      return defaultFont;
   }

   public static String decodeChars(char[] chars) {
      int imax=chars.length;
      for (int i=0;imax>i;i++) {
         switch (i%5) {
            case 0:{
               chars[i]^=',';
               break;
            }
            case 1:{
               chars[i]^='W';
               break;
            }
            case 2:{
               chars[i]^='\u0006';
               break;
            }
            case 3:{
               chars[i]^='O';
               break;
            }
            default:
               chars[i]^='\u0019';
         }
      }
      return StringDecoder.decode(chars);
   }

   public static void applyToPaint(final Paint _paint, final Typeface _font, final boolean _bold, final boolean _italic, final boolean _underline,
         final boolean _strikeThrough, final int _size) {
      _paint.setTypeface(_font);

      final int style=(_bold?Typeface.BOLD:0)+(_italic?Typeface.ITALIC:0);
      // Simule le gras et l'italique que la police ne fournit pas elle-même
      final int simulated=~_font.getStyle()&(style);
      _paint.setFakeBoldText((simulated&Typeface.BOLD)!=0);
      _paint.setTextSkewX((simulated&Typeface.ITALIC)!=0?-0.25f:0);

      _paint.setUnderlineText(_underline);
      _paint.setStrikeThruText(_strikeThrough);
      _paint.setTextSize(_size);
   }

   public static char[] toXorChars(final String _src) {
      final char cs[]=_src.toCharArray();
      if (cs.length==1) {
         cs[0]^='\u0019';
      }
      return cs;
   }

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
      return style;
   }

   @Override
   public final boolean isBold() {
      return (style&Typeface.BOLD)==Typeface.BOLD;
   }

   @Override
   public final boolean isDynamic() {
      return false;
   }

   @Override
   public final boolean isItalic() {
      return (style&Typeface.ITALIC)==Typeface.ITALIC;
   }
   
   @Override
   public final boolean isStrikeThrough() {
      return (style&8)==8;
   }
   @Override
   public final boolean isUnderline() {
      return (style&4)==4;
   }
   
}
