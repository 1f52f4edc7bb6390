/*
 * Runs a screen that creates a group chat, adds the chosen users to it and then opens the new
 * chat. Participants come from the contact list in the flow state or, for a contest, from its
 * participating teams, with repeats removed. A create click checks the chat ban, creates the
 * channel, adds the participants and posts a GroupChatFlowState on success. The chatChannel field
 * holds the created channel so that a failed participant add can offer a retry instead of a plain
 * error. The convert path creates the channel through socialFeature instead and then sends a
 * contest card. Analytics calls go through executeAsync.
 */
package com.app.dream11.chat.groups

import android.os.Build
import com.app.dream11.chat.chatflowstates.CreateGroupFlowState
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.helpers.ChatContestCardQueryMapper
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.models.AddParticipantModel
import com.app.dream11.chat.models.ChatType
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.app.dream11.chat.sendbird.MessageEvent
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.Social.chat.GetContestDetailsWithParticipantQuery
import com.app.dream11.model.ErrorMessage
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.garmeza.fantasy.cricket.football.kabaddi.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import common.BasePresenter
import com.app.dream11.chat.reaction.ChannelId
import o.ContestId
import o.ContestName
import o.CreateGroupConfirmClickedEvent
import shared.ExceptionLogger
import o.GroupAnalytics
import o.GroupCreatedEvent
import o.GroupDescription
import o.GroupEditInitiatedEvent
import o.GroupEditedEvent
import o.GroupName
import o.HasDescription
import o.HasProfilePhoto
import o.IsAdmin
import o.IsDisabled
import shared.LeagueListingFeature
import o.ModifiedField
import o.NewGroupDescription
import o.NewGroupName
import common.PopupMenuItem
import common.PopupMenuItem.Handler as PopupMenuItemClickListener
import common.ResourceProvider
import o.Screen
import o.ScreenOpenedFrom
import o.SelectedCount
import common.SocialFeature
import common.ViewEvent
import com.app.dream11.chat.helpers.execute as executeAsync
import java.util.concurrent.TimeUnit

class CreateGroupPresenter(
        val chatFeature: IChatFeature,
        val resourceProvider: ResourceProvider,
        val socialFeature: SocialFeature,
        val leagueListingFeature: LeagueListingFeature
) : BasePresenter<CreateGroupVM>(), CreateGroupVM.CreateGroupHandler, PopupMenuItemClickListener {
    /**
     * Used only to open the gallery. While it is null, any gallery request is dropped silently.
     */
    var view: View? = null

    /**
     * Filled when an existing group loads. sendGroupEditedEvent compares against these to work out
     * which field changed.
     */
    var prevGroupName: String = ""
    var prevGroupDescription: String = ""

    /**
     * Set once a channel is created or fetched, and reset to null at the start of each create
     * request. A non-null value after a failure means the channel exists but adding participants
     * failed.
     */
    var chatChannel: IChatChannel? = null

    /**
     * Set when contest details load. Read for the contest card and for the contest name in the
     * confirm-click event.
     */
    var contestData: GetContestDetailsWithParticipantQuery.Data? = null

    override fun initializeVM(): CreateGroupVM {
        val createGroupViewModel = CreateGroupVM(this, resourceProvider)
        // Returns an empty VM when the flow state is not a CreateGroupFlowState or has no contact
        // list.
        val contactList = (flowState as? CreateGroupFlowState)?.contactList() ?: return createGroupViewModel
        contactList.let {
            createGroupViewModel.participantList.addAll(contactList)
        }
        return createGroupViewModel
    }

    /**
     * Loads the group at existingGroupUrl, which is "" when the flow state carries no URL. The
     * progress bar is hidden on the first emission or on an error.
     */
    fun initializeWithExistingGroup(groupCreateVM: CreateGroupVM) {
        compositeDisposable.add(chatFeature.getGroupById(existingGroupUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showHideProgressBar(true) }
                .doOnNext { showHideProgressBar(false) }
                .doOnError { showHideProgressBar(false); }
                .subscribe({
                    // The originals are stored before the VM fields change, so later edits can be
                    // compared against the loaded values.
                    prevGroupName = it.channelName
                    prevGroupDescription = it.channelDescription
                    groupCreateVM.groupName.set(it.channelName)
                    groupCreateVM.groupDescription.set(it.channelDescription)
                    groupCreateVM.coverImagePath.set(it.channelProfileUrl)

                    // The loaded channel name also becomes the screen title.
                    postDataViewEvent(ViewEvent(UPDATE_TITLE, it.channelName))
                }, { throwable ->
                    throwable.printStackTrace()
                    postError(socialFeature.mapError(throwable))
                })
        )
    }

    /**
     * Fetches the contest together with its participants, using the slug, tour, match and contest
     * ids from the flow state. The -1 and "" defaults apply when those ids are missing.
     */
    fun fetchContestDetails(createGroupVM: CreateGroupVM) {
        compositeDisposable.add(
                socialFeature.getContestDetailsWithParticipant(wlsSlug, tourId, matchId, contestId)
                        .doOnSubscribe { showHideProgressBar(true) }
                        .subscribeOn(Schedulers.io())
                        .doOnNext { showHideProgressBar(false) }
                        .doOnError { showHideProgressBar(false) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onContestDetailsSuccess(createGroupVM, it) },
                                { onContestDetailsFailure(it) })
        )
    }

    /**
     * Shows the mapped error, then closes the screen. The delay is 1200 ms and also holds back
     * errors (delayError true), so the message stays visible before FINISH.
     */
    fun onContestDetailsFailure(error: Throwable) {
        postError(socialFeature.mapError(error))
        Observable.just(ViewEvent(FINISH, null)).delay(1200, TimeUnit.MILLISECONDS, true)
                .subscribe { postDataViewEvent(it) }
    }

    /**
     * The group name starts as the contest name. Participants are appended, so any existing
     * entries stay in the list.
     */
    fun onContestDetailsSuccess(vm: CreateGroupVM, data: GetContestDetailsWithParticipantQuery.Data) {
        contestData = data

        vm.groupName.set(data.contest.contestName)
        vm.participantList.addAll(mapContestDataToParticipants(data))

        postDataViewEvent(ViewEvent(UPDATE_TITLE, data.contest.contestName))
    }

    /**
     * Builds one model per distinct user id, keeping the first edge seen for that user. For
     * example, edges for users 7, 7 and 9 give two models: 7 with the first edge's name, then 9.
     * Null edges are skipped.
     */
    fun mapContestDataToParticipants(data: GetContestDetailsWithParticipantQuery.Data): ArrayList<AddParticipantModel> {
        val participantsList = ArrayList<AddParticipantModel>()
        val participantsIdList = ArrayList<Int>()
        for (edge in data.contest.participatingTeams.edges) {
            edge?.let {
                if (!participantsIdList.contains(edge.user.id)) {
                    participantsIdList.add(edge.user.id)
                    // Uses the src of the first profile picture. It falls back to "" when the list
                    // is null or empty, or when its first entry is null.
                    val src =
                            if (edge.user.fragments.profilePicFragment.profilePic.isNullOrEmpty())
                                ""
                            else
                                edge.user.fragments.profilePicFragment.profilePic[0]?.src ?: ""

                    participantsList.add(AddParticipantModel(
                            edge.user.id,
                            edge.name,
                            src,
                            false
                    ))
                }
            }
        }
        return participantsList
    }

    /**
     * Hides the keyboard before anything else. It stops silently when there is no VM or no group
     * name. Only the name is trimmed; the description and cover path pass through unchanged.
     */
    fun updateGroup() {
        postDataViewEvent(ViewEvent(HIDE_KEYBOARD, null))

        val groupName = pageVM?.groupName?.get()?.trim() ?: return
        val groupDescription = pageVM?.groupDescription?.get()
        val imageCoverPath = pageVM?.coverImagePath?.get()

        requestGroupCreateAndAddParticipants(groupName, groupDescription, imageCoverPath)
    }

    /**
     * Connects chat, creates the channel, then disconnects on success or on error. The channel is
     * recorded in doOnNext, before participants are added, so the error handler in
     * requestGroupCreateAndAddParticipants can tell a creation failure from a participant-add
     * failure.
     */
    private fun getCreateGroupObservable(groupName: String, groupDescription: String?, imageCoverPath: String?): Observable<IChatChannel> =
            chatFeature.connectChat()
                    .flatMap { chatFeature.requestGroupCreate(groupName, groupDescription, imageCoverPath, ChatType.GROUP_CHAT.name) }
                    .doOnNext {
                        chatChannel = it
                        chatFeature.disconnectChat()
                        sendGroupCreatedEvent(it.channelUrl)
                    }
                    .doOnError {
                        chatFeature.disconnectChat()
                        showHideProgressBar(false)
                    }

    /**
     * Chain: ban check, then channel creation, then addContactsToGroup, then open the chat. The
     * participant id list is read once, when this method is called.
     */
    fun requestGroupCreateAndAddParticipants(groupName: String, groupDescription: String?, imageCoverPath: String?) {
        val participantsList = pageVM.participantsUserIdList
        val isUserBannedFromChatObservable = getIsUserBannedFromChatObservable()
        val createGroupObservable = getCreateGroupObservable(groupName, groupDescription, imageCoverPath)
        val disposable = isUserBannedFromChatObservable
                .doOnSubscribe {
                    // Clearing the channel on subscribe stops a channel left over from an earlier
                    // attempt from triggering the retry dialog.
                    chatChannel = null
                    showHideProgressBar(true)
                }
                .subscribeOn(Schedulers.io())
                .flatMap { isUserBannedFromChat ->
                    if (isUserBannedFromChat) {
                        // A banned user gets an ErrorModel with a localized message, and creation
                        // is skipped.
                        Observable.error(ErrorModel(resourceProvider.getString(R.string.create_group_banned /* 2131889534 */)))
                    } else {
                        // This observable is only subscribed here, so no chat connection is made
                        // for a banned user.
                        createGroupObservable
                    }
                }
                .flatMap { channel ->
                    trackContactsAddedToGroupEvent(channel.channelUrl, participantsList.size)
                    // Adds the selected user ids to the new channel. The contacts-added analytics
                    // event is sent before the request, so it fires whether or not the request
                    // succeeds.
                    return@flatMap socialFeature.addContactsToGroup(
                            channel.channelUrl,
                            participantsList
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    showHideProgressBar(false)
                }
                .doOnError {
                    showHideProgressBar(false)
                    // The URL is "" when the failure happened before a channel existed.
                    val channelUrl = chatChannel?.channelUrl ?: ""
                    trackAddContactsToGroupErrorEvent(channelUrl, it)
                }
                .subscribe({
                    // Success opens the new chat. If chatChannel is null at this point, nothing
                    // happens.
                    chatChannel?.let { channel ->
                        trackGroupMemberAddedEvent(channel.channelUrl, pageVM.participantList)
                        openChatWindow(channel.channelUrl)
                    }
                }, {
                    // Maps and logs the error, then reports the created event with whatever
                    // channel URL is known.
                    val error = socialFeature.mapError(it)
                    ExceptionLogger.log(it)

                    val channelUrl = chatChannel?.channelUrl ?: ""
                    val code = error.code
                    val errorMessage = (error.body as? ErrorMessage)?.message ?: ""
                    sendGroupCreatedEvent(channelUrl, code, errorMessage)

                    // Channel exists: show the retry dialog so participants can be added again. No
                    // channel: show the mapped error.
                    chatChannel?.let {
                        postDataViewEvent(ViewEvent(SHOW_ADD_PARTICIPANT_RETRY_DIALOG, null))
                    } ?: postError(error)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * The ban is only queried when reporting messages in DMs is enabled. Otherwise false is
     * emitted and creation goes ahead.
     */
    fun getIsUserBannedFromChatObservable(): Observable<Boolean> = if (chatFeature.isReportMessageEnableInDM()) {
        chatFeature.isUserBannedFromChat()
                .map { it.isUserBannedFromChat.status }
    } else {
        Observable.just(false)
    }


    /**
     * Posts NEW_GROUP_OR_DM_CREATED first, then navigates. The contest id is null when the flow
     * state is not a CreateGroupFlowState.
     */
    fun openChatWindow(channelUrl: String) {
        socialFeature.postFeatureUpdate(
            FeatureUpdate(EventType.NEW_GROUP_OR_DM_CREATED)
        )
        val groupChatFlowState = GroupChatFlowState(channelUrl, screenFromFlowState, (flowState as? CreateGroupFlowState)?.contestId)
        // A deep-linked screen clears the task. Otherwise the flow state is flagged so this
        // activity finishes when the chat opens.
        if ((flowState as? CreateGroupFlowState)?.isDeepLik == true)
            groupChatFlowState.clearTask()
        else
            groupChatFlowState.isActivityToBeFinished = true
        postFlowState(groupChatFlowState)
    }

    /**
     * Both items name this presenter as their click handler, so their taps come back through
     * onPopupItemClick.
     */
    private fun getListOfActionItem(): List<PopupMenuItem> {
        val chooseFromGalleryText = resourceProvider.getString(R.string.choose_from_gallery)
        val removeText = resourceProvider.getString(R.string.remove)
        return listOf(
                PopupMenuItem(NEW_PHOTO, chooseFromGalleryText, R.drawable.ic_vector_choose_photo, null, this),
                PopupMenuItem(REMOVE_CURRENT_PHOTO, removeText, R.drawable.ic_vector_remove, null, this))
    }

    /**
     * MARK: Handlers
     */
    override fun onCoverImageClicked() {
        // A null flag counts as no cover image, which opens the gallery directly.
        val coverImagePresent = pageVM.coverImagePresent.get() ?: false
        if (coverImagePresent) {
            postDataViewEvent(ViewEvent(OPEN_BOTTOM_ACTION_DIALOG, getListOfActionItem()))
        } else {
            pickCoverImageFromGallery()
        }
    }

    /**
     * Records the click as not disabled, then starts creation.
     */
    override fun onCreateGroupClicked() {
        sendCreateGroupConfirmClickedEvent(false)
        updateGroup()
    }

    /**
     * A tap on the disabled save button is only recorded; nothing is created.
     */
    override fun onSaveButtonDisableStateClicked() {
        sendCreateGroupConfirmClickedEvent(true)
    }

    /**
     * The channel URL lives in a local variable shared by the lambdas below, because later steps
     * and the error handler need it. With no VM or group name, no disposable is built and nothing
     * runs.
     */
    override fun onConvertToGroupClicked() {
        var newGroupChannel: String? = null

        sendCreateGroupConfirmClickedEvent(false)

        val isUserBannedFromChatObservable = getIsUserBannedFromChatObservable()

        val disposable = pageVM?.groupName?.get()?.let {
            isUserBannedFromChatObservable
                    .doOnSubscribe { showHideProgressBar(true) }
                    .subscribeOn(Schedulers.io())
                    .flatMap { isUserBannedFromChat ->
                        if (isUserBannedFromChat)
                            // Same ban rule as the create path: a banned user gets the localized
                            // error and no channel is created.
                            Observable.error(ErrorModel(resourceProvider.getString(R.string.create_group_banned /* 2131889534 */)))
                        else
                            socialFeature.createGroupChannel(it.trim(),
                                    pageVM.groupDescription.get(),
                                    pageVM.participantsUserIdList,
                                    contestId,
                                    matchId.toString())
                    }.doOnNext {

                        // A response without a channel gives "", yet the analytics calls below
                        // still run with that empty URL.
                        newGroupChannel = it.createGroupChannel?.channelUrl ?: ""
                        sendGroupCreatedEvent(newGroupChannel ?: "")
                        trackContactsAddedToGroupEvent(newGroupChannel ?: "", pageVM.participantList.size)
                        trackGroupMemberAddedEvent(newGroupChannel ?: "", pageVM.participantList)
                    }
                    .flatMap {
                        // An empty URL ends the chain with the generic error message.
                        if (newGroupChannel.isNullOrEmpty()) return@flatMap Observable.error(ErrorModel(resourceProvider.getString(R.string.oops_something_went_wrong)))

                        return@flatMap sendContestCardObservable(newGroupChannel ?: "")
                    }
                    .doOnNext { showHideProgressBar(false) }
                    .doOnError { showHideProgressBar(false) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only a MESSAGE_SENT event opens the chat. Any other emitted event leaves
                        // the screen as it is.
                        if (it.event == MessageEvent.MESSAGE_SENT && !newGroupChannel.isNullOrEmpty())
                            openChatWindow(newGroupChannel ?: "")
                    }, {
                        val error = socialFeature.mapError(it)

                        var channelUrl = newGroupChannel ?: ""
                        val errorMessage = (error.body as? ErrorMessage)?.message ?: ""
                        sendGroupCreatedEvent(channelUrl, error.code, errorMessage)

                        // Once a channel exists, any later failure, such as the card not being
                        // sent, still opens the chat. Only a failure before creation shows the
                        // error.
                        if (!newGroupChannel.isNullOrEmpty())
                            openChatWindow(newGroupChannel ?: "")
                        else
                            postError(error)
                    })
        }
        disposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Connects chat, fetches the channel, stores it in chatChannel and sends a contest card built
     * from contestData and the active game config. Chat is disconnected on MESSAGE_SENT or on an
     * error. Other events leave the connection open.
     */
    private fun sendContestCardObservable(channelUrl: String): Observable<ChatChannelMessageEvent> =
            chatFeature.connectChat()
                    .flatMap { chatFeature.getGroupById(channelUrl) }
                    .flatMap {
                        chatChannel = it
                        // Yields null when no contest details are loaded
                        contestData?.contest?.let { contest ->
                            it.sendContestToGroup(
                                    ChatContestCardQueryMapper.mapToContestCard(ChatContestCardQueryMapper.mapToContestModel(contest), socialFeature.activeGameConfig),
                                    false,
                                    false
                            )
                        }
                    }
                    .doOnNext {
                        if (it.event == MessageEvent.MESSAGE_SENT) chatFeature.disconnectChat()
                    }
                    .doOnError { chatFeature.disconnectChat() }


    /**
     * Image Picker
     */
    private fun pickCoverImageFromGallery() {
        /**
         * From Android R on, the gallery is opened without asking for storage permission
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android R and later, the gallery opens with no storage permission request.
            view?.openGallery()
            return
        }

        // Older versions ask for storage permission first. Any result other than SUCCESS shows the
        // permission error.
        compositeDisposable.add(chatFeature.requestStoragePermission().subscribe {
            if (it == PermissionEnum.SUCCESS) view?.openGallery()
            else postError(resourceProvider.getString(R.string.permission_not_granted_storage))
        })
    }

    /**
     * The bottom dialog is hidden before acting, so an id with no match only closes it.
     */
    override fun onPopupItemClick(popupMenu: PopupMenuItem) {
        postDataViewEvent(ViewEvent(HIDE_BOTTOM_ACTION_DIALOG, null))
        when (popupMenu.id) {
            NEW_PHOTO -> pickCoverImageFromGallery()
            // Removing the photo sets the cover path to an empty string rather than null.
            REMOVE_CURRENT_PHOTO -> updateCoverImagePath("")
        }
    }

    /**
     * A null path leaves the current cover path unchanged.
     */
    fun updateCoverImagePath(filePath: String?) {
        filePath?.let { pageVM?.coverImagePath?.set(filePath) }
    }

    /**
     * Runs only when a channel was created. Participant ids are read again here. A failure shows
     * the retry dialog again, so the user can keep retrying until a request succeeds or they
     * dismiss the dialog.
     */
    fun onAddParticipantRetryClicked() {
        chatChannel?.let { channel ->
            val participantList = pageVM.participantsUserIdList
            trackContactsAddedToGroupEvent(channel.channelUrl, participantList.size)

            compositeDisposable.add(
                    socialFeature.addContactsToGroup(channel.channelUrl, participantList)
                            .doOnSubscribe { showHideProgressBar(true) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext {
                                showHideProgressBar(false)
                            }
                            .doOnError {
                                showHideProgressBar(false)
                                trackAddContactsToGroupErrorEvent(channel.channelUrl, it)
                            }
                            .subscribe({
                                trackGroupMemberAddedEvent(channel.channelUrl, pageVM.participantList)
                                openChatWindow(channel.channelUrl)
                            }, {
                                ExceptionLogger.log(it)
                                postDataViewEvent(ViewEvent(SHOW_ADD_PARTICIPANT_RETRY_DIALOG, null))
                            })
            )
        }
    }

    /**
     * Dismissing still opens the created chat, even though participants were not added.
     */
    fun onAddParticipantRetryDismissed() {
        chatChannel?.let { channel ->
            openChatWindow(channel.channelUrl)
        }
    }

    /**
     * Interface
     */
    interface View {
        /**
         * Implemented by the screen to launch the image picker.
         */
        fun openGallery()
    }

    /**
     * This getter and those below fall back to false, "", "-1" or -1 when the flow state is not a
     * CreateGroupFlowState.
     */
    fun isDeepLink() = (flowState as? CreateGroupFlowState)?.isDeepLik ?: false
    fun shouldFocusDescription() = (flowState as? CreateGroupFlowState)?.shouldFocusDescription() ?: false
    val existingGroupUrl: String
        get() = (flowState as? CreateGroupFlowState)?.chatUrl ?: ""
    val screenFromFlowState: String
        get() = (flowState as? CreateGroupFlowState)?.screenOpenedFrom ?: ""
    fun isAdmin() = (flowState as? CreateGroupFlowState)?.isAdmin() ?: false
    /**
     * Always false, so every branch keyed on it takes its non-convert path.
     */
    val isConvertToGroup: Boolean
        get() = false

    /**
     * Because isConvertToGroup is false, this returns "add_participant".
     */
    private fun getSourceFromFlowState(): String {
        return if (isConvertToGroup) {
            "convert_to_group"
        } else {
            "add_participant"
        }
    }

    /**
     * Every group reported through analytics here is typed "new".
     */
    private fun newOrExistingGroupType(): String = "new"

    val contestId get() = (flowState as? CreateGroupFlowState)?.contestId ?: "-1"
    val tourId get() = (flowState as? CreateGroupFlowState)?.tourId ?: -1
    val matchId get() = (flowState as? CreateGroupFlowState)?.matchId ?: -1
    val wlsSlug get() = (flowState as? CreateGroupFlowState)?.wlsSlug ?: ""

    /**
     * Analytics
     * */
    val presenterDisposable
        get() = compositeDisposable

    /**
     * Reports the channel id ("" for null), whether the description is non-empty and whether a
     * cover is present. One source value fills both ScreenOpenedFrom and Screen, and the work runs
     * through executeAsync.
     */
    private fun sendGroupCreatedEvent(groupId: String? = "",
                                      errorCode: Int? = null,
                                      errorMessage: String = "") = executeAsync {
        val source = if (isConvertToGroup) "convert_to_group" else screenFromFlowState


        val inviteContactsCount = pageVM.participantList.filter { it.isContactsListItem }.size
        val selectedCount = pageVM.participantList.size

        chatFeature.getFeature().trackEvent(GroupCreatedEvent(
                ChannelId(groupId ?: ""),
                HasDescription(pageVM.groupDescription.get()?.isNotEmpty() ?: false),
                HasProfilePhoto(pageVM.coverImagePresent.get() ?: false),
                ScreenOpenedFrom(source),
                Screen(source)
        ))
    }

    /**
     * Tracks the create click with the participant count and the raw name and description. The
     * contest name is "" without contest data, and the contest id is "-1" by default.
     */
    private fun sendCreateGroupConfirmClickedEvent(isDisabled: Boolean) = executeAsync {
        val source = if (isConvertToGroup) "convert_to_group" else screenFromFlowState


        val inviteContactsCount = pageVM.participantList.filter { it.isContactsListItem }.size
        val selectedCount = pageVM.participantList.size

        chatFeature.getFeature().trackEvent(CreateGroupConfirmClickedEvent(
                SelectedCount(pageVM.participantList.size),
                ContestName(contestData?.contest?.contestName ?: ""),
                GroupDescription(pageVM?.groupDescription?.get()
                        ?: ""),
                GroupName(pageVM?.groupName?.get()
                        ?: ""),
                IsDisabled(isDisabled),
                ContestId(contestId),
                Screen(source)
        ))
    }

    /**
     * Reports that an edit started on the existing group, with the admin flag from the flow state.
     */
    private fun sendGroupEditInitiatedEvent() = executeAsync {
        chatFeature.getFeature().trackEvent(GroupEditInitiatedEvent(
                ChannelId(existingGroupUrl),
                IsAdmin(isAdmin())
        ))
    }

    /**
     * Compares against the loaded values. For example, with prev "A"/"x": new "B"/"x" gives
     * channel_name, "A"/"y" gives channel_description, "B"/"y" gives both, and "A"/"x" gives none.
     */
    private fun sendGroupEditedEvent(groupName: String,
                                     groupDescription: String,
                                     channelUrl: String) = executeAsync {
        val nameChanged = groupName != prevGroupName
        val descriptionChanged = groupDescription != prevGroupDescription
        val modifiedField = if (nameChanged && descriptionChanged) "both" else if (nameChanged) "channel_name" else if (descriptionChanged) "channel_description" else "none"

        chatFeature.getFeature().trackEvent(GroupEditedEvent(
                ChannelId(channelUrl),
                NewGroupDescription(groupDescription),
                NewGroupName(groupName),
                ModifiedField(modifiedField),
                IsAdmin(this.isAdmin())
        ))
    }

    /**
     * Sends the number of selected contacts with the group type, the admin flag and the source.
     */
    private fun trackContactsAddedToGroupEvent(channelUrl: String, selectedContactSize: Int) = executeAsync {
        GroupAnalytics.trackContactsAddedToGroup(socialFeature,
                channelUrl,
                newOrExistingGroupType(),
                isAdmin(),
                selectedContactSize,
                getSourceFromFlowState())
    }

    /**
     * Queues one async analytics task per participant. Each is labelled "contacts" or "friends" by
     * isContactsListItem and carries both the current user's id and the added user's id.
     */
    private fun trackGroupMemberAddedEvent(channelUrl: String, participantsList: List<AddParticipantModel>) {
        for (addedParticipant in participantsList) {
            executeAsync {
                GroupAnalytics.trackGroupMemberAdded(
                        socialFeature,
                        getSourceFromFlowState(),
                        screenFromFlowState,
                        channelUrl,
                        newOrExistingGroupType(),
                        isAdmin(),
                        if (addedParticipant.isContactsListItem) "contacts" else "friends",
                        socialFeature.userId.toString(),
                        addedParticipant.userId.toString()
                )
            }
        }
    }

    /**
     * Reports a failed participant add with the channel URL, which is "" if none exists.
     */
    private fun trackAddContactsToGroupErrorEvent(channelUrl: String, error: Throwable) = executeAsync {
        GroupAnalytics.trackAddContactsError(socialFeature, error, channelUrl)
    }

    /**
     * View event codes and popup item ids share one integer range. NEW_PHOTO and
     * REMOVE_CURRENT_PHOTO are popup ids; the rest are posted as ViewEvent types.
     */
    companion object {
        const val OPEN_BOTTOM_ACTION_DIALOG = 1
        const val HIDE_BOTTOM_ACTION_DIALOG = 2
        const val UPDATE_TITLE = 3
        const val NEW_PHOTO = 4
        const val REMOVE_CURRENT_PHOTO = 5
        const val HIDE_KEYBOARD = 6
        const val SHOW_ADD_PARTICIPANT_RETRY_DIALOG = 7
        const val FINISH = 8
    }
}
