// Stands in for the framework class fr.pcsoft.wdjava.notification.WDNotification (not available): a notification
// whose title, texts and click action are set through its properties; it can be attached to a thread.
package fr.pcsoft.wdjava.notification;

import app.service.ServiceMessage;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.EnumMap;

public class WDNotification extends WDObjet implements ServiceMessage
{
	public final EnumMap<EWDPropriete, Object> proprietes = new EnumMap<EWDPropriete, Object>(EWDPropriete.class);

	public WDNotification()
	{
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet value)
	{
		proprietes.put(prop, value != null ? value.getString() : null);
	}

	@Override
	public void setProp(EWDPropriete prop, String value)
	{
		proprietes.put(prop, value);
	}

	@Override
	public void setProp(EWDPropriete prop, boolean value)
	{
		proprietes.put(prop, value);
	}

	@Override
	public String getNomType()
	{
		return "Notification";
	}
}
