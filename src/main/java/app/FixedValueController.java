/*
 * Value animation with no keyframes that reports one fixed value, handed through the frame
 * callback at the current progress.
 */
package app;

import java.util.Collections;

public class FixedValueController<K, A> extends ValueAnimation<K, A> {
    /**
     * Fixed value returned through the callback; it stays null when the one-argument constructor
     * is used.
     */
    private final A value;

    public FixedValueController(FrameValueCallback<A> animation) {
        this(animation, null);
    }

    public FixedValueController(FrameValueCallback<A> animation, A defaultValue) {
        // An empty keyframe list, so no frame data drives the value here.
        super(Collections.emptyList());
        setCallback(animation);
        this.value = defaultValue;
    }

    @Override
    public void setProgress(float progress) {
        // Only stores progress, without calling the parent's version.
        this.progress = progress;
    }

    @Override
    public void notifyUpdate() {
        // Without a callback set there is nothing to notify, so the call is skipped.
        if (callback != null) {
            super.notifyUpdate();
        }
    }

    // The same fixed value is handed to the callback as start and end value, at the current progress.
    @Override
    public A getValue() {
        FrameValueCallback<A> animation = this.callback;
        A fixedValue = this.value;
        return animation.resolveValue(0.0f, 0.0f, fixedValue, fixedValue, getProgress(), getProgress(), getProgress());
    }

    @Override
    A valueAt(FrameInfo<K> frameInfo, float originalValue) {
        return getValue();
    }

    @Override
    float endProgress() {
        // Reports 1.0 as the end, not a value taken from keyframes.
        return 1.0f;
    }
}
