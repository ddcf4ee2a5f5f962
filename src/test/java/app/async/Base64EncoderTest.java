package app.async;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64EncoderTest
{
	@Test
	public void encodesWithPadding() throws Exception
	{
		assertEquals("TWFu", new String(Base64Encoder.encode("Man".getBytes())));
		assertEquals("TWE=", new String(Base64Encoder.encode("Ma".getBytes())));
	}
}
