package com.app.dream11.model.viewmodel

/** What the register page's buttons do (RegisterPageVM's handler). */
interface RegisterPageHandler {
    /** Register: the details are checked, then the OTP is sent to the number. */
    fun onRegisterClick()

    /** The age confirmation is ticked or unticked. */
    fun onAgeCheckboxClick()
}
