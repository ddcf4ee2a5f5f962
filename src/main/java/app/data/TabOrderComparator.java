package app.data;

import app.Component;
import app.widget.BaseComponent;

import java.util.Comparator;

/**
 * Comparator used to sort BaseComponent instances based on their tab order.
 *
 * @param <T> a subclass of BaseComponent
 */
public class TabOrderComparator<T extends BaseComponent> implements Comparator
{
    /**
     * Compares two components based on their tab order.
     * Components without a tab order come before the others.
     *
     * @param pFirst First component to compare
     * @param pSecond Second component to compare
     * @return negative integer, zero, or positive integer as the first argument
     *         is less than, equal to, or greater than the second
     */
    @Override
    public int compare(Object pFirst, Object pSecond)
    {
        final BaseComponent first = (BaseComponent) pFirst;
        final BaseComponent second = (BaseComponent) pSecond;
        int comparaison = 0;

        if (first instanceof Component)
            if (second instanceof Component)
            {
                final int tabFirst = ((Component) first)._getNumTab();
                final int tabSecond = ((Component) second)._getNumTab();

                if (tabFirst == tabSecond)
                    comparaison = 0;
                else
                    if (tabFirst > tabSecond)
                        comparaison = 1;
                    else
                        comparaison = -1;
            }
            else
                comparaison = 1;
        else
            if (second instanceof Component)
                comparaison = -1;
        return comparaison;
    }
}
