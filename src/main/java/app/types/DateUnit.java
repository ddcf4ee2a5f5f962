package app.types;

/**
 * Unit of a time value: DEFAULT when the value carries no unit of its own.
 */
public enum DateUnit {
	/**
	 * Declaration order fixes ordinal(), so new units belong at the end.
	 */
	DEFAULT,
	YEAR,
	MONTH,
	DAY,
	HOUR,
	MINUTE,
	SECOND
}
