package common

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.app.dream11.teamselection.newcreateteam.SortType

/** The sort of the create-team list: by points or by credits, up or down; the screen counts its sorts in updateCount. */
class SortController(private val vm: CreateTeamVM) {
    /** A sort column of the list header: its title, its order, whether it is the one applied. */
    class SortItem(val key: String, title: String) {
        val title = ObservableField(title)
        val sortOrder = ObservableField(SortType.NONE)
        val selected = ObservableBoolean(false)

        fun setTitle(title: String) = this.title.set(title)

        fun setSortOrder(order: SortType) = sortOrder.set(order)
    }

    val pointsItem = SortItem(POINTS, "Points")
    val creditsItem = SortItem(CREDITS, "Credits")

    /** The sort applied last. */
    var sortItem: SortItem? = pointsItem
        private set

    val updateCount = ObservableInt(0)

    /** Sorts every type's players by the item in its order (UP, as the sort sheet's choice sets it, or none yet: highest first). */
    fun applySort(item: SortItem, refresh: Boolean) {
        if (item.sortOrder.get() == SortType.NONE) {
            item.setSortOrder(SortType.UP)
        }
        listOf(pointsItem, creditsItem).forEach { it.selected.set(it === item) }
        item.selected.set(true)
        sortItem = item
        val comparator: Comparator<Player> =
            if (item.key == CREDITS) compareBy { it.credits } else compareBy { it.getPoints() }
        val ordered = if (item.sortOrder.get() == SortType.DOWN) comparator else comparator.reversed()
        vm.playersByRole.values.forEach { it.sortWith(ordered) }
        if (refresh) vm.refreshList()
    }

    companion object {
        const val POINTS = "points"
        const val CREDITS = "credits"
    }
}
