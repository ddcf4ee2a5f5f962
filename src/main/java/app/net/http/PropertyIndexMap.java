package app.net.http;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyIndexMap
{
	public static final int[] PROPERTY_INDEX = new int[EWDPropriete.values().length];

	static
	{
		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_URL.ordinal()] = 1;
		}
		catch (NoSuchFieldError localNoSuchFieldError1)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_AGENTUTILISATEUR.ordinal()] = 2;
		}
		catch (NoSuchFieldError localNoSuchFieldError2)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_CONTENU.ordinal()] = 3;
		}
		catch (NoSuchFieldError localNoSuchFieldError3)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_CONTENTTYPE.ordinal()] = 4;
		}
		catch (NoSuchFieldError localNoSuchFieldError4)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_UTILISATEUR.ordinal()] = 5;
		}
		catch (NoSuchFieldError localNoSuchFieldError5)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_MOTDEPASSE.ordinal()] = 6;
		}
		catch (NoSuchFieldError localNoSuchFieldError6)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_METHODE.ordinal()] = 7;
		}
		catch (NoSuchFieldError localNoSuchFieldError7)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_IGNOREERREUR.ordinal()] = 8;
		}
		catch (NoSuchFieldError localNoSuchFieldError8)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_DUREENONREPONSE.ordinal()] = 9;
		}
		catch (NoSuchFieldError localNoSuchFieldError9)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_AVANCEMENTTELECHARGEMENT.ordinal()] = 10;
		}
		catch (NoSuchFieldError localNoSuchFieldError10)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_AVANCEMENTENVOI.ordinal()] = 11;
		}
		catch (NoSuchFieldError localNoSuchFieldError11)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_TIMEOUTCONNEXION.ordinal()] = 12;
		}
		catch (NoSuchFieldError localNoSuchFieldError12)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_AUTHTOKEN.ordinal()] = 13;
		}
		catch (NoSuchFieldError localNoSuchFieldError13)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_VERSIONSSL.ordinal()] = 14;
		}
		catch (NoSuchFieldError localNoSuchFieldError14)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_DESTINATION.ordinal()] = 15;
		}
		catch (NoSuchFieldError localNoSuchFieldError15)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_PROCEDURETRACE.ordinal()] = 16;
		}
		catch (NoSuchFieldError localNoSuchFieldError16)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_CERTIFICATCLIENT.ordinal()] = 17;
		}
		catch (NoSuchFieldError localNoSuchFieldError17)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_MOTDEPASSECERTIFICATCLIENT.ordinal()] = 18;
		}
		catch (NoSuchFieldError localNoSuchFieldError18)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_DEBITENVOIMAX.ordinal()] = 19;
		}
		catch (NoSuchFieldError localNoSuchFieldError19)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_DEBITTELECHARGEMENTMAX.ordinal()] = 20;
		}
		catch (NoSuchFieldError localNoSuchFieldError20)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_VERSIONHTTP.ordinal()] = 21;
		}
		catch (NoSuchFieldError localNoSuchFieldError21)
		{
		}

		try
		{
			PROPERTY_INDEX[EWDPropriete.PROP_ENTETE.ordinal()] = 22;
		}
		catch (NoSuchFieldError localNoSuchFieldError22)
		{
		}
	}
}
