/*
 * Records drawable settings and applies only the ones that were set to a Drawable, leaving the
 * rest of the target as it is.
 */
package app

import android.graphics.ColorFilter
import android.graphics.drawable.Drawable

class DrawableProperties {

    /**
     * -1 means unset; dither and filterBitmap hold 1 or 0 once set.
     */
    private var alpha = -1
    /**
     * A separate flag is kept so that passing null clears it, and applyTo then leaves the target's
     * filter untouched.
     */
    private var hasColorFilter = false
    private var colorFilter: ColorFilter? = null
    private var dither = -1
    private var filterBitmap = -1

    fun setAlpha(alpha: Int) { this.alpha = alpha }
    fun setColorFilter(cf: ColorFilter?) {
        colorFilter = cf
        hasColorFilter = cf != null
    }
    fun setDither(dither: Boolean) { this.dither = if (dither) 1 else 0 }
    fun setFilterBitmap(filterBitmap: Boolean) {
        this.filterBitmap = if (filterBitmap) 1 else 0
    }

    /**
     * Apply collected properties to the target drawable.
     */
    fun applyTo(target: Drawable?) {
        val t = target ?: return
        if (alpha != -1) t.alpha = alpha
        if (hasColorFilter) t.colorFilter = colorFilter
        if (dither != -1) t.setDither(dither != 0)
        if (filterBitmap != -1) t.isFilterBitmap = filterBitmap != 0
    }

    companion object
}
