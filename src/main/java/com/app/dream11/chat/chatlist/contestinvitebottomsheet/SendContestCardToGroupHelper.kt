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
import o.AnalyticsTime
import o.ChatAnalytics
import o.ContestInviteFeature
import o.Dispatcher
import o.ErrorDirection
import o.LeagueListingFeature
import o.SendMessageResult
import o.TraceApi29Impl
import o.`ChangeBounds$3`
import o.`ChangeBounds$7`
import o.`Transition$EpicenterCallback`
import o.createAnimator
import o.getMinimumHorizontalAngle
import o.setMinimumVerticalAngle

class SendContestCardToGroupHelper(
    private val leagueListingFeature: LeagueListingFeature,
    private val dream11ChatFeature: IChatFeature,
    private val contestInviteFeature: ContestInviteFeature,
    private val compositeDisposable: createAnimator,
    private val source: String,
    private val callback: ISendContestCardToGroupHelperCallback,
) {
    fun sendMessage(leagueInfo: LeagueInfo, channelUrl: String) {
        compositeDisposable.valueOf(
            leagueListingFeature.fetchContestShareQuery(
                tourId = leagueInfo.tourId,
                roundId = leagueInfo.roundId,
                leagueId = leagueInfo.leagueId,
                wlsSlug = leagueInfo.wlsSlug
            )
                .`HaptikSDK$c` { sendMessageToGroup(channelUrl, it) }
                .valueOf(`Transition$EpicenterCallback`.valueOf())
                .`ah$a`(setMinimumVerticalAngle.`ag$a`())
                .toString(1L)
                .valueOf(`ChangeBounds$3`<SendMessageResult> { sendMessageResult ->
                    val channelUrl = sendMessageResult.channelUrl ?: ""
                    if (sendMessageResult.error != null) {
                        onSendMessageError(channelUrl, leagueInfo.leagueId, sendMessageResult.error as Throwable)
                    } else {
                        onSendMessageSuccess(channelUrl, leagueInfo.leagueId)
                    }
                }, {
                    onSendMessageError(channelUrl, leagueInfo.leagueId, it)
                })
        )
    }

    private fun sendMessageToGroup(
        channelUrl: String,
        contestShareQuery: ContestShareQuery.Data
    ): TraceApi29Impl<SendMessageResult> {
        return dream11ChatFeature.connectChat()
            .`HaptikSDK$c` { getGroupChannel(channelUrl, it) }
            .`HaptikSDK$c` {
                sendContest(contestShareQuery, it)
            }.valueOf(`ChangeBounds$7`<ChatChannelMessageEvent> {
                it.event == MessageEvent.PENDING
            }).`ah$a` {
                SendMessageResult(
                    channelUrl,
                    ChannelCustomType.GROUP_CHAT,
                    it.error
                )
            }
            .`ah$a`(`ChangeBounds$3`<SendMessageResult> {
                dream11ChatFeature.disconnectChat()
                sendInviteOtherGroupUsersToContest(
                    contestShareQuery,
                    channelUrl,
                    source
                )
            })
            .toString(`ChangeBounds$3`<Throwable> { dream11ChatFeature.disconnectChat() })
    }


    private fun getGroupChannel(channelUrl: String, chatUser: IChatUser):
            getMinimumHorizontalAngle<IGroupChatChannel> {
        return dream11ChatFeature.getGroupChannelById(channelUrl)
    }

    private fun sendContest(
        contestQuery: ContestShareQuery.Data,
        chatChannel: IGroupChatChannel
    ): getMinimumHorizontalAngle<ChatChannelMessageEvent> {
        val contestDetails =
            ChatContestCardQueryMapper.mapToContestModel(contestQuery.contest)
        val gameConfig = leagueListingFeature.activeGameConfig
        return chatChannel.sendContestToGroup(
            ChatContestCardQueryMapper.mapToContestCard(contestDetails, gameConfig),
            false,
            false
        )
    }

    fun onSendMessageSuccess(channelUrl: String, contestId: String) {
        callback.sendGroupMessageSentSuccess(channelUrl, false, source)
        sendMessageSentEvent(channelUrl, contestId)
    }

    fun onSendMessageError(channelUrl: String, contestId: String, error: Throwable) {
        val errorDirection = leagueListingFeature.mapError(error)
        callback.onError(errorDirection)
        sendMessageSentErrorEvent(channelUrl, contestId, error)
    }

    private fun sendInviteOtherGroupUsersToContest(
        contestShareQuery: ContestShareQuery.Data,
        channelUrl: String,
        source: String
    ) {
        contestInviteFeature.inviteContest(
            listOf(channelUrl), contestShareQuery.contest.inviteCode,
            leagueListingFeature.activeGameConfig.wlsSlug
        ).`ah$a`(`ChangeBounds$3`<String> {
            sendInviteFromData(contestShareQuery, source, channelUrl)
        }).`HaptikSDK$c`()
    }

    private fun sendInviteFromData(
        contestShareQuery: ContestShareQuery.Data,
        source: String,
        channelUrl: String
    ) {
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
            val event = NewEvents("MessageSent")
            event.addProperty("isReply", false)
            event.addProperty("channel_custom_type", CustomChannelType.GROUP_CHAT)
            event.addProperty("channelUrl", channelUrl)
            event.addProperty("message_type", "contest_card_message")
            event.addProperty("contestId", contestId)
            event.addProperty(decodeWithKey(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 25322).intern(), source)
            leagueListingFeature.trackEvent(event)
        }

    }

    private fun sendMessageSentErrorEvent(channelUrl: String, contestId: String, error: Throwable) {
        Dispatcher.dispatch {
            val error = leagueListingFeature.getErrorModel(error)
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

    interface ISendContestCardToGroupHelperCallback {
        fun sendGroupMessageSentSuccess(channelUrl: String, isReply: Boolean, source: String)
        fun onError(errorDirection: ErrorDirection)
    }

    companion object {
        private var decodeWithKeyIndex: Int = 0

        private val decodeWith_Key_Instance: Any = Any()

        private var decodeWithKey_Param: Int = 0

        // Decodes an XOR-obfuscated character array using the given key.
        private fun decodeWithKey(p0: CharArray, p1: Int): String {
            synchronized(decodeWith_Key_Instance) {
                decodeWithKey_Param = p1
                val charArray = CharArray(p0.size)
                decodeWithKeyIndex = 0
                while (decodeWithKeyIndex < p0.size) {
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
