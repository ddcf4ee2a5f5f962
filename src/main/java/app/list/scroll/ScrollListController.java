/*
 * Drives a list control that fills from a data cursor in batches as the user scrolls. selectItem
 * trims the model and calls startLoading, which creates a ScrollTask and runs it. loadAll appends
 * records from the cursor one by one and doubles its batch size after a fast batch. computeOffset
 * maps the cursor's position ratio onto an item index and selects it, and resync reloads after the
 * last record that can still be reached. The task's running flag is shared state: cancelScheduled
 * clears it, waitUntilIdle polls it, and release drops the task.
 */
package app.list.scroll;

import app.context.ContextHolder;

import app.data.FieldContract;
import app.data.FieldView;
import app.text.convert.ValueConverter;
import app.binding.BindingMode;
import app.messages.MessageCatalog;
import app.ui.fastscroll.ThreadThrottle;
import app.BoundControl;
import app.query.cursor.DataNode;
import common.text.StringDecoder;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class ScrollListController extends ScrollBinding {

  /**
   * Used only in loadAll: a batch that finishes in under half of this many milliseconds doubles
   * maxSteps.
   */
  public int timeThresholdMs = 50;
  /**
   * Set in startLoading to at least 20. In loadAll a value of -1 removes the per-batch limit.
   */
  public int maxSteps = 0;
  public ScrollTask task = null;

  public ScrollListController(FieldContract field) {
    super(field);
  }

  @Override
  public void clear() {
  }

  @Override
  public void swapItems(int indexA, int indexB) {
  }

  @Override
  public void setItemState(int itemIndex, boolean state, boolean isRow) {
  }

  @Override
  public boolean hasSelection() {
    return true;
  }

  @Override
  public boolean accepts(WDObjet obj) {
    return false;
  }

  /**
   * Only clears the running flag. waitUntilIdle polls the same flag.
   */
  public void cancelScheduled() {
    if (this.task != null && this.task.running) {
      this.task.running = false;
    }
  }

  @Override
  public int computeOffset(boolean isSeekable, boolean includeDeleted) {
    control.invalidateDrawCache();

    if (isSeekable) {
      cursor.invalidate(dataFile, 16384);
    }

    // For easier numeric checks.
    int newPos = -1;

    // The cursor counts as positioned if it already has a query or keys. Otherwise it tries to
    // read the first record in the current direction.
    boolean positioned = cursor.hasQuery()
        || cursor.getKeys() != null
        || cursor.readFirst(dataFile, forward, true, 16384L);

    if (positioned) {
      // Position ratio between 0 and 1000.
      int pos = -1;
      try {
        pos = cursor.getPosition(dataFile, 1041);
      } catch (WDException e) {
        // Only error 70019 raised while a query is active is recovered, by rereading the first
        // record and asking again. Any other failure propagates.
        if (!cursor.hasQuery() || e.getCode() != 70019) {
          throw e;
        }
        positioned = cursor.readFirst(dataFile, forward, true, 16384L);
        if (positioned) {
          pos = cursor.getPosition(dataFile, 1041);
        }
      }

      if (positioned) {
        // If not ascending, reverse the ratio.
        if (!forward) {
          pos = 1000 - pos;
        }
        if (pos > -1) {

          // 0-based item for scroller:
          pos = (pos * count) / 1000;

          newPos = forward ? pos - 1 : pos + 1;

          // When this holds, the scaled estimate is replaced by an exact count. The cursor steps
          // against the scroll direction until isOut, counting each step, and then goes back to
          // the saved record.
          if (newPos < 1000) {
            // Count the records up to the end by walking backwards, then restore the position.
            int current = currentRecord();

            cursor.move(dataFile, !forward, true, 1L,
                0L);

            newPos = 0;
            while (!cursor.isOut()) {
              newPos++;
              cursor.move(dataFile, !forward, true, 1L,
                  0L);
            }
            cursor.restorePosition(current, 0);
          }

        }
      }
    }

    // A negative result means no position could be found, so the control is asked to display from
    // its first row instead.
    if (newPos >= 0) {

      this.selectItem(newPos);// updates the current index internally.

    } else {
      ((FieldView) control).listeAffiche(1);
    }

    return newPos;
  }

  // positions cursor on the item, and updates current index.
  @Override
  public void selectItem(int index) {

    // Check if cursor exists or not.
    if (cursor == null || dataFile == null) {
      control.onValueChanged();
      return;
    }

    // Any pending batch is stopped and the buffer reset before rows are dropped, so a batch cannot
    // keep appending to the old rows.
    control.invalidateDrawCache();

    cancelScheduled();

    resetBuffer();

    if (index >= 0) {
      // Remove the rows below requested 'index' in model.
      removeItems(control.getModelItemCount() - index, false);
      this.startLoading();
      if (index >= 0 && index < control.getItemCount()) {
        // The item count is 0-based here, while the FieldView call takes a 1-based position.
        int position = index + 1;
        ((FieldView) control).getPosition(position);
      }
    }

    control.onValueChanged();
  }

  @Override
  public boolean loadQuery(String query) {
    if (!super.loadQuery(query)) {
      // On a failed load, every model row is removed so no stale items remain.
      removeItems(control.getModelItemCount(), true);
      return false;
    }
    return true;
  }

  // Waits while the scheduled task is still running.
  @Override
  public void waitUntilIdle() {
    if (this.task == null) {
      return;
    }
    while (this.task.running) {
      try {
        // An exception from throttling ends the wait even if the task is still running.
        ThreadThrottle.throttle(-1);
      } catch (Exception e) {
        return;
      }
    }
  }

  @Override
  public BindingMode getKind() {
    return BindingMode.SCROLLBAR;
  }

  @Override
  public boolean reloadQuery(String query) {
    if (!super.reloadQuery(query)) {
      removeItems(control.getModelItemCount(), true);
      return false;
    }
    return true;
  }

  @Override
  public void reset() {
    this.cancelScheduled();
    this.count = 0;
  }

  @Override
  public void startLoading() {
    // A fresh task is created on every call, and run() executes it on the calling thread. The
    // running flag is set before run() starts.
    this.task = new ScrollTask(this);
    if (this.task != null) {
      if (this.task.running) {
        this.task.cancel();
      }

      // Even a page smaller than 20 rows gets 20 steps per batch.
      this.maxSteps = Math.max(20, pageSize());

      this.task.running = true;
      this.task.run();
    }
  }

  // Repositions the cursor after the last loaded record that can still be reached and reloads from there.
  public void resync() {
    if (isBound()) {
      boolean hasQuery = cursor.hasQuery();
      if (!hasQuery) {
        cursor.readFirst(dataFile, forward, true, 16384L);
      }
      int savedPosition = recordSource().savePosition(dataFile, 0);
      int index;
      // Scans from the last model row back to the first, stopping at the first record the source
      // can return to with mode 2.
      for (index = control.getModelItemCount() - 1; index >= 0; index--) {
        int record = recordAt(index);
        if (record >= 0 && recordSource().restorePosition(record, 2)) {
          break;
        }
      }
      if (index < 0) {
        if (hasQuery) {
          cursor.readFirst(dataFile, forward, true, 16384L);
        }
      } else {
        // Steps one record past the last reachable row, so that loadAll appends after it rather
        // than loading it twice.
        cursor.move(dataFile, forward, true, 1L, 0L);
      }
      loadAll(true, true);
      // The position saved before the scan is restored only if saving succeeded (a non-negative
      // handle).
      if (savedPosition >= 0) {
        recordSource().restorePosition(savedPosition, 0);
      }
    }
  }

  @Override
  public Object getItem(int pos) {
    int count = control.getModelItemCount();
    // Out-of-range positions return null. When the model is empty, an error is also reported
    // through WDErreurManager with the control name and the converted index.
    if (pos >= 0 && pos < count) {
      return control.getItemAt(pos);
    } else {
    	if (control.getModelItemCount() == 0) {
    		WDErreurManager.a(MessageCatalog.MessageFormatter.format(messages[0], new String[0]) + "\n"
    		    + MessageCatalog.MessageFormatter.format(messages[2], control.getName(), String.valueOf(ValueConverter.convertIndex(pos))));
    	}
    	StringDecoder.concat(new StringBuilder().append(MessageCatalog.MessageFormatter.format(messages[3], control.getName())).append("\n"),
    		MessageCatalog.MessageFormatter.format(messages[1], StringDecoder.newBuilder("").append(ValueConverter.convertIndex(pos)).toString(), control.getName(), "", String.valueOf(count)));
    }
    return null;
  }

  public static final String[] messages = {
		  decodeString(prepareChars("")),
		  decodeString(prepareChars("")),
		  decodeString(prepareChars("")),
		  decodeString(prepareChars(""))
  };

  public void loadAll(boolean throttle, boolean unused) {

	  WDContexte context = ContextHolder.getContexte();
	  // Paired with context.h() in the finally block, so the context is released even if a cursor
	  // call throws.
	  context.b(1159, (BoundControl) control);
	  try {
		  boolean reachedEnd = cursor.isOut();

		  if (!reachedEnd) {
			  long startTime = System.currentTimeMillis();
			  int step = 0;

			  // The loop runs up to maxSteps + 1 times. Each record goes to the end of the model
			  // before the cursor advances one record in the scroll direction.
			  while (step <= maxSteps ||
					  maxSteps == -1) {
				  if (cursor.isOut()) {
					  reachedEnd = true;
					  break;
				  }
				  int current = currentRecord();
				  this.setItemValue(control.getModelItemCount(), current);
				  step++;
				  cursor.move(dataFile,
						  forward,
						  true,
						  1L,
						  0L);

			  }

			  long endTime = System.currentTimeMillis();

			  // Allow more steps per batch when the last batch was fast.
			  long timeTaken = endTime - startTime;
			  // With the default threshold of 50 ms, a batch under 25 ms doubles maxSteps, for
			  // example from 20 to 40.
			  if ((timeTaken) < (this.timeThresholdMs / 2)) {
				  maxSteps *= 2;
			  }
		  }
		  // Once the cursor runs past its last record, the scheduled task is stopped because there
		  // is nothing left to load.
		  if (reachedEnd) {
			  this.cancelScheduled();
		  }
	  } finally {
		  context.h();
	  }

  }

  @Override
  public int onCustomEvent(DataNode node, String text, int index, int count) {
    return 0;
  }

  @Override
  public void handleCommand(String cmd) {
    // Two commands are handled here: one reselects the current index and the other recomputes the
    // offset from the cursor. Any other command goes to the superclass.
    if (cmd.equalsIgnoreCase("")) {
      this.selectItem(currentIndex());
      return;
    } else if (cmd.equalsIgnoreCase("")) {
      this.computeOffset(true, true);
      return;
    }
    super.handleCommand(cmd);

  }

  @Override
  public void release() {
    super.release();
    // The task is cancelled after the superclass releases, then dropped so waitUntilIdle returns
    // at once.
    cancelScheduled();
    task = null;
  }

  // Reverses the XOR masking of a string literal.
  public static String decodeString(char[] chars) {
	  // Each char is XORed in place with one of five constants picked by its index modulo 5, so
	  // the array passed in is modified. The result then goes through StringDecoder.decode.
	  int length = chars.length;
	    int xd;
	    for (int i=0; length > i; ++i) {
	        char xx = chars[i];
	        switch (i % 5) {
	            case 0:
	                xd = 35;
	                break;
	            case 1:
	                xd = 93;
	                break;
	            case 2:
	                xd = 3;
	                break;
	            case 3:
	                xd = 47;
	                break;
	            default:
	                xd = 15;
	                break;
	        }
	        chars[i] = (char) (xx ^ xd);
	    }
	  return StringDecoder.decode(chars);
	}

  public static char[] prepareChars(String str) {
	    char[] chars = str.toCharArray();
	  // Only a single-char string is XORed, with 15. Longer or empty strings come back unchanged.
	  if (chars.length == 1) {
	    chars[0] ^= 15;
	  }
	  return chars;
  }
}
