/*
 * Drives a form for sending a direct-message request to another user. The presenter reads the
 * target user and options from its MessageRequestFormFlowstate, loads form data on an IO thread,
 * stores it in MessageRequestVM, and posts view events for the keyboard and dialog. Sending uses
 * the loaded user's GUID. On success it announces the new conversation, opens the chat, closes the
 * form and records analytics. Failures post an error and record an error event. The form data must
 * have loaded before sending, or the GUID is null.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.ChannelInfoFeatureUpdate
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.viewmodels.MessageRequestVM
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.MessageRequestFormDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.SendMessageRequestMutation
import com.app.dream11.core.service.graphql.api.type.MessageRequest
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.RequestActionType
import com.app.dream11.core.service.graphql.api.type.SendbirdMessage
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.EventCategory
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.NewEvents
import com.app.dream11.social.SocialHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import common.BasePresenter
import o.MessageLengthParam
import o.MessageRequestEvent
import o.ProfileFeature
import o.RelationParam
import common.ResourceProvider
import io.reactivex.schedulers.Schedulers
import o.ScreenSource
import common.SocialFeature
import o.SourceParam
import o.TaskRunner
import o.TrackingService
import o.UserIdParam
import common.ViewEvent

/**
 * Acts as the VM's MessageRequestHandler, so the VM forwards close, reload, send and error actions
 * to the overrides below.
 */
class MessageRequestFormPresenter(
    val resourceProvider: ResourceProvider,
    val profileFeature: ProfileFeature,
    val socialFeature: SocialFeature
) :
    BasePresenter<MessageRequestVM>(), MessageRequestVM.MessageRequestHandler {
    /**
     * Uses a hard cast, so the flow state must be a MessageRequestFormFlowstate or a
     * ClassCastException is thrown; the helper getters further down use as? and fall back to
     * defaults instead.
     */
    val userID: Int
        get() = (flowState as MessageRequestFormFlowstate).userId

    val isStartDM: Boolean
        get() = (flowState as MessageRequestFormFlowstate).isStartDM

    override fun initializeVM(): MessageRequestVM = MessageRequestVM(resourceProvider, this)
    /**
     * Shows the spinner first; exactly one of onDataLoadSuccess or onDataLoadError hides it, on
     * the main thread. The subscription joins compositeDisposable so it ends with the presenter.
     */
    fun fetchData() {
        showHideProgressBar(true)
        compositeDisposable.add(profileFeature.fetchMessageRequestFormData(userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data -> onDataLoadSuccess(data) }, { throwable ->
                onDataLoadError(
                    throwable
                )
            }))
    }

    /**
     * Clears any earlier error state before storing the data, so a successful reload replaces the
     * error view.
     */
    fun onDataLoadSuccess(data: MessageRequestFormDataQuery.Data) {
        showHideProgressBar(false)
        pageVM.shouldShowErrorState.set(false)
        pageVM.messageRequestFormData.set(data)
        postViewEvent(
            ViewEvent(
                SHOW_KEYBOARD,
                null
            )
        )
    }

    /**
     * Hides the keyboard because the error view replaces the input; reloadData is the way out of
     * this state.
     */
    fun onDataLoadError(throwable: Throwable) {
        showHideProgressBar(false)
        pageVM.shouldShowErrorState.set(true)
        postViewEvent(
            ViewEvent(
                HIDE_KEYBOARD,
                null
            )
        )
    }

    override fun onCloseClicked() {
        // A null message fails the == true check and shows the discard popup. Whitespace such as "
        // " trims to empty and closes the dialog at once.
        if (pageVM.typedMessage.get()?.trim()?.isEmpty() == true) {
            postViewEvent(
                ViewEvent(
                    DISMISS_DIALOG,
                    null
                )
            )
        } else {
            postViewEvent(
                ViewEvent(
                    DISCARD_MESSAGE_POPUP,
                    null
                )
            )
        }
    }

    /**
     * Clears the error flag before the new request so the error view is not shown while the
     * spinner runs.
     */
    override fun reloadData() {
        pageVM.shouldShowErrorState.set(false)
        fetchData()
    }

    override fun sendMessage(msg: String) {
        showHideProgressBar(true)
        // Targets the GUID from the loaded form data, not the numeric userID from the flow state;
        // it is null if no data has loaded yet.
        val userId = pageVM.messageRequestFormData.get()?.user?.userGuid
        compositeDisposable.add(
            profileFeature.sendMessageRequest(
                userId,
                listOf(MessageRequest(message = SendbirdMessage(text = msg))),
                RequestActionType.TEXT_MESSAGE
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    sendMessageSuccess(
                        data
                    )
                }, { throwable ->
                    sendMessageFailed(
                        throwable
                    )
                })
        )
    }


    /**
     * The conversation is announced and opened only when sendMessageRequestV2 is non-null.
     * Dismissal and both analytics calls run either way.
     */
    fun sendMessageSuccess(data: SendMessageRequestMutation.Data) {
        showHideProgressBar(false)
        data.sendMessageRequestV2?.let {
            // A DM started from scratch posts a generic group-or-DM event through socialFeature.
            // Otherwise the channel URL and custom type go out through profileFeature as a
            // channel-created update.
            if (isStartDM) {
                socialFeature.postFeatureUpdate(
                    FeatureUpdate(
                        EventType.NEW_GROUP_OR_DM_CREATED
                    )
                )
            } else {
                profileFeature.postFeatureUpdate(
                    ChannelInfoFeatureUpdate(
                        it.channelUrl,
                        it.customType,
                        EventType.CHAT_CHANNEL_CREATED
                    )
                )
            }

            openChannel(it.channelUrl)
        }
        postViewEvent(
            ViewEvent(
                DISMISS_DIALOG,
                null
            )
        )
        eventMessageRequestSent()
        trackFollowButtonClickedEvent()
    }

    private fun openChannel(channelUrl: String) {
        // Opens the one-to-one chat with the same screen source as this form. For a started DM,
        // the hosting activity is also flagged to finish.
        postFlowState(OneToOneChatFlowState(channelUrl, false,  screenOpenedFrom = getScreenFromFlowState()).apply {
            if (isStartDM) {
                isActivityToBeFinished = true
            }
        })
    }

    fun sendMessageFailed(throwable: Throwable) {
        showHideProgressBar(false)
        // The mapped error is posted unchanged. The tracked message is its text only when its
        // value is an ErrorMessage, and an empty string otherwise.
        val responseError = profileFeature.mapError(throwable)
        postError(responseError)
        val errorMessage: String = (responseError.value as? ErrorMessage)?.message ?: ""
        eventMessageRequestError(errorMessage)
    }

    /**
     * Errors raised by VM validation are always tracked with the fixed reason "invalid_type"
     * instead of their text.
     */
    override fun postErrorFromVM(msg: String) {
        postError(msg)
        eventMessageRequestError("invalid_type")
    }

    /**
     * Runs on TaskRunner and maps the loaded relation status to an analytics label. A null status
     * or any unlisted one gives "". The length is of the trimmed typed text, so "  hi " gives 2
     * and a null message gives -1.
     */
    fun eventMessageRequestSent() {
        TaskRunner.execute {
            val relationString: String = when (
                pageVM.messageRequestFormData.get()?.user?.relationStatus
            ) {
                MyConnectionStatus.NOT_CONNECTED -> {
                    "none"
                }
                MyConnectionStatus.FOLLOW -> {
                    "one_way_follower"
                }
                MyConnectionStatus.FOLLOWING -> {
                    "one_way_following"
                }
                MyConnectionStatus.BOTH -> {
                    "friends"
                }
                MyConnectionStatus.BLOCKED_BY -> {
                    "blocked"
                }
                else -> {
                    ""
                }
            }

            profileFeature.trackEvent(
                MessageRequestEvent(
                    relationParam = RelationParam(relationString),
                    screenSource = ScreenSource(getScreenFromFlowState()),
                    messageLengthParam = MessageLengthParam(
                        pageVM.typedMessage.get()?.trim()?.length ?: -1
                    )
                    , userIdParam = UserIdParam(userID)
                    , sourceParam = SourceParam(getSourceFromFlowState())
                )
            )
        }
    }

    /**
     * Fetches the profile only to get the user type for the "DM_Requested" event. Success passes
     * the type name, or "" when it is null. An error sends the same event with "". Both cases cast
     * profileFeature to TrackingService and read the channel extras from the flow state, with "",
     * -1 and false as defaults.
     */
    private fun trackFollowButtonClickedEvent() {
        try {
            compositeDisposable.add(
                profileFeature.getUserProfile(
                    userID,
                    false
                ).subscribe({ responseData ->
                    val userType = responseData.data.userType?.name?:""
                    // Hands the tracking call to TaskRunner, so it does not run in the subscriber
                    // callback itself.
                    TaskRunner.execute {
                        (profileFeature as TrackingService).track(
                            "DM_Requested",
                            userID.toString(),
                            (flowState as? MessageRequestFormFlowstate)?.getString(
                                "extra_channel_url"
                            ) ?: "",
                            (flowState as? MessageRequestFormFlowstate)?.getInt(
                                "extra_channel_member_count"
                            ) ?: -1,
                            (flowState as? MessageRequestFormFlowstate)?.getString(
                                "extra_channel_type"
                            ) ?: "",
                            (flowState as? MessageRequestFormFlowstate)?.getBoolean(
                                "extra_is_admin"
                            ) ?: false,
                            null,
                            SocialHelper.ConnectionStatus.FOLLOWING.name,
                            userType
                        )
                    }
                }, {
                    TaskRunner.execute {
                        (profileFeature as TrackingService).track(
                            "DM_Requested",
                            userID.toString(),
                            (flowState as? MessageRequestFormFlowstate)?.getString(
                                "extra_channel_url"
                            ) ?: "",
                            (flowState as? MessageRequestFormFlowstate)?.getInt(
                                "extra_channel_member_count"
                            ) ?: -1,
                            (flowState as? MessageRequestFormFlowstate)?.getString(
                                "extra_channel_type"
                            ) ?: "",
                            (flowState as? MessageRequestFormFlowstate)?.getBoolean(
                                "extra_is_admin"
                            ) ?: false,
                            null,
                            SocialHelper.ConnectionStatus.FOLLOWING.name,
                            ""
                        )
                    }
                })
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls onUserType exactly once per subscription: with the user type name, or "" when it is
     * null or the fetch fails.
     */
    private fun getUserType(userID: Int, onUserType: (String) -> Unit) {
        compositeDisposable.add(
            profileFeature.getUserProfile(
                userID,
                false
            ).subscribe({ responseData ->
                val userType = responseData.data.userType?.name?:""
                onUserType(userType)
            }, {
                onUserType("")
            })
        )
    }

    /**
     * Tracks synchronously on the caller's thread, unlike eventMessageRequestSent, and uses the
     * numeric userID from the flow state.
     */
    fun eventMessageRequestError(errorMessage: String) {
        profileFeature.trackEvent(
            NewEvents("MessageRequestError", EventCategory.`$UNKNOWN`).apply {
                addProperty("other_user_id", userID)
                addProperty("error_message", errorMessage)
            }
        )
    }

    /**
     * Records what the user picked in the discard-message confirmation popup.
     */
    fun sendConfirmationPopUpEventEvent(selectedValue: String) {
        profileFeature.trackEvent(
            NewEvents("ConfirmationPopup").apply {
                addProperty("selection", selectedValue)
                addProperty("confirmation_type", "discard_message")
                addProperty("other_user_id", userID)
            }
        )
    }

    /**
     * Both flow-state getters return "" when the flow state is not a MessageRequestFormFlowstate,
     * so analytics still gets a value.
     */
    fun getSourceFromFlowState(): String {
        return (flowState as? MessageRequestFormFlowstate)?.source ?: ""
    }

    fun getScreenFromFlowState(): String {
        return (flowState as? MessageRequestFormFlowstate)?.screenOpenedFrom ?: ""
    }

    /**
     * onDataLoadSuccess posts SHOW_KEYBOARD and onDataLoadError posts HIDE_KEYBOARD.
     * onCloseClicked and sendMessageSuccess post DISMISS_DIALOG, and onCloseClicked posts
     * DISCARD_MESSAGE_POPUP.
     */
    companion object {
        // View event types posted to the view
        const val SHOW_KEYBOARD = 1
        const val HIDE_KEYBOARD = 2
        const val DISCARD_MESSAGE_POPUP = 3
        const val DISMISS_DIALOG = 4
    }
}
