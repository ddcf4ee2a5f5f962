/*
 * Declares no members of its own; it only extends FieldContract.
 */
package app.ui.combo;

import app.data.FieldContract;

public interface ComboContract extends FieldContract {}
