package common

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.FlowState
import com.app.dream11.model.NewEvents
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import o.BlockUserCallback
import o.ScreenError
import o.toIntOrDefault
import shared.AppComponent
import shared.OverflowMenuViewModel
import shared.ProfileName
import shared.ProfileSocial
import shared.ProfileViewEvent
import shared.ProfileViewModel

/**
 * A user's profile page (ProfileFragment, MY_PROFILE; the page's code knows it under a scrambled name): the user of
 * its flow ("userId") from the backend's profile query: the header, followers, skill stage, career stats, the stats of
 * the matches both played, the badges and the recent matches. It posts the page's events: 1 back, 2 the status bar's
 * colour, 4 the overflow menu (then the menu shows), 6 the first-message popup, 7 the chat, 10 the awards, 13 the
 * common matches. It is the overflow menu's handler, and the block sheet's callback (the relation changes).
 */
class ProfilePresenter(private val profileFeature: o.ProfileFeature) : BasePresenter<ProfileViewModel>(),
    ProfileViewModel.Actions, BindingRecyclerAdapter.Handler, OverflowMenuViewModel.Handler, BlockUserCallback {
    private val menuRequests = PublishSubject.create<Any>()
    private var user: ProfileQuery.User? = null

    /** Whether the user is to be signed out once the page goes (none here). */
    var isLogoutPending = false

    override fun initializeVM(): ProfileViewModel = ProfileViewModel(this, this)

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        load()
    }

    /** The screen shows again: the profile is read again (the relation may have changed). */
    fun reload() {
        if (user != null) load()
    }

    private fun load() {
        val vm = pageVM
        compositeDisposable.add(profileFeature.getProfile(ProfileQuery(userId(), ProfileRouteHelper().sites, 5, "", true, true))
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ data -> show(vm, data.user) }, { postError(it) }))
    }

    private fun show(vm: ProfileViewModel, user: ProfileQuery.User) {
        this.user = user
        vm.profilePicUrl.set(user.profilePic?.firstOrNull()?.src.orEmpty())
        vm.followers.set((user.countOfFollowers?.count ?: 0.0).toInt().toString())
        vm.following.set((user.countOfFollowing?.count ?: 0.0).toInt().toString())
        vm.skillStage.set(user.skillScore?.skillStage.orEmpty())
        vm.careerStats.clear()
        user.careerStats.orEmpty().forEach { vm.careerStats.add(ContestStatsItemViewModel(it.statName, it.you)) }
        vm.commonMatchStats.clear()
        user.recentCommonMatches?.commonMatchesStats?.commonStats.orEmpty().forEach {
            vm.commonMatchStats.add(CommonMatchStatsViewModel(CommonMatchStatsViewModel.Stat(it.statName, it.you, it.opp,
                CommonMatchStatsViewModel.typeOf(it.statType))))
        }
        vm.badges.clear()
        user.badges?.awardEdge.orEmpty().forEach { vm.badges.add(BadgeInfo(it.image.firstOrNull()?.src, it.labelDisplayName)) }
        val rows = vm.getSignupData() as MutableList<Any>
        rows.clear()
        user.recentPerformance?.recentMatches?.fragments?.gRecentPerformance?.edges.orEmpty().forEach {
            rows.add(MatchRow(it.id, it.displayName, "${it.userTeamsCount} teams · ${it.bestUserTeam.totalPoints} pts"))
        }
        vm.teamName.set(user.teamName.orEmpty())
        vm.getSdkValues().set(ProfileName(user.name ?: user.teamName.orEmpty()))
        vm.initSettings.set(ProfileSocial(ProfileSocial.SocialSection(ProfileSocial.Connection(
            user.relationStatus ?: MyConnectionStatus.NOT_CONNECTED, user.channelInfo?.channelUrl.orEmpty(),
            user.name ?: user.teamName.orEmpty(), (user.countOfFollowers?.count ?: 0.0).toInt()))))
        postPageVM(vm)
        user.coverPicColorCode?.takeIf { it.isNotEmpty() }?.let { postViewEvent(ProfileViewEvent(2, it)) }
    }

    /** A recent match of the user. */
    class MatchRow(val matchId: Int, override val title: String, override val value: String) : BindingRecyclerAdapter.Row

    /** The screen it was opened from. */
    fun source(): String = flowState?.extras?.get("source")?.toString().orEmpty()

    /** The user's id. */
    fun userId(): Int = flowState?.extras?.get("userId").toIntOrDefault(0)

    /** The user's guid (the block sheet's). */
    fun userGuid(): String = user?.userGuid.orEmpty()

    /** The user's team name. */
    fun teamName(): String = user?.teamName.orEmpty()

    /** The kind of account. */
    fun userType(): UserType = if (user?.userType == com.app.dream11.core.service.graphql.api.type.UserType.PAGE) UserType.PAGE else UserType.NORMAL

    /** Whether the user is a page. */
    fun isPage(): Boolean = userType() == UserType.PAGE

    fun profileViewModel(): ProfileViewModel = pageVM

    fun blockUserCallback(): BlockUserCallback = this

    fun trackProfileListShown() = track("ProfileListShown_TPP")

    /** The header collapses (0 open, 1 closed; no share while the header can't scroll). */
    fun onHeaderOffsetChanged(offset: Float) {
        if (!offset.isNaN()) pageVM.headerAlpha.set(1f - offset)
    }

    /** The first-message popup's button: the chat opens. */
    fun openChat() = postViewEvent(ProfileViewEvent(7))

    /** How the first-message popup was answered. */
    fun trackFirstMessagePopup(outcome: String) = track("FirstMessagePopup", outcome)

    override fun onBackClick() = postViewEvent(ProfileViewEvent(1))

    override fun onMenuClick() {
        postViewEvent(ProfileViewEvent(4))
        menuRequests.onNext(Unit)
    }

    /** The chat with the user, or, before a first message, the popup that offers one. */
    override fun onMessageClick() = postViewEvent(ProfileViewEvent(if (user?.channelInfo == null) 6 else 7))

    override fun onBadgesClick() =
        postViewEvent(ProfileViewEvent(10, hashMapOf<String, Serializable>("userId" to userId())))

    override fun onCommonMatchesClick() =
        postViewEvent(ProfileViewEvent(13, hashMapOf<String, Serializable>("userId" to userId())))

    override fun onItemClick(item: Any) {
        if (item is MatchRow) {
            postViewEvent(ProfileViewEvent(12, hashMapOf<String, Serializable>("userId" to userId(), "matchId" to item.matchId)))
        }
    }

    override fun menuRequests(): Observable<Any> = menuRequests

    override fun onReported(message: String) = postSuccessMessage(message)

    override fun onSuccess(message: String) {
        postSuccessMessage(message)
        load()
    }

    override fun onError(error: ScreenError) = postError(error)

    override fun onConnectionStatusUpdate(status: MyConnectionStatus) = load()

    private fun track(name: String, value: String = "") =
        AppComponent.EventTracker().track(NewEvents(name).addProperty("value", value).addProperty("otherUserId", userId()))

    companion object {
        /** The profile page's load tracker. */
        @JvmField
        val tracker = Tracker()
    }

    /** The third-person profile's analytics: its load and the screen it came from. */
    class Tracker {
        private var source = ""

        fun track(event: NewEvents) = AppComponent.EventTracker().track(event.addProperty("source", source))

        fun setSource(screenArgument: String) {
            source = screenArgument
        }
    }
}
