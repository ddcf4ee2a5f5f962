package app.ui.fastscroll;

import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SectionIndexer;

public class FastScroller {

	public static final int thumbWidth = DensityUnits.dp20;
	public static final int thumbPadding = DensityUnits.dp10;
	public static final int edgeInset = DensityUnits.dp5;

	/**
	 * Holds the thumb bounds.
	 */
	public RectF thumbBounds;

	/**
	 * Holds the track bounds.
	 */
	public RectF trackBounds;

	/**
	 * Receives the state messages sent by setState.
	 */
	public Handler handler;

	/**
	 * The list view that is scrolled.
	 */
	public ListView listView;

	public SectionIndexer indexer = null;

	/**
	 * Opacity of the scroller.
	 */
	public float alpha = 1;

	/**
	 * Current state of the scroller.
	 */
	public byte state = 0;

	/**
	 * Paint of the scroller.
	 */
	public Paint paint;

	/**
	 * Set when no section indexer is given.
	 */
	private static final byte STATE_NONE = -1;

	/**
	 * Alpha is reset to 0 and a message is sent at once.
	 */
	private static final byte STATE_SHOWING = 1;

	/**
	 * The thumb is being dragged by the user.
	 */
	private static final byte STATE_DRAGGING = 2;

	/**
	 * Set when a drag ends; a message follows after 2000 ms.
	 */
	private static final byte STATE_VISIBLE = 3;

	public int selectedSection = -1;

	public FastScroller(ListView listViewArg, SectionIndexer indexerObj) {
		listView = listViewArg;
		paint = new Paint();
		thumbBounds = new RectF();
		trackBounds = new RectF();
		handler = new AnimationHandler(this);
		if (null != indexerObj) {
			indexer = indexerObj;
		} else {
			state = STATE_NONE;
		}
	}

	/**
	 * Places the thumb along the right edge of an area of the given width and
	 * height, inset by the padding.
	 */
	public void updateThumbBounds(int width, int height) {
		thumbBounds = new RectF(width - FastScroller.thumbPadding - thumbWidth, FastScroller.thumbPadding, width
				- FastScroller.thumbPadding, height - FastScroller.thumbPadding);
	}

	/**
	 * Sets the state of the scroller.
	 */
	public final void setState(byte stateArg) {
		if (stateArg < STATE_NONE || stateArg > STATE_VISIBLE) {
			return;
		}
		state = stateArg;

		handler.removeMessages(1);

		switch (state) {
		case STATE_SHOWING:
			alpha = 0.0f;
			handler.sendEmptyMessage(1);
			break;
		case STATE_VISIBLE:
			alpha = 1.0f;
			handler.sendEmptyMessageAtTime(1, SystemClock.uptimeMillis() + 2000);
			break;
		}
	}

	/**
	 * Finds out what section the given vertical position is over.
	 */
	public final int sectionForY(float yPos) {
		Object[] sections = indexer.getSections();
		if (null == sections || sections.length == 0) {
			return 0;
		} else {
			if (yPos < thumbBounds.top + thumbPadding) {
				return 0;
			} else if (yPos >= thumbBounds.top + thumbBounds.height() - thumbPadding) {
				return sections.length - 1;
			}
			return (int) ((yPos - thumbBounds.top - thumbPadding) / ((thumbBounds.height() - thumbPadding * 2) / sections.length));
		}
	}

	/**
	 * Returns whether the event lies within the thumb bounds while the
	 * scroller is in a shown state.
	 */
	public final boolean isOnThumb(MotionEvent event) {
		if (state > 0) {
			if (event.getX() >= thumbBounds.left && event.getY() >= thumbBounds.top
					&& event.getY() <= (thumbBounds.top + thumbBounds.height())) {
				return true;
			}
		}
		return false;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			if (isOnThumb(event)) {
				setState(STATE_DRAGGING);
			} else {
				return false;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (selectedSection < 0 || !isOnThumb(event)) {
				return false;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (selectedSection >= 0) {
				selectedSection = -1;
			}
			if (state == STATE_DRAGGING) {
				setState(STATE_VISIBLE);
			}
			return false;
		default:
			return false;
		}

		selectedSection = sectionForY(event.getY());
		listView.setSelection(indexer.getPositionForSection(selectedSection));
		return true;
	}
}
