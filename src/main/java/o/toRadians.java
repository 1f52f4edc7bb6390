/*
 * Mutable holder for one calcDY value, built on getSlope constructed with null and 1.
 */
package o;

public final class toRadians extends getSlope implements getLastFrameTimeNanos {
    private calcDY value;

    public final void setValue(calcDY value) {
        this.value = value;
    }

    public final calcDY getValue() {
        return value;
    }

    public toRadians() {
        super(null, 1);
    }
}
