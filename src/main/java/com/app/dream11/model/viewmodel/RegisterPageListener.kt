package com.app.dream11.model.viewmodel

/** What the register page's fields tell (RegisterPageVM's listener). */
interface RegisterPageListener {
    /** The mobile-number field got the focus. */
    fun onMobileInputFocused()
}
