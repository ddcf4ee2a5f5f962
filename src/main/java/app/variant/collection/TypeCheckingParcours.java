/*
 * Loop over a list collection that, on init, checks the source with checkType against the owner's
 * d(). On a mismatch it reports the source type name and the simple class name of the owner's
 * element type. The collection given to the parent drives iteration, while owner is kept only for
 * this check; ListCollection passes itself as both.
 */
package app.variant.collection;

import app.text.convert.ValueConverter;
import app.messages.MessageCatalog.MessageFormatter;
import app.parcours.impl.CollectionParcours;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public class TypeCheckingParcours extends CollectionParcours
{
	/* messages */
	
	public static final String message;
	
	static
	{
		final char[] text = "".toCharArray();
		if( text.length == 1 )
		{
			text[0] = (char)(text[0] ^ 0x22);
		}
		final int l = text.length;
		for( int i = 0; l > i; i++ )
		{
			switch( i % 5 )
			{
			case 0:
				text[i] = (char)(text[i] ^ 26);
				break;
			case 1:
				text[i] = (char)(text[i] ^ 36);
				break;
			case 2:
				text[i] = (char)(text[i] ^ 65);
				break;
			case 3:
				text[i] = (char)(text[i] ^ 16);
				break;
			default:
				text[i] = (char)(text[i] ^ 34);
				break;
			}
		}
		message = StringDecoder.decode( text );
	}
	
	/* injected */
	
	public final ListCollection	owner;
	
	public TypeCheckingParcours( final ListCollection owner, final IWDCollection col, WDObjet min, WDObjet max, WDObjet step, boolean recursive, boolean useKey )
	{
		super( col, min, max, step, recursive, useKey );
		
		this.owner = owner;
	}
	
	@Override
	public void init()
	{
		// super.init() is not called, so this type check is the only work done at init.
		final WDObjet item = (WDObjet)source.checkType( owner.d() );
		if( item == null )
			WDErreurManager.a( MessageFormatter.format( message, source.getNomType(), ValueConverter.getSimpleClassName( owner.getTypeElement() ) ) );
	}
}
