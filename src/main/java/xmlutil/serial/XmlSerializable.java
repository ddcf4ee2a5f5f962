/*
 * Declares no members; DocumentSerializer implements it.
 */
package xmlutil.serial;

public interface XmlSerializable {
}
