/*
 * Takes frames a codec draws into a SurfaceTexture-backed input Surface, latches each into an
 * external OES texture on an offscreen EGL surface, and redraws it with a shader onto an output
 * EGL surface. A HandlerThread queues incoming DecodedImageBuffers and receives frame-available
 * callbacks, while a single-thread executor runs the GL work. samplesToBeRendered, sampleInFlight
 * and wantsFrame form a handshake: a queued buffer is released to the codec only when wantsFrame
 * is set, which a drawn frame, play, flush or a failed render does. init must succeed before use,
 * setOutputSurface resumes drawing, and presentationTimestampPlug holds back buffers past a target
 * time.
 */
package com.amazonaws.ivs.player;

import android.graphics.SurfaceTexture;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.view.Surface;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class VideoFrameTransformer implements SurfaceTexture.OnFrameAvailableListener, Releasable, Experimental
{
    @Override public Experiments.Experiment getDescription() { return Experiments.Experiment.ANDROID_GPU; }
    private static final String TAG = "VideoFrameTransformer";

    private final Consumer<RuntimeException> errorCallback;
    private final Consumer<Object> analyticsCallback;
    private final Performance.Monitor performanceMonitor;

    private EGLManager eglManager;
    private SurfaceTexture surfaceTexture;
    private HardwareInfo info;

    private Handler renderHandler;
    private ExecutorService renderExecutor;

    private Surface inputSurface = null;
    private EGLManager.IVSSurface outputRenderSurface = null;
    private EGLSurface offscreenSurface = null;
    private GLManager.Texture textureExternal;
    private GLManager.Shader textureExternalShader;

    /**
     * Render task of the buffer last handed to the codec, or null when none is pending.
     */
    private Future<DecodedImageBuffer> sampleInFlight = null;
    /**
     * Decoded buffers waiting in arrival order; guarded by this object's monitor.
     */
    private final LinkedList<DecodedImageBuffer> samplesToBeRendered = new LinkedList<>();

    /**
     * Drawn-frame counter that triggers a status analytics event every 1800 frames.
     */
    private long FrameIndex = 0;

    /**
     * Starts true, so nothing draws until play runs with an output surface.
     */
    private final AtomicBoolean paused = new AtomicBoolean();
    /**
     * Set when the pipeline can accept the next buffer; cleared by compareAndSet when one is sent,
     * so one buffer goes out per grant.
     */
    private final AtomicBoolean wantsFrame = new AtomicBoolean();

    /**
     * Upper presentation time for buffers that may be released; -1 means no limit.
     */
    private long presentationTimestampPlug = -1L;

    VideoFrameTransformer(Consumer<RuntimeException> errorCallback, Consumer<Object> analyticsCallback)
    {
        this.errorCallback = errorCallback;
        this.analyticsCallback = analyticsCallback;
        performanceMonitor = new Performance.Monitor();

        paused.set(true);
        wantsFrame.set(false);
    }

    /**
     * Returns false after reporting through errorCallback if the offscreen surface or shader can't
     * be made; then no input surface is created and getInputSurface stays null.
     */
    boolean init(EGLManager eglManager, HardwareInfo info)
    {
        boolean ok;
        try (final var trackable= performanceMonitor.time("init"))
        {
            HandlerThread renderHandlerThread = new HandlerThread("RenderOrchestrator", Process.THREAD_PRIORITY_DISPLAY);
            renderHandlerThread.start();
            renderHandler = new Handler(renderHandlerThread.getLooper());

            this.eglManager = eglManager;
            this.info = info;

            // One thread, so GL tasks run in submission order; flush and setOutputSurface rely on
            // this to know earlier GL work has finished.
            renderExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r);
                t.setName("RenderExecutor");
                t.setPriority(Thread.MAX_PRIORITY);
                return t;
            });

            ok = eglManager.createEGLOffscreenSurface().fold(
                    next -> {
                        errorCallback.accept(next);
                        return false;
                    },
                    eglSurface -> {
                        this.offscreenSurface = eglSurface;
                        // The shader is built with the offscreen surface current, since GL calls
                        // need a current context.
                        return eglManager.currentCall(() -> GLManager.createShader(GLES11Ext.GL_TEXTURE_EXTERNAL_OES), this.offscreenSurface)
                                .fold(
                                        next -> {
                                            errorCallback.accept(next);
                                            return false;
                                        },
                                        res -> {
                                            this.textureExternalShader = res;
                                            return true;
                                        }
                                );
                    }
            );
        }

        if (ok)
        {
            inputSurface = createInputSurface();

            var copy = analyticsCallback;

            if (copy != null)
            {
                // The init event is sent only on success.
                copy.accept(GPUAnalyticsEvent.createInitEvent(info, this.performanceMonitor.getSnapshot("init")));
            }
        }
        return ok;
    }


    /**
     * Surface to send frames into this renderer.
     *
     * Can be null if createInputSurface hasn't been called yet.
     */
    public Surface getInputSurface()
    {
        return inputSurface;
    }


    /**
     * Creates Surface that can accept frames and be converted to an external texture in this renderer.
     * Called by {@link #init}.
     */
    private Surface createInputSurface()
    {
        Surface res = null;
        try (final var ignored = performanceMonitor.time("createInputSurface"))
        {
            // The texture is created on the offscreen context; frame-available callbacks go to
            // renderHandler's thread. Returns null after reporting any failure.
            res = eglManager.currentCall(() -> GLManager.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES), offscreenSurface)
                    .fold(
                            failure ->
                            {
                                errorCallback.accept(failure);
                                return null;
                            },
                            texture ->
                            {
                                this.textureExternal = texture;
                                surfaceTexture = new SurfaceTexture(texture.id);
                                surfaceTexture.setOnFrameAvailableListener(this, renderHandler);
                                return new Surface(surfaceTexture);
                            }
                    );
        }

        return res;
    }

    /**
     * Sets EGL surface that frames rendered will be released to after texture transformation.
     */
    boolean setOutputSurface(Surface surface)
    {
        // The previous output surface is released before it is replaced, even when the new one
        // fails to create.
        // Drawing is paused first, and the release runs on the render executor after any GL work
        // already queued there.
        pause();
        if (outputRenderSurface != null)
        {
            final var previous = outputRenderSurface;
            try
            {
                // get blocks until the executor has dropped and released the old surface, so no
                // queued draw uses it afterwards.
                renderExecutor.submit(() -> {
                    outputRenderSurface = null;
                    previous.release();
                }).get();
            } catch (RejectedExecutionException e)
            {
                // After shutdown the executor rejects tasks, so the surface is released on the
                // calling thread.
                outputRenderSurface = null;
                previous.release();
            } catch (Exception ignored)
            {
            }
        }

        if (surface == null)
        {
            // A null surface leaves drawing paused and counts as success.
            pause();
            return true;
        }

        return eglManager.createIVSSurface(surface).fold(
                fail -> {
                    errorCallback.accept(fail);
                    return false;
                },
                out -> {
                    outputRenderSurface = out;
                    // play resumes only now that outputRenderSurface is set.
                    play();
                    return true;
                }
        );
    }

    void submitVideoSample(DecodedImageBuffer buffer)
    {
        // Queue changes happen on the render handler thread, in arrival order.
        renderHandler.post(() -> renderNextSample(buffer));
    }

    /**
     * Runs on the executor after the texture is latched. When paused the frame is skipped and
     * wantsFrame stays as it is.
     */
    void onFrameRendered(int textureID, int textureTarget, long pts)
    {
        if (paused.get())
        {
            return;
        }

        // Granted before drawing so the next queued buffer may go out once this frame is drawn.
        wantsFrame.set(true);

        eglManager.currentCall(() ->
        {
            try (final var ignored = performanceMonitor.time("render"))
            {
                GLES20.glViewport(0, 0, outputRenderSurface.width(), outputRenderSurface.height());

                var error = textureExternalShader
                        .draw(textureExternal);

                if (error != null)
                {
                    errorCallback.accept(error);
                }
                if (outputRenderSurface != null)
                {
                    // The output frame takes the texture's timestamp scaled by 1000.
                    outputRenderSurface.setPresentationTimestamp(pts * 1000L);

                    // Checked again because pause can run on another thread during the draw.
                    if (!paused.get())
                    {
                        boolean swapped = outputRenderSurface.swapBuffers();

                        if (!swapped)
                        {
                            errorCallback.accept(new EGLException("EGLSwapBuffers fail", 0));
                        }
                    }
                }
            }
        }, outputRenderSurface.eglSurface);

        FrameIndex++;

        // Example: on the 1800th drawn frame the three timer snapshots are sent, the counter
        // returns to 0 and the timers reset.
        if (FrameIndex >= 1800) {
            analyticsCallback.accept(
                    GPUAnalyticsEvent.createStatusEvent(
                            info,
                            performanceMonitor.getSnapshot("capture"),
                            performanceMonitor.getSnapshot("transform"),
                            performanceMonitor.getSnapshot("render")));

            FrameIndex = 0;

            performanceMonitor.reset("capture");
            performanceMonitor.reset("transform");
            performanceMonitor.reset("render");
        }

        // Offers the next queued buffer now that wantsFrame is set.
        renderNextSample(null);
    }

    void pause()
    {
        synchronized (this) {
            paused.set(true);
        }
    }

    void play()
    {
        synchronized (this) {
            // Resumes only with an output surface and only if paused; the grant lets the first
            // queued buffer go out.
            if (outputRenderSurface != null && paused.compareAndSet(true, false))
            {
                wantsFrame.set(true);
            }
        }
    }

    long bufferDurationUs()
    {
        synchronized (this)
        {
            if (!samplesToBeRendered.isEmpty())
            {
                // Span between newest and oldest queued timestamps, e.g. 1,500,000 − 1,000,000 =
                // 500,000 µs; one queued buffer gives 0.
                return samplesToBeRendered.getLast().info.presentationTimeUs - samplesToBeRendered.getFirst().info.presentationTimeUs;
            }
        }

        return 0;
    }

    void flush()
    {
        // Releases every queued buffer.
        removeUpTo(Long.MAX_VALUE);
        wantsFrame.set(true);

        if (sampleInFlight != null && !sampleInFlight.isCancelled() && !sampleInFlight.isDone())
        {
            try
            {
                // Waits for the pending render so its buffer is settled before returning.
                var unused = sampleInFlight.get();
            } catch (Exception ignored)
            {
            }

            sampleInFlight = null;
        }

        CountDownLatch dockingLatch = new CountDownLatch(1);

        // The executor runs tasks in order, so once this empty task counts down, all earlier GL
        // work is done.
        renderExecutor.submit(() -> {
            dockingLatch.countDown();
        });

        try
        {
            dockingLatch.await();
        } catch (InterruptedException ignored) { }
    }

    void removeUpTo(long pts)
    {
        synchronized (this)
        {
            // A limit of zero or below, including the -1 default, removes nothing. Example: queued
            // 100, 200, 300 with a limit of 250 releases 100 and 200 and keeps 300.
            if (pts > 0)
            {
                for (int i = 0; i < samplesToBeRendered.size(); ) {
                    if (samplesToBeRendered.get(i).info.presentationTimeUs < pts)
                    {
                        samplesToBeRendered.get(i).release();
                        samplesToBeRendered.remove(i);
                    }
                    else
                    {
                        i++;
                    }
                }

                renderExecutor.submit(() -> {
                    // Latches the latest image so the SurfaceTexture does not hold a stale frame.
                    eglManager.currentCall(() -> surfaceTexture.updateTexImage(), offscreenSurface);
                });
            }
        }
    }

    void setPresentationTimestampPlug(long offset)
    {
        synchronized (this)
        {
            presentationTimestampPlug = offset;
        }
    }


    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture)
    {
        // Read before submitting: with nothing queued or in flight, the frame is drawn in the same
        // task just after latching; otherwise drawing is queued as a later executor task.
        boolean res = samplesToBeRendered.isEmpty() && sampleInFlight == null;

        try
        {
            renderExecutor.submit(() ->
            {
                eglManager.currentCall(() ->
                {
                    try (final var ignored = performanceMonitor.time("capture"))
                    {
                        // Copies the newest codec frame into the external texture with its
                        // transform and timestamp.
                        surfaceTexture.updateTexImage();
                        surfaceTexture.getTransformMatrix(textureExternal.transform);
                        textureExternal.setPresentationTimestamp(surfaceTexture.getTimestamp());
                    }
                }, offscreenSurface);

            if (res)
                {
                    onFrameRendered(textureExternal.id, textureExternal.targetType, textureExternal.presentationTimestamp);
                }
                else
                {
                    renderExecutor.submit(() -> {
                        onFrameRendered(textureExternal.id, textureExternal.targetType, textureExternal.presentationTimestamp);
                    });
                }
            });
        } catch (RejectedExecutionException e)
        {
            // executor already shut down, frame is dropped
        }
        // Lets the queue advance or clear a finished render even if the task was rejected.
        renderNextSample(null);
    }

    void renderNextSample(DecodedImageBuffer buffer)
    {
        synchronized (this)
        {
            {
                if (buffer != null)
                {
                    boolean isEndOfStream = buffer.info.isEndOfStream;
                    samplesToBeRendered.add(buffer);
                }

                if (paused.get())
                {
                    // While paused nothing is drawn, but buffers older than the limit are released
                    // so the codec gets them back.
                    removeUpTo(presentationTimestampPlug);
                }
                else
                {
                    // Example: limit 5,000,000 and head pts 5,033,000 keeps it queued until the
                    // limit moves past it; with no limit the head goes out whenever wantsFrame is
                    // granted.
                    if (!samplesToBeRendered.isEmpty() && (presentationTimestampPlug < 0 || Objects.requireNonNull(samplesToBeRendered.peek()).info.presentationTimeUs <= presentationTimestampPlug)
                            && wantsFrame.compareAndSet(true, false))
                    {
                        final var nextBuffer = samplesToBeRendered.remove();
                        boolean nextIsEndOfStream = nextBuffer.info.isEndOfStream;

                        Callable<DecodedImageBuffer> renderTask = () ->
                        {
                            eglManager.currentCall(() ->
                            {
                                try
                                {
                                    // render releases the codec buffer to the input surface; false
                                    // or an exception means no frame will arrive to call
                                    // onFrameRendered, so the grant is restored here.
                                    boolean ok = nextBuffer.render();

                                    if (!ok)
                                    {
                                        wantsFrame.set(true);
                                    }
                                } catch (Exception e)
                                {
                                    wantsFrame.set(true);
                                }
                            }, outputRenderSurface.eglSurface);

                            // Released whether or not it rendered, which runs the chained release
                            // callbacks.
                            nextBuffer.release();
                            return nextBuffer;
                        };

                        sampleInFlight = renderExecutor.submit(renderTask);
                    }
                    else
                    {
                        // A finished render with nothing else to send clears the slot and restores
                        // the grant so the next arrival is not stuck.
                        if (sampleInFlight != null && (sampleInFlight.isDone() || sampleInFlight.isCancelled()))
                        {
                            sampleInFlight = null;
                            wantsFrame.set(true);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void release()
    {
        // Queued buffers are returned and pending GL work is finished before the executor stops.
        flush();
        wantsFrame.set(false);
        renderExecutor.shutdown();

        try
        {
            // Waits at most 5 seconds; an interrupt is reported and teardown goes on.
            renderExecutor.awaitTermination(5, TimeUnit.SECONDS);
        }
        catch (InterruptedException e)
        {
            errorCallback.accept(new RuntimeException(e.getMessage()));
        }

        // GL objects are freed with the offscreen context current.
        eglManager.currentCall(() ->
        {
            samplesToBeRendered.clear();

            if (surfaceTexture != null)
            {
                surfaceTexture.release();
            }

            if (textureExternal != null)
            {
                textureExternal.release();
            }

            if (textureExternalShader != null)
            {
                textureExternalShader.release();
            }

            if (outputRenderSurface != null)
            {
                outputRenderSurface.swapBuffers();
            }
        }, offscreenSurface);

        if (outputRenderSurface != null)
        {
            outputRenderSurface.release();
        }

        eglManager.releaseSurface(offscreenSurface);

        // The handler thread quits last, after all callback sources are gone.
        renderHandler.getLooper().quitSafely();
    }
}
