package common

/** The contest home's holder, as its tabs reach it: its contests are loaded again. */
interface ContestTabCallbacks {
    fun refreshContests()
}

/** A page of a pager that is told when it is selected. */
interface PageSelectionListener {
    fun onPageSelected()

    fun onPageUnselected() {}
}

/** A page that loads its data again when asked. */
interface Refreshable {
    fun refresh()
}

/** Refreshes that a screen asks of the pages it holds. */
object RefreshCoordinator {
    /** A screen that refreshes what it shows. */
    interface Listener {
        fun onRefresh()
    }
}

/** A screen over a presenter, whose performance events it hears. */
interface PresenterHost {
    fun getPresenter(): BasePresenter<*>?

    fun onPerformanceEvent(performanceEvent: PerformanceEvent)
}

/** A step of a screen's load that its performance tracking follows, by name. */
class PerformanceEvent(val name: String)
