/*
 * When this message sink is released, it closes every session in SessionRegistry.sessions. A null
 * list is skipped.
 */
package app.query.session;

import app.bridge.MessageSink;

import java.util.LinkedList;

public class SessionCloser extends MessageSink {
	@Override
	public void onRelease() {
		LinkedList<DbSession> sessions = SessionRegistry.sessions;
		if (sessions != null) {
			for (final DbSession session : sessions) {
				session.close();
			}
		}
	}
}
