/*
 * Abstract checked exception base whose accessors return neutral defaults (zero, false, empty
 * string or null), so a subclass overrides only what it carries. toString returns the message
 * alone.
 */
package app.ui.error;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class AppException
  extends Exception {
  public String detail = null;
  
  public AppException(String message) {
    super(message == null ? "" : message);
  }
  
  public AppException(String message, String info) {
    // Unlike the one-argument constructor, a null message is passed on unchanged here; getDetail
    // still maps a null detail to an empty string.
    super(message);
    detail = info;
  }
  
  public int getCode() {
    return 0;
  }
  
  public String getDetail() {
    return detail != null ? detail : "";
  }
  
  public String getContext() {
    return "";
  }
  
  public boolean isRetryable() {
    return false;
  }
  
  public String getSuggestion() {
    return "";
  }
  
  public int getSubCode() {
    return 0;
  }
  
  public long getDelay() {
    return 0L;
  }
  
  public WDObjet getWdValue() {
    return null;
  }
  
  public boolean isSilent() {
    return false;
  }
  
  public double getScore() {
    return 0.0D;
  }
  
  public String toString() {
    return getMessage();
  }
}
