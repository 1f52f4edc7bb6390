/*
 * Forwards to Canvas.saveLayerAlpha, returning the save count that Canvas.restoreToCount later
 * takes.
 */
package o;

import android.graphics.Canvas;

public class CanvasLayers {
    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
}
