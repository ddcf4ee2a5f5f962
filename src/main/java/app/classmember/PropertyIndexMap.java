/*
 * Maps EWDPropriete ordinals to the small switch codes used by JniPropertyProxy.getProp. Each slot
 * is filled under its own try, so a constant that is absent at run time leaves its slot at 0,
 * which falls to the default branch.
 */
package app.classmember;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyIndexMap
{
  public static final int[] INDEX = new int[EWDPropriete.values().length];

  static {
    try {
      INDEX[EWDPropriete.PROP_EXISTE.ordinal()] = 1; } catch (NoSuchFieldError e) {
    }
    try { INDEX[
            EWDPropriete.PROP_VIDE
                    .ordinal()] = 2; } catch (NoSuchFieldError e) {
    }
  }
}
