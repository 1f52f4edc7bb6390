/*
 * Tracks image loading performance for a drawee view and forwards snapshots to registered
 * listeners. setEnabled creates the controller and request listeners lazily, all sharing one
 * ImagePerfState, and attaches or detaches them on the PerfController. Status and visibility
 * updates reach listeners only while the tracker is enabled and has at least one listener. On a
 * successful load, it first records the on-screen size of the hierarchy's top drawable. reset
 * clears the listeners, disables the tracker, then resets the shared state.
 */
package app;

import android.graphics.Rect;

import com.facebook.fresco.ui.common.ImageLoadStatus;
import com.facebook.fresco.ui.common.ImagePerfData;
import com.facebook.fresco.ui.common.ImagePerfDataListener;
import com.facebook.fresco.ui.common.ImagePerfNotifier;
import com.facebook.fresco.ui.common.ImagePerfState;
import com.facebook.fresco.ui.common.ImageRenderingInfra;
import com.facebook.fresco.ui.common.VisibilityState;
import com.facebook.imagepipeline.listener.ForwardingRequestListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImagePerfTracker implements ImagePerfNotifier {
    private final TimeSource drawableSupplier;
    /**
     * Gates listener notification; setting it also attaches or detaches the listeners on
     * perfConfig.
     */
    private boolean enabled;
    private ForwardingRequestListener forwardingListener;
    private PerfRequestListener imageListener;
    /**
     * Created on the first add. A CopyOnWriteArrayList lets the notification loops iterate while
     * listeners are added or cleared.
     */
    private List<ImagePerfDataListener> listeners;
    private final PerfController perfConfig;
    private final ImagePerfState perfState;
    private PerfControllerListener owner;

    public ImagePerfTracker(TimeSource drawableSupplier, PerfController perfConfig) {
        this.drawableSupplier = drawableSupplier;
        this.perfConfig = perfConfig;
        this.perfState = new ImagePerfState(ImageRenderingInfra.DRAWEE);
    }

    /**
     * Enabling again registers the same listener objects again, since initialize only creates the
     * ones that are missing. Disabling before the first enable does nothing, because both fields
     * are still null.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.enabled) {
            initialize();
            PerfControllerListener currentOwner = this.owner;
            if (currentOwner != null) {
                this.perfConfig.addControllerListener(currentOwner);
            }
            ForwardingRequestListener currentListener = this.forwardingListener;
            if (currentListener != null) {
                this.perfConfig.addRequestListener(currentListener);
                return;
            }
            return;
        }
        PerfControllerListener currentOwner = this.owner;
        if (currentOwner != null) {
            this.perfConfig.removeControllerListener(currentOwner);
        }
        ForwardingRequestListener currentListener = this.forwardingListener;
        if (currentListener != null) {
            this.perfConfig.removeRequestListener(currentListener);
        }
    }

    /**
     * A null listener is ignored. The list accepts duplicates, so a listener added twice is called
     * twice per update.
     */
    public void addImagePerfDataListener(ImagePerfDataListener listener) {
        if (listener == null) {
            return;
        }
        if (this.listeners == null) {
            this.listeners = new CopyOnWriteArrayList();
        }
        this.listeners.add(listener);
    }

    /**
     * Empties the list but keeps it for later adds; does nothing if no listener was ever added.
     */
    public void clearImagePerfDataListeners() {
        List<ImagePerfDataListener> list = this.listeners;
        if (list != null) {
            list.clear();
        }
    }

    @Override
    public void notifyStatusUpdated(ImagePerfState state, ImageLoadStatus imageLoadStatus) {
        // The status is stored on the passed state even when the tracker is disabled or has no
        // listeners, so that state stays current.
        state.setImageLoadStatus(imageLoadStatus);
        if (this.enabled && this.listeners != null && !this.listeners.isEmpty()) {
            if (imageLoadStatus == ImageLoadStatus.SUCCESS) {
                // The dimensions go to this tracker's own perfState, while the snapshot below is
                // taken from the passed state.
                updateDimensions();
            }
            // All listeners share one snapshot for this update.
            ImagePerfData snapshot = state.snapshot();
            for (ImagePerfDataListener imagePerfDataListener : this.listeners) {
                imagePerfDataListener.onImageLoadStatusUpdated(snapshot, imageLoadStatus);
            }
        }
    }

    @Override
    public void notifyVisibilityUpdated(ImagePerfState state, VisibilityState visibilityState) {
        if (this.enabled && this.listeners != null && !this.listeners.isEmpty()) {
            ImagePerfData snapshot = state.snapshot();
            for (ImagePerfDataListener imagePerfDataListener : this.listeners) {
                imagePerfDataListener.onImageVisibilityUpdated(snapshot, visibilityState);
            }
        }
    }

    /**
     * Leaves the stored size unchanged when there is no hierarchy or no top-level drawable. Bounds
     * of (10, 20, 110, 70) record a width of 100 and a height of 50.
     */
    public void updateDimensions() {
        PerfHierarchy hierarchy = this.perfConfig.getHierarchy();
        if (hierarchy != null && hierarchy.getTopLevelDrawable() != null) {
            Rect bounds = hierarchy.getTopLevelDrawable().getBounds();
            this.perfState.setOnScreenWidth(bounds.width());
            this.perfState.setOnScreenHeight(bounds.height());
        }
    }

    /**
     * Each object is created only once. The controller listener gets this tracker as its notifier,
     * and the forwarding listener wraps the request listener; the forwarding listener is the one
     * registered on perfConfig.
     */
    private void initialize() {
        if (this.owner == null) {
            this.owner = new PerfControllerListener(this.drawableSupplier, this.perfState, this);
        }
        if (this.imageListener == null) {
            this.imageListener = new PerfRequestListener(this.drawableSupplier, this.perfState);
        }
        if (this.forwardingListener == null) {
            this.forwardingListener = new ForwardingRequestListener(this.imageListener);
        }
    }

    /**
     * Leaves the tracker disabled with no listeners, but keeps the created listener objects for
     * reuse on the next enable.
     */
    public void reset() {
        clearImagePerfDataListeners();
        setEnabled(false);
        this.perfState.reset();
    }
}
