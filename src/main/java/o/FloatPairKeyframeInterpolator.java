/*
 * Interpolates keyframes that hold a pair of floats by lerping each component on its own, unless a
 * value callback supplies its own result.
 */
package o;

import java.util.List;

public class FloatPairKeyframeInterpolator extends KeyframeInterpolator {
    /**
     * The same instance is filled and returned on every call, so a caller that keeps the returned
     * pair sees it change on the next interpolation.
     */
    private final FloatPair result = new FloatPair();

    @Override
    public Object getValue(KeyframeData keyframe, float f) {
        return interpolate(keyframe, f);
    }

    public FloatPairKeyframeInterpolator(List list) {
        super(list);
    }

    public FloatPair interpolate(KeyframeData<FloatPair> keyframe, float f) {
        FloatPair callbackValue;
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        FloatPair startValue = keyframe.startValue;
        FloatPair endValue = keyframe.endValue;
        // A non-null callback value is returned as is; a null one falls through to plain
        // interpolation.
        if (valueCallback != null && (callbackValue = valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame.floatValue(), startValue, endValue, f, getLinearProgress(), getProgress())) != null) {
            return callbackValue;
        }
        this.result.set(InterpolationUtils.lerp(startValue.getFirst(), endValue.getFirst(), f), InterpolationUtils.lerp(startValue.getSecond(), endValue.getSecond(), f));
        return this.result;
    }
}
