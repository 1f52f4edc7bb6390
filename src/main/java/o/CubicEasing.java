/*
 * Cubic easing curves that map elapsed time to a value moving from start to start plus change over
 * duration.
 */
package o;

public final class CubicEasing {
    public static float easeOut(float time, float start, float change, float duration) {
        // Shifting progress into the range -1 to 0 makes time 0 return start and time equal to
        // duration return start plus change.
        float progress = (time / duration) - 1.0f;
        return (change * ((progress * (progress * progress)) + 1.0f)) + start;
    }

    public static float easeInOut(float time, float start, float change, float duration) {
        float progress = time / (duration / 2.0f);
        float halfChange = change / 2.0f;
        // The first half accelerates over halfChange. The second half mirrors it, so time equal to
        // duration gives progress 2, shifted 0 and start plus change.
        if (progress < 1.0f) {
            return (halfChange * progress * progress * progress) + start;
        }
        float shifted = progress - 2.0f;
        return (halfChange * ((shifted * (shifted * shifted)) + 2.0f)) + start;
    }
}
