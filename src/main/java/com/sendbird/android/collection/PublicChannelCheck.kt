/*
 * Reads whether a group channel is public, as a reusable function object.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.GroupChannel

internal object PublicChannelCheck : (GroupChannel) -> Boolean {

    override fun invoke(it: GroupChannel): Boolean {
        return it.isPublic
    }
}
