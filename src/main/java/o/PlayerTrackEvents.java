package o;

import java.util.Map;

/** The video player's track events. */
public final class PlayerTrackEvents {
   private PlayerTrackEvents() {
   }

   /** Takes a track event of the player (a name and its data) to the player view. */
   public interface Listener {
      void onTrackEvent(String eventName, Map<String, Object> data);
   }
}
