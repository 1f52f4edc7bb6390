/*
 * Draws an SVG circle for a React Native view. Each setter converts its dynamic prop to an
 * SVGLength and invalidates the view. getPath resolves the lengths against the canvas, builds a
 * clockwise circle Path, and also rebuilds elements as a move to the top point followed by four
 * straight segments through the right, bottom and left points back to the top.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.ElementType;
import com.horcrux.svg.RenderableView;
import com.horcrux.svg.SVGLength;

import java.util.ArrayList;

public class SvgCircleView extends RenderableView {
    private SVGLength cx;
    private SVGLength cy;
    private SVGLength r;

    public SvgCircleView(ReactContext reactContext) {
        super(reactContext);
    }

    public void setCx(Dynamic cx) {
        this.cx = SVGLength.from(cx);
        invalidate();
    }

    public void setCy(Dynamic cy) {
        this.cy = SVGLength.from(cy);
        invalidate();
    }

    public void setR(Dynamic r) {
        this.r = SVGLength.from(r);
        invalidate();
    }

    @Override
    public Path getPath(Canvas canvas, Paint paint) {
        Path path = new Path();

        // cx is resolved against the width and cy against the height, so percentage values follow
        // the matching axis.
        double cx = relativeOnWidth(this.cx);
        double cy = relativeOnHeight(this.cy);
        double r = relativeOnOther(this.r);

        path.addCircle((float)cx, (float)cy, (float)r, Path.Direction.CW);

        // elements is replaced on every call. With cx 50, cy 50 and r 10, the points are (50,40),
        // (60,50), (50,60) and (40,50), then back to (50,40).
        elements = new ArrayList<>();
        elements.add(new PathElement(ElementType.kCGPathElementMoveToPoint, new Point[] {new Point(cx, (cy - r))}));
        elements.add(new PathElement(ElementType.kCGPathElementAddLineToPoint, new Point[] {new Point(cx, (cy - r)), new Point((cx + r), cy)}));
        elements.add(new PathElement(ElementType.kCGPathElementAddLineToPoint, new Point[] {new Point((cx + r), cy), new Point(cx, (cy + r))}));
        elements.add(new PathElement(ElementType.kCGPathElementAddLineToPoint, new Point[] {new Point(cx, (cy + r)), new Point((cx - r), cy)}));
        elements.add(new PathElement(ElementType.kCGPathElementAddLineToPoint, new Point[] {new Point((cx - r), cy), new Point(cx, (cy - r))}));
        return path;
    }
}
