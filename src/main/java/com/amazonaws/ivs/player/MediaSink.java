/*
 * Connects a native player to Android media decoding. The native side drives it through its
 * private methods such as configure, enqueueBuffer, play, pause, seekTo and reset, and it reports
 * back through the native on* methods, each given the stored handle. Each audio or video track id
 * gets a Track whose filter chain runs buffer filter, decoder, output stage and then an inline
 * sink that feeds presented frame times into onFrameReceived. Playback state lives in an Fsm of
 * InternalState. checkPlaybackReadyState picks buffering, playing or ended from how much media the
 * tracks hold, and it runs after configure, after samples arrive while buffering, on play and when
 * a decoder asks for data.
 */
package com.amazonaws.ivs.player;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

class MediaSink implements Decoder.Listener, Consumer {
    static String TAG = "MediaSink";

    /**
     * Owns one track's filter chain. The first configure builds it in flow order (buffer filter,
     * decoder, output stage, inline sink), so index 0 is the BufferFilter and index 1 the decoder,
     * and most methods forward the call to each component in that order.
     */
    static class Track {
        public ArrayList<Filter> components;
        private final int trackId;
        private final Listener listener;
        /**
         * Set by reset so the next configure re-initializes the existing decoder with the new
         * format instead of only recording it.
         */
        private boolean needsReconfigure = false;
        /**
         * Latest configured format, stamped onto each enqueued sample and cleared by reset.
         */
        private MediaFormat format;

        interface Listener {
            void onFrameReceived(int trackId, FrameInfo frameInfo);
        }

        Track(int trackId, Listener listener) {
            this.trackId = trackId;
            this.components = new ArrayList<>();
            this.listener = listener;
        }

        /**
         * Sums what every component holds, e.g. 300 ms in the buffer filter plus 40 ms in the
         * decoder gives 340. An unconfigured track reports 0.
         */
        long bufferDurationMs() {
            if (components.isEmpty()) return 0;
            long duration = 0;
            for (Filter component : components) {
                duration += component.bufferDurationMs();
            }
            return duration;
        }

        /**
         * End of stream is read only from the head BufferFilter, so an unconfigured track never
         * reports it.
         */
        boolean hasEOS() {
            if (components.isEmpty()) return false;
            return ((BufferFilter) components.get(0)).hasEOS();
        }

        /**
         * Samples are ignored until configure has built the chain. The current format is attached
         * to each sample before it enters the head filter.
         */
        void enqueue(MediaSample sample) {
            if (!components.isEmpty()) {
                sample.format = format;
                components.get(0).receive(sample);
            }
        }

        void play() {
            for (Filter component : components) {
                component.play();
            }
        }

        void remove(long startPosition, long endPosition) {
            for (Filter component : components) {
                component.remove(startPosition, endPosition);
            }
        }

        void release(Handler notificationHandler) {
            for (Filter component : components) {
                component.release(notificationHandler);
            }
            components.clear();
        }

        void pause() {
            for (Filter component : components) {
                component.pause();
            }
        }

        void seekTo(long position) {
            for (Filter component : components) {
                component.seekTo(position);
            }
        }

        void flush() {
            for (Filter component : components) {
                component.flush();
            }
        }

        /**
         * Keeps the components but makes the next configure re-initialize the decoder, and forgets
         * the format until then.
         */
        void reset() {
            for (Filter component : components) {
                component.reset();
            }
            needsReconfigure = true;
            format = null;
        }

        void endOfStream() {
            for (Filter component : components) {
                component.endOfStream();
            }
        }

        void setPlaybackRate(float rate) {
            for (Filter component : components) {
                component.setPlaybackRate(rate);
            }
        }

        /**
         * Only audio components take a volume, so on a video track this changes nothing.
         */
        void setVolume(float volume) {
            for (Filter component : components) {
                if (component.kind() == Filter.Kind.AUDIO) {
                    ((AudioFilter)component).setVolume(volume);
                }
            }
        }


        /**
         * Walks from the last component down to index 1, never index 0, and gives the surface only
         * to the first VideoFilter it meets, then stops.
         */
        void setSurface(Surface surface) {
            for(int i = components.size() - 1; i > 0; i--) {
                if (VideoFilter.class.isAssignableFrom(components.get(i).getClass())){
                    ((VideoFilter)components.get(i)).setOutputSurface(surface);
                    return;
                }
            }
        }

        /**
         * Dispatches on track id; any other id leaves the track unconfigured.
         */
        void configure(MediaFormat format, Platform platform, SyncSource syncSource, Surface surface, Context context, MediaSink sink) {
            if (trackId == MediaSample.TrackID.VIDEO.value)
                configureVideo(format, syncSource, surface, context, sink);
            else
            if (trackId == MediaSample.TrackID.AUDIO.value)
                configureAudio(format, platform, syncSource, sink);
        }

        void configureVideo(MediaFormat format, SyncSource syncSource, Surface surface, Context context, MediaSink sink) {
            if (trackId != MediaSample.TrackID.VIDEO.value) {
                return;
            }
            int width = format.getInteger(MediaFormat.KEY_WIDTH);
            int height = format.getInteger(MediaFormat.KEY_HEIGHT);
            final String mime = format.getString(MediaFormat.KEY_MIME);

            this.format = format;
            // The decoder is initialized on the first build or after reset. A repeat configure of
            // an intact chain only records the new format.
            boolean reconfig = components.isEmpty() || needsReconfigure;
            needsReconfigure = false;

            VideoDecoder decoder;
            // The first configure builds buffer, decoder, frame transformer and inline sink, and
            // registers the transformer and the decoder with the shared sync source.
            if (components.isEmpty()) {
                decoder = new VideoDecoder(sink);
                VideoFrameTransformerFilter videoFrameTransformerFilter = new VideoFrameTransformerFilter(sink, sink, context);
                // Frames leaving the chain are reported to the listener tagged with this track's
                // id.
                InlineSink<FrameInfo> inlineFilterSink = new InlineSink<>(b -> listener.onFrameReceived(trackId, b));
                BufferFilter bufferFilter = new BufferFilter();
                bufferFilter.setOutput(decoder);
                decoder.setOutput(videoFrameTransformerFilter);
                syncSource.addObserver(videoFrameTransformerFilter);
                syncSource.addObserver(decoder);

                videoFrameTransformerFilter.setOutputSurface(surface);
                videoFrameTransformerFilter.setOutput(inlineFilterSink);

                components.add(bufferFilter);
                components.add(decoder);
                components.add(videoFrameTransformerFilter);
                components.add(inlineFilterSink);
            } else {
                // Reuses the decoder from its fixed slot in the chain.
                decoder = (VideoDecoder) components.get(1);
            }

            if (reconfig)
                decoder.initialize(format);

        }

        void configureAudio(MediaFormat format, Platform platform, SyncSource syncSource, MediaSink sink) {
            if (trackId != MediaSample.TrackID.AUDIO.value) {
                return;
            }
            // Same rule as the video path: initialize on first build or after reset only.
            boolean reconfigure = components.isEmpty() || needsReconfigure;
            needsReconfigure = false;
            this.format = format;

            AudioDecoder decoder;
            if (components.isEmpty()) {
                decoder = new AudioDecoder(sink);
                // The audio renderer is configured once with the first format, and its session id
                // goes to the platform. Later formats only re-initialize the decoder.
                AudioRendererFilter audio = new AudioRendererFilter();
                audio.setSyncSource(syncSource);
                audio.configure(format);
                decoder.setOutput(audio);

                InlineSink<FrameInfo> inlineFilterSink = new InlineSink<>(b -> listener.onFrameReceived(trackId, b));
                BufferFilter bufferFilter = new BufferFilter();

                audio.setOutput(inlineFilterSink);
                platform.setAudioSessionId(audio.getAudioSessionId());
                bufferFilter.setOutput(decoder);

                // The list order matches the data flow, which hasEOS, the reuse branch and
                // setSurface depend on.
                components.add(bufferFilter);
                components.add(decoder);
                components.add(audio);
                components.add(inlineFilterSink);
            } else {
                decoder = (AudioDecoder) components.get(1);
            }

            if (reconfigure) {
                decoder.initialize(format, false);
            }

        }
    }

    /**
     * Accepts and discards any output handed to this Consumer.
     */
    public void accept(Object output) {}

    /**
     * Values sent to native in onSinkStateChanged. The -1 entry marks states whose transitions are
     * never reported.
     */
    enum PlayerState {
        UNUSED_DONT_SIGNAL_TRANSITION(-1),
        PLAYING(0),
        IDLE(1),
        ENDED(2),
        RESET(3),
        BUFFERING(4)
        ;

        public final long value;

        PlayerState(long value) {
            this.value = value;
        }
    }

    enum InternalState {
        IDLE(0),
        BUFFERING(1),
        PLAYING(2),
        PAUSING(3),
        PAUSED(4),
        ENDED(5);

        public final long value;

        InternalState(long value) {
            this.value = value;
        }

        /**
         * ENDED is reported as BUFFERING, and both pausing states as IDLE. IDLE maps to the
         * unreported value, so a move out of IDLE is never signalled.
         */
        PlayerState mappedState() {
            switch (this) {
                case ENDED:
                case BUFFERING:
                    return PlayerState.BUFFERING;
                case PAUSING:
                case PAUSED:
                    return PlayerState.IDLE;
                case PLAYING:
                    return PlayerState.PLAYING;
                case IDLE:
                default:
                    return PlayerState.UNUSED_DONT_SIGNAL_TRANSITION;
            }
        }

        /**
         * Allowed moves for the Fsm. For example, PAUSING is reachable only from BUFFERING or
         * PLAYING, and ENDED leads only back to BUFFERING.
         */
        static Map<InternalState, List<InternalState>> transitions() {
            Map<InternalState, List<InternalState>> transitions = new HashMap<>();
            transitions.put(IDLE, List.of(BUFFERING));
            transitions.put(BUFFERING, List.of(PLAYING, PAUSING, ENDED));
            transitions.put(PAUSING, List.of(PAUSED, ENDED));
            transitions.put(PLAYING, List.of(PAUSING, BUFFERING, ENDED));
            transitions.put(PAUSED, List.of(ENDED, BUFFERING, PLAYING));
            transitions.put(ENDED, List.of(BUFFERING));
            return transitions;
        }
    }


    /**
     * Native handle passed back with every native callback.
     */
    private final long handle;
    private final Fsm<InternalState> internalState;
    private boolean hasFirstVideoFrame;
    private final Context context;
    private final Platform platform;
    private final SyncSource syncSource;
    private Surface outputSurface;

    /**
     * Keyed by track id value; configure adds only the audio and video ids.
     */
    private Map<Integer, Track> tracks;
    /**
     * Media, in milliseconds, the fullest track must hold before playback may start.
     */
    private long minBufferDurationMs;

    /**
     * Counters and timestamps behind the statistics report, restarted by resetStats when playback
     * starts.
     */
    private long startPlaybackTime;
    private long lastStatsTime;
    private long frameDecodedCount;
    private long frameRenderedCount;
    private long droppedFrameCount;

    /**
     * Whether the initial video size was already sent; cleared by reset.
     */
    private boolean hasUpdatedSize = false;
    /**
     * Highest presentation time seen, in microseconds. A seek sets it, and reset or removal after
     * the end clears it.
     */
    private long currentPlayheadUs = 0;
    /**
     * Whether play was requested. Playback starts only once this is set and enough media is
     * buffered.
     */
    private boolean wantsToPlay;

    /**
     * Clock for playback without an audio track. It is created when playing starts and released on
     * pause or buffering.
     */
    private WallTimeSource wallTimeSource;
    private float playbackRate = 1.0f;
    private float volume = 1.0f;

    /**
     * Keys for the decoder's crop rectangle, read in onOutputFormatChanged.
     */
    private static final String FORMAT_KEY_CROP_LEFT = "crop-left";
    private static final String FORMAT_KEY_CROP_RIGHT = "crop-right";
    private static final String FORMAT_KEY_CROP_TOP = "crop-top";
    private static final String FORMAT_KEY_CROP_BOTTOM = "crop-bottom";

    // Native API
    native void onSinkStateChanged(long handle, long playerState);
    native void onSinkTimeUpdate(long handle, long timeUs);
    native void onSinkVideoStatistics(long handle, Statistics statistics);
    native void onSinkVideoFirstFrame(long handle, long timeUs);
    native void onSinkDurationChanged(long handle, long durationUs);
    native void onSinkModeChanged(long handle, long mode);
    native void onSinkFormatChanged(long handle, long trackId, MediaDecoderInfo decoderInfo);
    native void onSinkError(long handle, PlayerException e);
    native void onSinkRecoverableError(long handle, PlayerException e);
    native void releaseSample(long handle, long userId);

    /**
     * Starts in IDLE with no tracks and one sync source shared by every track it builds.
     */
    private MediaSink(long handle, Context context, Platform platform) {
        this.handle = handle;
        this.internalState = new Fsm<>(InternalState.transitions(), InternalState.IDLE);
        this.hasFirstVideoFrame = false;
        this.tracks = new HashMap<>();
        this.context = context;
        this.syncSource = new SyncSource();
        this.platform = platform;
    }

    /**
     * Resets first, then asks to move to ENDED; from IDLE that move is not in the transition
     * table.
     */
    private void release() {
        reset();
        changeState(InternalState.ENDED);
    }

    /**
     * Reconfigures an existing track or builds a new one for audio or video ids. A failure is
     * reported through onSinkError and returns before the readiness check.
     */
    private void configure(int trackId, MediaFormat format) {
        lastStatsTime = System.currentTimeMillis();

        if (tracks.containsKey(trackId)) {
            Track track = tracks.get(trackId);
            if (track != null) {
                try {
                    track.configure(format, platform, syncSource, outputSurface, context, this);
                } catch (Exception e) {
                    PlayerException ex = new PlayerException("Track.configure", ErrorType.ERROR, -1, "Track configuration failed: " + e.getMessage());
                    onSinkError(handle, ex);
                    return;
                }
            }
        } else
        if (trackId == MediaSample.TrackID.AUDIO.value || trackId == MediaSample.TrackID.VIDEO.value) {
            Track track = new Track(trackId, this::onFrameReceived);
            try {
                track.configure(format, platform, syncSource, outputSurface, context, this);
            } catch (Exception e) {
                PlayerException ex = new PlayerException("Track.configure", ErrorType.ERROR, -1, "Track configuration failed: " + e.getMessage());
                onSinkError(handle, ex);
                return;
            }
            // A new track is stored only after it has been positioned at the current playhead and
            // given the current volume.
            track.seekTo(currentPlayheadUs);
            track.setVolume(volume);

            tracks.put(trackId, track);
        }

        // Runs as well for ids that were ignored.
        checkPlaybackReadyState();
    }

    private void endOfStream() {
        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().endOfStream();
        }
    }

    private void enqueueBuffer(int trackId, MediaSample sample, long userId) {
        // Samples for tracks that were never configured are ignored.
        if (!tracks.containsKey(trackId) || tracks.get(trackId) == null) {
            return;
        }

        // The first sample after IDLE starts buffering.
        if (internalState.getCurrentState() == InternalState.IDLE) {
            setBuffering();
        }

        // The release callback hands userId back to native through releaseSample.
        sample.setReleaseCallback(() -> releaseSample(handle, userId));

        Track track = tracks.get(trackId);
        if (track != null) {
            track.enqueue(sample);
        }

        // New data can start playback here only while buffering; during playback the check comes
        // from decoder requests instead.
        if (internalState.getCurrentState() == InternalState.BUFFERING) {
            checkPlaybackReadyState();
        }
    }

    private void flush() {
        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().flush();
        }
    }

    /**
     * Only records the request; playback starts when checkPlaybackReadyState finds enough media.
     */
    private void play() {
        wantsToPlay = true;
        checkPlaybackReadyState();
    }

    private void pause() {
        // The request is cleared even when pausing is not allowed, as from IDLE, PAUSED or ENDED.
        wantsToPlay = false;

        if (!internalState.isValidNextState(InternalState.PAUSING)) {
            return;
        }

        // Passes through PAUSING to PAUSED. Both map to IDLE, so native hears one change, on
        // leaving BUFFERING or PLAYING.
        changeState(InternalState.PAUSING);

        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().pause();
        }
        // Dropping the wall clock means the next play creates a fresh one at the current playhead.
        if (wallTimeSource != null) {
            wallTimeSource.release();
            wallTimeSource = null;
        }

        changeState(InternalState.PAUSED);
    }

    /**
     * Releases every track with a dedicated handler thread and blocks until that thread has
     * drained. It then clears the playback bookkeeping so the next configure builds fresh chains.
     */
    private void reset() {
        HandlerThread releaseTrackThread = new HandlerThread("MediaSink.release");
        releaseTrackThread.start();
        Handler releaseTrackHandler = new Handler(releaseTrackThread.getLooper());

        // Ensure the sink is paused before its tracks are released
        pause();

        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().release(releaseTrackHandler);
        }

        // The marker is posted after the release calls and runs after anything already posted to
        // the same handler without delay, so waiting on it waits for that work. It also quits the
        // thread.
        CountDownLatch latch = new CountDownLatch(1);
        releaseTrackHandler.post(() -> {
            latch.countDown();
            releaseTrackHandler.getLooper().quitSafely();
        });

        try { latch.await(); } catch (InterruptedException ignored) {}

        tracks.clear();
        currentPlayheadUs = 0;
        hasUpdatedSize = false;
        hasFirstVideoFrame = false;
        wantsToPlay = false;
        // Observers are cleared because each new chain registers its own decoder and transformer
        // again.
        syncSource.clearObservers();
    }

    private void setMaxBufferDuration(long durationUs) {
        // no-op
    }

    private void setMinBufferDuration(long durationUs) {
        // Stored as durationUs divided by 1250 with integer division, e.g. 2,500,000 gives 2000.
        minBufferDurationMs = durationUs / 1250;
    }

    private void setSourceDuration(long durationUs) {
        //no-op
    }

    private void remove(long startPositionUs, long endPositionUs) {
        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().remove(startPositionUs, endPositionUs);
        }
        // After the end, removal also rewinds the playhead to 0.
        if (internalState.getCurrentState() == InternalState.ENDED)
            currentPlayheadUs = 0;
    }

    /**
     * Valid from IDLE, PLAYING, PAUSED or ENDED. The tracks pause and the wall clock is dropped
     * while data arrives.
     */
    private void setBuffering() {
        if (!internalState.isValidNextState(InternalState.BUFFERING)) {
            return;
        }

        changeState(InternalState.BUFFERING);
        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().pause();
        }
        if (wallTimeSource != null) {
            wallTimeSource.release();
            wallTimeSource = null;
        }
    }

    private void setPlaybackRate(float rate) {
        // Remembered so checkPlaybackReadyState can apply it again when playback starts; it also
        // reaches the wall clock if one exists.
        playbackRate = rate;

        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().setPlaybackRate(rate);
        }
        if (wallTimeSource != null)
            wallTimeSource.setPlaybackRate(rate);
    }

    private void seekTo(long positionUs) {
        // Negative positions clamp to 0. Tracks are flushed before the playhead is set, and then
        // each track is told the new position.
        positionUs = Math.max(0, positionUs);

        flush();
        currentPlayheadUs = positionUs;

        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().seekTo(positionUs);
        }

        onSinkTimeUpdate(handle, positionUs);
        // A seek after the end re-enters BUFFERING so playback can resume.
        if (internalState.getCurrentState() == InternalState.ENDED) {
            changeState(InternalState.BUFFERING);
        }
    }

    private void setVolume(float volume) {
        this.volume = volume;

        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().setVolume(volume);
        }
    }

    private void setSurface(Surface surface) {
        // Kept so tracks configured later get the surface.
        outputSurface = surface;
        for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
            entry.getValue().setSurface(surface);
        }
    }

    /**
     * Order of checks: ended if end of stream is known and media ran low, else buffering if low,
     * else start playing if it was requested and is allowed. For example, while BUFFERING with a
     * minimum of 2000 ms and tracks holding 2100 and 800 ms, the fullest track is 2100, so
     * playback may start.
     */
    private void checkPlaybackReadyState() {
        boolean needsMoreMedia = checkNeedsMoreMedia();

        if (hasEOS() && needsMoreMedia) {
            pause();
            changeState(InternalState.ENDED);
            return;
        }

        if (needsMoreMedia) {
            setBuffering();
            return;
        }

        if (wantsToPlay && internalState.isValidNextState(InternalState.PLAYING)) {
            // If there's no audio, then the wall time source is needed to handle video playback.
            // It is initialized with the currentPlayheadUs.
            if (!tracks.containsKey(MediaSample.TrackID.AUDIO.value) && wallTimeSource == null) {
                wallTimeSource = new WallTimeSource(syncSource, currentPlayheadUs);
            }

            // Tracks start and the rate is applied again before the state becomes PLAYING.
            // Statistics restart from this moment.
            for (Map.Entry<Integer, Track> entry : tracks.entrySet()) {
                entry.getValue().play();
            }
            setPlaybackRate(playbackRate);


            changeState(InternalState.PLAYING);
            resetStats();
        }
    }

    /**
     * Needs more when the fullest track holds less than the target. The target is
     * minBufferDurationMs while not playing and before end of stream, and 1 ms otherwise, so
     * playback stalls only once every track holds 0. With no tracks this is true unless the target
     * is 0.
     */
    private boolean checkNeedsMoreMedia() {
        // Ignore buffering state if the EOS has been signaled; no reason to continue to buffer.
        long desiredDurationMs = !hasEOS() && internalState.getCurrentState() != InternalState.PLAYING && true ? minBufferDurationMs: 1;

        long durationMs = 0;
        for (Track track : tracks.values()) {
            durationMs = Math.max(track.bufferDurationMs(), durationMs);
        }
        return durationMs < desiredDurationMs;
    }

    /**
     * True if any track's buffer filter has seen end of stream.
     */
    private boolean hasEOS() {
        boolean eos = false;
        for (Track track : tracks.values()) {
            eos |= track.hasEOS();
        }
        return eos;
    }

    /**
     * The playhead only moves forward. Audio frames drive time updates, and video frames do so
     * only when no audio track exists.
     */
    private void onFrameReceived(int trackId, FrameInfo frameInfo) {
        currentPlayheadUs = Math.max(currentPlayheadUs, frameInfo.presentationTimeUs);
        if (trackId == MediaSample.TrackID.AUDIO.value || !this.tracks.containsKey(MediaSample.TrackID.AUDIO.value))
            onSinkTimeUpdate(handle, currentPlayheadUs);
    }

    /**
     * Native hears of a real transition only when the mapped state differs and the previous mapped
     * value is not -1. For example, BUFFERING to PLAYING sends 0, while PAUSING to PAUSED and IDLE
     * to BUFFERING send nothing.
     */
    void changeState(InternalState newState) {
        InternalState currentState = internalState.getCurrentState();
        boolean changed = internalState.changeState(newState);
        if (changed && currentState.mappedState().value >= 0L) {
            if (currentState.mappedState() != internalState.getCurrentState().mappedState()) {
                onSinkStateChanged(handle, internalState.getCurrentState().mappedState().value);
            }
        }
    }

    void resetStats() {
        frameDecodedCount = 0;
        frameRenderedCount = 0;
        startPlaybackTime = System.currentTimeMillis();
        lastStatsTime = System.currentTimeMillis();
        droppedFrameCount = 0;
    }

    // Decoder.Listener
    @Override
    public void onFrameDecoded(MediaSample.TrackID trackId, Decoder decoder, long frameCount){
        frameDecodedCount++;
    }

    @Override
    public void onFrameRendered(MediaSample.TrackID trackId, Decoder decoder, long frameCount, boolean dropped, boolean repeating){
        // Counts rendered or dropped frames. The first callback since reset also reports the first
        // frame using frameCount.
        if (dropped) {
            droppedFrameCount++;
        } else {
            frameRenderedCount++;
        }

        if (!hasFirstVideoFrame) {
            hasFirstVideoFrame = true;
            onSinkVideoFirstFrame(handle, frameCount);
        }

        long sysTime = System.currentTimeMillis();
        // Statistics go out only while PLAYING and once more than 100 ms has passed since the last
        // report. Frame rate is rendered frames per elapsed second since resetStats, e.g. 90
        // frames in 3000 ms gives 30.
        if (lastStatsTime < sysTime - 100 && (internalState.getCurrentState() == InternalState.PLAYING)) {
            lastStatsTime = sysTime;

            Statistics statistics = new Statistics();
            statistics.setDecodedFrames((int)frameDecodedCount);
            statistics.setRenderedFrames((int)frameRenderedCount);
            statistics.setFrameRate((int)Math.round((double)(frameRenderedCount * 1000) / (sysTime - startPlaybackTime)));
            statistics.setDroppedFrames((int)droppedFrameCount);
            statistics.setBitRate(0);
            onSinkVideoStatistics(handle, statistics);
        }
    }

    @Override
    public void onOutputFormatChanged(MediaSample.TrackID trackId, Decoder decoder, MediaFormat outputFormat){
        if (trackId == MediaSample.TrackID.VIDEO) {
            VideoRenderer.VideoSizeListener videoSizeListener = platform.getVideoSizeListener();
            if (videoSizeListener != null) {
                int width = outputFormat.getInteger(MediaFormat.KEY_WIDTH);
                int height = outputFormat.getInteger(MediaFormat.KEY_HEIGHT);

                // Crop bounds are inclusive, so left 0 and right 1919 give a width of 1920.
                if(outputFormat.containsKey(FORMAT_KEY_CROP_LEFT) && outputFormat.containsKey(FORMAT_KEY_CROP_RIGHT) &&
                        outputFormat.containsKey(FORMAT_KEY_CROP_TOP) && outputFormat.containsKey(FORMAT_KEY_CROP_BOTTOM)){
                    int cropLeft = outputFormat.getInteger(FORMAT_KEY_CROP_LEFT);
                    int cropRight = outputFormat.getInteger(FORMAT_KEY_CROP_RIGHT);
                    int cropTop = outputFormat.getInteger(FORMAT_KEY_CROP_TOP);
                    int cropBottom = outputFormat.getInteger(FORMAT_KEY_CROP_BOTTOM);

                    width = cropRight - cropLeft + 1;
                    height = cropBottom - cropTop + 1;
                }

                videoSizeListener.onSizeChange(width, height);
            }
        }
    }

    @Override
    public void onInputFormatChanged(MediaSample.TrackID trackId, Decoder decoder, MediaFormat inputFormat){
        // Reports decoder info for any track. For video it also records the MIME type and sends
        // the input size once, until reset clears hasUpdatedSize.
        MediaDecoderInfo decoderInfo = new MediaDecoderInfo(decoder.getCodec());
        onSinkFormatChanged(handle, trackId.value, decoderInfo);

        if (trackId == MediaSample.TrackID.VIDEO) {
            String mimeType = inputFormat.getString(MediaFormat.KEY_MIME);
            platform.setVideoMediaType(mimeType);

            // Pass initial video size to the size listener
            if (!hasUpdatedSize) {
                hasUpdatedSize = true;
                int width = inputFormat.getInteger(MediaFormat.KEY_WIDTH);
                int height = inputFormat.getInteger(MediaFormat.KEY_HEIGHT);
                VideoRenderer.VideoSizeListener videoSizeListener = platform.getVideoSizeListener();
                if (videoSizeListener != null) {
                    videoSizeListener.onSizeChange(width, height);
                }
            }
        }
    }

    @Override
    public void onNeedMoreData(MediaSample.TrackID trackId, Decoder decoder){
        // A decoder asking for data runs the readiness check, which may return to buffering or end
        // playback.
        checkPlaybackReadyState();
    }

    @Override
    public void onError(MediaSample.TrackID trackId, Decoder decoder, Decoder.DecoderException exception){
        // Decoder failures are forwarded as recoverable or fatal player errors, tagged with the
        // decoder's tag.
        PlayerException e = new PlayerException(decoder.tag(), ErrorType.ERROR, exception.errorCode, exception.getMessage());
        if (exception.isRecoverable) {
            onSinkRecoverableError(handle, e);
        } else {
            onSinkError(handle, e);
        }
    }
}
