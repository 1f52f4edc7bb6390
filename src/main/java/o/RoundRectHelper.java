/*
 * Takes the bounds and corner points from a Corners value, which must not be null. When a Matrix
 * is given, each non-null value is passed through MatrixUtils with that matrix before it is
 * stored. Null bounds or points are stored as null.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.common.internal.Preconditions;

public class RoundRectHelper {
    private final Rect bounds;
    private final Point[] points;
    private final Corners corners;

    public RoundRectHelper(Corners corners) {
        // With no matrix, the bounds and points are stored exactly as Corners returns them.
        this(corners, null);
    }

    public RoundRectHelper(Corners corners, Matrix matrix) {
        this.corners = Preconditions.checkNotNull(corners);
        Rect rect = corners.getBounds();
        if (rect != null && matrix != null) {
            MatrixUtils.transformRect(rect, matrix);
        }
        this.bounds = rect;
        Point[] cornerPoints = corners.getCornerPoints();
        if (cornerPoints != null && matrix != null) {
            MatrixUtils.transformPoints(cornerPoints, matrix);
        }
        this.points = cornerPoints;
    }
}
