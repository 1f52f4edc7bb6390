package o;

import android.content.Context;

import com.alneren.video.network.NetworkUtil;

/** The player's network monitor: has NetworkUtil follow the device's connectivity, which the player listens to. */
public final class setNestedScrollAccepted {
   private static boolean registered;

   public setNestedScrollAccepted(Context context) {
      synchronized (setNestedScrollAccepted.class) {
         // the connectivity callback can be registered once
         if (!registered) {
            registered = true;
            NetworkUtil.getInstance().register(context.getApplicationContext());
         }
      }
   }
}
