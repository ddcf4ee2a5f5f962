// Stands in for the framework class fr.pcsoft.wdjava.net.mqtt.WDMQTTSession (not available): an MQTT session known by its native identifier; no MQTT client here, a plain stand-in.
package fr.pcsoft.wdjava.net.mqtt;

import app.classmember.QueryRenderer;
import fr.pcsoft.wdjava.core.EWDPropriete;

public class WDMQTTSession extends QueryRenderer
{
	public WDMQTTSession()
	{
	}

	public WDMQTTSession(long id)
	{
		super(id);
	}

	@Override
	public EWDPropriete[] computeSupportedProperties()
	{
		return new EWDPropriete[0];
	}

	@Override
	public int computeTypeVarExt()
	{
		return 0;
	}
}
