/*
 * Handles Android's service-binding callbacks for a bind task. On connection it stores the bound
 * service on the task's manager, passes this connection to it and finishes the task. On
 * disconnection it calls c on the stored service and clears the reference.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Connexion au service local de l'application
 */
public class LocalServiceConnection
        implements ServiceConnection

{

  public final LocalServiceBindTask host;

  /**
   * @param pHost Hôte de la connexion au service
   */
  public LocalServiceConnection(LocalServiceBindTask pHost)
  {
    host= pHost;
  }

  @Override
  public void onServiceConnected(ComponentName className, final IBinder service)
  {
    // The cast requires the binder to be an app.service.binder.ServiceBinder; any other binder
    // throws ClassCastException here.
    host.manager.serviceLocal=((app.service.binder.ServiceBinder)service).service;
    host.manager.serviceLocal.a(this);
    host.finish();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName)
  {
    // The null check skips cleanup when no service was stored, or when it has already been
    // cleared.
    if (host.manager.serviceLocal!= null)
    {
      host.manager.serviceLocal.c();
      host.manager.serviceLocal= null;
    }
  }
}
