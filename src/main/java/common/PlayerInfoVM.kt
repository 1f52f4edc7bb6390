package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.playerinfo.PlayerInfoQuery
import me.tatarka.bindingcollectionadapter2.ItemBinding

/** The player-info page: the player's card once it is loaded (data) and its rows, each in its layout (itemBinding). */
class PlayerInfoVM(val itemBinding: ItemBinding<Any>) {
    val data = ObservableField<PlayerInfoQuery.PlayerInfo?>()
    val items = ObservableArrayList<Any>()

    /** The statistics shown: "batting", "bowling", or both (all). */
    val selectedType = ObservableField(PlayerInfoPresenter.TYPE_ALL)
}
