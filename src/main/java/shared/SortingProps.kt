package shared

import com.app.dream11.teamselection.newcreateteam.SortingOrder
import com.app.dream11.teamselection.newcreateteam.SortingType

/** A sort of the special-player list: by what (for a special role, the role in data) and in which order. */
class SortingProps(val sortingType: SortingType, val sortingOrder: SortingOrder, val data: Any? = null)
