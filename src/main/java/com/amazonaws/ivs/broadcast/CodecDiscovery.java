/*
 * Reports which video codecs can be used for a broadcast configuration. gatherAvailableCodecs
 * always lists H264 first, then searches the platform encoder list for an H265 encoder that
 * supports the configured size and frame rate. If none fits, an H265 error result is posted to the
 * main thread at once. Otherwise the encoder name goes to native gatherCodecs, whose results
 * return through onAvailableCodecs under a random key. Callbacks run on the main looper, and
 * release frees the native handle.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CodecDiscovery implements Releasable {
    /**
     * Outcome of the H265 search. unsupportedReason holds the reason from the last failed check,
     * and encoderName is set only on success.
     */
    static class H265DiscoveryResult {
        boolean isSupported = false;
        String encoderName = null;
        String unsupportedReason = null;

        private H265DiscoveryResult() {
        }
    }

    static {
        // Loads the native library before instantiate or any other native method runs.
        Platform.loadBroadcastLibrary();
    }

    public static class Result {
        public String videoCodecName;
        public BroadcastConfiguration.Video configuration;
        public BroadcastException exception;

        Result(String videoCodecName, BroadcastException exception) {
            this.videoCodecName = videoCodecName;
            this.exception = exception;
        }

        /**
         * Stores and locks the given configuration object itself, taking the codec name from its
         * codec.
         */
        Result(BroadcastConfiguration.Video configuration) {
            this.videoCodecName = configuration.getCodec().name;
            configuration.isLocked = true;
            this.configuration = configuration;
        }
    }

    private long handle = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending callbacks keyed by the UUID passed to gatherCodecs, guarded by the instance lock.
     */
    private final Map<String, TypedLambda<List<Result>>> callbacks = new HashMap<>();
    /**
     * Platform codec list, read once per process and shared by all instances under the class lock.
     */
    private static MediaCodecInfo[] cachedMediaCodecInfos;

    public CodecDiscovery(final Context context) {
        Analytics.setup(context);
        handle = instantiate(context.getApplicationContext());
    }

    public void gatherAvailableCodecs(final String urn, final BroadcastConfiguration.Video configuration, final TypedLambda<List<Result>> callback) {
        synchronized (this) {
            // The request starts from the standard landscape preset. Its video is replaced by one
            // built from the caller's configuration and forced to H264, and that H264
            // configuration is always the first result.
            BroadcastConfiguration broadcastConfiguration = new BroadcastConfiguration(Presets.Configuration.STANDARD_LANDSCAPE);
            broadcastConfiguration.video = new BroadcastConfiguration.Video(configuration);
            broadcastConfiguration.video.setCodec(new VideoCodec("H264"));
            List<Result> discoveries = new ArrayList<>();
            discoveries.add(new Result(broadcastConfiguration.video));

            // The H265 search uses broadcastConfiguration.video's size and frame rate, while the
            // analytics event reports the caller's configuration values.
            H265DiscoveryResult h265CodecDiscoveryResult = supportedH265CodecName(broadcastConfiguration.video);
            Analytics.emitCodecDiscoveryResult("CodecDiscovery", "H265", "mediacodec-report",
                    h265CodecDiscoveryResult.encoderName,
                    (int) configuration.getSize().x,
                    (int) configuration.getSize().y,
                    configuration.getTargetFramerate(),
                    configuration.getKeyframeInterval(),
                    configuration.getInitialBitrate(),
                    configuration.isUseBFrames(),
                    h265CodecDiscoveryResult.isSupported,
                    h265CodecDiscoveryResult.unsupportedReason);

            if (!h265CodecDiscoveryResult.isSupported) {
                discoveries.add(new Result("H265", new BroadcastException("CodecDiscovery", ErrorType.ERROR_NOT_AVAILABLE, 0, "H265 is not supported on this device", false)));
                // The list is unmodifiable and is delivered on the main thread, the same thread
                // native results use.
                handler.post(() -> callback.op(Collections.unmodifiableList(discoveries)));
            } else {
                // After release the request is only logged, and the callback is never invoked.
                if (handle != 0) {
                    final String callbackKey = UUID.randomUUID().toString();
                    callbacks.put(callbackKey, callback);
                    gatherCodecs(handle, urn, broadcastConfiguration, h265CodecDiscoveryResult.encoderName, callbackKey);
                } else {
                    Logging.w("CodecDiscovery has been released, can't gather codecs");
                }
            }
        }
    }

    /**
     * Removes the key before posting, so each request's callback fires at most once. An unknown or
     * already-used key only logs a warning.
     */
    private void onAvailableCodecs(final String callbackKey, final Result[] discoveries) {
        synchronized (this) {
            TypedLambda<List<Result>> callback = callbacks.get(callbackKey);
            if (callback != null) {
                callbacks.remove(callbackKey);
                handler.post(() -> {
                    callback.op(Arrays.asList(discoveries));
                });
            } else {
                Logging.w("CodecDiscovery - Callback not found");
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (handle != 0) {
                Logging.e("CodecDiscovery not released, releasing from finalizer");
            }
            release();
        } finally {
            super.finalize();
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            if (handle != 0) {
                releaseImpl(this.handle);
                this.handle = 0;
            }
        }
    }

    /**
     * Returns the first encoder listing video/hevc or video/x265 whose capabilities accept the
     * configured width, height and frame rate. For example, if the only HEVC encoder rejects
     * 3840x2160 at 60 fps, the result is unsupported with the areSizeAndRateSupported reason. With
     * no such encoder at all, the reason stays "No H265 codecs found".
     */
    private static H265DiscoveryResult supportedH265CodecName(final BroadcastConfiguration.Video videoConfig) {
        synchronized (CodecDiscovery.class) {
            if (cachedMediaCodecInfos == null) {
                cachedMediaCodecInfos = (new MediaCodecList(MediaCodecList.REGULAR_CODECS)).getCodecInfos();
            }

            H265DiscoveryResult result = new H265DiscoveryResult();
            result.unsupportedReason = "No H265 codecs found";
            for (MediaCodecInfo mediaCodecInfo : cachedMediaCodecInfos) {
                if (mediaCodecInfo.isEncoder() && !result.isSupported) {
                    for (String string : mediaCodecInfo.getSupportedTypes()) {
                        if (string.equalsIgnoreCase("video/hevc") || string.equalsIgnoreCase("video/x265")) {
                            MediaCodecInfo.CodecCapabilities capabilities = mediaCodecInfo.getCapabilitiesForType(string);
                            if (capabilities == null) {
                                result.unsupportedReason = "MediaCodecInfo.getCapabilitiesForType returned null";
                                continue;
                            }
                            MediaCodecInfo.VideoCapabilities videoCapabilities = capabilities.getVideoCapabilities();
                            if (videoCapabilities == null) {
                                result.unsupportedReason = "MediaCodecInfo.CodecCapabilities.getVideoCapabilities returned null";
                                continue;
                            }
                            if (!videoCapabilities.areSizeAndRateSupported(
                                    (int) videoConfig.getSize().x,
                                    (int) videoConfig.getSize().y,
                                    videoConfig.getTargetFramerate()
                            )) {
                                result.unsupportedReason = "MediaCodecInfo.VideoCapabilities.areSizeAndRateSupported returned false";
                                continue;
                            }

                            result.isSupported = true;
                            result.encoderName = mediaCodecInfo.getName();
                            return result;
                        }
                    }
                }
            }
            return result;
        }
    }

    private native long instantiate(final Context context);
    private native void gatherCodecs(final long handle, final String urn, final BroadcastConfiguration configuration, final String h265Codec, final String callbackKey);
    private native void releaseImpl(final long handle);
}
