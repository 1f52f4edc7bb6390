package o;

import java.util.Arrays;

/**
 * Holds parallel arrays of stop positions and colors. interpolate and copyFrom overwrite these
 * arrays in place, so they must be at least as long as the source stops.
 */
public class ColorStops {
    private final float[] positions;
    private final int[] colors;

    /**
     * Stores both arrays by reference, so later in-place writes show through to the caller's
     * arrays.
     */
    public ColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    public float[] getPositions() {
        return positions;
    }

    public int[] getColors() {
        return colors;
    }

    public int size() {
        return colors.length;
    }

    /**
     * Overwrites this instance with a blend at the given fraction. At or below 0 it copies
     * previous, and at or above 1 it copies intermediate. Equal inputs return before the length
     * check.
     */
    public void interpolate(ColorStops previous, ColorStops intermediate, float componentBlockingStyleByStyleWrapper) {
        if (previous.equals(intermediate)) {
            // trivial result
            copyFrom(previous);
            return;
        }
        if (componentBlockingStyleByStyleWrapper <= 0f) {
            // trivial result
            copyFrom(previous);
            return;
        }
        if (componentBlockingStyleByStyleWrapper >= 1f) {
            // trivial result
            copyFrom(intermediate);
            return;
        }

        // Only gradients with the same number of stops can be interpolated.
        if (previous.colors.length != intermediate.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                    + previous.colors.length + " vs " + intermediate.colors.length + ")");
        }

        for (int i = 0; i < previous.colors.length; i++) {
            positions[i] = fromPlaybackState.lerp(previous.positions[i], intermediate.positions[i], componentBlockingStyleByStyleWrapper);
            colors[i] = setSession2Token.create(componentBlockingStyleByStyleWrapper, previous.colors[i], intermediate.colors[i]);
        }
        // Slots beyond the source length repeat the last blended stop. Example: 2 source stops in
        // 4 slots fill slots 2 and 3 with slot 1.
        for (int i = previous.colors.length; i < positions.length; i++) {
            // just copy the last value
            positions[i] = positions[previous.colors.length - 1];
            colors[i] = colors[previous.colors.length - 1];
        }
    }

    /**
     * Create a new {@link ColorStops} that interpolates from the current set of stops and
     * samples new stops at the indicated positions.
     */
    public ColorStops fromPositions(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            newColors[i] = colorAt(newPositions[i]);
        }
        return new ColorStops(newPositions, newColors);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ColorStops colorStops = (ColorStops) o;
        return Arrays.equals(positions, colorStops.positions) && Arrays.equals(colors, colorStops.colors);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(positions);
        result = 31 * result + Arrays.hashCode(colors);
        return result;
    }

    private int colorAt(float position) {
        // binarySearch needs positions sorted ascending. A miss returns -(insertion point) - 1.
        int foundIndex = Arrays.binarySearch(positions, position);
        if (foundIndex >= 0) {
            // Exact position found
            return colors[foundIndex];
        }

        // Index of the first stop after the searched position.
        int rightStopIndex = -(foundIndex + 1);

        // Before the first stop, return the first color
        if (rightStopIndex == 0) {
            return colors[0];
        }
        // Past the last stop, return the last color
        if (rightStopIndex == colors.length) {
            return colors[colors.length - 1];
        }

        // Otherwise, interpolate between the two nearest stops
        int leftStopIndex = rightStopIndex - 1;
        float leftOffset = positions[leftStopIndex];
        // Example: stops at 0.2 and 0.6 with position 0.3 give (0.3 - 0.2) / 0.4 = 0.25.
        float localFraction = (position - leftOffset) / (positions[rightStopIndex] - leftOffset);

        int leftColor = colors[leftStopIndex];
        int rightColor = colors[rightStopIndex];
        return setSession2Token.create(localFraction, leftColor, rightColor);
    }

    /**
     * Copies only opener's length, so extra slots keep their old values. A shorter receiver throws
     * ArrayIndexOutOfBoundsException.
     */
    private void copyFrom(ColorStops opener) {
        for (int i = 0; i < opener.colors.length; i++) {
            positions[i] = opener.positions[i];
            colors[i] = opener.colors[i];
        }
    }
}
