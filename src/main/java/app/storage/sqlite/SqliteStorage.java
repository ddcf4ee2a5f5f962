package app.storage.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import common.text.StringDecoder;
import support.shared.common.core.util.context.ContextHolder;

import app.async.StringUtils;
import app.bridge.AppManager;
import app.debug.DebugAssert;
import app.fileio.CodedException;
import app.fileio.FileUtils;
import app.query.cursor.Column;
import app.query.cursor.DatabaseFile;
import app.query.cursor.RecordCursor;
import app.query.cursor.SqlDialect;
import app.text.convert.ValueConverter;
import app.messages.MessageCatalog.MessageFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

import java.io.File;
import java.util.Iterator;

public class SqliteStorage extends SqlDialect {

	public static final String[] messages = {
			 decodeChars(toXorChars(""))
			,decodeChars(toXorChars("")),
			 decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars("")),
			 decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars("")),
			 decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars("")),
			 decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars("")),
			 decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars("")),
			 decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))
			,decodeChars(toXorChars(""))};
	
	// Current SQLiteDatabase object.
	public SQLiteDatabase database = null;

	// Current Cursor object (holds the result of rawQuery())
	public Cursor cursor = null;

	// Last ROWID inserted
	public long lastInsertId = 0;

	@Override
	public boolean execute(String statement, int timeout)
	{
		return this.executeStatement(statement, null, true);
	}

	@Override
	public boolean isOpen() {
		return true;
	}
	
	@Override
	public String getLabel(){
		return messages[9];
	}
	
	@Override
	public String defaultSuffix(){
		return messages[1];
	}

	@Override
	public String getSpacing(){
		return "";
	}

	/**
	 * Opens the database, closing any previously opened one.
	 * 
	 * @param database the path of an external database file, or empty
	 * @param user ignored	
	 * @param pass ignored
	 * @param myTable the database name; defaults to one derived from the APK name when empty
	 * @param options ignored
	 * 
	 * @return true if a database object is set after the call.
	 */
	@Override
	public boolean openConnection(String database, String user, String pass, String myTable, String options){
		try {
			DebugAssert.assertNotNull(this.database, messages[16]);
			// Close any previous database
			if (this.database!=null){
				this.database.close();
			}
			if (myTable.equals("")){
				myTable = ValueConverter.toJavaIdentifier(AppManager.instance.projetPrincipal.getNomAPK(),null)+messages[13];
			}
			SQLiteDatabase opened;
			if (!myTable.equalsIgnoreCase(database) && !database.equals("")){
				// An external database file is specified
				String internalDbPath = StringUtils.replace(database, messages[14], FileUtils.stripTrailingSeparator(WDHF_Contexte.w().q()));

				File input = FileUtils.resolveFile(internalDbPath);

				// Not found with a relative path: look for it in the databases folder
				if (!input.exists() && internalDbPath.length() > 0 && internalDbPath.charAt(0) != File.separatorChar){
					input = new File(FileUtils.withTrailingSeparator(AppManager.instance.getDatabaseFile().getPath())+internalDbPath);
				}
				if (!input.exists()) {
					boolean created;
					try {
						// maybe this file does not exist because it's in a sub-folder, create it then
						input.getParentFile().mkdirs();
						created = input.createNewFile();
					} catch (Exception e) {
						DebugAssert.logError(messages[15], e);
						created = false;
					}

					if (!created) {
						WDErreurManager.a(MessageFormatter.format(messages[12], new String[]{input.getPath()}));
					}
				}
				opened = SQLiteDatabase.openDatabase(input.getPath(), null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
			}else{
				// Database in the application's "databases" folder
				String internalDb = ValueConverter.toJavaIdentifier(myTable, null);

				AppManager manager = AppManager.instance;
				File myOtherDb = new File(manager.getDatabaseFile(),internalDb);

				if (myOtherDb.exists()){
					myTable = internalDb;
				}
				// Open the existing database or create it
				opened = manager.context.openOrCreateDatabase(myTable, Context.MODE_PRIVATE, null);
			}
			this.database = opened;
			this.tableName = myTable;

		} catch (SQLiteException se){
			this.database = null;
			mode = errorCodeOf(se);
			this.schema = StringDecoder.concat(new StringBuilder().append(MessageFormatter.format(messages[10], new String[]{"", myTable})).append("\n"), MessageFormatter.format(messages[11], new String[]{myTable, "", se.getMessage()}));
		}

		return this.database!=null;

	}

	public static String decodeChars(char[] inChars) {
		int len = inChars.length;
		int i = 0;
		while (len > i) {
			switch (i % 5) {
			case 0:
				inChars[i] = (char) (inChars[i] ^ 23);
				i++;
				break;
			case 1:
				inChars[i] = (char) (inChars[i] ^ 94);
				i++;
				break;
			case 2:
				inChars[i] = (char) (inChars[i] ^ 69);
				i++;
				break;
			case 3:
				inChars[i] = (char) (inChars[i] ^ 66);
				i++;
				break;
			default:
				inChars[i] = (char) (inChars[i] ^ 65);
				i++;
			}
		}
		return StringDecoder.decode(inChars);
	}

	public static char[] toXorChars(String message){
		char[] chars = message.toCharArray();
		if(chars.length == 1){
			chars[0] ^= 'A';
		}
		return chars;
	}

	public final int errorCodeOf(SQLiteException se){
		if (se.getMessage().toLowerCase().startsWith(messages[20])){
			return 70018;
		}else{
			return 99;
		}

	}

	/**
	 * Moves to the next row and reads an integer from the given (1-based) column.
	 */
	@Override
	public Integer readInt(int columnNumber, boolean closeConnection){
		int columnIndex = columnNumber - 1;
		boolean open = this.isDatabaseOpen();
		DebugAssert.assertTrue(open, messages[8]);
		if (!open){
			return 0;
		}
		boolean skip = (cursor==null || cursor.isClosed());
		DebugAssert.assertFalse(skip, messages[7]);
		if (skip){
			return 0;
		}
		try {
			if (!cursor.moveToNext()){
				return null;
			}
			int result = cursor.getInt(columnIndex);
			return new Integer(result);
		}catch (SQLiteException se){
			mode = errorCodeOf(se);
			this.schema = se.getLocalizedMessage();
			return null;
		}finally{
			if (closeConnection && cursor != null){
				cursor.close();
				cursor = null;
			}
		}
	}
	
	/**
	 * 
	 * @param queryString the string to be executed
	 * @param myArgs an Object[] array containing eventual arguments to be bound to executed queryString.
	 *
	 * @return boolean indicating whether the command has completed successfully.
	 */
	@Override
	public boolean executeWithArgs(String queryString, int timeout, Object[] myArgs){

		return this.executeStatement(queryString, myArgs, true);

	}

	/**
	 * 
	 * @param queryString the string to be executed.
	 * @param myArgs an Object[] array containing eventual arguments to be bound to executed queryString/statement.
	 * 
	 * @return boolean indicating whether the command has completed successfully.
	 * 
	 */
	@Override
	public boolean runStatement(String queryString, Object[] myArgs){

		return this.executeStatement(queryString, myArgs, false);

	}

	/**
	 * 
	 * @param queryString the string to be executed.
	 * @param myArgs an Object[] array containing eventual arguments to be bound to executed queryString.
	 * @param executeQuery if true, execute() is used, else executeInsert() and the inserted rowid is kept.
	 *
	 * @return boolean indicating whether the command has completed successfully.
	 */

	public boolean executeStatement(String queryString, Object[] myArgs, boolean executeQuery){

		boolean open = this.isDatabaseOpen();
		DebugAssert.assertTrue(open, messages[3]);
		if (!open){
			return false;
		}
		SQLiteStatement statement = null;
		try {
			statement = this.database.compileStatement(queryString);
			 
			// Fill in any sql args
			if (myArgs != null && myArgs.length > 0){
				this.bindArgs(statement, myArgs);
			}
			if (executeQuery){
				statement.execute();
			}else{
				lastInsertId = statement.executeInsert();
			}	
		}catch (SQLiteException se){
			mode = errorCodeOf(se);
			this.schema = se.getLocalizedMessage();
			return false;
		}finally{
			if (statement!=null){
				statement.close();
			}
		}
		this.reset();
		return true;

	}

	/**
	 * Runs a query through rawQuery() or a statement through execSQL().
	 * 
	 * @return boolean
	 */
	@Override
	public boolean runQuery(String aQueryOrStatementOrCall, boolean pleaseExecute) {
		boolean open = this.isDatabaseOpen();
		DebugAssert.assertTrue(open, messages[3]);
		if (!open){
			return false;
		}
		Cursor cursor = null; // result of rawQuery(), kept only if pleaseExecute is set
		try {
			if (pleaseExecute || aQueryOrStatementOrCall.trim().toUpperCase().startsWith(messages[4])){
				cursor = this.database.rawQuery(aQueryOrStatementOrCall, null);
				this.cursor = cursor;
			} else {
				database.execSQL(aQueryOrStatementOrCall);
			} 
		}catch (SQLiteException se){
			mode = errorCodeOf(se);
			this.schema = se.getLocalizedMessage();
			return false;
		}finally{
			if (!pleaseExecute && cursor!=null){
				this.cursor = null;
				try {
					cursor.close();
				} catch (SQLiteException se) {
					mode = errorCodeOf(se);
					this.schema = se.getLocalizedMessage();
					return false;
				}
			}
		}
		this.reset();
		return true;
	}

	/**
	 * Runs each statement in turn through runQuery(); stops at the first failure.
	 */
	@Override
	public boolean runAll(String[] statements){
		int len = statements.length;
		for (int i = 0; i < len; i++) {
			if (!this.runQuery(statements[i], false)){
				return false;
			}
		}
		return true;
	}

	/**
	 * Closes the cursor and the database, if open.
	 */
	@Override
	public void clearState(){

		try {
			if (this.cursor != null) {
				this.cursor.close();
				this.cursor = null;
			}
			if (this.database!=null){
				this.database.close();
				this.database = null;
			}
		}catch (SQLiteException se){
			StringDecoder.concat(new StringBuilder().append(MessageFormatter.format(messages[24], new String[]{})).append("\n"), MessageFormatter.format(messages[11], new String[]{"", String.valueOf(0), se.getMessage()}));
		}

	}

	/**
	 * 
	 * @return true if the database is no longer open after closing the cursor and the database.
	 */
	@Override
	public boolean isClosed(){

		if (this.cursor != null) {
			this.cursor.close();
			this.cursor = null;
		}

		boolean open = isDatabaseOpen();
		DebugAssert.assertTrue(open, messages[19]);
		if (open){
			this.database.close();
		}

		boolean closed = this.database == null || !this.database.isOpen();
		
		if (closed){
			this.database = null;
		}
		return closed;
	}

	/**
	 * Copies all rows of the current cursor into the record cursor, then closes the cursor.
	 * 
	 * @return the number of rows read, or -1 on error.
	 */
	@Override
	public int countRecords(DatabaseFile query, RecordCursor cursor){

		boolean open = this.isDatabaseOpen();
		DebugAssert.assertTrue(open, messages[23]);
		if (!open){
			return 0;
		}
		boolean skip = (this.cursor==null || this.cursor.isClosed());
		DebugAssert.assertFalse(skip, messages[21]);
		if (skip){
			return 0;
		}

		try {
			int i = 0;          // current row nbr
			int cursorSize = 0; // estimated size of all rows read
			int bytesRead;      // estimated size of the current row
			Object[] fragment;  // current cursor row
			int excluded,       // number of excluded columns
				position;       // physical column position

			// Iterate through each returned row...
			while (this.cursor.moveToNext()) {

				fragment = new Object[query.getColumns().size()];
				bytesRead = 0;
				excluded = 0;
				Column column;
				for (Iterator<Column> cols = query.getColumns().values().iterator(); cols.hasNext();){

					// ...skipping excluded columns
					column = cols.next(); if (column.isExcluded()){excluded++;continue;}

					position = column.position - excluded;

					switch (column.type) {
					case 3: case 4: case 9: case 36: case 37:
						fragment[column.position] = this.cursor.getShort(position);
						bytesRead += 16; break;
					case 5: case 26: case 38:
						fragment[column.position] = this.cursor.getInt(position);
						bytesRead += 16; break;
					case 6:
						fragment[column.position] = this.cursor.getFloat(position);
						bytesRead += 16; break;
					case 7: case 41: case 100:
						fragment[column.position] = this.cursor.getDouble(position);
						bytesRead += 16; break;
					case 24: case 25: case 27:
						fragment[column.position] = this.cursor.getLong(position);
						bytesRead += 16; break;
					case 28: case 30:
						WDChaine blob = new WDChaine(this.cursor.getBlob(position));
						fragment[column.position] = blob;
						bytesRead += blob.a();
						break;
					case 99:
						break;
					default:
						String text = this.cursor.getString(position);
						fragment[column.position] = text;
						bytesRead += ContextHolder.byteLength(text);
					}

					if (this.cursor.isNull(position)) {fragment[column.position]=null;bytesRead = 0;}
				}

				cursorSize += bytesRead;
				cursor.setRow(fragment, i);
				i++;

			}
			if (cursorSize!=0 && i !=0){

				// Size the record cursor from the average row size
				float newBufferSize = RecordCursor.memoryFactor * 1024f * 1024f;
				int rowDiscount = cursorSize / i; // average size for one row
				cursor.capacity = (int) Math.min(500f, Math.max(10f, newBufferSize / rowDiscount));

			}
			return i;

		} catch (IllegalStateException ise) {
			WDErreurManager.a(MessageFormatter.format(messages[22], new String[]{query.getName()}));
			return -1;
		} catch (SQLiteException se) {
			mode = errorCodeOf(se);
			this.schema = se.getLocalizedMessage();
			return -1;
		} finally {
			if (this.cursor != null) {
				this.cursor.close();
				this.cursor = null;
			}
		}

	}

	public final Object readColumn(int position, int type){

		if (this.cursor.isNull(position)) return null;

		switch (type) {
		case 3: case 4: case 9: case 36: case 37:
			return cursor.getShort(position);
		case 5: case 26: case 38:
			return cursor.getInt(position);
		case 6:
			return cursor.getFloat(position);
		case 7: case 41:
			return cursor.getDouble(position);
		case 24: case 25: case 27:
			return cursor.getLong(position);
		case 28: case 30:
			return new WDChaine(cursor.getBlob(position));
		case 99: case 100:
			return null;
		default:
			return cursor.getString(position);
		}
	}

	/**
	 * Moves forward n rows and reads the given columns of the row reached, then closes the cursor.
	 * 
	 * @return the values of the row, or null if there are not enough rows or on error.
	 */
	@Override
	public Object[] readRow(Object[] columns, int nbCols, int rowCount){

		boolean open = this.isDatabaseOpen();
		DebugAssert.assertTrue(open, messages[8]);
		if (!open){
			return null;
		}
		boolean skip = (this.cursor==null || this.cursor.isClosed());
		DebugAssert.assertFalse(skip, messages[7]);
		if (skip){
			return null;
		}

		Object[] bindings;
		try {
			boolean isJust = true;
			int nRows = 0;
			while (isJust && nRows < rowCount){
				isJust = this.cursor.moveToNext();
				nRows++;
			}
		
			if (isJust && nRows >= rowCount){
				bindings = new Object[nbCols];
				int excluded = 0;

				Column column;
				for (int index = 0; index < columns.length; index++){
					column = (Column) columns[index];
					if (column.isExcluded()){
						excluded++;
					} else {
						bindings[column.position] = this.readColumn(column.position - excluded, column.type);
					}
				}
			} else {
				bindings = null;
			}

		} catch (SQLiteException se) {
			mode = errorCodeOf(se);
			this.schema = se.getLocalizedMessage();
			return null;
		} finally {
			if (this.cursor != null) {
				this.cursor.close();
				this.cursor = null;
			}
		}
		this.reset();
		return bindings;
	}
		  
	@Override
	public Object getDefaultValue(){
		// last inserted ROWID
		return new Long(lastInsertId);
	}

	@Override
	public boolean isReady(){
		return isDatabaseOpen();
	}

	@Override
	public boolean isNullable() {
		return true;
	}

	@Override
	public int getKind() {
		return mode;
	}

	@Override
	public String[] tableNames(DatabaseFile queryString) {
		return SchemaDescriber.describeTable(queryString);
	}

	@Override
	public String quoteName(String name){
		return SchemaDescriber.fragments[5] + name;
	}

	@Override
	public String qualifyName(String tableName, String catalogName){
		return tableName;
	}

	@Override
	public boolean isIndexed(DatabaseFile queryOrStatement, Column column) {
		return true;
	}
	
	@Override
	public long columnWidth(DatabaseFile queryOrStatement, Column columnd){

		boolean open = this.isDatabaseOpen();
		DebugAssert.assertTrue(open, messages[3]);
		if (!open){
			return -1;
		}
		SQLiteStatement statement = null;
		try {
			StringBuffer width = new StringBuffer();
			
			width.append(messages[5]).append(columnd.toSql(true,this))
			.append(messages[6]).append(queryOrStatement.toSql(true,this));
			statement = this.database.compileStatement(width.toString());
			long largestWidth = statement.simpleQueryForLong();
			return largestWidth + 1;

		} catch (SQLiteException se) {
			mode = errorCodeOf(se);
			this.schema = se.getLocalizedMessage();
			return -1;
		} finally {
			if (statement != null) {
				statement.close();
			}
		}
		
	}

	@Override
	public String buildIndexSql(String qualifiedData, String typeInfo,
			String controls, String quotations,int sqlType) {
		return SchemaDescriber.buildSql(qualifiedData, typeInfo, controls, quotations, sqlType);
	}

	@Override
	public String buildRangeSql(String table,
			String where,
			String order,
			String fileName,
			long offset,
			long span,
			String extra,
			boolean flag) {
		return SchemaDescriber.buildRangeSql(table,where,order,fileName,offset,span);
	}

	@Override
	public Object formatNumber(Object c, int dataType){
		return SchemaDescriber.convertValue(c, dataType);
	}

	
	@Override
	public String keywordFor(int keysDef) {
		switch (keysDef) {

		case 97:
			return messages[17];

		case 42:
		case 44:
			return messages[18];
		default: return super.keywordFor(keysDef);
		}
	}

	public final void bindArgs(SQLiteStatement statement, Object[] args){

		boolean wdObj = false;
		int len = args.length;
		for (int i = 1; i <= len; i++) {
			if (args[i -1] instanceof WDObjet){

				wdObj = false;	
				byte[] fileData = null;

				if (wdObj = ((WDObjet)args[i-1]).isMemoBinaire()){

					fileData = ((WDObjet)args[i-1]).getDonneeBinaire();

				}else{
					String argFilePath = ((WDObjet)args[i-1]).getString();

					try {

						fileData = FileUtils.readBytes(argFilePath, null);
						wdObj = true;

					} catch (CodedException e) {							
						DebugAssert.logError(messages[2], e);
					}
				}

				if (!wdObj){					
					statement.bindBlob(i, ((WDObjet)args[i-1]).getDonneeBinaire());
				}else{
					if (fileData != null && fileData.length > 0){
						statement.bindBlob(i, fileData);
					}else{
						statement.bindNull(i);
					}
				}

			}
		}

	}

	public boolean isDatabaseOpen(){
		return this.database != null && this.database.isOpen();
	}
	
	@Override
	public void releaseRefs() {
		super.releaseRefs();
		if (this.isReady()){
			this.isClosed();
		}
		this.cursor = null;
		this.database = null;
	}
}
