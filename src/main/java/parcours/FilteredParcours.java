/*
 * Filters another traversal. The inner traversal is built from the owner's delegate with the
 * constructor's arguments. testParcours pulls inner elements until the owner accepts one, then
 * stores the owner's extracted value of it as the current variable. finParcours and
 * getElementCourant forward to the inner traversal.
 */
package parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class FilteredParcours
 implements IWDParcours
{
  public final AbstractParcoursVariable owner;
  public final WDObjet startValue;
  public final WDObjet endValue;
  public final WDObjet stepValue;
  public final WDObjet filterValue;
  public final boolean reverse;
  public final boolean inclusive;
  /**
   * Becomes null after release, and any later call that uses it then fails.
   */
  public IWDParcours parcours;
  /**
   * Stays null until the first accepted element; after the inner traversal runs out, it keeps the
   * last match.
   */
  public WDObjet currentValue;

  public FilteredParcours(AbstractParcoursVariable owner, WDObjet startValue, WDObjet endValue, WDObjet stepValue, WDObjet filterValue, boolean reverse, boolean inclusive)
  {
    this.owner = owner;
    this.startValue = startValue;
    this.endValue = endValue;
    this.stepValue = stepValue;
    this.filterValue = filterValue;
    this.reverse = reverse;
    this.inclusive = inclusive;
    this.parcours = owner.delegate.createParcours(startValue, endValue, stepValue, filterValue, reverse, inclusive);
    this.currentValue = null;
  }

  @Override
  public void finParcours()
  {
    this.parcours.finParcours();
  }

  @Override
  public Object getElementCourant()
  {
    // After a successful testParcours, this is the inner traversal's element for the accepted
    // candidate, not the extracted value.
    return this.parcours.getElementCourant();
  }

  @Override
  public WDObjet getVariableParcours()
  {
    return this.currentValue;
  }

  @Override
  public void release()
  {
    if (this.parcours != null) {
      this.parcours.release();
      // Clearing the reference makes a second release a no-op.
      this.parcours = null;
    }
  }

  @Override
  public boolean testParcours()
  {
    // Advance the underlying traversal until an element passes the owner's filter.
    boolean match = false;
    // Stops at the first accepted candidate or when the inner traversal is exhausted, returning
    // false in the latter case without touching currentValue.
    while ((! match) && (this.parcours.testParcours())) {
      WDObjet candidate = this.parcours.getVariableParcours();
      if (this.owner.accepts(candidate)) {
        this.currentValue = this.owner.extractValue(candidate);
        match = true;
      }
    }
    return match;
  }
}
