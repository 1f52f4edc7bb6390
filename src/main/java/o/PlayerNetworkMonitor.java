package o;

import android.content.Context;

import com.alneren.video.network.NetworkUtil;

/** The player's network monitor: has NetworkUtil follow the device's connectivity, which the player listens to. */
public final class PlayerNetworkMonitor {
   private static Context registeredWith;

   public PlayerNetworkMonitor(Context context) {
      synchronized (PlayerNetworkMonitor.class) {
         // the connectivity callback is registered once with the application
         if (registeredWith != context.getApplicationContext()) {
            registeredWith = context.getApplicationContext();
            NetworkUtil.getInstance().register(registeredWith);
         }
      }
   }
}
