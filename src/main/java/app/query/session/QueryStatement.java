/*
 * Contract for a named statement tied to a session, with indexed string or WDObjet parameters,
 * execution, dirty and scroll flags, and release and close.
 */
package app.query.session;

import fr.pcsoft.wdjava.core.WDObjet;

public interface QueryStatement {

	String describe(boolean withDialect);

	void release();

	void setParam(int paramIndex, String value);

	void setParams(WDObjet... params);

	boolean hasParam(int paramIndex);

	void setIndex(int index);

	boolean isActive();

	WDObjet getParam(int position);

	DbSession getSession();

	boolean isExecuted();

	boolean isDirty();

	boolean isScrollable();

	void close();

	boolean isDone();

	String getName();

}
