/*
 * Exposes statement and session operations as static calls over SessionRegistry and wraps the
 * results as WDChaine, WDBooleen or WDEntier4. Most methods open a context from ContextManager
 * tagged with an entry of labels, make one registry or statement call, and close the context with
 * A() in a finally block, so the context is released even when the call throws. Named calls act on
 * the statement found by name, while the unnamed ones act on SessionRegistry.currentSession(true).
 * selectConnection is the method here that changes which session is current.
 */
package app.strings;

import app.query.session.DbSession;
import app.query.session.QueryStatement;
import app.query.session.SessionRegistry;
import app.text.convert.ValueConverter;
import app.context.ContextManager;
import app.types.NumericValue;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import common.text.StringDecoder;

public class WebServiceApi {
  /**
   * Context tags, indexed 0 to 18. Several are shared: index 3 by flush and flushConnection, index
   * 0 by removeConnection and setProperty, index 4 and index 6 by two methods each. Renumbering
   * these entries means updating every caller.
   */
  public static final String[] labels = new String[]{
    // 00
    decode(toChars("")),
    // 01
    decode(toChars("")),
    // 02
    decode(toChars("")),
    // 03
    decode(toChars("")),
    // 04
    decode(toChars("")),
    // 05
    decode(toChars("")),
    // 06
    decode(toChars("")),
    // 07
    decode(toChars("")),
    // 08
    decode(toChars("")),
    // 09
    decode(toChars("")),
    // 10
    decode(toChars("")),
    // 11
    decode(toChars("")),
    // 12
    decode(toChars("")),
    // 13
    decode(toChars("")),
    // 14
    decode(toChars("")),
    // 15
    decode(toChars("")),
    // 16
    decode(toChars("")),
    // 17
    decode(toChars("")),
    // 18
    decode(toChars(""))
  };

  // XOR with a rotating five-char key
  public static String decode(char[] c) {
    int l = c.length;
    for(int m = 0; l > m; m++) {
      // Keys 0→41, 1→42, 2→115, 3→44, 4→58, so a five-char input uses each key once.
      c[m] = (char) (c[m] ^ (m % 5 != 0 ? m % 5 != 1 ? m % 5 != 2 ? m % 5 != 3 ? 58 : 44 : 115 : 42 : 41));
    }
    return StringDecoder.decode(c);
  }

  // one-char strings carry an extra mask on their only char
  public static char[] toChars(String s) {
    char[] c = s.toCharArray();
    if (c.length == 1) {
      c[0] ^= 0x3a;
    }
    return c;
  }

  /**
   * These static fields are initialized after labels, in textual order. url passes through this
   * class's decoder at class load.
   */
  public static WDChaine text = new WDChaine("");
  public static WDEntier4 int32 = new WDEntier4(0);
  public static WDChaine url = new WDChaine(decode(toChars("")));
  public static WDChaine userInput = new WDChaine("");
  public static WDBooleen flag = new WDBooleen(false);
  public static WDEntier4 intNumber = new WDEntier4(0);
  public static WDEntier4 intValue = new WDEntier4(0);
  public static WDEntier4 undefined = new WDEntier4(0);
  public static WDBooleen state = new WDBooleen(false);
  public static WDEntier4 length = new WDEntier4(0);
  public static WDTableauSimple rest = new WDTableauSimple(1, new int[]{
    1
  }, 0, WDChaine.d());

  public static void abort(String name) {
    // The context is acquired before try, so A() in finally runs only once the context exists.
    // Each wrapper below follows the same pattern.
    final WDContexte contexte = ContextManager.openContextFlags(labels[16], 1);
    try {
      SessionRegistry.findStatement(name, true).isDirty();
    } finally {
      contexte.A();
    }
  }

  public static void closeConnection(int id, String name) {
    // Delegates by name to closeSession, which calls isExecuted on the named statement.
    closeSession(name);
  }

  public static void closeSession(String name) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[15], 1);
    try {
      SessionRegistry.findStatement(name, true).isExecuted();
    } finally {
      contexte.A();
    }
  }

  public static WDBooleen exists(String name) {
    // Passes false to findStatement and reports whether a statement came back. No context is
    // opened here.
    return new WDBooleen(SessionRegistry.findStatement(name, false) != null);
  }

  public static void finish(String name) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[13], 1);
    try {
      SessionRegistry.findStatement(name, true).isScrollable();
    } finally {
      contexte.A();
    }
  }

  public static void flush() {
    final WDContexte contexte = ContextManager.openContextFlags(labels[3], 1);
    try {
      SessionRegistry.currentSession(true).commit();
    } finally {
      contexte.A();
    }
  }

  public static void flushConnection(String name) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[3], 1);
    try {
      SessionRegistry.findStatement(name, true).release();
    } finally {
      contexte.A();
    }
  }

  public static WDObjet getField(String name, int index) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[12], 1);
    try {
      // The index goes through ValueConverter.decrement before reaching getParam. A null result is
      // replaced by a new WDChaine(), so callers never receive null. getItem, fetchProperty and
      // getProperty follow the same steps under different labels.
      WDObjet ret = SessionRegistry.findStatement(name, true).getParam(ValueConverter.decrement(index));
      return ret != null ? ret : new WDChaine();
    } finally {
      contexte.A();
    }
  }

  public static WDChaine getTextByIndex(int index, String paramName, boolean scriptMode) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[4], 1);
    try {
      DbSession currentConnection = SessionRegistry.sessionById(index);
      // A null from sessionById yields a WDChaine built from an empty string instead of failing.
      return new WDChaine(currentConnection != null ? currentConnection.getSqlText(paramName, scriptMode) : "");
    } finally {
      contexte.A();
    }
  }

  public static WDChaine getCachedValue(String value) {
    // The false WDBooleen reaches describe as the script flag when the value is looked up by name.
    return getHeaderValue(new WDChaine(value), new WDBooleen(false));
  }

  public static WDChaine getHeaderValue(WDObjet value, WDObjet scriptMode) {
    // a numeric value selects a session by id, anything else a statement by name
    if (value.checkType(NumericValue.class) != null) {
      // In this branch, scriptMode's string form is passed as paramName and the script flag is
      // fixed to false. For example, a value of 3 looks up the session with id 3.
      return getTextByIndex(value.getInt(), scriptMode.getString(), false);
    } else {
      final WDContexte contexte = ContextManager.openContextFlags(labels[4], 1);
      try {
        QueryStatement connection = SessionRegistry.findStatement(value.getString(), true);
        // A null statement produces an empty string rather than an exception.
        return new WDChaine(connection != null ? connection.describe(scriptMode.getBoolean()) : "");
      } finally {
        contexte.A();
      }
    }
  }

  public static WDChaine getTextDefault() {
    // Defaults are scriptMode true and bbcode false. getResponseText fixes only bbcode to false.
    return getResponseTextOpt(true, false);
  }

  public static WDChaine getResponseText(boolean scriptMode) {
    return getResponseTextOpt(scriptMode, false);
  }

  public static WDChaine getResponseTextOpt(boolean scriptMode, boolean bbcode) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[8], 1);
    try {
      // Builds from the current session, not from a named statement.
      return new WDChaine(SessionRegistry.currentSession(true).buildSql(scriptMode, bbcode));
    } finally {
      contexte.A();
    }
  }

  public static WDChaine getVersion() {
    final WDContexte contexte = ContextManager.openContextFlags(labels[2], 1);
    try {
      return new WDChaine(SessionRegistry.currentSession(true).getStatus());
    } finally {
      contexte.A();
    }
  }

  public static WDBooleen hasHeader(String name) {
    // Runs the named request through invokeTest with a null parameter array.
    return invokeTest(name, null);
  }

  public static WDBooleen hasParam(String name, String value) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[6], 1);
    try {
      // In the register call, value comes before name.
      return new WDBooleen(SessionRegistry.register(SessionRegistry.currentSession(true), value, name));
    } finally {
      contexte.A();
    }
  }

  public static void invoke(String name, WDObjet[] params) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[18], 1);
    try {
      // The named statement receives the whole array; open passes null here.
      SessionRegistry.findStatement(name, true).setParams(params);
    } finally {
      contexte.A();
    }
  }

  public static WDBooleen invokeTest(String name, WDObjet[] params) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[6], 1);
    try {
      // Executes against the current session, and the boolean result is wrapped for the caller.
      return new WDBooleen(SessionRegistry.executeRequest(SessionRegistry.currentSession(true), name, params));
    } finally {
      contexte.A();
    }
  }

  public static WDEntier4 isDisconnected(String name) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[1], 1);
    try {
      // The result is inverted: 0 when the statement reports active, 1 otherwise.
      return new WDEntier4(SessionRegistry.findStatement(name, true).isActive() ? 0 : 1);
    } finally {
      contexte.A();
    }
  }

  public static WDObjet getItem(String name, int index) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[10], 1);
    try {
      WDObjet ret = SessionRegistry.findStatement(name, true).getParam(ValueConverter.decrement(index));
      return ret != null ? ret : new WDChaine();
    } finally {
      contexte.A();
    }
  }

  public static void open(String name) {
    invoke(name, (WDObjet[]) null);
  }

  public static WDObjet fetchProperty(String name, int index) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[17], 1);
    try {
      final WDObjet ret = SessionRegistry.findStatement(name, true).getParam(ValueConverter.decrement(index));
      return ret != null ? ret : new WDChaine();
    } finally {
      contexte.A();
    }
  }

  public static void reset() {
    final WDContexte contexte = ContextManager.openContextFlags(labels[14], 1);
    try {
      // Acts on the current session through SessionRegistry, so no name is needed.
      SessionRegistry.closeCurrent();
    } finally {
      contexte.A();
    }
  }

  public static void release(String name) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[9], 1);
    try {
      SessionRegistry.findStatement(name, true).isDone();
    } finally {
      contexte.A();
    }
  }

  public static void removeConnection(String name) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[0], 1);
    try {
      // Removes by name without first resolving the statement, unlike the other named calls.
      SessionRegistry.removeStatement(name);
    } finally {
      contexte.A();
    }
  }

  public static WDObjet getProperty(String name, int index) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[11], 1);
    try {
      WDObjet ret = SessionRegistry.findStatement(name, true).getParam(ValueConverter.decrement(index));
      return ret != null ? ret : new WDChaine();
    } finally {
      contexte.A();
    }
  }

  public static void setItem(String name, int index) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[7], 1);
    try {
      // Passes only the decremented index to hasParam. Compare setProperty, which also supplies a
      // value.
      SessionRegistry.findStatement(name, true).hasParam(ValueConverter.decrement(index));
    } finally {
      contexte.A();
    }
  }

  public static void setProperty(String name, int index, String value) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[0], 1);
    try {
      // Shares labels[0] with removeConnection.
      SessionRegistry.findStatement(name, true).setParam(ValueConverter.decrement(index), value);
    } finally {
      contexte.A();
    }
  }

  public static WDBooleen selectConnection(int id) {
    final WDContexte contexte = ContextManager.openContextFlags(labels[5], 1);
    try {
      Object booleanConstant = WDBooleen.f;
      DbSession dbs = SessionRegistry.sessionById(id);
      // Switches only to a session that exists and is not closed. For example, an id whose session
      // is closed leaves currentSession unchanged and returns false.
      boolean b = (dbs != null) && (!dbs.isClosed());
      if (b) SessionRegistry.currentSession = dbs;
      return new WDBooleen(b);
    } finally {
      contexte.A();
    }
  }
}
