/*
 * Evaluates integer keyframes on top of setPlaybackToLocal. For a keyframe and a progress value,
 * it first asks any value callback for an override. Otherwise it builds the result with
 * setSession2Token.create from the start and end values and the progress passed through
 * fromPlaybackState.invoke with 0 and 1. getIntValue applies this to the current keyframe and its
 * progress.
 */
package o;

import java.util.List;

public class setCallback extends setPlaybackToLocal {
    public setCallback(List<getActions<Integer>> d) {
        super(d);
    }

    /**
     * Untyped form required by the base class; delegates to the Integer evaluation.
     */
    @Override
    Object create(getActions d, float s) {
        return evaluateInteger(d, s);
    }

    Integer evaluateInteger(getActions<Integer> d, float s) {
        return evaluate(d, s);
    }

    public int evaluate(getActions<Integer> d, float f) {
        // Both ends are required, so a keyframe missing either one throws before any callback
        // runs.
        if (d.startValue == null || d.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null && d.endFrame != null) {
            Integer value = (Integer) valueCallback.getValue(d.startFrame, d.endFrame.floatValue(), d.startValue,
                    d.endValue, f, create(),
                    getProgress());

            // A null callback result falls through to the default calculation below.
            if (value != null) {
                return value;
            }
        }

        return setSession2Token.create(fromPlaybackState.invoke(f, 0, 1), d.startValue,
                d.endValue);
    }
    
    public int getIntValue() {
        return evaluate(invoke(),
                getKeyframeProgress());
    }
    
 }
