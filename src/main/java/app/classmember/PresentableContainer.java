/*
 * A PropertyHolder that is also indexable, describable and a project element, and that accepts a
 * Presentation through propagatePresentation.
 */
package app.classmember;

import app.bridge.ProjectElement;
import app.data.Presentation;
import app.indexing.Indexable;
import app.text.convert.Describable;

public  interface PresentableContainer extends PropertyHolder,Indexable,Describable, ProjectElement
{
	
	public void propagatePresentation( Presentation context
									  ,boolean applyToNested);

}
