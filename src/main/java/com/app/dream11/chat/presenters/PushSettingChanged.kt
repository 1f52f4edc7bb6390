/*
 * Holds a push flag and applies it to each channel it receives, returning that channel's
 * setPushPreference stream.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.interfaces.IChatChannel
import io.reactivex.ObservableSource

internal class PushSettingChanged(private val isEnabled: Boolean) : (IChatChannel) -> ObservableSource<out Boolean> {
    override fun invoke(channel: IChatChannel): ObservableSource<out Boolean> =
        channel.setPushPreference(isEnabled)
}
