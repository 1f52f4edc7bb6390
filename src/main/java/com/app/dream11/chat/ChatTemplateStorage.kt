/*
 * Declares the backend calls the chat feature makes and implements them on the app's GraphQL
 * client; only a group's unread count comes from the chat SDK instead. Each call wraps a query or
 * mutation in an Observable. Auth parameters, report reasons and message reports return the whole
 * Response, so callers see the GraphQL errors. The other calls go through data(), which unwraps
 * the payload or fails the stream.
 */
package com.app.dream11.chat

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.ChatAuthParamsQuery
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.model.ErrorModel
import com.sendbird.android.channel.GroupChannel
import io.reactivex.Observable

/** The unread message count of a group. */
data class ChatUnreadCount(val channelUnreadMessageCount: Int?)

/** The app backend's chat calls: the chat login, cards, report reasons and reports, bans and a contest's chat. */
interface ChatTemplateStorage {
    fun getChatAuthParams(): Observable<Response<ChatAuthParamsQuery.Data>>
    fun chatCardTeamShare(model: TeamShareCardModel): Observable<DynamicTeamShareChatCardQuery.Data>
    fun getContestDynamicCard(wlsSlug: String, tourId: Int, matchId: Int, contestId: String): Observable<DynamicContestChatCardQuery.Data>
    fun getReportAbuseReasons(entityType: EntityType): Observable<Response<GetReportAbuseReasonsQuery.Data>>
    fun reportMessage(reportedUserId: Int, reasonId: Int, reason: String, userComments: String, channelUrl: String,
                      messageId: String): Observable<Response<ReportMessageMutation.Data>>
    fun isUserBannedFromChat(userId: Int): Observable<IsUserBannedFromChatQuery.Data>
    fun getMappedChatOfContest(contestId: String): Observable<GetMappedChatOfContestQuery.Data>
    fun getUnreadCountOfAGroup(groupId: String): Observable<ChatUnreadCount>
}

/** The chat calls over the app's GraphQL client; a group's unread count comes from the chat SDK's channel. */
class GraphQlChatTemplateStorage(private val service: GraphQlService) : ChatTemplateStorage {
    /**
     * If data is null, the stream errors with an ErrorModel carrying the first GraphQL error's
     * message, or "No data" when there is none. If data is present, any errors alongside it are
     * dropped.
     */
    private fun <T> Observable<Response<T>>.data(): Observable<T> =
        map { it.data ?: throw ErrorModel("", "", it.errors?.firstOrNull()?.message ?: "No data") }

    override fun getChatAuthParams() = service.observable(service.query(ChatAuthParamsQuery()))

    /**
     * The arguments come from the card model's match (site and id) and the model's own id, which
     * is sent as an optional input.
     */
    override fun chatCardTeamShare(model: TeamShareCardModel) =
        service.observable(service.query(DynamicTeamShareChatCardQuery(model.match.site, model.match.id, Input.optional(model.id)))).data()

    /**
     * The query takes matchId before tourId, the reverse of this method's parameter order.
     */
    override fun getContestDynamicCard(wlsSlug: String, tourId: Int, matchId: Int, contestId: String) =
        service.observable(service.query(DynamicContestChatCardQuery(wlsSlug, matchId, tourId, contestId))).data()

    override fun getReportAbuseReasons(entityType: EntityType) =
        service.observable(service.query(GetReportAbuseReasonsQuery(entityType)))

    /**
     * reason and userComments are sent as optional inputs; the ids and channel URL are sent as
     * required values.
     */
    override fun reportMessage(reportedUserId: Int, reasonId: Int, reason: String, userComments: String, channelUrl: String,
                               messageId: String) =
        service.observable(service.mutate(ReportMessageMutation(reportedUserId, reasonId, Input.optional(reason),
            Input.optional(userComments), channelUrl, messageId)))

    override fun isUserBannedFromChat(userId: Int) = service.observable(service.query(IsUserBannedFromChatQuery(userId))).data()

    override fun getMappedChatOfContest(contestId: String) =
        service.observable(service.query(GetMappedChatOfContestQuery(contestId))).data()

    /**
     * Observable.create bridges the SDK callback: on success it emits one value and then
     * completes; on failure it emits only the error.
     */
    override fun getUnreadCountOfAGroup(groupId: String): Observable<ChatUnreadCount> = Observable.create { emitter ->
        GroupChannel.getChannel(groupId) { channel, e ->
            if (e != null) emitter.onError(e) else {
                // If the callback gives no channel, the count inside ChatUnreadCount is null.
                emitter.onNext(ChatUnreadCount(channel?.unreadMessageCount))
                emitter.onComplete()
            }
        }
    }
}
