/*
 * Writes ints, doubles, bytes, booleans and length-prefixed UTF-8 strings to a wrapped stream, low
 * byte first. The constructor writes a header before anything else. IOExceptions from the wrapped
 * stream leave undeclared through sneakyThrow.
 */
package app.async;

import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class LittleEndianOutputStream extends FilterOutputStream implements BinaryWriter, CallbackMarker {
	/**
	 * Scratch buffer for writeDouble, reused on each call.
	 */
	public byte[] syaTmp = new byte[8];

	/**
	 * The header is size + 8 when size is 0 or more, then type. A size of 100 writes 108, and a
	 * negative size omits the field.
	 */
	public LittleEndianOutputStream( OutputStream out, int size, 
			int type ) {
		super( out );
		if( size >= 0 ) {
			writeInt( size + 8 );
		}
		writeInt( type );
	}

	public final void writeDouble( double v ) {
		try {
			long l = Double.doubleToLongBits( v );
			syaTmp[ 0 ] = (byte)(l >>> 0);
			syaTmp[ 1 ] = (byte)(l >>> 8);
			syaTmp[ 2 ] = (byte)(l >>> 16);
			syaTmp[ 3 ] = (byte)(l >>> 24);
			syaTmp[ 4 ] = (byte)(l >>> 32);
			syaTmp[ 5 ] = (byte)(l >>> 40);
			syaTmp[ 6 ] = (byte)(l >>> 48);
			syaTmp[ 7 ] = (byte)(l >>> 56);
			out.write( syaTmp, 0, 8 );
		} catch( Throwable thrown ) {
			throw sneakyThrow( thrown );
		}
	}

	/**
	 * Low byte first: 0x01020304 is written as 04 03 02 01.
	 */
	public final void writeInt( int v ) {
		try {
			out.write( (v >>> 0) & 0xFF );
			out.write( (v >>> 8) & 0xFF );
			out.write( (v >>> 16) & 0xFF );
			out.write( (v >>> 24) & 0xFF );
		} catch( Throwable thrown ) {
			throw sneakyThrow( thrown );
		}
	}
	
	public final void writeByte( int v ) {
		try {
			out.write( v );
		} catch( Throwable thrown ) {
			throw sneakyThrow( thrown );
		}
	}
	
	public final void writeBoolean( boolean v ) {
		try {
			out.write( v ? 1 : 0 );
		} catch( Throwable thrown ) {
			throw sneakyThrow( thrown );
		}
	}

	/**
	 * The prefix is the UTF-8 byte count, not the char count. When a positive maxLen is exceeded,
	 * only the first maxLen bytes are written, which can split a multi-byte character, and the
	 * method returns false. A maxLen of 0 or less sets no limit.
	 */
	public final boolean writeString( String s, int maxLen ) {
		try {
			byte[] syaData = s.getBytes( StandardCharsets.UTF_8 );
			int siLen = syaData.length;
			if( maxLen > 0 && siLen > maxLen ) {
				writeInt( maxLen );
				byte[] syaTmp = new byte[ maxLen ];
				System.arraycopy( syaData, 0, syaTmp, 0, maxLen );
				write( syaTmp );
				return false;
			}
			writeInt( siLen );
			write( syaData );
			return true;
		} catch( Throwable thrown ) {
			throw sneakyThrow( thrown );
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}

}
