/*
 * Caches TypefaceFont instances by name, size and style under an int key. The cache holds them
 * through weak references, so the garbage collector can reclaim them and getFont then builds them
 * again. It also converts font sizes between points and pixels, doubling or halving the result on
 * the target platform when logical display units apply.
 */
package app.font;

import app.bridge.AppMode;
import app.async.DeviceUtils;
import app.data.Control;
import app.context.ContextHolder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public class FontCache {

   /**
    * Shared static map; an entry can outlive its font, and getFont removes such cleared entries
    * from time to time.
    */
   public static final HashMap<Integer, WeakReference<TypefaceFont>> fonts = new HashMap<Integer, WeakReference<TypefaceFont>>(10);

   public static final TypefaceFont getFont(String p_name,float p_size,int p_style) {
      TypefaceFont f=null;

      // The size is rounded before keying, so 11.6 and 12.4 both map to 12 and share a cache
      // entry.
      int r_size=Math.round(p_size);
      
      // Key mixes the name's hash, the rounded size shifted left by 8 (12 gives 3072) and the
      // style; p_name must be non-null.
      int p_mapKey=
      (p_name).hashCode() ^ (r_size<<8) ^ p_style;

      WeakReference<TypefaceFont> wrf=fonts.get(p_mapKey);
      if (wrf!=null) {
         // A hit needs both a map entry and a referent not yet cleared.
         if ((f=wrf.get())!=null) {
            return f;
         }
      }

      {
         // On a miss or a cleared reference, a new font replaces the entry under the same key.
         f=new TypefaceFont(p_name, p_style, r_size);
         fonts.put(p_mapKey,new WeakReference<TypefaceFont>(f));
      }

      // Test de nettoyage des Typefaces qui on été récupéré par le garbage collector
      if ((fonts.size() % 5)==0) {
         // Cleared entries are removed through the iterator, which avoids a
         // ConcurrentModificationException. The new font is still held by f, so its entry
         // survives. This sweep runs only when the map size is a multiple of 5 after the put.
         Iterator<Integer> it=fonts.keySet().iterator();
         while (it.hasNext()) {
            int key=it.next().intValue();
            if (fonts.get(key).get()==null) {
               it.remove();
            }
         }
      }
      return f;
   }

   public static final float toPixelSize(int p_ptSize,Control p_control) {
      // 12 pt becomes round(16.0) = 16 px, and 32 px when the logical-unit doubling below applies.
      float f;
      // Conversion points -> pixels (96/72)
      f=Math.round(p_ptSize*(96.0f/72.0f));
      if (DeviceUtils.getPlatform()==AppMode.PLATFORM_TARGET) {
         // Logical units apply when the control's display unit is 1, or, with no control, when the
         // context's display settings report isUniteAffichageLogique as false.
         boolean isLogicUnit=
         ((p_control!=null)&&(p_control.getDisplayUnitWL()==1))||((p_control==null)&&(!ContextHolder.getContexte().getDisplaySettings()
               .isUniteAffichageLogique()));
         if (isLogicUnit) {
            f=f*2;
         }
      }
      return f;
   }

   /**
    * Inverse of toPixelSize: 32 px rounds to 24 pt and is then halved to 12. Halving happens after
    * rounding and the cast truncates, so 33 px gives 25, then 12.5, then 12.
    */
   public static final int toPointSize(float p_pxSize,Control p_control) {
      float f;
      // Conversion pixels -> points (72/96)
      f=Math.round(p_pxSize*(72.0f/96.0f));
      if (DeviceUtils.getPlatform()==AppMode.PLATFORM_TARGET) {
         boolean isLogicUnit=
         ((p_control!=null)&&(p_control.getDisplayUnitWL()==1))||((p_control==null)&&(!ContextHolder.getContexte()
               .getDisplaySettings().isUniteAffichageLogique()));
         if (isLogicUnit) {
            f=f/2;
         }
      }
      return (int)f;
   }

}
