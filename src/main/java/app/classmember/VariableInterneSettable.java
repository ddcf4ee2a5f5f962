package app.classmember;

/*
 * A PropertyHolder whose internal variable flag can be set.
 */
public  interface VariableInterneSettable extends PropertyHolder
{
	public void setVariableInterne(boolean b);
}
