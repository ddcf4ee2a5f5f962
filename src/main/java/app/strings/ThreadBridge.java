/*
 * Starts named runtime threads that run a procedure callback. It also posts service messages to a
 * named thread and reports a thread's status, finding threads by name in ThreadRegistry.
 * executeThread registers a thread before starting it, so the lookups in setThreadNotification and
 * threadStatus can find it from then on. setThreadNotification opens a context from messages[11]
 * and releases it in a finally block.
 */
package app.strings;

import app.context.ContextManager;
import app.ui.error.CodedException;
import app.messages.MessageCatalog;
import app.async.StringUtils;
import app.service.ServiceMessage;
import app.threads.ThreadRegistry;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.thread.WDThreadWL;

public class ThreadBridge {
	// == Const fields.
	public static final String[] messages = {decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars("")), decodeChars(toKeyChars("")),
			decodeChars(toKeyChars(""))};

	public static WDBooleen setThreadNotification(String threadName, WDObjet wdServiceMessage) {
		WDContexte context = ContextManager.openContext(messages[11]);
		try {
			ServiceMessage serviceMessage;
			// A null argument or one that checkType cannot resolve to ServiceMessage leaves
			// serviceMessage null. The report then uses the value's type name, or an empty name
			// when the argument is null. If the reporter returns, the null message is still
			// posted.
			if (wdServiceMessage != null) {
				serviceMessage = wdServiceMessage.checkType(ServiceMessage.class);
			} else {
				serviceMessage = null;
			}
			if (serviceMessage == null) {
				WDErreurManager.a(
					0,
					new String[] {
						MessageCatalog.MessageFormatter.format(messages[9], String.valueOf(2)),
						MessageCatalog.MessageFormatter.format(messages[8], wdServiceMessage != null ? wdServiceMessage
							.getNomType() : "", MessageCatalog.MessageFormatter.format(messages[10],
						new String[0]))});
			}
			// An empty name falls back to ThreadRegistry.defaultThreadName(). An unknown thread is
			// skipped silently, and true is still returned.
			WDThreadWL oWDThread = ThreadRegistry.findThreadByName(StringUtils.isEmpty(threadName)
				? ThreadRegistry.defaultThreadName() : threadName);
			if (oWDThread != null) {
				oWDThread.a(serviceMessage);
			}
			return new WDBooleen(true);
		} catch (CodedException e) {
			// A CodedException is reported with its message and detail against this context, and
			// false is returned.
			WDErreurManager.a(context, e.getMessage(), e.getDetail());
			return new WDBooleen(false);
		} finally {
			context.A();
		}
	}
	
	public static void executeThread(String threadName, WDObjet procedure, WDObjet[] arguments, int mode, int options, long delay) {
		// The procedure is resolved from its string name. If no callback is found, the name is
		// reported and no thread is created.
		final WDCallback callback = WDCallback.a(procedure.getString(), 0);
		if (callback == null) {
			WDErreurManager.a(procedure.getString());
			return;
		}
		// The argument array is captured by reference, so changes the caller makes before the
		// thread runs are visible to the callback.
		final WDObjet[] args = arguments;
		WDThreadWL thread = new WDThreadWL(threadName, new Runnable() {
			@Override
			public void run() {
				callback.execute(0, args);
			}
		});
		// As a daemon, the thread does not keep the JVM alive once the other threads have ended.
		thread.setDaemon(true);
		// Registering before start lets a name lookup find the thread even before its run method
		// begins.
		ThreadRegistry.register(thread);
		thread.start();
	}

	public static WDEntier4 threadStatus(String threadName) {
		WDThreadWL thread = ThreadRegistry.findThreadByName(threadName);
		// Returns -1 when no thread with that name is registered; otherwise returns the thread's
		// f() value.
		return new WDEntier4(thread != null ? thread.f() : -1);
	}

	// XOR-decodes the characters with a five-value rotating key.
	public static String decodeChars(char[] chars) {
		int length = chars.length;
		for (int i = 0; length > i; i++) {
			// The key depends on i % 5: offsets 0, 1, 2, 3 and 4 use 79, 24, 114, 14 and 118. The
			// array is changed in place.
			chars[i] ^= i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? 118 : 14 : 114 : 24 : 79;
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toKeyChars(String str) {
		char[] keyChars = str.toCharArray();
		// A one-character array is XORed with 0x76 here and again with 79 at index 0 in
		// decodeChars. Other lengths are left unchanged.
		if (keyChars.length == 1) {
			keyChars[0] ^= 0x76;
		}
		return keyChars;
	}
}
