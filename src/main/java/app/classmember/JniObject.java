package app.classmember;

import fr.pcsoft.wdjava.core.EWDPropriete;

/*
 * An object with properties that stands for a native (JNI) object, known by its native identifier.
 */
public abstract class JniObject extends AbstractWDProperty
{
	/**
	 * setIdentifiantJNI sets all three to the same identifier, and getIdentifiantJNI reads jniId.
	 */
	public long handle;
	public long jni;
	public long jniId;

	public JniObject()
	{
		this(0L);
	}

	public JniObject(long identifiantJNI)
	{
		setIdentifiantJNI(identifiantJNI);
	}

	public void setIdentifiantJNI(long identifiantJNI)
	{
		handle = identifiantJNI;
		jni = identifiantJNI;
		jniId = identifiantJNI;
	}

	@Override
	public long getIdentifiantJNI()
	{
		return jniId;
	}

	/**
	 * The result depends on the declaration order of EWDPropriete.
	 */
	public int c(EWDPropriete prop)
	{
		return prop.ordinal();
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
