/*
 * Decodes audio samples pulled from an upstream Pullable through MediaCodec and pushes each
 * decoded output to an output filter as a DecodedAudioBuffer. The lifecycle, the handler thread,
 * the playhead and the set of expected timestamps come from Decoder. In RUNNING or PAUSED, an
 * output is copied into a pooled direct buffer and delivered only when its timestamp is expected
 * and not behind the playhead, or when it is end of stream. The codec's output index is released
 * only when the consumer releases the DecodedAudioBuffer, and the copy then returns to the pool.
 * An end-of-stream output that arrives while a reconfigure is pending triggers
 * handleReconfiguration instead of delivery.
 */
package com.amazonaws.ivs.player;

import static android.os.Process.THREAD_PRIORITY_AUDIO;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;

class AudioDecoder extends Decoder implements Filter<Pullable<MediaSample>, DecodedAudioBuffer> {
    private static final String TAG = "AudioDecoder";

    /**
     * This pool holds direct buffers handed back by consumers, so each output does not need a
     * fresh allocation; returned buffers are added on the handler thread.
     */
    private final ArrayDeque<ByteBuffer> audioBuffers = new ArrayDeque<>();
    private Filter<DecodedAudioBuffer, ?> outputFilter;

    AudioDecoder(Listener listener) {
        super(listener, MediaSample.TrackID.AUDIO, "MediaSink.audio", THREAD_PRIORITY_AUDIO);
    }

    @Override
    protected String tag() {
        return TAG;
    }

    @Override
    protected void configure() {
        // The codec is configured with no surface. The listener is told of the format between the
        // CONFIGURED and FLUSHED states.
        try {
            decoder.configure(decoderFormat, null, mediaCrypto, 0);
            changeState(InternalState.CONFIGURED);
            if (listener != null) {
                listener.onInputFormatChanged(trackId, this, decoderFormat);
            }
            changeState(InternalState.FLUSHED);
        } catch (MediaCodec.CodecException ex) {
            onError(decoder, ex);
        } catch (IllegalStateException ex) {
            IllegalStateException exc = new IllegalStateException("MediaCodec state out of sync with decoder (configure)", ex);
            onError(new DecoderException(exc, false, -1));
        }
    }

    @Override
    public void processException(Exception exception) {
        if (outputFilter != null) {
            outputFilter.processException(exception);
        }
    }
    @Override
    public void setOutput(Filter<DecodedAudioBuffer, ?> output) {
        outputFilter = output;
    }

    @Override
    public void receive(Pullable<MediaSample> input) {
        upstream = input;
    }

    @Override
    public void release(Handler onComplete) {
        // The method continues only when changeState reports the move to RELEASED, so teardown
        // runs at most once per successful transition.
        if (!changeState(InternalState.RELEASED)) return;
        // Teardown runs on the onComplete handler's thread when one is given, otherwise inline.
        if (onComplete != null) onComplete.post(this::releaseInternal);
        else releaseInternal();
    }

    private void releaseInternal() {
        // A posted run checks again, because the state may have changed between posting and
        // running.
        if (getCurrentState() != InternalState.RELEASED) return;
        clearBufferQueue();
        // Failures from stop and release are ignored so the rest of teardown still runs.
        try {
            decoder.stop();
        } catch (Exception ex) {}

        try {
            decoder.release();
        } catch (Exception ex) {}

        // The latch is counted down only after every task queued before it on the handler has run.
        // The looper therefore quits after pending work, not in the middle of it.
        CountDownLatch latch = new CountDownLatch(1);
        handler.post(() -> latch.countDown());
        try {
            latch.await();
        } catch (Exception e) { }

        handler.getLooper().quit();
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        switch (getCurrentState()) {
            case RUNNING:
            case PAUSED:
                // The flag is true when the codec marked this buffer as the last one.
                boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) > 0;
                // An expected end-of-stream while a reconfigure is pending is consumed here.
                // handleReconfiguration runs even if the release threw IllegalStateException.
                if (eos && awaitingReconfigure && isExpected(info.presentationTimeUs)) {
                    try {
                        removeExpected(info.presentationTimeUs);
                        codec.releaseOutputBuffer(index, false);
                    } catch (MediaCodec.CodecException ex) {
                        onError(decoder, ex);
                        return;
                    } catch (IllegalStateException ex) { }

                    handleReconfiguration();
                    break;
                }

                ByteBuffer output;
                // A buffer is delivered if it is expected and not behind the playhead, or if it is
                // end of stream. E.g. with the playhead at 1,000,000 µs, an output at 980,000 µs
                // is dropped.
                boolean render = (info.presentationTimeUs >= currentPlayhead
                        && isExpected(info.presentationTimeUs)) || eos;
                try {
                    output = decoder.getOutputBuffer(index);
                } catch (MediaCodec.CodecException ex) {
                    onError(decoder, ex);
                    return;
                } catch (IllegalStateException ignored) {
                    return;
                }

                // Dropped outputs go back to the codec unrendered and leave the expected set.
                if (output == null || !render) {
                    try {
                        removeExpected(info.presentationTimeUs);
                        codec.releaseOutputBuffer(index, false);
                    } catch (MediaCodec.CodecException ex) {
                        onError(decoder, ex);
                    } catch (IllegalStateException e) { }
                    break;
                }

                // A pooled buffer is reused only if its capacity fits info.size. E.g. a 4096-byte
                // pooled buffer is discarded for an 8192-byte output, and a new direct buffer is
                // allocated.
                ByteBuffer buffer = null;
                if (!audioBuffers.isEmpty()) {
                    buffer = audioBuffers.remove();
                    buffer.rewind();
                }
                if (buffer == null || buffer.capacity() < info.size) {
                    buffer = ByteBuffer.allocateDirect(info.size);
                }
                // The codec buffer is copied from its start; both rewinds leave the copy readable
                // from position 0.
                output.rewind();
                buffer.put(output);
                buffer.rewind();

                DecodedAudioBuffer decodedAudioBuffer = getDecodedAudioBuffer(index, info, buffer);
                // The codec index is released only when the consumer releases the buffer. It is
                // skipped if the timestamp is no longer expected.
                decodedAudioBuffer.releaseCallback = () -> {
                    if (!isExpected(info.presentationTimeUs)) return;
                    try {
                        codec.releaseOutputBuffer(index, false);
                    } catch (MediaCodec.CodecException ex) {
                        onError(decoder, ex);
                    } catch (IllegalStateException ignored) { }
                    removeExpected(info.presentationTimeUs);
                };
                // The playhead only moves forward.
                currentPlayhead = Math.max(info.presentationTimeUs, currentPlayhead);
                // Without an output filter the buffer is released at once, which returns both the
                // codec index and the pooled copy.
                if (outputFilter != null) {
                    outputFilter.receive(decodedAudioBuffer);
                } else decodedAudioBuffer.release();
                break;
            // In any other state, expected outputs are returned to the codec unrendered, and
            // unexpected ones are left alone.
            default:
                try {
                    if (isExpected(info.presentationTimeUs)) {
                        removeExpected(info.presentationTimeUs);
                        codec.releaseOutputBuffer(index, false);
                    }
                } catch (MediaCodec.CodecException ex) {
                    onError(decoder, ex);
                } catch (IllegalStateException ignored) { }
                break;
        }
    }

    private DecodedAudioBuffer getDecodedAudioBuffer(int index, MediaCodec.BufferInfo info, ByteBuffer buffer) {
        // A missing or zero sample rate falls back to 44100 Hz.
        long sampleRate = decoderFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        if (sampleRate <= 0) sampleRate = 44100;
        long channelCount = decoderFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // Duration assumes 2 bytes per sample per channel. E.g. 4096 bytes, stereo, 48000 Hz gives
        // 1024 frames, and 1024 × 1,000,000 / 48000 = 21,333 µs after integer division.
        long duration = (info.size / (2 * channelCount)) * 1000000 / sampleRate;
        FrameInfo frameInfo = new FrameInfo(
                info.presentationTimeUs,
                duration,
                (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) > 0);
        // When the consumer releases the buffer, the copy returns to the pool on the handler
        // thread unless the decoder is already released.
        return new DecodedAudioBuffer(buffer, info.size, frameInfo, index, () -> {
            if (getCurrentState() == InternalState.RELEASED) return;
            handler.post(() -> audioBuffers.add(buffer));
        });
    }
}
