/*
 * WDBuffer wrapping the given byte array, reported as internal because isVariableInterne returns
 * true.
 */
package app.zentalix;

import fr.pcsoft.wdjava.core.types.WDBuffer;

public class BytesVariable
  extends WDBuffer
{
  public BytesVariable(byte[] pBuffer) {
    super(pBuffer);
  }

  @Override
  public boolean isVariableInterne() {
    return true;
  }
}
