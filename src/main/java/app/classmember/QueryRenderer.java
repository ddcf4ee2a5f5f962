package app.classmember;

/*
 * An object with properties that stands for a native (JNI) object, known by its native identifier.
 */
public abstract class QueryRenderer extends AbstractWDProperty
{
	public long handle;
	public long jni;
	public long jniId;

	public QueryRenderer()
	{
		this(0L);
	}

	public QueryRenderer(long identifiantJNI)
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
}
