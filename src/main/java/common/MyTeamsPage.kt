package common

import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.core.event.FeatureUpdate
import io.reactivex.Observable
import o.ScreenError

/** The app's presenters as the my-teams page fetches its own (`PresenterLocator.getInstance().getPresenter()`). */
class PresenterLocator private constructor() {
    fun getPresenter(): NewMyTeamsPresenter = PresenterFactory.getInstance().newMyTeamsPresenter()

    /** The match picker (MatchPickerFragment), over the app's GraphQL client. */
    fun createMatchPickerPresenter(): MatchPickerPresenter =
        MatchPickerPresenter(PresenterFactory.getInstance().graphQlService, com.app.dream11.dream11.DreamApplication.getInstance())

    companion object {
        private val INSTANCE = PresenterLocator()

        @JvmStatic
        fun getInstance(): PresenterLocator = INSTANCE
    }
}

/** The app's feature updates (a team made, ...), as the app component publishes them. */
class FeatureUpdateSource {
    fun getFeatureUpdates(): Observable<FeatureUpdate> = DreamApplication.instance.appComponent.subscribeFeatureUpdate()
}

/** The app's analytics, by event name. */
class Analytics private constructor() {
    fun track(name: String) = DreamApplication.instance.appComponent.analytics.eventTracker.trackEvent(name)

    companion object {
        private val INSTANCE = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = INSTANCE
    }
}

/** A page that shows its progress. */
interface ProgressListener {
    fun showHideProgressBar(showProgress: Boolean?)
}

/** A page that shows the error its presenter posts. */
interface ErrorListener {
    fun onError(error: ScreenError?)
}

/** A page whose list its parent follows. */
interface RecyclerListPage {
    fun getRecyclerView(): RecyclerView?
}

/** A page of a pager: told when it is selected (PageSelectionListener) and when its data is to be loaded anew. */
interface DataEventListener : PageSelectionListener {
    fun onPageRefreshed()
}

/** A parent that refreshes what it shows when a page asks. */
interface RefreshableParent {
    fun refresh()
}

/** A parent that hears its pages' tracking events. */
interface SearchParent {
    fun onSearchEvent(event: TrackingEvent)
}

/** A parent with tabs that its pages ask to act. */
interface TabHost {
    fun onTabAction(action: Int, data: Any?)
}

/** The state of a page, as its presenter posts it. */
class PageState(val state: Int)
