package app.ui.tag.layout;

import app.bridge.MessageSink;

public class RepaintTimerTask extends MessageSink {

  public final RowRenderer owner;

  public RepaintTimerTask(RowRenderer owner) {
    this.owner = owner;
  }

  @Override
  public void onLowMemory() {
    if (owner.renderCache != null) {
      // Le pas est divisé par deux tant qu'il reste supérieur à 1
      if (owner.step>1) {
        owner.step/=2;
        owner.renderCache.clearPool();
      }
      else if (owner.renderCache.pool==null) {
        // Plus rien à traiter : libération du cache puis repeint du champ
        owner.renderCache.reset();
        owner.renderCache.current = null;
        owner.renderCache.pool = null;
        owner.renderCache = null;
        owner.zone.repeindreChamp();
        return;
      }
      else {
        owner.renderCache.clearPool();
        owner.renderCache.pool = null;
      }
      owner.scheduleNext();
    }
  }
}
