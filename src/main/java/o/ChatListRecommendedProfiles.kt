package o

import android.content.Context
import com.apollographql.apollo.api.Input
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatlist.RecommendedProfileCallback
import com.app.dream11.chat.reaction.UiErrorModel
import com.app.dream11.chat.reaction.ViewActionReceiver
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import common.PresenterFactory
import common.ResourceProvider
import common.SocialFeature
import common.UiSchedulers
import common.data
import common.toSingle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** Makes the chat list's suggested-people band's parts: its presenter (for the band that shows it) and its Message button. */
class ChatComponentsFactory private constructor() {
    fun createMessageButtonHelper(): MessageButtonHelper = MessageButtonHelper()

    fun getChatListRecommendedProfilePresenter(listener: ChatListView.Listener): ChatListRecommendedProfilePresenter =
        PresenterFactory.getInstance().chatListRecommendedProfilePresenter(listener)

    companion object {
        private val instance = ChatComponentsFactory()

        @JvmStatic
        fun getInstance(): ChatComponentsFactory = instance
    }
}

/** The suggested-people band as its presenter sees it. */
interface ChatListView {
    interface Listener {
        /** All the recommended people, on the JavaScript's page. */
        fun startRnRecommendedProfileFlow(source: String, title: String)

        fun messageButtonClick(recommendedProfile: ProfileItem, source: String?)

        /** The band's people are there to be shown. */
        fun setProfileAdapter()
    }
}

/** What the band asks its host to open: 1 the user picker, 2 a chat window, 3 a flow's route, 4 the message request form. */
class ListItemEvent(private val eventType: Int, private val payload: Any?) {
    fun getEventType(): Int = eventType

    fun getPayload(): Any? = payload
}

/** A recommended person in the band: their name and connection, id, picture, score and why they are recommended. */
class ProfileItem(edge: GRecommendedProfile.Edge, private val onMessage: (ProfileItem) -> Unit) {
    private val profile = Profile(User(edge.teamName.orEmpty(),
        SocialHelper.toConnectionStatus(edge.connectionStatus ?: MyConnectionStatus.UNKNOWN__)))
    private val userId = edge.id
    private val imageUrl = edge.profilePic?.firstOrNull()?.src
    private val rank = edge.skillScoreTotal?.totalScore
    private val subtitle = edge.reason

    fun getProfile(): Profile = profile

    fun getUserId(): Int = userId

    fun getImageUrl(): String? = imageUrl

    fun getRank(): Int? = rank

    fun getSubtitle(): String? = subtitle

    fun onMessageClicked() = onMessage(this)

    class Profile(private val user: User) {
        fun getUser(): User = user
    }

    class User(private val name: String, private val connectionStatus: SocialHelper.ConnectionStatus?) {
        fun getName(): String = name

        fun getConnectionStatus(): SocialHelper.ConnectionStatus? = connectionStatus
    }
}

/** The band's page model: the people, its title, and whether it offers to find people from the contacts. */
class ChatListItem(private val presenter: ChatListRecommendedProfilePresenter, val title: String) {
    val profiles = ObservableArrayList<ProfileItem>()
    val isFindContactVisible = ObservableBoolean(false)

    fun onSeeAllClicked() = presenter.onSeeAllClicked()

    fun onFindContactsClicked() = presenter.onFindContactsClicked()
}

/** A Message button's request: to whom (their connection, id, picture, score, name), who acts on it and from where. */
class MessageRequest(
    val connectionStatus: SocialHelper.ConnectionStatus?,
    val userId: Int,
    val imageUrl: String?,
    val rank: Int?,
    val name: String,
    val extra: Any?,
    val action: ViewActionReceiver,
    val context: Context?,
    val screen: String,
    val source: String?,
    val subtitle: String,
)

/** Message buttons tapped, waiting to be acted on: flushed, each asks its user for a chat (the message request form). */
class MessageButtonHelper {
    private val pending = ArrayList<MessageRequest>()

    fun sendMessage(request: MessageRequest) {
        pending.add(request)
    }

    fun flush() {
        val requests = ArrayList(pending)
        pending.clear()
        requests.forEach { it.action.openMessageRequestForm(MessageRequestFormFlowstate(it.userId, it.screen, it.source.orEmpty())) }
    }
}

/**
 * The chat list's suggested-people band: the people the backend recommends (GetRecommendedProfileQuery), loaded once
 * the band is told to, or handed in; a person's Message button asks them for a chat, See all opens all of them, and
 * Find contacts opens the user picker. What goes wrong is told to the chat list (its callback).
 */
class ChatListRecommendedProfilePresenter(
    private val graphQlService: GraphQlService,
    private val socialFeature: SocialFeature,
    private val resourceProvider: ResourceProvider,
    private val listener: ChatListView.Listener,
) : CustomViewBasePresenter<ChatListItem>(), ViewActionReceiver {
    private var source = ""
    private var callback: RecommendedProfileCallback? = null
    private var chatListSize = 0
    private var loading: Disposable? = null

    override fun initializeVM(): ChatListItem =
        ChatListItem(this, resourceProvider.getString(R.string.chat_list_suggested_people_title))

    fun setShouldMakeNetworkCall(shouldMakeNetworkCall: Boolean) {
        // asked again (the band shown again) only while it has no people and none are on their way
        if (!shouldMakeNetworkCall || pageVM.profiles.isNotEmpty() || loading?.isDisposed == false) return
        loading = graphQlService.query(GetRecommendedProfileQuery(Input.optional(LIMIT))).toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe({ setProfiles(it) }, { callback?.onError(socialFeature.mapError(it).errorModel) })
            .also { compositeDisposable.add(it) }
    }

    fun setProfiles(recommendedProfiles: GetRecommendedProfileQuery.Data) {
        val edges = recommendedProfiles.recommendedUsers?.fragments?.gRecommendedProfile?.edges.orEmpty()
        pageVM.profiles.clear()
        pageVM.profiles.addAll(edges.map { edge -> ProfileItem(edge) { listener.messageButtonClick(it, source) } })
        listener.setProfileAdapter()
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun setCallback(callback: RecommendedProfileCallback) {
        this.callback = callback
    }

    fun setChatListSize(size: Int) {
        chatListSize = size
    }

    fun setFindContactVisible(isVisible: Boolean) = pageVM.isFindContactVisible.set(isVisible)

    fun getSelfId(): Long = socialFeature.getUserId()

    /** Reasons are shown when the people recommended come with one. */
    fun shouldShowRecommendationReasons(): Boolean = pageVM.profiles.any { !it.getSubtitle().isNullOrEmpty() }

    /** The JavaScript's newer page of recommendations is not switched on in this build: the older one opens. */
    fun isNewRecommendedProfile(): Boolean = false

    /** Who acts on a Message button's request: this band. */
    fun getAction(): ViewActionReceiver = this

    fun onSeeAllClicked() = listener.startRnRecommendedProfileFlow(source, pageVM.title)

    /** The user picker, to start a chat with someone from the contacts (as the chat list starts one). */
    fun onFindContactsClicked() = postViewEvent(ListItemEvent(1, hashMapOf<String, Any?>("flow" to "startDm",
        "channelUrl" to "", "isDeeplink" to false, "addParticipantsSource" to source)))

    override fun showWarning(message: String) {
        callback?.showWarningMessage(message)
    }

    override fun showError(errorModel: UiErrorModel) {
        callback?.onError(errorModel.errorModel)
    }

    override fun showProgressBar(showProgressBar: Boolean) {
    }

    override fun openDMChat(options: FlowState) = postViewEvent(ListItemEvent(2, options))

    override fun openMessageRequestForm(options: FlowState) = postViewEvent(ListItemEvent(4, options))

    private companion object {
        const val LIMIT = 10
    }
}
