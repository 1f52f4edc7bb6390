package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Input
import com.app.dream11.R
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.Social.recommendedfriends.GetRecommendedFriendsQuery
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedFriends
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState
import com.app.dream11.social.SocialHelper
import com.garmeza.design.textview.D11TextView
import common.BasePresenter
import common.DataViewEvent
import common.FooterAdapter
import common.UiSchedulers
import common.data
import common.toSingle
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import shared.EventBuilder

/**
 * A recommended friend: their id, guid, team name and picture, and the signed-in user's connection with them; a tap
 * on the row or on its follow button goes to the handler.
 */
class RecommendedFriend(edge: GRecommendedFriends.Edge, private val handler: RecommendationsState.Handler) {
    val userId: Int = edge.id
    val userGuid: String = edge.userGuid.orEmpty()
    val name: String = edge.teamName.orEmpty()
    val imageUrl: String? = edge.profilePic?.firstOrNull()?.src

    /** How many friends the user shares with them (the recommendation's query asks for none). */
    val mutualFriends: Int? = null

    var connectionStatus: MyConnectionStatus = edge.connectionStatus ?: MyConnectionStatus.UNKNOWN__
        set(value) {
            field = value
            status.set(SocialHelper.toConnectionStatus(value))
        }

    /** The connection as the follow button shows it. */
    val status = ObservableField(SocialHelper.toConnectionStatus(connectionStatus))

    fun onClicked() = handler.onFriendClicked(this)

    fun onFollowClicked() = handler.onFollowClicked(this)
}

/** The recommended friends' page model: the friends, the footer's state while they load, and whether there are none. */
class RecommendationsState(val handler: Handler) {
    val friends = ObservableArrayList<RecommendedFriend>()
    val paging = FooterAdapter.FooterVM()
    val isEmpty = ObservableBoolean(false)

    interface Handler {
        fun onFriendClicked(friend: RecommendedFriend)

        fun onFollowClicked(friend: RecommendedFriend)
    }
}

/**
 * The recommended friends (AllRecommendedFriendFragment, ALL_RECOMMENDED_FRIEND): the users that the backend
 * recommends (GetRecommendedFriendsQuery), each with a follow button that follows them (or unfollows one that is
 * followed) and shows the connection the backend answers; a row tapped goes to the page (view event 1), which opens
 * the user through the friend action handler.
 */
class AllRecommendedFriendPresenter(
    private val graphQlService: GraphQlService,
    private val profileFeature: ProfileFeature,
    private val friendActions: FriendActionHandler,
) : BasePresenter<RecommendationsState>(), RecommendationsState.Handler {

    override fun initializeVM() = RecommendationsState(this)

    fun loadFriends() {
        val vm = pageVM
        vm.paging.loading.set(true)
        compositeDisposable.add(
            graphQlService.query(GetRecommendedFriendsQuery(Input.optional(LIMIT))).toSingle().data()
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .doFinally { vm.paging.loading.set(false) }
                .subscribe({ data ->
                    val edges = data.recommendedUsers?.fragments?.gRecommendedFriends?.edges.orEmpty()
                    vm.friends.clear()
                    vm.friends.addAll(edges.map { RecommendedFriend(it, this) })
                    vm.isEmpty.set(vm.friends.isEmpty())
                }, { postError(it) })
        )
    }

    /** A friend's connection changed (followed here or elsewhere): the row follows it. */
    fun observeChanges() {
        compositeDisposable.add(friendActions.changes().subscribe { (userId, status) ->
            pageVM.friends.filter { it.userId == userId }.forEach { it.connectionStatus = status }
        })
    }

    /** Where the page was opened from (the flow's "source"). */
    fun getSource(): String = flowState?.getString(SOURCE, "") ?: ""

    /** The profile whose recommendations these are (the flow's "profileId"), else none. */
    fun getProfileId(): Int = flowState?.getInt(PROFILE_ID, -1) ?: -1

    override fun onFriendClicked(friend: RecommendedFriend) = postViewEvent(DataViewEvent(1, friend))

    override fun onFollowClicked(friend: RecommendedFriend) {
        val status = SocialHelper.toConnectionStatus(friend.connectionStatus)
        val call: Single<MyConnectionStatus> = when (status) {
            SocialHelper.ConnectionStatus.FOLLOWING, SocialHelper.ConnectionStatus.BOTH ->
                profileFeature.unfollow(friend.userGuid).map { it.unFollow.status }.singleOrError()
            SocialHelper.ConnectionStatus.FOLLOW, SocialHelper.ConnectionStatus.NOT_CONNECTED,
            SocialHelper.ConnectionStatus.BLOCKED_BY -> profileFeature.follow(friend.userGuid).map { it.follow.status }.singleOrError()
            else -> return
        }
        AppController().logEvent(EventBuilder.create(SocialHelper.getClickEvent(status)).addProperty("source", getSource()))
        compositeDisposable.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe({ friendActions.notifyChange(friend.userId, it) }, { postError(it) })
        )
    }

    private companion object {
        const val LIMIT = 20
        const val SOURCE = "source"
        const val PROFILE_ID = "profileId"
    }
}

/** What a tap on a recommended friend carries: their connection, name, picture, shared friends and id, and where from. */
class FriendRequestParams(
    val connectionStatus: SocialHelper.ConnectionStatus,
    val name: String,
    val imageUrl: String?,
    val mutualFriends: Int?,
    val userId: Int,
    val section: String?,
    val source: String,
    val context: Context?,
    val page: String,
    val profileId: Int,
)

/**
 * The action on a recommended friend that was tapped: their profile opens (from the screen of the context given),
 * and the tap is tracked; reset lets go of the screen. A connection that the backend changed is told to the pages
 * that follow changes.
 */
class FriendActionHandler {
    private var params: FriendRequestParams? = null
    private val changes = PublishSubject.create<Pair<Int, MyConnectionStatus>>()

    fun sendAction(params: FriendRequestParams) {
        this.params = params
        AppController().logEvent(EventBuilder.create("RecommendedProfileClicked").addProperty("userId", params.userId)
            .addProperty("connectionStatus", params.connectionStatus.name).addProperty("source", params.source)
            .addProperty("page", params.page))
        (params.context as? BaseActivity)?.performFlowOperation(ProfileHolderFlowState(params.userId, "", params.page))
    }

    fun reset() {
        params = null
    }

    fun notifyChange(userId: Int, status: MyConnectionStatus) = changes.onNext(userId to status)

    fun changes(): io.reactivex.Observable<Pair<Int, MyConnectionStatus>> = changes
}

/** The recommended friends' rows (each friend's name and follow button), and a loading row while they load. */
class RecommendedFriendsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ObservableList<RecommendedFriend> = ObservableArrayList()
    private var paging: FooterAdapter.FooterVM? = null
    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<RecommendedFriend>>() {
        override fun onChanged(sender: ObservableList<RecommendedFriend>?) = notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<RecommendedFriend>?, positionStart: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<RecommendedFriend>?, positionStart: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<RecommendedFriend>?, fromPosition: Int, toPosition: Int, itemCount: Int) =
            notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<RecommendedFriend>?, positionStart: Int, itemCount: Int) =
            notifyDataSetChanged()
    }
    private val loadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = notifyDataSetChanged()
    }

    fun setItems(items: ObservableList<RecommendedFriend>?) {
        this.items.removeOnListChangedCallback(listCallback)
        this.items = items ?: ObservableArrayList()
        this.items.addOnListChangedCallback(listCallback)
        notifyDataSetChanged()
    }

    fun setPaging(paging: FooterAdapter.FooterVM) {
        this.paging?.loading?.removeOnPropertyChangedCallback(loadingCallback)
        this.paging = paging
        paging.loading.addOnPropertyChangedCallback(loadingCallback)
        notifyDataSetChanged()
    }

    private fun loading() = paging?.loading?.get() == true

    override fun getItemCount(): Int = items.size + if (loading()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < items.size) FRIEND else LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == LOADING) {
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_search_footer, parent, false)) {}
        } else {
            Row(LayoutInflater.from(parent.context).inflate(R.layout.item_recommended_friend, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Row) holder.bind(items[position])
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.tv_recommended_friend_name)
        private val button: D11TextView = view.findViewById(R.id.tv_recommended_friend_status)
        private var friend: RecommendedFriend? = null
        private val statusCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                button.visibility = View.VISIBLE
                SocialHelper.bindStatus(button, friend?.status?.get(), true)
            }
        }

        fun bind(friend: RecommendedFriend) {
            this.friend?.status?.removeOnPropertyChangedCallback(statusCallback)
            this.friend = friend
            name.text = friend.name
            friend.status.addOnPropertyChangedCallback(statusCallback)
            statusCallback.onPropertyChanged(friend.status, 0)
            button.setOnClickListener { friend.onFollowClicked() }
            itemView.setOnClickListener { friend.onClicked() }
        }
    }

    private companion object {
        const val FRIEND = 0
        const val LOADING = 1
    }
}
