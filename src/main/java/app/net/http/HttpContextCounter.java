/*
 * Integer whose value lives in the current HTTP context rather than in this object. getValeur
 * reads it anew on each call. Every setter funnels into setValeur(int), which hands the value to a
 * on the context returned by ContextManager.findContext.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexteHTTP;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import app.context.ContextManager;

/**
 * Valeur entière lue et écrite dans le contexte HTTP courant.
 */
public class HttpContextCounter 
  extends WDEntier4
{
  @Override
  public WDObjet getValeur() 
  {
    return new WDEntier4( ContextManager.findContext( WDContexteHTTP.class, true ).b() );
  }

  @Override
  public void setValeur( double _d ) 
  {
    // The cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
    setValeur( (int)_d );
  }

  @Override
  public void setValeur( int _n ) 
  {
    ContextManager.findContext( WDContexteHTTP.class, true ).a( _n );
  }

  @Override
  public void setValeur( long _l ) 
  {
    // Only the low 32 bits survive: 4294967297L becomes 1.
    setValeur( (int)_l );
  }

  @Override
  public void setValeur( WDObjet _oValeur ) 
  {
    setValeur( _oValeur.getInt() );
  }

  @Override
  public void setValeur( boolean _b ) 
  {
    setValeur( _b ? 1:0 );
  }
  
}
