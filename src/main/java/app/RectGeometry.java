/*
 * Static helpers convert a rectangle to corner points, measure side lengths, find its center, and
 * rebuild an axis-aligned box from any flat array of alternating x,y values.
 */
package app;

import android.graphics.RectF;

public class RectGeometry {
    /**
     * Eight floats in the order top-left, top-right, bottom-right, bottom-left, clockwise on
     * screen.
     */
    public static float[] corners(RectF rectF) {
        return new float[] {
                rectF.left, rectF.top,
                rectF.right, rectF.top,
                rectF.right, rectF.bottom,
                rectF.left, rectF.bottom
        };
    }

    /**
     * Distances from point 0 to 1 and from 1 to 2; for a 4x3 rect's corners this gives {4, 3}.
     * Needs six values or more.
     */
    public static float[] lengths(float[] points) {
        return new float[] {
                (float) Math.sqrt(Math.pow(points[0] - points[2], 2d) + Math.pow(points[1] - points[3], 2d)),
                (float) Math.sqrt(Math.pow(points[2] - points[4], 2d) + Math.pow(points[3] - points[5], 2d))
        };
    }

    public static float[] center(RectF rectF) {
        return new float[] {
                rectF.centerX(), rectF.centerY()
        };
    }

    public static RectF boundsOf(float[] points) {
        final RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // Reads pairs (i-1, i); an odd trailing value is skipped, and an empty array leaves
        // infinite bounds.
        for (int i = 1; i < points.length; i += 2) {
            // Round each coordinate to one decimal place
            final float xp = (float) Math.round(points[i-1] * 10) / 10;
            final float yp = (float) Math.round(points[i] * 10) / 10;
            // Example: x 2.46 becomes round(24.6)=25, then 2.5.
            rectF.left   = xp < rectF.left   ? xp : rectF.left;
            rectF.top    = yp < rectF.top    ? yp : rectF.top;
            rectF.right  = xp > rectF.right  ? xp : rectF.right;
            rectF.bottom = yp > rectF.bottom ? yp : rectF.bottom;
        }
        // Once any pair is read, left<=right already holds, so sort only changes empty input.
        rectF.sort();
        return rectF;
    }
}
