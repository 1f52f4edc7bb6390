/*
 * Adapts VideoFrameTransformer to the video filter chain: the constructor builds the EGL manager
 * and hardware info, throwing their errors, then initializes the transformer. Received buffers are
 * queued to the transformer with their release callback wrapped, so each frame's FrameInfo reaches
 * the next filter before the decoder's own callback runs. Pause, stop and seek all flush queued
 * frames; seekTo and onTargetTimeChanged move the presentation limit.
 */
package com.amazonaws.ivs.player;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

class VideoFrameTransformerFilter implements VideoFilter<DecodedImageBuffer, FrameInfo>, SyncObserver
{
    private final VideoFrameTransformer transformer;
    private Filter<FrameInfo, ?> output = null;

    VideoFrameTransformerFilter(Consumer<RuntimeException> errorCallback, Consumer<Object> analyticsCallback, Context context)
    {
        transformer = new VideoFrameTransformer(errorCallback, analyticsCallback);

        var eglManagerCreation = EGLManager.create();

        if (!eglManagerCreation.isOk())
        {
            throw eglManagerCreation.getError();
        }

        var gpuInfoResult = HardwareInfo.create(context, eglManagerCreation.getValue());

        if (!gpuInfoResult.isOk())
        {
            throw gpuInfoResult.getError();
        }

        // The boolean result is not checked; failures have already gone through errorCallback.
        transformer.init(eglManagerCreation.getValue(), gpuInfoResult.getValue());
    }


    @Override
    public void play()
    {
        transformer.play();
    }

    @Override
    public void pause()
    {
        // Flushes too, so buffers waiting during a pause go back to the codec.
        transformer.pause();
        transformer.flush();
    }

    @Override
    public void stop()
    {
        transformer.pause();
        transformer.flush();
    }

    @Override
    public void flush()
    {
        transformer.flush();
    }

    @Override
    public void seekTo(long offsetMicroSeconds)
    {
        // The limit is set before flushing so buffers that arrive after the seek are held until
        // the target time allows them.
        transformer.setPresentationTimestampPlug(offsetMicroSeconds);
        flush();
    }


    @Override
    public void setOutput(Filter<FrameInfo, ?> output)
    {
        this.output = output;
    }

    @Override
    public void setOutputSurface(Surface surface)
    {
        transformer.setOutputSurface(surface);
    }


    /**
     * Surface to send frames into this renderer.
     *
     * Can be null if the transformer failed to initialize.
     */
    @Override
    public Surface getInputSurface()
    {
        return transformer.getInputSurface();
    }

    @Override
    public void receive(DecodedImageBuffer buffer)
    {
        var releaseCallback = buffer.releaseCallback;

        // Keeps the decoder's callback and runs it after handing FrameInfo downstream, so the next
        // filter learns of each frame before the codec buffer is dropped or freed.
        buffer.releaseCallback =
                () -> {
                    boolean releasedEndOfStream = buffer.info.isEndOfStream;

                    if (output != null) {
                        output.receive(buffer.info);
                    }

                    if (releaseCallback != null) {
                        releaseCallback.release();
                    }
                };

        boolean isEndOfStream = buffer.info.isEndOfStream;

        transformer.submitVideoSample(buffer);
    }

    @Override
    public void release(Handler decoderHandler)
    {
        if (decoderHandler != null)
        {
            // Posting runs teardown on the decoder thread after work already queued there.
            decoderHandler.post(transformer::release);
        }
        else
        {
            transformer.release();
        }
    }

    @Override
    public long bufferDurationMs()
    {
        // Integer division, e.g. 1,999 µs gives 1 ms.
        return transformer.bufferDurationUs() / 1000;
    }

    @Override
    public void onTargetTimeChanged(SyncSource syncSource, long offsetMicros)
    {
        // A positive offset raises the limit; submitting null re-checks the queue so held buffers
        // can go out.
        if (offsetMicros > 0)
        {
            transformer.setPresentationTimestampPlug(offsetMicros);
            transformer.submitVideoSample(null);
        }
    }



    @Override
    public void onSyncSourceConnected(SyncSource syncSource)
    {
        // no-op, required by interface
    }



    @Override
    public void onSyncSourceDisconnected(SyncSource syncSource)
    {
        // no-op, required by interface
    }
}
