/*
 * Draws the current child drawable either at its own intrinsic size transformed by a fixed matrix,
 * or stretched to this drawable's bounds. updateBounds chooses the mode and records the child's
 * intrinsic size. It reruns when the child is swapped and when bounds change. It also reruns at
 * draw time if the child's intrinsic size differs from the recorded one. The matrix mode is used
 * only when both intrinsic dimensions are positive. Otherwise the child fills the bounds and no
 * matrix applies.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MatrixDrawable extends resetGroup {

    private int intrinsicWidth;
    private int intrinsicHeight;
    private Matrix drawMatrix;
    private Matrix baseMatrix;

    @Override
    public Drawable setCurrent(Drawable drawable) {
        Drawable current = super.setCurrent(drawable);
        updateBounds();
        return current;
    }

    @Override
    public void draw(Canvas canvas) {
        checkIntrinsicSize();

        if (drawMatrix != null) {
            int saveCount = canvas.save();
            // The clip comes first, so the transformed child cannot paint outside this drawable's
            // bounds.
            canvas.clipRect(getBounds());
            canvas.concat(drawMatrix);
            super.draw(canvas);
            // Restoring to the saved count undoes both the clip and the matrix before returning.
            canvas.restoreToCount(saveCount);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds();
    }

    private void checkIntrinsicSize() {
        Drawable drawable = getCurrent();
        if (drawable != null) {
            if ((intrinsicWidth != drawable.getIntrinsicWidth()) ||
                    (intrinsicHeight != drawable.getIntrinsicHeight())) {
                updateBounds();
            }
        }
    }

    private void updateBounds() {
        Drawable drawable = getCurrent();

        if (drawable == null) {
            return;
        }

        Rect bounds = getBounds();
        intrinsicWidth = drawable.getIntrinsicWidth();
        intrinsicHeight = drawable.getIntrinsicHeight();

        if ((intrinsicWidth > 0) && (intrinsicHeight > 0)) {
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawMatrix = baseMatrix;
        } else {
            drawable.setBounds(bounds);
            drawMatrix = null;
        }
    }

    @Override
    public void getTransform(Matrix matrix) {
        super.getTransform(matrix);
        if (drawMatrix != null) {
            // preConcat applies drawMatrix to the child's points before the inherited transform,
            // the same order draw uses.
            matrix.preConcat(drawMatrix);
        }
    }

    protected MatrixDrawable(Matrix matrix) {
        super(null);
        baseMatrix = matrix;
    }
}
