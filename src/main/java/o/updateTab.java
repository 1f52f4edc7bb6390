/*
 * Describes a straight line in one of three forms: a Slope holding y = slope * x + intercept, a
 * Vertical at a fixed x, or the shared Nan instance. through records one point in a Partial, and
 * withSlope completes it. vertical and horizontal build lines directly. Inputs pass through
 * ScrollingTabContainerViewTabClickListener.create and ForwardingListener.create before any object
 * is made.
 */
package o;

public abstract class updateTab {

    public static final class Partial {
        private final double x1;
        private final double y1;

        Partial(double x1, double y1, byte marker) {
            this(x1, y1);
        }

        private Partial(double x1, double y1) {
            this.x1 = x1;
            this.y1 = y1;
        }

        public updateTab withSlope(double slope) {
            // A NaN slope is passed as false to ForwardingListener.create. A slope that
            // ScrollingTabContainerViewTabClickListener.create rejects yields a Vertical line
            // through x1 instead.
            ForwardingListener.create(!Double.isNaN(slope));
            if (ScrollingTabContainerViewTabClickListener.create(slope)) {
                double y = this.y1;
                double x = this.x1;
                // The intercept is solved from the stored point: through (2, 5) with slope 3 gives
                // 5 - 3 * 2 = -1.
                return new Slope(slope, y - (slope * x));
            }
            return new Vertical(this.x1);
        }
    }

    static final class Vertical extends updateTab {
        updateTab inverse;

        @Override
        public String toString() {
            // %g prints in general notation with six significant digits, so x of 2 reads x =
            // 2.00000.
            return String.format("x = %g", Double.valueOf(this.x));
        }

        final double x;

        Vertical(double x) {
            this.x = x;
            this.inverse = null;
        }
    }

    public static Partial through(double x1, double y1) {
        ForwardingListener.create(ScrollingTabContainerViewTabClickListener.create(x1) && ScrollingTabContainerViewTabClickListener.create(y1));
        return new Partial(x1, y1, (byte) 0);
    }

    public static updateTab vertical(double x) {
        ForwardingListener.create(ScrollingTabContainerViewTabClickListener.create(x));
        return new Vertical(x);
    }

    public static updateTab horizontal(double y) {
        ForwardingListener.create(ScrollingTabContainerViewTabClickListener.create(y));
        // A horizontal line is a Slope with slope 0 and intercept y.
        return new Slope(0.0d, y);
    }

    public static updateTab nan() {
        // Every call returns the one shared Nan instance.
        return Nan.INSTANCE;
    }

    static final class Slope extends updateTab {
        updateTab inverse;
        final double intercept;
        final double slope;

        @Override
        public String toString() {
            Object[] values = new Object[2];
            double slope = this.slope;
            double intercept = this.intercept;
            values[0] = Double.valueOf(slope);
            values[1] = Double.valueOf(intercept);
            return String.format("y = %g * x + %g", values);
        }

        Slope(double slope, double intercept) {
            this.slope = slope;
            this.intercept = intercept;
            this.inverse = null;
        }
    }

    static final class Nan extends updateTab {
        static final Nan INSTANCE = new Nan();

        private Nan() {
        }

        @Override
        public String toString() {
            return "NaN";
        }
    }
}
