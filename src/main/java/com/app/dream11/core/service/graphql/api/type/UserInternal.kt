/*
 * Builds one companion value from "UserInternal", chained with IUser.type as in User.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.getAttributeDouble

class UserInternal {
    companion object {
        /**
         * Reading IUser.type first initializes IUser's companion, so that value exists before this
         * chain finishes.
         */
        val type =
            MediaSessionCompatMediaSessionImplApi191.getEntries("UserInternal")
                .valueOf(getAttributeDouble.Instrument(IUser.type)).getEntries()
    }
}
