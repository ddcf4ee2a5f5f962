package app.classmember;

/*
 * Marker of the object types handed out directly, without an instance wrapper.
 */
public interface DirectInstance
{
}
