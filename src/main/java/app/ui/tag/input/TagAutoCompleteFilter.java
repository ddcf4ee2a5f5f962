/*
 * Filters the tag input's suggestions. When getModeSaisieAssistee() returns 1, the list is loaded
 * on the UI thread from the owner's data source. Otherwise the adapter's items, copied once into
 * mirrorList, are returned whole for an empty prefix or mode 0, or filtered by normalized text.
 * publishResults swaps the adapter's items, notifying a change if any remain and an invalidation
 * otherwise.
 */
package app.ui.tag.input;

import android.widget.Filter;

import app.binding.model.BindingResult;
import app.async.StringUtils;
import app.binding.ValueNodeSource;
import app.thread.UiThread;
import app.tagcomplete.model.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class TagAutoCompleteFilter extends Filter {
  public final SuggestionAdapter adapter;
  public final Object filterLock = new Object();

  public TagAutoCompleteFilter(SuggestionAdapter adapter) {
    this.adapter = adapter;

  }

  @Override
  public FilterResults performFiltering(final CharSequence prefix) {

    final FilterResults results = new FilterResults();

    // Cas particulier de la saisie assistée donc le contenu des suggestions dépends du contenu de la zone de saisie
    boolean isSelectAssistee = adapter.owner.getModeSaisieAssistee() == 1;

    if (isSelectAssistee) {
      final ArrayList<?> values;

      final BindingResult ds = adapter.owner.dataSource;
      if (ds instanceof ValueNodeSource && ds.isEnabled()) {
        // Blocks this filtering thread until the loader has run on the UI thread; a null result
        // gives count 0.
        values = (ArrayList<?>) UiThread.invokeAndWait(new FileListLoader(this, prefix));
      }
      else {
        values = new ArrayList<Object>();
      }

      results.values = values;
      results.count = values == null ? 0 : values.size();
    }
    else {

      final String prefixText = prefix != null ? prefix.toString() : null;

      // Copied once under filterLock and reused, so later changes to items aren't filtered until
      // mirrorList is set back to null.
      if (adapter.mirrorList == null) {
        synchronized (filterLock) {
          // On reprend les suggestions à filtrer.
          adapter.mirrorList = new ArrayList<>(adapter.items);
        }
      }

      if (adapter.owner.isTagInputEnabled()) {
        final StringDecoder filter = adapter.owner.tagDecoder;
        throw null;
      }

      if (StringUtils.isEmpty(prefixText) || adapter.mode == 0) {
        // On ne fait aucun filtre
        synchronized (filterLock) {
          // On reprend les suggestions à filtrer.
          results.values = adapter.mirrorList;
          results.count = adapter.mirrorList.size();
        }
      }
      else {
        // Simple filtrage des suggestions

        final ArrayList<Object> filtered = new ArrayList<Object>();

        // Prefix and keywords get the same normalization. Mode 31979 needs a match at the start;
        // any other nonzero mode accepts a match anywhere. For example, "ar" matches "Paris" only
        // in the second case.
        String normalizedPrefix = StringUtils.normalize(prefixText, adapter.maxCount, 0);

        final List<String> all = adapter.mirrorList;

        for (String keyword : all) {
          String normalizedKeyword = StringUtils.normalize(keyword, adapter.maxCount, 0);

          if (adapter.mode == 31979 ? normalizedKeyword.startsWith(normalizedPrefix) : normalizedKeyword.contains(normalizedPrefix)) {
            filtered.add(keyword);

          }
        }

        results.values = filtered;
        results.count = filtered.size();
        
      }
    }

    return results;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void publishResults(final CharSequence constraint, final FilterResults results) {
    // A null result gives the adapter an empty list instead of null.
    if (results.values != null) {
      adapter.items = (List) results.values;
    }
    else {
      adapter.items = new ArrayList<>();
    }

    if (results.count > 0) {
      adapter.notifyDataSetChanged();
    }
    else {
      adapter.notifyDataSetInvalidated();
    }

  }

}
