/*
 * Holds a WebRTC video capturer along with the size and frame rate it was requested with, and
 * leaves building the capturer and naming the device to subclasses. Callers run initCapturer
 * before startCapture, which uses the capturer field. disposeCapturer clears the field so a new
 * capturer can be made. The requested values are stored twice: width, height and frameRate feed
 * startCapture, while the original copies are what the getters and toWritableMap report.
 */
package o;

import androidx.core.util.Consumer;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import org.webrtc.VideoCapturer;

/**
 * Abstract class wrapping webrtc.VideoCapturer.
 * It stores initial video constraints requested for the capturer.
 * Subclasses must implement abstract createCapturer() which instantiates capturer.
 */
public abstract class VideoCapturerWrapper {
    protected VideoCapturer capturer;
    protected Callback callback;
    protected int width;
    protected int height;
    protected int frameRate;
    /**
     * These copies of the constructor arguments are never changed in this class, so they keep the
     * first request even if subclasses change width, height or frameRate.
     */
    protected int originalWidth;
    protected int originalHeight;
    protected int originalFrameRate;

    public VideoCapturerWrapper(int width, int height, int frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.originalWidth = width;
        this.originalHeight = height;
        this.originalFrameRate = frameRate;
    }

    protected abstract VideoCapturer createCapturer();

    public void initCapturer() {
        capturer = createCapturer();
    }

    public interface Callback {
        void onEvent();
    }

    public void disposeCapturer() {
        if(capturer != null) {
            capturer.dispose();
            capturer = null;
        }
    }

    public int getHeight() {
        return this.originalHeight;
    }

    public int getWidth() {
        return this.originalWidth;
    }

    public int getFrameRate() {
        return this.originalFrameRate;
    }

    public WritableMap toWritableMap() {
        WritableMap res = Arguments.createMap();
        res.putString("deviceId", getDeviceId());
        res.putString("groupId", "");
        res.putInt("height", getHeight());
        res.putInt("width", getWidth());
        res.putInt("frameRate", getFrameRate());
        return res;
    }

    public abstract String getDeviceId();

    public void startCapture() {
        try {
            // Runtime failures from starting are ignored, so callers get no signal. If
            // initCapturer has not run, the resulting NullPointerException is caught here too.
            capturer.startCapture(this.width, this.height, this.frameRate);
        } catch (RuntimeException e) {
            // ignore runtime exceptions
        }
    }

    /**
     * Returns false only when stopping is interrupted. A missing capturer counts as already
     * stopped.
     */
    public boolean stopCaptureSafely() {
        try {
            if(capturer != null) {
                capturer.stopCapture();
            }
        } catch (InterruptedException e) {
            return false;
        }
        return true;
    }

    /**
     * By default every request is rejected by passing an UnsupportedOperationException to the
     * handler. With a null handler the call does nothing.
     */
    public void applyConstraints(ReadableMap constraints, Consumer<Exception> completionHandler) {
        // not supported on video track by default
        if(completionHandler != null) {
            completionHandler.accept(new UnsupportedOperationException("This video track does not support applyConstraints."));
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
