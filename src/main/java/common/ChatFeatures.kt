package common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.Social.chat.AcceptMessageRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ContestListForGroupQuery
import com.app.dream11.core.service.graphql.api.Social.chat.MatchListForGroupQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineMessageRequestMutation
import com.app.dream11.core.service.graphql.api.Social.chat.ExitChannelMutation
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GetSearchQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.app.dream11.core.service.graphql.api.Social.chat.GetUserStatusQuery
import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery
import com.app.dream11.core.service.graphql.api.Social.chat.MakeGroupAdminMutation
import com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.NewEvents
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import io.reactivex.Observable
import io.reactivex.Single
import com.app.dream11.core.service.graphql.api.Social.OtherUser.OtherFollowerListQuery
import com.app.dream11.social.model.FollowersListResponse
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.subjects.PublishSubject
import o.ScreenError
import o.D11Storage
import org.json.JSONArray

/** What an error means for the screen: what to do about it, and what the backend said. */
enum class ErrorActionEnum { HIDE_VIEW, SHOW_ERROR_MESSAGE, SHOW_LOGOUT, SHOW_LOGIN_ERROR_DIALOG, SHOW_RETRY, SHOW_ERROR_STATE_IF_NO_DATA, NONE }

/** An error as the screens show it: the app's error model, its code, and what to do about it. */
class MappedError(errorModel: ErrorModel, val errorAction: ErrorActionEnum = ErrorActionEnum.SHOW_ERROR_MESSAGE) :
    ScreenError(errorModel) {
    /** The backend's error code (the service's numeric code where it sent one, else -1). */
    val errorCode: Int get() = errorModel.error.code?.toIntOrNull() ?: -1

    /** The message the backend sent with the error. */
    val errorData: Any? get() = errorModel.error.msgText?.let { ErrorMessage(it) }

    val value: Any? get() = errorData

    /** The same under the names the group form reads them. */
    val code: Int get() = errorCode
    val body: Any? get() = errorData
}

/** The error model of any failure: the backend's own (ErrorModel), or one made from the failure's message. */
fun Throwable.toErrorModel(): ErrorModel = when (this) {
    is ScreenError -> errorModel
    is ErrorModel -> this
    else -> ErrorModel(this)
}

/** Maps failures to what the screens show. */
interface IErrorMappingFeature {
    fun mapError(throwable: Throwable): MappedError = throwable as? MappedError ?: MappedError(throwable.toErrorModel())
}

interface ILinkPreviewFeature : IErrorMappingFeature

interface IDeepLinkingFeature : IErrorMappingFeature

interface ILeagueListingFeature : IErrorMappingFeature

interface IReactBridgeFeature : IErrorMappingFeature

interface IAppFeature : IErrorMappingFeature {
    /** The signed-in user's id. */
    val userId: Int
}

/** The changes that features announce (a request accepted, a group made, a chat chosen ...), for whoever listens. */
object FeatureUpdates {
    private val updates = PublishSubject.create<FeatureUpdate>()

    fun post(update: FeatureUpdate) = updates.onNext(update)

    fun observe(): Observable<FeatureUpdate> = updates
}

/** The app's social side of chat: people, their relations and group roles, over the backend's operations. */
interface ISocialFeature : IErrorMappingFeature {
    val userId: Int
    val glBannerUrl: String

    fun getErrorModel(throwable: Throwable): ErrorModel = throwable.toErrorModel()
    fun trackEvent(event: NewEvents, vararg trackers: EventTracker)
    fun postFeatureUpdate(update: FeatureUpdate) = FeatureUpdates.post(update)
    fun subscribeFeatureUpdate(): Observable<FeatureUpdate> = FeatureUpdates.observe()

    fun isImageSharingEnabled(): Boolean
    fun isLogoutPending(): Boolean
    fun isH2HEnabled(): Boolean
    fun isOneToOneChatDisabled(): Boolean
    fun getInitSettings(): Boolean
    fun shouldShowGlInfoSheet(): Boolean
    fun markGlInfoSheetShown()
    fun getGameByWlsId(wlsId: String): SportGame?
    fun copyToClipboard(text: String)

    fun getUserGlRanks(channelUrl: String): Observable<GlRanksQuery.Data>
    fun getUserStatus(channelUrl: String, userId: Int): Observable<GetUserStatusQuery.Data>
    fun updateUserStatus(channelUrl: String, statusType: StatusType, invitorId: Int): Observable<UpdateUserStatusMutation.Data>
    fun makeGroupAdmin(userId: String, channelUrl: String): Observable<MakeGroupAdminMutation.Data>
    fun removeGroupAdmin(userId: String, channelUrl: String): Observable<RemoveAdminFromGroupMutation.Data>

    /** The other user of a one-to-one chat: the relation between the two, their head-to-head score, their guid. */
    fun getOpponentInformation(userId: Int): Observable<OpponentInformation>
    fun acceptMessageRequest(channelUrl: String, userGuid: String): Observable<AcceptMessageRequestMutation.Data>
    fun declineMessageRequest(channelUrl: String, userGuid: String): Observable<DeclineMessageRequestMutation.Data>
    fun declineAndBlockRequest(channelUrl: String, userGuid: String): Observable<DeclineAndBlockRequestMutation.Data>
    fun exitChannel(userGuid: String): Observable<ExitChannelMutation.Data>
    /** The search tags of a kind (the GIF sheet's quick searches). */
    fun searchTag(type: SearchTag): Observable<GetSearchQuery.Data>
    /** The users who reacted (a reaction's list in the chat window). */
    fun getReactionUserDetails(userIds: List<String>): Observable<ReactionUserDetailsQuery.Data>
    /** The DM channel with the user of that guid and how the two stand. */
    fun getChannelAndConnectionInfo(userGuid: String): Observable<ChannelAndConnectionInfoQuery.Data>
    /** Whether the user's membership lets them take back a reaction. */
    fun isCrownClubMembership(): Boolean
    /** A page of the contests that the channel's members were invited to, for a match (the page's number, its size). */
    fun getContestListForGroup(channelUrl: String, pageNo: Int, limit: Int, roundId: Int): Observable<ContestListForGroupQuery.Data>
    /** A page of the matches whose contests the channel's members were invited to, each with its first invites. */
    fun getMatchListForGroup(channelUrl: String, page: Int, limit: Int): Observable<MatchListForGroupQuery.Data>
}

/** What a one-to-one chat knows of the other user (GetOpponentInformationForChatWindow's answer). */
class OpponentInformation(
    val myConnectionStatus: MyConnectionStatus,
    val head_to_head_score: GetOpponentInformationForChatWindowQuery.HeadToHeadScore?,
    val user: User,
) {
    class User(val guid: String?)

    constructor(data: GetOpponentInformationForChatWindowQuery.Data) : this(
        data.user.relationStatus ?: MyConnectionStatus.UNKNOWN__, data.user.headToHeadScore, User(data.user.userGuid),
    )
}

/** A sport as the app's configuration names it: its backend id and icon. */
class SportGame(val wlsId: String, val iconImage: String)

/**
 * The social feature over the app's GraphQL client and its stored settings. Its switches are the app's: image
 * sharing, GIFs and the head-to-head band on, one-to-one chat on; what the user was shown is kept in storage.
 */
class SocialFeature(
    private val context: Context,
    private val graphQlService: GraphQlService,
    private val storage: D11Storage,
) :
    ISocialFeature, ILinkPreviewFeature, IDeepLinkingFeature, ILeagueListingFeature, IReactBridgeFeature, IAppFeature,
    AnalyticsTracker {
    override val userId: Int get() = storage.getLoggedInUserId()
    override val glBannerUrl: String get() = storage.getString(KEY_GL_BANNER_URL, "").orEmpty()

    override fun trackEvent(event: NewEvents, vararg trackers: EventTracker) {
        android.util.Log.d("Analytics", event.toString())
    }

    override fun isImageSharingEnabled(): Boolean = true
    override fun isLogoutPending(): Boolean = storage.getBoolean(KEY_LOGOUT_PENDING, false)
    override fun isH2HEnabled(): Boolean = true

    /** Whether the social side (follows, chats, rematches) is on for the user. */
    fun isSocialEnabled(): Boolean = !isOneToOneChatDisabled()
    override fun isOneToOneChatDisabled(): Boolean = false
    override fun getInitSettings(): Boolean = true
    override fun shouldShowGlInfoSheet(): Boolean = !storage.getBoolean(KEY_GL_INFO_SHOWN, false)
    override fun markGlInfoSheetShown() = storage.putBoolean(KEY_GL_INFO_SHOWN, true)

    override fun copyToClipboard(text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("chat", text))
    }

    /** The sport of that id among the games of the app's stored configuration. */
    override fun getGameByWlsId(wlsId: String): SportGame? {
        val games = JSONArray(storage.getString(KEY_GAMES, "[]") ?: "[]")
        for (i in 0 until games.length()) {
            val game = games.getJSONObject(i)
            if (game.optString("wlsId") == wlsId) return SportGame(wlsId, game.optString("iconImage"))
        }
        return null
    }

    private fun <D : Operation.Data, T, V : Operation.Variables> run(query: Query<D, T, V>): Observable<T> =
        graphQlService.observable(graphQlService.query(query)).map { it.requireData() }

    private fun <D : Operation.Data, T, V : Operation.Variables> run(mutation: Mutation<D, T, V>): Observable<T> =
        graphQlService.observable(graphQlService.mutate(mutation)).map { it.requireData() }

    private fun <T> com.apollographql.apollo.api.Response<T>.requireData(): T {
        val result = data
        if (hasErrors() || result == null) throw GraphQlError(errors?.firstOrNull()?.message ?: "No data")
        return result
    }

    override fun getUserGlRanks(channelUrl: String) = run(GlRanksQuery(channelUrl))
    override fun getUserStatus(channelUrl: String, userId: Int) = run(GetUserStatusQuery(channelUrl, userId))
    override fun updateUserStatus(channelUrl: String, statusType: StatusType, invitorId: Int) =
        run(UpdateUserStatusMutation(channelUrl, statusType, Input.fromNullable(invitorId)))
    override fun makeGroupAdmin(userId: String, channelUrl: String) = run(MakeGroupAdminMutation(channelUrl, listOf(userId)))
    override fun removeGroupAdmin(userId: String, channelUrl: String) =
        run(RemoveAdminFromGroupMutation(channelUrl, listOf<String?>(userId)))
    // The chat window's calls answer on the main thread, where the window's page is updated.
    override fun getOpponentInformation(userId: Int): Observable<OpponentInformation> =
        run(GetOpponentInformationForChatWindowQuery(userId)).map { OpponentInformation(it) }.observeOn(mainThread())
    override fun acceptMessageRequest(channelUrl: String, userGuid: String): Observable<AcceptMessageRequestMutation.Data> =
        run(AcceptMessageRequestMutation(channelUrl, userGuid)).observeOn(mainThread())
    override fun declineMessageRequest(channelUrl: String, userGuid: String): Observable<DeclineMessageRequestMutation.Data> =
        run(DeclineMessageRequestMutation(channelUrl, userGuid)).observeOn(mainThread())
    override fun declineAndBlockRequest(channelUrl: String, userGuid: String): Observable<DeclineAndBlockRequestMutation.Data> =
        run(DeclineAndBlockRequestMutation(channelUrl, userGuid)).observeOn(mainThread())
    override fun exitChannel(userGuid: String): Observable<ExitChannelMutation.Data> = run(ExitChannelMutation(userGuid))
    override fun searchTag(type: SearchTag): Observable<GetSearchQuery.Data> = run(GetSearchQuery(type))
    override fun getReactionUserDetails(userIds: List<String>): Observable<ReactionUserDetailsQuery.Data> = run(ReactionUserDetailsQuery(userIds))
    override fun getChannelAndConnectionInfo(userGuid: String): Observable<ChannelAndConnectionInfoQuery.Data> = run(ChannelAndConnectionInfoQuery(userGuid))
    override fun isCrownClubMembership(): Boolean = true
    override fun getContestListForGroup(channelUrl: String, pageNo: Int, limit: Int, roundId: Int) =
        run(ContestListForGroupQuery(channelUrl, roundId, limit, pageNo))
    override fun getMatchListForGroup(channelUrl: String, page: Int, limit: Int) =
        run(MatchListForGroupQuery(channelUrl, limit, page))

    // The group form's calls: a contest's players, people added to a group, a contest's group made on the backend.
    val activeGameConfig: com.app.dream11.model.GameConfig?
        get() = com.app.dream11.dream11.DreamApplication.getInstance().appComponent.activeGameConfig
    fun getContestDetailsWithParticipant(site: String, tourId: Int, matchId: Int, contestId: String) =
        run(com.app.dream11.core.service.graphql.api.Social.chat.GetContestDetailsWithParticipantQuery(site, tourId, matchId, contestId))
    fun addContactsToGroup(channelUrl: String, userIds: List<Int>) =
        run(com.app.dream11.core.service.graphql.api.Social.AddContactsToGroupMutation(channelUrl, userIds))
    fun createGroupChannel(name: String, description: String?, userIds: List<Int>, contestId: String, matchId: String) =
        run(com.app.dream11.core.service.graphql.api.Social.chat.CreateGroupChannelMutation(name, description, userIds, contestId, matchId))

    // The add-participants pages' calls: how many people a group takes (the app's default), the people picked added
    // to the group (under the name the page calls it), the user's followers a page at a time (the friends tab; its
    // skill score shown where the remote setting skill_score_enabled is on, else their level), and a blocked user let message again (unblocked).
    val maxParticipants: Int get() = MAX_PARTICIPANTS
    fun getMaxSelectableContacts(): Int = maxParticipants
    fun getChatToken(channelUrl: String, userIds: List<Int>) = addContactsToGroup(channelUrl, userIds).firstOrError()
    fun getFollowersList(pageNo: Int): Single<FollowersListResponse> =
        run(OtherFollowerListQuery(userId = Input.fromNullable(userId), pageNo = pageNo, totalCountNeeded = true))
            .map { FollowersListResponse(it, pageNo) }.firstOrError()
    fun postMessage(): Boolean = o.AppController().isSkillScoreEnabled()
    fun sendAllowMessageRequestForUser(userId: Int, userGuid: String) =
        run(com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation(userId))

    // The chat list's switches (the app's defaults: the head-to-head and leaderboard bands, promotion banners and
    // DMs on) and the last group invite it opened (an invite link opens its popup once).
    fun isChatEnabled(): Boolean = isH2HEnabled()
    fun isGroupCreationEnabled(): Boolean = true
    fun isDMChatEnabled(): Boolean = true
    fun isDMFeatureEnabled(): Boolean = !isOneToOneChatDisabled()
    fun getUserId(): Long = userId.toLong()
    fun getLastGroupInviteReceivedTimeStamp(): String? = storage.getString(KEY_LAST_GROUP_INVITE, null)
    fun setLastGroupInviteReceivedTimeStamp(timeStamp: String?) = storage.putString(KEY_LAST_GROUP_INVITE, timeStamp)
    fun getGroupCardData(channelUrl: String): Observable<ChannelCardDataQuery.Data> = run(ChannelCardDataQuery(channelUrl))
    fun getDMCardData(userId: Int): Observable<DMChatCardDataQuery.Data> = run(DMChatCardDataQuery(userId))

    companion object {
        const val KEY_GL_INFO_SHOWN = "gl_info_sheet_shown"
        const val KEY_GL_BANNER_URL = "gl_banner_url"
        const val KEY_LOGOUT_PENDING = "is_logout_pending"
        const val KEY_GAMES = "games_config"
        const val KEY_LAST_GROUP_INVITE = "last_group_invite_timestamp"
        const val MAX_PARTICIPANTS = 100
    }
}

/** Sends the analytics events of a page's tagged views. */
fun interface ViewEventHandler {
    fun onViewEvent(event: NewEvents)
}

/** Reports an error that the user is not shown (to the log; the crash reporter is not in the build). */
fun Throwable.reportError() {
    android.util.Log.w("Error", this)
}
