package common

import com.app.dream11.core.service.graphql.api.type.MatchStatus
import java.util.Date

/** A page whose list the groups entry follows (o.ScrollListenerHolder). */
interface CurrentScrollListener : o.ScrollListenerHolder

/** A page that asks its presenter for its data again. */
interface RefreshablePage {
    fun refreshPresenter()
}

/** A page of a pager, told when it is selected (the holder's PageSelectionListener). */
typealias PagerChild = PageSelectionListener

/** The error that an MVP screen shows (BaseFragmentMVP.onError). */
typealias ErrorResponse = o.ScreenError

/** The match that a page tells its screen's count-down. */
data class MatchTimerInfo(val name: String, val startTime: Date, val status: MatchStatus)
