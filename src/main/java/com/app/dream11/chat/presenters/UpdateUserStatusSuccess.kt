/*
 * Success callback for the update user status mutation; it receives the result data and ignores
 * it.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation

internal object UpdateUserStatusSuccess : (UpdateUserStatusMutation.Data) -> Unit {
    override fun invoke(__unused__: UpdateUserStatusMutation.Data) {
        // do nothing
    }
}
