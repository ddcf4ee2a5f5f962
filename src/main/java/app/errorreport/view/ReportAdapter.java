/*
 * Turns report entries into list rows. getView picks one of three layouts by the entry's kind
 * (section header, detail line or image), inflates it and fills it from the entry. The layout and
 * view ids come from FontLoader, looked up by names held in lookupKeys. lookupKeys is built once,
 * when the class loads, by passing each string through toDecodeChars and then decrypt.
 */
package app.errorreport.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.FontLoader;

import java.util.ArrayList;

public final class ReportAdapter extends ArrayAdapter<ReportEntry>
{

	/**
	 * This is the same list given to super; getView reads rows from it by position.
	 */
	public ArrayList<ReportEntry> entries;
	public LayoutInflater inflater;
	
	public ReportAdapter(Context context, ArrayList<ReportEntry> entries) {
		super(context, 0 , entries);
		this.entries = entries;
		this.inflater = (LayoutInflater) context.getSystemService( lookupKeys[0] );
	}

	/**
	 * A fresh view is inflated on every call, so convertView is never reused. For a null entry,
	 * the convertView passed in is returned unchanged, and it may be null.
	 */
	@Override
	public View getView( int position, View convertView, ViewGroup parent)
	{
		// Récupération de l'élément à afficher
		ReportEntry entry = entries.get( position );
		// S'il y a effectivement un élément
		if( entry != null )
		{
			// Si c'est un header
			if( entry.isHeader() )
			{
				// Entries must be SectionHeader, DetailEntry or ImageEntry, because the header
				// cast relies on isHeader and any other type falls through to the ImageEntry cast.
				SectionHeader header = (SectionHeader)entry;
				// Récupération du layout de header
				convertView = inflater.inflate( FontLoader.getLayout(lookupKeys[3]), null);
				// Mise en place du header
				convertView.setOnClickListener(null);
	            convertView.setOnLongClickListener(null);
	            convertView.setLongClickable(false);
	            final TextView sectionView = (TextView) convertView.findViewById(FontLoader.getId(lookupKeys[2]));
	            sectionView.setText(header.text);
			}
			// Sinon s'il s'agit d'une ligne de détail
			else if( entry instanceof DetailEntry )
			{
				DetailEntry detail = (DetailEntry)entry;
				// Injection du layout de détail
	            convertView = inflater.inflate( FontLoader.getLayout(lookupKeys[5]), null);
	            // Remplissage du layout
	            TextView titleView = (TextView)convertView.findViewById( FontLoader.getId(lookupKeys[6]) );
	            TextView valueView = (TextView)convertView.findViewById( FontLoader.getId(lookupKeys[1]) );
	            // Title and value are set only if the layout contains those views; the header and
	            // image branches have no such check.
	            if( titleView != null )
	            {
	                titleView.setText( detail.title );
	            }
	            if( valueView != null )
	            {
	                valueView.setText( detail.value );
	            }
			}
			// Sinon, c'est une image
			else
			{
				ImageEntry image = (ImageEntry)entry;
				// Injection du layout de détail d'image
	            convertView = inflater.inflate(FontLoader.getLayout(lookupKeys[4]), null);
	            // Mise en place de l'image
	            final ImageView imageView = (ImageView) convertView.findViewById( FontLoader.getId(lookupKeys[7]));	
	            // Drawable.createFromPath returns null when the file cannot be read or decoded,
	            // which leaves the ImageView empty.
	            imageView.setImageDrawable( Drawable.createFromPath( image.path ) );
			}
		}
		// Retour du layout gonflé
		return convertView;
	}

	
	/**
	 * The indexes are used as follows: 0 is the inflater's system service name, 1 the value view
	 * id, 2 the header text id, 3 the header layout, 4 the image layout, 5 the detail layout, 6
	 * the title id and 7 the image view id.
	 */
	public static final String[] lookupKeys = {
			decrypt(toDecodeChars("")),
			decrypt(toDecodeChars("")),
			decrypt(toDecodeChars("")),
			decrypt(toDecodeChars("")),
			decrypt(toDecodeChars("")),
			decrypt(toDecodeChars("")),
			decrypt(toDecodeChars("")),
			decrypt(toDecodeChars(""))};
	
	// Décodage d'une chaîne chiffrée par un XOR dépendant de la position
	public static String decrypt( char[] encodedChars )
	{
		// The loop XORs each character with a key chosen by index mod 5 (117, 125, 125, 96, 126)
		// and writes the result back into the argument array. For example, index 7 gives 7 % 5 =
		// 2, so the character is XORed with 125.
		int iLengthM1 = encodedChars.length;
		char[] resultChars = encodedChars;
		for( int i = 0; iLengthM1 > i; ++i )
		{
			switch( i % 5 )
			{
			case 0: {
				resultChars[i] = (char)( encodedChars[i] ^ 117 );
				break;
			}
			case 1: {
				resultChars[i] = (char)( encodedChars[i] ^ 125 );
				break;
			}
			case 2: {
				resultChars[i] = (char)( encodedChars[i] ^ 125 );
				break;
			}
			case 3: {
				resultChars[i] = (char)( encodedChars[i] ^ 96 );
				break;
			}
			case 4: {
				resultChars[i] = (char)( encodedChars[i] ^ 126 );
			}
			}
		}
		return common.text.StringDecoder.decode(resultChars);
	}
	
	public static char[] toDecodeChars( String s ) 
	{
		char ac[] = s.toCharArray();
		// A one-character input is XORed with 126 here and then with 117 at index 0 in decrypt, so
		// the net XOR is 126 ^ 117 = 11.
		if( ac.length == 1 )
		{
			ac[0] ^= 126;
		}
		return ac;
	}
}
