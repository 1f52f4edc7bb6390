/*
 * Full-screen overlay that hosts a ChatReactionViewGroup reaction popup. setAvailableReactions
 * builds the popup once. showReactions makes the overlay visible and places the popup from a touch
 * event and alignment. Picking a reaction, tapping the overlay or the popup's own dismissal hides
 * it. isShowing guards against repeated show or hide, and overlayListener receives userReacted and
 * onOverlayDismissed.
 */
package com.app.dream11.chat.reaction

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.R
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.reaction.views.ChatReactionViewGroup
import o.createToggleButton
import o.resolveMethod

class ChatReactionOverlayView : FrameLayout {
  constructor(context: Context) : super(context)
  constructor(context: Context, attr: AttributeSet) : super(context, attr) {
    // Inflated without a parent and added by addView, so the popup layout becomes this overlay's
    // first child.
    viewDataBinding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.layout_chat_reaction_popup, null, false
    )
    addView(viewDataBinding?.root);
  }

  private var viewDataBinding: ViewDataBinding? = null
  private var view: ChatReactionViewGroup? = null
  private var overlayListener: IChatReactionOverlayListener? = null
  private var availableReactions: List<createToggleButton>? = null

  fun getAvailableReactions(): List<createToggleButton>? = availableReactions
  fun setAvailableReactions(availableReactions: List<createToggleButton>?) {
    this.availableReactions = availableReactions
    // The popup is built as soon as reactions arrive; until then view is null, and showReactions
    // has no popup to place.
    setReactionsPopup()
  }

  fun getOverlayListener(): IChatReactionOverlayListener? = overlayListener
  fun setOverlayListener(overlayListener: IChatReactionOverlayListener?) {
    this.overlayListener = overlayListener
  }

  private fun setReactionsPopup() {
    val availableReactions = this.availableReactions
    // The view == null check builds the popup once; later lists are stored but the popup is not
    // rebuilt.
    if (!availableReactions.isNullOrEmpty() && view == null) {
      val uiConfig = resolveMethod
        .Instrument(context, availableReactions) {
          ofSize(resources.getDimensionPixelSize(R.dimen.d11_space_04))
          setPadding(resources.getDimensionPixelSize(R.dimen.d11_space_04))
          setToolTipTextSize(resources.getDimensionPixelSize(R.dimen.d11_size_12))
          animateFlip(false)
          setExpandableView(true)
        }
      // The visible frame's top is added to the d11_size_16 dimension to form statusBarHeight.
      val rect = Rect().also { getWindowVisibleDisplayFrame(it) }
      ChatReactionViewGroup(
        context = context,
        uiConfig = uiConfig,
        topMargin = context.resources.getDimensionPixelSize(R.dimen.d11_size_05),
        bottomMargin = context.resources.getDimensionPixelSize(R.dimen.d11_size_04),
        statusBarHeight = resources.getDimensionPixelSize(R.dimen.d11_size_16) + rect.top,
        horizontalPaddingWithScreenSide = resources.getDimensionPixelSize(R.dimen.d11_size_13)
      )
        .apply {
          // -2 is WRAP_CONTENT for width and height, and the popup is centred in the overlay.
          layoutParams = FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)
          setReactionSelectedListener(reactionSelectedListener)
          this@ChatReactionOverlayView.addView(this)
          setDismissListener(viewDismissListener)
          view = this
          // A tap outside the popup hides it, reporting isDismissFromContent as true.
          this@ChatReactionOverlayView.setOnClickListener {
            hideReaction(true, true)
          }
        }
    }
  }

  /**
   * Runs on the popup's own dismissal and only hides the overlay, with no overlayListener
   * callback, unlike hideReaction.
   */
  val viewDismissListener: () -> Unit = {
    if (isShowing) {
      isShowing = false
      setVisibility(GONE)
    }
  }

  /**
   * A non-null pick is reported, then the overlay hides with isDismissFromContent false; a null
   * pick hides it with true. It always returns true.
   */
  val reactionSelectedListener: (createToggleButton?) -> Boolean = {
    if (it != null) {
      overlayListener?.userReacted(it)
    }
    hideReaction(true, it == null)
    true
  }
  var isShowing: Boolean = false

  fun showReactions(event: MotionEvent, alignment: ChatReactionAlignment) {
    // Calls while already showing are ignored.
    if (isShowing) return
    visibility = VISIBLE
    view?.apply {
      // isShowing turns true only when a popup exists to show.
      isShowing = true
      Instrument(event, alignment)
    }
  }

  fun setAddVerticalOffset(addOffset: Boolean) {
    view?.setAddVerticalOffset(addOffset)
  }

  fun hideReaction(callDismissListener: Boolean, isDismissFromContent: Boolean = false) {
    if (!isShowing) return
    view?.values()
    isShowing = false
    visibility = GONE
    // Passing false hides the overlay without notifying overlayListener.
    if (callDismissListener) {
      overlayListener?.onOverlayDismissed(isDismissFromContent)
    }
  }

}
