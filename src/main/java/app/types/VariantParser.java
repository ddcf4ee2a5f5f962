/*
 * Checks a string against a precompiled regular expression and passes it to UuidValue.parse only
 * on a full match. On a mismatch it reports an error through the error manager and returns null.
 * The pattern and the message are both built at class load by this class's XOR decode helpers,
 * which must run before the static fields that use them.
 */
package app.types;

import app.messages.MessageCatalog.MessageFormatter;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.security.SecureRandom;
import java.util.regex.Pattern;

public final class VariantParser
{
	/* messages */
		
	public static final String invalidMessage = decode( toChars( "" ) );
	
	/* members */

	public static final Pattern pattern = Pattern.compile( decode( toChars( "" ) ) );
	
	/* utilities */
	
	public static char[] toChars( final String value )
	{
		final char[] text = value.toCharArray();
		if( text.length == 1 )
		{
			text[0] = (char)(text[0] ^ 91);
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
				text[i] = (char)(text[i] ^ 125);
				break;
			case 1:
				text[i] = (char)(text[i] ^ 105);
				break;
			case 2:
				text[i] = (char)(text[i] ^ 127);
				break;
			case 3:
				text[i] = (char)(text[i] ^ 57);
				break;
			default:
				text[i] = (char)(text[i] ^ 0x5B);
				break;
			}
		}
		return StringDecoder.decode(text);	
	}
	
	public static UuidValue parse( final String value )
	{
		// matches() requires the whole string to fit the pattern, not just a substring of it.
		if( pattern.matcher( value ).matches() )
			return UuidValue.parse( value );
		WDErreurManager.a( MessageFormatter.format( invalidMessage, new String[0] ) );
		return null;
	}
	
	public static final SecureRandom random = new SecureRandom();
}
