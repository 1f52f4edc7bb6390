/*
 * Supplies a ConfirmDialog callback whose confirm action does nothing.
 */
package com.app.dream11.login

import common.ConfirmDialog

class RegisterFragmentDialogCallback : ConfirmDialog.Callback {
    override fun onConfirm() {
    }
}
