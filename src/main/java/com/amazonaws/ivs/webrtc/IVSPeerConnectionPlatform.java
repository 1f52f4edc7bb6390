/*
 * Wraps a host-supplied EGL context in a root EglBase shared by WebRTC video encoder and decoder
 * factories, and answers encoder queries, one of them through a native handle. The constructor
 * also initializes ContextUtils, which IVSVideoDecoder later reads to find its dump directory. The
 * encoder factory is built lazily once and cached, while each decoder factory call builds a new
 * one. release() frees the root EGL base and zeroes the handle under the same lock as the native
 * alignment query, so the two never run at the same time.
 */
package com.amazonaws.ivs.webrtc;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaCodecList;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.os.Build;

public class IVSPeerConnectionPlatform {
    /**
     * Volatile so that the unlocked null checks in getVideoEncoderAlignment and
     * getVideoEncoderInfo see a factory assigned under the lock.
     */
    private volatile IVSVideoEncoderFactory videoEncoderFactory;
    private long handle;
    private final EglBase rootEglBase;
    private final int[] mEglConfigAttrs;

    public IVSPeerConnectionPlatform(Context context, EGLContext sharedContext, EGLConfig config, EGLDisplay display, long factoryHandle) {
        EglBase.Context wrappedSharedContext = new EglBase14Impl.Context(sharedContext);
        // The attributes are derived from the given display and config before EglBase.create,
        // which uses them to choose its own config.
        mEglConfigAttrs = makeEglConfigAttributes(display, config);
        this.rootEglBase = EglBase.create(wrappedSharedContext, mEglConfigAttrs);
        this.handle = factoryHandle;

        ContextUtils.initialize(context);
    }

    public void release() {
        synchronized (this) {
            rootEglBase.release();
            handle = 0;
        }
    }

    public long getNativeEglContext() {
        return rootEglBase.getEglBaseContext().getNativeEglContext();
    }

    public EglBase.Context getEglBaseContext() {
        return rootEglBase.getEglBaseContext();
    }

    public VideoEncoderFactory createVideoEncoderFactory() {
        synchronized (this) {
            // A caller that saw null outside the lock re-checks here, so only one factory is ever
            // built and later calls reuse it.
            if (videoEncoderFactory == null) {
                videoEncoderFactory = new IVSVideoEncoderFactory(rootEglBase.getEglBaseContext(),
                        false, false, codecInfo -> {
                    String name = codecInfo.getName();
                    // Exclude the Qualcomm AVC encoder on specific devices.
                    if (name.equals("OMX.qcom.video.encoder.avc")) {
                        if ((Build.MANUFACTURER.equals("Sony")) && (Build.MODEL.equals("SO-02K"))) {
                            return false;
                        }
                        if ((Build.MANUFACTURER.equals("Google")) && (Build.MODEL.equals("Pixel 2 XL"))) {
                            return false;
                        }
                    }
                    if (name.startsWith("OMX.hisi.")) {
                        return false;
                    }
                    return true;
                }, this, new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos());
            }
            return videoEncoderFactory;
        }
    }

    public int[] getEglConfigAttrs() {
        return mEglConfigAttrs;
    }

    /**
     * Not cached: each call returns a new factory sharing the root EGL context, and it drops
     * codecs whose names start with OMX.hisi.
     */
    public VideoDecoderFactory createVideoDecoderFactory() {
        return new IVSVideoDecoderFactory(rootEglBase.getEglBaseContext(), codecInfo -> {
            String name = codecInfo.getName();
            if (name.startsWith("OMX.hisi.")) {
                return false;
            }
            return true;
        });
    }

    /**
     * Builds the encoder factory on first use, so this can be called before
     * createVideoEncoderFactory.
     */
    public int getVideoEncoderAlignment(String codecName) {
        if (videoEncoderFactory == null) {
            createVideoEncoderFactory();
        }

        return videoEncoderFactory.getRequestedResolutionAlignment(codecName);
    }

    public String getVideoEncoderInfo(String codecName) {
        if (videoEncoderFactory == null) {
            createVideoEncoderFactory();
        }

        return videoEncoderFactory.getEncoderInfo(codecName);
    }

    /**
     * Passes the native handle, which is 0 after release().
     */
    public int getExceptionalVideoEncoderAlignment(String codecName) {
        synchronized (this) {
            return getExceptionalVideoEncoderAlignmentImpl(handle, codecName);
        }
    }

    /**
     * Keeps the given config's alpha size, fixes red, green and blue at 8 bits, and requests a
     * single ES renderable bit chosen from the config's mask.
     */
    private int[] makeEglConfigAttributes(EGLDisplay display, EGLConfig config) {
        int[] alphaSize = {0};
        EGL14.eglGetConfigAttrib(display, config, EGL14.EGL_ALPHA_SIZE, alphaSize, 0);
        int[] renderableType = {0};
        EGL14.eglGetConfigAttrib(display, config, EGL14.EGL_RENDERABLE_TYPE, renderableType, 0);
        // The mask is compared numerically, so a mask holding both the ES2 and ES3 bits is at
        // least the ES3 value and selects ES3 alone.
        if (renderableType[0] >= EGLExt.EGL_OPENGL_ES3_BIT_KHR) {
            renderableType[0] = EGLExt.EGL_OPENGL_ES3_BIT_KHR;
        } else if (renderableType[0] >= EGL14.EGL_OPENGL_ES2_BIT) {
            renderableType[0] = EGL14.EGL_OPENGL_ES2_BIT;
        } else {
            renderableType[0] = EGL14.EGL_OPENGL_ES_BIT;
        }

        // Requests window and pbuffer surfaces, plus EGL_RECORDABLE_ANDROID so surfaces can feed
        // MediaCodec; EGL_NONE ends the list.
        return new int[] {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, alphaSize[0],
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT | EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_RENDERABLE_TYPE, renderableType[0],
                EGLExt.EGL_RECORDABLE_ANDROID, EGL14.EGL_TRUE,
                EGL14.EGL_NONE
        };
    }

    /**
     * Accepts only texture-backed frames; any other buffer type throws IllegalStateException, and
     * getTransformMatrix below follows the same rule.
     */
    public static int getTextureId(VideoFrame videoFrame) {
        VideoFrame.Buffer buffer = videoFrame.getBuffer();
        if (buffer instanceof VideoFrame.TextureBuffer) {
            VideoFrame.TextureBuffer span = (VideoFrame.TextureBuffer) buffer;
            return span.getTextureId();
        } else {
            throw new IllegalStateException("video frame is not texture frame");
        }
    }

    public static Matrix getTransformMatrix(VideoFrame videoFrame) {
        VideoFrame.Buffer buffer = videoFrame.getBuffer();
        if (buffer instanceof VideoFrame.TextureBuffer) {
            VideoFrame.TextureBuffer span = (VideoFrame.TextureBuffer) buffer;
            return span.getTransformMatrix();
        } else {
            throw new IllegalStateException("video frame is not texture frame");
        }
    }

    private native int getExceptionalVideoEncoderAlignmentImpl(long pointer, String codecName);
}
