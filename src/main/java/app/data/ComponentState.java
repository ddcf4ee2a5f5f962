package app.data;

import android.view.View;
import android.view.ViewGroup;

import app.async.StringUtils;
import app.debug.DebugAssert;
import app.launch.ActivityContext;
import app.popup.ValuePainter;
import common.text.StringDecoder;

/**
 * Internal helper class to track operation modes and states for a Control.
 * Manages visual indicators (labels, painters), operation flags, and handlers based on the current state.
 */
public abstract class ComponentState
{
	// --- String Constants ---
	public static final String[] lookupKeys = { decodeKey(encodeKeyChars("")), decodeKey(encodeKeyChars("")) };

	// --- Member Variables ---
	public final Control owner; // Owner control

	public boolean isDeferred = false;
	public boolean isHidden = false;

	/** Current text. */
	public String text = null;

	public int leadingFlags = 0;
	public ValuePainter leadingPainter = null;
	public FloatingLabel leadingLabel = null;
	public ChangeHandler leadingHandler = null;

	// Pending update information
	public String pendingText = null;

	public int trailingFlags = 0;
	public ValuePainter trailingPainter = null;
	public FloatingLabel trailingLabel = null;
	public ChangeHandler trailingHandler = null;

	public int deferredFlags = 0;
	public ValuePainter deferredPainter = null;
	public FloatingLabel deferredLabel = null;
	public ChangeHandler deferredHandler = null;
	public ChangeHandler pendingHandler = null;

	/**
	 * Constructs a new ComponentState for the given owner control.
	 *
	 * @param owner The control that owns this state.
	 */
	public ComponentState(final Control owner)
	{
		this.owner = owner;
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
			pChars[index] = (char) (c ^ (pos != 0 ? pos != 1 ? pos != 2 ? pos != 3 ? 55 : 104 : 118 : 78 : 32));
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
			chars[0] ^= 0x37;

		return chars;
	}

	// --- Lifecycle Methods ---

	/**
	 * Resets the state: releases the indicators and handlers, and clears temporary references.
	 */
	public final void reset()
	{
		// Réinitialiser l'état de changement de mode
		text = null;
		pendingText = null;
		pendingHandler = null;

		// Release the indicators and handlers
		if (leadingLabel != null)
		{
			leadingLabel.release();
			leadingLabel = null;
		}

		if (trailingHandler != null)
		{
			trailingHandler.release();
			trailingHandler = null;
		}

		if (leadingPainter != null)
		{
			leadingPainter.release();
			leadingPainter = null;
		}

		if (trailingLabel != null)
		{
			trailingLabel.release();
			trailingLabel = null;
		}

		if (leadingHandler != null)
		{
			leadingHandler.release();
			leadingHandler = null;
		}

		if (trailingPainter != null)
		{
			trailingPainter.release();
			trailingPainter = null;
		}

		if (deferredLabel != null)
		{
			deferredLabel.release();
			deferredLabel = null;
		}

		if (deferredHandler != null)
		{
			deferredHandler.release();
			deferredHandler = null;
		}

		if (deferredPainter != null)
		{
			deferredPainter.release();
			deferredPainter = null;
		}
	}

	// --- Text Management ---

	/**
	 * Resolves the text to be displayed:
	 * - if the text is empty and fromDataModel is true: returns {@link #buildText()}
	 * - Otherwise: returns {@link #text}
	 *
	 * @param fromDataModel Indicates whether an empty text is replaced by the built text
	 * @return The resolved text for display
	 */
	public final String resolveText(final boolean fromDataModel)
	{
		return StringUtils.isEmpty(this.text) && fromDataModel ? buildText() : this.text;
	}

	public abstract String buildText();

	// --- State Setup Methods ---

	/**
	 * Configures the behavior in case of leading.
	 *
	 * @param applyHandler  Apply a handler
	 * @param useFloating   Create a floating label
	 * @param usePainter    Create a painter
	 */
	public final void enableLeading(final boolean applyHandler, final boolean useFloating, final boolean usePainter)
	{
		if (applyHandler)
			this.leadingFlags |= 0x01; // changement de handler

		if (useFloating)
		{
			this.leadingFlags |= 0x02; // étiquette flottante

			if (leadingLabel == null)
				leadingLabel = new FloatingLabel(ActivityContext.getActivity(), owner);
		}

		if (usePainter)
		{
			this.leadingFlags |= 0x04; // painter

			if (leadingPainter == null)
				leadingPainter = new ValuePainter(owner);
		}
	}

	/**
	 * Configures the behavior in case of trailing.
	 *
	 * @param applyHandler  Apply a handler
	 * @param useFloating   Create a floating label
	 * @param usePainter    Create a painter
	 */
	public final void enableTrailing(final boolean applyHandler, final boolean useFloating, final boolean usePainter)
	{
		if (applyHandler)
			this.trailingFlags |= 0x01; // changement de handler

		// Initialize text label
		if (useFloating)
		{
			this.trailingFlags |= 0x02; // Enable text label

			// Create text label if necessary
			if (trailingLabel == null)
				trailingLabel = new FloatingLabel(ActivityContext.getActivity(), owner);
		}

		// Initialize painter for visual indication
		if (usePainter)
		{
			this.trailingFlags |= 0x04; // Enable painter

			if (this.trailingPainter == null)
				this.trailingPainter = new ValuePainter(owner);
		}
	}

	/**
	 * Configures the behavior for the deferred mode.
	 *
	 * @param applyHandler  Apply a handler
	 * @param useFloating   Create a floating label
	 * @param usePainter    Create a painter
	 */
	public final void enableDeferred(final boolean applyHandler, final boolean useFloating, final boolean usePainter)
	{
		if (applyHandler)
			this.deferredFlags |= 0x01; // changement de handler

		// Initialize text label
		if (useFloating)
		{
			this.deferredFlags |= 0x02; // Enable text label

			// Create text label if necessary
			if (this.deferredLabel == null)
				this.deferredLabel = new FloatingLabel(ActivityContext.getActivity(), owner);
		}

		// Initialize painter for visual indication
		if (usePainter)
		{
			this.deferredFlags |= 0x04; // Enable painter

			if (this.deferredPainter == null)
				this.deferredPainter = new ValuePainter(owner);
		}
	}

	/**
	 *
	 * @return true if the component is ready to display content
	 */
	public abstract boolean isDisplayable();

	/**
	 * Hides the leading and trailing indicators, restores the handler,
	 * and renders or hides the deferred indicators.
	 */
	public final void applyFlags()
	{
		// utilisation "trailing"
		if ((trailingFlags & 0x02) > 0 && trailingLabel != null)
			// Hide the floating label immediately
			trailingLabel.hide();

		if ((trailingFlags & 0x04) > 0 && trailingPainter != null)
			trailingPainter.render();

		// utilisation "leading"
		if ((leadingFlags & 0x02) > 0 && leadingLabel != null)
			// Hide the floating label immediately
			leadingLabel.hide();

		if ((leadingFlags & 0x04) > 0 && leadingPainter != null)
			leadingPainter.render();

		// Restore the handler
		if ((trailingFlags & 0x01) > 0 || (leadingFlags & 0x01) > 0)
		{
			if (pendingHandler != null)
			{
				transitionTo(pendingHandler, null);
				pendingHandler = null;
			}
		}

		// deferred
		if (isDeferred && deferredFlags > 0)
		{
			if (!isDisplayable())
				render();

			else
			{
				if ((deferredFlags & 0x02) > 0 && deferredLabel != null)
					// Hide the floating label immediately
					deferredLabel.hide();

				if ((deferredFlags & 0x04) > 0 && deferredPainter != null)
					deferredPainter.render();

				// Restore the handler
				if ((deferredFlags & 0x01) > 0)
					if (pendingHandler != null)
					{
						transitionTo(pendingHandler, null);
						pendingHandler = null;
					}
			}
		}
	}

	/**
	 * Shows the deferred indicators and switches to the deferred handler.
	 */
	public void render()
	{
		// Determine which text to display based on state
		final String displayText = resolveText(true);
		final boolean useFloating = (deferredFlags & 0x02) > 0;

		// Initialize text label
		if (useFloating && deferredLabel != null)
		{
			FloatingLabel floatingLabel = deferredLabel;

			// Add label to the container if not present
			if (floatingLabel.getParent() == null)
			{
				final View container = floatingLabel.owner.getCompConteneur();
				DebugAssert.assertInstanceOf(container, ViewGroup.class, FloatingLabel.lookupKeys[1]);
				((ViewGroup) container).addView(floatingLabel);
				floatingLabel.owner.addChampListener(floatingLabel);
			}

			// Update label text and make it visible
			floatingLabel.setText(displayText);
			floatingLabel.schedulePositioning();
			floatingLabel.setVisibility(View.VISIBLE);
		}

		if ((deferredFlags & 0x04) > 0 && deferredPainter != null)
			// Pass a null parameter to prevent drawing the text if a floating label is used
			deferredPainter.display(useFloating ? null : displayText);

		// Deferred handler
		if ((1 & deferredFlags) > 0 && deferredHandler != null)
		{
			if (pendingHandler == null)
				pendingHandler = new ChangeHandler();

			transitionTo(deferredHandler, pendingHandler);
		}
	}

	/**
	 * Switches from one handler to another.
	 *
	 * @param style Handler to apply
	 * @param previous Handler receiving the current state, or null
	 */
	public abstract void transitionTo(ChangeHandler style, ChangeHandler previous);
}
