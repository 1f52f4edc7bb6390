package o;

import android.content.Context;

/** Makes the player view's event bridge and its track manager. */
public final class PlayerTrackFactory {
   private PlayerTrackFactory() {
   }

   public static PlayerViewEventBridge $values() {
      return new PlayerViewEventBridge();
   }

   public static PlayerTrackManager values(Context context, PlayerTrackEvents.Listener events) {
      return new PlayerTrackManager(context, events);
   }
}
