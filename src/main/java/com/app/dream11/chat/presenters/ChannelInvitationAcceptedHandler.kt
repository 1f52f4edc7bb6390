package com.app.dream11.chat.presenters

import kotlin.jvm.internal.Lambda

/**
 * Stateless, so this single shared instance can serve every caller; null, true and false are all
 * handled the same way.
 */
internal object ChannelInvitationAcceptedHandler : Lambda<Unit>(1),
    (Boolean?) -> Unit {
    override fun invoke(isAccepted: Boolean?) {
        // The acceptance result is not used.
    }
}
