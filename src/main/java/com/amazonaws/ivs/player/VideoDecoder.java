/*
 * Decodes video samples pulled from upstream through an Android MediaCodec that draws onto an
 * output Surface, and passes each decoded buffer downstream as a DecodedImageBuffer whose render
 * and release callbacks decide whether the codec shows or drops it. configure reads the codec's
 * capabilities into a VideoDecoderConfig, which sets the adaptive maximum size and whether a
 * format change forces reconfiguration. configure hands the codec whatever outputSurface holds at
 * that moment, so setOutput is expected to run first. Output frames are gated by decoder state,
 * the base class playhead and actualPlayheadUs, which seekTo and the sync source keep current.
 */
package com.amazonaws.ivs.player;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * Also observes the sync source so the target playhead used for dropping late frames follows it.
 */
class VideoDecoder extends Decoder implements VideoFilter<Pullable<MediaSample>, DecodedImageBuffer>, SyncObserver
{
    private static final String TAG = "VideoDecoder";

    /**
     * Captures, per configure, whether the codec supports adaptive playback and the largest frame
     * size to advertise; failed capability lookups fall back to 1920x1080 without adaptive
     * playback.
     */
    static class VideoDecoderConfig
    {
        private static final int WIDTH_1080P = 1920;
        private static final int HEIGHT_1080P = 1080;

        private static final int WIDTH_2160P = 3840;
        private static final int HEIGHT_2160P = 2160;

        final boolean supportsAdaptivePlayback;
        final int maxWidth;
        final int maxHeight;

        MediaCodecInfo.CodecCapabilities codecCapabilities = null;
        MediaCodecInfo.VideoCapabilities videoCapabilities = null;

        // Target 1080p by default
        VideoDecoderConfig(MediaCodec decoder, String format)
        {
            // If the codec rejects the MIME type, codecCapabilities is nulled and the 1080p
            // defaults below are kept.
            try
            {
                codecCapabilities = decoder.getCodecInfo().getCapabilitiesForType(format);
                videoCapabilities = codecCapabilities.getVideoCapabilities();
            }
            catch (IllegalArgumentException e)
            {
                codecCapabilities = null;
                Logging.e("Failed to get codec capabilities", e);
            }

            int maxWidth = 1920;
            int maxHeight = 1080;
            boolean supportsAdaptivePlayback = false;

            if (codecCapabilities != null)
            {
                supportsAdaptivePlayback =
                        codecCapabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_AdaptivePlayback);

                try
                {
                    // Only allow 4k adaptive size if supported, otherwise defer to 1080p
                    if (videoCapabilities.getSupportedHeightsFor(WIDTH_2160P).contains(HEIGHT_2160P))
                    {
                        maxWidth = WIDTH_2160P;
                        maxHeight = HEIGHT_2160P;
                    }
                }
                catch (IllegalArgumentException ignored)
                {
                }
            }

            // Some decoders are capped to 1080p by name
            if (MediaCodecFactory.limitMaxDecodeSize(decoder.getName()))
            {
                maxWidth = WIDTH_1080P;
                maxHeight = HEIGHT_1080P;
            }

            this.supportsAdaptivePlayback = supportsAdaptivePlayback;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        // Default constructor
        private VideoDecoderConfig()
        {
            supportsAdaptivePlayback = false;
            maxWidth = WIDTH_1080P;
            maxHeight = HEIGHT_1080P;
        }
    }

    private Surface outputSurface;
    private VideoDecoderConfig config;
    private VideoFilter<DecodedImageBuffer,?> outputFilter;

    /**
     * Target playhead in microseconds from seekTo or the sync source; frames this far behind it,
     * or more, are not rendered.
     */
    private long actualPlayheadUs;
    private final long playheadToleranceUs;


    VideoDecoder(Decoder.Listener listener)
    {
        super(listener, MediaSample.TrackID.VIDEO, "MediaSink.video", -10);
        actualPlayheadUs = 0;
        // 100 ms as microseconds, 100,000.
        playheadToleranceUs = 100 /* ms */ * 1000L;
    }

    @Override
    protected String tag()
    {
        return TAG;
    }

    void initialize(MediaFormat decoderFormat)
    {
        super.initialize(decoderFormat, false);
    }

    @Override
    protected void configure()
    {
        // Rebuilt on every configure, so a new codec instance gets its own limits.
        config = new VideoDecoderConfig(decoder, decoderFormat.getString(MediaFormat.KEY_MIME));

        // Maximum sizes are advertised only for adaptive codecs; they let the codec size its
        // buffers for the largest frame so later resolution changes need no reconfigure.
        if (config.supportsAdaptivePlayback)
        {
            decoderFormat.setInteger(MediaFormat.KEY_MAX_WIDTH, config.maxWidth);
            decoderFormat.setInteger(MediaFormat.KEY_MAX_HEIGHT, config.maxHeight);
        }

        try
        {
            // The listener sees the format while the state is CONFIGURED; the state then moves to
            // FLUSHED.
            decoder.configure(decoderFormat, outputSurface, mediaCrypto, 0/* flags */);
            changeState(InternalState.CONFIGURED);
            if(listener != null)
            {
                listener.onInputFormatChanged(trackId, this, decoderFormat);
            }
            changeState(InternalState.FLUSHED);
        }
        catch(MediaCodec.CodecException e)
        {
            onError(decoder, e);
        }
        catch (IllegalStateException e)
        {
            IllegalStateException stateException = new IllegalStateException("MediaCodec state out of sync with decoder (start)", e);
            onError(new DecoderException(stateException, false, -1));
        }
    }

    @Override
    protected boolean shouldReconfigureForFormat(String newMime, String oldMime)
    {
        // Needs config, so configure must have run. Example: adaptive codec with the same MIME
        // returns false and keeps running; a non-adaptive codec returns true for every format
        // change, as does any MIME change.
        return !config.supportsAdaptivePlayback || !oldMime.equals(newMime);
    }

    @Override
    public void setOutputSurface(Surface outputSurface)
    {
        this.outputSurface = outputSurface;
    }

    @Override
    public void setOutput(Filter<DecodedImageBuffer, ?> output)
    {
        // The output must be a VideoFilter, since the codec draws straight into that filter's
        // input surface.
        outputFilter = (VideoFilter<DecodedImageBuffer, ?>) output;
        setOutputSurface(outputFilter.getInputSurface());
    }

    @Override
    public Surface getInputSurface()
    {
        // Samples arrive by pulling from upstream, not through a surface.
        return null;
    }

    @Override
    public void receive(Pullable<MediaSample> upstream)
    {
        this.upstream = upstream;
    }

    @Override
    public void release(Handler decoderHandler)
    {
        // Signals end of stream first; teardown runs only when the move to RELEASED succeeds.
        endOfStream();

        if (changeState(InternalState.RELEASED))
        {
            if (decoderHandler != null)
            {
                // Posting runs stop and release on the decoder thread after callbacks already
                // queued there.
                decoderHandler.post(this::releaseInternal);
            }
            else
            {
                releaseInternal();
            }
        }
    }

    private void releaseInternal()
    {
        // The state is checked again because this may run later on another thread; stop and
        // release sit in separate try blocks so a failed stop still releases, and the decoder
        // thread's looper quits last.
        if (getCurrentState() == InternalState.RELEASED)
        {
            try
            {
                decoder.stop();
            }
            catch (Exception ignored)
            {
            }
            try
            {
                decoder.release();
            }
            catch (Exception ignored)
            {
            }
            handler.getLooper().quitSafely();
        }
    }

    /**
     * Wraps the decoded output buffer and hands it to the output filter if it should be rendered,
     * otherwise releases it right away.
     */
    @Override
    public void onOutputBufferAvailable(MediaCodec mediaCodec, int bufferIndex, MediaCodec.BufferInfo bufferInfo)
    {
        // A nonzero flag test marks the buffer that ends the stream.
        boolean isEndOfStream = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) > 0;
        boolean render = shouldRenderFrame(bufferInfo);

        // An end-of-stream buffer while a reconfigure is pending is not forwarded or reported;
        // handleReconfiguration takes over.
        if (isEndOfStream && awaitingReconfigure)
        {
            handleReconfiguration();
            return;
        }

        FrameInfo frameInfo = new FrameInfo(bufferInfo.presentationTimeUs, 0, isEndOfStream);
        DecodedImageBuffer frameBuffer = new DecodedImageBuffer(frameInfo, bufferIndex);

        // Drop the frame on release if it was never rendered
        frameBuffer.releaseCallback = () ->
        {
            // Drops the frame only if it was not rendered and its timestamp is still expected;
            // removeExpected runs in every case so the timestamp leaves the expected set whether
            // shown or dropped.
            if (!frameBuffer.rendered && isExpected(bufferInfo.presentationTimeUs))
            {
                try
                {
                    mediaCodec.releaseOutputBuffer(bufferIndex, false);
                }
                catch (MediaCodec.CodecException e)
                {
                    onError(mediaCodec, e);
                }
                catch (IllegalStateException ignored) { }

                if(listener != null)
                {
                    // Reported with true here and false on the render path.
                    listener.onFrameRendered(trackId, this, bufferInfo.presentationTimeUs, true, isEndOfStream);
                }
            }

            removeExpected(bufferInfo.presentationTimeUs);
        };

        // Returns whether the frame has been rendered
        frameBuffer.render = () ->
        {
            // render was fixed when the buffer arrived, so later state changes don't alter it; a
            // false return lets the consumer know no frame will reach its surface.
            frameBuffer.rendered =  render;
            if (render && isExpected(bufferInfo.presentationTimeUs))
            {
                try
                {
                    if(listener != null)
                    {
                        listener.onFrameRendered(trackId, this, bufferInfo.presentationTimeUs, false, isEndOfStream);
                    }

                    // The timestamp overload renders the buffer, with microseconds scaled to
                    // nanoseconds, e.g. 2,000,000 µs becomes 2,000,000,000 ns.
                    mediaCodec.releaseOutputBuffer(bufferIndex, bufferInfo.presentationTimeUs * 1000L);
                }
                catch (MediaCodec.CodecException e)
                {
                    onError(mediaCodec, e);
                }
                catch (IllegalStateException ignored) { }

                return true;
            }

            return false;
        };

        // End-of-stream buffers go downstream even when not rendered so the next filter sees the
        // end; currentPlayhead only moves forward because of max.
        if(outputFilter != null && (render || isEndOfStream))
        {
            currentPlayhead = Math.max(currentPlayhead, bufferInfo.presentationTimeUs);
            outputFilter.receive(frameBuffer);
        }
        else
        {
            // Buffers with no output filter, or neither renderable nor end of stream, are released
            // at once through the callback above.
            frameBuffer.release();
        }

        if(listener != null)
        {
            // Reported for every wrapped buffer, dropped or not.
            listener.onFrameDecoded(trackId, this, bufferInfo.presentationTimeUs);
        }
    }

    /**
     * Example: actualPlayheadUs 5,000,000; pts 4,950,000 lags 50,000 and passes, pts 4,850,000
     * lags 150,000 and is dropped; a pts ahead of the target gives a negative lag and passes.
     */
    private boolean shouldRenderFrame(MediaCodec.BufferInfo bufferInfo)
    {
        InternalState currentState = getCurrentState();
        return (currentState == InternalState.RUNNING || currentState == InternalState.PAUSED) &&
                bufferInfo.presentationTimeUs >= currentPlayhead &&
               (actualPlayheadUs - bufferInfo.presentationTimeUs) < playheadToleranceUs &&
                isExpected(bufferInfo.presentationTimeUs);
    }

    /**
     * Key for format comparison built from size, MIME and codec-specific data; ByteBuffer hashCode
     * depends on the remaining bytes, and missing csd adds nothing. Example: 1280x720 video/avc
     * with no csd gives ",1280,720,video/avc".
     */
    @Override
    protected String hashMediaFormat(MediaFormat mediaFormat)
    {
        int width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
        String codec = mediaFormat.getString(MediaFormat.KEY_MIME);

        ByteBuffer csd0 = mediaFormat.getByteBuffer("csd-0");
        ByteBuffer csd1 = mediaFormat.getByteBuffer("csd-1");

        String csd0Hash = csd0 != null ? "," + csd0.hashCode() : "";
        String csd1Hash = csd1 != null ? "," + csd1.hashCode() : "";

        return "," + width + "," + height + "," + codec + csd0Hash + csd1Hash;
    }

    @Override
    public void seekTo(long actualPlayheadUs)
    {
        super.seekTo(actualPlayheadUs);
        // Recorded after the base class seek so late frames are measured against the new position.
        this.actualPlayheadUs = actualPlayheadUs;
    }

    @Override
    public void onSyncSourceConnected(SyncSource syncSource)
    {
        // no-op, required by interface
    }

    @Override
    public void onTargetTimeChanged(SyncSource syncSource, long actualPlayheadUs)
    {
        // Moves the drop threshold used by shouldRenderFrame.
        this.actualPlayheadUs = actualPlayheadUs;
    }

    @Override
    public void onSyncSourceDisconnected(SyncSource syncSource)
    {
        // no-op, required by interface
    }
}
