/*
 * ListView that draws its own section index overlay through a FastScroller object, used instead of
 * the platform fast scroller once createOverlay has run. Size changes recompute the thumb bounds.
 * draw paints the index strip and each section label, plus a centred preview box while a section
 * is selected. Touch events go to the overlay first. releaseOverlay drops the overlay's references
 * and its pending handler messages.
 */
package app.ui.fastscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SectionIndexer;

public class SectionScrollListView extends ListView {
	
	public FastScroller overlay = null;
	
	public SectionScrollListView(Context context) {
		super(context);
	}
	
	@Override
	public void onSizeChanged(int w, int h, int oldW, int oldH) {
		super.onSizeChanged(w, h, oldW, oldH);
		
		// The thumb bounds depend on the view size, so they are recomputed on every size change.
		if (overlay != null) {
			overlay.updateThumbBounds(w, h);
		}
	}
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		
		// Nothing is drawn while state is 0 or below. Alpha scales both the outline and the fill:
		// an alpha of 0.5 gives an outline alpha of 127 and a fill alpha of 32.
		if (overlay != null && overlay.state > 0) {
			overlay.paint.reset();
			overlay.paint.setAntiAlias(true);
			
			final float round5dp = DensityUnits.dp5;
			
			overlay.paint.setColor(Color.GRAY);
			overlay.paint.setAlpha((int)(255 * overlay.alpha));
			overlay.paint.setStyle(Paint.Style.STROKE);
			canvas.drawRoundRect(overlay.thumbBounds, round5dp, round5dp, overlay.paint);
			
			overlay.paint.setStyle(Paint.Style.FILL_AND_STROKE);
			overlay.paint.setColor(Color.BLACK);
			overlay.paint.setAlpha((int)(64 * overlay.alpha));
			canvas.drawRoundRect(overlay.thumbBounds, round5dp, round5dp, overlay.paint);
			
			final Object[] sections = overlay.indexer.getSections();
			
			// The sections are fetched from the indexer on every frame; a null or empty array
			// skips all the text.
			if (sections != null && sections.length > 0) {
				if (overlay.selectedSection >= 0) {
					overlay.paint.reset();
					overlay.paint.setAntiAlias(true);
					overlay.paint.setTextSize(DensityUnits.unitToPixelsDefault(50, 2));
					
					final String section = sections[overlay.selectedSection].toString();
					final float textWidth = overlay.paint.measureText(section);
					// The preview box is square: text height plus edgeInset on both sides, centred
					// in the list.
					final float boxSide = overlay.paint.descent() + FastScroller.edgeInset * 2 - overlay.paint.ascent();
					final int listWidth = overlay.listView.getWidth();
					final int listHeight = overlay.listView.getHeight();
					
					final float boxX = (listWidth - boxSide) / 2;
					final float boxY = (listHeight - boxSide) / 2;
					
					// trackBounds is replaced on each draw by the preview box.
					overlay.trackBounds = new RectF(boxX, boxY, boxX + boxSide, boxY + boxSide);
					
					overlay.paint.setColor(Color.GRAY);
					overlay.paint.setAlpha(96);
					overlay.paint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));
					canvas.drawRoundRect(overlay.trackBounds, round5dp, round5dp, overlay.paint);
					
					overlay.paint.setColor(Color.WHITE);
					overlay.paint.setAlpha(255);
					overlay.paint.clearShadowLayer();
					// Centres the text horizontally in the box and sets its baseline edgeInset
					// plus the ascent below the box top; the one-pixel offsets move it left and
					// down.
					canvas.drawText(section, overlay.trackBounds.left + (boxSide -
							textWidth) / 2 - 1, overlay.trackBounds.top + FastScroller.edgeInset - overlay.paint.ascent() + 1, overlay.paint);
				}
				
				overlay.paint.reset();
				overlay.paint.setColor(Color.WHITE);
				overlay.paint.setAlpha((int)(255 * overlay.alpha));
				overlay.paint.setAntiAlias(true);
				overlay.paint.setTextSize(DensityUnits.unitToPixelsDefault(12, 2));
				
				// Each label gets an equal slice of the thumb height less thumbPadding at both
				// ends. Example: height 520, padding 10 and 25 sections give a stepY of 20, and
				// textY centres one text line within that slice.
				final float stepY = (overlay.thumbBounds.height() - FastScroller.thumbPadding * 2) / sections.length;
				final float textY = (stepY - (overlay.paint.descent() - overlay.paint.ascent())) / 2;
				
				for (int i = 0, len = sections.length; len > i; i++) {
					final String section = sections[i].toString();
					
					canvas.drawText(section, overlay.thumbBounds.left + (FastScroller.thumbWidth -
							overlay.paint.measureText(section)) / 2, overlay.thumbBounds.top + FastScroller.thumbPadding +
							i * stepY + textY - overlay.paint.ascent(), overlay.paint);
				}
			}
		}
	}
	
	@Override
	public void setFastScrollEnabled(boolean enabled) {
		if (overlay != null) {
			// With an overlay, enabling gives state 0 only when an indexer is present, otherwise
			// state -1. The platform fast scroller is used only when there is no overlay.
			overlay.setState(enabled && overlay.indexer != null ? (byte) 0 : (byte) -1);
		} else {
			super.setFastScrollEnabled(enabled);
		}
	}
	
	@Override
	public boolean isFastScrollEnabled() {
		return (overlay != null) ? overlay.state != -1 :
			super.isFastScrollEnabled();
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Touches on the thumb are intercepted, so the child rows never receive them.
		if (overlay != null && overlay.isOnThumb(ev))
			return true;
		
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent me) {
		if (overlay != null && overlay.onTouchEvent(me))
			return true;
		
		// If the overlay did not take the event, a finger down on an enabled overlay moves state 0
		// to 1 and sets state 3 again; the list then handles the event as usual.
		if (overlay != null && overlay.state != -1 &&
				(me.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
			if (overlay.state == 0) {
				overlay.setState((byte) 1);
			} else if (overlay.state == 3) {
				overlay.setState((byte) 3);
			}
		}
		
		return super.onTouchEvent(me);
	}
	
	public final void clearOverlay() {
		releaseOverlay();
	}
	
	public final void releaseOverlay() {
		// Clears the overlay's view, indexer, paint and bounds before dropping it.
		// removeMessages(1) removes pending handler messages with code 1.
		if (null != overlay) {
			overlay.listView = null;
			overlay.indexer = null;
			overlay.paint = null;
			overlay.thumbBounds = null;
			overlay.trackBounds = null;
			
			if (null != overlay.handler) {
				overlay.handler.removeMessages(1);
				overlay.handler = null;
			}
			
			overlay = null;
		}
	}
	
	public final void createOverlay(SectionIndexer indexer) {
		// The overlay is created only once; a later call with another indexer keeps the first one.
		if (overlay == null)
			overlay = new FastScroller(this, indexer);
	}
}
