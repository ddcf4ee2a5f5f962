/*
 * A variant member tied to a named collection. Changing its name first pushes the rename to the
 * owning store through renameMember, then stores it locally through the base setter. If the store
 * rejects the rename with IllegalArgumentException, the error manager reports it using a message
 * built once at class load with the new name filled in.
 */
package app.types;

import app.async.StringUtils;
import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class CheckedVariantMember extends VariantMember
{
	/* messages */
	
	public static final String errorMessage;
	
	/**
	 * Each character is XORed with one of five keys chosen by its index modulo 5, then passed to
	 * StringDecoder.decode.
	 */
	static
	{
		final char[] text = "".toCharArray();
		if( text.length == 1 )
		{
			text[0] = (char)(text[0] ^ 0x73);
		}
		final int l = text.length;
		for( int i = 0; l > i; i++ )
		{
			switch( i % 5 )
			{
			case 0:
				text[i] = (char)(text[i] ^ 37);
				break;
			case 1:
				text[i] = (char)(text[i] ^ 116);
				break;
			case 2:
				text[i] = (char)(text[i] ^ 91);
				break;
			case 3:
				text[i] = (char)(text[i] ^ 14);
				break;
			default:
				text[i] = (char)(text[i] ^ 115);
				break;
			}
		}
		errorMessage = StringDecoder.decode( text );
	}
	
	/* members */
	
	public final WDNamedCollection store;
	
	/* constructor */
	
	public CheckedVariantMember( WDNamedCollection store, String name, WDObjet value )
	{
		super( name, value );
		this.store = store;
	}

	@Override
	public void setMember( String member )
	{
		// le nom change : le renommer aussi dans la collection
		if( StringUtils.compare( this.member, member, 20 ) != 0 )
		{
			try
			{
				store.renameMember( this.member, member );
			}
			catch( IllegalArgumentException e )
			{
				WDErreurManager.a( MessageFormatter.format( errorMessage, member ) );
			}
		}
		// The base setter runs after any rename attempt, and also when the names compare equal.
		super.setMember( member );
	}
}
