package shared

import androidx.databinding.ObservableBoolean

/** The manage-cards page: the wait while the cards load. */
class ManageDreamPayCardsViewModel {
    val isLoading = ObservableBoolean(false)
}
