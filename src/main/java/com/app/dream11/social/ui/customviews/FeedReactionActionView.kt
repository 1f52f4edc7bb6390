/*
 * Shows the current reaction through a data-binding layout and, when given a non-empty list of
 * reactions, attaches a touch listener that opens a reaction popup. Setting the current reaction
 * updates both the touch listener's selected state and the binding. A reaction listener assigned
 * later is passed on to the touch listener if one exists.
 */
package com.app.dream11.social.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import common.Reaction
import common.ReactionListener
import common.ReactionTouchListener
import common.reactionConfig

class FeedReactionActionView : FrameLayout {
  var currentReaction: Reaction? = null
    set(value) {
      field = value
      touchListener?.setReactionSelected(value != null)
      viewDataBinding?.setVariable(326, value)
    }

  var reactionListener: ReactionListener? = null
    set(value) {
      field = value
      touchListener?.setReactionListener(value)
    }
  var availableReactions: List<Reaction>? = null
    set(value) {
      field = value
      setReactionsPopup()
    }

  private var touchListener: ReactionTouchListener? = null
  var viewDataBinding: ViewDataBinding? = null

  /**
   * No layout is inflated here, so the binding stays null and the current reaction reaches only
   * the touch listener.
   */
  constructor(context: Context) : super(context) {
    // The reactions are still null during construction, so this call does nothing.
    setReactionsPopup()
  }

  constructor(context: Context, attr: AttributeSet) : super(context, attr) {
    setReactionsPopup()

    viewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            2131558817,
            null,
            false,
        )

    addView(viewDataBinding?.root)
  }

  // The reaction popup is only attached once there are reactions to offer.
  private fun setReactionsPopup() {
    availableReactions?.let {
      if (it.isNotEmpty()) {
        // Each non-empty assignment replaces the touch listener, and a null or empty list keeps
        // the previous one.
        val config = reactionConfig(context, it) { setHighlightSelected(true) }
        touchListener = ReactionTouchListener(context, config, reactionListener, this)
        setOnTouchListener(touchListener)
      }
    }
  }
}
