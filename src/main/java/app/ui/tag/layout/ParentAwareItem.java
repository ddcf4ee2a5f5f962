/*
 * Break row view whose row index is read from the RowPanel it was built for, each time it is
 * asked.
 */
package app.ui.tag.layout;

import android.content.Context;

import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;

public class ParentAwareItem extends BreakRowView {
  public final RowPanel parent;

  public ParentAwareItem(RowPanel panel, Context context,WDRuptureZR rupture) {
    super(panel.host,context,rupture);
    parent = panel;
  }

  @Override
  public int getRowIndex() {
    return parent.rowIndex;
  }
}
