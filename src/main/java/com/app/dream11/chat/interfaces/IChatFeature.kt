/*
 * Declares the contract the chat module relies on. It covers looking up one-to-one and group
 * channels, creating and updating groups, reporting and ban checks through GraphQL queries, and
 * the connection and push lifecycle. It also covers streams of message, channel, typing, reaction
 * and connection events, channel-list collections, tracking, sharing, image compression and
 * storage permission. Most lookups and actions return RxJava Observables for the caller to
 * subscribe to, while error codes and URLs come back synchronously.
 */
package com.app.dream11.chat.interfaces

import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.GroupMessageEvent
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MessageReactionEvent
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.model.NewEvents
import com.sendbird.android.collection.GroupChannelCollection
import io.reactivex.Observable
import java.io.File
import com.apollographql.apollo.api.Response
import com.app.dream11.chat.BaseFeature
import com.app.dream11.chat.Trackable
import org.json.JSONException

interface IChatFeature {

    fun getSendBirdDataExtractor(): ISendbirdDataExtractor

    fun getOneOnChannelById(channelId: String): Observable<IOneToOneChatChannel>

    fun getGroupChannelById(channelId: String): Observable<IGroupChatChannel>

    /**
     * Declared to throw JSONException, so Java callers must handle it. userIds is one String
     * rather than a list, so several ids must already be joined into that single value.
     */
    @Throws(JSONException::class)
    fun requestGroupCreate(groupName: String, profileImageUrl: String?, message: String?, userIds: String): Observable<IChatChannel>

    /**
     * Name, image and message are nullable here, unlike in creation, so callers may pass null for
     * any of them. This method is also declared to throw JSONException.
     */
    @Throws(JSONException::class)
    fun requestGroupUpdate(channelUrl: String, groupName: String?, profileImageUrl: String?, message: String?): Observable<Boolean>

    fun getGroupInviteLink(channelUrl: String): String

    fun getMappedChatForContest(matchId: String): Observable<GetMappedChatOfContestQuery.Data>

    fun getReportProfileReasonListing(): Observable<Response<GetReportAbuseReasonsQuery.Data>>

    /**
     * All six arguments are non-null, so a caller with no additional info or other reason must
     * still supply a String. messageID is an Int while reportedUserId is a String.
     */
    fun reportAbuseMessage(
        reasonID: Int,
        messageID: Int,
        entityType: String,
        additionalInfo: String,
        otherReason: String,
        reportedUserId: String
    ): Observable<Response<ReportMessageMutation.Data>>

    fun isUserBannedFromChat(): Observable<IsUserBannedFromChatQuery.Data>

    /**
     * Returns a plain Long synchronously, unlike the Observable-based ban check above it.
     */
    fun getUserBanTime(): Long

    fun getMessageReportReasonListing(entityType: EntityType): Observable<Response<GetReportAbuseReasonsQuery.Data>>

    fun getUnreadCountOfAGroup(channelUrl: String): Observable<Int>

    fun getGroupById(groupId: String): Observable<IChatChannel>

    /**
     * Each subscribe method hands back a stream of one event type; whoever subscribes must dispose
     * the subscription.
     */
    fun subscribeNetworkConnectionEventHandler(): Observable<ConnectionEvent>

    fun subscribeMessageEvents(): Observable<GroupMessageEvent>

    fun subscribeChannelEvents(): Observable<ChannelData>

    fun subscribeTypingEvent(): Observable<GroupTypingEvent>

    fun subscribeMessageReactionEvent(): Observable<MessageReactionEvent>

    fun getFeature(): BaseFeature

    fun registerForPush(deviceToken: String): Observable<Boolean>

    fun connectChat(): Observable<IChatUser>

    /**
     * isInvalidToken defaults to false, so a bare disconnectChat() call passes false; this is the
     * only member with a default argument.
     */
    fun disconnectChat(isInvalidToken: Boolean = false)

    fun logoutFromChat(): Observable<Boolean>

    fun isNotificationTokenRegistered(): Boolean

    fun trackChatListLoadedEvent(sourceTab: String, totalChannels: Int)

    fun getChatListQuery(listType: Int): GroupChannelCollection

    fun isConnected(): Boolean

    fun getCommunityGuidelinesUrl(): String

    /**
     * The four error-code getters return Ints that callers can compare reported failure codes
     * against.
     */
    fun getResourceNotFoundErrorCode(): Int

    fun getRequestFailedErrorCode(): Int

    fun shareGroupOnWhatsApp(channel: String): Observable<Boolean>

    fun shareGroupInfo(channelUrl: String)

    fun copyGroupInfo(channelUrl: String)

    fun showToastAtCenterOfScreen(message: String)

    /**
     * trackChatEvents is overloaded: one version takes a Trackable, the other a NewEvents.
     */
    fun trackChatEvents(event: Trackable)

    fun trackChatEvents(event: NewEvents)

    fun getFloodProtectionErrorCode(): Int

    fun getAckTimeoutErrorCode(): Int

    fun getChatRequestListQuery(): GroupChannelCollection

    fun requestStoragePermission(): Observable<PermissionEnum>

    fun getGroupLeaderboardUrl(): String

    /**
     * Takes the local path plus a requested width and height, and delivers the resulting File
     * through an Observable. deleteCompressedFile later removes such a file by path and reports a
     * Boolean.
     */
    fun compressImage(imageLocalPath: String, reqWidth: Int, reqHeight: Int): Observable<File>

    fun deleteCompressedFile(filePath: String): Boolean

    fun isReportMessageEnableInDM(): Boolean
}
