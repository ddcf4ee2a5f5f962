// Stands in for the framework class fr.pcsoft.wdjava.net.mqtt.WDMQTTSession (not available): an MQTT session known by its native identifier; no MQTT client here, a plain stand-in.
package fr.pcsoft.wdjava.net.mqtt;

import app.classmember.JniObject;

public class WDMQTTSession extends JniObject
{
	public WDMQTTSession()
	{
	}

	public WDMQTTSession(long id)
	{
		super(id);
	}
}
