package app.data;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import common.text.StringDecoder;
import app.thread.UiThread;

/**
 * Label widget that can be attached to a Control.
 */
public class FloatingLabel extends AppCompatTextView implements LayoutListener
{
	// --- String Constants ---
	public static final String[] lookupKeys = { decodeKey(encodeKeyChars("")), decodeKey(encodeKeyChars("")) };

	public Runnable positionTask = null;

	/**
	 * Control owning this label.
	 */
	public Control owner;

	/**
	 * Constructs a floating label bound to a specific Control.
	 *
	 * @param context Android Context.
	 * @param owner   Control owner of this label.
	 */
	public FloatingLabel(final Context context, final Control owner)
	{
		super(context);
		this.owner = owner;

		this.setGravity(Gravity.BOTTOM | Gravity.LEFT);
	}

	// --- Key Decoding ---

	/**
	 * Decodes a key prepared by {@link #encodeKeyChars(String)}.
	 */
	public static String decodeKey(final char[] pChars)
	{
		final int length = pChars.length;

		for (int index = 0; length > index; index++)
		{
			final char c = pChars[index];
			final int pos = index % 5;
			pChars[index] = (char) (c ^ (pos != 0 ? pos != 1 ? pos != 2 ? pos != 3 ? 32 : 12 : 105 : 120 : 4));
		}

		return StringDecoder.decode(pChars);
	}

	/**
	 * Converts a key to the characters expected by {@link #decodeKey(char[])}.
	 */
	public static char[] encodeKeyChars(final String pKey)
	{
		final char[] chars = pKey.toCharArray();

		if (chars.length == 1)
			chars[0] ^= 0x20;

		return chars;
	}

	// --- Methods to implement ---

	@Override
	public void onModification(final AttributeHolder pAttributeHolder)
	{
	}

	@Override
	public void onPositionChanged(AttributeHolder holder, final int pX, final int pY, final int pFlags)
	{
	}

	@Override
	public boolean onPreferredSizeChanged(final AttributeHolder holder, final int prefWidth, final int prefHeight)
	{
		return false;
	}

	@Override
	public void onSizeChanged(final AttributeHolder holder, final int pWidth, final int pHeight, final int pFlags)
	{
		// if already visible, the position must be redrawn
		if (this.getVisibility() == View.VISIBLE)
			schedulePositioning();
	}

	@Override
	public void onVisibilityChanged(AttributeHolder holder, boolean besoinAnimation)
	{
	}


	// --- Lifecycle ---

	public final void release()
	{
		if (positionTask != null)
		{
			UiThread.getHandler().removeCallbacks(positionTask);
			positionTask = null;
		}

		owner = null;
	}

	/**
	 * Hides the label immediately and cancels any pending task.
	 * Sets visibility to {@link View#INVISIBLE} if it has a parent.
	 */
	public final void hide()
	{
		if (positionTask != null)
		{
			UiThread.getHandler().removeCallbacks(positionTask);
			positionTask = null;
		}

		if (this.getParent() != null)
			setVisibility(View.INVISIBLE);
	}

	/**
	 * Posts a LabelPositionTask on the UI thread handler, replacing a pending one.
	 */
	public final void schedulePositioning()
	{
		final Handler handler = UiThread.getHandler();

		if (positionTask == null)
			positionTask = new LabelPositionTask(this);

		else
			handler.removeCallbacks(positionTask);

		handler.post(positionTask);
	}
}
