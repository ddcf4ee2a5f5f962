// Stands in for the framework class fr.pcsoft.wdjava.notification.WDNotification (not available): a notification
// whose title, texts, sound and click action are set through its properties; it can be attached to a thread, which
// posts it as an Android notification; a click on it runs the procedure named by its click action.
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import app.bridge.AppManager;
import app.service.ServiceMessage;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.EnumMap;
import java.util.HashMap;

public class WDNotification extends WDObjet implements ServiceMessage
{
	public static final String CANAL = "WDNotification";
	public static final String EXTRA_ID = "WDNotification.id";
	private static final HashMap<Integer, WDNotification> s_notifications = new HashMap<Integer, WDNotification>();
	private static BroadcastReceiver s_recepteur = null;
	private static Context s_contexteRecepteur = null;
	private static int s_nDernierId = 0;

	public final EnumMap<EWDPropriete, Object> proprietes = new EnumMap<EWDPropriete, Object>(EWDPropriete.class);
	public int id = 0;

	public WDNotification()
	{
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet value)
	{
		// Booleans are kept as Boolean and every other value as its string, so getProp gives back
		// a WDBooleen or a WDChaineU to match.
		proprietes.put(prop, value == null ? null : value instanceof WDBooleen ? (Object) value.getBoolean() : value.getString());
	}

	@Override
	public void setProp(EWDPropriete prop, String value)
	{
		proprietes.put(prop, value);
	}

	@Override
	public void setProp(EWDPropriete prop, boolean value)
	{
		proprietes.put(prop, value);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		Object valeur = proprietes.get(prop);
		if (valeur instanceof Boolean)
			return new WDBooleen((Boolean) valeur);
		return new WDChaineU(valeur != null ? valeur.toString() : "");
	}

	@Override
	public String getNomType()
	{
		return "Notification";
	}

	private String texte(EWDPropriete prop)
	{
		Object valeur = proprietes.get(prop);
		return valeur != null ? valeur.toString() : "";
	}

	private static String action(Context context)
	{
		return context.getPackageName() + ".WDNotification.CLIC";
	}

	public Notification creerNotification(Context context, boolean bPersistante)
	{
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (manager.getNotificationChannel(CANAL) == null)
			manager.createNotificationChannel(new NotificationChannel(CANAL, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
		Intent intent = new Intent(action(context)).setPackage(context.getPackageName()).putExtra(EXTRA_ID, id);
		PendingIntent clic = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		int icone = context.getApplicationInfo().icon;
		Notification.Builder builder = new Notification.Builder(context, CANAL)
			.setSmallIcon(icone != 0 ? icone : android.R.drawable.ic_dialog_info)
			.setContentTitle(texte(EWDPropriete.PROP_TITRE))
			.setContentText(texte(EWDPropriete.PROP_MESSAGE))
			.setTicker(texte(EWDPropriete.PROP_TEXTEDEROULANT))
			.setContentIntent(clic)
			.setOngoing(bPersistante);
		String son = texte(EWDPropriete.PROP_SON);
		// The marker value picks the system default sound and an empty value makes the
		// notification silent; any other value sets no sound here.
		if (son.equals("*SON_NOTIF_DEFAUT*"))
			builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
		else if (son.isEmpty())
			builder.setSilent(true);
		Notification notification = builder.build();
		if (bPersistante)
			notification.flags |= Notification.FLAG_NO_CLEAR;
		return notification;
	}

	public void affiche(boolean bPersistante)
	{
		Context context = AppManager.instance.context.getApplicationContext();
		synchronized (s_notifications)
		{
			// Ids come from a shared counter starting at 1, so 0 marks a notification never shown;
			// showing it again reuses its id and replaces the posted one.
			if (id == 0)
				id = ++s_nDernierId;
			s_notifications.put(id, this);
			if (s_recepteur == null || s_contexteRecepteur != context)
			{
				s_contexteRecepteur = context;
				s_recepteur = new BroadcastReceiver()
				{
					@Override
					public void onReceive(Context context, Intent intent)
					{
						WDNotification notification;
						synchronized (s_notifications)
						{
							notification = s_notifications.get(intent.getIntExtra(EXTRA_ID, 0));
						}
						if (notification != null)
							notification.clic(context);
					}
				};
				context.registerReceiver(s_recepteur, new IntentFilter(action(context)), Context.RECEIVER_NOT_EXPORTED);
			}
		}
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, creerNotification(context, bPersistante));
	}

	public void supprime()
	{
		if (id == 0)
			return;
		synchronized (s_notifications)
		{
			s_notifications.remove(id);
		}
		Context context = AppManager.instance.context.getApplicationContext();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}

	public void clic(Context context)
	{
		if (Boolean.TRUE.equals(proprietes.get(EWDPropriete.PROP_ACTIVEAPPLICATION)))
		{
			Intent lanceur = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			if (lanceur != null)
				context.startActivity(lanceur.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
		}
		// An empty click action runs no procedure; otherwise the notification itself is passed to
		// the procedure.
		String procedure = texte(EWDPropriete.PROP_ACTIONCLIC);
		if (!procedure.isEmpty())
			WDCallback.a(procedure, 1).execute(0, new WDObjet[]{this});
	}
}
