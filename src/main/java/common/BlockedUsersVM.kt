package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockListQuery

/** The blocked-users page: the users the account has blocked (Unblock on each), and whether it has none. */
class BlockedUsersVM(private val handler: Handler) {
    val users = ObservableArrayList<BlockListQuery.Edge>()
    val isEmpty = ObservableBoolean(false)

    fun onUnblockClicked(user: BlockListQuery.Edge) = handler.onUnblock(user)

    interface Handler {
        fun onUnblock(user: BlockListQuery.Edge)
    }
}
