package o;

import android.content.Context;

/** Makes the player view's event bridge and its track manager. */
public final class PlayerTrackFactory {
   private PlayerTrackFactory() {
   }

   public static PlayerViewEventBridge eventBridge() {
      return new PlayerViewEventBridge();
   }

   public static PlayerTrackManager trackManager(Context context, PlayerTrackEvents.Listener events) {
      return new PlayerTrackManager(context, events);
   }
}
