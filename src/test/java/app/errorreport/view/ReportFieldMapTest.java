package app.errorreport.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ReportFieldMapTest
{
	@Test
	public void hiddenStringTableLoadsWithEmptyEntries()
	{
		assertEquals(8, ReportFieldMap.lookupKeys.length);
		assertSame("", ReportFieldMap.lookupKeys[0]);
	}
}
