package o;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for the Plotline SDK's story video fetch (not in the tree, no registry serves it; the tree's
 * o/MediaHelper.VideoInfoTask is another version's, which also downloads the video): reads the video's size from its
 * address or stored path, off the main thread, and tells the slide on the main thread: the video is ready (its
 * address and size) or the error.
 */
public final class VideoFetcher {
    private VideoFetcher() {
    }

    public static class FetchTask implements Runnable {
        public final Context context;
        public final String url;
        public final VideoPlaybackListener listener;

        public FetchTask(Context context, String url, VideoPlaybackListener listener) {
            this.context = context;
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void run() {
            Handler main = new Handler(Looper.getMainLooper());
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (UrlUtil.isRemoteUrl(url)) {
                    retriever.setDataSource(url, new HashMap<>());
                } else {
                    retriever.setDataSource(url);
                }
                int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                main.post(() -> listener.onVideoReady(url, height, width));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        }

        private static int parse(String value) {
            return value == null ? 0 : Integer.parseInt(value);
        }
    }
}
