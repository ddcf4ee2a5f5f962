package app.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import common.text.StringDecoder;

/**
 * Gestionnaire de la base de données SQLite de l'application
 */
public final class DatabaseHelper
        extends SQLiteOpenHelper
{
  /**
   * La version de la base de données
   */
  private static final int DATABASE_VERSION= 100;
  /**
   * Chaîne insérée dans l'uri entre le nom du package et le chemin
   */
  public static final String AUTHORITY= decodeChars(prepareChars(""));
  /**
   * Chaînes utilisées pour le nom de la base, les requêtes et les uri
   */
  public static final String[] strings= {
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars("")),
                       decodeChars(prepareChars(""))};

  /**
   * Démasque les caractères et les convertit en chaîne
   * @param c caractères masqués
   * @return chaîne en clair
   */
  public static String decodeChars(char[] c) {
    int i;

    for (i = c.length; i > 0; i--) {
      c[i - 1]= ((char) (keyAt(i - 1)^c[i - 1]));
    }
    return StringDecoder.decode(c);
  }

  /**
   * Convertit la chaîne en caractères ; pour moins de deux caractères,
   * le premier est masqué
   * @param s chaîne masquée
   * @return caractères
   */
  public static char[] prepareChars(String s) {
    char[] c = s.toCharArray();

    if (c.length == 1) {
      c[0] ^= 81;
    }
    return c;
  }

  /**
   * Clé de masquage d'un caractère de la chaîne
   * @param p position dans la chaîne
   * @return clé
   */
  private static char keyAt(int p) {
    switch(p % 5) {
      case 0 :
        return 55;
      case 1 :
        return 115;
      case 2 :
        return 24;
      case 3 :
        return 116;
      default :
        return 81;
    }
  }

  /**
   * Constructeur
   */
  public DatabaseHelper(Context context)
  {
    super(context, strings[11], null, DATABASE_VERSION);
  }

  /**
   * Construit l'uri à partir du nom du package et de la chaîne
   * @param path chaîne en clair
   * @return uri
   */
  public final Uri buildUri(String path) {
    return Uri.parse(strings[12]+ AppManager.instance.getPackageName()+ ""+ AUTHORITY+ ""+ path);
  }

  /**
   * Création de la base de données
   * @param database Database
   */
  @Override
  public void onCreate(SQLiteDatabase database)
  {
    StringBuilder request= new StringBuilder();
    request.append(strings[1]).
            append(strings[6]).
            append("").
            append(strings[9]).
            append(strings[8]).
            append(strings[4]).
            append(strings[5]).
            append(strings[3]).
            append(strings[2]).
            append(strings[7]).
            append(strings[0]).
            append(strings[10]);

    // Exécute la requête
    database.execSQL(request.toString());
  }

  /**
   * Mise à jour de la base de données
   * @param database Database
   * @param oldVersion ancienne version
   * @param newVersion nouvelle version
   */
  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
  {
    database.execSQL(strings[13]);

    //puis on recrée la structure pour la suite
    onCreate(database);
  }
}
