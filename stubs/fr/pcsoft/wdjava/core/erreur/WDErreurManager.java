// Stands in for the framework class fr.pcsoft.wdjava.core.erreur.WDErreurManager (not available): raises the
// fatal errors of the running code (thrown as WDException) and records the non-fatal ones
// in the call context, where the error handler set by the code (app.context.ErrorDispatcher) treats them.
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import app.context.ContextBase;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;

public class WDErreurManager
{
	public static final String TAG = "WDErreurManager";
	public static int b = -1;

	private static String processName(WDContexte ctx)
	{
		if (ctx == null || ctx.functions.isEmpty())
			return "";
		return ctx.functions.get(ctx.functions.size() - 1);
	}

	private static void raise(WDException e)
	{
		Log.e(TAG, e.getMessage(), e);
		throw e;
	}

	public static void a(String message)
	{
		raise(new WDException(0, message, "", processName(WDContexte.getInstance()), null));
	}

	public static void a(Throwable error)
	{
		if (error instanceof WDException)
		{
			raise((WDException) error);
			return;
		}
		int code = 0;
		String system = "";
		if (error instanceof app.ui.error.AppException)
		{
			code = ((app.ui.error.AppException) error).getCode();
			system = ((app.ui.error.AppException) error).getDetail();
		}
		raise(new WDException(code, error.getMessage(), system, processName(WDContexte.getInstance()), error));
	}

	public static void a(int code, String[] parts)
	{
		raise(new WDException(code, join(parts), "", processName(WDContexte.getInstance()), null));
	}

	public static void a(String message, String[] details)
	{
		raise(new WDException(0, message, join(details), processName(WDContexte.getInstance()), null));
	}

	public static void erreur(String message)
	{
		a(message);
	}

	public static void erreurInterne()
	{
		a("");
	}

	public static void a(WDContexte ctx, String message)
	{
		a(ctx, message, "");
	}

	public static void a(WDContexte ctx, String message, String detail)
	{
		if (ctx == null)
			ctx = WDContexte.getInstance();
		ctx.errorCode = 1;
		WDObjet.ErreurDetectee.setValeur(true);
		ctx.errorMessage = message == null ? "" : message;
		ctx.errorDetail = detail == null ? "" : detail;
		Log.w(TAG, ctx.errorMessage);
		ContextBase current = ctx.getCurrentContext();
		if (current != null && current.erreurInfoBase != null)
			current.erreurInfoBase.dispatch(new WDErreurNonFatale(ctx.errorCode, ctx.errorMessage, ctx.errorDetail, processName(ctx)));
	}

	public static void b(Exception error)
	{
		a(WDContexte.getInstance(), error.getMessage(), "");
	}

	public static String a(WDContexte ctx, int info)
	{
		switch (info)
		{
			case 1:
				return ctx.errorMessage;
			case 2:
				return ctx.errorDetail;
			default:
				return String.valueOf(ctx.errorCode);
		}
	}

	public static String a(StackTraceElement[] trace)
	{
		StringBuilder sb = new StringBuilder();
		if (trace != null)
		{
			for (StackTraceElement e : trace)
				sb.append(e.toString()).append('\n');
		}
		return sb.toString();
	}

	private static String join(String[] parts)
	{
		StringBuilder sb = new StringBuilder();
		if (parts != null)
		{
			for (String p : parts)
			{
				if (p == null || p.length() == 0)
					continue;
				if (sb.length() > 0)
					sb.append('\n');
				sb.append(p);
			}
		}
		return sb.toString();
	}
}
