package com.app.dream11.chat.interfaces

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.helpers.ChatData
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.user.query.MemberListQuery
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * One chat (a group or a one-to-one channel) as the chat screens use it: its messages, sending,
 * members, settings and moderation.
 */
interface IChatChannel {
    val channelName: String
    val channelProfileUrl: String
    val isUserOperator: Boolean
    val isGroupFrozen: Boolean
    val messageResultPageSize: Int
    val prevNextMessagseResultSize: Int

    fun initializeChannel(): Observable<Boolean>
    fun destroyChannel()
    fun refresh(): Single<Boolean>
    fun getChatDataEvents(): PublishSubject<ChatData>
    fun getSendBirdDataExtractor(): ISendbirdDataExtractor

    fun fetchInitialMessages(isBanned: Boolean, isContent: Boolean): Observable<List<IMessage>>
    fun fetchPreviousSucceededMessages(timeStamp: Long, isBanned: Boolean): Observable<List<IMessage>>
    fun fetchNextMessages(timeStamp: Long, isBanned: Boolean): Observable<List<IMessage>>
    fun fetchMessagesChanges(timeStamp: Long, isBanned: Boolean): Observable<List<IMessage>>
    fun getMessagesBeforeTime(timeStamp: Long, isBanned: Boolean, isContent: Boolean): Observable<List<IMessage>>
    fun getMessagesAfterTime(timeStamp: Long, isBanned: Boolean): Observable<List<IMessage>>
    fun getPreviousAndNextMessages(timeStamp: Long, includeMetaArray: Boolean): Observable<List<IMessage>>
    fun getLastMessage(): IMessage?

    fun sendTextMessage(message: String, extraData: Any?, customType: String, encrypt: String?): Observable<ChatChannelMessageEvent>
    fun sendFileMessage(filePath: String, fileName: String, mimeType: String?, fileType: String, encrypt: String?): Observable<ChatChannelMessageEvent>
    fun sendContestToGroup(contestCardData: ChatContestCard, isRematch: Boolean, isChallenged: Boolean): Observable<ChatChannelMessageEvent>
    fun sendGiphyGifStickerMediaMessage(giphyMediaId: String, mediaType: String, mediaUrl: String, width: Int, height: Int, caption: String): Observable<ChatChannelMessageEvent>
    fun shareTextMessageToGroup(message: String, extraData: Any?): Observable<Boolean>
    fun shareFileMessageToGroup(filePath: String, fileName: String, mimeType: String?, fileType: String): Observable<Boolean>
    fun sendTypingEvent(isTyping: Boolean)
    fun addMessageReaction(message: BaseMessage, reactionKey: String): Observable<ReactionEvent>
    fun removeMessageReaction(message: BaseMessage, reactionKey: String): Observable<ReactionEvent>

    fun getChannelUrl(): String
    fun getChannelType(): String
    fun isGroupChannel(): Boolean
    fun getChannelDescription(): String
    fun getInvitationUrl(): String
    fun createdAt(): Long
    fun getUnreadMessageCount(): Int
    fun markMessagesAsRead()
    fun isPushEnabled(): Boolean
    fun setPushPreference(isPushEnabled: Boolean): Observable<Boolean>
    fun getDraftedMessage(): String?
    fun setMessageDraft(message: String)

    fun getMemberCount(): Int
    fun getParticipantCount(): Int
    fun getMembers(updatedUserCount: Int): List<IGroupUser>
    fun getParticipantListQuery(): MemberListQuery
    fun getParticipantListPagination(query: IChatGroupMemberList): Observable<List<IGroupUser>>
    fun getGroupMemberInfo(userId: String, teamName: String): Observable<IGroupUser>
    fun hasUserJoinedThisGroup(): Boolean
    fun joinChannel(): Observable<Boolean>
    fun leaveGroup(): Observable<Boolean>
    fun removeUser(userId: String, reason: String, duration: Int): Observable<Boolean>
    fun freezeChannel(): Observable<Boolean>
    fun unfreezeChannel(): Observable<Boolean>
    fun isUserMuted(): Boolean
    fun getCurrentUserMuteInfo(): Observable<MuteInfo>
}
