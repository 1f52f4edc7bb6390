package common

import androidx.databinding.ObservableField

/** The change-password page: the current password, the new one twice, and what is wrong with them. */
class ChangePasswordVM(private val handler: Handler) {
    val oldPassword = ObservableField("")
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")
    val error = ObservableField<String>()

    fun onChangePasswordClicked() = handler.onChangePassword()

    interface Handler {
        fun onChangePassword()
    }
}
