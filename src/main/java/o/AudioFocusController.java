package o;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** The video player's audio focus: asked for while a player view is in front, and the view told when focus goes or comes back. */
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {
   /** Told whether the player has the audio focus. */
   public interface Listener {
      void onAudioFocus(boolean hasFocus);
   }

   private final AudioManager audioManager;
   private AudioFocusRequest request;
   private Listener callback;

   public AudioFocusController(Context context) {
      this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
   }

   /** Asks for the audio focus for playback and tells the callback of its changes. */
   public void requestFocus(Listener callback) {
      this.callback = callback;
      this.request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                  .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build())
            .setOnAudioFocusChangeListener(this)
            .build();
      if (audioManager != null) audioManager.requestAudioFocus(request);
   }

   /** Gives the audio focus back. */
   public void abandonFocus() {
      if (audioManager != null && request != null) audioManager.abandonAudioFocusRequest(request);
      request = null;
   }

   /** Stops telling the callback. */
   public void clearListener() {
      callback = null;
   }

   @Override
   public void onAudioFocusChange(int focusChange) {
      Listener current = callback;
      if (current != null) current.onAudioFocus(focusChange == AudioManager.AUDIOFOCUS_GAIN);
   }
}
