package com.app.dream11.chat.groups

import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.ixtelin.androidsdk.core.Attributes
import com.ixtelin.androidsdk.core.IxtelinSDK
import common.FeatureUpdates
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The chat's groups entry (GroupsEntryComponent): the unread messages of the user's groups (from the chat, summed
 * over the groups of its data), counted again on each feature update; the bar's expanded state while the page's
 * list scrolls; the contest's mapped chat, and its tag in the engagement SDK.
 */
class GroupsEntryPresenter(private val chatFeature: IChatFeature) : CustomViewBasePresenter<GroupsEntryVM>() {
    private var data: GroupsEntryComponentData? = null

    override fun initializeVM(): GroupsEntryVM = GroupsEntryVM()

    fun init(data: GroupsEntryComponentData) {
        this.data = data
        fetchGroupsTotalUnreadCount()
    }

    fun subscribeFeatureUpdate() {
        compositeDisposable.add(FeatureUpdates.observe().subscribe { fetchGroupsTotalUnreadCount() })
    }

    fun fetchGroupsTotalUnreadCount() {
        val urls = data?.channelUrls ?: return
        compositeDisposable.add(Observable.fromIterable(urls)
            .concatMap { chatFeature.getUnreadCountOfAGroup(it).take(1) }
            .reduce(0) { total, count -> total + count }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pageVM?.totalUnreadCount?.set(it) }, { }))
    }

    fun setChatBarExpanded(isExpanded: Boolean) {
        pageVM?.chatBarExpanded?.set(isExpanded)
    }

    /** The contest's mapped chat (the first of the backend's answer) is shown in the entry. */
    fun handleContestMappedChat(data: GetMappedChatOfContestQuery.Data) {
        val channel = data.contestChannelInfo?.firstOrNull { it != null } ?: return
        pageVM?.contestChatName?.set(channel.channelName)
        pageVM?.contestChatUrl?.set(channel.channelUrl)
    }

    /** The user is tagged in the engagement SDK with the contest's mapped chat. */
    fun setContestMappedIxtelinTag() {
        val url = pageVM?.contestChatUrl?.get() ?: return
        IxtelinSDK.logAppEvent("ContestMappedChat", Attributes().apply { putAttribute("channelUrl", url) })
    }

    companion object {
        /** The view event that ends the entry's drag (GroupsEntryComponent). */
        const val MARK_DRAG_COMPLETE = 1
    }
}
