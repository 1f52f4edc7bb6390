/*
 * Loads a chat group and presents its settings, which so far is one admin-only messaging toggle
 * whose state follows whether the group is frozen. Creating the view model starts a request that
 * connects to chat, fetches the group named by the flow state, disconnects, and then adds the
 * toggle. When the toggle is used on an unfrozen group, the presenter asks the fragment for
 * confirmation and freezes the group if confirmed. On a frozen group it unfreezes straight away.
 * Each freeze or unfreeze opens its own chat connection, and when it succeeds the toggle flips and
 * an analytics event records the new state.
 */
package com.app.dream11.chat

import com.app.dream11.chat.chatflowstates.GroupSettingsFlowState
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import io.reactivex.Observable
import common.AdminOnlyFlag
import common.BasePresenter
import common.ChannelUrlTag
import common.DataViewEvent
import common.GroupAdminMessageToggleEvent
import common.IoScheduler
import common.MainScheduler
import common.ResourceProvider
import o.TaskRunner

class GroupSettingsPresenter(
    val resourceProvider: ResourceProvider,
    val chatFeature: IChatFeature
) : BasePresenter<GroupSettingsVM>(),
    GroupSettingItem.SettingAdminOnlyMessageToggle.Handler {
    /**
     * Null until the group has loaded; until then, freeze and unfreeze do nothing.
     */
    private var chatChannel: IChatChannel? = null

    companion object {
        /**
         * The event type the fragment matches to open the confirmation dialog.
         */
        const val SHOW_ADMIN_MESSAGE_CONFIRMATION_DIALOG = 1
    }

    override fun initializeVM(): GroupSettingsVM {
        val groupSettingsVM = GroupSettingsVM()
        seedSettingsItems()
        return groupSettingsVM
    }

    fun seedSettingsItems() {
        compositeDisposable.add(chatFeature.connectChat()
            .flatMap {
                chatFeature.getGroupById(groupUrl)
            }
            .observeOn(MainScheduler.get())
            .doOnSubscribe {
                pageVM?.showProgressBar?.set(true)
            }
            .doOnNext {
                pageVM?.showProgressBar?.set(false)
            }
            .doOnError {
                chatFeature.disconnectChat()
                pageVM?.showProgressBar?.set(false)
            }
            .subscribeOn(IoScheduler.get())
            .subscribe({
                chatFeature.disconnectChat()
                chatChannel = it
                addGroupSettings()
            }, {
                it.printStackTrace()
            }))
    }

    fun addGroupSettings() {
        pageVM?.settingItemList?.let { list ->
            list.add(
                GroupSettingItem.SettingAdminOnlyMessageToggle(
                    resourceProvider.getString(com.garmeza.fantasy.cricket.football.kabaddi.R.string.group_settings_admin_only /* 2131889017 */),
                    this
                ).also {
                    // Enabled means the group is frozen, so an already frozen group opens with the
                    // toggle on.
                    it.isEnabled = chatChannel?.isGroupFrozen ?: false
                }
            )
        }
    }

    // Empty when the page was not opened with a group settings flow state
    val groupUrl: String
        get() = if (flowState is GroupSettingsFlowState) (flowState as GroupSettingsFlowState).chatUrl else ""

    /**
     * An unfrozen channel asks for confirmation; a frozen or not yet loaded channel goes to
     * unFreezeChannel, which does nothing while the channel is null.
     */
    override fun onAdminMessageOnlyToggled(settingItem: GroupSettingItem.SettingAdminOnlyMessageToggle) {
        chatChannel.takeIf {
            it != null && !it.isGroupFrozen
        }?.let {
            postDataViewEvent(
                DataViewEvent(
                    SHOW_ADMIN_MESSAGE_CONFIRMATION_DIALOG,
                    Pair(settingItem, (chatChannel?.channelName) ?: "")
                )
            )
        } ?: unFreezeChannel(settingItem)
    }

    fun freezeChannel(settingItem: GroupSettingItem.SettingAdminOnlyMessageToggle) {
        chatChannel?.let {
            toggleChannelFreeze(it.freezeChannel(), settingItem)
        }
    }

    fun unFreezeChannel(settingItem: GroupSettingItem.SettingAdminOnlyMessageToggle) {
        chatChannel?.let {
            toggleChannelFreeze(it.unfreezeChannel(), settingItem)
        }
    }

    fun adminMessageOnlyCancelled(settingItem: GroupSettingItem.SettingAdminOnlyMessageToggle) {
        // Resets the toggle without any request to the channel.
        settingItem.isEnabled = false
    }

    fun toggleChannelFreeze(
        toggleFreezeObservable: Observable<Boolean>,
        settingItem: GroupSettingItem.SettingAdminOnlyMessageToggle
    ) {
        compositeDisposable.add(
            // the page let go of the chat once the group loaded: the change is made over a connection of its own
            chatFeature.connectChat().flatMap { toggleFreezeObservable }.doFinally { chatFeature.disconnectChat() }
                .observeOn(MainScheduler.get())
                .subscribeOn(IoScheduler.get())
                .doOnSubscribe {
                    pageVM?.showProgressBar?.set(true)
                }
                .doOnNext {
                    pageVM?.showProgressBar?.set(false)
                }
                .doOnError {
                    pageVM?.showProgressBar?.set(false)
                }
                .subscribe({
                    // The toggle flips and is tracked only when the request returns true; for
                    // example, unfreezing a frozen group turns the toggle off and tracks
                    // AdminOnlyFlag(false).
                    if (it) {
                        settingItem.isEnabled =
                            !settingItem.isEnabled
                        sendGroupAdminMessageToggleEvent(settingItem.isEnabled)
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    private fun sendGroupAdminMessageToggleEvent(isEnabled: Boolean) {
        // The event holds the channel URL, or an empty URL if there is no channel, and the new
        // flag.
        TaskRunner.execute {
            chatFeature.getFeature().trackEvent(
                GroupAdminMessageToggleEvent(
                    ChannelUrlTag(chatChannel?.channelUrl ?: ""),
                    AdminOnlyFlag(isEnabled)
                )
            )
        }
    }
}
