package shared

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** A contest analytics event: its name and the properties it is given (those given as null are left out). */
open class ContestEvent(name: String, vararg properties: EventProperty?) : NewEvents(name, EventCategory.CONTEST) {
    init {
        properties.filterNotNull().forEach { addProperty(it.name, it.value) }
    }
}

/** The contests shown on a listing: their sections, ids and network flags. */
class ContestShownEvent(vararg properties: EventProperty?) : ContestEvent("ContestShown", *properties)

/** A contest shared from its card. */
class ContestShareEvent(vararg properties: EventProperty?) : ContestEvent("ContestShared", *properties)

/** A contest card's network band came into view. */
class NetworkBandRenderedEvent(vararg properties: EventProperty?) : ContestEvent("NetworkBandRendered", *properties)

/** Create team tapped from the quick-join sheet. */
class QuickJoinCreateTeamEvent(vararg properties: EventProperty?) : ContestEvent("QuickJoinCreateTeamTapped", *properties)

/** A contest's entry given up at its confirmation (the join dialog cancelled). */
class ContestEntryEvent(vararg properties: EventProperty?) : ContestEvent("ContestEntryCancelled", *properties)
