package common

import androidx.databinding.ObservableField

/**
 * The onboarding's add-name page (OnBoardingAddNameFragment): the name typed, what is wrong with it (empty, or
 * refused by the backend) and the backend's suggestions for a free name.
 */
class AddNameViewModel(private val handler: Handler) {
    val name = ObservableField("")
    val error = ObservableField<String>()
    val suggestions = ObservableField<String>()

    fun onContinueClicked() = handler.onAddName()

    interface Handler {
        fun onAddName()
    }
}
