/*
 * Supplies the description text and click callbacks for an exit-or-block dialog; each callback
 * forwards to the optional handler and does nothing when the handler is null.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import com.app.dream11.R
import common.ResourceProvider

class ExitOrBlockUserVM(
  handler: ExitOrBlockUserHandler?,
  resourceProvider: ResourceProvider,
  invitorName: String,
  isDmEnabled: Boolean
) :
  BaseObservable() {

  /**
   * Picks the description string by whether direct messages are enabled, and formats the inviter
   * name into either variant.
   */
  val description: String = if (isDmEnabled)
    resourceProvider.getString(R.string.alert_exit_or_block_desc1_when_dm_enabled, invitorName)
  else
    resourceProvider.getString(R.string.alert_exit_or_block_desc1, invitorName)

  val exitClicked: () -> Unit? = {
    handler?.onExitClicked()
  }
  val exitAndBlockClicked: () -> Unit? = {
    handler?.onExitBlockClicked()
  }
  val cancelClicked: () -> Unit? = {
    handler?.onCancelClicked()
  }

  interface ExitOrBlockUserHandler {
    fun onExitClicked()
    fun onExitBlockClicked()
    fun onCancelClicked()
  }
}
