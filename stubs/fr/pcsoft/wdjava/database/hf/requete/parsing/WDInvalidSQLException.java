// Stands in for the framework class fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException (a query that gives no valid SQL).
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String strMessage)
	{
		this(strMessage, false);
	}

	/**
	 * bInfo is ignored here.
	 */
	public WDInvalidSQLException(String strMessage, boolean bInfo)
	{
		super(strMessage);
	}
}
