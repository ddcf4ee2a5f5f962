package app.net.http;

public class PartModeOrdinals
{

    public static final int ordinals[];

    static 
    {
        ordinals = new int[ColumnDef.values().length];
        try
        {
            ordinals[ColumnDef.FIELDS.ordinal()] = 1;
        }
        catch(NoSuchFieldError _ex)
        {
        }
        try
        {
            ordinals[ColumnDef.BODY.ordinal()] = 2;
        }
        catch(NoSuchFieldError _ex)
        {
        }
    }
}
