/*
 * Interface for setting attribute values keyed by integer type codes.
 */
package app.attr;

import app.platform.runtime.ui.color.ColorSpec;

public interface AttributeSet {

	static ColorSpec NONE = new ColorSpec(0);

	void setValue(int type, Object value);
}
