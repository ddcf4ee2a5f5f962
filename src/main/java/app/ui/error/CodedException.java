/*
 * Adds a public integer code to the base exception; only the message-and-int constructor sets it,
 * so the other constructors leave getCode at zero.
 */
package app.ui.error;

public class CodedException extends AppException {
  public int code = 0;
  
  public CodedException() {

    super("");
  }
  public CodedException(String message) {
    super(message);

  }
  
  public CodedException(String message, String detail) {
    super(message, detail);

  }
  
  public CodedException(String message, int errorCode) {
    super(message);
    code = errorCode;
  }
  
  public int getCode() {
    return code;
  }
}
