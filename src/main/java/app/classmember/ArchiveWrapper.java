package app.classmember;

import fr.pcsoft.wdjava.core.EWDPropriete;

/*
 * A native object with properties whose native side is released with it.
 */
public abstract class ArchiveWrapper extends JniObject
{
	public ArchiveWrapper()
	{
		super();
	}

	public ArchiveWrapper(long identifiantJNI)
	{
		super(identifiantJNI);
	}

	public int getPropertyFlag(EWDPropriete eProp)
	{
		return 0;
	}

	/**
	 * Zeroes the native identifiers; nothing else is released here.
	 */
	public void releaseNative()
	{
		setIdentifiantJNI(0L);
	}
}
