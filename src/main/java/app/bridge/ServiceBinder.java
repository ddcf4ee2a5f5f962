package app.bridge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connexion au service local de l'application
 */
public class ServiceBinder
        implements ServiceConnection

{

  public final ServiceHost host;

  /**
   * @param pHost Hôte de la connexion au service
   */
  public ServiceBinder(ServiceHost pHost)
  {
    host= pHost;
  }

  @Override
  public void onServiceConnected(ComponentName className, final IBinder service)
  {
    host.host.serviceLocal=((app.service.binder.ServiceBinder)service).service;
    host.host.serviceLocal.a(this);
    host.connected();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName)
  {
    if (host.host.serviceLocal!= null)
    {
      host.host.serviceLocal.c();
      host.host.serviceLocal= null;
    }
  }
}
