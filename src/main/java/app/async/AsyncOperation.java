package app.async;

import android.os.Handler;
import android.os.Message;

import app.bridge.AbstractAppRuntime;
import app.bridge.AppManager;
import app.thread.UiThread;
import app.messages.MessageCatalog.MessageFormatter;
import app.ui.error.CodedException;
import common.text.StringDecoder;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Asynchronous operation.
 * The work is run by {@link #execute()}, which may show a wait dialog and post a message.
 * Result, failure and timeout notifications are posted to a handler.
 */
public abstract class AsyncOperation<T>
{
  //---------------------------------------------------------------------------
  // ATTRIBUTES
  //---------------------------------------------------------------------------

	/**
	 * Captured when the operation is created; when not set, a handler is taken at start.
	 */
	public final boolean m_useMainLooper;


	/**
	 * Message identifier sent when the operation finishes.
	 */
	public int m_messageId = -1;

	/**
	 * Flag set when the operation is being cancelled.
	 */
	public boolean m_cancelled = false;

	/**
	 * Error status as an exception.
	 */
	public Exception m_error = null;

	/**
	 * The returned result.
	 */
	public T m_result = null;

	/**
	 * The handler to callback.
	 */
	public Handler m_handler = null;

	/**
	 * When set, errors are reported on finish and a timeout is scheduled.
	 */
	public boolean m_reportErrors = false;

	/**
	 * Callback associated with the operation.
	 */
	public WDCallback m_callback = null;

	/**
	 * The delay of timeout if requested. Delay is based relative to operation start time.
	 * The caller must set it to 0 or negative value to disable timeout.
	 */
	public int m_delayMillis = 0;

	/**
	 * Bit flags for options.
	 */
	public int m_flags = 0;

	/**
	 * Custom message to display in dialog.
	 */
	public String m_message = "";

  /**
   * Decoded message keys.
   */
  public static final String[] keys = {
    decodeChars(toChars("")),
    decodeChars(toChars(""))};


  //---------------------------------------------------------------------------
  // METHODS
  //---------------------------------------------------------------------------

	/**
	 * Constructor.
	 */
	public AsyncOperation()
	{
		super();
		m_useMainLooper = UiThread.isCurrent();
	}

	/**
	 * This is the main operation method that has to be overridden to implement specific processing.
	 */
	public abstract void work();

	/**
	 * Run the operation, post its message and raise any recorded error or a missing-return error.
	 */
  public final void execute()
	{
    startTimer();

		try
		{
			work();

			if (!m_cancelled)
			{
				m_messageId = ThreadUtil.nextMessageId();

				// Display a wait dialog if the UI flag is set, the operation was created on the UI looper
				// and the application manager is not restricted.
        boolean showDialog = (m_flags & 1) == 1 && m_useMainLooper && !AppManager.instance.isRestricted();
				if (showDialog)
				{
					if (StringUtils.isEmpty(m_message))
					{
					  // Take the pending selected URL as the dialog message
            final AbstractAppRuntime lRuntime = AppManager.instance;
            final String lUrl = lRuntime.selectedUrl;
            lRuntime.selectedUrl = null;
            m_message = (lUrl != null ? lUrl : "");
					}
					SharedDialogHolder.getInstance().show(m_message);
				}

				//--------------------------
				// Send message delayed if needed
        if (!m_cancelled) {
          ThreadUtil.postMessage(m_delayMillis, m_messageId,
            3, null);
        }
				//--------------------------

				// Hide the dialog
				if (showDialog)
				{
					SharedDialogHolder.getInstance().hide();
        }
			}
		}
		catch (Exception pException)
		{
			m_error = pException;
		}

		try
		{
			//--------------------------------------------
			// Raise an error in case of exception or timeout has occurred
			if (m_error != null)
			{
				throw sneakyThrow(m_error);
			}
			// Error if threaded operation has not been cancelled, if it has not set a return message
			else if (!m_cancelled && (m_flags & 2) == 2)
			{
				throw sneakyThrow(new CodedException(MessageFormatter.format(keys[0], new String[0]), 100000));
			}
      //--------------------------------------------
		}
		finally
		{
			if (!m_cancelled)
			{
				cancel();
			}
		}
	}

	/**
	 * This method is called to finish the threaded processing.
	 * When errors are reported, the error is reported; otherwise the associated message is posted.
	 */
	public void finish()
	{
		// Nothing to do if the operation has already been cancelled.
    if (m_cancelled) {
      return;
    }

		// Finish threaded processing.
    if (m_reportErrors) {
      if (m_error instanceof WDException) {
        // Report the WLangage error
        WDErreurManager.a(m_error);
      }
      cancel();
    } else {
      cancel();
      Message.obtain(m_handler != null ? m_handler : ThreadUtil.getHandler(), m_messageId).sendToTarget();
		}
	}

	/**
	 * Mark the operation as cancelled.
	 */
	public void cancel()
	{
		m_cancelled = true;
	}

	/**
	 * Start timeout timer if needed.
	 */
	public void startTimer()
	{
    // Capture the handler when the operation was not created on the UI looper
    if (!m_useMainLooper)
		{
			m_handler = ThreadUtil.getHandler();
		}

		if (m_reportErrors && m_delayMillis > 0)
		{
			(m_handler != null ? m_handler : UiThread.getHandler()).postDelayed(new TimeoutRunnable(this), m_delayMillis);
		}
	}

	/**
	 * Record the failure of the operation and post its notification.
	 * @param pError The error.
	 */
	public final void fail(final Exception pError)
	{
		// Keep error status locally
		m_error = pError;

		// Post the failure notification
		(m_handler != null ? m_handler : UiThread.getHandler()).post(new FailureRunnable(this));
	}

	/**
	 * Keep response value and post its notification.
	 * @param pResult The result.
	 */
	public void setResult(final T pResult)
	{
		// Keep returned value locally
		m_result = pResult;

		// Post the result notification
		(m_handler != null ? m_handler : UiThread.getHandler()).post(new DispatchRunnable(this));
	}

  public static String decodeChars(char[] pString) {
    for (int i = 0, lLen = pString.length; lLen > i; ++i) {
      int lKey;
      switch (i % 5) {
        case 0:
          lKey = 0x7a;
          break;
        case 1:
          lKey = 0x2d;
          break;
        case 2:
          lKey = 0x7e;
          break;
        case 3:
          lKey = 0x03;
          break;
        default:
          lKey = 0x59;
          break;
      }
      pString[i] = (char) (pString[i] ^ lKey);
    }
    return StringDecoder.decode(pString);
  }

  public static char[] toChars(String pString) {
    final char[] pChars = pString.toCharArray();
    if (pChars.length == 1) {
      pChars[0] ^= 0x59;
    }
    return pChars;
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable pError) throws E {
    throw (E) pError;
  }
}
