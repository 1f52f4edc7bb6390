/*
 * Runs an Android service that keeps a foreground notification up, typed as media projection on
 * Android 10 and later. The static bindAndStart method binds the calling activity and starts the
 * service, whose onStartCommand posts the notification built by ServiceNotifications, and the
 * static stop method ends it. Both static methods do nothing unless the shared WebRtcConfig has
 * enabled set. The binder given to clients carries no methods.
 */
package o;

import android.app.Activity;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import java.util.Random;

public class ScreenCaptureService extends Service {
  public static void bindAndStart(Activity activity, ServiceConnection connection) {
    if (!WebRtcConfig.getInstance().enabled) {
      return;
    }
    ServiceNotifications.prepare(activity);
    Intent i = new Intent(activity, ScreenCaptureService.class);
    activity.bindService(i, connection, Context.BIND_IMPORTANT);
    try {
      // From Android 8 a started service must be launched as a foreground service, which
      // onStartCommand then satisfies by calling startForeground.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        activity.startForegroundService(i);
      } else {
        activity.startService(i);
      }
    } catch (RuntimeException e) {
      // a failure to start the service is ignored
    }
  }

  public static void stop(Context context) {
    if (!WebRtcConfig.getInstance().enabled) {
      return;
    }
    context.stopService(new Intent(context, ScreenCaptureService.class));
  }

  public class LocalBinder extends Binder {
  }

  private final IBinder binder = new LocalBinder();

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Notification notification = ServiceNotifications.build(this);
    Random random = new Random();
    // A new random id from 0 to Integer.MAX_VALUE minus one is drawn on every start command.
    int notificationId = random.nextInt(Integer.MAX_VALUE);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    } else {
      startForeground(notificationId, notification);
    }
    // START_NOT_STICKY tells Android not to recreate the service if the system kills it.
    return START_NOT_STICKY;
  }
}
