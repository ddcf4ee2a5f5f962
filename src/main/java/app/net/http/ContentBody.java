package app.net.http;

import java.io.IOException;
import java.io.OutputStream;

public interface ContentBody
{

  /**
   * Accède au nom du fichier associé.
   *
   * @return nom du fichier, null (pas de fichier associé)
   */
  String getFilename();

  /**
   * Ecrit une représentation binaire du corps.
   *
   * @param out flux de sortie du corps, non null
   * @throws IOException si une erreur intervient ...
   */
  void writeTo( final OutputStream out )
    throws IOException;

  /**
   * Accède au type mime du corps.
   *
   * @return type mime du corps, non null
   */
  String getMimeType();

  /**
   * Accède au jeu de caractères du corps.
   *
   * @return jeu de caractères du corps, null (corps non textuel)
   */
  String getCharset();

  /**
   * Accède à la longueur (en octets) de la représentation binaire du corps.
   *
   * @return longueur (en octets) de la représentation binaire du corps
   */
  long getContentLength();

}
