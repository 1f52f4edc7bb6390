package com.app.dream11.login

import common.InfoDialog

/**
 * Info-dialog button listener whose click handler performs no action.
 */
class LoginDialogCallbackOne internal constructor() : InfoDialog.OnButtonClickListener {
  override fun onButtonClick() {
  }
}
