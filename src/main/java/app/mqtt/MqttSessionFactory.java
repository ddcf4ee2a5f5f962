/*
 * Builds MQTT session objects for a LongObjectFactory caller, either new through create() or
 * around a long handle through create(long).
 */
package app.mqtt;

import app.classmember.AbstractWDProperty;
import app.zentalix.LongObjectFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.mqtt.WDMQTTSession;

public class MqttSessionFactory implements LongObjectFactory
{
  @Override
  public WDObjet create()
  {
    return new WDMQTTSession();
  }

  @Override
  public AbstractWDProperty create( long handle )
  {
    return new WDMQTTSession( handle );
  }
}
