/*
 * Merges filter results. applyFilter draws each bitmap named in nodes, in list order, onto a new
 * ARGB_8888 bitmap the size of previous, so later entries paint over earlier ones.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;

import java.util.HashMap;

public class SvgMergeFilterView extends SvgFilterPrimitiveView {
    private ReadableArray nodes;

    public SvgMergeFilterView(ReactContext reactContext) {
        super(reactContext);
    }

    public void setNodes(ReadableArray nodes) {
        this.nodes = nodes;
        invalidate();
    }

    @Override
    public Bitmap applyFilter(HashMap<String, Bitmap> cache, Bitmap previous) {
        final int width = previous.getWidth();
        final int height = previous.getHeight();

        Bitmap ret = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas offscreen = new Canvas(ret);

        for (int i = 0, size = nodes.size(); i < size; i++) {
            String href = nodes.getString(i);
            Bitmap bmp;
            // An empty href stands for the previous primitive's output. Any other href is looked
            // up in the cache of named results.
            if (href.isEmpty()) {
                bmp = previous;
            } else {
                bmp = cache.get(href);
            }
            // Names that are absent from the cache are skipped rather than drawn.
            if (bmp != null) {
                offscreen.drawBitmap(bmp, 0, 0, new Paint());
            }
        }

        return ret;
    }
}
