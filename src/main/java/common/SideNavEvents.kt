package common

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import o.ScreenSource

/** The side drawer's item that the user tapped. */
class SideNavItem(val name: String)

/** The side drawer was opened, on the screen named. */
class SideNavOpenedEvent(screenSource: ScreenSource) : NewEvents("SideNavOpened", EventCategory.`$UNKNOWN`) {
    init {
        addProperty(screenSource.key, screenSource.value)
    }
}

/** An item of the side drawer was tapped, on the screen named. */
class SideNavItemClickEvent(item: SideNavItem, screenSource: ScreenSource) :
    NewEvents("SideNavItemClicked", EventCategory.`$UNKNOWN`) {
    init {
        addProperty("item", item.name)
        addProperty(screenSource.key, screenSource.value)
    }
}
