/*
 * Builds and runs the signed-in user's own profile page. A single component creates the presenter.
 * On start, the presenter joins the profile query with the user's tier name off the main thread,
 * then fills the page model's header fields and rows. The rows carry a title and a value for a
 * binding adapter, and their taps come back through the model's ItemHandler, which the presenter
 * implements and hands to the model it creates. The screen argument sits on the presenter's
 * companion, so every instance shares it.
 */
package common

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.app.dream11.core.service.graphql.api.profile.ProfileQuery
import com.app.dream11.core.service.graphql.api.tier.TierInitInfoQuery
import com.app.dream11.model.FlowState
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import o.AppController

/** The first-person profile page's parts (MyProfileFragment). */
class MyProfileComponent private constructor() {
    /**
     * Each call builds a new presenter over the factory's GraphQL service; only the component
     * itself is single.
     */
    fun myProfilePresenter(): MyProfilePresenter = MyProfilePresenter(o.ProfileFeature(PresenterFactory.getInstance().graphQlService))

    companion object {
        private val instance = MyProfileComponent()

        @JvmStatic
        fun getInstance(): MyProfileComponent = instance
    }
}

/** A trace of the profile pages (their loads), sent as an app event. */
class TraceEvent private constructor(val name: String) {
    companion object {
        @JvmStatic
        fun create(name: String): TraceEvent = TraceEvent(name)
    }
}

/** A React route's params. */
object RouteParams {
    @JvmStatic
    fun empty(): HashMap<String, Serializable> = HashMap()
}

/**
 * The signed-in user's own profile page (FIRST_PERSON_PROFILE): the header (team name, picture) and the list of the
 * user's level, career stats and badges, from the backend (the profile query and the user's loyalty tier). A row's
 * tap posts the view event of its screen (8: info and settings, 9: the awards, 12: the loyalty home).
 */
class MyProfilePresenter(private val profileFeature: o.ProfileFeature) : BasePresenter<MyProfilePageVM>(), MyProfilePageVM.ItemHandler {
    override fun initializeVM(): MyProfilePageVM = MyProfilePageVM(this)

    override fun onStart(flowState: FlowState?) {
        super.onStart(flowState)
        // The profile is loaded again each time the page starts, after the base presenter has
        // taken the flow state.
        load()
    }

    private fun load() {
        val vm = pageVM
        val userId = AppController().getUserId()
        val profile = profileFeature.getProfile(ProfileQuery(userId, ProfileRouteHelper().sites, 1, "", true, true))
        // The tier answer is reduced to the current tier's name, or empty when any step of that
        // path is null.
        val tier = PresenterFactory.getInstance().graphQlService.let { service ->
            service.observable(service.getTierInitInfo(false)).map { it.data?.me?.myTier?.currentTier?.name.orEmpty() }
        }
        vm.loading.set(true)
        // zip emits only once both sources have answered. A tier failure becomes an empty name, so
        // it cannot fail the page, while a profile failure reaches postError; both branches clear
        // the loading flag set just above.
        compositeDisposable.add(Observable.zip(profile, tier.onErrorReturnItem("")) { data, level -> data.user to level }
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ (user, level) ->
                vm.loading.set(false)
                vm.teamName.set(user.teamName.orEmpty())
                vm.profilePicUrl.set(user.profilePic?.firstOrNull()?.src.orEmpty())
                // Rows are rebuilt from nothing on each answer, so a reload adds no duplicates.
                // With an empty level and two stats, the page gets three rows: the two stats, then
                // badges.
                vm.items.clear()
                if (level.isNotEmpty()) vm.items.add(MyProfilePageVM.LevelItem(level))
                user.careerStats.orEmpty().forEach { vm.items.add(MyProfilePageVM.StatItem(it.statName, it.you)) }
                // The badges row is always added, with 0 when the user has no badges data.
                vm.items.add(MyProfilePageVM.BadgesItem(user.badges?.totalAwards ?: 0))
                postPageVM(vm)
            }, { error ->
                vm.loading.set(false)
                postError(error)
            }))
    }

    fun onProfileListCreated() {
        trackEvent(TraceEvent.create("ProfileListShown_FPP"))
    }

    fun updateHeaderScroll(offset: Float) {
        // The header's alpha is 1 minus the offset, so 0.25 gives 0.75; a NaN offset leaves the
        // last alpha in place.
        if (!offset.isNaN()) pageVM.headerAlpha.set(1f - offset)
    }

    fun updateProfilePic(url: String) = pageVM.profilePicUrl.set(url)

    fun showLoader(show: Boolean) = showHideProgressBar(show)

    fun showUploadProgress(show: Boolean) = pageVM.uploading.set(show)

    fun showMessage(message: String) = postSuccessMessage(message)

    fun getScreenLoadedValue(): String = screenArgument

    /**
     * A level row posts event 12 with empty params, a badges row posts 9 with the user's id, and
     * any other row, stats included, posts 8.
     */
    override fun onItemClick(item: Any) {
        when (item) {
            is MyProfilePageVM.LevelItem -> postViewEvent(ViewEvent(12, HashMap<String, Serializable>()))
            is MyProfilePageVM.BadgesItem ->
                postViewEvent(ViewEvent(9, hashMapOf<String, Serializable>("userId" to AppController().getUserId())))
            else -> postViewEvent(ViewEvent(8))
        }
    }

    override fun onPictureClick() = postViewEvent(ViewEvent(3))

    companion object {
        // This is kept on the companion, so the value from setScreenArgument is shared by every
        // presenter and read back by getScreenLoadedValue.
        private var screenArgument = ""

        @JvmStatic
        fun trackEvent(event: TraceEvent) {
            shared.AppComponent.EventTracker().trackEvent(event.name)
        }

        @JvmStatic
        fun setScreenArgument(argument: String) {
            screenArgument = argument
        }
    }
}

/** The first-person profile page's model: its header and its rows. */
class MyProfilePageVM(private val handler: ItemHandler) {
    val teamName = ObservableField("")
    val profilePicUrl = ObservableField("")
    val headerAlpha = ObservableFloat(1f)
    val loading = ObservableBoolean(false)
    val uploading = ObservableBoolean(false)
    /**
     * This is an observable list, so a bound list sees each clear and add; getSignupData returns
     * this same list, not a copy.
     */
    val items = ObservableArrayList<Any>()

    fun getItemHandler(): ItemHandler = handler

    /** The page's rows. */
    fun getSignupData(): List<Any> = items

    class LevelItem(val levelName: String) : BindingRecyclerAdapter.Row {
        override val title: String get() = "Level"
        override val value: String get() = levelName
    }

    /**
     * A stat row takes its title and value straight from the career stat's name and the user's
     * figure.
     */
    class StatItem(override val title: String, override val value: String) : BindingRecyclerAdapter.Row

    class BadgesItem(val count: Int) : BindingRecyclerAdapter.Row {
        override val title: String get() = "Badges"
        override val value: String get() = count.toString()
    }

    fun onPictureClick() = handler.onPictureClick()

    interface ItemHandler : BindingRecyclerAdapter.Handler {
        fun onPictureClick()
    }
}
