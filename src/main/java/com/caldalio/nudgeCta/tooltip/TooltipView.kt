/*
 * Draws a tooltip bubble next to a target rectangle, with a title, an optional subtitle and a
 * triangular arrow. Setters store styling and content in fields. They push text, colour, font,
 * alignment and padding into an inner vertical LinearLayout that holds two TextViews, then ask for
 * a layout pass or a redraw. onMeasure grows the content size by the arrow along the arrow's axis.
 * onLayout flips the side when the target lacks room, clamps the bubble to the screen, sets x and
 * y, places the content past the arrow and stores arrowOffset. onDraw then fills the rounded
 * rectangle and the arrow from position, arrowSize and arrowOffset.
 */
package com.caldalio.nudgeCta.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Sizes passed to the setters are dp, and font sizes are sp. Each is converted to pixels once on
 * entry, so the stored fields and all layout and drawing math are in pixels.
 */
class TooltipView(context: Context) : FrameLayout(context) {

    /**
     * Its measured size is the content size that onMeasure grows by the arrow and that onLayout
     * places by hand.
     */
    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private val titleView = TextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textSize = 14f
        setTextColor(Color.WHITE)
    }

    private val subTitleView = TextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textSize = 12f
        setTextColor(Color.LTGRAY)
        // Stays hidden until setSubTitle receives non-empty text, so a missing subtitle adds no
        // height to the content.
        visibility = GONE
    }

    private var title: String = "";
    private var subTitle: String? = null
    private var targetFrame: Rect = Rect()
    /**
     * This is the requested side of the target. onLayout may overwrite it with the opposite side,
     * and onDraw and later layouts then read the overwritten value.
     */
    private var position: TooltipPosition = TooltipPosition.TOP
    private var bgColor: Int = Color.BLACK
    private var titleColor: Int = Color.WHITE
    private var subTitleColor: Int = Color.LTGRAY
    private var cornerRadius: Float = 0f
    /**
     * This is the arrow's depth in pixels and also half its base width, because the triangle spans
     * arrowOffset minus and plus arrowSize.
     */
    private var arrowSize: Float = dpToPx(8f)
    /**
     * Holds the arrow tip's position along the bubble edge, in view pixels. It counts from the
     * left for TOP and BOTTOM and from the top for LEFT and RIGHT, and only onLayout sets it.
     */
    private var arrowOffset: Float = 0f
    private var contentPaddingTop: Float = dpToPx(4f)
    private var contentPaddingBottom: Float = dpToPx(4f)
    private var contentPaddingStart: Float = dpToPx(8f)
    private var contentPaddingEnd: Float = dpToPx(8f)
    /**
     * Each side uses only the margin facing the target as its gap: TOP uses marginBottom, BOTTOM
     * uses marginTop, LEFT uses marginEnd and RIGHT uses marginStart.
     */
    private var marginTop: Float = 0f
    private var marginBottom: Float = 0f
    private var marginStart: Float = 0f
    private var marginEnd: Float = 0f
    /**
     * Kept as the raw strings so applyContentGravity can check both alignments together.
     */
    private var titleAlignment: String = "left"
    private var subTitleAlignment: String = "left"

    private var titleFontFamily: String? = null
    private var titleFontWeight: String? = null
    private var subTitleFontFamily: String? = null
    private var subTitleFontWeight: String? = null

    init {
        container.addView(titleView)
        container.addView(subTitleView)
        addView(container)

        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setWillNotDraw(false) // must enable custom drawing
        z = 1000f
        translationZ = 1000f
        // Applies the default padding; setPaddingInside replaces it later.
        container.setPadding(contentPaddingStart.roundToInt(), contentPaddingTop.roundToInt(), contentPaddingEnd.roundToInt(), contentPaddingBottom.roundToInt())
    }

    // ---- Public setters ----
     fun setTitle(title: String) {
        this.title = title
        titleView.text = title
        requestLayout()
    }

     fun setSubTitle(subTitle: String?) {
        this.subTitle = subTitle
        // An empty string is treated like null and hides the subtitle, so no blank line is left in
        // the content.
        if (subTitle.isNullOrEmpty()) {
            subTitleView.visibility = GONE
        } else {
            subTitleView.visibility = VISIBLE
            subTitleView.text = subTitle
        }
        requestLayout()
    }

     fun setPosition(position: TooltipPosition) {
        this.position = position
        requestLayout()
    }

     /**
      * bgColor is read only in onDraw, so a redraw is enough; the text colours go straight to the
      * TextViews.
      */
     fun setColors(bgColor: Int, titleColor: Int, subTitleColor: Int) {
        this.bgColor = bgColor
        this.titleColor = titleColor
        this.subTitleColor = subTitleColor
        titleView.setTextColor(titleColor)
        subTitleView.setTextColor(subTitleColor)
        invalidate()
    }

     fun setCornerRadius(radius: Float) {
        // The radius changes only the drawn shape and not the measured size, so no layout pass is
        // requested.
        cornerRadius = dpToPx(radius)
        invalidate()
    }

 fun setTitleFontSize(size: Float) {
        // The size is taken as sp, so it follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        requestLayout()
    }

 fun setSubTitleFontSize(size: Float) {
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        requestLayout()
    }

    // Fonts
 fun setTitleFontFamily(family: String?) {
        // Each font setter stores one half of the family and weight pair and then resolves the
        // whole typeface again, so the last call applies both stored values.
        titleFontFamily = family
        updateTitleTypeface()
    }
 fun setSubTitleFontFamily(family: String?) {
        subTitleFontFamily = family
        updateSubTitleTypeface()
    }
 fun setTitleFontWeight(weight: String?) {
        titleFontWeight = weight
        updateTitleTypeface()
    }
 fun setSubTitleFontWeight(weight: String?) {
        subTitleFontWeight = weight
        updateSubTitleTypeface()
    }

    private fun updateTitleTypeface() {
        applyTypeface(titleView, titleFontFamily, titleFontWeight)
        requestLayout()
    }

    private fun updateSubTitleTypeface() {
        applyTypeface(subTitleView, subTitleFontFamily, subTitleFontWeight)
        requestLayout()
    }

    /**
     * Tries sources in order and stops at the first success: asset files under fonts/, then a
     * res/font resource, then a system family. If all of them fail, the view keeps its current
     * typeface. Only "BOLD", in any case, gives a bold style. Weights such as "SEMIBOLD" select a
     * file variant in fontCandidates, but the style stays NORMAL.
     */
    private fun applyTypeface(view: TextView, family: String?, weight: String?) {
        val w = when (weight?.uppercase()) {
            "BOLD" -> Typeface.BOLD
            else -> Typeface.NORMAL
        }
        if (!family.isNullOrEmpty()) {
            val fam = family.trim()

            // 1) Assets: iterate candidate filenames
            val assets = try { context.assets } catch (_: Exception) { null }
            if (assets != null) {
                val candidates = fontCandidates(fam, weight)
                for (rel in candidates) {
                    try {
                        val tf = Typeface.createFromAsset(assets, rel)
                        // A missing or unreadable candidate file ends in the catch, and the loop
                        // moves on to the next path.
                        if (tf != null) {
                            val styled = Typeface.create(tf, w)
                            if (styled != null) { view.typeface = styled; return }
                        }
                    } catch (_: Exception) { /* next candidate */ }
                }
            }

            // 2) Resources (res/font)
            val resId = context.resources.getIdentifier(
                fam.lowercase().replace('-', '_'),
                "font",
                context.packageName
            )
            // getIdentifier returns 0 when no font resource has the derived name. The name is the
            // family lowercased with hyphens turned to underscores, so "Roboto-Mono" becomes
            // roboto_mono.
            if (resId != 0) {
                try {
                    val res = ResourcesCompat.getFont(context, resId)
                    if (res != null) {
                        val styled = Typeface.create(res, w)
                        if (styled != null) { view.typeface = styled; return }
                    }
                } catch (_: Exception) { /* ignore */ }
            }

            // 3) System family
            try {
                // The family is looked up by name with NORMAL style first, and then the requested
                // weight is applied on top.
                val sys = Typeface.create(fam, Typeface.NORMAL)
                if (sys != null) {
                    val styled = Typeface.create(sys, w)
                    if (styled != null) { view.typeface = styled; return }
                }
            } catch (_: Exception) { /* ignore */ }
        } else {
            // No family: apply style onto current
            try {
                // With no family, a null weight leaves the typeface untouched. Otherwise the
                // weight is applied onto the current typeface, or onto DEFAULT when there is none.
                if (weight != null) {
                    val styled = Typeface.create(view.typeface ?: Typeface.DEFAULT, w)
                    if (styled != null) view.typeface = styled
                }
            } catch (_: Exception) { /* ignore */ }
        }
    }

    // ------------- Helpers -------------

    private fun fontCandidates(name: String, weight: String?): List<String> {
        // Builds the asset paths to try, in order, after turning spaces into hyphens. For example,
        // name "Inter" with a null weight gives variant Regular and family Inter24pt. That yields
        // fonts/Inter24pt-Regular.ttf, fonts/inter24pt-regular.ttf, fonts/Inter24pt.ttf,
        // fonts/inter24pt.ttf, fonts/Inter-Regular.ttf and fonts/inter-regular.ttf.
        val s = name.replace(" ", "-")
        val family = s
        val variant = when (weight?.uppercase()) {
            "BOLD" -> "Bold"
            "SEMIBOLD", "SEMI_BOLD" -> "SemiBold"
            "MEDIUM" -> "Medium"
            "REGULAR" -> "Regular"
            else -> "Regular"
        }

        // Special-case Inter -> Inter24pt
        val famAndroid = if (family.equals("Inter", ignoreCase = true)) "Inter24pt" else family

        val out = mutableListOf<String>()

        // Family with weight suffix, as given and lowercased
        out += "fonts/${famAndroid}-${variant}.ttf"
        out += "fonts/${famAndroid.lowercase()}-${variant.lowercase()}.ttf"

        // Family file without a weight suffix
        if (name.contains("-")) {
            out += "fonts/$famAndroid.ttf"
            out += "fonts/${famAndroid.lowercase()}.ttf"
        }
        // Hyphenated names and Regular weights both add the bare family file, so the same path can
        // appear twice and is simply tried again.
        if (variant == "Regular") {
            out += "fonts/$famAndroid.ttf"
            out += "fonts/${famAndroid.lowercase()}.ttf"
        }

        // Fallback to the unmapped family name
        if (famAndroid != s) {
            out += "fonts/$s-${variant}.ttf"
            out += "fonts/${s.lowercase()}-${variant.lowercase()}.ttf"
        }
        return out
    }



    // Alignment
 fun setTitleAlignment(alignment: String) {
        titleAlignment = alignment
        // "right" maps to the end side and any unknown value maps to start. Both the text inside
        // the view and the view's gravity within the container are set, so a short line also moves
        // as a block.
        titleView.textAlignment = when (alignment.lowercase()) {
            "center" -> View.TEXT_ALIGNMENT_CENTER
            "right"  -> View.TEXT_ALIGNMENT_TEXT_END
            else     -> View.TEXT_ALIGNMENT_TEXT_START
        }
        // When the view's params are not LinearLayout params, the cast gives null and only
        // textAlignment takes effect.
        val lp = titleView.layoutParams as? LinearLayout.LayoutParams
        lp?.gravity = when (alignment.lowercase()) {
            "center" -> Gravity.CENTER_HORIZONTAL
            "right"  -> Gravity.END
            else     -> Gravity.START
        }
        applyContentGravity()
        requestLayout()
    }
 fun setSubTitleAlignment(alignment: String) {
        subTitleAlignment = alignment
        subTitleView.textAlignment = when (alignment.lowercase()) {
            "center" -> View.TEXT_ALIGNMENT_CENTER
            "right"  -> View.TEXT_ALIGNMENT_TEXT_END
            else     -> View.TEXT_ALIGNMENT_TEXT_START
        }
        val lp = subTitleView.layoutParams as? LinearLayout.LayoutParams
        lp?.gravity = when (alignment.lowercase()) {
            "center" -> Gravity.CENTER_HORIZONTAL
            "right"  -> Gravity.END
            else     -> Gravity.START
        }
        applyContentGravity()
        requestLayout()
    }
    private fun applyContentGravity() {
        // Center the content block only when both title and subtitle are centered.
        val g = when {
            titleAlignment.lowercase() == "center" && subTitleAlignment.lowercase() == "center" -> Gravity.CENTER_HORIZONTAL
            else -> Gravity.START
        }
        container.gravity = g
    }

    // Padding & margins
 fun setPaddingInside(top: Float, bottom: Float, start: Float, end: Float) {
        // Values are stored in pixels and rounded for setPadding; the padding changes the
        // container's measured size and so the bubble's size.
        contentPaddingTop = dpToPx(top)
        contentPaddingBottom = dpToPx(bottom)
        contentPaddingStart = dpToPx(start)
        contentPaddingEnd = dpToPx(end)
        container.setPadding(
            contentPaddingStart.roundToInt(),
            contentPaddingTop.roundToInt(),
            contentPaddingEnd.roundToInt(),
            contentPaddingBottom.roundToInt()
        )
        requestLayout()
    }

     /**
      * Margins do not change the measured size. They only move the bubble in onLayout, which the
      * layout request triggers.
      */
     fun setMarginValue(top: Float, bottom: Float, start: Float, end: Float) {
        marginTop = dpToPx(top)
        marginBottom = dpToPx(bottom)
        marginStart = dpToPx(start)
        marginEnd = dpToPx(end)
        requestLayout()
    }

     fun setArrowSize(size: Float) {
        arrowSize = dpToPx(size)
        requestLayout()
    }

     /**
      * The frame is compared with the displayMetrics width and height, and it positions x and y
      * directly. It is therefore read in that same pixel space.
      */
     fun setTargetFrame(frame: Rect) {
        targetFrame = frame
        requestLayout()
    }

    // ------------ Layout & drawing ------------

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure container first
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super.onMeasure has just measured the container, and its result is then replaced.
        // Example: content 200x60 with an 8dp arrow at density 2 (16px) gives 200x76 for TOP and
        // 216x60 for LEFT.
        val contentW = container.measuredWidth
        val contentH = container.measuredHeight

        val w = if (position == TooltipPosition.TOP || position == TooltipPosition.BOTTOM)
            contentW
        else
            contentW + arrowSize.roundToInt()

        val h = if (position == TooltipPosition.TOP || position == TooltipPosition.BOTTOM)
            contentH + arrowSize.roundToInt()
        else
            contentH

        setMeasuredDimension(w, h)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // This replaces FrameLayout's layout, so the container is positioned here by hand. An
        // exception anywhere in the block is swallowed, which leaves position, x, y and
        // arrowOffset as far as they got.
        try {
             val w = width.toFloat()
        val h = height.toFloat()

        val screenW = resources.displayMetrics.widthPixels.toFloat()
        val screenH = resources.displayMetrics.heightPixels.toFloat()

        val topSpace = targetFrame.top.toFloat()
        val bottomSpace = screenH - targetFrame.bottom.toFloat()
        val leftSpace = targetFrame.left.toFloat()
        val rightSpace = screenW - targetFrame.right.toFloat()

        // Flip to the opposite side when there is not enough space
        position = when (position) {
            // Example: a target top of 50 with h 76 and marginBottom 0 gives 50 < 76, so TOP
            // becomes BOTTOM. The opposite side is not checked for room; the clamping below bounds
            // the result.
            TooltipPosition.TOP    -> if (topSpace < h + marginBottom) TooltipPosition.BOTTOM else TooltipPosition.TOP
            TooltipPosition.BOTTOM -> if (bottomSpace < h + marginTop) TooltipPosition.TOP else TooltipPosition.BOTTOM
            TooltipPosition.LEFT   -> if (leftSpace < w + marginEnd) TooltipPosition.RIGHT else TooltipPosition.LEFT
            TooltipPosition.RIGHT  -> if (rightSpace < w + marginStart) TooltipPosition.LEFT else TooltipPosition.RIGHT
        }

        // Final x (center/left based on side) and clamp to screen
        val rawX = when (position) {
            TooltipPosition.LEFT  -> (targetFrame.left - w - marginEnd)
            TooltipPosition.RIGHT -> (targetFrame.right + marginStart)
            else                   -> (targetFrame.centerX() - w / 2f)
        }
        val maxX = screenW - w
        // Example: screen width 1080, w 200 and target centerX 50 give rawX -50, which clamps to
        // 0. A bubble wider than the screen is only kept from going past the left edge.
        val clampedX = if (maxX >= 0) rawX.coerceIn(0f, maxX) else rawX.coerceAtLeast(0f)

        // Final y (center/top based on side) and clamp to screen
        val rawY = when (position) {
            // TOP places the bubble's bottom edge, which includes the arrow, marginBottom above
            // the target. BOTTOM starts marginTop below the target.
            TooltipPosition.TOP    -> (targetFrame.top - h - marginBottom)
            TooltipPosition.BOTTOM -> (targetFrame.bottom + marginTop)
            else                    -> (targetFrame.centerY() - h / 2f)
        }
        val maxY = screenH - h
        val clampedY = if (maxY >= 0) rawY.coerceIn(0f, maxY) else rawY.coerceAtLeast(0f)

        // Apply (View has x/y property)
        x = clampedX
        y = clampedY

        // Offset the content past the arrow on the RIGHT/BOTTOM sides
        val leftOffset = if (position == TooltipPosition.RIGHT) arrowSize.roundToInt() else 0
        val topOffset  = if (position == TooltipPosition.BOTTOM) arrowSize.roundToInt() else 0
        val contentLeft = 0
        val contentTop = 0
        val cW = container.measuredWidth
        val cH = container.measuredHeight
        container.layout(
            contentLeft + leftOffset,
            contentTop + topOffset,
            contentLeft + leftOffset + cW,
            contentTop + topOffset + cH
        )

        // Precompute arrow offset to draw triangle centered on the target when possible
        arrowOffset = when (position) {
            TooltipPosition.TOP, TooltipPosition.BOTTOM -> {
                // The target's centre is made relative to the bubble and kept at least arrowSize
                // from each end, so the triangle stays on the rounded body. Example: w 200, arrow
                // 16, clampedX 0 and target centerX 10 give 10, which is raised to 16. A bubble
                // narrower than two arrow sizes centres the arrow instead.
                if (w - arrowSize >= arrowSize) (targetFrame.centerX() - clampedX).coerceIn(arrowSize, w - arrowSize) else w / 2f
            }
            else -> {
                if (h - arrowSize >= arrowSize) (targetFrame.centerY() - clampedY).coerceIn(arrowSize, h - arrowSize) else h / 2f
            }
        }
        } catch (e: Exception) {
        }
    }


    override fun onDraw(canvas: Canvas) {
        try {
              super.onDraw(canvas)

        // The shadow is drawn under the combined body-and-arrow path.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = bgColor
            style = Paint.Style.FILL
            setShadowLayer(4f, 0f, 2f, Color.argb(50, 0, 0, 0))
        }

        val rect = RectF()
        val w = width.toFloat()
        val h = height.toFloat()
        val a = arrowSize

        // Shrink rect by arrow size to reserve space
        when (position) {
            // The body excludes the arrow strip on the side that faces the target, matching the
            // size that onMeasure added.
            TooltipPosition.TOP    -> rect.set(0f, 0f, w, h - a)
            TooltipPosition.BOTTOM -> rect.set(0f, a, w, h)
            TooltipPosition.LEFT   -> rect.set(0f, 0f, w - a, h)
            TooltipPosition.RIGHT  -> rect.set(a, 0f, w, h)
        }

        val path = Path().apply { addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW) }

        // Arrow as a path appended
        val arrowPath = Path()
        when (position) {
            // The triangle's base sits on the body's edge, centred on arrowOffset, and its tip
            // touches the view edge that faces the target.
            TooltipPosition.TOP -> {
                arrowPath.moveTo(arrowOffset - a, rect.bottom)
                arrowPath.lineTo(arrowOffset, h)
                arrowPath.lineTo(arrowOffset + a, rect.bottom)
            }
            TooltipPosition.BOTTOM -> {
                arrowPath.moveTo(arrowOffset - a, rect.top)
                arrowPath.lineTo(arrowOffset, 0f)
                arrowPath.lineTo(arrowOffset + a, rect.top)
            }
            TooltipPosition.LEFT -> {
                arrowPath.moveTo(rect.right, arrowOffset - a)
                arrowPath.lineTo(w, arrowOffset)
                arrowPath.lineTo(rect.right, arrowOffset + a)
            }
            TooltipPosition.RIGHT -> {
                arrowPath.moveTo(rect.left, arrowOffset - a)
                arrowPath.lineTo(0f, arrowOffset)
                arrowPath.lineTo(rect.left, arrowOffset + a)
            }
        }
        // Both shapes are filled in one drawPath call, so the arrow and the body share the colour
        // and the shadow.
        path.addPath(arrowPath)

        canvas.drawPath(path, paint)
        } catch (e: Exception) {
        }
    }

    // ----------- Utils -----------
    private fun dpToPx(dp: Float): Float =
        try {
            // Field initializers call this too; it works there because the context is already
            // passed to the superclass constructor.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            )
        } catch (_: Exception) {
            // If the conversion throws, the input is scaled by a fixed factor so that callers
            // still get a size.
            dp * 3f
        }
}
