package o

import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.MessageRequestFormDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.SendMessageRequestMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.BlockMutation
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation
import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery
import com.app.dream11.core.service.graphql.api.profile.UserAffinityQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.core.service.graphql.api.type.MessageRequest
import com.app.dream11.core.service.graphql.api.type.RequestActionType
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.NewEvents
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import common.FeatureUpdates
import common.GraphQlError
import common.IErrorMappingFeature
import io.reactivex.Observable

/**
 * The profile feature over the app's GraphQL client: the message request form's data (the user asked to chat),
 * the message request itself, a user's profile; its events go to the app's log (the analytics service is not in
 * the build).
 */
class ProfileFeature(private val graphQlService: GraphQlService) : IErrorMappingFeature, TrackingService {
    /** A user's profile as the feature hands it on. */
    class UserProfile(val data: MiniProfileQuery.User)

    fun fetchMessageRequestFormData(userId: Int): Observable<MessageRequestFormDataQuery.Data> =
        run(MessageRequestFormDataQuery(userId))

    /** Asks the user of that id to chat, with the messages; the backend answers the chat it opened. */
    fun sendMessageRequest(
        userGuid: String?,
        messages: List<MessageRequest>,
        requestActionType: RequestActionType,
    ): Observable<SendMessageRequestMutation.Data> =
        run(SendMessageRequestMutation(userGuid.orEmpty(), messages, requestActionType))

    fun getUserProfile(userId: Int, isAwardsEnabled: Boolean): Observable<UserProfile> =
        run(MiniProfileQuery(userId, isAwardsEnabled)).map { UserProfile(it.user) }

    /** A user's profile as the profile query selects it (the profile pages). */
    fun getProfile(query: com.app.dream11.core.service.graphql.api.profile.ProfileQuery) = run(query)

    /** Unblocks the user of that guid and follows them again. */
    fun unblockAndFollow(userGuid: String): Observable<UnblockAndFollowMutation.Data> =
        run(UnblockAndFollowMutation(userGuid)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    /** Unblocks the user of that id (the unblock sheet); the backend answers its message and the relation now. */
    fun unblock(userId: Int) = run(com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation(userId))

    /** Blocks the user (the block-user sheet). */
    fun block(userId: Int): Observable<BlockMutation.Data> = run(BlockMutation(userId))

    /** Whether the follow lists open as the JavaScript app's screen (FollowFriendsTab) in place of the native pages. */
    fun isReactFollowEnabled(): Boolean =
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("react_follow_enabled")

    /** A page of the user's followers (or, with [followers] false, of the users that they follow). */
    fun getFollowList(userGuid: String, pageNo: Int, followers: Boolean) =
        run(com.app.dream11.core.service.graphql.api.Social.FollowFollowerListQuery(userGuid, pageNo, followers))

    /** Follows the user of that guid; the backend answers the connection now. */
    fun follow(userGuid: String) = run(com.app.dream11.core.service.graphql.api.Social.FollowMutation(userGuid))

    fun unfollow(userGuid: String) = run(com.app.dream11.core.service.graphql.api.Social.UnFollowMutation(userGuid))

    fun postFeatureUpdate(update: FeatureUpdate) = FeatureUpdates.post(update)

    /** The user's sport affinities (with the user type when asked for), fetched by fetchAndStore and kept on the device. */
    fun fetchUserAffinity(shouldCallUserType: Boolean) = AffinityRequest(run(UserAffinityQuery(shouldCallUserType)))

    class AffinityRequest(private val request: Observable<UserAffinityQuery.Data>) {
        fun fetchAndStore(): io.reactivex.disposables.Disposable = request.subscribe({ data ->
            DreamApplication.valueOf().getStorage().putString(KEY_AFFINITY, com.google.gson.Gson().toJson(data))
        }, { NonFatalReporter.report(it) })
    }

    companion object {
        const val KEY_AFFINITY = "user_affinity"
    }

    fun trackEvent(event: NewEvents) {
        android.util.Log.d("Analytics", event.toString())
    }

    override fun track(
        eventName: String, otherUserId: String, channelUrl: String, memberCount: Int, channelType: String,
        isAdmin: Boolean, contestId: String?, connectionStatus: String, userType: String,
    ) = trackEvent(NewEvents(eventName).apply {
        addProperty("otherUserId", otherUserId); addProperty("channelUrl", channelUrl)
        addProperty("memberCount", memberCount); addProperty("channelType", channelType); addProperty("isAdmin", isAdmin)
        addProperty("contestId", contestId); addProperty("connectionStatus", connectionStatus)
        addProperty("userType", userType)
    })

    /** The reasons an entity of the kind can be reported for (the profile's report sheet). */
    fun getReportAbuseReasons(entityType: com.app.dream11.core.service.graphql.api.type.EntityType) =
        run(com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery(entityType))

    /** Reports the user for the reason. */
    fun reportUser(entityType: com.app.dream11.core.service.graphql.api.type.EntityType, userId: Int, reasonId: Int) =
        run(com.app.dream11.core.service.graphql.api.Social.ReportAbuseReasonMutation(entityType, userId, reasonId))

    /** The other user's chat state with the user (their relation, chat, privacy) and the user's chat ban (a rematch). */
    fun checkFollow(myUserId: Int, otherUserId: Int, settingName: com.app.dream11.core.service.graphql.api.type.SettingName) =
        run(com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery(myUserId, otherUserId, settingName))

    private fun <D : Operation.Data, T, V : Operation.Variables> run(query: Query<D, T, V>): Observable<T> =
        graphQlService.observable(graphQlService.query(query)).map { it.requireData() }

    private fun <D : Operation.Data, T, V : Operation.Variables> run(mutation: Mutation<D, T, V>): Observable<T> =
        graphQlService.observable(graphQlService.mutate(mutation)).map { it.requireData() }

    private fun <T> com.apollographql.apollo.api.Response<T>.requireData(): T {
        val result = data
        if (hasErrors() || result == null) throw GraphQlError(errors?.firstOrNull()?.message ?: "No data")
        return result
    }
}
