/*
 * Loads an Android Typeface from the application's assets on first request and keeps it in the
 * instance for later calls. The static initializer builds key, which is passed to DebugAssert
 * after each load. Name and style are stored as given but are not used by the loading code.
 */
package app.font;

import android.graphics.Typeface;

import app.debug.DebugAssert;
import app.bridge.AppManager;
import common.text.StringDecoder;

public final class AssetFont {

   public final static String key;

   public String              assetPath;
   public String              name;
   public Typeface            typeface=null;
   public int                 style;

   static {
      final char[] cs="".toCharArray();
      // A one-character array is XOR-ed with '>' here and then again with '\t' by the loop,
      // because index 0 falls in case 0.
      if (cs.length==1) {
         cs[0]^='>';
      }
      final int imax=cs.length;
      for (int i=0;imax>i;i++) {
         switch (i%5) {
            case 0:{
               cs[i]^='\t';
               break;
            }
            case 1:{
               cs[i]^='\u0014';
               break;
            }
            case 2:{
               cs[i]^='`';
               break;
            }
            case 3:{
               cs[i]^='u';
               break;
            }
            default:
               cs[i]^='>';
         }
      }
      key=StringDecoder.decode(cs);
   }

   public AssetFont(final String _name,final String _assetPath,final int _style) {
      name=_name;
      assetPath=_assetPath;
      style=_style;
   }

   public final Typeface getTypeface() {
      // Only the first call, while the cache is null, reads the asset through the application
      // context held by AppManager; later calls return the stored instance.
      if (typeface==null) {
         typeface=Typeface.createFromAsset(AppManager.instance.context.getAssets(),assetPath);
         DebugAssert.assertNull(typeface,key);
      }
      return typeface;
   }

}
