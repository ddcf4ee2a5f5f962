/*
 * Keeps static state: the session list, statements keyed by lower-cased name, the current session
 * and a running statement counter. executeRequest loads a stored request, substitutes its
 * parameters and passes the SQL to register, which replaces any same-named statement and hands the
 * new one to the session. closeCurrent removes the current session's statements before closing it.
 * Loading the class adds a SessionCloser, so all sessions are closed on application release.
 */
package app.query.session;

import app.async.StringUtils;
import app.bridge.AppManager;
import app.messages.MessageCatalog.MessageFormatter;
import app.query.cursor.ParameterParser;
import app.query.cursor.sql.builder.SqlRequest;
import app.context.ContextHolder;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Registry of open database sessions and their named statements.
 * Statements are looked up by their lower-cased name; the parameters of a
 * stored request are substituted into its SQL text before the statement
 * is registered with a session.
 */
public final class SessionRegistry {

	/**
	 * Decoded once at class load. Entries 4 and 6 are error-message formats, entry 3 is the
	 * parameter-count warning, and the others wrap parameters in the SQL.
	 */
	public static final String[] labels = {
		unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))
		,unscramble(toScrambledChars(""))
	};
	
	static public char[] toScrambledChars(String text) {
		char[] d = text.toCharArray();
		// Only single-character strings are changed, by XOR with 24.
		if (d.length == 1) d[0] = (char)(d[0]^24);
		return d;
	}
	
	/**
	 * XORs each char in place with a five-char key that repeats, then passes the result to
	 * StringDecoder.decode.
	 */
	static public String unscramble(char[] data) {
		final char[] key = {83,91,39,19,24};
		for (int i=0,len=data.length; len > i; i++) {
			data[i] = (char) (data[i]^(char)key[i%key.length]);
		}
		return StringDecoder.decode(data);
	}
	
	static {
		// Runs once, when the class is first used.
		AppManager.instance.addListener(new SessionCloser());
	}
	
	public static LinkedList<DbSession> sessions = null;
	/**
	 * Created on the first register call.
	 */
	public static HashMap<String, QueryStatement> statements = null;
	public static DbSession currentSession = null;
	/**
	 * Increased on each register. The new value becomes the statement's index, so indexes start at
	 * 1.
	 */
	public static int statementCounter = 0;

	// przeszukuje listę połączeń i zwraca żądane
	public static final DbSession sessionById(int id) {
		// Linear scan that returns the first session with the id. Returns null when the list is
		// null or nothing matches.
		if (sessions != null) {
			for (final DbSession session : sessions) {
				if (session.getId() == id) {
					return session;
				}
			}
		}
		return null;
	}

	public static final DbSession currentSession(boolean checkClosed) {
		// When the flag is true and no current session exists, the error labels[6] is reported.
		if (currentSession == null && checkClosed) {
			WDErreurManager.a(MessageFormatter.format(labels[6]));
			// If the error call returns, throw null ends the method with a NullPointerException.
			throw null;
		}
		return currentSession;
	}

	public static final QueryStatement findStatement(String name, boolean throwError) {
		// Keys are lower-cased, so "Select" and "select" find the same statement.
		QueryStatement statement = statements != null ? statements.get(name.toLowerCase()) : null;
		if (statement == null && throwError) {
			WDErreurManager.a(MessageFormatter.format(labels[4], name));
			throw null;
		}
		return statement;
	}

	public static final void closeCurrent() {
		DbSession session = currentSession(false);
		if (session != null) {
			if (statements != null) {
				// iterate over a copy, removeStatement changes the map
				final Collection<QueryStatement> values = new ArrayList<QueryStatement>(statements.values());
				for (QueryStatement statement : values) {
					if (statement.getSession() == session) {
						removeStatement(statement.getName());
					}
				}
			}
			session.close();
			sessions.remove(session);
			// The most recently added remaining session becomes current, or null when none remain.
			currentSession = sessions.isEmpty() ? null : sessions.getLast();
		}
	}

	public static final void removeStatement(String name) {
		// Lookup is case-insensitive. An unknown name does nothing.
		QueryStatement statement = statements != null ? statements.remove(name.toLowerCase()) : null;
		if (statement != null) {
			statement.close();
		}
	}

	// rejestruje podane zapytanie w podanej sesji
	public static final boolean register(DbSession session, String name, String text) {
		// A statement already stored under this name is closed and then replaced by put. Its
		// session is not checked.
		QueryStatement statement = findStatement(name, false);
		if (statement != null) {
			statement.close();
		}
		statement = session.createStatement(name, text);
		if (statements == null) {
			statements = new HashMap<String, QueryStatement>();
		}
		statements.put(name.toLowerCase(), statement);
		statementCounter++;
		statement.setIndex(statementCounter);
		// The statement stays in the map even when the session's register returns false.
		return session.register(statement);
	}

	public static final boolean executeRequest(DbSession session, String key, WDObjet... params) {

		// Stored requests are looked up by key in the current project. A missing one reports
		// labels[4].
		SqlRequest sqlRequest = ContextHolder.getContexte().getProject().getRequeteWDR(key);
		if (sqlRequest == null) {
			WDErreurManager.a(MessageFormatter.format(labels[4], key));
			throw null;
		}

		String sql = sqlRequest.getText();
		String[] requestParams = ParameterParser.parse(sql);

		int maxParams = requestParams.length;
		// If the caller gives more values than the request needs, the extras are ignored. If the
		// caller gives fewer, a warning is added and only the given ones are used. Example: 3
		// request parameters with 2 values substitutes 2; with null params it substitutes 0.
		if (maxParams > 0) {
			if (params != null && params.length >= maxParams) {
				maxParams = Math.min(params.length, requestParams.length);
			} else {
				session.addError(0, MessageFormatter.format(labels[3]));
				maxParams = params != null ? params.length : 0;
			}
		}

		for (int i = 0; i < maxParams; i++) {
			if (requestParams[i] != null && params != null && params[i] != null) {
				final String param = requestParams[i]; 
				// Single quotes are doubled, so O'Neil becomes O''Neil. The default search text is
				// the parameter text followed by its position.
				String src = "" + param + "" + i + "", dest = params[i].getString().replace("'", "''");
				// The form with both markers is tried first, so a shorter form cannot match inside
				// it. The replacement then gets the markers matching the sides that were found.
				String src0 = labels[2] + param + "" + i + labels[0];
				if (sql.indexOf(src0) != -1) {
					src = src0;
					dest = labels[1] + dest + labels[5];
				} else {
					src0 = labels[2] + param + "" + i + "";
					if (sql.indexOf(src0) != -1) {
						src = src0;
						dest = labels[1] + dest + "";
					} else {
						src0 = "" + param + "" + i + labels[0];
						if (sql.indexOf(src0) != -1) {
							src = src0;
							dest = "" + dest + labels[5];
						} else {
							// With no marked form, non-numeric values go through
							// StringDecoder.concat, while numeric ones are inserted as they are.
							if (!params[i].isNumerique()) {
								dest = StringDecoder.concat("", dest, "");
							}
						}
					}
				}
				// The result feeds the next iteration, so later parameters are searched in text
				// that already holds earlier values.
				sql = StringUtils.replace(sql, src, dest, 0);
			}
		}
		// The statement is registered under the request key.
		return register(session, key, sql);
	}

}
