package o;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The player view's playback statistics: the URLs whose loads failed (reported with a player
 * error) and the bit rate of the video (or, without video, audio) that plays. It follows the view's
 * player as an analytics listener.
 */
public final class PlaybackStats implements AnalyticsListener {
   private final WeakReference<?> view;
   private final Supplier<ExoPlayer> player;
   private final List<String> failedUrls = new ArrayList<>();

   public PlaybackStats(WeakReference<?> view, Supplier<ExoPlayer> player) {
      this.view = view;
      this.player = player;
   }

   /** Clears what was gathered. */
   public void clear() {
      synchronized (failedUrls) {
         failedUrls.clear();
      }
   }

   public List<String> failedUrls() {
      synchronized (failedUrls) {
         return new ArrayList<>(failedUrls);
      }
   }

   public int bitrate() {
      ExoPlayer current = view.get() != null ? player.get() : null;
      if (current == null) return 0;
      Format format = current.getVideoFormat() != null ? current.getVideoFormat() : current.getAudioFormat();
      return format != null && format.bitrate != Format.NO_VALUE ? format.bitrate : 0;
   }

   @Override
   public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error,
                           boolean wasCanceled) {
      synchronized (failedUrls) {
         failedUrls.add(loadEventInfo.uri.toString());
      }
   }
}
