package app.net.http;

import java.io.File;

/**
 * Fichier auquel un type de contenu peut être associé.
 */
public class MimeFile 
  extends File
{
  public MimeFile( File _file )
  {
    super( _file.getPath() );
  }
  
  public String contentType = "";
}
