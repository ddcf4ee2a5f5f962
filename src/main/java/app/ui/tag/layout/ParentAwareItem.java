package app.ui.tag.layout;

import android.content.Context;

import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;

public class ParentAwareItem extends BreakRowView {
  public final RowPanel parent;

  public ParentAwareItem(RowPanel zr, Context appelant,WDRuptureZR wr) {
    super(zr.host,appelant,wr);
    parent = zr;
  }

  @Override
  public int getRowIndex() {
    return parent.rowIndex;
  }
}
