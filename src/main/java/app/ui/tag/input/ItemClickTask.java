package app.ui.tag.input;

/**
 * Runnable qui execute un evenement PCode du champ
 */
public class ItemClickTask
        implements Runnable
{
    public final ItemClickListener handler;

    public ItemClickTask(ItemClickListener listener)
    {
        super();
        handler = listener;
    }

    @Override
    public void run()
    {
        handler.owner.appelPCode(166);
    }
}
