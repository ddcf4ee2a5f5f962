/*
 * Empty abstract base class that PbeCipher extends; it declares no members.
 */
package app.crypto;

public abstract class CryptoBase
{
}
