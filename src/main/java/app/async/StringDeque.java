/*
 * Growable array of strings whose live range is items[start..end] inclusive, so size is end -
 * start + 1 and an empty deque has end = -1. push appends at end and first calls grow when the
 * last slot is taken. grow moves the live range to index 0, into a larger array when needed, and
 * refills the slots after it with filler.
 */
package app.async;

import java.util.Arrays;

public class StringDeque implements Cloneable
{
    public int start = 0;
	public int end = -1;
	public String filler = "";
	public String[] items;

	static
	{
		// the decoded value is only interned
		char[] chars = "".toCharArray();
		if( chars.length == 1 )
			chars[0] ^= 11;

		for (int i = 0, l = chars.length; i < l; i++)
		{
			int d = 0;
			switch (i % 5)
			{
			case 0:
				d = 1;
				break;
			case 1:
				d = 21;
				break;
			case 2:
				d = 96;
				break;
			case 3:
				d = 15;
				break;
			default:
				d = 11;
			}
			chars[i] ^= d;
		}
		new String( chars ).intern();
	}

    public StringDeque( int initialCapacity )
    {
		// Capacity is never below 4, and every slot starts out holding the filler.
		this.items = new String[ Math.max( 4, initialCapacity ) ];
		this.filler = "";

		if (this.filler != null)
			Arrays.fill( this.items, 0, this.items.length, this.filler );
	}

	public void push( String element )
	{
		try
		{
			if ( this.end == this.items.length - 1 )
			{
				grow( 0 );
			}
		} 
		catch( ArrayIndexOutOfBoundsException e )
		{
			try
			{
				throw e;
			} 
			catch( ArrayIndexOutOfBoundsException e1 )
			{
				throw e1;
			}
		}

		this.items[ ++this.end ] = element;
	}

	public final void grow( int minCapacity )
	{
		if ( minCapacity == 0 )
		{
			int currentSize = size();
			// A minCapacity of 0 means "size plus half". With 4 items this asks for 6, which
			// exceeds a length-4 array and reallocates; with 1 item it asks for 1, so only
			// compaction happens.
			minCapacity += currentSize + currentSize / 2;
		}

		if ( minCapacity > this.items.length )
		{
			String[] dest = new String[minCapacity];
			System.arraycopy( this.items, this.start, dest, 0, size() );
			this.items = dest;
		} 
		else
		{
			// There is already room, so the live range is shifted to index 0 in place;
			// System.arraycopy handles the overlapping ranges.
			System.arraycopy( this.items, this.start, this.items, 0, size() );
		}
		
		try
		{
			// end is rebased by the old start so that size stays the same after the shift.
			this.end -= this.start;
			this.start = 0;

			if ( this.filler != null )
				Arrays.fill( this.items, this.end + 1, this.items.length, this.filler );
		} 
		catch( ArrayIndexOutOfBoundsException e )
		{
			try
			{
				throw e;
			} 
			catch( ArrayIndexOutOfBoundsException e_ )
			{
				throw e_;
			}
		}
	}
	
	public int size()
	{
		return ( this.end - this.start ) + 1;
	}
}
