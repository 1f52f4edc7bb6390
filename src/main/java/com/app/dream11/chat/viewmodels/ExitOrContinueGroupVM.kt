/*
 * Holds the title and click callbacks for an exit-or-continue group prompt; each click forwards to
 * the optional handler and does nothing when it is null.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import com.app.dream11.ui.databinding.RxObservableField
import common.ResourceProvider

class ExitOrContinueGroupVM(
  val handler: ExitOrContinueGroupHandler?,
  val resourceProvider: ResourceProvider,
  val invitorId: Int,
  val invitorName: String,
  val status: Boolean
) :
  BaseObservable() {


  /**
   * The title is formatted once, at construction, with the inviter name, and keeps that value
   * unless something sets it later.
   */
  val title = RxObservableField<String>(initialValue =
    resourceProvider.getString(
      com.app.dream11.R.string.exit_continue_title,
      invitorName
    )
  )

  val exitClick: () -> Unit? = {
    handler?.onGroupExitClicked()
  }

  val continueClick: () -> Unit? = {
    handler?.onContinueClicked()
  }
}
