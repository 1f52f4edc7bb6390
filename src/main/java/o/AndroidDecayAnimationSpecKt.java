/*
 * Holds one shared AnimationVector built once with fixed values and returns that same instance on
 * every call.
 */
package o;

public final class AndroidDecayAnimationSpecKt {
    private static final AnimationVector DEFAULT_VECTOR = new AnimationVector(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, -1, -1);

    public static final AnimationVector get() {
        return DEFAULT_VECTOR;
    }
}
