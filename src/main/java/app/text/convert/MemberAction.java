package app.text.convert;

/*
 * An action applied to each member of a class instance.
 */
public interface MemberAction
{
	/**
	 * The interface puts no type on member, so implementations must check it themselves.
	 */
	public void apply(Object member);
}
