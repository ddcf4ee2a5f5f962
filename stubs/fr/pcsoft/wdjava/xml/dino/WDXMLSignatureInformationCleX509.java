// Stands in for the framework class fr.pcsoft.wdjava.xml.dino.WDXMLSignatureInformationCleX509 (not available): the X509 key information of an XML signature, known by its native identifier.
package fr.pcsoft.wdjava.xml.dino;

import app.classmember.JniObject;

public class WDXMLSignatureInformationCleX509 extends JniObject
{
}
