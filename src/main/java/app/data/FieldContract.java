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

	ItemStateListener getItemAt(int index);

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
