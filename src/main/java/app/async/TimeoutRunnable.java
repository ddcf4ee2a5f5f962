/*
 * Runnable that fails the AsyncOperation it holds with a CodedException (code 100000) whose
 * message comes from a string decoded at class load.
 */
package app.async;

import app.messages.MessageCatalog.MessageFormatter;
import app.ui.error.CodedException;
import common.text.StringDecoder;

public class TimeoutRunnable implements Runnable
{
	public static final String tag;

	static
	{
		char[] arrc = "".toCharArray();
		if (arrc.length == 1)
		{
			arrc[0] = (char) (arrc[0] ^ 16);
		}
		int n = arrc.length;
		int n2 = 0;
		while (n > n2)
		{
			char l_curr = arrc[n2];
			int l_next = 0;
			switch (n2 % 5)
			{
			case 0:
				l_next = 23;
				break;
			case 1:
				l_next = 108;
				break;
			case 2:
				l_next = 9;
				break;
			case 3:
				l_next = 23;
				break;
			default:
				l_next = 16;
			}
			arrc[n2] = (char) (l_curr ^ l_next);
			++n2;
		}
		tag = StringDecoder.decode(arrc);
	}
    
    public final AsyncOperation host;
    
    @Override
    public void run()
    {
		// Checks m_cancelled first, so a timeout firing after cancellation leaves the operation
		// untouched.
		if( !this.host.m_cancelled )
		{
			this.host.fail( new CodedException( MessageFormatter.format( tag ), 100000 ) );
		}
    }
    
    public TimeoutRunnable(AsyncOperation operation)
    {
        this.host = operation;
    }
}
