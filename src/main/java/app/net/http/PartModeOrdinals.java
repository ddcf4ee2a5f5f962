/*
 * Maps MultipartMode constants to the case numbers used by MultipartEntityWriter.writeParts:
 * FIELDS is 1, BODY is 2 and any other mode stays 0.
 */
package app.net.http;

public class PartModeOrdinals
{

    public static final int ordinals[];

    static 
    {
        ordinals = new int[MultipartMode.values().length];
        try
        {
            ordinals[MultipartMode.FIELDS.ordinal()] = 1;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[MultipartMode.BODY.ordinal()] = 2;
        }
        catch(NoSuchFieldError _ex)
        {
        }
    }
}
