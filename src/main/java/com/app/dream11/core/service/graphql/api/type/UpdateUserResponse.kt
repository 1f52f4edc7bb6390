/*
 * Builds one companion value from the string "updateUserResponse", which starts lowercase, unlike
 * the class name.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class UpdateUserResponse {
    companion object {
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("updateUserResponse").getEntries()
    }
}
