package o;

import com.alneren.video.players.FCBaseExoPlayerView;

import java.lang.ref.WeakReference;
import java.util.Map;

/** Hands the track manager's events to the player view it is bound to, as that view's events. */
public final class PlayerViewEventBridge implements PlayerTrackEvents.Listener {
   private WeakReference<FCBaseExoPlayerView> view;

   /** Binds the player view that gets the events. */
   public void bind(WeakReference<FCBaseExoPlayerView> view) {
      this.view = view;
   }

   /** Lets go of the view. */
   public void unbind() {
      this.view = null;
   }

   @Override
   public void onTrackEvent(String eventName, Map<String, Object> data) {
      FCBaseExoPlayerView target = view != null ? view.get() : null;
      if (target != null) target.sendEvent(eventName, data);
   }
}
