/*
 * Holds three mutable points for one curve segment: start, end and a control point. The setters
 * write into the existing PointF objects rather than replacing them, so points given to the
 * three-argument constructor or returned by the getters are shared and change along with the
 * segment.
 */
package o;

import android.graphics.PointF;

public class CurveSegment {

    private final PointF start;
    private final PointF end;
    private final PointF control;

    public CurveSegment() {
        start = new PointF();
        end = new PointF();
        control = new PointF();
    }

    public CurveSegment(PointF start, PointF end, PointF control) {
        this.start = start;
        this.end = end;
        this.control = control;
    }

    public void setStart(float x, float y) {
        start.set(x, y);
    }

    public PointF getStart() {
        return start;
    }

    public void setEnd(float x, float y) {
        end.set(x, y);
    }

    public PointF getEnd() {
        return end;
    }

    public void setControl(float x, float y) {
        control.set(x, y);
    }

    public PointF getControl() {
        return control;
    }

    @Override
    public String toString() {
        return String.format("", control.x, control.y, start.x, start.y, end.x, end.y);
    }

}
