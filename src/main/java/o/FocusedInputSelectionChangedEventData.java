/*
 * Immutable value describing a selection change, made of an int target, int start and end bounds,
 * and two x/y coordinate pairs. equals and hashCode cover all seven fields, so equal instances
 * collapse in hash sets and maps.
 */
package o;

public final class FocusedInputSelectionChangedEventData {
    private final double endX;

    private final double endY;

    private final int start;

    private final double startY;

    private final int end;

    private final double startX;

    private final int target;

    /**
     * Parameter order differs from field declaration order: target, startX, startY, endX, endY,
     * start, end; callers must follow this order.
     */
    public FocusedInputSelectionChangedEventData(final int target, final double startX, final double startY, final double endX, final double endY, final int start, final int end) {
        this.target = target;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.start = start;
        this.end = end;
    }

    public final int target() {
        return target;
    }

    public final double startX() {
        return startX;
    }

    public final double startY() {
        return startY;
    }

    public final double endX() {
        return endX;
    }

    public final double endY() {
        return endY;
    }

    public final int start() {
        return start;
    }

    public final int end() {
        return end;
    }

    /**
     * Fields appear in constructor order, with doubles in Java's default Double.toString form.
     */
    public String toString() {
        return "FocusedInputSelectionChangedEventData(" + "target=" + this.target + ", " + "startX=" + this.startX + ", " + "startY=" + this.startY + ", " + "endX=" + this.endX + ", " + "endY=" + this.endY + ", " + "start=" + this.start + ", " + "end=" + this.end + ")";
    }

    public int hashCode() {
        // Folds every field with multiplier 31 in constructor order; Double.hashCode uses the bit
        // pattern, so 0.0 and -0.0 hash differently, which matches equals.
        return ((((((Integer.hashCode(this.target) * 31 + Double.hashCode(this.startX)) * 31 + Double.hashCode(this.startY)) * 31 + Double.hashCode(this.endX)) * 31 + Double.hashCode(this.endY)) * 31 + Integer.hashCode(this.start)) * 31 + Integer.hashCode(this.end));
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusedInputSelectionChangedEventData)) {
            return false;
        }
        final FocusedInputSelectionChangedEventData that = (FocusedInputSelectionChangedEventData) other;
        if (this.target != that.target) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
        // keeping equals consistent with hashCode.
        if (Double.compare(this.startX, that.startX) != 0) {
            return false;
        }
        if (Double.compare(this.startY, that.startY) != 0) {
            return false;
        }
        if (Double.compare(this.endX, that.endX) != 0) {
            return false;
        }
        if (Double.compare(this.endY, that.endY) != 0) {
            return false;
        }
        if (this.start != that.start) {
            return false;
        }
        return this.end == that.end;
    }

}
