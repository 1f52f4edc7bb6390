/*
 * Observable view model for the user's own participant row. Assigning chatUser refreshes every
 * binding through notifyChange. Admin status is a separate observable flag, and clicks go to the
 * optional handler.
 */
package com.app.dream11.chat.groups

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.interfaces.IChatUser

class GroupSelfParticipantVM(val handler: GroupSelfParticipantHandler? = null): BaseObservable(){

    var chatUser: IChatUser? = null
        set(value) {
            field = value
            notifyChange()
        }

    val isUserAdmin: ObservableBoolean = ObservableBoolean(false)

    interface GroupSelfParticipantHandler{
        fun onSelfParticipantClicked(vm: GroupSelfParticipantVM)
    }
}
