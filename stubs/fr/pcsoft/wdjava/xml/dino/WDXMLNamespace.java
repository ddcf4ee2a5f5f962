// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLNamespace (not available): a namespace declared in an XML document, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.JniObject;

public class WDXMLNamespace extends JniObject
{
}
