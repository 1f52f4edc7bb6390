package common

import androidx.databinding.ObservableField

/** The wallets page: the message it shows over the wallets (e.g. why a wallet was chosen). */
class WalletsPageVM {
    val message = ObservableField<String>("")
}
