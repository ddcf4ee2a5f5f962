package app.async;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Encoder
{

	public static byte[] alphabet = new byte[64];

	static
	{

		// build alpha table
		int index = 0;
		for (int i = 'A'; i <= 'Z'; i++, index++)
		{
			alphabet[index] = (byte) i;
		}
		for (int i = 'a'; i <= 'z'; i++, index++)
		{
			alphabet[index] = (byte) i;
		}
		for (int i = '0'; i <= '9'; i++, index++)
		{
			alphabet[index] = (byte) i;
		}
		alphabet[index++] = (byte) '+';
		alphabet[index++] = (byte) '/';
	}

	public static final int secondSextet(byte[] buffer, int index)
	{
		return ((buffer[index] & 3) << 4) | ((buffer[index + 1] & 0xf0) >>> 4);
	}

	public static final int thirdSextet(byte[] buffer, int index)
	{
		return ((buffer[index + 1] & 0x0f) << 2) | ((buffer[index + 2] & 0xc0) >>> 6);
	}

	/**
	 * Encodes the given bytes as Base64.
	 * 
	 * @param data
	 *            unencoded data
	 * 
	 * @return byte[] base64 encoded bytes
	 */
	public static byte[] encode(byte[] data) throws IOException
	{

		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try
		{
			int j;
			byte[] buffer = new byte[1024];
			int offset = 0;
			while ((j = bais.read(buffer, offset, buffer.length - offset)) > 0)
			{
				if (j >= 3)
				{
					j += offset;
					int i = 0;
					for (; i + 3 <= j; i += 3)
					{
						int first = buffer[i] & 0xfc;
						first >>= 2;
						// 6 bits used, 2 left over

						int second = secondSextet(buffer, i);
						// another 6 bits

						int third = thirdSextet(buffer, i);
						// another 6 bits

						int fourth = buffer[i + 2] & 63;
						// final 6 bits

						// now write each to output buffer
						baos.write(alphabet[first]);
						baos.write(alphabet[second]);
						baos.write(alphabet[third]);
						baos.write(alphabet[fourth]);
					}

					// move the remaining bytes to the front of the buffer
					for (int k = 0; k < 3; k++)
					{
						buffer[k] = (byte) ((k < j - i) ? buffer[i + k] : (byte) 0);
					}
					offset = j - i;
				}
				else
				{
					offset += j;
				}

			}

			if (offset == 1)
			{
				// 1 sextet needed
				int first = buffer[0] & 0xfc;
				first >>= 2;
				// 6 bits used, 2 left over

				int second = secondSextet(buffer, 0);

				// now write each to output buffer
				baos.write(alphabet[first]);
				baos.write(alphabet[second]);
				baos.write((byte) '=');
				baos.write((byte) '=');
			}
			else if (offset == 2)
			{
				// 2 sextets needed
				int first = buffer[0] & 0xfc;
				first >>= 2;
				// 6 bits used, 2 left over

				int second = secondSextet(buffer, 0);
				// another 6 bits

				int third = thirdSextet(buffer, 0);
				// another 6 bits

				// now write each to output buffer
				baos.write(alphabet[first]);
				baos.write(alphabet[second]);
				baos.write(alphabet[third]);
				baos.write((byte) '=');
			}
			else if (offset == 3)
			{
				// 3 sextets needed
				int first = buffer[0] & 0xfc;
				first >>= 2;
				// 6 bits used, 2 left over

				int second = secondSextet(buffer, 0);
				// another 6 bits

				int third = thirdSextet(buffer, 0);
				// another 6 bits

				int fourth = buffer[2] & 63;
				// final 6 bits

				// now write each to the output buffer
				baos.write(alphabet[first]);
				baos.write(alphabet[second]);
				baos.write(alphabet[third]);
				baos.write(alphabet[fourth]);
			}

			return baos.toByteArray();
		}
		finally
		{
			try
			{
				bais.close();
			}
			catch (IOException ex)
			{
				throw ex;
			}
			try
			{
				baos.close();
			}
			catch (IOException ex)
			{
				throw ex;
			}
		}
	}
}
