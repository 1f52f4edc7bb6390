package shared

import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType
import common.PopupMenuItem
import common.ReportReasonItem
import common.UiSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The overflow menu of a user's profile (ProfileOverFlowMenuFragmentHelper): when the page asks for it (its handler's
 * menu requests) the menu shows, report and (for a player, not a page) block; report opens the report sheet over the
 * backend's reasons, and a chosen reason reports the user; block opens the block sheet.
 */
class OverflowMenuViewModel(
    private val userId: Int,
    private val sourceTag: String,
    private val handler: Handler,
    private val callback: Callback,
    private val profileFeature: o.ProfileFeature,
) : PopupMenuItem.Handler {
    private val disposables = CompositeDisposable()
    private var userGuid: String? = null
    private var userType: UserType? = null

    fun onCreate() {
        disposables.add(handler.menuRequests().subscribe { callback.showPopupMenu(menuItems()) })
    }

    fun onDestroy() = disposables.clear()

    private fun menuItems(): List<PopupMenuItem> {
        val context = DreamApplication.appContext
        return listOf(
            PopupMenuItem(REPORT, context.getString(R.string.profile_menu_report), 0, null, this),
            PopupMenuItem(BLOCK, context.getString(R.string.profile_menu_block), 0, null, this),
        )
    }

    /** The entries this user's menu shows: a page can't be blocked. */
    fun filterMenuItems(items: List<PopupMenuItem>): List<PopupMenuItem> =
        items.filter { it.actionId != BLOCK || userType != UserType.PAGE }

    override fun onPopupItemClick(item: PopupMenuItem) {
        callback.dismissPopupMenu()
        when (item.actionId) {
            REPORT -> callback.showReportReasonSheet()
            BLOCK -> callback.showBlockUserSheet()
        }
    }

    fun setInitSettings(guid: String?) {
        userGuid = guid
    }

    fun setUserType(userType: UserType?) {
        this.userType = userType
    }

    fun getEntityId(): Int = userId

    /** The backend's reasons for reporting a profile. */
    fun getReportReasons(): DataStream<List<ReportReasonItem.Reason>> = DataStream(
        profileFeature.getReportAbuseReasons(EntityType.PROFILE_PICTURE).subscribeOn(Schedulers.io()).map { data ->
            data.reportAbuseReasons.orEmpty().mapNotNull { reason ->
                reason.id?.let { ReportReasonItem.Reason(it, reason.reason.orEmpty(), reason.entityType) }
            }
        })

    fun onReasonSelected(reasonId: Int) = track("ReportReasonSelected", reasonId)

    fun onReportCancelled(reasonId: Int) = track("ReportCancelled", reasonId)

    /** Reports the user for the reason; the page hears the backend's message. */
    fun submitReport(userId: Int, description: String, entityType: EntityType, reasonId: Int) {
        disposables.add(profileFeature.reportUser(entityType, userId, reasonId).subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ handler.onReported(it.reportUser.message ?: description) }, { handler.onReported(it.message.orEmpty()) }))
    }

    private fun track(name: String, reasonId: Int) = AppComponent.EventTracker().track(
        com.app.dream11.model.NewEvents(name).addProperty("reasonId", reasonId).addProperty("source", sourceTag)
            .addProperty("userGuid", userGuid))

    /** What the menu shows its sheets on. */
    interface Callback {
        fun showPopupMenu(popupMenuList: List<PopupMenuItem>)
        fun dismissPopupMenu()
        fun showReportReasonSheet()
        fun showBlockUserSheet()
    }

    /** The page the menu works for: it asks for the menu, and hears a report's outcome. */
    interface Handler {
        fun menuRequests(): Observable<Any>
        fun onReported(message: String)
    }

    companion object {
        const val REPORT = 1
        const val BLOCK = 2
    }
}

/** Makes a profile's overflow menu model. */
class OverflowMenuViewModelFactory private constructor() {
    fun create(userId: Int, sourceTag: String, handler: OverflowMenuViewModel.Handler, callback: OverflowMenuViewModel.Callback) =
        OverflowMenuViewModel(userId, sourceTag, handler, callback, o.ProfileFeature(common.PresenterFactory.getInstance().graphQlService))

    companion object {
        private val instance = OverflowMenuViewModelFactory()

        @JvmStatic
        fun getInstance(): OverflowMenuViewModelFactory = instance
    }
}
