/*
 * Turns a Drawable into a Bitmap with a requested config and target size. If the drawable is a
 * BitmapDrawable whose config matches and whose size already fits, its bitmap is returned
 * unchanged. Otherwise the drawable is mutated and sized from its intrinsic dimensions.
 * SizeScaling then computes a scale, and the drawable is drawn onto a new bitmap.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil3.size.Scale
import kotlin.math.roundToInt

object DrawableBitmapConverter {
    @JvmStatic
    fun toBitmap(drawable: Drawable, config: Bitmap.Config, sizeResolver: ImageSize, scale: Scale, allowInexact: Boolean): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (hasConfig(bitmap, config) && hasFittingSize(allowInexact, bitmap, sizeResolver, scale)) {
                return bitmap
            }
        }
        val mutated = drawable.mutate()
        // Drawables without an intrinsic size are rendered at 512 px.
        var srcWidth = DrawableSizes.widthOf(mutated)
        var srcHeight = 512
        if (srcWidth <= 0) {
            srcWidth = 512
        }
        val intrinsicHeight = DrawableSizes.heightOf(mutated)
        if (intrinsicHeight > 0) {
            srcHeight = intrinsicHeight
        }
        val packed = SizeScaling.targetSize(srcWidth, srcHeight, sizeResolver, scale, ImageSize.DEFAULT)
        val multiplier = SizeScaling.multiplier(srcWidth, srcHeight, PackedSize.width(packed), PackedSize.height(packed), scale)
        // For example, a 100x50 source with multiplier 2.0 gives a 200x100 bitmap. Rounding turns
        // fractional scales into whole pixels.
        val width = (srcWidth * multiplier).roundToInt()
        val height = (multiplier * srcHeight).roundToInt()
        val bitmap = Bitmap.createBitmap(width, height, BitmapConfigs.effectiveConfig(config))
        val bounds = mutated.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        // The original bounds are saved first and restored after drawing, so the drawable keeps
        // its prior layout.
        mutated.setBounds(0, 0, width, height)
        mutated.draw(Canvas(bitmap))
        mutated.setBounds(left, top, right, bottom)
        return bitmap
    }

    private fun hasConfig(bitmap: Bitmap, config: Bitmap.Config): Boolean {
        return bitmap.config == BitmapConfigs.effectiveConfig(config)
    }

    private fun hasFittingSize(allowInexact: Boolean, bitmap: Bitmap, sizeResolver: ImageSize, scale: Scale): Boolean {
        // Inexact mode accepts any size and skips the scale computation.
        if (allowInexact) {
            return true
        }
        val packed = SizeScaling.targetSize(bitmap.width, bitmap.height, sizeResolver, scale, ImageSize.DEFAULT)
        val width = PackedSize.width(packed)
        val height = PackedSize.height(packed)
        // Exact mode accepts the bitmap only when scaling would leave its size unchanged, meaning
        // the multiplier is exactly 1.0.
        return SizeScaling.multiplier(bitmap.width, bitmap.height, width, height, scale) == 1.0
    }
}
