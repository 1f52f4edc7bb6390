/*
 * Plays a page's background sound with a single MediaPlayer. The constructor creates the player
 * only when the sound is non-empty, the page is not muted and no VIDEO node appears anywhere in
 * the media tree. play sets the resolved source, prepares synchronously and starts. reset stops
 * and resets the player so play can run again; completion also triggers reset.
 */
package app;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerHelper {
    public String source;
    /**
     * Blocks play from starting twice and lets reset skip an idle player.
     */
    public boolean isPlaying = false;
    public MediaPlayer player;

    public MediaPlayerHelper(Context context, PageConfig picasso) {
        // Sound only plays for pages without video media
        if (!picasso.sound.isEmpty() && !picasso.muted && !hasVideo(picasso.media)) {
            source = SoundPaths.resolve(context, picasso.sound);

            player = new MediaPlayer();
            if (picasso.loop) {
                player.setLooping(true);
            }

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    reset();
                }
            });
        }
    }

    /**
     * isPlaying becomes true only in play, which needs a source, and a source is set only together
     * with a player, so player is non-null here.
     */
    public void reset() {
        if (isPlaying) {
            player.stop();
            player.reset();
            isPlaying = false;
        }
    }

    public void play() {
        if (source != null && !source.isEmpty() && !isPlaying) {
            try {
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                player.setDataSource(source);
                // prepare blocks until the source is ready; on IOException the error is reported
                // and isPlaying stays false.
                player.prepare();
                player.start();
                isPlaying = true;
            } catch (IOException e) {
                ErrorReporter.report(e);
            }
        }
    }

    /**
     * Depth-first search that is true when this node or any descendant has type VIDEO; a null node
     * counts as no video.
     */
    public final Boolean hasVideo(MediaNode m) {
        if(m == null) return false;

        if (m.type.equals("VIDEO")) return true;

        for (MediaNode medium : m.children) {
            if (hasVideo(medium)) {
                return true;
            }
        }

        return false;
    }
}
