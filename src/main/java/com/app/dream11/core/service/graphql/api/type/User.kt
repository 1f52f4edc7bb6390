/*
 * Builds two companion values from the keys "isProgressRequired" and "isStateChangeRequired", and
 * a third from "User" chained with IUser.type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.getAttributeDouble
import o.onPrepare

class User {
    companion object {
        val __myTier_isProgressRequired = onPrepare.InstrumentAction("isProgressRequired")
            .valueOf()

        val __myTier_isStateChangeRequired = onPrepare.InstrumentAction("isStateChangeRequired")
            .valueOf()

        /**
         * Reading IUser.type here initializes IUser's companion before this value, so IUser.type
         * must not depend on User.type.
         */
        val type = MediaSessionCompatMediaSessionImplApi191.getEntries("User")
            .valueOf(getAttributeDouble.Instrument(IUser.type)).getEntries()
    }
}
