/*
 * Abstract base for collections that expose themselves as their own value and leave storage to
 * subclasses through getNbElementTotal, getElementByIndice, getElementByName, addElement and
 * clear. get(int) passes the caller's index through ValueConverter.decrement before lookup and
 * reports negative or missing indices through the error manager. Assigning another collection
 * clears this one and re-adds that collection's elements in order; assigning a non-collection is
 * reported and ends with an exception.
 */
package app.variant.collection;

import app.text.convert.ValueConverter;
import app.messages.MessageCatalog.MessageFormatter;
import app.types.AbstractContainer;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

public abstract class CollectionBase extends AbstractContainer implements IWDCollection
{
	/* messages */

	public static final String[] messages = new String[]
	{
		/* 0 */ decode( toChars( "" ) )
		/* 1 */ , decode( toChars( "" ) )
		/* 2 */ , decode( toChars( "" ) )
		/* 3 */ , decode( toChars( "" ) )
		/* 4 */ , decode( toChars( "" ) )
	};
	

	public static char[] toChars( final String value )
	{
		final char[] text = value.toCharArray();
		if( text.length == 1 )
		{
			text[0] = (char)(text[0] ^ 42);
		}
		return text;
	}
		
	public static String decode( char[] text )
	{
		final int l = text.length;
		for( int i = 0; l > i; i++ )
		{
			switch( i % 5 )
			{
			case 0:
				text[i] = (char)(text[i] ^ 37);
				break;
			case 1:
				text[i] = (char)(text[i] ^ 28);
				break;
			case 2:
				text[i] = (char)(text[i] ^ 64);
				break;
			case 3:
				text[i] = (char)(text[i] ^ 73);
				break;
			default:
				text[i] = (char)(text[i] ^ 0x2A);
				break;
			}
		}
		return StringDecoder.decode(text);	
	}
	
	/* overriden */

	@Override
	public boolean isEvaluable()
	{
		return false;
	}
	
	@Override
	public String getNomType()
	{
		return MessageFormatter.format( messages[2], new String[0] );
	}
	
	@Override
	public WDEntier4 getOccurrence()
	{
		return new WDEntier4( getNbElementTotal() );
	}
	
	@Override
	public WDObjet getProp( EWDPropriete p_membre )
	{
		// Only properties mapped to code 1 in PropertyIndex, meaning PROP_NOM, return an empty
		// string; every other property goes to the base class.
		if( PropertyIndex.propertyCodes[p_membre.ordinal()] != 1 )
			return super.getProp( p_membre );
		return new WDChaine( "" );
	}
	
	@Override
	public int getTypeVar()
	{
		return 109;
	}
	
	@Override
	public WDObjet getValeur()
	{
		return this;
	}
	
	@Override
	public WDBooleen getVide()
	{
		return new WDBooleen( getNbElementTotal() == 0L );
	}
	
	@Override
	public void setValeur( WDObjet p_valeur )
	{
		final IWDCollection collection = p_valeur.checkType( IWDCollection.class );
		if( collection == null )
		{
			WDErreurManager.a( MessageFormatter.format( messages[1], new String[0] ) );
			throw null;
		}
		clear();
		// The source count is cast to int, and elements are read from index 0 to count-1 and added
		// with flag 0.
		final int count = (int)collection.getNbElementTotal();
		for( int i = 0; i < count; i++ )
			addElement( collection.getElementByIndice( i ), 0 );
	}
	
	/* get */
	
	@Override
	public WDObjet get( int indice )
	{
		// A negative index is reported first; a lookup that finds nothing is reported with the
		// requested index and the current element count.
		if( indice < 0 )
			WDErreurManager.a( MessageFormatter.format( messages[3], new String[0] ));
		final WDObjet o = getElementByIndice( ValueConverter.decrement( indice ) );
		if( o == null )
			WDErreurManager.a( MessageFormatter.format( messages[4], String.valueOf( indice ), String.valueOf( getNbElementTotal() ) ));
		return o;
	}
	
	@Override
	public WDObjet get( WDObjet index )
	{
		// Numeric index objects take the integer path; any other index is treated as a name
		// through get(String).
		return index.isNumerique() ? get( index.getInt() ) : get( index.getString() );
	}
	
	/* name */
	
	@Override
	public WDObjet getElement( String elementName )
	{
		// The one-argument form always passes true as the sensitive flag.
		return getElement( elementName, true );
	}
	
	@Override
	public WDObjet getElement( String elementName, boolean sensitive )
	{
		return getElementByName( elementName, sensitive );
	}
}
