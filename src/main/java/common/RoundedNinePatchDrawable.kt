/*
 * Draws a nine-patch drawable clipped to a rounded path, and wraps each draw in a Fresco systrace
 * section while tracing is on.
 */
package common

import android.graphics.Canvas
import android.graphics.drawable.NinePatchDrawable
import com.facebook.imagepipeline.systrace.FrescoSystrace

class RoundedNinePatchDrawable(drawable: NinePatchDrawable) : RoundedDrawableBase(drawable) {
    override fun draw(canvas: Canvas) {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("RoundedNinePatchDrawable#draw")
        }
        // When no rounding is needed, the drawable is drawn without a clip and the trace section
        // is closed here, because the early return skips the closing call at the end.
        if (!shouldRound()) {
            super.draw(canvas)
            if (FrescoSystrace.isTracing()) {
                FrescoSystrace.endSection()
            }
            return
        }
        // Both updates run before clipPath so that the clip uses the current path.
        updateTransform()
        updatePath()
        canvas.clipPath(path)
        super.draw(canvas)
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection()
        }
    }
}
