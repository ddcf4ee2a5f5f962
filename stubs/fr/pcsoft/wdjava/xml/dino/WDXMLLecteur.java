// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLLecteur (not available): an XML reader, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.JniObject;

public class WDXMLLecteur extends JniObject
{
	public static long a(WDXMLLecteur reader)
	{
		return reader.getIdentifiantJNI();
	}
}
