/*
 * Text message from a user that also carries a contest card and a query function mapping the card
 * to an Observable of card data. All text, sender and reply handling comes from TextMessage. The
 * card and function are fixed at construction.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IContestCardMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.sendbird.android.message.UserMessage;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

public final class ChatContestCardMessage extends TextMessage implements IContestCardMessage {
    private final ChatContestCard contestCard;
    private final Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> queryObservable;

    @Override
    public ChatContestCard getContestCard() {
        return this.contestCard;
    }

    @Override
    public Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>> getQueryObservable() {
        return this.queryObservable;
    }

    public ChatContestCardMessage(UserMessage message, IChatUser sender, ReplyMessage parentMessage, ChatContestCard contestCard, Function1<? super ChatContestCard, ? extends Observable<DynamicContestChatCardQuery.Data>> queryObservable) {
        // The third TextMessage argument is always passed as null here.
        super(message, sender, null, parentMessage);
        this.contestCard = contestCard;
        // Raw cast narrows the wildcard function type so getQueryObservable can return the
        // interface's exact type.
        this.queryObservable = (Function1<ChatContestCard, Observable<DynamicContestChatCardQuery.Data>>) (Function1) queryObservable;
    }
}
