package common

/** Told which button of a two-button message dialog (Dream11MessageDialog) was pressed. */
interface MessageDialogListener {
    fun onPositiveClick()

    fun onNegativeClick()
}
