package app.errorreport.view;

import app.async.StringUtils;

import java.util.EnumMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map associant les ReportField à leurs valeur
 */
public class ReportFieldMap extends EnumMap<ReportField, String>
{

    /**
     * Cache du JSON de la MAP
     */
    public String jsonCache = null;

    /**
     * Constructeur standard
     * @param source
     */
    public ReportFieldMap(final ReportSource source)
    {
        super(ReportField.class);
    }

    /**
     * Permet d'obtenir la valeur associée à un champ
     * @param field
     * @return
     */
    public final String getValue(final ReportField field)
    {
        return super.get(field);
    }

    /**
     * Renvoi le contenu de la map au format JSON
     * @return
     * @throws JSONException
     */
    public final String toJson() throws JSONException
    {
        if (jsonCache == null)
        {
            JSONObject json = new JSONObject();
            for (ReportField field : ReportField.values())
            {
                final String val = getValue(field);

                if (!StringUtils.isEmpty(val))
                {
                    final String categ = field.section.getName();
                    JSONObject categM = json.optJSONObject(categ);
                    if (categM == null)
                    {
                        categM = new JSONObject();
                        json.put(categ, categM);
                    }
                    categM.put(field.getKey(), val);
                }
            }
            jsonCache = json.toString(5);
        }
        return jsonCache;
    }

    /**
     * Obtenir la représentation texte de la map
     * @return
     */
    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();

        ReportSection categ = null;
        for (ReportField field : ReportField.values())
        {
            final String val = get(field);
            if (!StringUtils.isEmpty(val))
            {
                if (categ != field.section)
                {
                    if (categ != null)
                    {
                        builder.append(lookupKeys[7]);
                    }
                    categ = field.section;
                    builder.append(lookupKeys[6]);
                    builder.append(categ.getName()).append(lookupKeys[5]);
                    builder.append(lookupKeys[7]);
                }
                builder.append(field.getKey()).append("").append(val);
                builder.append(lookupKeys[7]);
            }
        }

        return builder.toString();
    }

    /**
     * Méthode permettant de décoder une représentation ASCII
     * d'une chaîne de caractère
     *
     * @param encodedChars la suite de caractère a décoder
     * @return la chaîne originelle
     */
    public static String decrypt(final char[] encodedChars)
    {
        final int length = encodedChars.length;
        char[] decodedChars = encodedChars;
        for (int i = 0; length > i; ++i)
        {
            switch (i % 5)
            {
                case 0:
                    decodedChars[i] = (char) (encodedChars[i] ^ 12);
                    break;
                case 1:
                    decodedChars[i] = (char) (encodedChars[i] ^ 56);
                    break;
                case 2:
                    decodedChars[i] = (char) (encodedChars[i] ^ 2);
                    break;
                case 3:
                    decodedChars[i] = (char) (encodedChars[i] ^ 73);
                    break;
                case 4:
                    decodedChars[i] = (char) (encodedChars[i] ^ 68);
                    break;
            }
        }
        return common.text.StringDecoder.decode(decodedChars);
    }

    /**
     * Méthode permettant de décoder une dénomination encodée
     *
     * @param toDecode
     * @return la chaine de caractère contenue dans la dénomination décodée
     */
    public static char[] toDecodeChars(final String toDecode)
    {
        final char[] decodedChars = toDecode.toCharArray();

        if (decodedChars.length == 1)
        {
            decodedChars[0] = (char) (decodedChars[0] ^ 68);
        }

        return decodedChars;
    }

    public static final String[] lookupKeys =
            {
                    decrypt(toDecodeChars("")),
                    decrypt(toDecodeChars("")),
                    decrypt(toDecodeChars("")),
                    decrypt(toDecodeChars("")),
                    decrypt(toDecodeChars("")),
                    decrypt(toDecodeChars("")),
                    decrypt(toDecodeChars("")),
                    decrypt(toDecodeChars("")),
            };
}
