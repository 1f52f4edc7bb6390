/*
 * Declares what a chat screen needs from one channel. Plain getters answer at once from the
 * channel's current state. Loading, paging, sending, reactions, membership and moderation each
 * return an RxJava Observable or Single that delivers its result, or an error, later. Message
 * loads give lists of IMessage, while reactions take Sendbird's BaseMessage and report a
 * ReactionEvent.
 */
package com.app.dream11.chat.interfaces;

import java.util.List;
import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.helpers.ChatData;
import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.chat.models.MuteInfo;
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.ReactionEvent;
import com.sendbird.android.user.query.MemberListQuery;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

/**
 * One chat (a group or a one-to-one channel) as the chat screens use it: its messages, sending,
 * members, settings and moderation.
 */
public interface IChatChannel {
    String getChannelName();
    String getChannelProfileUrl();
    boolean isUserOperator();
    boolean isGroupFrozen();
    int getMessageResultPageSize();
    int getPrevNextMessagseResultSize();
    Observable<Boolean> initializeChannel();
    void destroyChannel();
    /**
     * A Single emits exactly one value or one error, so a refresh ends after a single result,
     * unlike the Observable methods.
     */
    Single<Boolean> refresh();
    /**
     * A PublishSubject keeps no past events, so a subscriber gets only the chat data events
     * emitted after it subscribes.
     */
    PublishSubject<ChatData> getChatDataEvents();
    ISendbirdDataExtractor getSendBirdDataExtractor();
    Observable<List<IMessage>> fetchInitialMessages(boolean isBanned, boolean isContent);
    /**
     * Each paging method takes a long timestamp as its anchor, the same type that
     * IMessage.getMessageTimestamp returns.
     */
    Observable<List<IMessage>> fetchPreviousSucceededMessages(long timeStamp, boolean isBanned);
    Observable<List<IMessage>> fetchNextMessages(long timeStamp, boolean isBanned);
    Observable<List<IMessage>> fetchMessagesChanges(long timeStamp, boolean isBanned);
    Observable<List<IMessage>> getMessagesBeforeTime(long timeStamp, boolean isBanned, boolean isContent);
    Observable<List<IMessage>> getMessagesAfterTime(long timeStamp, boolean isBanned);
    /**
     * Unlike the other fetches, this takes no banned flag; its second flag concerns a meta array.
     */
    Observable<List<IMessage>> getPreviousAndNextMessages(long timeStamp, boolean includeMetaArray);
    /**
     * Returns synchronously, so the caller gets whatever message the channel holds now, with no
     * network round trip.
     */
    IMessage getLastMessage();
    Observable<ChatChannelMessageEvent> sendTextMessage(String message, Object extraData, String customType, String encrypt);
    Observable<ChatChannelMessageEvent> sendFileMessage(String filePath, String fileName, String mimeType, String fileType, String encrypt);
    Observable<ChatChannelMessageEvent> sendContestToGroup(ChatContestCard contestCardData, boolean isRematch, boolean isChallenged);
    Observable<ChatChannelMessageEvent> sendGiphyGifStickerMediaMessage(String giphyMediaId, String mediaType, String mediaUrl, int width, int height, String caption);
    Observable<Boolean> shareTextMessageToGroup(String message, Object extraData);
    Observable<Boolean> shareFileMessageToGroup(String filePath, String fileName, String mimeType, String fileType);
    void sendTypingEvent(boolean isTyping);
    Observable<ReactionEvent> addMessageReaction(BaseMessage message, String reactionKey);
    Observable<ReactionEvent> removeMessageReaction(BaseMessage message, String reactionKey);
    String getChannelUrl();
    String getChannelType();
    boolean isGroupChannel();
    String getChannelDescription();
    String getInvitationUrl();
    long createdAt();
    int getUnreadMessageCount();
    void markMessagesAsRead();
    boolean isPushEnabled();
    Observable<Boolean> setPushPreference(boolean isPushEnabled);
    String getDraftedMessage();
    void setMessageDraft(String message);
    int getMemberCount();
    int getParticipantCount();
    /**
     * Returns the member list synchronously, while getParticipantListPagination returns members
     * through an Observable.
     */
    List<IGroupUser> getMembers(int updatedUserCount);
    MemberListQuery getParticipantListQuery();
    Observable<List<IGroupUser>> getParticipantListPagination(IChatGroupMemberList query);
    Observable<IGroupUser> getGroupMemberInfo(String userId, String teamName);
    boolean hasUserJoinedThisGroup();
    Observable<Boolean> joinChannel();
    Observable<Boolean> leaveGroup();
    Observable<Boolean> removeUser(String userId, String reason, int duration);
    Observable<Boolean> freezeChannel();
    Observable<Boolean> unfreezeChannel();
    boolean isUserMuted();
    /**
     * Unlike isUserMuted, which returns a plain boolean at once, this gives the full MuteInfo
     * asynchronously.
     */
    Observable<MuteInfo> getCurrentUserMuteInfo();
}
