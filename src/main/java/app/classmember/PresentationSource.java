/*
 * Marker subtype of PresentableContainer; MemberValueAssigner never shares array members by
 * reference with such owners.
 */
package app.classmember;

public  interface PresentationSource extends PresentableContainer
{

}
