/*
 * JNI element collection whose iteration uses a JniParcours, built from step, counter and the
 * reverse flag. The constructor stores the same JniObject as both owner and parentRef.
 */
package app.classmember;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public abstract class JniListCollection extends JniElementCollection {
    public final JniObject parentRef;

    @Override
    public IWDParcours a(WDObjet step, WDObjet counter, WDObjet callback, WDObjet key, boolean reverse, boolean unordered) {
        return new JniParcours(this, step, counter, reverse);
    }

    public JniListCollection(JniObject queryRenderer) {
        super(queryRenderer);
        this.parentRef = queryRenderer;
    }
}
