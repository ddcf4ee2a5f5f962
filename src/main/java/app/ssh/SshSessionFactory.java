/*
 * Creates SSH session objects for LongObjectFactory callers, either new through create() or built
 * around a long handle through create(long).
 */
package app.ssh;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.ssh.WDSSHSession;

public class SshSessionFactory implements LongObjectFactory
{
  @Override
  public WDObjet create()
  {
    return new WDSSHSession();
  }

  @Override
  public AbstractWDProperty create( long handle )
  {
    return new WDSSHSession( handle );
  }
}
