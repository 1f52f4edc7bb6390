package o

import com.app.dream11.model.FlowState
import com.app.dream11.social.usersearch.flowstates.UserSearchFlowState

/** The follow lists' header as its presenter drives it. */
interface FollowFollowerHeaderView {
    fun navigateBack()

    fun setView(vm: FollowFollowerHeaderVM)

    /** The search asked for: its flow, and whether a user is signed in. */
    fun onFlowState(flowState: FlowState, isAuthenticated: Boolean)

    /** The header shows (its search icon may get its tooltip). */
    fun onViewReady()
}

/** The header's model: its page type, the line under the title, and what back and search do. */
class FollowFollowerHeaderVM(
    val pageType: Int,
    val subtitle: String,
    private val onBack: () -> Unit,
    private val onSearch: () -> Unit,
) {
    fun onBackClicked() = onBack()

    fun onSearchClicked() = onSearch()
}

/** The page types that a follow header stands on. */
class PageTypeResolver {
    /** The follow lists' page. */
    fun defaultPageType(): Int = FOLLOW_LISTS

    companion object {
        const val FOLLOW_LISTS = 1
    }
}

/** The follow lists' header: back closes the page, search opens the user search (from the follow lists). */
class FollowFollowerHeaderPresenter(private val appController: AppController) {
    private var view: FollowFollowerHeaderView? = null

    fun attachView(view: FollowFollowerHeaderView) {
        this.view = view
    }

    fun loadHeader(pageType: Int, subtitle: String) {
        val header = view ?: return
        header.setView(FollowFollowerHeaderVM(pageType, subtitle, { view?.navigateBack() }, {
            view?.onFlowState(UserSearchFlowState(SOURCE), appController.hasAccessToken())
        }))
        header.onViewReady()
    }

    companion object {
        const val SOURCE = "FollowFollowers"
    }
}

/** Makes the presenters of the app's custom views. */
class PresenterProvider private constructor() {
    fun getFollowFollowerHeaderPresenter(): FollowFollowerHeaderPresenter? = FollowFollowerHeaderPresenter(AppController())

    /** The user's matches page (newmycontests' MyContestFragment). */
    fun createMyContestPresenter(): shared.MyContestPresenter = shared.MyContestPresenter()

    companion object {
        private val instance = PresenterProvider()

        @JvmStatic
        fun getInstance(): PresenterProvider = instance
    }
}
