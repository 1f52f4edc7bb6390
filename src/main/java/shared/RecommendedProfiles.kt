package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.app.dream11.R
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.NewEvents
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState
import com.app.dream11.social.SocialHelper
import com.garmeza.design.textview.D11TextView
import common.BasePresenter
import common.UiSchedulers
import common.ViewEvent
import common.data
import common.toSingle
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/** A recommended profile's connection with the signed-in user: its status, and its id (the user's). */
class ProfileConnection(private val status: ObservableField<SocialHelper.ConnectionStatus>, private val connectionId: Int) {
    fun status(): SocialHelper.ConnectionStatus? = status.get()

    fun connectionId(): Int = connectionId
}

/** A recommended profile as its row shows it: the user, their connection, and why they are recommended. */
class RecommendedProfile(edge: GRecommendedProfile.Edge) {
    val userGuid: String = edge.userGuid.orEmpty()
    val status = ObservableField(SocialHelper.toConnectionStatus(edge.connectionStatus ?: MyConnectionStatus.UNKNOWN__))
    private val connection = ProfileConnection(status, edge.id)

    fun connection(): ProfileConnection = connection
}

/** A row of the recommended profiles: the profile, the user's id and name, its place in the list and its reason. */
class ProfileRecommendationEventData(edge: GRecommendedProfile.Edge, private val position: Int) {
    private val profile = RecommendedProfile(edge)
    private val userId = edge.id
    private val userName = edge.teamName.orEmpty()
    private val description = edge.reason

    fun profile(): RecommendedProfile = profile

    fun userId(): Int = userId

    fun userName(): String = userName

    fun position(): Int = position

    fun description(): String? = description
}

/** The recommended profiles' page model: the rows, and the stream of the rows tapped or followed. */
class ConnectionRecommendationsForProfile {
    private val recommendations = ObservableArrayList<ProfileRecommendationEventData>()
    private val events = PublishSubject.create<ViewEvent>()

    fun recommendations(): ObservableList<ProfileRecommendationEventData> = recommendations

    fun eventStream(): PublishSubject<ViewEvent> = events
}

/**
 * The recommended profiles (AllRecommendedProfileFragment, ALL_RECOMMENDED_PROFILE): the users that the backend
 * recommends (GetRecommendedProfileQuery) with why; a row's follow button follows them (or unfollows one that is
 * followed), a row tapped goes to the page (view event 1).
 */
class AllRecommendedProfileFragmentPresenter(
    private val graphQlService: GraphQlService,
    private val profileFeature: o.ProfileFeature,
) : BasePresenter<ConnectionRecommendationsForProfile>() {

    override fun initializeVM(): ConnectionRecommendationsForProfile = ConnectionRecommendationsForProfile().also { vm ->
        compositeDisposable.add(vm.eventStream().subscribe { event ->
            val row = event.data() as ProfileRecommendationEventData
            if (event.type() == FOLLOW) toggleFollow(row.profile()) else postViewEvent(event)
        })
    }

    fun loadRecommendations() {
        val vm = pageVM
        compositeDisposable.add(
            graphQlService.query(GetRecommendedProfileQuery(Input.optional(LIMIT))).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ data ->
                    val edges = data.recommendedUsers?.fragments?.gRecommendedProfile?.edges.orEmpty()
                    vm.recommendations().clear()
                    vm.recommendations().addAll(edges.mapIndexed { index, edge -> ProfileRecommendationEventData(edge, index) })
                }, { postError(it) })
        )
    }

    private fun toggleFollow(profile: RecommendedProfile) {
        val status = profile.status.get() ?: return
        val call = when (status) {
            SocialHelper.ConnectionStatus.FOLLOWING, SocialHelper.ConnectionStatus.BOTH ->
                profileFeature.unfollow(profile.userGuid).map { it.unFollow.status }
            SocialHelper.ConnectionStatus.FOLLOW, SocialHelper.ConnectionStatus.NOT_CONNECTED,
            SocialHelper.ConnectionStatus.BLOCKED_BY -> profileFeature.follow(profile.userGuid).map { it.follow.status }
            else -> return
        }
        logEvent(EventBuilder.create(SocialHelper.getClickEvent(status)).addProperty("source", source))
        compositeDisposable.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ profile.status.set(SocialHelper.toConnectionStatus(it)) }, { postError(it) })
        )
    }

    /** Where the page was opened from (the flow's "source", else the one set when the page was made). */
    fun entryPoint(): String = flowState?.getString(SOURCE, source) ?: source

    /** The page's name in its analytics. */
    fun trackingPage(): String = TRACKING_PAGE

    companion object {
        const val FOLLOW = 2
        private const val LIMIT = 20
        private const val SOURCE = "source"
        private const val TRACKING_PAGE = "view_more_people"
        private var source = ""

        fun setSource(source: String) {
            this.source = source
        }

        /** Sends the page's analytics event (logged: the analytics service is not in the build). */
        fun logEvent(event: NewEvents) = o.AppController().logEvent(event)
    }
}

/** A tap on a recommended profile: who, their connection and place, and the screen and page it came from. */
class ProfileClickEvent(
    val connectionStatus: SocialHelper.ConnectionStatus?,
    val userId: Int,
    val userName: String,
    val position: Int,
    val connectionId: Int,
    val section: String?,
    val trackingPage: String,
    val context: Context?,
    val source: String,
    val entryPoint: String?,
    val description: String,
)

/** The profile taps waiting to be acted on: flushed, each is tracked and its profile opens from its screen. */
class SocialMessageHelper {
    private val pending = ArrayList<ProfileClickEvent>()

    fun add(event: ProfileClickEvent) {
        pending.add(event)
    }

    fun flush() {
        val events = ArrayList(pending)
        pending.clear()
        events.forEach { event ->
            AllRecommendedProfileFragmentPresenter.logEvent(EventBuilder.create("RecommendedProfileClicked")
                .addProperty("userId", event.userId).addProperty("position", event.position)
                .addProperty("page", event.trackingPage).addProperty("entryPoint", event.entryPoint))
            (event.context as? BaseActivity)?.performFlowOperation(ProfileHolderFlowState(event.userId, "", event.source))
        }
    }
}

/** The recommended profiles' rows: name, reason and follow button; taps go to the page model's event stream. */
class ProfileRecommendationRecyclerAdapter<T : ProfileRecommendationEventData> : RecyclerView.Adapter<ProfileRecommendationRecyclerAdapter.Row>() {
    private var items: ObservableList<T> = ObservableArrayList()
    private var events: PublishSubject<ViewEvent>? = null
    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>?, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>?, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun setItems(items: ObservableList<out ProfileRecommendationEventData>?) {
        this.items.removeOnListChangedCallback(listCallback)
        this.items = (items ?: ObservableArrayList()) as ObservableList<T>
        this.items.addOnListChangedCallback(listCallback)
        notifyDataSetChanged()
    }

    /** The stream that a row's taps go to. */
    fun observe(events: PublishSubject<ViewEvent>) {
        this.events = events
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_recommended_friend, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val row = items[position]
        holder.bind(row)
        holder.button.setOnClickListener { events?.onNext(ViewEvent(AllRecommendedProfileFragmentPresenter.FOLLOW, row)) }
        holder.itemView.setOnClickListener { events?.onNext(ViewEvent(1, row)) }
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.tv_recommended_friend_name)
        val button: D11TextView = view.findViewById(R.id.tv_recommended_friend_status)
        private var row: ProfileRecommendationEventData? = null
        private val statusCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                button.visibility = View.VISIBLE
                SocialHelper.bindStatus(button, row?.profile()?.status?.get(), true)
            }
        }

        fun bind(row: ProfileRecommendationEventData) {
            this.row?.profile()?.status?.removeOnPropertyChangedCallback(statusCallback)
            this.row = row
            name.text = row.userName()
            row.profile().status.addOnPropertyChangedCallback(statusCallback)
            statusCallback.onPropertyChanged(null, 0)
        }
    }
}
