/*
 * Declares a field that can be installed into a context holder and anchored from five integer
 * arguments.
 */
package app.data;

public abstract interface AnchorableField
  extends NamespaceContainer, ContextHolder
{
  public abstract void appliquerAncrage(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5);
  
  public abstract void installerChamp(ContextHolder paramILangageAppliInstance);
}
