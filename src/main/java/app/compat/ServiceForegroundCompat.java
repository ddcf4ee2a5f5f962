/*
 * Calls the platform's own foreground service and pointer count methods, with no reflection or
 * manual notification handling.
 */
package app.compat;

import android.app.Notification;
import android.app.Service;
import android.view.MotionEvent;

/**
 * Uses the platform's own foreground service and pointer count methods.
 * 
 */
public class ServiceForegroundCompat extends ApiCompat
{
	@Override
	public int getPointerCount(MotionEvent event)
	{
		return event.getPointerCount();
	}
	
	@Override
	public void stopForeground(Service service, int notificationId)
	{
		// The boolean tells the platform whether to remove the notification, so a negative id
		// keeps it showing.
		service.stopForeground(notificationId >= 0);
	}
	
	@Override
	public void startForeground(Service service, int notificationId, Notification notification)
	{
		service.startForeground(notificationId, notification);
	}
}
