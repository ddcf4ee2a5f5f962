/*
 * Background task whose outcome, an OAuth2 token or an error, goes back to the OAuth activity as a
 * result Intent before that activity is finished. doInBackground loops until cancelled, waiting on
 * a named lock in LockRegistry, and stores any exception in error instead of letting it escape.
 * onPostExecute and onCancelled both go through finishWithResult. That method maps error,
 * reportErrors and the token onto a result code and extra, launches a window through AppManager
 * and finishes the activity.
 */
package app.oauth;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import app.async.StringUtils;
import app.bridge.AppManager;
import app.messages.MessageCatalog.MessageFormatter;
import app.runtime.internal.lock.LockException;
import app.runtime.internal.lock.LockRegistry;
import app.runtime.internal.lock.ScopedLock;
import app.window.OpenableObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager$OAuth2Parameters;
import fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager$OAuth2Token;
import fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager$OAuthActivity;

import common.text.StringDecoder;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class OAuthTokenTask extends AsyncTask<WDOAuth2Manager$OAuth2Parameters, Void, WDOAuth2Manager$OAuth2Token>
{
  public static final String[] keys = new String[]{ decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ), decodeChars( toChars( "" ) ) };

  /**
   * Held weakly so a pending task does not keep a destroyed activity alive; finishWithResult does
   * nothing once the activity has been collected.
   */
  public WeakReference<WDOAuth2Manager$OAuthActivity> activityRef;

  /**
   * When true, an OAuthException is reported as RESULT_OK with its detail, instead of
   * RESULT_CANCELED with its message.
   */
  public boolean reportErrors = false;

  /**
   * Set only inside doInBackground; AsyncTask makes the write visible to the UI-thread callbacks
   * that read it.
   */
  public Exception error = null;

  public OAuthTokenTask( WDOAuth2Manager$OAuthActivity _activity, boolean _reportErrors )
  {
    activityRef = new WeakReference<>( _activity );
    reportErrors = _reportErrors;
  }

  @Override
  public WDOAuth2Manager$OAuth2Token doInBackground( WDOAuth2Manager$OAuth2Parameters... params )
  {
    // Each continue jumps to the isCancelled check, so cancelling the task ends the wait loop and
    // returns null, which AsyncTask passes to onCancelled.
    do
    {
      try
      {
        // If the sleep is interrupted, the InterruptedException falls into the outer catch and
        // ends the task with that error.
        if( !LockRegistry.isLocked( keys[ 14 ] ) )
        {
          // wait as long as the lock attempt below does, instead of spinning
          Thread.sleep( 100 );
          continue;
        }
        String lockKey = keys[ 14 ];
        ScopedLock lock = LockRegistry.acquire( lockKey, true );
        boolean lockAcquired;
        try
        {
          // tryLock gets a timeout of 100, and a false return restarts the loop instead of failing
          // the task.
          lockAcquired = lock.tryLock( Math.max( 0, 100 ) );
        }
        catch( IOException e )
        {
          // An IOException while trying the lock is rethrown as a LockException, with a message
          // formatted from LockRegistry.names[0] and the key, and the I/O message as its second
          // argument; the outer catch then stores it.
          throw new LockException( MessageFormatter.format( LockRegistry.names[ 0 ], lockKey ), e.getMessage() );
        }
        if( !lockAcquired )
        {
          continue;
        }
        try
        {
          // Once the lock is held, the registry entry for keys[14] is released; a failure here is
          // rethrown and ends in the outer catch.
          LockRegistry.release( keys[ 14 ] );
        }
        catch( Throwable e )
        {
          if( !StringUtils.isEmpty( ( String ) null ) )
          {
            LockRegistry.unregister( null );
          }
          throw e;
        }
      }
      catch( Exception e )
      {
        // Any Exception ends the task with a null token, and finishWithResult then reports the
        // error rather than the token.
        error = e;
        return null;
      }
      throw null;
    }
    while( !isCancelled() );
    return null;
  }

  /**
   * Error, reportErrors and OAuthException give RESULT_OK with detail under keys[11]; any other
   * error gives RESULT_CANCELED with the message under keys[13]; a token gives RESULT_OK with it
   * under keys[12]; no error and no token give RESULT_CANCELED with an empty Intent.
   */
  public final void finishWithResult( WDOAuth2Manager$OAuth2Token token )
  {
    WDOAuth2Manager$OAuthActivity activity = activityRef.get();
    if( activity != null )
    {
      // An activity that is already finishing is left alone, so its result is not set again after
      // finish.
      if( !activity.isFinishing() )
      {
        Intent intent = new Intent();
        if( error != null )
        {
          if( reportErrors && error instanceof OAuthException )
          {
            intent.putExtra( keys[ 11 ], ( ( OAuthException ) error ).detail );
            activity.setResult( Activity.RESULT_OK, intent );
          }
          else
          {
            intent.putExtra( keys[ 13 ], error.getMessage() );
            activity.setResult( Activity.RESULT_CANCELED, intent );
          }
        }
        else
        {
          if( token != null )
          {
            intent.putExtra( keys[ 12 ], token );
            activity.setResult( Activity.RESULT_OK, intent );
          }
          else
          {
            activity.setResult( Activity.RESULT_CANCELED, intent );
          }
        }
        AppManager.instance.launchWindow( ( OpenableObject ) null, new WDObjet[ 0 ] );
        activity.finish();
      }
    }
  }

  @Override
  public void onPostExecute( WDOAuth2Manager$OAuth2Token token )
  {
    finishWithResult( token );
  }

  /**
   * AsyncTask calls this instead of onPostExecute after cancel, so a cancelled task still finishes
   * the activity, with RESULT_CANCELED when no error was recorded.
   */
  @Override
  public void onCancelled( WDOAuth2Manager$OAuth2Token token )
  {
    finishWithResult( token );
  }

  /**
   * XORs the array in place with keys that cycle over five values by index mod 5, then decodes it
   * with StringDecoder; the caller's array is overwritten.
   */
  public static String decodeChars( char[] value )
  {
    int count = value.length;
    for( int index = 0, mod = 0; count > index; index++, mod++ )
    {
      mod = mod % 5;
      value[ index ] = ( char ) ( value[ index ] ^ (mod == 0 ? 22 : mod == 1 ? 14 :
        mod == 2 ? 112 : mod == 3 ? 113 : 7) );
    }
    return StringDecoder.decode( value );
  }

  /**
   * A one-character string is XORed once with 7 before decodeChars runs its cycle.
   */
  public static char[] toChars( String value )
  {
    char[] data = value.toCharArray();
    if( data.length == 1 )
      data[ 0 ] = ( char ) ((int)data[ 0 ] ^ (int)7);
    return data;
  }
}
