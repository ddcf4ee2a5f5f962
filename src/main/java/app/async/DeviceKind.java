package app.async;

/**
 * Device models that need a particular treatment.
 */
public enum DeviceKind {
	/**
	 * ordinal() follows this order; add new models at the end so existing ordinals stay.
	 */
	SAMSUNG_GALAXY_A10,
	NOKIA_XL,
	SAMSUNG_GALAXY_J6,
	SAMSUNG_TAB4,
	SAMSUNG_TAB2,
	SAMSUNG_TAB3,
	KURVE
}
