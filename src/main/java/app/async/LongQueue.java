/*
 * Growable array of longs holding its elements from siHead to siTail. add appends at the tail and
 * calls grow when the tail reaches the array end. grow moves the elements to index 0 and enlarges
 * the array when needed.
 */
package app.async;

import java.util.Arrays;

public class LongQueue implements Cloneable {
	public int siTail = -1;
	public long[] savContent;
	public long slGrowFill = 0;
	public int siHead = 0;

	// decodes a string at class load; the result is not kept
	static {
		char[] cs = "".toCharArray();
		int length = cs.length;
		int i = 0;
		if (length == 1) {
			cs[0] ^= 0x12;
		}
		for (int length1 = cs.length; length1 > i; i++) {
			char c = cs[i];
			int i1 = i % 5;
			cs[i] = (char) (c ^ (i1 != 0 ? i1 != 1 ? i1 != 2 ? i1 != 3 ? 18 : 122 : 120 : 72 : 24));
		}
		new String(cs).intern();
	}

	public LongQueue( int size ) {
		// A minimum of 4 makes grow(0) on a full array add at least 2 slots, so 4 becomes 6.
		savContent = new long[ Math.max(4, size) ];
		slGrowFill = 0;
	}

	public final void grow( int siNewSize ) {
		// Size 0 asks for 1.5 times the element count. When that does not exceed the array, as
		// with 4 elements at indexes 4 to 7 of an 8-slot array, the elements only move to the
		// front.
		if( siNewSize == 0 ) {
			siNewSize = size();
			siNewSize += siNewSize / 2;
		}

		// does the array need to be enlarged?
		if( siNewSize > savContent.length ) {

			// recreate array
			long[] savNewContent = new long[ siNewSize ];

			// shift elements
			System.arraycopy( savContent, siHead, savNewContent, 0, 
							  size() );
			savContent = savNewContent;
		}
		else {
			System.arraycopy( savContent, siHead, savContent, 0, 
							  size() );
		}

		siTail -= siHead;
		siHead = 0;

		if( slGrowFill != 0 ) {
			Arrays.fill( savContent, siTail + 1, savContent.length, 
						 slGrowFill );
		}
	}

	public void add( long slObject ) {
		if( siTail == savContent.length - 1 ) {
			grow( 0 );
		}
		// siTail starts at -1, so the first element lands at index 0, and an empty queue has size
		// 0.
		savContent[ ++siTail ] = slObject;
	}

	public int size() {
		return siTail - siHead + 1;
	}
}
