/*
 * Holds observable state for a reaction bottom sheet, where countText is formatted from count
 * through the reaction_count string resource.
 */
package com.app.dream11.chat.reaction

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.R
import com.app.dream11.ui.databinding.RxObservableField
import common.ResourceProvider

class ReactionViewAllBottomSheetVM(
  val resourceProvider: ResourceProvider,
  handler: IReactionBottomSheetHandler?,
  val showTabs: Boolean,
) : BaseObservable() {

  val count = RxObservableField(initialValue = 0)
  /**
   * Mapped from count's stream, so each new count re-renders the text.
   */
  val countText = RxObservableField(
    count.asObservable().map { resourceProvider.getString(R.string.reaction_count, it) }
  )
  val isLoading = ObservableBoolean(false)

  /**
   * With a null handler, cancel does nothing.
   */
  val onCancelClick: () -> Unit = { handler?.onCancelClicked() }
}
