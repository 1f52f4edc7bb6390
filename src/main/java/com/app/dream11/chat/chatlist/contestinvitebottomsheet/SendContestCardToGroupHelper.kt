/*
 * Sends a contest card for a league into a group chat channel and reports the outcome. sendMessage
 * fetches the contest share data, connects chat, looks up the channel by URL, posts the card and
 * waits past pending events for the first settled result. That result disconnects chat and starts
 * a separate contest invite for the same channel. It is then delivered on the main thread to the
 * callback, along with an analytics event. Both streams are added to the shared
 * CompositeDisposable, so disposing it cancels pending sends and invites.
 */
package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import android.text.TextUtils
import com.app.dream11.chat.helpers.ChatContestCardQueryMapper
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.app.dream11.chat.sendbird.MessageEvent
import com.app.dream11.core.service.graphql.api.ContestShareQuery
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.ContestCategory
import com.app.dream11.core.service.graphql.api.type.CustomChannelType
import com.app.dream11.model.LeagueInfo
import com.app.dream11.model.NewEvents
import com.app.dream11.model.ErrorModel as ErrorDirection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import o.AnalyticsTime
import o.ChatAnalytics
import shared.ContestInviteFeature
import o.Dispatcher
import shared.LeagueListingFeature
import o.SendMessageResult

/**
 * Holds no disposable of its own; the caller supplies the CompositeDisposable and must dispose it
 * to stop in-flight work. source is reused as the screen name in every analytics event.
 */
class SendContestCardToGroupHelper(
    private val leagueListingFeature: LeagueListingFeature,
    private val dream11ChatFeature: IChatFeature,
    private val contestInviteFeature: ContestInviteFeature,
    private val compositeDisposable: CompositeDisposable,
    private val source: String,
    private val callback: ISendContestCardToGroupHelperCallback,
) {
    /**
     * Fetching runs on the io scheduler and results arrive on the main thread. take(1) lets only
     * the first SendMessageResult reach the handlers and then disposes the upstream.
     */
    fun sendMessage(leagueInfo: LeagueInfo, channelUrl: String) {
        compositeDisposable.add(
            leagueListingFeature.fetchContestShareData(
                leagueInfo.tourId,
                leagueInfo.roundId,
                leagueInfo.leagueId,
                leagueInfo.wlsSlug
            )
                .flatMap { sendMessageToGroup(channelUrl, it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1L)
                .subscribe(Consumer<SendMessageResult> { sendMessageResult ->
                    val channelUrl = sendMessageResult.channelUrl ?: ""
                    // A result can carry an error without the stream failing. Such a result takes
                    // the error path with the result's own channel URL, which falls back to an
                    // empty string when null.
                    if (sendMessageResult.error != null) {
                        onSendMessageError(channelUrl, leagueInfo.leagueId, sendMessageResult.error as Throwable)
                    } else {
                        onSendMessageSuccess(channelUrl, leagueInfo.leagueId)
                    }
                }, {
                    // A thrown error from fetching, connecting, the channel lookup or sending has
                    // no result, so the channelUrl argument is used instead.
                    onSendMessageError(channelUrl, leagueInfo.leagueId, it)
                })
        )
    }

    private fun sendMessageToGroup(
        channelUrl: String,
        contestShareQuery: ContestShareQuery.Data
    ): Observable<SendMessageResult> {
        // The steps run in this order: connect, fetch the channel, send the card. skipWhile drops
        // only the leading PENDING events. Later events are not filtered once a non-pending one
        // passes, but the take(1) in sendMessage keeps just the first.
        return dream11ChatFeature.connectChat()
            .flatMap { getGroupChannel(channelUrl, it) }
            .flatMap {
                sendContest(contestShareQuery, it)
            }.skipWhile(Predicate<ChatChannelMessageEvent> {
                it.event == MessageEvent.PENDING
            }).map {
                SendMessageResult(
                    channelUrl,
                    ChannelCustomType.GROUP_CHAT,
                    it.error
                )
            }
            .doOnNext(Consumer<SendMessageResult> {
                // Runs on the first settled event even when that event carries an error, so the
                // invite also starts after a send that reports an error. Chat is disconnected
                // before the result reaches the main thread, and doOnError below also disconnects
                // when the stream fails.
                dream11ChatFeature.disconnectChat()
                sendInviteOtherGroupUsersToContest(
                    contestShareQuery,
                    channelUrl,
                    source
                )
            })
            .doOnError(Consumer<Throwable> { dream11ChatFeature.disconnectChat() })
    }


    /**
     * The channel is looked up by URL alone; the connected user only makes this call wait until
     * connectChat has emitted.
     */
    private fun getGroupChannel(channelUrl: String, chatUser: IChatUser):
            Observable<IGroupChatChannel> {
        return dream11ChatFeature.getGroupChannelById(channelUrl)
    }

    private fun sendContest(
        contestQuery: ContestShareQuery.Data,
        chatChannel: IGroupChatChannel
    ): Observable<ChatChannelMessageEvent> {
        // The query contest is mapped to a contest model and then to a card using the currently
        // active game config, so the card reflects whichever game is active at send time.
        val contestDetails =
            ChatContestCardQueryMapper.mapToContestModel(contestQuery.contest)
        val gameConfig = leagueListingFeature.activeGameConfig
        return chatChannel.sendContestToGroup(
            ChatContestCardQueryMapper.mapToContestCard(contestDetails, gameConfig),
            false,
            false
        )
    }

    /**
     * Reports isReply as false, matching the analytics event, and then records the MessageSent
     * event.
     */
    fun onSendMessageSuccess(channelUrl: String, contestId: String) {
        callback.sendGroupMessageSentSuccess(channelUrl, false, source)
        sendMessageSentEvent(channelUrl, contestId)
    }

    fun onSendMessageError(channelUrl: String, contestId: String, error: Throwable) {
        // The error is mapped once here for the callback and mapped again inside
        // sendMessageSentErrorEvent.
        val errorDirection = leagueListingFeature.mapError(error)
        callback.onError(errorDirection)
        sendMessageSentErrorEvent(channelUrl, contestId, error)
    }

    private fun sendInviteOtherGroupUsersToContest(
        contestShareQuery: ContestShareQuery.Data,
        channelUrl: String,
        source: String
    ) {
        // Invites exactly one channel, the one the card went to, using the contest's invite code
        // and the active game config's slug. Both subscribe handlers are empty, so invite failures
        // are swallowed and never reach the callback. The analytics event fires for each String
        // the invite emits.
        compositeDisposable.add(contestInviteFeature.inviteContest(
            listOf(channelUrl), contestShareQuery.contest.inviteCode,
            leagueListingFeature.activeGameConfig.wlsSlug
        ).doOnNext(Consumer<String> {
            sendInviteFromData(contestShareQuery, source, channelUrl)
        }).subscribe({}, {}))
    }

    private fun sendInviteFromData(
        contestShareQuery: ContestShareQuery.Data,
        source: String,
        channelUrl: String
    ) {
        // A null contest id becomes an empty string, which sendInviteEvent turns into -1. The
        // match id is sent as roundId and the match start time as the event date. this.source
        // fills the screen name and the source argument fills contestCreationSource; at the one
        // call site both hold the helper's source.
        sendInviteEvent(
            contestShareQuery.contest.contestType,
            contestShareQuery.contest.contestCategory,
            contestShareQuery.contest.tour.id,
            contestShareQuery.contest.match.id,
            contestShareQuery.contest.id ?: "",
            contestShareQuery.contest.match.startTime.time,
            this.source,
            source,
            channelUrl,
            contestShareQuery.contest.entryFee.amount
        )
    }

    private fun sendInviteEvent(
        contestType: String,
        contestCategory: ContestCategory,
        tourId: Int,
        roundId: Int,
        contestId: String,
        date: Long,
        source: String,
        contestCreationSource: String = "",
        channelUrl: String,
        amount: Double
    ) {
        // Tracking is handed to Dispatcher.dispatch rather than run inline. A non-numeric id maps
        // to -1, so "abc" gives -1. The entry fee is truncated toward zero, so 49.9 becomes a
        // potentialWinning of 49.
        Dispatcher.dispatch {
            ChatAnalytics.trackContestInvite(
                leagueListingFeature = leagueListingFeature,
                id = contestId.toLongOrNull() ?: -1L,
                tourId = tourId,
                roundId = roundId,
                screenName = source,
                channelUrl = channelUrl,
                contestCategory = contestCategory.rawValue,
                contestType = contestType,
                eventName = "create_contest",
                subEvent = contestCreationSource,
                placeInCategoryId = 1,
                date = AnalyticsTime.toEventTime(date),
                potentialWinning = amount.toInt()
            )
        }
    }

    private fun sendMessageSentEvent(channelUrl: String, contestId: String) {
        Dispatcher.dispatch {
            // Built inside Dispatcher.dispatch. The channel type is always GROUP_CHAT and
            // message_type is fixed to contest_card_message.
            val event = NewEvents("MessageSent")
            event.addProperty("isReply", false)
            event.addProperty("channel_custom_type", CustomChannelType.GROUP_CHAT)
            event.addProperty("channelUrl", channelUrl)
            event.addProperty("message_type", "contest_card_message")
            event.addProperty("contestId", contestId)
            // The key for this property is produced at runtime by decodeWithKey and interned; its
            // value is the helper's source.
            event.addProperty(decodeWithKey(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 25322).intern(), source)
            leagueListingFeature.trackEvent(event)
        }

    }

    private fun sendMessageSentErrorEvent(channelUrl: String, contestId: String, error: Throwable) {
        Dispatcher.dispatch {
            // This local error shadows the Throwable parameter. A missing or non-numeric msgCode
            // becomes -1, so "E12" gives an errorCode of -1; a non-numeric contestId also becomes
            // -1.
            val error = leagueListingFeature.mapError(error)
            ChatAnalytics.trackContestError(
                leagueListingFeature,
                source = source,
                errorCode = error.error.msgCode?.toIntOrNull() ?: -1,
                errorMessage = error.error.msgText,
                contestId = contestId.toLongOrNull() ?: -1L,
                channelUrl = channelUrl
            )
        }
    }

    /**
     * Implemented by the host. Because of take(1), each sendMessage call invokes at most one of
     * these methods, and always on the main thread.
     */
    interface ISendContestCardToGroupHelperCallback {
        fun sendGroupMessageSentSuccess(channelUrl: String, isReply: Boolean, source: String)
        fun onError(errorDirection: ErrorDirection)
    }

    companion object {
        /**
         * Shared by all instances and all calls. The index and the key are static, so
         * decodeWithKey guards them with the lock object below.
         */
        private var decodeWithKeyIndex: Int = 0

        private val decodeWith_Key_Instance: Any = Any()

        private var decodeWithKey_Param: Int = 0

        // Decodes an XOR-obfuscated character array using the given key.
        private fun decodeWithKey(p0: CharArray, p1: Int): String {
            // The lock is needed because decodeWithKeyIndex and decodeWithKey_Param are static
            // fields shared by every caller; without it, concurrent calls would overwrite each
            // other's loop index and key.
            synchronized(decodeWith_Key_Instance) {
                decodeWithKey_Param = p1
                val charArray = CharArray(p0.size)
                decodeWithKeyIndex = 0
                while (decodeWithKeyIndex < p0.size) {
                    // Each output char is the input char XORed with index times key, then XORed
                    // with a fixed long constant, and truncated to Int and then to Char. The
                    // output has the same length as the input.
                    charArray[decodeWithKeyIndex] =
                        (p0[decodeWithKeyIndex].code.toUInt() xor (decodeWithKeyIndex * decodeWithKey_Param).toUInt()).toLong()
                            .xor(8606955369912713136).toInt().toChar()
                    decodeWithKeyIndex++
                }
                return String(charArray)
            }
        }
    }
}
