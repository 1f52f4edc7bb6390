/*
 * Plays decoded audio through an AudioTrackRenderer that lives on a dedicated urgent-audio
 * HandlerThread. configure, volume, rate, play, pause and stop are posted to that thread, and an
 * Fsm decides which state changes take effect. Received buffers are rendered only while RUNNING.
 * Their timestamps, and periodic playback positions from the track, are pushed to the connected
 * SyncSource and to the output as FrameInfo. An end-of-stream buffer sets a marker; when the
 * marker is reached, the output gets the end-of-stream info and the sync source is pushed to
 * Long.MAX_VALUE.
 */
package com.amazonaws.ivs.player;

import static android.os.Process.THREAD_PRIORITY_URGENT_AUDIO;

import android.media.AudioTrack;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

class AudioRendererFilter extends SyncSource implements AudioFilter<DecodedAudioBuffer, FrameInfo>, AudioTrack.OnPlaybackPositionUpdateListener  {

    final String TAG = "AudioRenderFilter";
    protected enum InternalState {
        STOPPED,
        RUNNING,
        PAUSED,
        RELEASED;

        /**
         * STOPPED can only move to RUNNING and RELEASED is terminal, so e.g. pause() while STOPPED
         * is rejected.
         */
        static Map<InternalState, List<InternalState>> transitions() {
            Map<InternalState, List<InternalState>> transitions = new HashMap<>();
            transitions.put(STOPPED, Collections.singletonList(RUNNING));
            transitions.put(RUNNING, Arrays.asList(PAUSED, STOPPED, InternalState.RELEASED));
            transitions.put(PAUSED, Arrays.asList(RUNNING, STOPPED, InternalState.RELEASED));
            transitions.put(InternalState.RELEASED, Collections.emptyList());
            return transitions;
        }
    }

    AudioTrackRenderer renderer;
    Handler handler;
    /**
     * The same value is the period for position notifications and the duration put on each
     * periodic FrameInfo.
     */
    final int MIN_AUDIO_FRAMES_UPDATE_DURATION = 960;

    AudioRendererFilter() {
        format = null;

        syncSource = null;

        ended = false;

        output = null;

        eosInfo = null;

        // The filter starts in STOPPED.
        state = new Fsm<>(InternalState.transitions(), InternalState.STOPPED);

        // The renderer is created by the first task on this thread, so every renderer call posted
        // afterwards finds it built.
        HandlerThread audioThread = new HandlerThread("MediaSink.audio", THREAD_PRIORITY_URGENT_AUDIO);
        audioThread.start();
        handler = new Handler(audioThread.getLooper());
        handler.post(() -> {
            renderer = new AudioTrackRenderer();
        });
    }

    private MediaFormat format;
    public void configure(MediaFormat format) {
        // The format is kept because play() reconfigures the renderer from it every time.
        this.format = format;
        handler.post(() -> {
            renderer.configure(format);
        });
    }

    @Override
    public void setVolume(float volume) {
        handler.post(() -> renderer.setVolume(volume));
    }

    @Override
    public void setPlaybackRate(float playbackRate) {
        handler.post(() -> renderer.setPlaybackRate(playbackRate));
    }

    @Override
    public void play() {
        handler.post(() -> {
            // On entering RUNNING, any stale end-of-stream info is cleared and the renderer is
            // reconfigured, started and given the position listener. A rejected transition changes
            // nothing.
            if (state.changeState(InternalState.RUNNING)) {
                eosInfo = null;
                renderer.configure(format);
                renderer.start();
                renderer.setPlaybackPositionUpdateListener(this, MIN_AUDIO_FRAMES_UPDATE_DURATION);
            } else {
                state.getCurrentState();
            }
        });
    }

    @Override
    public void pause() {
        handler.post(() -> {
            // Pausing stops the renderer without the flush that stop() performs.
            if (state.changeState(InternalState.PAUSED)) {
                renderer.stop();
            } else {
                state.getCurrentState();
            }
        });
    }

    @Override
    public void stop() {
        handler.post(() -> {
            if (state.changeState(InternalState.STOPPED)) {
                renderer.stop();
                renderer.flush();
            } else {
                state.getCurrentState();
            }
            // ended is reset even when the STOPPED transition is rejected.
            ended = false;
        });
    }

    @Override
    public void flush() {
        // Flushing is the same as pausing; no buffered data is discarded here.
        pause();
    }

    @Override
    public void seekTo(long timeUs) {
        // pause and play are both posted, so the audio thread runs them in that order. The sync
        // source is updated at once on the caller's thread.
        flush();
        syncSource.notifyTargetTimeChanged(timeUs);
        ended = false;
        play();
    }

    private Filter<FrameInfo, ?> output;
    @Override
    public void setOutput(Filter<FrameInfo, ?> output) {
        this.output = output;
    }


    public int getAudioSessionId() {
        // The call blocks up to one second for the audio thread. It returns -1 if the renderer is
        // not yet created or the wait times out.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicInteger id = new AtomicInteger(-1);
        handler.post(() -> {
            if(renderer != null) {
                id.set(renderer.getAudioSessionId());
                renderer.getAudioSessionId();
            }
            latch.countDown();
        });
        try {
            // An interrupt cuts the wait short and the interrupt flag is restored.
            latch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return id.get();
    }

    SyncSource syncSource = null;
    public void setSyncSource(SyncSource source) {
        // Only one source is connected at a time; the old one is disconnected before the new one
        // is connected, and setting the same source again does nothing.
        if(syncSource == source) return;
        if(syncSource != null)
            syncSource.setConnected(false);
        if(source != null)
            source.setConnected(true);
        syncSource = source;
    }

    private FrameInfo eosInfo = null;
    boolean ended = false;
    @Override
    public void receive(DecodedAudioBuffer buffer) {
        // The marker is placed at the end of the last buffer. E.g. a presentation time of
        // 5,000,000 with a duration of 21,333 gives a marker of 5,021,333.
        if(buffer.info.isEndOfStream && syncSource != null) {
            long cutoff = buffer.info.presentationTimeUs + buffer.info.durationUs;
            renderer.setMarkerPosition(cutoff);
            eosInfo = buffer.info;
        }

        // Outside RUNNING the data is dropped, but the sync source is still updated and the buffer
        // is still released.
        boolean play = state.getCurrentState() == InternalState.RUNNING;
        if(play) {
            if(buffer.bytesSize > 0) {
                renderer.render(buffer.buffer, buffer.bytesSize, buffer.info.presentationTimeUs);
            } else {
                // A zero-length buffer is replaced by 1024 zero bytes, so the renderer still
                // receives data for that timestamp.
                ByteBuffer emptyData = ByteBuffer.allocate(1024);
                for (int i = 0; i < 1024; i++)
                    emptyData.put((byte)0);
                emptyData.rewind();
                renderer.render(emptyData, 1024, buffer.info.presentationTimeUs);
            }
        }

        // Once the end has been reached, updates stop so the sync source stays at Long.MAX_VALUE.
        if(syncSource != null && !ended)
            syncSource.notifyTargetTimeChanged(buffer.info.presentationTimeUs);

        // Releasing hands the buffer back to the decoder.
        buffer.release();
    }

    @Override
    public void release(Handler onComplete) {
        // quitSafely lets messages that are already due run before the audio thread's looper
        // stops.
        if(onComplete != null) {
            onComplete.post(() -> {
                renderer.release();
                handler.getLooper().quitSafely();
            });
        } else {
            renderer.release();
            handler.getLooper().quitSafely();
        }
    }

    @Override
    public void onMarkerReached(AudioTrack audioTrack) {
        // Marker callbacks only act while end-of-stream info is pending.
        if(output != null && eosInfo != null) {
            renderer.getRenderedPresentationTime();
            ended = true;
            output.receive(eosInfo);
        }
        if(syncSource != null && eosInfo != null) {
            syncSource.notifyTargetTimeChanged(Long.MAX_VALUE);
        }
        // Clearing the info means a marker reports the end at most once.
        eosInfo = null;
    }

    @Override
    public void onPeriodicNotification(AudioTrack audioTrack) {
        // The rendered position feeds the sync source until the end has been reached.
        long position = renderer.getRenderedPresentationTime();
        // End of stream counts as pending while the position has not passed its timestamp. E.g.
        // with the end at 10,000,000 and a position of 9,980,000, no periodic FrameInfo is sent.
        boolean eos = eosInfo != null && (eosInfo.presentationTimeUs >= position);
        if(syncSource != null && !ended) {
            syncSource.notifyTargetTimeChanged(position);
        }
        if(output != null && !eos) {
            FrameInfo frameInfo = new FrameInfo(position, MIN_AUDIO_FRAMES_UPDATE_DURATION, false);
            output.receive(frameInfo);
        }
    }
    
    /**
     * The Fsm state is only changed inside tasks posted to the audio handler.
     */
    private final Fsm<InternalState> state;
}
