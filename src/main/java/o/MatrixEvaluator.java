/*
 * Animates between two Matrix values by moving each of the nine entries linearly. The arrays and
 * result matrix are reused, so every call returns the same Matrix object, and the next call
 * overwrites it.
 */
package o;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix result = new Matrix();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (Matrix) startValue, (Matrix) endValue);
    }

    public Matrix interpolate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);

        for (int i = 0; i < 9; i++) {
            float diff = endValues[i] - startValues[i];
            // Writing back into endValues works because each entry is read before it is replaced.
            // For example, start 2, end 6 and fraction 0.25 give 2 + 0.25 * 4 = 3.
            endValues[i] = startValues[i] + (fraction * diff);
        }
        result.setValues(endValues);
        return result;
    }
}
