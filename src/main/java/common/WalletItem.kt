package common

import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.fragment.DepositOption

/** A wallet of the wallets page: the server's option for it and, once the SDK answered, its state. */
class WalletItem(val option: DepositOption) {
    val status = ObservableField<String>("")
    var isLinked = false
}
