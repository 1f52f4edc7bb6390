package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IGroupUser

/**
 * The group-join sheet's page: the previewed group, the first members shown, the loader and the join's error.
 */
class GroupJoinVM(val handler: GroupJoinHandler?) : BaseObservable() {
    val isLoading = ObservableBoolean(false)
    val hideInitialLoader = ObservableBoolean(false)
    val memberList = ObservableArrayList<IGroupUser>()
    var chatChannel: IChatChannel? = null
    var errorMessage: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    /** The group's joined members, once a group is previewed. */
    fun getGroupMemberCount(): Int? = chatChannel?.memberCount

    val joinClick: () -> Unit = { handler?.onJoinRequested() }

    interface GroupJoinHandler {
        fun onJoinRequested()
    }
}
