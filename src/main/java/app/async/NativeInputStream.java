package app.async;

import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Flux d'entrée d'accès aux données d'un binaire contenues dans une bibliothèque
 * native
 */
final public class NativeInputStream
        extends InputStream
{
  /**
   * Handle (identifiant) du flux dans la bibliothèque native
   */
  public long hStream= 0;

  /**
   * Constructeur
   *
   * @param phStream Handle (identifiant) du flux
   *                 dans la bibliothèque native
   */
  public NativeInputStream(long phStream)
  {
    hStream= phStream;
  }

  @Override
  public int read()
          throws IOException
  {
    byte[] buf = new byte[1];
    return read(buf, 0, buf.length)!=-1?(buf[0]<0?buf[0]+256:buf[0]):-1;
  }

  @Override
  public int read(byte[] b, int off, int len)
          throws IOException
  {
    try
    {
      // Lit les octets demandés
      int nRead = WDJNIHelper.a(hStream, b, off, len);
      return nRead==0?-1:nRead;
    }
    catch (WDJNIException jExcep)
    {
      throw new IOException(jExcep.getMessage());
    }
  }
}
