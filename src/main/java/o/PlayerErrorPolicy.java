package o;

import androidx.media3.common.PlaybackException;

import java.util.HashMap;
import java.util.Map;

/**
 * The player's error policy: how the player view recovers from a playback error (a retry of the
 * same load for a lost connection or a stream fallen behind its live window, a restart of the
 * source for a decoder or audio output failure, none else) and the error's details for the report.
 */
public final class PlayerErrorPolicy {
   public static final PlayerErrorPolicy INSTANCE = new PlayerErrorPolicy();

   public static final String AUTO_RETRY = "AUTO_RETRY";
   public static final String AUTO_RESTART = "AUTO_RESTART";
   public static final String NO_RETRY = "NO_RETRY";

   private PlayerErrorPolicy() {
   }

   public String retryType(int errorCode) {
      switch (errorCode) {
         case PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW:
         case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
         case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT:
            return AUTO_RETRY;
         case PlaybackException.ERROR_CODE_DECODER_INIT_FAILED:
         case PlaybackException.ERROR_CODE_DECODING_FAILED:
         case PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED:
         case PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED:
            return AUTO_RESTART;
         default:
            return NO_RETRY;
      }
   }

   public Map<String, String> errorMetaData(PlaybackException error) {
      Map<String, String> metaData = new HashMap<>();
      metaData.put("errorCode", String.valueOf(error.errorCode));
      metaData.put("errorCodeName", error.getErrorCodeName());
      metaData.put("timestampMs", String.valueOf(error.timestampMs));
      Throwable cause = error.getCause();
      if (cause != null) {
         metaData.put("cause", cause.getClass().getName());
         metaData.put("causeMessage", String.valueOf(cause.getMessage()));
      }
      return metaData;
   }
}
