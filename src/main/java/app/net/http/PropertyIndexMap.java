/*
 * Maps each EWDPropriete constant's ordinal to a small number from 1 to 22, with 0 for every
 * property not listed. Each assignment sits in its own try block, so a constant missing from the
 * runtime enum raises NoSuchFieldError for that entry only: it stays 0 and the remaining entries
 * still load.
 */
package app.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyIndexMap
{
	/**
	 * The array is sized to the whole enum, so any ordinal is a valid index; Java zero-fills it,
	 * so PROPERTY_INDEX[p.ordinal()] is 0 for any property p not assigned below.
	 */
	public static final int[] PROPERTY_INDEX = new int[EWDPropriete.values().length];

	static
	{
		try
		{
			// Numbers follow the order of the assignments, from 1 for the URL property to 22 for
			// the header property; any code that switches on these numbers must stay in step with
			// them.
			PROPERTY_INDEX[EWDPropriete.PROP_URL.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_AGENTUTILISATEUR.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_CONTENU.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_CONTENTTYPE.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_UTILISATEUR.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_MOTDEPASSE.ordinal()] = 6;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_METHODE.ordinal()] = 7;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_IGNOREERREUR.ordinal()] = 8;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_DUREENONREPONSE.ordinal()] = 9;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_AVANCEMENTTELECHARGEMENT.ordinal()] = 10;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_AVANCEMENTENVOI.ordinal()] = 11;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_TIMEOUTCONNEXION.ordinal()] = 12;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_AUTHTOKEN.ordinal()] = 13;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_VERSIONSSL.ordinal()] = 14;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_DESTINATION.ordinal()] = 15;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_PROCEDURETRACE.ordinal()] = 16;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_CERTIFICATCLIENT.ordinal()] = 17;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_MOTDEPASSECERTIFICATCLIENT.ordinal()] = 18;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_DEBITENVOIMAX.ordinal()] = 19;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_DEBITTELECHARGEMENTMAX.ordinal()] = 20;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_VERSIONHTTP.ordinal()] = 21;
		}
		catch (NoSuchFieldError e)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_ENTETE.ordinal()] = 22;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
