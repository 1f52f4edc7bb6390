/*
 * Shifts a filter input. applyFilter fetches the in1 source, converts dx and dy to pixels, maps
 * them through the SVG view's current matrix, and draws the source moved by that amount onto a new
 * ARGB_8888 bitmap the size of previous.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.SVGLength;

import java.util.HashMap;

public class SvgOffsetFilterView extends SvgFilterPrimitiveView {
    String in1;
    SVGLength dx;
    SVGLength dy;

    public SvgOffsetFilterView(ReactContext reactContext) {
        super(reactContext);
    }

    public void setIn1(String in1) {
        this.in1 = in1;
        invalidate();
    }

    public void setDx(Dynamic dx) {
        this.dx = SVGLength.from(dx);
        invalidate();
    }

    public void setDy(Dynamic dy) {
        this.dy = SVGLength.from(dy);
        invalidate();
    }

    @Override
    public Bitmap applyFilter(HashMap<String, Bitmap> cache, Bitmap previous) {
        Bitmap in1 = getSource(cache, previous, this.in1);
        final int width = previous.getWidth();
        final int height = previous.getHeight();

        Bitmap ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas offscreen = new Canvas(ret);
        // If dx or dy was never set, that axis is not shifted.
        float dx = 0, dy = 0;

        if (this.dx != null) {
            dx = (float) relativeOnWidth(this.dx);
        }

        if (this.dy != null) {
            dy = (float) relativeOnHeight(this.dy);
        }

        RectF offsets = new RectF(0, 0, dx, dy);

        // mapRect leaves the mapped rectangle sorted, so a negative offset ends up in left or top.
        getSvgView().getCtm().mapRect(offsets);

        // A negative shift uses left or top, and a positive one uses width or height. With an
        // identity matrix, dx = -5 draws at x = -5 and dx = 5 draws at x = 5.
        offscreen.drawBitmap(in1, offsets.left < 0 ? offsets.left : offsets.width(), offsets.top < 0 ? offsets.top : offsets.height(), null);

        return ret;
    }
}
