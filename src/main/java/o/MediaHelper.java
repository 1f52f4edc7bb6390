/*
 * Preloads the media a story needs through a chain of asynchronous steps, each calling the given
 * LoadListener's onComplete when it finishes. Several steps take the head of their list, start its
 * load, and in the load's callback remove that item and recurse, so the caller's lists are
 * consumed in place. loadStories and loadStoriesByName start each step inside the previous step's
 * onComplete, so the steps run strictly one after another. Background work runs as AsyncTask
 * subclasses started through TaskRunner, and their onPostExecute hands results back to listeners
 * on the main thread.
 */
package o;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Pair;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import so.plotline.insights.FlowViews.WebView.FlowWebView;

public class MediaHelper {

    /**
     * Only onComplete is abstract, which is why the steps can take lambdas; onError just logs by
     * default, so an error is dropped unless the listener overrides it, as the anonymous listeners
     * in loadStories and loadStoriesByName do.
     */
    public interface LoadListener {
        public void onComplete();
        default void onError(String reason) {
            DebugLog.log();
        }
    }

    public static void loadStretches(Context context, List<ImageAsset> stretches, LoadListener layout) {
        loadStretchesInOrder(context, stretches, layout);
    }

    /**
     * A null listener ends the chain with no callback, and a null or empty list completes at once.
     * For [a, b], a is loaded, loadNextStretch removes it and re-enters with [b], b is loaded and
     * removed, and the empty list then completes.
     */
    public static void loadStretchesInOrder(Context context, List<ImageAsset> stretches, LoadListener layout) {
        if (layout == null){
            return;
        }
        if (stretches == null || stretches.size() == 0) {
            layout.onComplete();
            return;
        }

        ImageAsset currentStretch = stretches.get(0);
        // The continuation runs when ImageAssetLoader reports this stretch done; no error path is
        // passed, so a stretch cannot stop the chain here.
        ImageAssetLoader.loadStretch(context, currentStretch, () -> {
            loadNextStretch(stretches, currentStretch, context, layout);
        });
    }

    /**
     * Caches each video URL in turn, shrinking the list as it goes. On a failure the remaining
     * URLs are not fetched: the chain either reports an error or completes early, depending on
     * SdkSettings' failOnImageError.
     */
    public static void downloadVideos(Context context,
                                       List<String> videos,
                               LoadListener layout) {
        if (layout == null){
            return;
        }

        if (videos == null || videos.size() == 0) {
            layout.onComplete();
            return;
        }

        String currentImage = videos.get(0);
        MediaCache.fetchVideo(currentImage,  context, new MediaCache.Callback() {
            @Override
            public void onSuccess() {
                // Recursion continues only while the fetched URL is still in the list; if it is
                // already gone, the step completes instead of re-entering.
                if (videos.contains(currentImage)) {
                    videos.remove(currentImage);
                    downloadVideos(context, videos, layout);
                } else {
                    layout.onComplete();
                }
            }

            @Override
            public void onFailure() {
                DebugLog.log();
                if (SdkSettings.getInstance().failOnImageError()) {
                    layout.onError("Failed to load image: " + currentImage);
                } else {
                    layout.onComplete();
                }
            }
        });
    }

    /**
     * Only the first item is probed; the list is not shortened and later items are not visited.
     * Both outcomes complete the chain, so a bad video never blocks loading: success records the
     * measured size and clears corrupted, failure sets corrupted to TRUE. onLoaded takes height
     * before width, matching the call in onPostExecute.
     */
    public static void fetchVideoInfo(Context context,
                                       List<MediaItem> videos,
                                        LoadListener layout) {
        if (videos.size() == 0) {
            layout.onComplete();
            return;
        }

        MediaItem currentVideo = videos.get(0);
        TaskRunner.runTask(new VideoInfoTask(context, VideoSource.toUrl(currentVideo), new ErrorListener() {
            @Override
            public void onLoaded(String path, int height, int width) {
                currentVideo.video.width = width;
                currentVideo.video.height = height;
                currentVideo.video.corrupted = Boolean.FALSE;
                layout.onComplete();
            }

            @Override
            public void onError(Exception e) {
                currentVideo.video.corrupted = Boolean.TRUE;
                layout.onComplete();
            }
        }));
    }

    /**
     * Finds the width and height of one video off the main thread. Remote URLs take the first
     * advertised variant that fits the device's maximum AVC resolution. Local ones are downloaded
     * into the cache if missing and then measured with MediaMetadataRetriever.
     */
    public static class VideoInfoTask extends AsyncTask<Void, Void, Void> {
        public String url;
        public Context context;
        public ErrorListener listener;
        /**
         * Width and height stay 0 when nothing sets them, and 0 passes the size check in
         * onPostExecute whenever the maximum is at least 0, so a remote stream with no fitting
         * variant is still reported as loaded at 0 x 0.
         */
        public int width = 0;
        public int height = 0;
        /**
         * Upper bound on files kept in storyVideos; cleanupOldFiles enforces it before each new
         * download.
         */
        public int maxCachedFiles = 15;
        /**
         * Why a local copy could not be downloaded or read; onPostExecute reports it as an error.
         */
        public Exception error;

        public VideoInfoTask(Context context, String url, ErrorListener listener) {
            this.context = context;
            this.url = url;
            this.listener = listener;
        }

        /**
         * With 18 files and the cap of 15, the newest-first sort puts the three oldest at indices
         * 15 to 17, and those are deleted. If the folder is missing, listFiles returns null,
         * files.length throws, and the catch only logs.
         */
        public final void cleanupOldFiles() {
            File cacheFolder = new File(context.getFilesDir(), "storyVideos");
            try {
                File[] files = cacheFolder.listFiles();
                int numberofFiles = files.length;
                DebugLog.log();
                if (files.length > maxCachedFiles) {
                    // Sort files by last modified time, newest first
                    Arrays.sort(files, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            // The arguments are swapped so that larger timestamps, the newer
                            // files, sort first.
                            return Long.compare(o2.lastModified(), o1.lastModified());
                        }
                    });

                    // Delete every file after the first 'maxCachedFiles' in that order
                    List<File> filesToDelete = Arrays.asList(Arrays.copyOfRange(files, maxCachedFiles, files.length));
                    for (File f:filesToDelete) {
                        // A file that cannot be deleted is only logged; the loop carries on with
                        // the rest.
                        if (!f.delete()) {
                            f.getPath();
                            DebugLog.log();
                        }
                    }
                }
            } catch (Exception e) {
                e.getMessage();
                DebugLog.log();
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // First get the maximum video resolution the device supports
                Pair<Integer, Integer> maxResolution = MediaCache.getMaxAvcResolution();

                // No file is touched for a remote URL; the variant list alone decides the size.
                if (VideoSource.isRemote(url)) {
                    // Get all available sizes of the stream
                    List<VideoVariants.VideoSize> availableSizes = VideoVariants.getVideoSizes(url);

                    // Larger of the two maximum dimensions
                    int maxResolutionValue = Math.max(maxResolution.first, maxResolution.second);

                    // If we have no available sizes, keep default behavior
                    if (!availableSizes.isEmpty()) {
                        // Take the first size that fits within the maximum
                        for (VideoVariants.VideoSize resolution : availableSizes) {
                            int currentWidth = resolution.width;
                            int currentHeight = resolution.height;

                            if (currentWidth <= maxResolutionValue &&
                                    currentHeight <= maxResolutionValue) {
                                this.width = currentWidth;
                                this.height = currentHeight;
                                break;
                            }
                        }
                    }
                } else {
                    // Local copy: download it if missing, then read its size
                    String localUrl = MediaCache.getVideoPath(this.context, this.url);
                    File destinationFile = new File(localUrl);

                    if (localUrl == null) {
                        return null;
                    }

                    // Cleanup runs before the download, so at most maxCachedFiles older files
                    // remain next to the new one.
                    if (!destinationFile.exists()) {
                        cleanupOldFiles();
                        downloadFile(this.url, localUrl);
                    }

                    // The finally releases the retriever even when reading the metadata or parsing
                    // it throws.
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    try {
                        mmr.setDataSource(localUrl);

                        String videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        String videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        // parseInt throws on missing metadata, and the catch below keeps it as the
                        // error.
                        this.width = Integer.parseInt(videoWidth);
                        this.height = Integer.parseInt(videoHeight);
                    } finally {
                        mmr.release();
                    }
                }
            } catch (Exception e) {
                // A remote stream keeps its default size; a local copy that failed is an error
                if (!VideoSource.isRemote(url)) {
                    error = e;
                }
            }
            return null;
        }

        /**
         * Delivers exactly one listener callback. A stored error is rethrown so that the shared
         * catch sends it to onError. The device maximum is queried again instead of being kept
         * from doInBackground. A local success reports MediaCache's path rather than the original
         * URL. With a 1920 limit, a local 3840 x 2160 file fails the check and is reported as
         * "Video Corrupted".
         */
        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            try {
                if (error != null) {
                    throw error;
                }
                Pair<Integer, Integer> maxResolution = MediaCache.getMaxAvcResolution();
                int maxResolutionValue = Math.max(maxResolution.first, maxResolution.second);

                if(this.width <= maxResolutionValue && this.height <= maxResolutionValue) {
                    if(VideoSource.isRemote(url)) {
                        listener.onLoaded(this.url,this.height,this.width);
                    } else {
                        String filepath = MediaCache.getVideoPath(this.context,this.url);
                        listener.onLoaded(filepath,this.height,this.width);
                    }
                } else {
                    listener.onError(new Exception("Video Corrupted"));
                }
            } catch (Exception e) {
                listener.onError(e);
            }
        }
    }

    /**
     * Builds a FlowWebView for the head item, stores it in that item's webView field, and advances
     * only from onPageFinished, so completion depends entirely on that callback firing. An empty
     * list completes at once.
     */
    public static void preloadWebViews(Context context, List<MediaItem> webLinks, LoadListener layout) {
        if (webLinks.size() == 0) {
            layout.onComplete();
            return;
        }

        FlowWebView webView = new FlowWebView(context, webLinks.get(0));
        webLinks.get(0).webView = webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Drops the head by index, which is the item this view was created for, then
                // starts the next one.
                webLinks.remove(0);
                preloadWebViews(context, webLinks, layout);
            }
        });
    }
    /**
     * Fetches GIFs head first through GifLoader; on success the URL is removed and fetchAll
     * re-enters here with the shorter list. Only onSuccess is overridden in this callback, so the
     * chain advances only on successful fetches.
     */
    public static void fetchNext(Context context, List<String> gifList, LoadListener layout) {
        if (layout == null){
            return;
        }

        if (gifList == null || gifList.isEmpty()) {
            layout.onComplete();
            return;
        }

        String currentGif = gifList.get(0);
        GifLoader.getInstance().fetch(context, currentGif, new GifLoadCallback() {
            @Override
            public void onSuccess() {
                if (gifList.contains(currentGif)) {
                    gifList.remove(currentGif);
                    fetchAll(context, gifList, layout);
                } else {
                    layout.onComplete();
                }
            }
        });
    }

    public static void fetchAll(Context context, List<String> gifs,
                                                LoadListener layout) {
        fetchNext(context, gifs, layout);
    }

    /**
     * All URLs go to one UrlValidationTask rather than being handled one by one;
     * ValidationCallback holds the story data, the URL list and the listener for when the task
     * ends. A null listener returns silently and an empty list completes at once.
     */
    public static void validateVideos(List<String> urls, StoryData instance, LoadListener layout) {
        if (layout == null){
            return;
        }

        if (urls == null || urls.size() == 0) {
            layout.onComplete();
            return;
        }

        TaskRunner.runTask(new UrlValidationTask(urls, null, new ValidationCallback(instance, urls, layout)));

    }

    public static void validate(List<String> urls, StoryData instance, LoadListener layout) {
        validateVideos(urls, instance, layout);
    }

    /**
     * If the same URL appears twice in the results, the later result wins in the map. Both fields
     * are set on the StoryData before onComplete, so the next step already sees them.
     */
    public static void applyValidationResults(StoryData instance, List<String> finalUrls, LoadListener layout, List<ValidationResult> httpResponse) {
        Map<String, String> resultsMap = new HashMap<>();
        for (ValidationResult results : httpResponse) {
            resultsMap.put(results.url, results.result);
        }

        instance.validationResults = resultsMap;
        instance.validatedUrls = finalUrls;
        layout.onComplete();
    }
    /**
     * remove(Object) drops only the first equal element, so a stretch listed twice is loaded once
     * for each occurrence.
     */
    public static void loadNextStretch(List<ImageAsset> stretches, ImageAsset currentStretch, Context context, LoadListener layout) {
        if (stretches.contains(currentStretch)) {
            stretches.remove(currentStretch);
            loadStretchesInOrder(context, stretches, layout);
        } else {
            layout.onComplete();
        }
    }

    /**
     * Copies the URL's body to storagePath with a plain GET, 1024 bytes at a time; a null path
     * does nothing. Any existing file is deleted first. An HTTP error status makes getInputStream
     * throw, and that exception reaches the caller. try-with-resources closes both streams, and
     * the finally always disconnects.
     */
    public static void downloadFile(String fileURL, String storagePath) throws Exception {
        if (storagePath == null) {
            return;
        }
        File destinationFile = new File(storagePath);

        // Replace any existing file
        if (destinationFile.exists()) {
            destinationFile.delete();
        }

        URL url = new URL(fileURL);
        HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
        try {
            httpConn.setRequestMethod("GET");
            httpConn.connect();
            try (InputStream istream = httpConn.getInputStream();
                 OutputStream stream = new FileOutputStream(destinationFile)) {
                byte[] buffer = new byte[1024];
                int bytesRead = 0;
                while ((bytesRead = istream.read(buffer)) != -1) {
                    stream.write(buffer, 0, bytesRead);
                }
            }
        } finally {
            httpConn.disconnect();
        }
    }
    /**
     * Downloads the story's single video into MediaCache's cached path and always calls onComplete
     * afterwards, whether or not the download worked. Only a completed download sets
     * videoDownloadFailed to FALSE; otherwise the flag keeps its earlier value.
     */
    public static class DownloadTask extends AsyncTask<Void, Void, Void> {
        public String url;
        public Context context;
        public LoadListener layout;
        public StoryData instance;
        public DownloadTask(Context context, String url, LoadListener layout, StoryData instance) {
            this.context = context;
            this.layout = layout;
            this.url = url;
            this.instance = instance;
        }
        @Override
        public Void doInBackground(Void... voids) {
            return downloadVideo();
        }
        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            layout.onComplete();
        }
        /**
         * A null cache path returns early without changing the flag; every exception is swallowed
         * so that onPostExecute still runs onComplete.
         */
        public Void downloadVideo() {
            try {
                String localUrl = MediaCache.getCachedPath(this.context, this.url);
                if (localUrl == null) {
                    return null;
                }
                File localFile = new File(localUrl);
                if (localFile.exists()) {
                    localFile.delete();
                }
                downloadFile(this.url, localUrl);
                this.instance.videoDownloadFailed = Boolean.FALSE;
            } catch (Exception e) {
                // Handle exceptions silently
            }
            return null;
        }
    }
    /**
     * Runs video downloads, then stretches, then web views, then GIFs. Only the download step's
     * error reaches the caller's onError, because the later lambdas keep the default onError.
     */
    public static void loadStoriesByName(Context context, List<Story> stories, String storyName, LoadListener layout) {
        List<String> filteredImages = StoryAssetFilter.filterByName(stories, storyName);
        List imageObjectsList = StoryAssetFilter.getNames();
        List nextGifs = StoryAssetFilter.getUrls(stories);
        List webPreloads = StoryAssetFilter.getPaths(stories);

        downloadVideos(context, filteredImages, new LoadListener() {
            @Override
            public void onComplete() {
                loadStretches(context, imageObjectsList, () -> {
                    preloadWebViews(context, webPreloads, () -> {
                        fetchAll(context, nextGifs, layout);
                    });
                });
            }

            @Override
            public void onError(String errorMessage) {
                layout.onError(errorMessage);
            }
        });
    }

    /**
     * The order is cache downloads, stretches, video metadata, the story video, URL validation,
     * web views and finally GIFs. Each step starts in the previous step's onComplete, so a step
     * that never completes holds back everything after it. Only a failed cache download reaches
     * layout.onError.
     */
    public static void loadStories(Context context, StoryData instance, LoadListener layout) {
        List<String> imageList = StoryAssets.getNames(instance.content);
        List imageObjectList = StoryAssets.getPaths(instance.content);
        List videoList = StoryAssets.getSizes(instance.content);
        List validateUrls = StoryAssets.getDurations(instance.content);
        List nextGifs = StoryAssets.getTitles(instance.content);
        List webPreloads = StoryAssets.getIds(instance.content);
        String currentVideoUrl = instance.videoUrl;

        downloadVideos(context, imageList, new LoadListener() {
            @Override
            public void onComplete() {
                loadStretches(context, imageObjectList, () -> {
                    fetchVideoInfo(context, videoList, () -> {
                        downloadVideo(context, currentVideoUrl, instance, () -> {
                            LoadListener validateCallback = () -> {
                                preloadWebViews(context, webPreloads, () -> {
                                    fetchAll(context, nextGifs, layout);
                                });
                            };
                            validate(validateUrls, instance, validateCallback);
                        });
                    });
                });
            }

            @Override
            public void onError(String errorMessage) {
                layout.onError(errorMessage);
            }
        });
    }

    /**
     * A null or empty URL skips straight to the next step without starting a task.
     */
    public static void downloadVideo(Context context, String currentVideoUrl, StoryData instance, LoadListener layout) {
        if(currentVideoUrl != null && !currentVideoUrl.isEmpty()) {
            TaskRunner.runTask(new DownloadTask(context, currentVideoUrl, layout, instance));
        } else {
            layout.onComplete();
        }
    }
}
