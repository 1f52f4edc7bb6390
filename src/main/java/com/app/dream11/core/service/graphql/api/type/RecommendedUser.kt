/*
 * Declares the RecommendedUser type descriptor, passing IUser.type into valueOf, so building it
 * first forces IUser.type to initialize.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.getAttributeDouble

class RecommendedUser {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("RecommendedUser").valueOf(
        getAttributeDouble.Instrument(IUser.type)).getEntries()
  }
}
