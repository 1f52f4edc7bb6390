package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/**
 * The ongoing notification that ScreenCaptureService shows while the screen is shared, on its own
 * low-importance channel.
 */
final class ServiceNotifications {
  static final String CHANNEL_ID = "screen_capture";

  private ServiceNotifications() {}

  /** Makes the channel (API 26 and above); making it again changes nothing. */
  static void prepare(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
          context.getString(R.string.screen_capture_channel), NotificationManager.IMPORTANCE_LOW);
      context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
  }

  static Notification build(Context context) {
    prepare(context);
    return new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(android.R.drawable.ic_menu_share)
        .setContentTitle(context.getString(R.string.screen_capture_title))
        .setOngoing(true)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .build();
  }
}
