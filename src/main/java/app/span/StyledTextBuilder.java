/*
 * Builds Android spanned text from StyleHandler calls. Each call that switches a style on adds a
 * zero-length SPAN_INCLUSIVE_INCLUSIVE span at the current end, so text appended afterwards widens
 * it. A call that switches bold, italic, strike-through or underline off closes a matching span at
 * the current end. Images and links append content and cover it with exclusive spans. A weak
 * reference to the TextView lets link handling switch on clicks.
 */
package app.span;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import common.text.StringDecoder;
import app.context.ContextHolder;

import app.text.convert.ValueConverter;
import app.debug.DebugAssert;
import app.async.HexCodec;
import app.async.StringUtils;
import app.data.Control;
import app.bitmap.BitmapLoader;

import app.font.FontCache;
import app.font.TypefaceFont;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.ui.g.m;

import java.lang.ref.WeakReference;

public final class StyledTextBuilder
      extends
         SpannableStringBuilder
      implements
         StyleHandler {

   /**
    * Decoded once in the static block; used as the DebugAssert message for link arguments.
    */
   public final static String               key;

   /**
    * Held weakly so the builder does not keep the view alive; it stays null when built without a
    * view, and links then leave any view's settings untouched.
    */
   public WeakReference<TextView>           textViewRef=null;

   static {
      // Same position-based five-mask XOR decoding as in AssetFont, with different masks.
      final char[] cs="".toCharArray();
      if (cs.length==1) {
         cs[0]^='1';
      }
      final int imax=cs.length;
      for (int i=0;imax>i;i++) {
         switch (i%5) {
            case 0:{
               cs[i]^='!';
               break;
            }
            case 1:{
               cs[i]^=' ';
               break;
            }
            case 2:{
               cs[i]^='j';
               break;
            }
            case 3:{
               cs[i]^='\f';
               break;
            }
            default:
               cs[i]^='1';
         }
      }
      key=StringDecoder.decode(cs);
   }

   public StyledTextBuilder(final TextView _textView) {
      if (_textView!=null) {
         textViewRef=new WeakReference<TextView>(_textView);
      }
   }

   @Override
   public void setNumericStyle(final StyleKey key,final double value) {
      // Spans start at the current end; a zero-length inclusive span grows as text is appended.
      final int start=this.length();
      switch (key) {
         case SIZE:{
            // The current control decides whether toPixelSize applies the logical-unit doubling.
            final Control dynamicPropCtrl=(Control)ContextHolder.getContexte().getCurrentControl();
            // The value is truncated before conversion: 10.9 becomes 10 pt, then round(13.33) = 13
            // px, and the span treats 13 as dip.
            int dynamicSize=(int)value;
            dynamicSize=(int)FontCache.toPixelSize(dynamicSize,dynamicPropCtrl);
            final AbsoluteSizeSpan frSpan=new AbsoluteSizeSpan(dynamicSize,true);
            this.setSpan(frSpan,start,start,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            break;
         }
         // Other keys add no span.
         default:
            break;
      }
   }

   @Override
   public void setIntStyle(final StyleKey key,final int value) {
      final int start=this.length();
      CharacterStyle style=null;
      switch (key) {
         case FOREGROUND_COLOR:{
            style=new ForegroundColorSpan(value);
            break;
         }
         case BACKGROUND_COLOR:{
            style=new BackgroundColorSpan(value);
            break;
         }
         default:
            // Only the two colour keys create a span; any other key returns without change.
            return;
      }
      this.setSpan(style,start,start,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
   }

   @Override
   public void setStringStyle(final StyleKey key,final String value) {
      final int start=this.length();
      switch (key) {
         case TYPEFACE:{
            // Resolved with style 0; if no typeface is found, no span is added and the call is
            // silently skipped.
            final Typeface type=TypefaceFont.resolveTypeface(value,0);
            if (type!=null) {
               this.setSpan(new m(type),start,start,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            break;
         }
         case IMAGE_DATA:
         case IMAGE_FILE:{
            Drawable resultImgDrawable=null;

            // IMAGE_FILE loads from a path, while IMAGE_DATA parses the hex text after the last
            // ':'.
            if (key==StyleKey.IMAGE_FILE) {
               if (!StringUtils.isEmpty(value)) {
                  resultImgDrawable=BitmapLoader.loadDrawable(value);
               }
            }
            else {
               // Les données suivent le dernier ':'
               final int basePos=value.lastIndexOf(':');
               // The colon must not be the first character and must have data after it: "x:0A0B"
               // gives basePos 1 and hex "0A0B".
               if ((basePos>0)&&(basePos<(value.length()-1))) {
                  byte[] data=
                  HexCodec.parseHex(value.substring(basePos+1),
                        0,0);
                  BitmapLoader.newDefaultOptions();
                  resultImgDrawable=
                  BitmapLoader.loadDrawableFromBytes(data,BitmapLoader.newDefaultOptions());
               }
            }

            if (resultImgDrawable!=null) {
               // DrawableSpan draws with these bounds, so the image keeps its intrinsic size.
               resultImgDrawable.setBounds(0,0,resultImgDrawable.getIntrinsicWidth(),resultImgDrawable.getIntrinsicHeight());
               this.append("");
               // The image span covers exactly what was appended, from start to the new length,
               // and is exclusive so later text stays outside it.
               this.setSpan(new DrawableSpan(resultImgDrawable),start,length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            break;
         }
         default:
            break;
      }
   }

   @Override
   public void setBooleanStyle(final StyleKey key,final boolean value) {
      final int start=this.length();
      CharacterStyle style=null;
      switch (key) {
         case BOLD:
         case ITALIC:{
            // Switching off scans from the end of the returned array for a StyleSpan of exactly
            // this style. It re-sets that span from its own start to start as exclusive, so later
            // text no longer extends it. Only that one span is closed, and if none matches nothing
            // changes.
            if (!value) {
               final StyleSpan[] spans=this.getSpans(0,start,StyleSpan.class);
               final int len=(spans!=null)?spans.length:0;
               if (len>0) {
                  final int styleInt=(key==StyleKey.BOLD)?Typeface.BOLD:Typeface.ITALIC;
                  for (int i=len-1;i>=0;i--) {
                     StyleSpan styleSpan=spans[i];
                     if (styleSpan.getStyle()==styleInt) {
                        final int startSpan=this.getSpanStart(styleSpan);
                        this.removeSpan(styleSpan);
                        this.setSpan(styleSpan,startSpan,start,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                     }
                  }
               }
               return;
            }
            // Switching on adds a new StyleSpan, which is attached at the end of the method.
            if (key==StyleKey.BOLD) {
               style=new StyleSpan(Typeface.BOLD);
            }
            else {
               style=new StyleSpan(Typeface.ITALIC);
            }
            break;
         }
         case STRIKETHROUGH:{
            final int end=start;
            if (!value) {
               // Only the last span in the returned array is re-set, because the loop returns on
               // its first pass. The same holds for underline below.
               final StrikethroughSpan[] spans=this.getSpans(0,end,StrikethroughSpan.class);
               final int len=(spans!=null)?spans.length:0;
               if (len>0) {
                  for (int i=len-1;i>=0;i--) {
                     StrikethroughSpan styleSpan=spans[i];
                     final int startSpan=this.getSpanStart(styleSpan);
                     this.removeSpan(styleSpan);
                     this.setSpan(styleSpan,startSpan,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                     return;
                  }
               }
               return;
            }
            style=new StrikethroughSpan();

            break;
         }
         case UNDERLINE:{
            final int end=start;
            if (!value) {
               final UnderlineSpan[] spans=this.getSpans(0,end,UnderlineSpan.class);
               final int len=(spans!=null)?spans.length:0;
               if (len>0) {
                  for (int i=len-1;i>=0;i--) {
                     UnderlineSpan styleSpan=spans[i];
                     final int startSpan=this.getSpanStart(styleSpan);
                     this.removeSpan(styleSpan);
                     this.setSpan(styleSpan,startSpan,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                     return;
                  }
               }
               return;
            }
            style=new UnderlineSpan();
            break;
         }
         default:
            // Other keys add no span.
            return;
      }
      // Zero-length inclusive span at the current end, widened by the text appended after it.
      this.setSpan(style,start,start,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
   }

   @Override
   public void setMultiStringStyle(final StyleKey key,final String... values) {
      final int start=this.length();
      // Expects four values: the displayed text, a value passed with -1 to WDCallback.a, the text
      // handed to the callback, and a flag where 0 means enabled.
      if (key==StyleKey.LINK) {
         // The arguments are indexed up to [3], so fewer than four values fails there if the
         // assertion does not stop it first.
         DebugAssert.assertEquals(values.length,4L,StyledTextBuilder.key);
         final String key2=values[1];
         WDCallback frCallback=WDCallback.a(key2,-1);
         final String text=values[0];
         // The displayed text is appended first so the link span covers exactly it.
         this.append(text);
         CallbackSpan frSpan=
         new CallbackSpan(frCallback,values[2],ValueConverter.parseInt(values[3])==0);
         this.setSpan(frSpan,start,length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         TextView view=(textViewRef!=null)?textViewRef.get():null;
         // TextView dispatches ClickableSpan clicks only with LinkMovementMethod; it is set once,
         // and a transparent highlight hides the press colour.
         if ((view!=null)&&(view.getMovementMethod()!=LinkMovementMethod.getInstance())) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setHighlightColor(Color.TRANSPARENT);
         }
      }
   }

   @Override
   public void appendText(final String text) {
      // Appended text widens every inclusive span still open at the end.
      this.append(text);
   }

}
