/*
 * Wraps one camera2 device as a video source that feeds a native input surface. open() asks
 * CameraManager to open the camera. The device callback then creates the surface and a
 * single-target capture session. Once the session is configured, restartCapturingLocked submits a
 * repeating preview request with a chosen fps range, zoom crop and torch mode. setOptions and
 * setStageCaptureParameters change the desired settings and resubmit the request only when a
 * session runs and the settings differ from the last submitted CurrentCapture. State, device,
 * session and options are guarded by the object's monitor, and static helpers list cameras and
 * relay availability changes.
 */
package com.amazonaws.ivs.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CameraSource extends SurfaceSource {
    private final Device.Descriptor deviceDescriptor;
    private final Handler mediaHandler;
    /**
     * Requested capture rate and size; they stay at 30 fps and 1920x1080 unless
     * setStageCaptureParameters replaces them, and ensureInputSurface and restartCapturingLocked
     * read them.
     */
    private int captureFrameRate = 30;
    private int captureWidth = 1920;
    private int captureHeight = 1080;
    private Options options = Options.makeDefault();
    private Capabilities capabilities;
    private boolean captureIsForStages = false;
    /**
     * Actual size of the input surface as picked by findCaptureSize; adjustForSurfaceSize uses it
     * to match the crop aspect ratio to the surface.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * Volatile because onError writes shouldReopen from a posted task, while onAppBackgrounded
     * reads and writes both flags without taking the monitor.
     */
    private volatile boolean isBackgrounded;
    private volatile boolean shouldReopen;
    /**
     * Moves CLOSED to OPENING in open(), OPENING to OPEN in onCameraOpened, and back to CLOSED in
     * safelyCloseDevice; the callbacks check it to drop stale devices and sessions.
     */
    private State state = State.CLOSED;
    /**
     * Stays null until onSessionConfigured runs, so setOptions and setStageCaptureParameters treat
     * a null session as "capture not started yet".
     */
    private CameraCaptureSession captureSession;
    private CameraDevice device;
    private CaptureRequest.Builder captureBuilder;
    /**
     * What the last repeating request actually used; isChangedCurrentCapture compares against it,
     * and it is null until a request has been submitted or after the device closes.
     */
    private CurrentCapture currentCapture;
    /**
     * openCamera is given mediaHandler, so these callbacks run on the media handler's looper.
     */
    private final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice device) {
            try {
                onCameraOpened(device);
            } catch (CameraAccessException | IllegalArgumentException | IllegalStateException e) {
                // Failures while building the session are only logged; the state may already be
                // OPEN with no session in that case.
                Logging.d("CameraCaptureSession Caught exception " + e);
            }
        }

        @Override
        public void onClosed(@NonNull CameraDevice device) {
            Logging.d("Camera closed");
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice device) {
            Logging.d("Camera disconnected");
            // Runs on the media looper, so safelyCloseDevice destroys the input surface right away
            // instead of posting it.
            safelyCloseDevice();
        }

        @Override
        public void onError(@NonNull CameraDevice device, int error) {
            Logging.e(String.format(Locale.US, "Camera error %d", error));
            // The close is posted so that it runs on the media looper and sees isBackgrounded as
            // it is when the task runs.
            mediaHandler.post(() -> {
                safelyCloseDevice();
                // Only a disabled-camera error that arrives while the app is backgrounded marks
                // the camera for reopening; onAppBackgrounded performs the reopen when the app
                // returns to the foreground.
                if (isBackgrounded && error == 3 /* ERROR_CAMERA_DISABLED */) {
                    shouldReopen = true;
                }
            });
        }
    };
    private final CameraCaptureSession.StateCallback sessionStateCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            // With a null handler passed to createCaptureSession, this callback comes on the
            // thread that created the session, which is the media looper here.
            onSessionConfigured(session);
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            Logging.e("Camera Configuration failed");
        }
    };

    CameraSource(Device.Descriptor descriptor, Context context, Handler handler, String handleName, long backgroundThreadHandle) {
        super(context, null, null, handler, handleName, backgroundThreadHandle, false);
        this.deviceDescriptor = descriptor;
        this.mediaHandler = handler;
        // Set on the inherited field so that configuration changes rotate this source's output.
        shouldRotateOnConfigurationChanges = true;
    }

    @Override
    void invalidate() {
        super.invalidate();
        // Closes the camera after the superclass has been invalidated, which also resets options
        // and state.
        safelyCloseDevice();
    }

    @Override
    public Device.Descriptor getDescriptor() {
        return deviceDescriptor;
    }

    /**
     * Gets the capabilities this camera may or may not have
     *
     * @return capabilities struct
     */
    @AnyThread
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public Capabilities getCapabilities() {
        // The capabilities come from fixed characteristics, so they are computed once under the
        // monitor and cached.
        synchronized (this) {
            if (capabilities == null) {
                final CameraCharacteristics characteristics = deviceDescriptor.cameraCharacteristics;

                // Stays 0 when there is no active array or the maximum digital zoom is 1 or less,
                // so isZoomSupported reports false; for example, a camera reporting 4.0 yields a
                // zoom factor of 4.0.
                float zoomFactor = 0;
                final Rect activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                if (activeArraySize != null) {
                    final Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                    if (maxZoom != null && maxZoom > 1) {
                        zoomFactor = maxZoom;
                    }
                }
                final Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                final boolean isTorchSupported = flashAvailable != null && flashAvailable;
                capabilities = new Capabilities(zoomFactor, isTorchSupported);
            }
            return capabilities;

        }
    }

    /**
     * Sets the options for this source
     *
     * @param options Options object with desired properties.
     * @throws IllegalArgumentException if any of the settings cannot be met during configuration (for example, unsupported zoom factor)
     */
    @AnyThread
    public void setOptions(@NonNull Options options) throws IllegalArgumentException {
        // The builder's "factor < 1" test is false for NaN, so a NaN factor would get past it;
        // this check rejects NaN and infinity.
        if (!Float.isFinite(options.mZoomFactor)) {
            throw new IllegalArgumentException("CameraSource: zoom factor is not a valid number");
        }
        if (options.mZoomFactor < 1.0f) {
            throw new IllegalArgumentException(String.format(Locale.US, "CameraSource: zoom factor %f is less than 1.0f this is not valid", options.mZoomFactor));
        }
        // Capabilities are only consulted for an actual zoom request; exactly 1.0 means no zoom
        // and is accepted on any camera.
        if (options.mZoomFactor > 1.0f) {
            final Capabilities capabilities = getCapabilities();
            if (!capabilities.isZoomSupported()) {
                throw new IllegalArgumentException(String.format(Locale.US, "CameraSource: zoom to %f requested but the camera does not support zoom", options.mZoomFactor));
            }
            // For example, with a maximum of 4.0, a request of 4.0 passes and a request of 4.5
            // throws.
            if (options.mZoomFactor > capabilities.mMaxZoomFactor) {
                throw new IllegalArgumentException(String.format(Locale.US, "CameraSource: zoom to %f requested but the camera only supports zoom to %f", options.mZoomFactor, capabilities.mMaxZoomFactor));
            }
        }
        if (options.mEnableTorch) {
            final Capabilities capabilities = getCapabilities();
            if (!capabilities.isTorchSupported()) {
                throw new IllegalArgumentException("CameraSource: torch mode requested but the camera does not support torch");
            }
        }

        // Validation runs before the lock; getCapabilities takes the same monitor on its own, so
        // nothing here is held across it.
        synchronized (this) {
            this.options = options;

            if (state != State.OPEN || captureSession == null) {
                // The session is not set up yet, the capturing will start as part of this
                // process, and the updated options object has already been saved.
                return;
            }

            // Skips the restart when fps, applied zoom and torch already match the running
            // request, so repeated identical calls do not resubmit.
            if (isChangedCurrentCapture()) {
                restartCapturingLocked();
            }
        }

    }

    void setStageCaptureParameters(
        int minCaptureFramerate,
        BroadcastConfiguration.Vec2 minCaptureSize,
        int maxCaptureFramerate,
        BroadcastConfiguration.Vec2 maxCaptureSize) {
        // The stage values restart from 10 fps at 1280x720 and are then raised by the minimum and
        // maximum parameters, so earlier stage calls do not carry over.
        captureFrameRate = 10;
        captureWidth = 1280;
        captureHeight = 720;
        captureIsForStages = true;
        applyStageCaptureParameters(minCaptureFramerate, minCaptureSize);
        applyStageCaptureParameters(maxCaptureFramerate, maxCaptureSize);

        synchronized (this) {

            // If the session is not up yet, the new rate and size are read when the surface is
            // created and the first request is built.
            if (state != State.OPEN || captureSession == null) {
                // The session is not set up yet, optimizations will apply when the session starts.
                return;
            }

            if (isChangedCurrentCapture()) {
                restartCapturingLocked();
            }
        }
    }

    /**
     * Only raises values: the fps is raised if the given rate is higher, and the size only if both
     * dimensions are strictly larger.
     */
    private void applyStageCaptureParameters(int framerate, @Nullable BroadcastConfiguration.Vec2 size) {
        if (captureFrameRate < framerate) {
            captureFrameRate = framerate;
        }

        if (size != null) {
            // The longer side becomes the width, so portrait and landscape sizes compare alike.
            // For example, 720x1280 becomes 1280x720, which does not raise a current 1280x720,
            // while 1920x1080 does.
            final int width = Math.max((int) size.x, (int) size.y);
            final int height = Math.min((int) size.x, (int) size.y);

            if (captureWidth < width && captureHeight < height) {
                captureWidth = width;
                captureHeight = height;
            }
        }
    }

    @Override
    @AnyThread
    void open() throws Exception {
        synchronized (this) {
            Logging.w("Opening Camera: " + deviceDescriptor.friendlyName +
                ". Existing previews for other cameras will not display video until their corresponding cameras are opened.");

            // A second call while opening or open is a no-op, so at most one openCamera request is
            // outstanding.
            if (state == State.OPEN || state == State.OPENING) {
                return;
            }

            final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                //noinspection ConstantConditions
                manager.openCamera(deviceDescriptor.deviceId, cameraStateCallback, mediaHandler);
                // Set only after openCamera returns without throwing; because the monitor is held,
                // onCameraOpened cannot check the state before it becomes OPENING.
                setStateLocked(State.OPENING);
            } catch (Exception e) {
                Logging.w("Exception encountered opening camera: " + e);
                // The state stays as it was, for example CLOSED, and the caller receives the
                // exception.
                throw e;
            }
        }
    }

    @Override
    public void setRotation(float rotation) {
        synchronized (this) {
            // Passes the rotation to native code through the handle inherited from the superclass.
            setHandsetRotation(getHandle(), rotation);
        }
    }

    static Device.Descriptor[] getCameraDevices(Context context) throws CameraAccessException {
        final CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            // The missing external-camera feature is only logged; every id from CameraManager is
            // still examined.
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_EXTERNAL)) {
                Logging.w("External cameras are not supported on this device, not listing USB devices");
            }
        }
        final String[] ids = manager.getCameraIdList();

        ArrayList<Device.Descriptor> descriptors = new ArrayList<>();
        for (String id : ids) {
            // Cameras whose characteristics or sizes cannot be read give null and are left out of
            // the returned array.
            @Nullable final Device.Descriptor descriptor = getDescriptor(id, manager);
            if (descriptor != null) {
                descriptors.add(descriptor);
            }
        }
        return descriptors.toArray(new Device.Descriptor[0]);
    }

    static CameraManager.AvailabilityCallback registerDeviceListener(
        Context context,
        Handler handler,
        DevicesChangedCallback callback) {
        // Callbacks are delivered on the given handler; the returned listener must be passed to
        // unregisterDeviceListener to stop them.
        CameraManager.AvailabilityCallback listener = new CameraManager.AvailabilityCallback() {
            @Override
            public void onCameraAvailable(@NonNull String cameraId) {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                @Nullable Device.Descriptor d = getDescriptor(cameraId, manager);
                if (d != null) {
                    callback.devicesAdded(new Device.Descriptor[]{d});
                }
            }

            @Override
            public void onCameraUnavailable(@NonNull String cameraId) {
                // Only the id, urn and type are filled in, using the same "camera:" + id urn
                // format that getDescriptor builds.
                final Device.Descriptor descriptor = new Device.Descriptor();
                descriptor.deviceId = cameraId;
                descriptor.urn = "camera:" + cameraId;
                descriptor.type = Device.Descriptor.DeviceType.CAMERA;
                callback.devicesRemoved(new Device.Descriptor[]{descriptor});
            }
        };

        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        manager.registerAvailabilityCallback(listener, handler);

        return listener;
    }

    static void unregisterDeviceListener(Context context, CameraManager.AvailabilityCallback listener) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        manager.unregisterAvailabilityCallback(listener);
    }

    @SuppressLint("SwitchIntDef")
    private static Device.Descriptor getDescriptor(String cameraId, CameraManager manager) {
        // Every camera is advertised with a single IMAGE stream type.
        Device.Descriptor.StreamType[] caps = new Device.Descriptor.StreamType[]{Device.Descriptor.StreamType.IMAGE};
        try {
            final CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);

            final Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            // A camera with no lens-facing value is skipped entirely, rather than being listed as
            // UNKNOWN.
            if (facing == null) {
                Logging.w("Camera lens facing property is null");
                return null;
            }

            Device.Descriptor.Position position;
            switch (facing) {
                case CameraCharacteristics.LENS_FACING_BACK:
                    position = Device.Descriptor.Position.BACK;
                    break;
                case CameraCharacteristics.LENS_FACING_FRONT:
                    position = Device.Descriptor.Position.FRONT;
                    break;
                case CameraCharacteristics.LENS_FACING_EXTERNAL:
                    position = Device.Descriptor.Position.USB;
                    break;
                default:
                    position = Device.Descriptor.Position.UNKNOWN;
                    break;
            }

            final Device.Descriptor descriptor = new Device.Descriptor();
            // The pixel size reported for the descriptor uses the non-stage search with a
            // 1920x1080 target, so it can differ from the size later chosen for the surface.
            final Size size = findCaptureSize(cameraId, characteristics, false, 1920, 1080);
            if (size == null) {
                return null;
            }
            Logging.d(String.format(Locale.US, "CameraSource: getDescriptor: Using size %dx%d (%.2g)",
                size.getWidth(),
                size.getHeight(),
                ((float) size.getWidth()) / size.getHeight()));

            descriptor.deviceId = cameraId;
            descriptor.streams = caps;
            descriptor.position = position;
            descriptor.friendlyName = "Camera " + position;
            descriptor.urn = "camera:" + cameraId;
            descriptor.cameraCharacteristics = characteristics;
            descriptor.type = Device.Descriptor.DeviceType.CAMERA;
            descriptor.pixelWidth = size.getWidth();
            descriptor.pixelHeight = size.getHeight();
            //noinspection ConstantConditions
            descriptor.rotation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            return descriptor;
        } catch (CameraAccessException | IllegalArgumentException | AssertionError | NullPointerException e) {
            Logging.e(String.format(Locale.US, "Exception getting camera characteristics for %s", cameraId), e);
            return null;
        }
    }

    /**
     * Picks an output size for a SurfaceTexture target. The stage mode favours the smallest size
     * that covers the target; the other mode favours the largest size at or below the target area
     * whose aspect ratio is at least as close as the one chosen before.
     */
    private static Size findCaptureSize(
        String cameraId,
        CameraCharacteristics characteristics,
        boolean isForStages,
        int width,
        int height) {
        try {
            StreamConfigurationMap configs;
            configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            if (configs == null) {
                Logging.w("Camera stream configuration map property is null");
                return null;
            }

            final Size[] availableSizes = configs.getOutputSizes(SurfaceTexture.class);
            if (availableSizes == null || availableSizes.length == 0) {
                Logging.w("Camera output sizes is null");
                return null;
            }

            // sort by area, largest first
            Arrays.sort(
                availableSizes, (o1, o2) -> -Integer.compare(o1.getWidth() * o1.getHeight(), o2.getWidth() * o2.getHeight()));

            // Sizes are visited from largest to smallest. The first size is kept as a fallback,
            // and each later size that covers both dimensions replaces it, so the result is the
            // smallest covering size. For example, 1920x1080, 1280x720 and 640x480 with a 1280x720
            // target give 1280x720; if no size covers the target, the largest size is returned.
            if (isForStages) {
                Size closest = null;
                for (Size size : availableSizes) {
                    if (closest == null || (size.getWidth() >= width && size.getHeight() >= height)) {
                        closest = size;
                    }
                }
                return closest;
            }

            // The 1x1 seed has aspect 1.0 and area 1, so the first size with area at or below the
            // target and aspect closer than 1.0 replaces it; the seed is returned only if no size
            // passes.
            Size nearest = new Size(1, 1);
            float nearestAspect = (((float) nearest.getWidth()) / nearest.getHeight());
            float targetAspect = ((float) width / height);
            float targetSize = (width * height);
            for (Size size : availableSizes) {
                float closeness = Math.abs(targetAspect - (((float) size.getWidth()) / size.getHeight()));
                float currentCloseness = Math.abs(targetAspect - nearestAspect);
                float area = (size.getWidth() * size.getHeight());
                float nearestArea = (nearest.getWidth() * nearest.getHeight());
                // For example, with a 1920x1080 target, 3840x2160 is skipped for area, 1920x1080
                // is taken with closeness 0, and 1280x720 is then rejected because its area is
                // smaller than the area already chosen.
                if (closeness <= currentCloseness && area >= nearestArea && area <= targetSize) {
                    nearest = size;
                    nearestAspect = (((float) size.getWidth()) / size.getHeight());
                }
            }
            return nearest;
        } catch (Exception e) {
            Logging.e(String.format(Locale.US, "Exception getting camera capture sizes for %s", cameraId), e);
            return null;
        }
    }
    private void onCameraOpened(CameraDevice device) throws CameraAccessException, IllegalArgumentException, IllegalStateException {
        synchronized (this) {
            // The camera opened after the source stopped opening it; release it
            if (state != State.OPENING) {
                device.close();
                return;
            }

            setStateLocked(State.OPEN);
            this.device = device;
            // The builder is kept for this device; restartCapturingLocked mutates it and rebuilds
            // the repeating request on each change.
            this.captureBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Reuses an existing input surface or creates one sized from the current capture
            // settings; without one, no session is created.
            final Surface surface = ensureInputSurface();
            if (surface == null) {
                Logging.w("Failed to create input surface for camera");
                return;
            }
            captureBuilder.addTarget(surface);

            final List<Surface> surfaceList = Collections.singletonList(surface);
            // The session has one output, the input surface, and sessionStateCallback continues at
            // onSessionConfigured.
            device.createCaptureSession(surfaceList, sessionStateCallback, null);
        }
    }

    private void onSessionConfigured(@NonNull CameraCaptureSession session) {
        synchronized (this) {
            // A close during configuration puts the state back to CLOSED, so a late session is
            // closed instead of being kept.
            if (state != State.OPEN) {
                // Something unanticipated happened after we started configuring the session.
                session.close();
                return;
            }

            captureSession = session;
            // The first repeating request is submitted here, with currentCapture still null.
            restartCapturingLocked();
        }
    }

    private Surface ensureInputSurface() {
        // assume camera mutex is held by caller
        synchronized (this) {
            // An existing surface is kept as is, so a reopen with different stage settings reuses
            // the old size until the surface is destroyed.
            final Surface surface = getInputSurface();
            if (surface != null) {
                return surface;
            }
            final Size size = findCaptureSize(
                deviceDescriptor.deviceId,
                deviceDescriptor.cameraCharacteristics,
                captureIsForStages,
                captureWidth,
                captureHeight);
            if (size == null) {
                return null;
            }
            Logging.d(String.format(Locale.US, "CameraSource: creating input surface requested = %dx%d, actual = %dx%d", captureWidth, captureHeight, size.getWidth(),
                size.getHeight()));
            createInputSurface(handle, size.getWidth(), size.getHeight());
            // These values must match the surface just created, because adjustForSurfaceSize
            // divides by them when shaping the zoom crop.
            surfaceWidth = size.getWidth();
            surfaceHeight = size.getHeight();
            return getInputSurface();
        }
    }

    /**
     * Resets session, capture record, options and state even when no device is held, so any
     * pending open sees CLOSED and drops its device.
     */
    private void safelyCloseDevice() {
        synchronized (this) {
            captureSession = null;
            currentCapture = null;
            // Reset options to the defaults for the next time the camera is opened.
            options = Options.makeDefault();

            setStateLocked(State.CLOSED);

            if (device == null) {
                return;
            }

            device.close();
            device = null;

            // On the media looper the surface is destroyed at once; from any other thread the
            // destroy is posted and runs only if the state is still CLOSED or OPENING, which
            // leaves alone a camera that became OPEN in the meantime.
            if (Looper.myLooper() == mediaHandler.getLooper()) {
                destroyInputSurface(handle);
            } else {
                mediaHandler.post(
                    () -> {
                        synchronized (this) {
                            if (state == State.CLOSED || state == State.OPENING) {
                                destroyInputSurface(handle);
                            }
                        }
                    });
            }
        }
    }

    /**
     * Expects the monitor to be held, a built captureBuilder and a non-null captureSession; it
     * rebuilds the whole repeating request from captureFrameRate and options.
     */
    private void restartCapturingLocked() {
        // Protected by CameraSource mutex

        try {
            captureBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            final CameraCharacteristics characteristics = deviceDescriptor.cameraCharacteristics;
            final Range<Integer>[] supportedRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (supportedRanges == null) {
                Logging.w("CameraSource: fps ranges is null");
                // Without fps ranges nothing is submitted and currentCapture is left unchanged.
                return;
            }

            Range<Integer> closest = null;

            for (Range<Integer> r : supportedRanges) {
                if (r.getLower() == captureFrameRate && r.getUpper() == captureFrameRate) {
                    closest = r;
                    break;
                }
            }

            // When no exact range exists, the loop starts from [fps, fps] with span 0 and takes
            // any range whose span is at least as wide and whose upper bound is at least as high.
            // For example, fps 24 with [15,15], [15,30] and [30,30] ends at [15,30].
            if (closest == null) {
                closest = new Range<>(captureFrameRate, captureFrameRate);
                for (Range<Integer> r : supportedRanges) {
                    int currentSpan = r.getUpper() - r.getLower();
                    int bestSpan = closest.getUpper() - closest.getLower();
                    if (Math.abs(currentSpan) >= Math.abs(bestSpan)) {
                        if (r.getUpper() >= closest.getUpper()) {
                            closest = r;
                        }
                    }
                }
            }

            captureBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, closest);
            float zoomUsed = 1.0f;
            boolean didZoom = false;
            // The crop is written when zoom is requested now, or when the previous request had
            // zoomed and must be reset to the full sensor.
            if (options.mZoomFactor > 1.f || (currentCapture != null && currentCapture.zoomFactor > 1.f)) {
                final Rect activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                if (activeArraySize != null) {
                    // Work on a top-left anchored copy of the active array
                    final Rect sensorRect = new Rect(0, 0, activeArraySize.right - activeArraySize.left, activeArraySize.bottom - activeArraySize.top);
                    if (options.mZoomFactor > 1.f) {
                        final Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);

                        if (maxZoom != null && maxZoom > 1 && maxZoom >= options.mZoomFactor) {
                            final int centerX = sensorRect.width() / 2;
                            final int centerY = sensorRect.height() / 2;
                            // The crop keeps 1/zoom of each dimension around the centre. For
                            // example, a 4000x3000 array at zoom 2 gives (1000,750)-(3000,2250),
                            // which the surface aspect trim then shortens further.
                            final int deltaX = (int) ((0.5f * sensorRect.width()) / options.mZoomFactor);
                            final int deltaY = (int) ((0.5f * sensorRect.height()) / options.mZoomFactor);
                            final Rect cropRect = new Rect(
                                Math.max(sensorRect.left, centerX - deltaX),
                                Math.max(sensorRect.top, centerY - deltaY),
                                Math.min(sensorRect.right, centerX + deltaX),
                                Math.min(sensorRect.bottom, centerY + deltaY));

                            captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, adjustForSurfaceSize(cropRect));
                            didZoom = true;
                            zoomUsed = options.mZoomFactor;
                        }
                    } else {
                        // A zoom back to 1 restores the full array as the crop, and zoomUsed stays
                        // 1.
                        captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, sensorRect);
                        didZoom = true;
                    }
                }
                if (!didZoom) {
                    Logging.w(String.format(Locale.US, "CameraSource: could not set zoom factor to %f", options.mZoomFactor));
                }
            }

            // The flash mode is written when the torch is wanted or has just been turned off;
            // otherwise the builder keeps whatever it already held.
            if (options.mEnableTorch || (currentCapture != null && currentCapture.torchEnabled != options.mEnableTorch)) {
                captureBuilder.set(CaptureRequest.FLASH_MODE, options.mEnableTorch
                    ? CaptureRequest.FLASH_MODE_TORCH
                    : CaptureRequest.FLASH_MODE_OFF);
            }

            Logging.d(String.format(Locale.US, "CameraSource: starting capture using zoom %f, fps range %d -> %d", zoomUsed, closest.getLower(), closest.getUpper()));
            //noinspection ConstantConditions
            captureSession.setRepeatingRequest(captureBuilder.build(), null, mediaHandler);
            // Records the zoom actually applied, which stays 1 when the zoom could not be set, so
            // a later call with the same options still counts as a change.
            currentCapture = new CurrentCapture(captureFrameRate, zoomUsed, options.mEnableTorch);
        } catch (CameraAccessException e) {
            Logging.e("Exception", e);
        }
    }

    /**
     * Produces a copy of the crop trimmed equally on both sides to match
     * surfaceWidth/surfaceHeight. For example, 2000x1500 against a 1920x1080 surface drops 375
     * rows, 187 at the top and 188 at the bottom, leaving 2000x1125.
     */
    private Rect adjustForSurfaceSize(@NonNull Rect originalCrop) {
        // Trims the crop rect symmetrically so that its aspect ratio
        // matches the aspect ratio of the input surface.

        Rect retRect = new Rect(originalCrop);
        float inputSurfaceAspectRatio = ((float) retRect.width()) / ((float) retRect.height());
        float outputSurfaceAspectRatio = ((float) surfaceWidth) / ((float) surfaceHeight);

        if (inputSurfaceAspectRatio < outputSurfaceAspectRatio) {
            // Wider surface: keep the full width and cut the height to width divided by the
            // surface ratio.
            int resizedHeight = retRect.height() - Math.round(retRect.width() / outputSurfaceAspectRatio);
            if (resizedHeight > 0) {
                int top = resizedHeight / 2;
                int bottom = resizedHeight - top;
                retRect.top += top;
                retRect.bottom -= bottom;
            }
        } else if (inputSurfaceAspectRatio > outputSurfaceAspectRatio) {
            // Taller surface: keep the full height and cut the width to height times the surface
            // ratio.
            int resizedWidth = retRect.width() - Math.round(retRect.height() * outputSurfaceAspectRatio);
            if (resizedWidth > 0) {
                int left = resizedWidth / 2;
                int right = resizedWidth - left;
                retRect.left += left;
                retRect.right -= right;
            }
        }
        return retRect;
    }

    private boolean isChangedCurrentCapture() {
        // With no prior request every setting counts as changed, so a restart always happens.
        if (currentCapture == null) {
            return true;
        }
        return currentCapture.fps != captureFrameRate || currentCapture.zoomFactor != options.mZoomFactor || currentCapture.torchEnabled != options.mEnableTorch;
    }

    private void setStateLocked(State newState) {
        Logging.d("CameraSource Old state=" + state + ",newState=" + newState);
        this.state = newState;
    }

    /**
     * Records whether the app is in the background; a return to the foreground reopens the camera
     * once, but only if a disabled-camera error arrived while it was backgrounded.
     */
    private void onAppBackgrounded(boolean isBackgrounded) {
        this.isBackgrounded = isBackgrounded;
        if (isBackgrounded || !shouldReopen) {
            return;
        }
        // The flag is cleared before open, so a failed reopen is only logged and is not retried.
        shouldReopen = false;
        try {
            Logging.d("Reopening camera");
            open();
        } catch (Exception e) {
            Logging.e("Error reopening camera", e);
        }
    }

    private native void createInputSurface(long handle, int width, int height);

    private native void destroyInputSurface(long handle);

    private native void setHandsetRotation(long handle, float rotation);

    enum State {
        CLOSED,
        OPENING,
        OPEN
    }

    /**
     * Immutable snapshot built from the camera characteristics; getCapabilities caches one per
     * source.
     */
    public static final class Capabilities {
        /**
         * The maximum zoom factor this camera supports.
         */
        private final float mMaxZoomFactor;

        /**
         * Whether or not this camera has a controllable torch.
         */
        private final boolean mSupportsTorch;

        Capabilities(float maxZoomFactor, boolean supportsTorch) {
            mMaxZoomFactor = maxZoomFactor;
            mSupportsTorch = supportsTorch;
        }

        /**
         * Gets whether or not the camera source supports zoom.
         *
         * @return true if this camera has a non-trivial zoom factor
         * @see #getMaxZoomFactor()
         */
        @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        @AnyThread
        public boolean isZoomSupported() {
            return mMaxZoomFactor > 1.0f;
        }

        /**
         * Gets this camera source's maximum supported zoom factor.
         *
         * @return maximum supported zoom factor. A value greater than 1 indicates that the camera supports zoom.
         */
        @AnyThread
        public float getMaxZoomFactor() {
            return mMaxZoomFactor;
        }

        /**
         * Gets whether or not the camera source light can be toggled by the user
         *
         * @return true if this camera supports the torch.
         */
        @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        @AnyThread
        public boolean isTorchSupported() {
            return mSupportsTorch;
        }
    }

    /**
     * Immutable settings; every instance comes from the Builder, and setOptions validates it
     * against the camera before storing it.
     */
    public static final class Options {
        private final float mZoomFactor;
        private final boolean mEnableTorch;

        private Options(float zoomFactor, boolean enableTorch) {
            mZoomFactor = zoomFactor;
            mEnableTorch = enableTorch;
        }

        /**
         * Zoom 1.0 with the torch off; safelyCloseDevice restores this value on every close.
         */
        private static Options makeDefault() {
            return new Builder().build();
        }

        public static final class Builder {
            private float mZoomFactor = 1.0f;
            private boolean mEnableTorch = false;

            /**
             * Sets this camera's zoom factor. The minimum allowed value for this is 1.  Values < 1 will throw
             * an exception.
             *
             * @param factor the zoom factor
             * @return this
             */
            @SuppressWarnings("UnusedReturnValue")
            @NonNull
            public Builder setZoomFactor(float factor) {
                // NaN is not less than 1.0, so it passes here; setOptions rejects it later.
                if (factor < 1.0f) {
                    throw new IllegalArgumentException("Zoom factor should be >= 1.0f");
                }
                mZoomFactor = factor;
                return this;
            }

            /**
             * Sets this camera's torch state.
             *
             * @param enableTorch whether or not the torch should be enabled.
             * @return this
             */
            @SuppressWarnings("UnusedReturnValue")
            @NonNull
            public Builder setEnableTorch(boolean enableTorch) {
                mEnableTorch = enableTorch;
                return this;
            }

            /**
             * Builds a new instance of {@link Options} using this builder's configuration.
             *
             * @return a new instance of {@link Options} using this builder's configuration
             */
            @SuppressWarnings("UnnecessaryLocalVariable")
            @NonNull
            public Options build() {
                return new Options(mZoomFactor, mEnableTorch);
            }
        }

    }

    /**
     * Holds the fps, applied zoom and torch state of the last submitted repeating request, for
     * comparison in isChangedCurrentCapture and restartCapturingLocked.
     */
    static class CurrentCapture {
        final int fps;
        final float zoomFactor;
        final boolean torchEnabled;

        CurrentCapture(int fps, float zoomFactor, boolean torchEnabled) {
            this.fps = fps;
            this.zoomFactor = zoomFactor;
            this.torchEnabled = torchEnabled;
        }
    }
}
