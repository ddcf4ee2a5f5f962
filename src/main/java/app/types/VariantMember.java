/*
 * A named member whose value is created on first access: an indexed read creates an empty
 * VariantArray, and a named read creates a WDNamedCollection. getValeur wraps a stored non-variant
 * value in a WDVariant, while setValeur unwraps an incoming variant, so the stored form depends on
 * call order. Property calls go through MemberPropertyMap.ordinalMap: code 1 yields a read-only
 * collection, code 6 reads or renames the member, and other codes fall back to AbstractMember.
 */
package app.types;

import app.classmember.AbstractMember;
import app.messages.MessageCatalog.MessageFormatter;
import app.meta.Alias;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDKeyValueCollection;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.IWDCollection;

@Alias( "MembreVariant" )
public class VariantMember extends AbstractMember< String >
{	
	/* messages */
	
	public static final String[] labels = new String[]
	{
		/* 0 */ decode( toChars( "" ) )
		/* 1 */ , decode( toChars( "" ) )
	};
	
	/* members */
	
	public final EWDPropriete[] props = 
	{
		EWDPropriete.PROP_NOM,
		EWDPropriete.PROP_VALEUR,
		EWDPropriete.PROP_EXISTE,
		EWDPropriete.PROP_TYPE,
		EWDPropriete.PROP_OCCURRENCE,
		EWDPropriete.PROP_MEMBRE				
	};
	
	/* utilities */
	
	public static char[] toChars( final String value )
	{
		final char[] text = value.toCharArray();
		if( text.length == 1 )
		{
			text[0] = (char)(text[0] ^ 12);
		}
		return text;
	}
		
	/**
	 * Mutates the passed array in place, XORing each character with one of five keys chosen by
	 * index modulo 5, then hands it to StringDecoder.decode.
	 */
	public static String decode( char[] text )
	{
		final int l = text.length;
		for( int i = 0; l > i; i++ )
		{
			switch( i % 5 )
			{
			case 0:
				text[i] = (char)(text[i] ^ 41);
				break;
			case 1:
				text[i] = (char)(text[i] ^ 0x3F);
				break;
			case 2:
				text[i] = (char)(text[i] ^ 71);
				break;
			case 3:
				text[i] = (char)(text[i] ^ 0x2D);
				break;
			default:
				text[i] = (char)(text[i] ^ 0x0C);
				break;
			}
		}
		return StringDecoder.decode(text);	

	}

	/* getter and setter */
	
	public void setMember( String member )
	{
		this.member = member;
	}
	
	/* constructor */
	
	public VariantMember( String name, WDObjet value )
	{
		super( name, value );
	}
	
	@Override
	public WDObjet get( int p_index )
	{
		// An indexed read on an empty member stores a zero-row VariantArray, which getValeur wraps
		// before the element is fetched.
		if( value == null )
			value = new VariantArray( 0 );
		return getValeur().get( p_index );
	}
	
	@Override
	public WDObjet getElement( String p_nomelement, boolean p_erreur )
	{
		WDObjet obj;
		// Null, variant and key-value values are searched directly. For any other value, the
		// member itself is looked up first through the base class with errors off; only on a miss
		// is the wrapped value searched with the caller's error flag.
		if( value == null || value instanceof WDVariant || value instanceof WDKeyValueCollection)
		{
			if( value == null )
			{
				value = new WDNamedCollection();
				obj = value;
			}
			else
				obj = getValeur();
		}
		else
		{
			obj = super.getElement( p_nomelement, false );
			if( obj != null )
				return obj;
			obj = getValeur();
		}
		return obj.getElement( p_nomelement, p_erreur );
	}

	@Override
	public String getNomType()
	{
		return MessageFormatter.format( labels[1], new String[0] );
	}

	@Override
	public WDObjet getValeur()
	{	
		// The wrapped object replaces the stored value, so later calls see the WDVariant and not
		// the original.
		if( value != null )
		{
			if( !(value instanceof WDVariant) )
				value = new WDVariant( value );
		}
		return super.getValeur();
	}
	
	@Override
	public WDObjet getProp( EWDPropriete p_propriete )
	{
		switch( MemberPropertyMap.ordinalMap[p_propriete.ordinal()] )
		{
		case 1:
			// la valeur est renvoyée si elle est déjà une collection de membres variant
			if( value != null )
			{
				// A collection is returned as is only when its d() result is VariantMember.class;
				// otherwise each call builds a new WDNamedCollection that is not kept in value.
				final IWDCollection collection = value.checkType( IWDCollection.class );
				if( collection != null && collection.d() == VariantMember.class )
					return (WDObjet)collection;
			}
			return new WDNamedCollection();
		case 6:
			return new WDChaine( member == null ? "" : member );
		default:
			return super.getProp( p_propriete );
		}
	}
	
	@Override
	public void setProp( EWDPropriete p_propriete, String p_valeur )
	{
		switch( MemberPropertyMap.ordinalMap[p_propriete.ordinal()] )
		{
		case 6:
			setMember( p_valeur );
			break;
		default:
			super.setProp( p_propriete, p_valeur );
		}	
	}
	
	@Override
	public void setProp( EWDPropriete p_propriete, WDObjet p_valeur )
	{
		switch( MemberPropertyMap.ordinalMap[p_propriete.ordinal()] )
		{
		case 1:
			// lecture seule
			WDErreurManager.a( MessageFormatter.format( labels[0], p_propriete.a() ) );
			throw null;
		case 6:
			// The object is turned into a string and sent through the string overload, so
			// overrides of setMember also run.
			setProp( p_propriete, p_valeur.getString() );
			break;
		default:
			super.setProp( p_propriete, p_valeur );
		}
	}
	
	@Override
	public EWDPropriete[] getPropertyList()
	{
		return props;
	}
	
	@Override
	public int getTypeCode()
	{
		return 2038;
	}
	
	@Override
	public void setValeur( WDObjet p_valeur )
	{
		// A variant argument is stored as its inner value; any other argument is stored as given.
		final WDVariant variant = p_valeur.checkType( WDVariant.class );
		super.setValeur( variant != null ? variant.getValeur() : p_valeur );
	}
}
