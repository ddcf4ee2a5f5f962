package app.async;

/**
 * The kinds of action mapped by EnumOrdinalMap.
 */
public enum ActionKind {
	/**
	 * Declaration order fixes ordinal(); add new kinds after KIND_7 so the others keep theirs.
	 */
	KIND_1,
	KIND_2,
	KIND_3,
	KIND_4,
	KIND_5,
	KIND_6,
	KIND_7
}
