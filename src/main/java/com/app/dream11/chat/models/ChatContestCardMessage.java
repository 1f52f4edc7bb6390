package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IContestCardMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.message.UserMessage;

import o.AutoScrollHelper$ScrollAnimationRunnable;
import o.ViewDataBinding$4;

/**
 * Adds the contest card and its query to a text message. Everything else comes from TextMessage.
 */
public final class ChatContestCardMessage extends TextMessage implements IContestCardMessage {
    private final ChatContestCard contestCard;
    private final ViewDataBinding$4<ChatContestCard, AutoScrollHelper$ScrollAnimationRunnable<DynamicContestChatCardQuery.Data>> queryObservable;

    @Override
    public ChatContestCard getContestCard() {
        return this.contestCard;
    }

    @Override
    public ViewDataBinding$4<ChatContestCard, AutoScrollHelper$ScrollAnimationRunnable<DynamicContestChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
    }

    public ChatContestCardMessage(UserMessage message, IChatUser sender, ReplyMessage parentMessage, ChatContestCard contestCard, ViewDataBinding$4<? super ChatContestCard, ? extends AutoScrollHelper$ScrollAnimationRunnable<DynamicContestChatCardQuery.Data>> queryObservable) {
        // The third TextMessage argument is always null for contest cards.
        super(message, sender, null, parentMessage);
        this.contestCard = contestCard;
        // The unchecked cast through the raw type narrows the wildcard parameter to the field's
        // exact type without any runtime check.
        this.queryObservable = (ViewDataBinding$4<ChatContestCard, AutoScrollHelper$ScrollAnimationRunnable<DynamicContestChatCardQuery.Data>>) (ViewDataBinding$4) queryObservable;
    }
}
