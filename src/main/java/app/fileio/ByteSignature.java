package app.fileio;

/**
 * Byte array signature used for multi-byte comparisons.
 */
public class ByteSignature
{

	public final byte[] signature;

	public ByteSignature(byte[] signature)
	{
		this.signature = signature;
	}

	/**
	 * Determines whether the signature matches the start of the array
	 * For example: , {65, 66} is a match to {65, 66, 67} and {65, 66}
	 *              , {65, 66} is NOT a match to {65, 67}
	 *              , {65, 66} is NOT a match to {65}
	 */
	public final boolean matchesPrefix(byte[] src)
	{
		if (src == null || src.length < signature.length)
		{
			return false;
		}

		for (int idx = 0, len = signature.length; idx < len; ++idx)
		{
			if (signature[idx] != src[idx])
			{
				return false;
			}
		}

		return true;
	}
}
