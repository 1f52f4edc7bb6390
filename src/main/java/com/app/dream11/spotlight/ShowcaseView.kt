/*
 * Builds a full-screen dimmed overlay holding a centred column of title, text and button, and
 * shows it over a screen. The Builder creates the view up front and its setters style it. When a
 * once-only id is set, build() checks it in shared preferences and records it; it then adds the
 * view on top of its host. The returned view takes title, text and target through its setters and
 * is removed with hide().
 */
package com.app.dream11.spotlight

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.app.dream11.spotlight.interfaces.AnimationFactory
import com.app.dream11.spotlight.targets.Target

/**
 * The spotlight over a screen: a dimmed layer over the screen's content (or the parent given) that points at a view
 * with a title and a text, and a button that ends it. A once-only spotlight (limitedShot) shows once for its id.
 */
class ShowcaseView private constructor(context: Context) : FrameLayout(context) {
    private val title = TextView(context).apply { setTextColor(Color.WHITE) }
    private val text = TextView(context).apply { setTextColor(Color.WHITE) }
    private val button = Button(context)
    private var target: Target? = null
    private var textPosition = 0
    private var centreText = false

    init {
        // Alpha 0xB3 is 179 of 255, so the black layer is about 70% opaque over the screen.
        setBackgroundColor(Color.argb(0xB3, 0, 0, 0))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(text)
            addView(button)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setButtonText(buttonText: CharSequence) {
        button.text = buttonText
    }

    fun shouldShowButton(show: Boolean) {
        button.visibility = if (show) VISIBLE else GONE
    }

    fun setTitleTextAlignment(alignment: Layout.Alignment) {
        title.gravity = gravityOf(alignment)
    }

    fun setDetailTextAlignment(alignment: Layout.Alignment) {
        text.gravity = gravityOf(alignment)
    }

    fun forceTextPosition(position: Int) {
        textPosition = position
    }

    fun setShouldCentreText(centre: Boolean) {
        centreText = centre
    }

    fun overrideButtonClick(listener: OnClickListener) {
        button.setOnClickListener(listener)
    }

    /** Points at the target (the view's centre). */
    fun setShowcase(target: Target?, animate: Boolean) {
        this.target = target
    }

    fun setContentTitle(contentTitle: CharSequence?, immediate: Boolean) {
        title.text = contentTitle
    }

    fun setContentText(contentText: CharSequence?, immediate: Boolean) {
        text.text = contentText
    }

    fun getTarget(): Target? = target

    /**
     * Does nothing for a view with no parent, such as one that build() returned unattached.
     */
    fun hide(animate: Boolean) {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * ALIGN_NORMAL, and any other alignment not named here, maps to START.
     */
    private fun gravityOf(alignment: Layout.Alignment): Int = when (alignment) {
        Layout.Alignment.ALIGN_CENTER -> Gravity.CENTER_HORIZONTAL
        Layout.Alignment.ALIGN_OPPOSITE -> Gravity.END
        else -> Gravity.START
    }

    /** Builds the spotlight and shows it over its parent (the screen's content unless set). */
    class Builder(private val activity: Activity) {
        /**
         * The view is made with the builder, so one Builder yields one view. Without a shot id, a
         * second build() would add the same view again and fail because it already has a parent.
         */
        private val view = ShowcaseView(activity)
        private var parent: ViewGroup? = null
        private var shotId: String? = null

        /**
         * A clickable full-screen overlay consumes touches, so the views beneath it get none until
         * it is hidden.
         */
        fun blockAllTouches(): Builder = apply { view.isClickable = true }

        fun setBackButtonListener(listener: AnimationFactory.AnimationListener): Builder = this

        fun setStyle(style: Int): Builder = this

        fun setContentTextPaint(paint: TextPaint): Builder = apply { view.text.textSize = paint.textSize }

        fun setContentTitlePaint(paint: TextPaint): Builder = apply { view.title.textSize = paint.textSize }

        fun withMaterialShowcase(): Builder = this

        /** Shows once for the id: a spotlight already shown under it is not shown again. */
        fun limitedShot(id: String): Builder = apply { shotId = id }

        fun setParent(parent: ViewGroup): Builder = apply { this.parent = parent }

        fun build(): ShowcaseView {
            val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val id = shotId
            // For an id that is already recorded, the view comes back unattached, so setters and
            // hide() on it change nothing on screen.
            if (id != null && prefs.getBoolean(id, false)) return view
            // The id is stored before the view is added, so it counts as seen even if the user
            // leaves at once; a second build with the same id is skipped.
            id?.let { prefs.edit().putBoolean(it, true).apply() }
            val host = parent ?: activity.findViewById(android.R.id.content)
            // MATCH_PARENT covers the host, and because it is added last, the overlay draws above
            // the host's other children.
            host.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return view
        }
    }

    companion object {
        private const val PREFS = "showcase_shots"
    }
}
