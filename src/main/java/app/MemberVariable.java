package app;

/*
 * Marker of the variables that stand for a member of a collection of members.
 */
public interface MemberVariable
{
}
