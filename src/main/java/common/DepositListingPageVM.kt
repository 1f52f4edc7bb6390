package common

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.fragment.DepositOption

/** The payment options page: the amount being added, the options the server lists for it, and the wait for them. */
class DepositListingPageVM(val amount: Double, private val handler: Handler) {
    val options = ObservableField<List<DepositOptionItem>>(emptyList())
    val isLoading = ObservableBoolean(false)

    fun onOptionClicked(item: DepositOptionItem) = handler.onOptionSelected(item)

    interface Handler {
        fun onOptionSelected(item: DepositOptionItem)
    }
}

/** One payment option of the list, under the name of the section that holds it (null at the top level). */
class DepositOptionItem(val option: DepositOption, val sectionName: String?) {
    val title: String get() = option.displayName
    val detail: String? get() = option.statusText ?: option.paymentOffer?.offerText ?: sectionName
}
