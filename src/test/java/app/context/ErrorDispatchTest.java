package app.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.strings.CoreBridge;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorDispatchTest
{
	@Test
	public void aNonFatalErrorIsReadBackOrHandedToTheHandlerOfTheRunningCode()
	{
		WDContexte ctx = ContextManager.openContext("HFusionne");
		try
		{
			WDErreurManager.a(ctx, "File not found", "Donnees.db");
		}
		finally
		{
			ctx.A();
		}
		assertEquals("File not found", CoreBridge.getErrorMessage().getString());

		ContextBase running = new ContextBase(1, null);
		running.name = "BouclePersistant";
		running.erreurInfoBase = new ErrorDispatcher(ctx, 0, null, running);
		ctx.elements.add(running);
		try
		{
			WDErreurManager.a(ctx, "Thread stopped", "");
			fail();
		}
		catch (WDErreurNonFatale e)
		{
			assertEquals("Thread stopped", e.getMessage());
		}
		finally
		{
			ctx.h();
		}
	}
}
