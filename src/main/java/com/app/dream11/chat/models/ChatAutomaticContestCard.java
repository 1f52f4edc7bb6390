/*
 * Model for an admin template message that carries an automatic contest card. It keeps the
 * template, a push flag, the contest card and a query function. Passing the card to that function
 * gives an Observable of DynamicContestChatCardQuery data. The Sendbird admin message supplies
 * only the base fields and the text. The state starts as SENT, the local id is empty, and the
 * sender fields stay null until set.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IAutomaticContestCard;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.message.AdminMessage;
import com.sendbird.android.message.BaseMessage;

import io.reactivex.Observable;
import com.app.dream11.chat.ContestContent;
import kotlin.jvm.functions.Function1;

public final class ChatAutomaticContestCard extends BaseChatMessage implements IAutomaticContestCard {
    /**
     * Always true for this class, since it is set unconditionally in the constructor.
     */
    private final boolean isAutomaticContestAdminMessage;
    private IChatUser sender;
    private final ChatContestCard contestCard;
    private final Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> queryObservable;
    private String message;
    private String senderName;
    private String senderId;
    private String senderTeamName;
    private final String localId;
    private ContestContent linkPreview;
    private ChatMessageState messageState;
    private final AdminMessageTemplate adminMessageTemplateMessage;
    /**
     * Set by the caller when the card is built and only read afterwards.
     */
    private final boolean shouldShowPush;

    @Override
    public AdminMessageTemplate getAdminMessageTemplateMessage() {
        return this.adminMessageTemplateMessage;
    }

    @Override
    public ChatContestCard getContestCard() {
        return this.contestCard;
    }

    @Override
    public boolean getShouldShowPush() {
        return this.shouldShowPush;
    }

    @Override
    public Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
    }

    /**
     * The template, push flag, card and query function are final, so only the text, sender fields,
     * link preview and state can change later.
     */
    public ChatAutomaticContestCard(AdminMessage message, AdminMessageTemplate adminMessageTemplateMessage, boolean shouldShowPush, ChatContestCard contestCard, Function1<? super ChatContestCard, ? extends Observable<DynamicContestChatCardQuery.Data>> queryObservable) {
        super((BaseMessage) message);
        this.adminMessageTemplateMessage = adminMessageTemplateMessage;
        this.shouldShowPush = shouldShowPush;
        this.contestCard = contestCard;
        // The wildcard type is narrowed by a raw cast. This holds because the function is only
        // ever given a ChatContestCard and returns an Observable of that data type.
        this.queryObservable = (Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>>) (Function1) queryObservable;
        this.isAutomaticContestAdminMessage = true;
        this.message = message.getMessage();
        this.localId = "";
        // Admin messages arrive already delivered, so no pending or failed state applies.
        this.messageState = ChatMessageState.SENT;
    }

    @Override
    public boolean isAutomaticContestAdminMessage() {
        return this.isAutomaticContestAdminMessage;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getSenderName() {
        return this.senderName;
    }

    @Override
    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    @Override
    public String getSenderId() {
        return this.senderId;
    }

    @Override
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String getSenderTeamName() {
        return this.senderTeamName;
    }

    @Override
    public void setSenderTeamName(String senderTeamName) {
        this.senderTeamName = senderTeamName;
    }

    @Override
    public String getLocalId() {
        return this.localId;
    }

    @Override
    public IChatUser getSender() {
        return this.sender;
    }

    @Override
    public void setSender(IChatUser sender) {
        this.sender = sender;
    }

    @Override
    public ContestContent getLinkPreview() {
        return this.linkPreview;
    }

    @Override
    public void setLinkPreview(ContestContent linkPreview) {
        this.linkPreview = linkPreview;
    }

    @Override
    public ChatMessageState getMessageState() {
        return this.messageState;
    }

    @Override
    public void setMessageState(ChatMessageState messageState) {
        this.messageState = messageState;
    }
}
