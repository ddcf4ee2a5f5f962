package app.ui.tag.layout;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewParent;

import app.debug.DebugAssert;
import app.data.AnchorLayout;
import app.data.Control;
import common.text.StringDecoder;

import java.util.Iterator;

public class TagRowLayout extends AnchorLayout {

  public static final String logTag;

  static {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int i = 0;
    if (length == 1) {
      chars[0] ^= 0x53;
    }
    int length1 = chars.length;
    for (; length1 > i; i++) {
      char c = chars[i];
      int mod = i % 5;
      chars[i] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 83 : 57 : 24 : 125 : 86));
    }
    logTag = StringDecoder.decode(chars);
  }

  public TagRowLayout(RowRenderer renderer, Context contexte) {
    super(contexte);
  
    setVisibility(INVISIBLE);
    setBackgroundDrawable(null);

    Paint sep = renderer.zone.getPaintHorizontalSeparator();
    if (sep != null) {
      // On retnaie l'espace réserver pour la séparatrice afin de ne pas avoir
      // un affichage "coupé".
      setPadding(0, 0, 0, (int) sep.getStrokeWidth());
    }
  }
  
  @Override
  public void requestLayout() {
    // Ignoré : le layout n'est déclenché que par layoutNow()
  }
  
  @Override
  public void forceLayout() {
  }
  
  @Override
  public void invalidate(Rect r) {  
  }
  
  @Override
  public void invalidate(int l,int t,int r,int b) {  
    // Le repaint de la ligne n'est pas déclenché ici
  }
  
  @Override
  public void invalidate() {  
    // Le repaint de la ligne n'est pas déclenché ici
  }
  
  @Override
  public void invalidateDrawable(Drawable drawable) {
    // Le repaint de la ligne n'est pas déclenché ici
  }
  
  /**
   * Aucune invalidation n'est propagée au parent.
   */
  @Override
  public ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
    return null;
  }
  
  public void layoutNow() {
    super.requestLayout();
  }
  
  public void addComponents(Iterator<Control> controls) {
    DebugAssert.assertEquals(getChildCount() , 0L, logTag);
    Control control;
    while (controls.hasNext()) {
      control = controls.next();
      addView(control.getCompConteneur());
    }
  }
}
