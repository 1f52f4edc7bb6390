package shared

import androidx.databinding.ObservableBoolean

/** The net banking page: the wait while its banks load. */
class NetBankingPageVM {
    val isLoading = ObservableBoolean(false)
}
