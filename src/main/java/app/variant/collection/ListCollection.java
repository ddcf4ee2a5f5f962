/*
 * List-backed collection whose storage comes from subclasses through getList, newElement and
 * initList; the constructor turns autoGrow on and calls initList right away. Inserts accept only
 * objects that pass checkType against d(), clamp the 1-based position into the list, store the
 * object or its clone, then call onChanged. A read exactly one past the end appends a new element
 * when autoGrow is on. Cloning rebuilds the list with cloned elements, and WD loops go through
 * TypeCheckingParcours.
 */
package app.variant.collection;

import app.text.convert.ValueConverter;
import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import java.util.Iterator;
import java.util.List;

public abstract class ListCollection< T extends WDObjet > extends CollectionBase implements Iterable< T >
{
	/* messages */
	
	public static final String[] messages = new String[]
	{
		/* 0 */ decode( toChars( "" ) )
		/* 1 */ , decode( toChars( "" ) )
		/* 2 */ , decode( toChars( "" ) )
		, decode( toChars( "" ) )
	};
	
	/* members */
	
	public boolean 		autoGrow = false;
	
	/* constructor */
	
	public ListCollection()
	{
		autoGrow = true;
		initList();
	}
	
	/* helpers */
	
	public static char[] toChars( final String value )
	{
		final char[] text = value.toCharArray();
		if( text.length == 1 )
		{
			text[0] = (char)(text[0] ^ 38);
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
				text[i] = (char)(text[i] ^ 127);
				break;
			case 1:
				text[i] = (char)(text[i] ^ 0x4A);
				break;
			case 2:
				text[i] = (char)(text[i] ^ 97);
				break;
			case 3:
				text[i] = (char)(text[i] ^ 0x6D);
				break;
			default:
				text[i] = (char)(text[i] ^ 0x26);
				break;
			}
		}
		return StringDecoder.decode(text);	
	}
	
	/* instancier */

	@Override
	public WDObjet createElement()
	{
		return newElement();
	}
	
	public abstract List< T > getList();
	public abstract T newElement();
	public abstract void initList();
	
	@Override
	public void clear()
	{
		final List< T > list = getList();
		if( list != null )
			list.clear();
		onChanged();
	}
	
	public void onChanged(){}

	/* insert(s) */
	
	public void insertElement( final WDObjet obj, final WDObjet index, int p_flag )
	{
		final WDObjet value = (WDObjet)obj.checkType( d() );
		if( value != null )
		{	
			if( getList() == null )
				initList(); // liste pas encore créée
			
			// With 3 elements, index 1 gives position 0, index 4 gives 3 (an append), index 9 is
			// clamped to 3, and index 0 or below is clamped to 0.
			final int position = (int)Math.max( 0L, Math.min( index.getInt() - 1, getNbElementTotal() ) );

			// bit 1 : insertion de l'objet lui-même, sinon d'une copie
			if( ( p_flag & 1 ) > 0 )
			{
				getList().add( position, (T)value );
			}
			else
			{
				getList().add( position, (T)value.getClone() );
			}
			
			onChanged();
		}
		else
			WDErreurManager.a( MessageFormatter.format( messages[3], obj.getNomType() ) );
	}
	
	@Override
	public WDObjet addElement( final WDObjet obj, int p_flag )
	{
		// Passing count+1 makes the clamp choose position count, so the element is appended; the
		// returned 0 does not depend on where it landed.
		insertElement( obj, new WDEntier4( getNbElementTotal() + 1 ), p_flag );
		return new WDEntier4( 0 );		
	}

	/* get */
	
	@Override
	public IWDParcours createParcours( WDObjet minobj, WDObjet maxobj, WDObjet stepobj, WDObjet modeobj, boolean recursif, boolean utiliserCle )
	{
		return new TypeCheckingParcours( this, this, minobj, maxobj, stepobj, recursif, utiliserCle );
	}
	
	@Override
	public WDObjet get( final int indice )
	{
		if( indice < 0 )
			WDErreurManager.a( MessageFormatter.format( messages[1], new String[]{} ) );
		
		// accepter le premier indice après la fin de la liste (autoGrow)
		final long maxindice = getNbElementTotal();
		if( indice > maxindice )
		{
			// With 2 elements, get(3) appends a fresh element and returns it, while get(4) is
			// reported as out of range.
			if( indice == (1 + maxindice) && autoGrow )
				addElement( newElement(), 0 );
			else
				WDErreurManager.a( MessageFormatter.format( messages[0], String.valueOf( indice ), String.valueOf( maxindice ) ) ); 
		}
			
		return getElementByIndice( ValueConverter.decrement( indice ) );
	}

	
	@Override
	public T getElementByIndice( long indice )
	{
		// Out-of-range positions give null rather than throwing, and so does any position while
		// the list is null, because the count is then 0.
		return indice >= 0 && indice < getNbElementTotal() ? getList().get( (int)indice ) :  null;
	}
	
	@Override
	public WDObjet getElementByName( String elementName, boolean sensitive )
	{
		// astuce car la clé est un entier non sensitive
		return get( ValueConverter.parseInt( elementName ) );
	}
	
	@Override
	public long getNbElementTotal()
	{
		return getList() != null ? getList().size() : 0 ;
	}

	@Override
	public Iterator< T > iterator()
	{
		return getList() != null ? getList().iterator() : null;
	}
	
	@Override
	public WDObjet getClone()
	{
		final ListCollection< T > coll = (ListCollection< T >)super.getClone();
		
		// duplication
		final List< T > list = getList();
		if( list != null )
		{
			coll.initList();
			// Each element is cloned here and then cloned again inside insertElement, because
			// addElement passes flag 0.
			for( T e : list )
				coll.addElement( e.getClone(), 0 );
		}
		
		return coll;		
	}
	
	@Override
	public void razVariable(){}
}
