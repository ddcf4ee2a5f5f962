/*
 * ArrayAdapter for the dropdown that also applies its add, remove, clear and addAll calls to
 * mirrorList when one is set. Reads go through items, the list given to the constructor, so
 * getCount and getItem report that list. Its filter is created on first request.
 */
package app.ui.tag.input;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SuggestionAdapter extends ArrayAdapter
{
    public final TagInputView owner;
    /**
     * Created lazily by getFilter as a TagAutoCompleteFilter over this adapter, then reused.
     */
    public Filter filter = null;
    /**
     * FileListLoader maps 31979 to traversal mode 2 and any other value to 64.
     */
    public int mode = 31979;
    public int maxCount = 20;
    public List<String> items;

    /**
     * Optional second list kept in step with every add, remove, clear and addAll; while it is
     * null, no mirroring happens.
     */
    public List<String> mirrorList;

    public SuggestionAdapter(TagInputView owner, Context context, int textViewResourceId, List objects)
    {
        super(context,textViewResourceId,objects);
        this.owner = owner;
        items = objects;
    }

    @Override
    public Object getItem(int index)
    {
        return items.get(index);
    }

    @Override
    public void add(Object object)
    {
        final String s = (String) object;
        super.add(s);
        if (mirrorList != null)
        {
            mirrorList.add(s);
        }
    }

    @Override
    public void remove(Object object)
    {
        final String s = (String) object;
        super.remove(s);
        if (mirrorList != null)
        {
            mirrorList.remove(s);
        }
    }

    @Override
    public void clear()
    {
        super.clear();
        if (mirrorList != null)
        {
            mirrorList.clear();
        }
    }

    @Override
    public void addAll(Object[] objects)
    {
        // The array itself must be a String[]; an Object[] that holds only strings still fails
        // this cast.
        final String[] strings = (String[]) objects;
        super.addAll(strings);
        if (mirrorList != null)
        {
            Collections.addAll(mirrorList, strings);
        }
    }

    @Override
    public void addAll(Collection sc)
    {
        super.addAll(sc);
        if (mirrorList != null)
        {
            mirrorList.addAll(sc);
        }
    }

    @Override
    public Filter getFilter()
    {
        if (filter == null)
        {
            filter = new TagAutoCompleteFilter(this);
        }
        return filter;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }
}
