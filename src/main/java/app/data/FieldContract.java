/*
 * Describes a list field to the code that draws and binds it. It exposes the model and row counts,
 * the element height, the items per row and the visible rows. It also gives the first visible
 * element, which can be read and set. BindingItem entries are added, removed or cleared by index,
 * with flags for selection by code.
 */
package app.data;

import android.view.View;

public interface FieldContract {

	String getName();

	View getListView();

	int getModelItemCount();

	int getRowCount();

	int getElementHeight();

	int getMaxItemCountPerRow();

	int getMaxVisibleRowCount();

	int getFirstVisibleElement();

	void setFirstVisibleElement(int index);

	BindingItem getItemAt(int index);

	BindingItem createBindingItem();

	int getItemCount();

	int getRowCount(int mode);

	void invalidateDrawCache();

	void onValueChanged();

	ItemStateListener addBindingItem(int index);

	void removeBindingItemAt(int index);

	void removeAllBindingItem();

	void setItemStoredValue(int index, Object value);

	Object getSelectionModel();

	boolean isSelectionParProgrammation();

	void setSelectionParProgrammation(boolean value);

	boolean isChangeSourcePositionOnSelection();

	boolean isExecPCodeInit();

	void initLiaisonsBinding();

	void notifyDataSetChanged();
}
