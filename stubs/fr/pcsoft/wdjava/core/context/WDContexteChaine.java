// Stands in for the framework class fr.pcsoft.wdjava.core.context.WDContexteChaine (not available): keeps the
// string-part cursors of the occurrence walks in progress, one per string.
package fr.pcsoft.wdjava.core.context;

import app.context.ModuleContext;
import app.context.ContextFactory;
import app.context.StringContextFactory;
import app.context.StringPartCursor;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.ArrayList;

public class WDContexteChaine implements ModuleContext
{
	public static final ContextFactory FACTORY = new StringContextFactory();

	public final ArrayList<StringPartCursor> cursors = new ArrayList<StringPartCursor>();

	public WDContexteChaine(Object unused)
	{
	}

	public StringPartCursor a(WDObjet chaine, boolean forward)
	{
		int hash = chaine.hashCode();
		for (int i = cursors.size() - 1; i >= 0; i--)
		{
			StringPartCursor c = cursors.get(i);
			if (c.objectHash == hash)
				return c;
		}
		return null;
	}

	public void a(StringPartCursor cursor)
	{
		cursors.remove(cursor);
	}

	public void b(StringPartCursor cursor)
	{
		for (int i = cursors.size() - 1; i >= 0; i--)
		{
			if (cursors.get(i).objectHash == cursor.objectHash)
				cursors.remove(i);
		}
		cursors.add(cursor);
	}

	@Override
	public ModuleContext resolve(boolean andLock)
	{
		return this;
	}

	@Override
	public void close()
	{
		cursors.clear();
	}
}
