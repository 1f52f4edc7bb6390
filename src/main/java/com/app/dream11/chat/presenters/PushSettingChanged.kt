package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel

/**
 * Holds the wanted push flag so one instance can apply it to any channel.
 */
internal class PushSettingChanged(private val isEnabled: Boolean) : (IChatChannel) -> SingleSource<out Boolean> {
    override fun invoke(channel: IChatChannel): SingleSource<out Boolean> =
        channel.setPushPreference(isEnabled)
}
